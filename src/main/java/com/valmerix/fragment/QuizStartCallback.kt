/*
 * Handles the start-test answer for a test picked in the search screen. A paid test that is not
 * yet bought opens the payment screen with its course, category and bundle. Any other test opens
 * its instructions screen with the quiz id, guid and course. Both success and failure first
 * dismiss the shared progress dialog.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valmerix.activity.TestInstructionsActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.StartQuiz
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * A test picked from the search: a paid test not bought opens its payment, any other opens the
 * test's instructions, from where it is started.
 */
class QuizStartCallback(
    private val fragment: SearchTestFragment,
    activity: Activity?,
    params: String,
    private val quizId: String?,
    private val courseId: String?
) : ResponseResolver<StartQuiz>(activity, "Test_StartQuiz", params) {

    override fun success(quiz: StartQuiz) {
        ProgressDialogHelper.dismiss()
        // If the fragment is no longer attached to an activity, nothing is opened.
        val host = fragment.activity ?: return
        if (quiz.isPaid() && !quiz.isPurchased()) {
            val bundle = Bundle()
            bundle.putString("courseId", quiz.getCourseId())
            bundle.putString("catId", fragment.prefs.getString("catId", "0"))
            bundle.putString("catName", fragment.prefs.getString("catName", "0"))
            bundle.putString("source", "Search Paid Test")
            // Payment gets the test as "qid=" followed by the id, so quiz 42 is sent as "qid=42".
            bundle.putString("id", "qid=$quizId")
            bundle.putInt("bundleId", quiz.getBundleId())
            fragment.startActivity(Intent(host, PaymentBaseActivity::class.java).putExtras(bundle))
            return
        }
        val bundle = Bundle()
        bundle.putString("quizId", quizId)
        bundle.putString("quizGuid", quiz.getQuizGuid())
        // A course id given by the caller wins; only a null or empty one falls back to the course
        // in the answer.
        bundle.putString("courseId", if (courseId.isNullOrEmpty()) quiz.getCourseId() else courseId)
        bundle.putString("source", "Search")
        bundle.putString("sourceUrl", fragment.sourceUrl)
        fragment.startActivity(Intent(host, TestInstructionsActivity::class.java).putExtras(bundle))
    }

    override fun failure(error: APIError) {
        ProgressDialogHelper.dismiss()
        // The progress dialog is closed first, and then the base class handles the error.
        super.failure(error)
    }
}
