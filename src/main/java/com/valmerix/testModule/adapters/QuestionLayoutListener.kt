package com.valmerix.testModule.adapters

import android.view.View
import android.view.ViewTreeObserver
import com.valmerix.databinding.ItemQuizBinding

/**
 * Runs once the question text is laid out: text longer than 10 lines is cut to 8 and "see more"
 * is shown; shorter text is left whole.
 */
class QuestionLayoutListener(val binding: ItemQuizBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val textView = binding.tvQuestion
        if (textView.lineCount > 10) {
            textView.maxLines = 8
            binding.tvSeeMore.visibility = View.VISIBLE
        } else {
            binding.tvSeeMore.visibility = View.GONE
        }
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
