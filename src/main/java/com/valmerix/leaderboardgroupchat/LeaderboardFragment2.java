/*
 * Shows one leaderboard list for a class test. It is built from a ClassTestDetails object in the
 * arguments, together with a result type and a top-list flag. onCreateView checks that the
 * required views exist and rereads all three values from the arguments. Only when details are
 * present does it wire a ClassTestDetailsAdapter configured with them. The result type text is
 * also shown in the tvResultType view.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ClassTestDetailsAdapter;
import com.valmerix.databinding.InnerLeaderboardBinding;
import com.valmerix.datamodels.ClassTestDetails;

public class LeaderboardFragment2 extends Fragment {

    public InnerLeaderboardBinding binding;
    public ClassTestDetails classTestDetails;
    public ClassTestDetailsAdapter adapter;
    /**
     * Null if the bundle had no "ResultType", and that null is passed to setText.
     */
    public String resultType;
    public boolean isTopList;

    /**
     * resultType and isTopList are set directly on this instance. A missing "ResultType" gives
     * null and a missing "isTopList" gives false. The bundle also becomes the arguments, and
     * onCreateView reads "ClassTestDetail", "ResultType" and "isTopList" back from them.
     */
    public static LeaderboardFragment2 newInstance(Bundle bundle) {

        LeaderboardFragment2 fragment = new LeaderboardFragment2();
        String string = bundle.getString("ResultType");
        boolean bool = bundle.getBoolean("isTopList");
        fragment.resultType = string;
        fragment.isTopList = bool;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(LayoutIds.fragment_test_inner_leaderboard, null, false);
        int missingId = ViewIds.llHeader;
        // The header, name and test-count views are only checked for presence; the binding keeps
        // just the list and result-type views.
        if ((LinearLayout) androidx.browser.trusted.g.t(missingId, view) != null) {
            missingId = ViewIds.rvLeaderBoard;
            RecyclerView rvLeaderBoard = (RecyclerView) androidx.browser.trusted.g.t(missingId, view);
            if (rvLeaderBoard != null) {
                missingId = ViewIds.tvName;
                if ((TextView) androidx.browser.trusted.g.t(missingId, view) != null) {
                    missingId = ViewIds.tvResultType;
                    TextView tvResultType = (TextView) androidx.browser.trusted.g.t(missingId, view);
                    if (tvResultType != null) {
                        missingId = ViewIds.tvTestCount;
                        if ((TextView) androidx.browser.trusted.g.t(missingId, view) != null) {
                            binding = new InnerLeaderboardBinding((LinearLayout) view, rvLeaderBoard, tvResultType, 0);
                            // When arguments exist, the values newInstance set are read again from
                            // the same bundle. Without arguments, the fields keep whatever was
                            // assigned before.
                            if (getArguments() != null) {
                                classTestDetails = (ClassTestDetails) getArguments().getParcelable("ClassTestDetail");
                                resultType = getArguments().getString("ResultType");
                                isTopList = getArguments().getBoolean("isTopList");
                            }

                            binding.tvResultType.setText(resultType);
                            // Without details, no adapter or layout manager is set and the list
                            // stays empty, but the view is still returned.
                            if (classTestDetails != null) {
                                // The adapter is configured by assigning its fields directly,
                                // including the filter type and top-scorer flag, before it is
                                // attached to the list.
                                ClassTestDetailsAdapter detailsAdapter = new ClassTestDetailsAdapter();
                                detailsAdapter.activity = getActivity();
                                detailsAdapter.classTestDetails = classTestDetails;
                                detailsAdapter.filterType = resultType;
                                detailsAdapter.isTopScorer = isTopList;
                                adapter = detailsAdapter;
                                ((RecyclerView) binding.rvLeaderBoard).setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) binding.rvLeaderBoard).setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }

                            return (LinearLayout) binding.root;
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first of the five lookups that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }
}
