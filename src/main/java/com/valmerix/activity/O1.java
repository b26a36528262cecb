/*
 * Turns a tap on a recommendations list into a screen launch. Only kind 2 has a branch: it takes
 * the test at the tapped position from the response and starts TestInstructionsActivity with that
 * test's quiz and course ids. Taps on any other kind do nothing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.RecommendedDocFragment;

/**
 * Item clicks of the recommendations lists of RecommendedDocFragment; kind 2 is the popular-tests
 * list, where a tap opens that test's instructions screen.
 */
public final class O1 implements ItemClickCallback {
    /**
     * Chooses which list this callback serves, and so which branch of onItemClick runs.
     */
    public final int kind;
    public final RecommendedDocFragment fragment;
    public final RecommendationsResponse response;

    public O1(int kind, RecommendedDocFragment fragment, RecommendationsResponse response) {
        this.kind = kind;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (kind == 2) {
            // Returns early on a null test list or an out-of-range position. For example, position
            // 3 with only two tests opens nothing and does not throw.
            if (position < 0 || response.getTests() == null || position >= response.getTests().size()) {
                return;
            }
            Test test = response.getTests().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("quizId", test.getQuizId());
            bundle.putString("quizGuid", test.getQuizGuid());
            bundle.putString("courseId", test.getCourseId());
            // A fixed source label is sent with the three ids, so the instructions screen receives
            // where the test was opened from.
            bundle.putString("source", "Recommended Popular Tests");
            Intent intent = new Intent(fragment.requireActivity(), TestInstructionsActivity.class);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
