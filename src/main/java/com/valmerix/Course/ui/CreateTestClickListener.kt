package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln

/**
 * Click listener that passes a "Create_Test" click at the given position to the view model's handler.
 */
internal class CreateTestClickListener(
    private val viewModel: CourseViewModeln,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is ignored; only the position fixed at construction is sent.
        viewModel.f().o(position, -1, "Create_Test")
    }
}
