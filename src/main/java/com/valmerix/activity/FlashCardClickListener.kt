/*
 * Handles taps whose meaning depends on a mode, with the four constructor values cast to different
 * types per mode. Mode 0 closes the FAQ search: it hides the search UI and refills the shared
 * question list in place before notifying the FaqAdapter. Any other mode handles a tap on option
 * layout A of a flash card. In single-answer mode (stype 1) it scores the tap, locks every option
 * and reveals the explanation. Otherwise it toggles the option and keeps the adapter's list of
 * chosen answers in step.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.R
import com.valmerix.adapter.FaqAdapter
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.util.NonScrollExpandableListView
import com.valmerix.util.TapAwareLinearLayout
import java.io.Serializable

class FlashCardClickListener(
    val target: Any,
    val data: Serializable?,
    val extra: Any,
    val payload: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Closes the FAQ search and restores the full question list
                val binding = target as InfinityFaqBinding
                (binding.faqList as NonScrollExpandableListView).setVisibility(View.GONE)
                val searchField = binding.searchField as EditText
                searchField.setText("")
                searchField.setVisibility(View.GONE)
                binding.askDifferentText.setVisibility(View.GONE)
                binding.differentQuestionLayout.setVisibility(View.VISIBLE)
                // The list is mutated in place rather than replaced, so the FaqAdapter, which
                // holds the same list, sees the restored items after notifyDataSetChanged.
                @Suppress("UNCHECKED_CAST")
                val list = data as MutableList<Any?>
                list.clear()
                list.addAll(extra as ArrayList<*>)
                (payload as FaqAdapter).notifyDataSetChanged()
            }
            else -> {
                // In this mode target is the adapter, extra its view holder, payload the slide
                // record, and data the stype.
                val adapter = target as FlashCardAdapter
                val holder = extra as FlashCardAdapter.QuestionViewHolder
                val record = payload as FlashCardSlidesRecord
                adapter.analytics.logEvent("FlashCard_answer_option_click", null)
                val blackFont = adapter.blackFont
                val regularFont = adapter.regularFont
                // A null stype, or any value other than 1, takes the multiple-answer path.
                val stype = data as Int?
                val context = adapter.context
                val itemBinding = holder.binding
                if (stype != null && stype == 1) {
                    // Single answer mode: reset every option, then mark the tapped one and reveal the answer
                    itemBinding.labelA.setTypeface(adapter.pickRegularTypeface(record.optionB))
                    val labelB = itemBinding.labelB
                    labelB.setTypeface(regularFont)
                    val layoutB = itemBinding.layoutB as TapAwareLinearLayout
                    layoutB.setSelected(false)
                    val typeface = adapter.pickRegularTypeface(record.optionC)
                    (itemBinding.valueA as TextView).setTypeface(typeface)
                    val textB = itemBinding.valueB as TextView
                    textB.setTypeface(regularFont)
                    val layoutC = itemBinding.layoutC as TapAwareLinearLayout
                    layoutC.setSelected(false)
                    val typeface1 = adapter.pickRegularTypeface(record.optionD)
                    val valueC = itemBinding.valueC as TextView
                    valueC.setTypeface(typeface1)
                    val labelD = itemBinding.valueD as TextView
                    labelD.setTypeface(regularFont)
                    val layoutD = itemBinding.layoutD as TapAwareLinearLayout
                    layoutD.setSelected(false)
                    val typeface2 = adapter.pickRegularTypeface(record.optionE)
                    (itemBinding.textE as TextView).setTypeface(typeface2)
                    val valueE = itemBinding.valueE as TextView
                    valueE.setTypeface(regularFont)
                    val layoutE = itemBinding.layoutE as TapAwareLinearLayout
                    layoutE.setSelected(false)
                    // Four option text views are set to gray before layout A's state is examined.
                    labelB.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    labelD.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    textB.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    valueE.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    val layoutA = itemBinding.layoutA as TapAwareLinearLayout
                    // The selection state is read before any change, and it decides whether this
                    // tap deselects or selects.
                    val selected = layoutA.isSelected()
                    val valueOne = itemBinding.valueOne as TextView
                    val textA = itemBinding.textA as TextView
                    // Tapping an already-selected A only restores regular fonts and deselects it,
                    // with no scoring; the listener is notified of the position in both branches.
                    if (selected) {
                        adapter.listener?.onPosition(holder.adapterPosition)
                        textA.setTypeface(adapter.pickRegularTypeface(record.optionD))
                        valueOne.setTypeface(regularFont)
                        layoutA.setSelected(false)
                    } else {
                        adapter.listener?.onPosition(holder.adapterPosition)
                        textA.setTypeface(adapter.pickBoldTypeface(record.optionD))
                        valueOne.setTypeface(blackFont)
                        valueOne.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                        layoutA.setSelected(true)
                        // Layout A is scored by comparing the record's answer with "d"; a match
                        // gets the green border and tick.
                        if (record.answer == "d") {
                            layoutA.setBackground(ResourcesCompat.getDrawable(context.resources, R.drawable.green_border_new, null))
                            textA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tickrightoption, 0)
                            FlashCardAdapter.highlightSelectedOption(itemBinding, "d", "d")
                        } else {
                            textA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tickwrongoption, 0)
                            layoutA.setBackground(ResourcesCompat.getDrawable(context.resources, R.drawable.button_rounded_corner_red_new, null))
                            // On a wrong choice the correct option is also highlighted, and the
                            // selection is recorded as "d" against the real answer.
                            holder.highlightCorrectAnswer(record.answer)
                            FlashCardAdapter.highlightSelectedOption(itemBinding, "d", record.answer.toString())
                        }
                        // All five option layouts lose their click listeners, so the answer cannot
                        // be changed after it is scored.
                        layoutB.setOnClickListener(null)
                        layoutC.setOnClickListener(null)
                        layoutD.setOnClickListener(null)
                        layoutA.setOnClickListener(null)
                        layoutE.setOnClickListener(null)
                        val answerLayout = itemBinding.answerLayout as LinearLayout
                        // TextUtils.isEmpty treats a null explanation as empty, which hides the
                        // answer section.
                        if (!TextUtils.isEmpty(record.explanation)) {
                            answerLayout.setVisibility(View.VISIBLE)
                            itemBinding.llAnswer.setVisibility(View.VISIBLE)
                            itemBinding.tvAnswerText.setText(record.answer)
                            // Images in the explanation are capped at full width before the HTML
                            // theme is applied and the result is loaded with an empty base URL.
                            val s = record.explanation
                            (itemBinding.webView as WebView).loadDataWithBaseURL("", adapter.applyHTMLTheme(s?.replace("<img ", "<img style=\"max-width: 100%\" ")?.replace("\"", "\"")), "text/html; charset=utf-8", "UTF-8", "")
                        } else {
                            answerLayout.setVisibility(View.GONE)
                        }
                    }
                } else {
                    // Multiple answer mode: toggle the option and keep the chosen answers in sync
                    val selected = (itemBinding.layoutA as TapAwareLinearLayout).isSelected()
                    // If the adapter's answer list is null, the toggle still updates the fonts,
                    // but no answer is recorded.
                    val userAnswers = adapter.listOfUserAnswer
                    val layoutA = itemBinding.layoutA as TapAwareLinearLayout
                    val textA = itemBinding.textA as TextView
                    val valueOne = itemBinding.valueOne as TextView
                    if (selected) {
                        adapter.listener?.onPosition(holder.adapterPosition)
                        textA.setTypeface(adapter.pickRegularTypeface(record.optionD))
                        valueOne.setTypeface(regularFont)
                        layoutA.setSelected(false)
                        // Deselecting removes "d", which removes only one occurrence if duplicates
                        // exist.
                        userAnswers?.remove("d")
                    } else {
                        adapter.listener?.onPosition(holder.adapterPosition)
                        textA.setTypeface(adapter.pickBoldTypeface(record.optionD))
                        valueOne.setTypeface(blackFont)
                        valueOne.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                        layoutA.setSelected(true)
                        // Selecting appends "d"; this path never scores the answer or disables the
                        // options.
                        userAnswers?.add("d")
                    }
                }
            }
        }
    }
}
