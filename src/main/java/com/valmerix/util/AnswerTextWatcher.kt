/*
 * Watches a typed answer and toggles only the check button, which shows once the text has a
 * non-blank character and hides again for empty or whitespace-only text.
 */
package com.valmerix.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.Chapter

/** The check button of a typed-answer question shows once something is typed. */
class AnswerTextWatcher(
    private val question: Chapter,
    private val binding: DialogAttemptTestBinding,
) : TextWatcher {
    /**
     * Only the text after each edit matters, so the other two callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.tvCheck.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
