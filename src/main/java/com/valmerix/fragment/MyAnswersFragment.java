/*
 * Pages through the signed-in user's timeline and keeps only the entries whose type matches
 * itemType(). It shows them in a RecyclerView built in code, with a centred empty-state column
 * laid over it. loadItems sends endDate as the cursor, appends the matching entries of each page,
 * then moves endDate to the date of that page's last entry. hasMore and isLoading gate the scroll
 * listener, so it asks for a page only at the bottom and only while no request is marked as
 * running. itemType and emptyMessage are read on every success and showEmptyState call, so a
 * subclass overriding them changes the filter and the message.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.TimelineAdapter;
import com.valmerix.datamodels.ListItem;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * "My Answers" tab of My activity: the user's answers from their timeline, 20 timeline entries a
 * page; scrolling to the end loads the next page. The other two tabs use the same list for their
 * own entry type.
 */
public class MyAnswersFragment extends Fragment {
    public static final int PAGE_SIZE = 20;
    /** Shown entries; a null last entry is the loading row of the next page. */
    public ArrayList<ListItem> itemList = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView emptyText;
    public TextView actionText;
    public TimelineAdapter adapter;
    public UserCacheManager cacheManager;
    /**
     * Cursor for the next request, sent as EndDate: the date of the last entry of the latest
     * non-empty page.
     */
    public String endDate = "";
    public boolean hasMore = true;
    /**
     * Set when a request starts and cleared as soon as its answer arrives, before the isAdded
     * check, so a reply reaching a detached fragment still releases the flag.
     */
    public boolean isLoading;

    /** The timeline entry type this tab lists. */
    public String itemType() {
        return "answer";
    }

    public int emptyMessage() {
        return R.string.my_activity_no_answers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cacheManager = new UserCacheManager(requireActivity());
        FrameLayout root = new FrameLayout(requireActivity());
        recyclerView = new RecyclerView(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout empty = new LinearLayout(requireActivity());
        empty.setOrientation(LinearLayout.VERTICAL);
        empty.setGravity(Gravity.CENTER);
        emptyText = new TextView(requireActivity());
        emptyText.setGravity(Gravity.CENTER);
        actionText = new TextView(requireActivity());
        actionText.setGravity(Gravity.CENTER);
        // Converts 16dp to pixels: at density 2.0 this gives 32px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        actionText.setPadding(padding, padding, padding, padding);
        actionText.setVisibility(View.GONE);
        empty.addView(emptyText);
        empty.addView(actionText);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        UserData user = cacheManager.getUserData();
        // Without cached user data the adapter gets empty strings for the joining date and name,
        // not null.
        adapter = new TimelineAdapter(requireActivity(), itemList, recyclerView, user == null ? "" : user.getJoiningDate(),
                cacheManager.getUserId(), user == null ? "" : user.getName());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // A positive dy limits this to downward scrolls, and canScrollVertically(1)
                // returning false means the bottom of the list has been reached.
                if (dy > 0 && !view.canScrollVertically(1) && hasMore && !isLoading) {
                    new RetryHandler(MyAnswersFragment.this).onLoadMore();
                }
            }
        });
        loadItems();
        return root;
    }

    /** Requests the next timeline page of the signed-in user. */
    public final void loadItems() {
        isLoading = true;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        builder.add(cacheManager.getUserId(), "userid");
        builder.add(endDate, "EndDate");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserTimeline(params.getMap()).enqueue(new ResponseResolver<ArrayList<ListItem>>(requireActivity(), "GetUserTimeline", params.toString()) {
            @Override
            public void success(ArrayList<ListItem> page) {
                isLoading = false;
                if (!isAdded()) {
                    return;
                }
                // Drops a trailing null loading row, if one was added while this page loaded,
                // before the real entries are appended in its place.
                if (!itemList.isEmpty() && itemList.get(itemList.size() - 1) == null) {
                    itemList.remove(itemList.size() - 1);
                }
                for (ListItem item : page) {
                    // equalsIgnoreCase treats "Answer" and "answer" alike; entries of any other
                    // type are discarded.
                    if (itemType().equalsIgnoreCase(item.getType())) {
                        itemList.add(item);
                    }
                }
                // Uses the unfiltered page: 20 entries with only 3 answers still set hasMore,
                // while 13 entries of any type end paging.
                hasMore = page.size() >= PAGE_SIZE;
                // An empty page leaves endDate unchanged.
                if (!page.isEmpty()) {
                    endDate = page.get(page.size() - 1).getDate();
                }
                adapter.notifyDataSetChanged();
                showEmptyState(itemList.isEmpty());
                // A page without this tab's entries asks for the next one while there is more.
                if (itemList.isEmpty() && hasMore) {
                    loadItems();
                }
            }
        });
    }

    /**
     * Sets the message on every call so an overriding emptyMessage is shown; the list is hidden
     * while the message is visible, and the reverse.
     */
    public void showEmptyState(boolean empty) {
        emptyText.setText(emptyMessage());
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
