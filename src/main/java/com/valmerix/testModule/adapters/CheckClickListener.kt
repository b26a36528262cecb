package com.valmerix.testModule.adapters

import android.view.View
import android.widget.Toast
import com.valmerix.DrawableIds
import com.valmerix.databinding.ItemQuizBinding
import com.valmerix.datamodels.Chapter
import com.valmerix.util.CommonUtil

/**
 * "Check" on a practice page: scores the answer given (types 5 correct, 55 wrong, as the review
 * pages do), paints a wrong pick red and a typed answer green or red, plays the streak or
 * incorrect toast, then reveals the right answer and the solution through showAnswerResult.
 */
class CheckClickListener(
    val question: Chapter,
    val adapter: QuestionPagerAdapter,
    val binding: ItemQuizBinding,
    val layoutRes: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = adapter.questions?.indexOf(question) ?: -1
        if (position < 0) return
        val given = question.userAnswer
        if (given.isNullOrBlank()) {
            Toast.makeText(adapter.activity, "Please answer the question first", Toast.LENGTH_SHORT).show()
            return
        }
        val correct = isCorrect(question, given)
        if (question.type != 5 && question.type != 55) {
            question.type = if (correct) 5 else 55
        }
        question.setScore(if (correct) toDouble(question.marks) else 0 - toDouble(question.negativeMarks))
        if (question.questionType >= 3) {
            binding.answerInput.setBackgroundResource(if (correct) DrawableIds.green_border else DrawableIds.button_rounded_corner_red)
            binding.answerInput.isEnabled = false
            binding.answerInput.isFocusable = false
        } else if (!correct) {
            val rows = listOf(binding.optionALayout, binding.optionBLayout, binding.optionCLayout, binding.optionDLayout, binding.optionELayout)
            "ABCDE".forEachIndexed { i, letter ->
                if (given.contains(letter, ignoreCase = true)) rows[i].setBackgroundResource(DrawableIds.button_rounded_corner_red)
            }
        }
        if (correct) {
            adapter.streakCount++
            QuestionPagerAdapter.playCorrectSound(adapter).start()
            QuestionPagerAdapter.showStreakToast(adapter, question)
        } else {
            adapter.streakCount = 0
            QuestionPagerAdapter.showIncorrectToast(adapter, question)
        }
        adapter.showAnswerResult(position)
        if (correct) {
            // showAnswerResult keeps every checked question among the wrong ones; a right answer
            // leaves that list again.
            adapter.viewModel.answers.remove(question.id)
        }
    }

    private fun toDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

    /**
     * Option letters compare whole and ignoring case; text trimmed and ignoring case; numbers as
     * values; type 5 takes the answer as a "min,max" range.
     */
    private fun isCorrect(question: Chapter, given: String): Boolean {
        val answer = question.answer.orEmpty()
        return when (question.questionType) {
            1, 2 -> given.trim().equals(answer.trim(), ignoreCase = true)
            3 -> given.trim().equals(answer.trim(), ignoreCase = true)
            4 -> CommonUtil.isNumeric(given) && CommonUtil.isNumeric(answer) &&
                    given.trim().toDouble() == answer.trim().toDouble()
            else -> {
                val range = answer.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                val value = given.trim().toDoubleOrNull()
                val min = range.getOrNull(0)?.toDoubleOrNull()
                val max = range.getOrNull(1)?.toDoubleOrNull() ?: min
                value != null && min != null && max != null && value >= min && value <= max
            }
        }
    }
}
