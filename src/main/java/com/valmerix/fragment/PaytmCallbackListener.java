/*
 * Logs the header attempt-a-test event, then starts RecommendedTestActivity from the fragment,
 * with its activity as the context.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.RecommendedTestActivity;

/**
 * "Attempt a test" on the empty attempted-tests panel opens the recommended tests.
 */
public final class PaytmCallbackListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;

    public PaytmCallbackListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.analytics.logEvent("LearnScr_headerTest_attempt_a_test", null);
        // getActivity() serves as the context, so the fragment must be attached when the button is
        // clicked.
        fragment.startActivity(new Intent(fragment.getActivity(), RecommendedTestActivity.class));
    }
}
