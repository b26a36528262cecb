/*
 * Reacts to the result of sending a course rating. Both failure and success set isInfinityCourse
 * on the activity. Success then either flags a review prompt or shows a short thank-you sheet.
 */
package com.valmerix.Course

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.StringIds
import com.valmerix.databinding.PlayStoreThankYouBinding
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class CourseRatingResolver(
    val activity: CourseActivity,
    val rating: Float,
    s: String
) : ResponseResolver<FeedbackResponse>(
    activity, "UpdateCourseRating", s
) {
    override fun onError(error: APIError) {
        activity.isInfinityCourse = false
    }

    override fun success(response: FeedbackResponse?) {
        // The prompt state is reset to 0 on every success before a 5-star rating sets it to 1.
        activity.getViewModel()!!.reviewPromptState.setValue(0)
        activity.isInfinityCourse = true
        // Only an exact 5 counts; 4.5 or 4 falls to the thank-you sheet.
        if (rating == 5f) {
            activity.getViewModel()!!.reviewPromptState.setValue(1)
        } else {
            val binding: PlayStoreThankYouBinding =
                PlayStoreThankYouBinding.inflate(activity.getActivity().layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(activity.getActivity())
            val txtThanks = binding.tvThankYou as TextView
            txtThanks.setVisibility(View.VISIBLE)
            txtThanks.text =
                activity.getActivity().resources.getString(StringIds.your_feedback_matters_to_us2)
            bottomSheetDialog.setContentView(binding.rootView as ConstraintLayout)
            // The sheet is shown only while the activity is alive, and only then is its dismissal
            // queued for 2000 ms later.
            if (!activity.isFinishing && !activity.isDestroyed) {
                bottomSheetDialog.show()
                Handler().postDelayed({ bottomSheetDialog.dismiss() }, 2000)
            }
        }
    }
}
