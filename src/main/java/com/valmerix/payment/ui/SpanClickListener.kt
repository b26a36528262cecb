package com.valmerix.payment.ui

import android.view.View
import com.valmerix.util.FeedbackUtils

/** "Cancel" of the feedback sheet: closes the sheet that is showing. */
class SpanClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        FeedbackUtils.feedbackDialog?.dismiss()
    }
}
