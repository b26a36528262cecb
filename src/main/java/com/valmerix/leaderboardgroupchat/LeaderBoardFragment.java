/*
 * Shows one class leaderboard from a ClassDetails.AnalysisBean carried in the fragment arguments,
 * with no network request. newInstance copies "ResultType" and "isTopList" into fields and
 * attaches the whole bundle as arguments. onCreateView checks the required views, reads the
 * detail, result type and flag back from the arguments, and sets the result-type header. It builds
 * and attaches the adapter only when the detail is present.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.LeaderBoardAdapter;
import com.valmerix.databinding.ReactivateStreakBinding;
import com.valmerix.datamodels.ClassDetails;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LeaderBoardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LeaderBoardFragment extends Fragment {
	public ReactivateStreakBinding binding;


	/**
	 * Null when there are no arguments or no "classLeaderBoardDetail" entry; in that case the list
	 * gets no adapter and only the header text is set.
	 */
	public ClassDetails.AnalysisBean leaderBoardDetail;
	public String resultType;
	public boolean isTopList;

	public LeaderBoardAdapter adapter;

	public LeaderBoardFragment() {
		// Required empty public constructor
	}

	/**
	 * resultType and isTopList are also kept in these fields. onCreateView reads them back from the
	 * arguments together with "classLeaderBoardDetail", so a recreated fragment keeps them.
	 */
	public static LeaderBoardFragment newInstance(Bundle bundle) {
		LeaderBoardFragment fragment = new LeaderBoardFragment();

		// The bundle must not be null, since calling getString on null throws
		// NullPointerException; the keys are case-sensitive and must match those read in
		// onCreateView.
		String resultType = bundle.getString("ResultType");
		// getBoolean returns false when "isTopList" is absent, so a missing flag means false.
		boolean isTopList = bundle.getBoolean("isTopList");
		fragment.resultType = resultType;

		fragment.isTopList = isTopList;
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The layout is inflated with no parent, and its root is cast to RelativeLayout when the
		// binding is built.
		View view = getLayoutInflater().inflate(LayoutIds.fragment_class_inner_leaderboard, null, false);
		// bind the required child views, failing on the first one that is missing
		int id = ViewIds.llHeader;
		if ((LinearLayout) androidx.browser.trusted.g.t(id, view) != null) {
			id = ViewIds.rvLeaderBoard;
			RecyclerView rvLeaderBoard = (RecyclerView) androidx.browser.trusted.g.t(id, view);
			if (rvLeaderBoard != null) {
				id = ViewIds.tvName;
				if ((TextView) androidx.browser.trusted.g.t(id, view) != null) {
					id = ViewIds.tvResultType;
					TextView tvResultType = (TextView) androidx.browser.trusted.g.t(id, view);
					if (tvResultType != null) {
						id = ViewIds.tvTestCount;
						if ((TextView) androidx.browser.trusted.g.t(id, view) != null) {
							// The binding keeps only the list and the result-type text; llHeader,
							// tvName and tvTestCount are checked for presence and then dropped.
							binding = new ReactivateStreakBinding((RelativeLayout) view, rvLeaderBoard, tvResultType, 0);
							if (getArguments() != null) {
								leaderBoardDetail = getArguments().getParcelable("classLeaderBoardDetail");
								// These reads repeat the values newInstance set; without arguments
								// the fields keep their current values, which are null and false
								// for a fragment made with the empty constructor.
								resultType = getArguments().getString("ResultType");
								isTopList = getArguments().getBoolean("isTopList");
							}
							binding.tvResultType.setText(resultType);
							if (leaderBoardDetail != null) {
								FragmentActivity activity = getActivity();
								adapter = new LeaderBoardAdapter();
								// All four adapter fields are assigned before setAdapter, so the
								// adapter's first bind already sees the context, data, list type
								// and result type.
								adapter.context = activity;
								adapter.analysisBean = leaderBoardDetail;
								adapter.isTopList = isTopList;
								adapter.resultType = resultType;
								((RecyclerView) binding.rvLeaderBoard).setLayoutManager(new LinearLayoutManager(getActivity()));
								((RecyclerView) binding.rvLeaderBoard).setAdapter(adapter);
								if (adapter != null)
									adapter.notifyDataSetChanged();
							}
							return binding.rootView;
						}
					}
				}
			}
		}
		// id holds the last ID checked, so the message names the first missing view, for example
		// tvResultType.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

}
