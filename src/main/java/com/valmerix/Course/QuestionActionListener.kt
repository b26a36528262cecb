/*
 * Routes taps by kind. Kind 9 sends the shown test question to discussQuestion and shows the
 * server's message, either in an OK dialog or, when it holds an href, as a link opened with
 * openHtmlLink. Every other kind passes the tap to MultiClickListener2 as kind 13, whatever kind
 * this listener was built with.
 */
package com.valmerix.Course

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.StringIds
import com.valmerix.commondialog.CommonDialog
import com.valmerix.datamodels.Chapter
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.testModule.adapters.QuestionPagerAdapter
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager

/**
 * kind 9: "Discuss" on a test question posts it to the forum; the answer links to the
 * discussion, which opens. kind 13: the second menu button of another user's profile opens the
 * same menu as the first.
 */
class QuestionActionListener private constructor(
    private val target: Any,
    private val kind: Int,
    private val question: Chapter?,
) : View.OnClickListener {

    /**
     * For taps that need no question; question stays null here.
     */
    constructor(target: Any, kind: Int) : this(target, kind, null)

    /**
     * For kind 9; the cast only selects the private constructor, and the question passed in is
     * never null.
     */
    constructor(kind: Int, target: Any, question: Chapter) : this(target, kind, question as Chapter?)

    override fun onClick(view: View) {
        when (kind) {
            9 -> {
                val adapter = target as QuestionPagerAdapter
                val activity = adapter.activity
                adapter.analytics.logEvent("TestScr_discuss_click", null)
                val builder = CommonParams.Builder()
                builder.add(UserCacheManager.getInstance(activity).getToken(), "token")
                builder.add("YOUR_API_KEY", "apiKey")
                // The question!! here relies on kind 9 being built with the question constructor;
                // built through the other one, this throws.
                builder.add(question!!.getQuizId(), "QuizId")
                builder.add(question.getQuestionId(), "QuestionId")
                val params = CommonParams(builder)
                RestClient.getApiService().discussQuestion(params.getMap()).enqueue(
                    object : ResponseResolver<FeedbackResponse>(activity, true, true, "Forum_DiscussQuestion", params.toString()) {
                        override fun success(response: FeedbackResponse) {
                            val message = response.getMessage()
                            // An empty message, or one without href, is shown as plain text in a
                            // dialog. A message holding an anchor is treated as a link to the
                            // discussion.
                            if (TextUtils.isEmpty(message) || !message.contains("href")) {
                                CommonDialog(activity).showDialog(null, message, "OK", true, null)
                            } else {
                                // Opening the link can throw; the catch turns any failure into a
                                // short error toast instead of a crash.
                                try {
                                    CommonUtil.openHtmlLink(activity, message)
                                } catch (e: Exception) {
                                    Toast.makeText(activity, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    })
            }
            else -> MultiClickListener2(target, 13).onClick(view)
        }
    }
}
