/*
 * Handles three kinds of option taps, chosen by kind. Kind -1 makes a row the option list's single
 * selection. Kind 5 toggles a test question's review mark in the binding, on the question and
 * through markForReview. Any other kind reveals a flash card's answer. The private constructor
 * holds all the state, and each public constructor fills only the fields its path casts.
 */
package com.valmerix.Course

import android.app.Activity
import android.util.Log
import android.view.View
import com.valmerix.StringIds
import com.valmerix.adapter.OptionAdapter
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.databinding.ItemQuizBinding
import com.valmerix.datamodels.Chapter
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.testModule.adapters.QuestionPagerAdapter
import com.valmerix.util.UserCacheManager

/**
 * Option taps: a row of an option list becomes the one selection and is handed to the list's
 * listener; kind 5 marks a test question for review (or takes the mark off), on the question and
 * on the server;
 * kind 2 is "Check" on a flash card question, which shows the right option(s).
 */
class OptionClickListener private constructor(
    private val kind: Int,
    private val target: Any,
    private val holder: Any?,
    private val item: Any?,
    private val position: Int,
) : View.OnClickListener {

    /**
     * Option list rows: kind -1 with target and position set, while holder and item stay null.
     */
    constructor(adapter: OptionAdapter, position: Int) : this(-1, adapter, null, null, position)

    /**
     * Question and flash card taps: position is -1 and unused. Target, holder and item must match
     * the casts of the path that kind picks, or onClick throws ClassCastException.
     */
    constructor(target: Any, holder: Any?, item: Any?, kind: Int) : this(kind, target, holder, item, -1)

    override fun onClick(view: View) {
        when (kind) {
            -1 -> {
                val adapter = target as OptionAdapter
                adapter.selectedPosition = position
                // The whole list is redrawn rather than one row, so the row selected before can
                // redraw as well, and only then does the list's listener hear of the tap.
                adapter.notifyDataSetChanged()
                adapter.listener.onItemClick(position, view)
            }
            5 -> {
                val adapter = target as QuestionPagerAdapter
                val binding = holder as ItemQuizBinding
                val question = item as Chapter
                // The mark flips. A flag of "1" becomes unmarked, and any other value becomes
                // marked. For example, "0" gives mark true, then flag "1", the marked label and
                // selectedValue 1.
                val mark = question.markedFlag != "1"
                binding.ivMarkForReview.isSelected = mark
                question.markedFlag = if (mark) "1" else "0"
                binding.btnMark.setText(if (mark) StringIds.marked else StringIds.mark_for_review)
                val cache = UserCacheManager.getInstance(adapter.activity)
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(cache.getToken(), "token")
                // The adapter's testId is sent when set, otherwise the question's own quiz id.
                builder.add(adapter.testId ?: question.getQuizId(), "quizid")
                builder.add(question.getQuestionId(), "QuestionId")
                builder.add(if (mark) 1 else 0, "selectedValue")
                val params = CommonParams(builder)
                adapter.analytics.logEvent(if (mark) "TestScr_mark_review_click" else "TestScr_unmark_review_click", null)
                // The icon, label and question flag change before this call, and success only
                // logs, so the screen does not wait for the server.
                RestClient.getApiService().markForReview(params.getMap()).enqueue(
                    object : ResponseResolver<FeedbackResponse>(adapter.activity, "Test_OneTime_SaveQuestionsAnswerMarkForReview", params.toString()) {
                        override fun success(response: FeedbackResponse) {
                            Log.d(tag, "marked " + mark)
                        }
                    })
            }
            else -> {
                val questionHolder = holder as FlashCardAdapter.QuestionViewHolder
                val record = item as FlashCardSlidesRecord
                // Question type 2 has several right options, highlighted together; any other type
                // highlights the single answer.
                if (record.questionType == 2) {
                    questionHolder.highlightMultipleAnswers(record.getAnswer())
                } else {
                    questionHolder.highlightCorrectAnswer(record.getAnswer())
                }
                (target as FlashCardAdapter).analytics.logEvent("FlashCard_check_click", null)
            }
        }
    }
}
