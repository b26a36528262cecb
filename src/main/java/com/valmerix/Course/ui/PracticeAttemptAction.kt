package com.valmerix.Course.ui

import com.valmerix.Course.CourseViewModeln

/**
 * Action that passes a "Practice_Attempt" click at the given position to the view model's handler.
 */
internal class PracticeAttemptAction(
    private val viewModel: CourseViewModeln,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // The position is passed as given; the second argument is always -1.
        viewModel.f().o(position, -1, "Practice_Attempt")
    }
}
