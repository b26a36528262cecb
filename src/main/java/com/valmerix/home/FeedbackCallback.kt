package com.valmerix.home

import android.widget.Toast
import com.valmerix.R
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Answer of the sidebar feedback sheet: on success the user is thanked and the sheet closes;
 * failures are toasted by the resolver and the sheet stays open for another try.
 */
class FeedbackCallback(
    private val activity: HomeActivity,
    private val dialog: BottomSheetDialog,
    params: String?
) : ResponseResolver<FeedbackResponse?>(activity, true, "SendFeedback", params) {

    override fun success(response: FeedbackResponse?) {
        if (activity.isFinishing || activity.isDestroyed) return
        Toast.makeText(activity, R.string.feedback_success_message, Toast.LENGTH_SHORT).show()
        if (dialog.isShowing) dialog.dismiss()
    }
}
