package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.valmerix.datamodels.StartQuiz;

/**
 * A tap on the (possibly cut off) test name on the mode chooser shows the full name.
 */
public final class QuizStartClickListener implements View.OnClickListener {
    public final TestModeChooseActivity activity;
    public final StartQuiz quiz;

    public QuizStartClickListener(TestModeChooseActivity activity, StartQuiz quiz) {
        this.activity = activity;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(activity, quiz.getName(), Toast.LENGTH_LONG).show();
    }
}
