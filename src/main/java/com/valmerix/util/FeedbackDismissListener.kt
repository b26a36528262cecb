package com.valmerix.util

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import com.valmerix.databinding.FeedbackInputBinding

/**
 * The feedback sheet closed. Sending feedback finishes the screen; when the sheet was closed
 * without sending, the keyboard goes and the screen's back handling
 * ([FeedbackUtils.backPressListener]) runs as if back had been pressed.
 */
class FeedbackDismissListener(
    private val type: Int,
    private val activity: Activity,
    private val binding: FeedbackInputBinding,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        CommonUtil.hideKeyboard(activity, binding.etUserFeedback as View)
        if (!activity.isFinishing) {
            FeedbackUtils.backPressListener?.onBackPressHandled()
        }
    }
}
