package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import com.valmerix.Course.CourseViewModeln

/**
 * Action toggling the "Unattempted" filter sub-mode.
 *
 * Clears the "Attempted" flag, flips the "Unattempted" flag, and passes the
 * "UnAttempted" click to the view model's handler.
 */
internal class UnAttemptedToggle(
    private val viewModel: CourseViewModeln,
    private val attemptState: MutableState<MutableState<Boolean?>>
) : () -> Unit {
    override fun invoke() {
        // Cleared before j is set, so after this action k and j are never both true.
        viewModel.k.value = false
        // The inner state must be non-null here, or !! throws.
        viewModel.j.value = !attemptState.value.value!!
        viewModel.f().o(
            if (attemptState.value.value != true) 1 else 0,
            -1,
            "UnAttempted"
        )
    }
}
