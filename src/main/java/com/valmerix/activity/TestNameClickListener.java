package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.valmerix.datamodels.StartQuiz;

/**
 * A tap on the (possibly cut off) test name on the instructions screen shows the full name.
 */
public final class TestNameClickListener implements View.OnClickListener {
    public final TestInstructionsActivity activity;
    public final StartQuiz test;

    public TestNameClickListener(TestInstructionsActivity activity, StartQuiz test) {
        this.activity = activity;
        this.test = test;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(activity, test.getQuizName(), Toast.LENGTH_LONG).show();
    }
}
