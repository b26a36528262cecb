/*
 * Handles the CheckOneTimeAttempt reply for TestInstructionsActivity. success collects the test's
 * ids from the activity's fields, starts TestActivity when the reply marks a first attempt and
 * TestModeChooseActivity otherwise, and then finishes the instructions screen.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The one-time-attempt check behind "attempt again" on the test instructions screen. A first
 * attempt goes straight to the test; a repeat goes to the mode chooser (practice or one-time).
 * Either way the instructions screen closes.
 */
public final class OneTimeAttemptCallback extends ResponseResolver<OneTimeAttemptResponse> {
    public final TestInstructionsActivity activity;

    public OneTimeAttemptCallback(TestInstructionsActivity activity, Activity context, String params) {
        super(context, true, "CheckOneTimeAttempt", params);
        this.activity = activity;
    }

    @Override
    public void success(OneTimeAttemptResponse response) {
        // A loaded startQuiz takes precedence over the quizGuid that came with the screen.
        String quizGuid = activity.startQuiz != null ? activity.startQuiz.getQuizGuid() : activity.quizGuid;
        // An empty subCourseId, or "0", counts as unset. In that case the loaded quiz's value is
        // used, or "" when there is no quiz. For example, "0" with a startQuiz sub-course of "12"
        // sends "12".
        String subCourseId = !TextUtils.isEmpty(activity.subCourseId) && !activity.subCourseId.equalsIgnoreCase("0")
                ? activity.subCourseId
                : (activity.startQuiz != null ? activity.startQuiz.getSubCourseId() : "");
        Bundle bundle = new Bundle();
        bundle.putString("quizGuid", quizGuid);
        bundle.putString("courseId", activity.courseId);
        bundle.putString("subCourseId", subCourseId);
        Intent intent;
        // A null response takes the repeat branch, so secondAttempt is true and the chooser also
        // receives quizId.
        if (response != null && response.isFirstAttempt()) {
            bundle.putBoolean("secondAttempt", false);
            intent = new Intent(activity, TestActivity.class);
        } else {
            bundle.putString("quizId", activity.quizId);
            bundle.putBoolean("secondAttempt", true);
            intent = new Intent(activity, TestModeChooseActivity.class);
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }
}
