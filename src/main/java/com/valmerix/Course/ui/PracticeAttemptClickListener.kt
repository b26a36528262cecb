package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln

/**
 * Click listener that logs the "SubCourse_quesbank_click" analytics event and passes a
 * "Practice_Attempt" click at the given position to the view model's handler.
 */
internal class PracticeAttemptClickListener(
    private val viewModel: CourseViewModeln,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Logged with no parameters, before the handler runs, so the event is recorded even if
        // handling throws.
        viewModel.firebaseAnalytics.logEvent("SubCourse_quesbank_click", null)
        viewModel.f().o(position, -1, "Practice_Attempt")
    }
}
