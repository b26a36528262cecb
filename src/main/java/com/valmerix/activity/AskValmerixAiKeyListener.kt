/*
 * Handles the back key for a bottom sheet on the AskValmerixAi screen, stepping back from the
 * related list to the answer list before the sheet is closed.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class AskValmerixAiKeyListener(
    val activity: AskValmerixAi,
    val bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnKeyListener {

    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent): Boolean {
        // Only key-up is acted on. While the answer list is hidden, the first back press shows it
        // again, restores the title and is consumed, so only a second press dismisses the sheet.
        if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (activity.answerRecycler!!.visibility != View.VISIBLE) {
                activity.relatedRecycler!!.visibility = View.GONE
                activity.answerRecycler!!.visibility = View.VISIBLE
                activity.titleText!!.text = "Practice & Revise"
                return true
            }
        }
        if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (activity.answerRecycler!!.visibility == View.VISIBLE) {
                bottomSheetDialog.dismiss()
                return true
            }
        }
        return false
    }
}
