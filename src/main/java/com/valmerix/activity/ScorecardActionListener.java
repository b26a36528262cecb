package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The scorecard's "attempt again" action: reopens the test's instructions screen, which checks the
 * attempt rules with the server, and closes the result.
 */
public final class ScorecardActionListener implements View.OnClickListener {
    public final TestResultActivity activity;

    public ScorecardActionListener(TestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.analytics.logEvent("TestResultScr_attempt_again_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("quizId", activity.quizId);
        bundle.putString("courseId", activity.courseId);
        Intent intent = new Intent(activity, TestInstructionsActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }
}
