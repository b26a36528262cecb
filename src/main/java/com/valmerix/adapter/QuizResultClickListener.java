/*
 * Handles the tap that opens a quiz's results. It dismisses the bottom sheet, checks that the quiz
 * has an id and a name, and starts TestResultActivity with the course and quiz identifiers as
 * extras. The owner adapter's context and course fields are read at click time, not when the
 * listener is built.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.QuizData;

public final class QuizResultClickListener implements View.OnClickListener {
    public final QuizListAdapter owner;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final QuizData quiz;

    public QuizResultClickListener(QuizListAdapter owner, com.google.android.material.bottomsheet.BottomSheetDialog dialog, QuizData quiz) {
        this.owner = owner;
        this.dialog = dialog;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View it) {
        // The dialog is dismissed before any check, so it closes even when the click ends in a
        // toast or does nothing.
        dialog.dismiss();
        QuizListAdapter owner = this.owner;
        if (owner.context == null) {
            return;
        }
        QuizData quiz = this.quiz;
        if (TextUtils.isEmpty(quiz.getQuizId()) || TextUtils.isEmpty(quiz.getQuizName())) {
            Toast.makeText(owner.context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundle = new Bundle();
        String courseId;
        // An empty or null course id is sent as "-1". subCourseId and quizGuid are passed without
        // any check.
        if (TextUtils.isEmpty(owner.courseId)) {
            courseId = "-1";
        } else {
            courseId = owner.courseId;
        }
        bundle.putString("courseId", courseId);
        bundle.putString("subCourseId", owner.subCourseId);
        bundle.putString("quizId", quiz.getQuizId());
        bundle.putString("quizName", quiz.getQuizName());
        bundle.putString("quizGuid", quiz.getQuizGuid());
        Intent intent = new Intent(owner.context, TestResultActivity.class);
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
