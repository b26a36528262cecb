/*
 * Handles the older recommendations reply for RecommendedTestFragment. It stores the reply as JSON
 * in the default shared preferences and copies its tests into the fragment's oldRecommendedTests
 * list. It then shows the popular-tests section with a NewTestAdapter over that list, or hides the
 * section when the list is empty.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.NewTestAdapter;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

/**
 * The popular tests of the tests tab, from the older recommendations; the answer is kept under
 * RECOMMENDED_OLD_API_RESPONSE.
 */
public final class OldRecommendationsResolver extends ResponseResolver<RecommendationsResponse> {
    public final RecommendedTestFragment fragment;

    public OldRecommendationsResolver(RecommendedTestFragment fragment, FragmentActivity activity, String params) {
        super(activity, "Recommendations_Old", params);
        this.fragment = fragment;
    }

    @Override
    public void success(RecommendationsResponse response) {
        // Nothing is stored or drawn once the fragment is detached or its binding is gone.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(fragment.activity).edit()
                .putString("RECOMMENDED_OLD_API_RESPONSE", new Gson().toJson(response)).apply();
        // Cleared and refilled in place because the adapter built below works over this same list.
        fragment.oldRecommendedTests.clear();
        if (response.getTests() != null) {
            fragment.oldRecommendedTests.addAll(response.getTests());
        }
        if (fragment.oldRecommendedTests.isEmpty()) {
            ((LinearLayout) fragment.binding.llPopularTests).setVisibility(View.GONE);
            return;
        }
        ((LinearLayout) fragment.binding.llPopularTests).setVisibility(View.VISIBLE);
        fragment.binding.rvPopularTests.setLayoutManager(new LinearLayoutManager(fragment.activity));
        fragment.binding.rvPopularTests.setAdapter(new NewTestAdapter(fragment.activity, fragment.oldRecommendedTests, new androidx.compose.ui.graphics.colorspace.p(fragment, 6)));
    }
}
