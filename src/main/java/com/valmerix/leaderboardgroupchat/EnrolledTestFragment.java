/*
 * Shows the tests from the user's enrolled courses in a pull-to-refresh list, with a placeholder
 * for loading, empty and error states. onCreate reads classId from the arguments, and onCreateView
 * hands it to the adapter, so onCreate must run first. onCreateView checks that the required views
 * exist, builds the binding, connects the adapter to the shared tests list and starts the first
 * load. loadTests sends the cached token and the API key, then fills tests in place on success or
 * puts a message in the placeholder on an empty reply or failure. Both swipe-to-refresh and the
 * first load call loadTests.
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
import com.valmerix.ViewIds;
import com.valmerix.adapter.TestListAdapter2;
import com.valmerix.databinding.EnrolledTestBinding;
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

public class EnrolledTestFragment extends Fragment
{
	public EnrolledTestBinding binding;
	public ArrayList<Test> tests;
	public TestListAdapter2 adapter;
	/**
	 * The adapter gets a copy of this int when the view is created, so a later change to the field
	 * does not reach an existing adapter.
	 */
	public int classId;

	public EnrolledTestFragment() {
		// Required empty public constructor
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			// Bundle.getInt returns 0 when the "classId" key is absent, so a missing key behaves
			// like class 0.
			classId = getArguments().getInt("classId");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.fragment_class_enrolled_test, null, false);
		// bind the required child views, failing on the first one that is missing
		int id = ViewIds.mSwipeRefreshLayout;
		SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.browser.trusted.g.t(id, view);
		if (swipeRefreshLayout != null) {
			id = ViewIds.placeholder;
			View placeholderView = androidx.browser.trusted.g.t(id, view);
			if (placeholderView != null) {
				PlaceholderRetryBinding placeholder = PlaceholderRetryBinding.bind(placeholderView);
				id = ViewIds.rvEnrolledTest;
				RecyclerView recyclerView = (RecyclerView) androidx.browser.trusted.g.t(id, view);
				if (recyclerView != null) {
					// The inflated root is cast to RelativeLayout, so the layout's root must be
					// one or this line throws ClassCastException.
					binding = new EnrolledTestBinding((RelativeLayout) view, swipeRefreshLayout, placeholder, recyclerView, 0);
					// loadTests clears and refills this same list and then calls
					// notifyDataSetChanged on the adapter built from it, so it must not be
					// replaced by a new list.
					tests = new ArrayList<>();
					adapter = new TestListAdapter2(getActivity(), tests, classId,false);
					binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
					binding.recyclerView.setAdapter(adapter);
					// A pull calls loadTests directly; with rows already present the placeholder
					// block is skipped, so the rows stay visible under the refresh spinner until
					// the reply arrives.
					binding.swipeRefreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this::loadTests);
					loadTests();
					return binding.rootView;
				}
			}
		}
		// id still holds the last ID that was checked, so the message names the first missing
		// view; for example, a missing rvEnrolledTest reports that view's resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public final void loadTests()
	{
		// The full placeholder only appears when nothing is listed yet; after a first reply with 3
		// tests, a refresh skips this block and keeps those 3 rows on screen.
		if (tests.size() == 0) {
			binding.placeholder.relativeLayout.setVisibility(View.VISIBLE);
			binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
			((ProgressWheel) binding.placeholder.progressWheel).startSpinning();
			binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
			binding.placeholder.llNoInternet.setVisibility(View.GONE);
		}
		CommonParams.Builder builder = new CommonParams.Builder();
		// CommonParams.Builder.add takes the value first and the key second; the token comes from
		// the user cache on each call.
		builder.add(UserCacheManager.Companion.getInstance(getActivity()).getToken(), "token");
		builder.add("YOUR_API_KEY", "apiKey");
		CommonParams commonParams = new CommonParams(builder);

		(RestClient.getApi()).getTestFromEnrolledCourses(commonParams.getMap())
				.enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(), "Class_EnrolledTest", commonParams.toString()) {
					@Override
					public void success(ArrayList<Test> response) {
						binding.placeholder.llNoInternet.setVisibility(View.GONE);
						binding.swipeRefreshLayout.setRefreshing(false);
						((ProgressWheel) binding.placeholder.progressWheel).stopSpinning();
						binding.placeholder.progressWheel.setVisibility(View.GONE);
						// An empty reply leaves tests as it was and shows the no-test text in the
						// placeholder; a non-empty reply replaces the whole list.
						if (response.size() != 0) {
							tests.clear();
							tests.addAll(response);
							adapter.notifyDataSetChanged();

							binding.placeholder.relativeLayout.setVisibility(View.GONE);
						} else {
							binding.placeholder.tvPlaceholder.setText(com.valmerix.StringIds.no_test_found);
							binding.placeholder.relativeLayout.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void failure(APIError error) {
						// The placeholder's own visibility is not changed here, so the error text
						// or no-internet view shows over whatever state loadTests or the last
						// reply left.
						binding.swipeRefreshLayout.setRefreshing(false);
						if (error.isNetworkError()) {
							binding.placeholder.llNoInternet.setVisibility(View.VISIBLE);
						} else {
							binding.placeholder.tvPlaceholder.setText(error.getMessage());
							binding.placeholder.llNoInternet.setVisibility(View.GONE);
						}
						((ProgressWheel) binding.placeholder.progressWheel).stopSpinning();
						binding.placeholder.progressWheel.setVisibility(View.GONE);
					}
				});
	}
}
