package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import com.valmerix.Course.CourseViewModeln

/**
 * Action toggling the "Attempted" filter sub-mode.
 *
 * Flips the "Attempted" flag, clears the "Unattempted" flag, and passes the
 * "Attempted" click to the view model's handler.
 */
internal class AttemptedToggle(
    private val viewModel: CourseViewModeln,
    private val attemptState: MutableState<MutableState<Boolean?>>
) : () -> Unit {
    override fun invoke() {
        // The inner state must be non-null here, or !! throws before anything is written.
        viewModel.k.value = !attemptState.value.value!!
        viewModel.j.value = false
        // Reads the inner state after the writes: 1 unless it is true, else 0.
        viewModel.f().o(
            if (attemptState.value.value != true) 1 else 0,
            -1,
            "Attempted"
        )
    }
}
