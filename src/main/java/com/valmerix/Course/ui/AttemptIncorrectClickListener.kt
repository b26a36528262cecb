package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln

/**
 * Click listener that passes an "Attempt_Incorrect" click at the given position to the view model's handler.
 */
internal class AttemptIncorrectClickListener(
    private val viewModel: CourseViewModeln,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The view argument may be null and is unused; the stored position goes with -1.
        viewModel.f().o(position, -1, "Attempt_Incorrect")
    }
}
