/*
 * A ResponseResolver for the "CheckOneTimeAttempt" call that turns the server's answer into the
 * next screen. The constructor keeps every test detail the next screen needs, and success copies
 * them into one Bundle whose keys are the same for both destinations. Only the chosen activity
 * class and the "secondAttempt" flag depend on the answer.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The one-time-attempt check of an attempted test: a test the user has not attempted yet starts
 * at once; one attempted before goes to the choice of how to attempt it again.
 */
public final class OneTimeAttemptCallback extends ResponseResolver<OneTimeAttemptResponse> {
    public final UnAttemptedTestFragment2 owner;
    public final Activity activity;
    public final String quizId;
    public final String courseId;
    public final String quizGuid;
    public final String subjectId;
    public final String testName;
    public final String subCourseId;
    public final int attemptLimit;
    public final int questionCount;
    public final String chapterId;

    public OneTimeAttemptCallback(UnAttemptedTestFragment2 owner, Activity activity, String params, String quizId,
                                  String courseId, String quizGuid, String subjectId, String testName,
                                  String subCourseId, int attemptLimit, int questionCount, String chapterId) {
        super(activity, true, "CheckOneTimeAttempt", params);
        this.owner = owner;
        this.activity = activity;
        this.quizId = quizId;
        this.courseId = courseId;
        this.quizGuid = quizGuid;
        this.subjectId = subjectId;
        this.testName = testName;
        this.subCourseId = subCourseId;
        this.attemptLimit = attemptLimit;
        this.questionCount = questionCount;
        this.chapterId = chapterId;
    }

    @Override
    public void success(OneTimeAttemptResponse response) {
        // With no activity there is nothing to start an intent from, so the answer is dropped and
        // no screen opens.
        if (activity == null) {
            return;
        }
        // A null response counts as "not first". It leads to the mode choice with secondAttempt
        // true, the same path as a user who has attempted before.
        boolean first = response != null && response.isFirstAttempt();
        Bundle bundle = new Bundle();
        bundle.putString("quizId", quizId);
        bundle.putString("quizGuid", quizGuid);
        bundle.putString("courseId", courseId);
        bundle.putString("subCourseId", subCourseId);
        bundle.putString("subjectId", subjectId);
        bundle.putString("chapterId", chapterId);
        // The test name is passed under both name keys, so whichever key the next screen reads
        // holds the same text.
        bundle.putString("contentName", testName);
        bundle.putString("subCourseName", testName);
        bundle.putInt("attemptLimit", attemptLimit);
        bundle.putInt("questionCount", questionCount);
        // Read from the fragment when the answer arrives, not when the request was made, so a
        // change made in between is what gets passed on.
        bundle.putBoolean("isCourseEnrolled", owner.isCourseEnrolled);
        // Always the inverse of first. For example, isFirstAttempt true gives secondAttempt false
        // and TestActivity; false gives true and TestModeChooseActivity.
        bundle.putBoolean("secondAttempt", !first);
        Intent intent = new Intent(activity, first ? TestActivity.class : TestModeChooseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
