package com.valmerix.testModule.adapters

import android.text.Editable
import android.text.TextWatcher
import com.valmerix.databinding.ItemQuizBinding
import com.valmerix.datamodels.Chapter

/**
 * Keeps a typed answer (question types 3 to 5) on the question as it is written. Check is only
 * enabled while there is something to check.
 */
class AnswerTextWatcher(val question: Chapter, val binding: ItemQuizBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()?.trim().orEmpty()
        question.userAnswer = if (text.isEmpty()) null else text
        binding.btnCheck.isEnabled = text.isNotEmpty()
    }
}
