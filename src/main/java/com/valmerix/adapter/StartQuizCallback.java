package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.datamodels.StartQuiz;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The start-quiz reply for an attempted test tapped in the tests tab: a paid test the user has
 * not bought leads to its plans (the attempt check opens the test otherwise).
 */
public final class StartQuizCallback extends ResponseResolver<StartQuiz> {
    public final UnAttemptedTestFragment2 owner;
    public final Activity activity;

    public StartQuizCallback(UnAttemptedTestFragment2 owner, Activity activity, String params) {
        super(activity, "Test_StartQuiz", params);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void success(StartQuiz quiz) {
        if (activity == null || quiz == null || !quiz.isPaid() || quiz.isPurchased()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("courseId", quiz.getCourseId());
        bundle.putString("source", "Attempted Tests");
        bundle.putString("id", "qid=" + quiz.getQuizId());
        bundle.putInt("bundleId", quiz.getBundleId());
        bundle.putBoolean("isInfinity", quiz.isInfinity());
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
