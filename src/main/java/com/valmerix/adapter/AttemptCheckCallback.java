/*
 * Handles the server's one-time-attempt answer for a quiz by putting the quiz id, course id, name
 * and source into a bundle. It starts TestActivity when the response marks a first attempt and
 * TestModeChooseActivity otherwise, with "secondAttempt" set to the opposite of that flag.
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
 * The one-time-attempt check behind "attempt again" for a subscriber: a test not attempted yet
 * starts at once; one attempted before goes to the choice of how to attempt it again.
 */
public final class AttemptCheckCallback extends ResponseResolver<OneTimeAttemptResponse> {
    public final AttemptHost owner;
    public final Activity activity;
    public final String quizName;
    public final String courseId;
    public final String sourceTitle;
    public final String quizId;

    public AttemptCheckCallback(AttemptHost owner, Activity activity, String params, String quizName, String courseId,
                                String sourceTitle, String quizId) {
        super(activity, true, "CheckOneTimeAttempt", params);
        this.owner = owner;
        this.activity = activity;
        this.quizName = quizName;
        this.courseId = courseId;
        this.sourceTitle = sourceTitle;
        this.quizId = quizId;
    }

    @Override
    public void success(OneTimeAttemptResponse response) {
        // The context is checked again here because starting an activity needs it.
        if (activity == null) {
            return;
        }
        // A null response counts as not first, which leads to TestModeChooseActivity with
        // secondAttempt true.
        boolean first = response != null && response.isFirstAttempt();
        Bundle bundle = new Bundle();
        bundle.putString("quizId", quizId);
        bundle.putString("courseId", courseId);
        // The quiz name is written both as contentName and as subCourseName.
        bundle.putString("contentName", quizName);
        bundle.putString("subCourseName", quizName);
        bundle.putString("source", sourceTitle);
        bundle.putBoolean("secondAttempt", !first);
        Intent intent = new Intent(activity, first ? TestActivity.class : TestModeChooseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
