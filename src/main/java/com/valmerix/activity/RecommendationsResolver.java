/*
 * Handles the Recommendations response by filling two recycler sections of the streak screen, each
 * with a new linear layout manager and adapter. Content items go to a ContentListAdapter. Tests go
 * to a NewTestAdapter whose click callback builds a TestInstructionsActivity intent from the
 * tapped test.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.adapter.NewTestAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Recommendations on the streak screen: the docs and videos (a tap opens the item) and the tests
 * (a tap opens the test's instructions); a section with none stays hidden.
 */
public final class RecommendationsResolver extends ResponseResolver<RecommendationsResponse> {
    public final StreakDetailActivityNew activity;

    public RecommendationsResolver(StreakDetailActivityNew activity, Activity context, String params) {
        super(context, false, false, "Recommendations", params);
        this.activity = activity;
    }

    @Override
    public void success(RecommendationsResponse response) {
        // Null or empty contents leave the content section as it was, with the layout's
        // visibility; only the tests section is hidden explicitly.
        if (response.getContents() != null && !response.getContents().isEmpty()) {
            activity.binding.llRecommendedContent.setVisibility(View.VISIBLE);
            activity.binding.rvRecommendedContent.setLayoutManager(new LinearLayoutManager(activity));
            activity.binding.rvRecommendedContent.setAdapter(new ContentListAdapter(activity, response.getContents()));
        }
        final ArrayList<Test> tests = response.getTests();
        // Returning here skips only the test section's setup, because the content section has
        // already been handled above.
        if (tests == null || tests.isEmpty()) {
            activity.binding.llRecommendedTests.setVisibility(View.GONE);
            return;
        }
        activity.binding.llRecommendedTests.setVisibility(View.VISIBLE);
        activity.binding.rvRecommendedTests.setLayoutManager(new LinearLayoutManager(activity));
        // tests is final so that the callback can index the same list the adapter shows, using the
        // adapter's position.
        activity.binding.rvRecommendedTests.setAdapter(new NewTestAdapter(activity, tests, new ItemClickCallback() {
            @Override
            public void onItemClick(int position, View view) {
                Test test = tests.get(position);
                android.content.Intent intent = new android.content.Intent(activity, TestInstructionsActivity.class);
                intent.putExtra("quizId", test.getQuizId());
                intent.putExtra("quizGuid", test.getQuizGuid());
                intent.putExtra("courseId", test.getCourseId());
                // The source extra marks this launch as coming from the streak screen's
                // recommended tests.
                intent.putExtra("source", "Streak Recommended Tests");
                activity.startActivity(intent);
            }
        }));
    }
}
