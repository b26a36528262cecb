/*
 * Handles GetAllMarkedForReviewQuestions for the marked-for-review screen. On success it stops the
 * shimmer and keeps only the returned questions of the test picked in the filter. It then
 * refreshes the adapter and switches between the no-data view and tvAttempt. On error it stops the
 * shimmer and the progress dialog. It then shows either the no-internet panel or, for other
 * errors, the no-data view plus the base class's error handling.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.AllMarkedQuestionsModel;
import com.valmerix.datamodels.Chapter;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Fills the marked-for-review list. When a test is picked in the filter (selectedPosition above 0,
 * position 0 being "All tests"), only that test's questions are listed. An empty result shows the
 * no-data view.
 */
public final class MarkedQuestionsCallback extends ResponseResolver<AllMarkedQuestionsModel> {
    public final MarkedForReviewActivity activity;

    public MarkedQuestionsCallback(MarkedForReviewActivity activity, Activity context, String params) {
        super(context, "GetAllMarkedForReviewQuestions", params);
        this.activity = activity;
    }

    @Override
    public void success(AllMarkedQuestionsModel model) {
        CommonUtil.Companion.stopShimmer(activity.binding.shimmerLayout);
        // A null question list is treated as empty, so the screen shows the no-data view instead
        // of failing.
        ArrayList<Chapter> questions = model.getQuestionList() == null ? new ArrayList<>() : model.getQuestionList();
        String quizId = null;
        // Filter position 0 is "All tests", so tests is offset by one from the filter names:
        // position 2 picks tests.get(1). A position past the end leaves quizId null, and then
        // every question is listed.
        if (activity.selectedPosition > 0 && activity.selectedPosition - 1 < activity.tests.size()) {
            Test test = activity.tests.get(activity.selectedPosition - 1);
            quizId = test.getQuizId();
        }
        activity.markedQuestions.clear();
        for (Chapter question : questions) {
            // With a test chosen, a question whose quiz id is null never matches, since
            // equals(null) is false.
            if (quizId == null || quizId.equals(question.getQuizId())) {
                activity.markedQuestions.add(question);
            }
        }
        activity.markedAdapter.notifyDataSetChanged();
        boolean empty = activity.markedQuestions.isEmpty();
        activity.binding.rlNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.binding.tvAttempt.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(APIError error) {
        CommonUtil.Companion.stopShimmer(activity.binding.shimmerLayout);
        ProgressDialogHelper.dismiss();
        if (error.isNetworkError()) {
            activity.noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.rlNoData.setVisibility(View.VISIBLE);
            super.onError(error);
        }
    }
}
