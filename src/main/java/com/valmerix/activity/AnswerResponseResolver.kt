/*
 * Shows the outcome of an AI answer request on the AskValmerixAi screen. The resolver is built
 * with the owner activity and passed to ResponseResolver. On success it chooses one of three
 * renderings. Answers containing image or ordered-list markup go to the web view. Other markup
 * goes to the text view with shrunken subscripts and superscripts. An empty answer shows the
 * response message instead. Success and error both hide the loading animation and its text.
 */
package com.valmerix.activity

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import com.valmerix.datamodels.AiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import android.view.View

class AnswerResponseResolver(
    private val owner: AskValmerixAi,
    private val startTimeMillis: Long,
    s: String?
) : ResponseResolver<AiResponse?>(owner, false, true, "SaveForumPost", s) {
    /**
     * The response must be non-null, because `n!!` throws before any rendering happens; the answer
     * layout is made visible first, so it stays shown even if that throw occurs.
     */
    override fun success(n: AiResponse?) {
        (System.currentTimeMillis() - startTimeMillis).toString()

        owner.binding.answerLayout.visibility=View.VISIBLE
        n!!

        // Null and "" are both treated as having no answer and fall through to the message branch.
        if (n.answerText != null && n.answerText != "") {
            owner.binding.loadingAnimation.visibility=View.GONE
            owner.binding.loadingText.visibility=View.GONE
            // Answers with images or lists are rendered as HTML in the web view
            if (n.answerText.contains("<img") || n.answerText.contains("<ol")) {
                owner.binding.tvAnswer.visibility=View.GONE
                owner.binding.answerWebView.visibility=View.VISIBLE
                // For example, "<img src=x>" becomes "<img style='max-width: 100%;
                // background-color:#FFFFFF' src=x>" inside a black-on-white body, so images are
                // scaled down to the view width.
                val s =
                    "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}</style></head><body>" + n.answerText
                        .replace("<img ", "<img style='max-width: 100%; background-color:#FFFFFF' ")
                        .replace("\"", "\"") + "</body></html>"
                // The whole document is wrapped in <b>, and empty strings are passed for the base
                // URL and history URL.
                owner.binding.answerWebView.loadDataWithBaseURL(
                    "",
                    "<b>$s</b>", "text/html; charset=utf-8", "UTF-8", ""
                )
            } else {
                owner.binding.tvAnswer.visibility=View.VISIBLE
                owner.binding.answerOptions.visibility=View.VISIBLE
                owner.binding.answerWebView.visibility=View.GONE
                // The typeface is swapped only when subscripts are present; otherwise the text
                // view keeps whatever typeface it already had.
                if (n.answerText.contains("<sub>")) {
                    val typeface = Typeface.createFromAsset(
                        owner.getAssets(),
                        "fonts/roboto_black.ttf"
                    )
                    owner.binding.tvAnswer.typeface=typeface
                }
                owner.binding.tvAnswer.visibility=View.VISIBLE
                try {
                    // The patterns contain no regex metacharacters, so "H<sub>2</sub>O" becomes
                    // "H<sub><small><small>2</small></small></sub>O", nesting two size reductions.
                    val s =
                        n.answerText.replace(("<sub>").toRegex(), "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace(("<sup>").toRegex(), "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                    // The owner keeps the rewritten markup rather than the raw answer text.
                    owner.responseHtml = s
                    val spanned = CommonUtil.fromHtml(s)
                    val builer = SpannableStringBuilder(
                        CommonUtil.trimTrailingWhitespace(
                            spanned, spanned.length
                        )
                    )
                    owner.binding.tvAnswer.setText(builer)
                } catch (e: Exception) {
                    // If anything in the rewrite or parse throws, the raw answer is parsed without
                    // the size changes and without trimming.
                    val spanned = CommonUtil.fromHtml(n.answerText)
                    owner.binding.tvAnswer.setText(spanned)
                }
            }
        } else {
            // The answer options row is not made visible on this path; it is shown only in the
            // plain-text answer branch.
            owner.binding.tvAnswer.visibility=View.VISIBLE
            owner.binding.answerWebView.visibility=View.GONE
            owner.binding.tvAnswer.text=n.message
            owner.binding.loadingAnimation.visibility=View.GONE
            owner.binding.loadingText.visibility=View.GONE
        }
    }

    /**
     * Only the loading indicators are hidden, so the answer layout keeps its previous visibility
     * and content.
     */
    override fun onError(error: APIError) {
        (System.currentTimeMillis() - startTimeMillis).toString()
        owner.binding.loadingAnimation.visibility=View.GONE
        owner.binding.loadingText.visibility=View.GONE
    }
}
