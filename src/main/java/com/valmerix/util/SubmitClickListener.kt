/*
 * Grades the attempt-test sheet once "Check" is tapped. Choice questions (types 1 and 2) compare
 * each option letter with the letters of the answer. Text (type 3) and numeric answers compare
 * what was typed. Either way the inputs are locked, the solution is shown when there is one, and
 * the sheet turns to its "Continue" state.
 */
package com.valmerix.util

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.Chapter
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * "Check" on the attempt-test sheet: marks the chosen options (or the typed answer) right or
 * wrong against the question's answer, shows the answer and the solution, and locks the options.
 * The skip button then reads "Continue".
 */
class SubmitClickListener(
    private val question: Chapter,
    private val binding: DialogAttemptTestBinding,
    private val correctColor: Int,
    private val wrongColor: Int,
    private val typeface: Typeface?,
    private val drawable: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val answer = question.getAnswer() ?: ""
        if (question.getQuestionType() == 1 || question.getQuestionType() == 2) {
            // The answer lists the right letters, e.g. "b" or "a,c".
            val correct = answer.lowercase(Locale.getDefault()).filter { it in AttemptTestOptions.LETTERS }
            // Letters are lowercased and filtered to the option letters, so an answer "B, D"
            // becomes "bd".
            val chosen = AttemptTestOptions.chosenLetters(binding)
            val labels = listOf(binding.tvOptionA, binding.tvOptionB, binding.tvOptionC, binding.tvOptionD, binding.tvOptionE)
            val statuses = listOf(
                binding.tvOptionAStatus, binding.tvOptionBStatus, binding.tvOptionCStatus,
                binding.tvOptionDStatus, binding.tvOptionEStatus
            )
            // The labels, statuses and rows lists are all in a-to-e order, so one index picks the
            // same option in each.
            for ((i, row) in AttemptTestOptions.rows(binding).withIndex()) {
                val letter = AttemptTestOptions.LETTERS[i]
                row.isEnabled = false
                row.setBackgroundResource(drawable)
                // A right option always shows "Correct", whether chosen or not. Only a wrong
                // option that was chosen shows "Incorrect". Any other option has its status
                // hidden.
                when {
                    letter in correct -> mark(statuses[i], "Correct", correctColor, labels[i])
                    letter in chosen -> mark(statuses[i], "Incorrect", wrongColor, null)
                    else -> statuses[i].visibility = View.GONE
                }
            }
        } else {
            val typed = binding.etAnswer.text.toString().trim()
            // Type 3 compares trimmed text ignoring case. Other types compare as numbers, so
            // "2.50" matches an answer of "2.5", and any non-numeric side counts as wrong.
            val right = if (question.getQuestionType() == 3) {
                typed.equals(answer.trim(), ignoreCase = true)
            } else {
                CommonUtil.isNumeric(typed) && CommonUtil.isNumeric(answer) && typed.toDouble() == answer.trim().toDouble()
            }
            binding.etAnswer.isEnabled = false
            binding.etAnswer.setTextColor(if (right) correctColor else wrongColor)
            binding.llAnswer.visibility = View.VISIBLE
        }
        // The solution HTML is loaded only when the question carries one. Otherwise its panel
        // stays as it was.
        if (!TextUtils.isEmpty(question.getSolution())) {
            binding.llSolution.visibility = View.VISIBLE
            binding.wvSolution.loadDataWithBaseURL(
                "", DialogUtil.Dialogs.wrapInHtml(question.getSolution()), "text/html; charset=utf-8", "UTF-8", ""
            )
        }
        // Hiding Check means the question can be graded only once per showing.
        binding.tvCheck.visibility = View.GONE
        binding.tvSkip.text = "Continue"
        FirebaseAnalytics.getInstance(view.context).logEvent("VidScr_practice_check_click", null)
    }

    private fun mark(status: TextView, text: String, color: Int, option: TextView?) {
        status.visibility = View.VISIBLE
        status.text = text
        status.setTextColor(color)
        // Only right options get the typeface, because the "Incorrect" call passes null for the
        // label.
        if (option != null && typeface != null) option.typeface = typeface
    }
}
