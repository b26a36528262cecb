package com.valmerix.util

import android.view.View
import android.view.ViewTreeObserver
import com.valmerix.databinding.DialogAttemptTestBinding

/**
 * Once the question text is laid out, a question longer than [MAX_LINES] lines is cut to that
 * many and "see more" shows; a shorter one hides it.
 */
class LayoutReadyListener(private val binding: DialogAttemptTestBinding) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val question = binding.tvQuestion
        question.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (question.lineCount > MAX_LINES) {
            question.maxLines = MAX_LINES
            binding.tvSeeMore.visibility = View.VISIBLE
        } else {
            binding.tvSeeMore.visibility = View.GONE
        }
    }

    companion object {
        const val MAX_LINES = 6
    }
}
