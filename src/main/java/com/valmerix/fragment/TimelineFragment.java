/*
 * Shows one user's activity timeline in a list and lets the viewer narrow it by item type.
 * onCreateView checks and binds the layout, reads the userId and joining_date arguments, wires
 * retry, swipe refresh and five filter cards, listens for a question_deleted broadcast, and
 * attaches a TimelineAdapter before the first loadTimeline. loadTimeline sends the token, user ID
 * and endDate to the user timeline endpoint and hands the response to TimelineCallback. allItems
 * holds every loaded item and displayedItems is what the adapter shows; filter taps refill
 * displayedItems from allItems.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.activity.NewProfileActivity;
import com.valmerix.adapter.TimelineAdapter;
import com.valmerix.databinding.FragmentTimelineBinding;
import com.valmerix.datamodels.ListItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WrapContentLinearLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Acts as the single click listener for all five filter cards; onClick tells them apart by view
 * ID.
 */
public class TimelineFragment extends Fragment implements View.OnClickListener {
    public FragmentTimelineBinding binding;
    public RecyclerView mRecyclerView;
    public TimelineAdapter adapter;
    /**
     * Set true by the retry button, swipe refresh and the question_deleted receiver; while true,
     * loadTimeline empties both lists and clears every filter selection before sending the
     * request.
     */
    public boolean forceReload = false;
    /**
     * allItems is the full set the filters choose from; displayedItems is the list handed to the
     * adapter and is refilled in place on each filter change.
     */
    public ArrayList<ListItem> allItems, displayedItems;
    public boolean refreshing = false;
    /**
     * Sent as the EndDate request parameter and reset on every forced reload.
     */
    public String endDate = "";
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public ProgressWheel progressWheel;
    public RelativeLayout rlPlaceHolder;
    public TextView tvPlaceHolder, tvJoiningDate;    
    public LinearLayout llCheckBox, llJoiningDate, llNoInternet;
    /**
     * Both come from the fragment arguments with an empty string when the key is absent; userId
     * also goes into each request, and both are passed to the adapter.
     */
    public String userId;
    public String joiningDate;
    public ArrayList<String> filterTags;

    public final Handler handler = new Handler();
    public UserCacheManager cacheManager;
    public FirebaseAnalytics firebaseAnalytics;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root is returned from onCreateView for the framework to
        // attach.
        View root = getLayoutInflater().inflate(R.layout.fragment_timeline, null, false);
        // Every required view must be present; the first missing one is reported by its resource name
        int missingId = R.id.cvFilter;
        FragmentTimelineBinding bound = null;
        // The labeled block lets any failed check jump straight to the throw below with bound
        // still null; several views are only checked for presence here and are not passed to the
        // binding.
        bind:
        {
            if ((CardView) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.cvFilterByAnswer;
            CardView cvFilterByAnswer = (CardView) androidx.browser.trusted.g.t(missingId, root);
            if (cvFilterByAnswer == null) break bind;
            missingId = R.id.cvFilterByCourse;
            CardView cvFilterByCourse = (CardView) androidx.browser.trusted.g.t(missingId, root);
            if (cvFilterByCourse == null) break bind;
            missingId = R.id.cvFilterByDocVideo;
            CardView cvFilterByDocVideo = (CardView) androidx.browser.trusted.g.t(missingId, root);
            if (cvFilterByDocVideo == null) break bind;
            missingId = R.id.cvFilterByQuestion;
            CardView cvFilterByQuestion = (CardView) androidx.browser.trusted.g.t(missingId, root);
            if (cvFilterByQuestion == null) break bind;
            missingId = R.id.cvFilterByTest;
            CardView cvFilterByTest = (CardView) androidx.browser.trusted.g.t(missingId, root);
            if (cvFilterByTest == null) break bind;
            missingId = R.id.fab;
            if ((FloatingActionButton) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.horizontalScrollView;
            if ((HorizontalScrollView) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.llFilters;
            LinearLayout llFilters = (LinearLayout) androidx.browser.trusted.g.t(missingId, root);
            if (llFilters == null) break bind;
            missingId = R.id.llJoiningDate;
            if ((LinearLayout) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.mRecyclerView;
            if ((RecyclerView) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.mSwipeRefreshLayout;
            if ((SwipeRefreshLayout) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.tvFilter;
            if ((TextView) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.tvFilterByAnswer;
            TextView tvFilterByAnswer = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvFilterByAnswer == null) break bind;
            missingId = R.id.tvFilterByCourse;
            TextView tvFilterByCourse = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvFilterByCourse == null) break bind;
            missingId = R.id.tvFilterByDocVideo;
            TextView tvFilterByDocVideo = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvFilterByDocVideo == null) break bind;
            missingId = R.id.tvFilterByQuestion;
            TextView tvFilterByQuestion = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvFilterByQuestion == null) break bind;
            missingId = R.id.tvFilterByTest;
            TextView tvFilterByTest = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvFilterByTest == null) break bind;
            missingId = R.id.tvJoiningDate;
            if ((TextView) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            // Only the root, the five filter cards, llFilters and the five filter labels go into
            // the binding; the other views are looked up again with findViewById below.
            bound = new FragmentTimelineBinding((RelativeLayout) root, cvFilterByAnswer, cvFilterByCourse,
                    cvFilterByDocVideo, cvFilterByQuestion, cvFilterByTest, llFilters, tvFilterByAnswer,
                    tvFilterByCourse, tvFilterByDocVideo, tvFilterByQuestion, tvFilterByTest);
        }
        if (bound == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = bound;
        // getArguments must be non-null when this fragment is created.
        userId = getArguments().getString("userId","");
        joiningDate = getArguments().getString("joining_date","");
        // The lists exist before the adapter and the first loadTimeline, which both use them.
        allItems = new ArrayList<>();
        displayedItems = new ArrayList<>();
        filterTags = new ArrayList<>();
        endDate = "";
        llCheckBox = binding.getRoot().findViewById(R.id.llCheckBox);
        llJoiningDate = binding.getRoot().findViewById(R.id.llJoiningDate);
        llNoInternet = binding.getRoot().findViewById(R.id.llNoInternet);
        mRecyclerView = binding.getRoot().findViewById(R.id.mRecyclerView);
        TextView tvTryAgain = binding.getRoot().findViewById(R.id.tvTryAgain);
        // Retry forces a full reload, so the lists, filters and endDate are reset before the
        // request.
        tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forceReload = true;
                loadTimeline();
            }
        });
        mSwipeRefreshLayout = binding.getRoot().findViewById(R.id.mSwipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.red);
        // Pull to refresh takes the same forced-reload path as retry.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                forceReload = true;
                loadTimeline();
            }
        });
        progressWheel = binding.getRoot().findViewById(R.id.progress_wheel);
        rlPlaceHolder = binding.getRoot().findViewById(R.id.rlPlaceholder);
        tvPlaceHolder = binding.getRoot().findViewById(R.id.tvPlaceholder);
        tvJoiningDate = binding.getRoot().findViewById(R.id.tvJoiningDate);
        // Default placeholder text; loadTimeline replaces it with loading text whenever it starts
        // a request with an empty list and no forced reload.
        tvPlaceHolder.setText(getString(R.string.no_more_feed_for_today));
        // All five filter cards route to this fragment's onClick.
        binding.cvFilterByAnswer.setOnClickListener(this);
        binding.cvFilterByCourse.setOnClickListener(this);
        binding.cvFilterByQuestion.setOnClickListener(this);
        binding.cvFilterByTest.setOnClickListener(this);
        binding.cvFilterByDocVideo.setOnClickListener(this);
        // From Android 13 the receiver is registered on the activity, before that locally
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // The receiver is registered as not exported, so other apps cannot deliver to it.
            ContextCompat.registerReceiver(requireActivity(), receiver, new IntentFilter("question_deleted"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        else {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("question_deleted"));
        }

        // loadTimeline reads the token from cacheManager, so it must be created before the first
        // load below.
        cacheManager = new UserCacheManager(getActivity());
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL));
        // The name given to the adapter is this default unless cached user data exists, in which
        // case the cached user's name replaces it.
        String studentName = "ValmeRix User";
        if (cacheManager.getUserData() != null) {
            studentName = cacheManager.getUserData().getName();
        }
        // Another user's timeline names that user.
        if (getActivity() instanceof NewProfileActivity && ((NewProfileActivity) getActivity()).viewedUser != null) {
            studentName = ((NewProfileActivity) getActivity()).viewedUser.getName();
        }
        // The adapter receives displayedItems, which the filter handlers clear and refill before
        // notifying it.
        adapter = new TimelineAdapter(getActivity(), displayedItems, mRecyclerView, joiningDate, userId, studentName);
        mRecyclerView.setAdapter(adapter);
        // The first request runs with forceReload false, so with the empty list it shows the
        // loading placeholder and spinner.
        loadTimeline();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sends one timeline request; forceReload decides whether local state is reset first, and an
     * empty list without a forced reload shows the loading state while the request runs.
     */
    public final void loadTimeline() {
        if (forceReload) {
            displayedItems.clear();
            (new Thread(new TimelineLoadTask(this))).start();
            allItems.clear();
            // All filter labels are deselected because the lists they were filtering are being
            // emptied.
            binding.tvFilterByDocVideo.setSelected(false);
            binding.tvFilterByAnswer.setSelected(false);
            binding.tvFilterByQuestion.setSelected(false);
            binding.tvFilterByTest.setSelected(false);
            binding.tvFilterByCourse.setSelected(false);
            // endDate goes back to the value onCreateView gives it, so the new request does not
            // carry the previous endDate.
            endDate = "";
        } else if (displayedItems.size() == 0) {
            // With items already on screen and no forced reload, nothing visible changes while the
            // request runs.
            rlPlaceHolder.setVisibility(View.VISIBLE);
            tvPlaceHolder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            progressWheel.startSpinning();
            progressWheel.setVisibility(View.VISIBLE);
        }

        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
        // The token and user ID are added to the request parameters, followed by endDate on the
        // next line.
        builder.add(cacheManager.getToken(), "token");
        builder.add(userId, "userid");
        CommonParams commonParams = android.support.v4.media.a.c(builder, "EndDate", endDate, builder);
        cacheManager.getToken();
        // The call is asynchronous; TimelineCallback receives this fragment, the activity and the
        // parameters as a string, and handles the result.
        RestClient.getApiService().getUserTimeline(commonParams.getMap())
                .enqueue(new TimelineCallback(TimelineFragment.this, getActivity(), commonParams.toString()));
    }

            /**
             * Returns a new list of the allItems entries whose type equals filter_string ignoring
             * case, in their original order; items with a null or empty type never match and an
             * empty allItems gives an empty list. Example: types doc, Test, question, DOC filtered
             * by doc give the first and fourth items.
             */
            public final ArrayList<ListItem> filterByType(String filter_string) 
		{
                    ArrayList<ListItem> Items = new ArrayList<>();
                    for (ListItem item : allItems) 
		    {
                            if (!TextUtils.isEmpty(item.getType()) && item.getType().equalsIgnoreCase(filter_string)) 
                                {
                                     Items.add(item);
                                }
                    }
    		    return Items;
    	    }

    @Override
    public void onClick(View v) {
        // Taps are ignored once the fragment is detached, because the handlers below use the
        // analytics instance, the adapter and the bound views.
        if (!isAdded() || getActivity() == null) {
            return;
        }

        firebaseAnalytics.logEvent("OtherProfile_Timeline_filter_click", null);
        // Every filter tap, whether it selects or clears a filter, sets the adapter's
        // loadMoreEnabled flag to false.
        adapter.loadMoreEnabled = false;

        // Each card toggles: if its label is not selected it becomes the only selected label and
        // displayedItems is replaced by the items of that type; if it is already selected, all
        // labels are cleared and displayedItems gets all of allItems again. So at most one label
        // is selected at a time.
        if (v.getId() == R.id.cvFilterByDocVideo) {
            if (!binding.tvFilterByDocVideo.isSelected()) {
                binding.tvFilterByDocVideo.setSelected(true);
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                // The adapter is notified once after the clear and again after the refill.
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("doc"));
                adapter.notifyDataSetChanged();
                // Filtered results are shown from the top of the list.
                mRecyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }

        // The course card follows the same toggle, matching type course.
        if (v.getId() == R.id.cvFilterByCourse) {
            if (!binding.tvFilterByCourse.isSelected()) {
                binding.tvFilterByCourse.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("course"));
                adapter.notifyDataSetChanged();
                mRecyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }

        // Example: with 10 loaded items of which 3 have type test, the first tap shows those 3 and
        // a second tap restores all 10.
        if (v.getId() == R.id.cvFilterByTest) {
            if (!binding.tvFilterByTest.isSelected()) {
                binding.tvFilterByTest.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("test"));
                adapter.notifyDataSetChanged();
                mRecyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }

        // The question card follows the same toggle, matching type question.
        if (v.getId() == R.id.cvFilterByQuestion) {
            if (!binding.tvFilterByQuestion.isSelected()) {
                binding.tvFilterByQuestion.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("question"));
                adapter.notifyDataSetChanged();
                mRecyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }

        // The answer card follows the same toggle, matching type answer.
        if (v.getId() == R.id.cvFilterByAnswer) {
            if (!binding.tvFilterByAnswer.isSelected()) {
                binding.tvFilterByAnswer.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("answer"));
                adapter.notifyDataSetChanged();
            } else {
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

        /**
         * Any question_deleted broadcast forces a full reload, so both lists are emptied and the
         * timeline is fetched again.
         */
        public final BroadcastReceiver receiver = new BroadcastReceiver() 
	{
                @Override
                public void onReceive(Context context, Intent intent) 
		{
                        forceReload = true;
                        loadTimeline();
	        }
	};

        @Override
    public void onDestroyView() {
        // The SDK check must match the one used at registration, so the receiver is removed from
        // the same place it was added, the activity on Android 13 and later or the local broadcast
        // manager before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().unregisterReceiver(receiver);
        } else {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
        super.onDestroyView();
    }
}
