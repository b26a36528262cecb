/*
 * Loads every answered discussion post in one request, sorts the posts by answer count and pages
 * them into the shown list locally, ten at a time. loadPosts fills allPosts and restarts items
 * from empty. loadMore copies the next slice of allPosts into items, updates hasMore and
 * isLoading, hides the progress bar and refreshes the adapter, which holds items itself. The view
 * is built in code as a NestedScrollView over a column holding the tutorial link, the list and the
 * progress bar.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.CallbackDispatcher;
import com.valmerix.activity.MultiActionClickListener;
import com.valmerix.databinding.ListBinding;
import com.valmerix.datamodels.Answer;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * "Top doubts" tab of a study group: the most answered discussion posts, ten more each time the
 * list is scrolled to its end, under a link to the study group tutorial (arguments
 * "tutorialUrl").
 */
public class PaginatedFragment extends Fragment {
    public static final int PAGE_SIZE = 10;
    /**
     * Held as Object and cast to ListBinding where used; it wraps the column and the progress bar.
     */
    public Object binding;
    public FirebaseAnalytics firebaseAnalytics;
    public String tutorialUrl = "";
    /** Shown posts. */
    public ArrayList<Answer> items = new ArrayList<>();
    /** Every post, most answered first. */
    public final ArrayList<Answer> allPosts = new ArrayList<>();
    public boolean isLoading;
    public boolean hasMore;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        if (getArguments() != null) {
            tutorialUrl = getArguments().getString("tutorialUrl", "");
        }
        NestedScrollView scroll = new NestedScrollView(requireActivity());
        LinearLayout column = new LinearLayout(requireActivity());
        column.setOrientation(LinearLayout.VERTICAL);
        TextView tutorial = new TextView(requireActivity());
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        tutorial.setPadding(padding, padding, padding, padding);
        tutorial.setText(R.string.study_group_tutorial);
        // The tutorial link is hidden when no tutorialUrl argument is given.
        tutorial.setVisibility(tutorialUrl.isEmpty() ? View.GONE : View.VISIBLE);
        tutorial.setOnClickListener(new MultiActionClickListener(this, 6));
        recyclerView = new RecyclerView(requireActivity());
        // With its own scrolling off, the list is laid out in full and the outer NestedScrollView
        // does the scrolling; the scroll listener is set on that outer view.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(new RecentDiscussionFragment.PostsAdapter(items));
        ProgressBar progressBar = new ProgressBar(requireActivity());
        progressBar.setVisibility(View.GONE);
        column.addView(tutorial);
        column.addView(recyclerView);
        column.addView(progressBar);
        scroll.addView(column);
        binding = new ListBinding(column, progressBar);
        scroll.setOnScrollChangeListener(new CallbackDispatcher(this, 0));
        loadPosts();
        return scroll;
    }

    public final void loadPosts() {
        UserCacheManager cacheManager = new UserCacheManager(requireActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getClassQuestionsAnswered(params.getMap()).enqueue(new ResponseResolver<ArrayList<Answer>>(requireActivity(), "Class_QuestionsAnswered", params.toString()) {
            @Override
            public void success(ArrayList<Answer> posts) {
                if (!isAdded()) {
                    return;
                }
                allPosts.clear();
                allPosts.addAll(posts);
                // Sorts in descending order of count; ArrayList.sort is stable, so posts with
                // equal counts keep the server's order.
                allPosts.sort((a, b) -> Integer.compare(count(b), count(a)));
                // items is emptied before loadMore so a reload shows the first ten again instead
                // of appending to the old list.
                items.clear();
                loadMore();
            }
        });
    }

    /**
     * Answer counts arrive as strings; a non-numeric or null value counts as 0, so that post sorts
     * after every post with a positive count.
     */
    private static int count(Answer post) {
        try {
            return Integer.parseInt(post.getAnswerCount());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Shows the next ten posts. */
    public final void loadMore() {
        // Example: with 25 posts, successive calls show 10, then 20, then 25, after which hasMore
        // is false; with no posts, end is 0 and the sublist is empty.
        int end = Math.min(items.size() + PAGE_SIZE, allPosts.size());
        items.addAll(allPosts.subList(items.size(), end));
        hasMore = items.size() < allPosts.size();
        isLoading = false;
        ((ListBinding) binding).progressBar.setVisibility(View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
