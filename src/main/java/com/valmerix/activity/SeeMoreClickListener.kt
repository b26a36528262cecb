package com.valmerix.activity

import android.view.View
import com.valmerix.adapter.AnswerAdapter
import com.valmerix.databinding.DialogAttemptTestBinding

/**
 * "See more" under a long question text. In a row of the class answers list (AnswerAdapter) it
 * opens and folds the question; in the attempt-test dialog (kind 18) it shows the question in
 * full and hides the link.
 */
class SeeMoreClickListener : View.OnClickListener {
    private var answerHolder: AnswerAdapter.AnswerViewHolder? = null
    private var dialogBinding: DialogAttemptTestBinding? = null

    constructor(holder: AnswerAdapter.AnswerViewHolder) {
        answerHolder = holder
    }

    constructor(binding: DialogAttemptTestBinding, kind: Int) {
        dialogBinding = binding
    }

    override fun onClick(view: View) {
        answerHolder?.let {
            // The row keeps whether its question is open, so "see less" folds it back to three
            // lines.
            it.isQuestionExpanded = !it.isQuestionExpanded
            it.binding.tvQuestion.maxLines = if (it.isQuestionExpanded) Int.MAX_VALUE else 3
            it.binding.tvSeeMore.text = if (it.isQuestionExpanded) "See less" else "See more"
        }
        dialogBinding?.let {
            it.tvQuestion.maxLines = Int.MAX_VALUE
            it.tvSeeMore.visibility = View.GONE
        }
    }
}
