/*
 * Handles the recommendations response for one of two fragments, chosen by the fragment's runtime
 * type. For a RecommendedDocFragment the response is stored before the isAdded check, so the cache
 * is written even when the fragment is detached. Every other fragment is treated as a
 * RecommendedTestFragment: its shimmer is hidden, its recommendedTests list is replaced, and its
 * section is shown only when that list is non-empty.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.NewTestAdapter;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.DateUtils;
import com.google.gson.Gson;

/**
 * Recommended contents and tests for the docs tab (cached with the date of the call) or the
 * recommended tests of the tests tab.
 */
public final class RecommendationsResolver extends ResponseResolver<RecommendationsResponse> {
    public final Fragment fragment;

    public RecommendationsResolver(Fragment fragment, FragmentActivity activity, String params) {
        super(activity, "Recommendations", params);
        this.fragment = fragment;
    }

    @Override
    public void success(RecommendationsResponse response) {
        if (fragment instanceof RecommendedDocFragment) {
            RecommendedDocFragment docFragment = (RecommendedDocFragment) fragment;
            // Two separate edits write the JSON and the date, and each is applied asynchronously.
            docFragment.preferences.edit().putString("RECOMMENDED_API_RESPONSE", new Gson().toJson(response)).apply();
            docFragment.preferences.edit().putString("RECOMENDATION_API_DATE", DateUtils.getCurrentDate()).apply();
            if (docFragment.isAdded()) {
                docFragment.showRecommendations(response);
            }
            return;
        }
        // Any fragment that is not a RecommendedDocFragment must be a RecommendedTestFragment, or
        // this cast throws.
        RecommendedTestFragment testFragment = (RecommendedTestFragment) fragment;
        // Nothing is drawn once the fragment is detached or its binding is null.
        if (!testFragment.isAdded() || testFragment.binding == null) {
            return;
        }
        testFragment.binding.lrShimmerLayout.setVisibility(View.GONE);
        testFragment.recommendedTests.clear();
        // A null tests field leaves the list empty, which then hides the section.
        if (response.getTests() != null) {
            testFragment.recommendedTests.addAll(response.getTests());
        }
        if (testFragment.recommendedTests.isEmpty()) {
            testFragment.binding.llRecommendedTests.setVisibility(View.GONE);
            return;
        }
        testFragment.binding.llRecommendedTests.setVisibility(View.VISIBLE);
        testFragment.binding.rvRecommendedTests.setLayoutManager(new LinearLayoutManager(testFragment.activity));
        testFragment.binding.rvRecommendedTests.setAdapter(new NewTestAdapter(testFragment.activity, testFragment.recommendedTests, new androidx.compose.ui.graphics.colorspace.o(testFragment, 2)));
    }

    @Override
    public void failure(APIError error) {
        // Only the tests tab hides its shimmer; the parent's failure handling runs for both
        // fragment types.
        if (fragment instanceof RecommendedTestFragment && ((RecommendedTestFragment) fragment).binding != null) {
            ((RecommendedTestFragment) fragment).binding.lrShimmerLayout.setVisibility(View.GONE);
        }
        super.failure(error);
    }
}
