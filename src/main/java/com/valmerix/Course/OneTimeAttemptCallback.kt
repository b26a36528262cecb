package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import com.valmerix.datamodels.OneTimeAttemptResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The answer of checkForOneTimeAttempt for a sub-course test: a test not attempted yet starts at
 * once; one attempted before goes to the choice of how to attempt it again.
 */
class OneTimeAttemptCallback(
    private val activity: SubCourseActivity,
    private val quizGuid: String?,
    private val courseId: String,
    private val subCourseId: String,
    private val quizId: String?,
    params: String,
) : ResponseResolver<OneTimeAttemptResponse>(activity, true, true, "CheckOneTimeAttempt", params) {

    override fun onError(error: APIError) {}

    override fun success(response: OneTimeAttemptResponse) {
        val bundle = Bundle()
        bundle.putString("quizGuid", quizGuid)
        bundle.putString("quizId", quizId)
        bundle.putString("courseId", courseId)
        bundle.putString("subCourseId", subCourseId)
        bundle.putBoolean("secondAttempt", !response.isFirstAttempt)
        val screen = if (response.isFirstAttempt) "com.valmerix.activity.TestActivity" else "com.valmerix.activity.TestModeChooseActivity"
        activity.startActivity(Intent().setClassName(activity, screen).putExtras(bundle))
    }
}
