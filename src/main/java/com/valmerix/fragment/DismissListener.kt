package com.valmerix.fragment

import android.view.View
import com.valmerix.util.FeedbackUtils

/**
 * Cancel in the flash-card problem report sheet (kind 1) closes that sheet.
 */
class DismissListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        FeedbackUtils.feedbackDialog?.dismiss()
    }
}
