/*
 * Shows a swipe-to-refresh list of tests the current user has attempted. The class id from the
 * fragment arguments is handed to the list adapter. onCreateView binds the layout, builds the
 * shared tests list and the adapter, then starts the first load, and each pull-to-refresh reloads.
 * loadAttemptedTests sends the token, an apiKey and the cached user id to getAttemptedTests, and
 * copies a non-empty result into the shared list unchanged. A placeholder panel inside the binding
 * shows the loading, empty, error and no-internet states.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TestListAdapter2;
import com.valmerix.databinding.DialogSingleButtonBinding;
import com.valmerix.databinding.PlaceholderRetryBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassAttemptedTestsFragment extends Fragment {

    public DialogSingleButtonBinding binding;
    /**
     * Defaults to 0 when there are no arguments. It is read in onCreate, before onCreateView
     * passes it to the adapter.
     */
    public int classId;
    public UserCacheManager userCache;
    /**
     * Shared with the adapter and only ever cleared and refilled, never reassigned after
     * onCreateView creates it.
     */
    public ArrayList<Test> tests;
    public TestListAdapter2 adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() == null) {
            return;
        }
        classId = getArguments().getInt("classId");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the root of this view is what onCreateView returns on
        // success.
        View view = inflater.inflate(LayoutIds.fragment_class_attempted_test, null, false);
        // Each lookup first stores its id in missingId, so the exception at the end names the
        // first required view that was not found.
        int missingId = ViewIds.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.browser.trusted.g.t(missingId, view);
        if (swipeRefreshLayout != null) {
            missingId = ViewIds.placeholder;
            View placeholderView = androidx.browser.trusted.g.t(missingId, view);
            if (placeholderView != null) {
                PlaceholderRetryBinding placeholderBinding = PlaceholderRetryBinding.bind(placeholderView);
                missingId = ViewIds.rvAttemptedTest;
                RecyclerView rvAttemptedTest = (RecyclerView) androidx.browser.trusted.g.t(missingId, view);
                if (rvAttemptedTest != null) {
                    // The casts below rely on this binding's layout: tvDialogTitle holds the
                    // SwipeRefreshLayout, tvMessage the placeholder binding and tvYes the
                    // RecyclerView.
                    binding = new DialogSingleButtonBinding((RelativeLayout) view, swipeRefreshLayout, placeholderBinding, rvAttemptedTest, 2);
                    tests = new ArrayList<>();
                    userCache = new UserCacheManager(getActivity());
                    // The adapter reads this same tests list, so loads must update the list in
                    // place.
                    adapter = new TestListAdapter2(getActivity(), tests, classId, true);
                    ((RecyclerView) binding.tvYes).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.tvYes).setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.tvDialogTitle).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            loadAttemptedTests();
                        }
                    });
                    // Needs binding, userCache and adapter already set, which is why it runs last.
                    loadAttemptedTests();
                    return (RelativeLayout) binding.rootView;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void loadAttemptedTests() {
        // The loading panel shows only for an empty list. With tests already listed, a refresh
        // keeps them visible and only the swipe spinner runs.
        if(tests.size() == 0) {
            ((RelativeLayout) ((PlaceholderRetryBinding) binding.tvMessage).relativeLayout).setVisibility(View.VISIBLE);
            ((PlaceholderRetryBinding) binding.tvMessage).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((ProgressWheel) ((PlaceholderRetryBinding) binding.tvMessage).progressWheel).startSpinning();
            ((ProgressWheel) ((PlaceholderRetryBinding) binding.tvMessage).progressWheel).setVisibility(View.VISIBLE);
            ((PlaceholderRetryBinding) binding.tvMessage).llNoInternet.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // Besides the token and apiKey, this request carries the cached user id under "UserId".
        builder.add(userCache.getUserId(), "UserId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getService().getAttemptedTests(commonParams.toMap()).enqueue(new ResponseResolver<ArrayList<Test>>( getActivity(), "Class_EnrolledTest", commonParams.toString() ) {
            public void success(final ArrayList<Test> array) {
                ((PlaceholderRetryBinding) binding.tvMessage).llNoInternet.setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.tvDialogTitle).setRefreshing(false);
                ((ProgressWheel) ((PlaceholderRetryBinding) binding.tvMessage).progressWheel).stopSpinning();
                ((ProgressWheel) ((PlaceholderRetryBinding) binding.tvMessage).progressWheel).setVisibility(View.GONE);
                // An empty result does not clear the old list; it only shows the
                // no-tests-attempted text in the placeholder.
                if (array.size() != 0) {
                    // Items are copied unchanged. For example, a response of 3 tests replaces
                    // whatever was listed with exactly those 3.
                    tests.clear();
                    tests.addAll(array);
                    adapter.notifyDataSetChanged();
                    ((RelativeLayout) ((PlaceholderRetryBinding) binding.tvMessage).relativeLayout).setVisibility(View.GONE);
                } else {
                    ((PlaceholderRetryBinding) binding.tvMessage).tvPlaceholder.setText(R.string.no_tests_attempted);
                    ((RelativeLayout) ((PlaceholderRetryBinding) binding.tvMessage).relativeLayout).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void failure(APIError aPIError) {
                ((SwipeRefreshLayout) binding.tvDialogTitle).setRefreshing(false);
                // No-internet shows the retry row and leaves the placeholder text as it was. Any
                // other error shows its message and hides that row.
                if(aPIError.isNoInternet()) {
                    ((PlaceholderRetryBinding) binding.tvMessage).llNoInternet.setVisibility(View.VISIBLE);
                } else {
                    ((PlaceholderRetryBinding) binding.tvMessage).tvPlaceholder.setText(aPIError.getMessage());
                    ((PlaceholderRetryBinding) binding.tvMessage).llNoInternet.setVisibility(View.GONE);
                }
                ((ProgressWheel) ((PlaceholderRetryBinding) binding.tvMessage).progressWheel).stopSpinning();
                ((ProgressWheel) ((PlaceholderRetryBinding) binding.tvMessage).progressWheel).setVisibility(View.GONE);
            }
        });
    }
}
