/*
 * Handles the answer to the one-time-attempt check for a quiz and sends the user onward. A
 * confirmed first attempt starts the test itself. Any other outcome opens the mode chooser, marked
 * as a second attempt.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestModeChooseActivity
import com.valmerix.datamodels.OneTimeAttemptResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class CheckOneTimeAttemptResolver(
    val activity: CourseActivity,
    val quizGuid: String,
    val courseId: String,
    val subCourseId: String,
    val quizId: String,
    s4: String
) :
    ResponseResolver<OneTimeAttemptResponse?>(
        activity,
        true,
        true,
        "CheckOneTimeAttempt",
        s4
    ) {
    /**
     * Errors are swallowed, so a failed check opens neither screen.
     */
    override fun onError(error: APIError) {}
    override fun success(response: OneTimeAttemptResponse?) {
        // A null response falls through to the second-attempt branch, just like an explicit false.
        if (response != null && response.isFirstAttempt) {
            val bundle = Bundle()
            bundle.putString("quizGuid", quizGuid)
            bundle.putString("courseId", courseId)
            bundle.putString("subCourseId", subCourseId)
            bundle.putBoolean("secondAttempt", false)
            val intent = Intent(activity, TestActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        } else {
            val bundle = Bundle()
            bundle.putString("quizGuid", quizGuid)
            // Only the second-attempt bundle carries quizId.
            bundle.putString("quizId", quizId)
            bundle.putString("courseId", courseId)
            bundle.putString("subCourseId", subCourseId)
            bundle.putBoolean("secondAttempt", true)
            val intent = Intent(activity, TestModeChooseActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
