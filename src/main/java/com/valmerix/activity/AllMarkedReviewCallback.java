/*
 * Handles the marked-for-review response through ResponseResolver. An empty result or an error
 * hides the practice entry. Otherwise the entry shows the count and, on a tap, starts TestActivity
 * with the question list as JSON.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.AllMarkedQuestionsModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

/**
 * Saved (marked-for-review) questions of the chapter picker: with any saved, the "practice saved
 * questions" entry shows their count and opens them as a test; with none it is hidden.
 */
public final class AllMarkedReviewCallback extends ResponseResolver<AllMarkedQuestionsModel> {
    public final TestCourseActivity activity;

    /**
     * The tag "Test_AllMarkedForReview" and params go to ResponseResolver along with the context.
     */
    public AllMarkedReviewCallback(TestCourseActivity activity, Activity context, String params) {
        super(context, "Test_AllMarkedForReview", params);
        this.activity = activity;
    }

    @Override
    public void success(AllMarkedQuestionsModel data) {
        // Null data, a null list and an empty list all hide the entry.
        if (data == null || data.getQuestionList() == null || data.getQuestionList().isEmpty()) {
            activity.binding.tvPracticeSaveQuestion.setVisibility(View.GONE);
            return;
        }
        // The list is serialized once, when the response arrives, so a tap sends that snapshot.
        String questions = new Gson().toJson(data.getQuestionList());
        activity.binding.tvPracticeSaveQuestion.setVisibility(View.VISIBLE);
        activity.binding.tvPracticeSaveQuestion.setText("Practice saved questions (" + data.getQuestionList().size() + ")");
        // Each success replaces the previous click listener.
        activity.binding.tvPracticeSaveQuestion.setOnClickListener(v -> {
            activity.analytics.logEvent("DynamicTest_practice_saved_click", null);
            Intent intent = new Intent(activity, TestActivity.class);
            intent.putExtra("isForMarkedQuestions", true);
            intent.putExtra("markedQuesList", questions);
            activity.startActivity(intent);
        });
    }

    @Override
    public void error(APIError error) {
        activity.binding.tvPracticeSaveQuestion.setVisibility(View.GONE);
    }
}
