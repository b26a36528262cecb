/*
 * Handles the one-time-attempt check for a test on the attempted tab by building a bundle with the
 * quiz guid and the course and subcourse ids. On a first attempt it starts TestActivity with
 * secondAttempt false. Otherwise it starts TestModeChooseActivity with the quiz id and
 * secondAttempt true.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestModeChooseActivity
import com.valmerix.datamodels.OneTimeAttemptResponse
import com.valmerix.retrofit2.ResponseResolver

/**
 * Attempting an attempted test again: a test never taken in one-time mode starts directly, any
 * other opens the mode chooser for a second attempt.
 */
class OneTimeAttemptCallback(
    private val quizId: String?,
    private val courseId: String?,
    private val fragment: AttemptedTestsFragment,
    private val quizGuid: String?,
    private val subCourseId: String?,
    activity: Activity?,
    params: String
) : ResponseResolver<OneTimeAttemptResponse>(activity, true, "CheckOneTimeAttempt", params) {
    override fun success(response: OneTimeAttemptResponse) {
        // A fragment no longer attached to an activity has no host, so the reply is ignored.
        val host = fragment.activity ?: return
        val bundle = Bundle()
        bundle.putString("quizGuid", quizGuid)
        bundle.putString("courseId", courseId)
        bundle.putString("subCourseId", subCourseId)
        if (response.isFirstAttempt()) {
            bundle.putBoolean("secondAttempt", false)
            fragment.startActivity(Intent(host, TestActivity::class.java).putExtras(bundle))
        } else {
            // Only the mode chooser receives quizId.
            bundle.putString("quizId", quizId)
            bundle.putBoolean("secondAttempt", true)
            fragment.startActivity(Intent(host, TestModeChooseActivity::class.java).putExtras(bundle))
        }
    }
}
