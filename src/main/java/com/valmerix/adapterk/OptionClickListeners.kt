package com.valmerix.adapterk

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.R
import com.valmerix.model.FlashCardSlidesRecord

/** Option A of a flash card question. */
class OptionAClickListener(
    val adapter: FlashCardAdapter, val type: Int?,
    val holder: FlashCardAdapter.QuestionViewHolder, val record: FlashCardSlidesRecord
) : View.OnClickListener {
    override fun onClick(v: View) = pickFlashOption("a", adapter, type, holder, record)
}

/** Option B of a flash card question. */
class OptionBClickListener(
    val adapter: FlashCardAdapter, val type: Int?,
    val holder: FlashCardAdapter.QuestionViewHolder, val record: FlashCardSlidesRecord
) : View.OnClickListener {
    override fun onClick(v: View) = pickFlashOption("b", adapter, type, holder, record)
}

/** Option C of a flash card question. */
class OptionCClickListener(
    val adapter: FlashCardAdapter, val type: Int?,
    val holder: FlashCardAdapter.QuestionViewHolder, val record: FlashCardSlidesRecord
) : View.OnClickListener {
    override fun onClick(v: View) = pickFlashOption("c", adapter, type, holder, record)
}

/** Option E of a flash card question. */
class OptionImageLongClickListener(
    val adapter: FlashCardAdapter, val type: Int?,
    val holder: FlashCardAdapter.QuestionViewHolder, val record: FlashCardSlidesRecord
) : View.OnClickListener {
    override fun onClick(v: View) = pickFlashOption("e", adapter, type, holder, record)
}

/**
 * A tap on option letter of a flash card question. A single-answer card (type 1) is answered at
 * once: the pick turns green when right, or red with the right option green, the other rows are
 * hidden, the options stop taking taps and the explanation shows. On a multiple-answer card the
 * option toggles and the picks are kept in the adapter's listOfUserAnswer for "Check".
 */
private fun pickFlashOption(
    letter: String, adapter: FlashCardAdapter, type: Int?,
    holder: FlashCardAdapter.QuestionViewHolder, record: FlashCardSlidesRecord
) {
    val binding = holder.binding
    val context = binding.root.context
    val (layout, text, option) = when (letter) {
        "a" -> Triple(binding.llOptionALayout, binding.tvOptionA, record.optionA)
        "b" -> Triple(binding.llOptionBLayout, binding.tvOptionB, record.optionB)
        "c" -> Triple(binding.llOptionCLayout, binding.tvOptionC, record.optionC)
        "d" -> Triple(binding.llOptionDLayout, binding.tvOptionD, record.optionD)
        else -> Triple(binding.llOptionELayout, binding.tvOptionE, record.optionE)
    }
    adapter.analytics.logEvent("FlashCard_answer_option_click", null)
    adapter.listener?.onPosition(holder.bindingAdapterPosition)
    if (type != null && type == 1) {
        text.typeface = adapter.pickBoldTypeface(option)
        layout.isSelected = true
        val answer = record.answer.orEmpty()
        if (answer == letter) {
            holder.highlightCorrectAnswer(letter)
        } else {
            layout.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_rounded_corner_red_new, null)
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tickwrongoption, 0)
            holder.highlightCorrectAnswer(answer)
        }
        FlashCardAdapter.highlightSelectedOption(binding, letter, answer)
        for (row in listOf(binding.llOptionALayout, binding.llOptionBLayout, binding.llOptionCLayout,
                binding.llOptionDLayout, binding.llOptionELayout)) {
            row.setOnClickListener(null)
        }
        if (!TextUtils.isEmpty(record.explanation)) {
            binding.answerLayout.visibility = View.VISIBLE
            binding.llAnswer.visibility = View.VISIBLE
            binding.tvAnswerText.text = answer
            val html = record.explanation!!.replace("<img ", "<img style=\"max-width: 100%\" ")
            binding.webView.loadDataWithBaseURL("", html, "text/html; charset=utf-8", "UTF-8", "")
        } else {
            binding.answerLayout.visibility = View.GONE
        }
    } else {
        toggle(layout, text, letter, option, adapter, context)
    }
}

private fun toggle(
    layout: LinearLayout, text: TextView, letter: String, option: String?,
    adapter: FlashCardAdapter, context: android.content.Context
) {
    if (layout.isSelected) {
        layout.isSelected = false
        text.typeface = adapter.pickRegularTypeface(option)
        adapter.listOfUserAnswer.remove(letter)
    } else {
        layout.isSelected = true
        text.typeface = adapter.pickBoldTypeface(option)
        text.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
        adapter.listOfUserAnswer.add(letter)
    }
}
