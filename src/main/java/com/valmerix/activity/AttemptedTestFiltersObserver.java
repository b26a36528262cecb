/*
 * Receives the user's attempted tests from an RxJava stream and fills the test filter of the
 * ForumActivity1 that owns it. Each emission replaces the screen's tests and optionLabels lists,
 * which are kept index-aligned so that label i names test i. It then selects the first test and
 * starts loading that test's questions from page 0. A null or empty list, or an error, stops the
 * shimmer and hides the filter row, and no question load starts.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.AttemptedTest;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The tests the user has attempted fill the test filter of the ask screen; the first one is
 * selected and its questions are loaded. Without attempted tests the filter row stays hidden.
 */
public final class AttemptedTestFiltersObserver implements Observer<ArrayList<AttemptedTest>> {
    public final ForumActivity1 activity;

    public AttemptedTestFiltersObserver(ForumActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ArrayList<AttemptedTest> tests) {
        // Both lists are cleared together so a repeat emission replaces the earlier entries
        // instead of appending to them, which keeps their indexes in step.
        activity.tests.clear();
        activity.optionLabels.clear();
        if (tests != null) {
            for (AttemptedTest test : tests) {
                activity.tests.add(test);
                activity.optionLabels.add(test.getName());
            }
        }
        activity.optionsAdapter.notifyDataSetChanged();
        // With no test to select, the shimmer is stopped here because no question load follows.
        if (activity.tests.isEmpty()) {
            CommonUtil.Companion.stopShimmer(activity.binding.shimmerLayout);
            activity.binding.llFilter.setVisibility(View.GONE);
            return;
        }
        activity.selectedOption = 0;
        activity.optionsAdapter.selectedPosition = 0;
        // The selected id is the first test's numeric id as text, so an id of 42 becomes "42".
        activity.selectedTestId = String.valueOf(activity.tests.get(0).getId());
        activity.binding.tvFilter.setText(activity.optionLabels.get(0));
        activity.binding.llFilter.setVisibility(View.VISIBLE);
        // Paging restarts at 0 so the newly selected test's questions are fetched from their first
        // page.
        activity.pageNumber = 0;
        activity.loadAttemptedQuestions();
    }

    @Override
    public void onError(Throwable e) {
        CommonUtil.Companion.stopShimmer(activity.binding.shimmerLayout);
        activity.binding.llFilter.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
