package com.valmerix.testModule.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valmerix.ColorRes
import com.valmerix.databinding.ItemQuizBinding
import com.valmerix.datamodels.Chapter

/** Option row A of a quiz page. */
class OptionSelectListener(
    val single: Boolean, val question: Chapter, val binding: ItemQuizBinding,
    val adapter: QuestionPagerAdapter, val layoutRes: Int, val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) = pickOption("A", single, question, binding, adapter, layoutRes)
}

/** Option row B of a quiz page. */
class OptionCheckListener(
    val single: Boolean, val question: Chapter, val binding: ItemQuizBinding,
    val adapter: QuestionPagerAdapter, val layoutRes: Int, val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) = pickOption("B", single, question, binding, adapter, layoutRes)
}

/** Option row C of a quiz page. */
class ChoiceCheckListener(
    val single: Boolean, val question: Chapter, val binding: ItemQuizBinding,
    val adapter: QuestionPagerAdapter, val layoutRes: Int, val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) = pickOption("C", single, question, binding, adapter, layoutRes)
}

/** Option row D of a quiz page. */
class PlainOptionListener(
    val single: Boolean, val question: Chapter, val binding: ItemQuizBinding,
    val adapter: QuestionPagerAdapter, val layoutRes: Int, val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) = pickOption("D", single, question, binding, adapter, layoutRes)
}

/** Option row E of a quiz page. */
class ClearOptionListener(
    val single: Boolean, val question: Chapter, val binding: ItemQuizBinding,
    val adapter: QuestionPagerAdapter, val layoutRes: Int, val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) = pickOption("E", single, question, binding, adapter, layoutRes)
}

/**
 * A tap on an option row. A single-answer question (type 1) takes the tapped letter as its
 * answer and clears the other rows; in practice mode the answer is checked at once. A
 * multiple-answer question toggles the letter in its answer, kept in A to E order ("AC").
 */
private fun pickOption(
    letter: String, single: Boolean, question: Chapter, binding: ItemQuizBinding,
    adapter: QuestionPagerAdapter, layoutRes: Int
) {
    val current = question.userAnswer.orEmpty().uppercase()
    val answer = if (single) {
        letter
    } else if (current.contains(letter)) {
        current.replace(letter, "")
    } else {
        "ABCDE".filter { it.toString() == letter || current.contains(it) }
    }
    question.userAnswer = answer.ifEmpty { null }
    for (row in "ABCDE") {
        showRow(binding, adapter, question, row.toString(), answer.contains(row), layoutRes)
    }
    if (single && adapter.practiceMode) {
        binding.btnCheck.performClick()
    }
}

private fun showRow(
    binding: ItemQuizBinding, adapter: QuestionPagerAdapter, question: Chapter, letter: String,
    selected: Boolean, layoutRes: Int
) {
    val (layout, text, label, option) = when (letter) {
        "A" -> Row(binding.optionALayout, binding.tvOptionA, binding.tvOptionALabel, question.optionA)
        "B" -> Row(binding.optionBLayout, binding.tvOptionB, binding.tvOptionBLabel, question.optionB)
        "C" -> Row(binding.optionCLayout, binding.tvOptionC, binding.tvOptionCLabel, question.optionC)
        "D" -> Row(binding.optionDLayout, binding.tvOptionD, binding.tvOptionDLabel, question.optionD)
        else -> Row(binding.optionELayout, binding.tvOptionE, binding.tvOptionELabel, question.optionE)
    }
    layout.isSelected = selected
    if (selected) {
        text.typeface = adapter.selectOptionTypeface(option)
        label.typeface = adapter.latoBlack
        label.setTextColor(ContextCompat.getColor(adapter.activity, ColorRes.pure_black))
    } else {
        layout.setBackgroundResource(layoutRes)
        text.typeface = adapter.selectRegularTypeface(option)
        label.typeface = adapter.latoRegular
        label.setTextColor(ContextCompat.getColor(adapter.activity, ColorRes.almost_black))
    }
}

private data class Row(val layout: LinearLayout, val text: TextView, val label: TextView, val option: String?)
