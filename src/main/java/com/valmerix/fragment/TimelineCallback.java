/*
 * Handles the answer to the "GetUserTimeline" request by writing straight into the shared lists,
 * adapter and placeholder views of a TimelineFragment. On success the page goes into allItems, and
 * into displayedItems only while none of the five filter chips is selected. The last entry's date
 * becomes endDate, where the next request starts, and load-more stays on only after a full page.
 * On failure the error text appears only when nothing is on screen yet. Both paths first end every
 * loading indicator through stopLoading.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.datamodels.ListItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * One page of the timeline (20 entries, newest first): it is added to all entries and, while no
 * filter is picked, to the shown ones. The last entry's date is where the next page starts.
 */
public final class TimelineCallback extends ResponseResolver<ArrayList<ListItem>> {
    public static final int PAGE_SIZE = 20;
    public final TimelineFragment fragment;

    public TimelineCallback(TimelineFragment fragment, FragmentActivity activity, String params) {
        super(activity, "GetUserTimeline", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<ListItem> items) {
        // An answer that arrives after the fragment was detached is dropped without touching its
        // views.
        if (!fragment.isAdded()) {
            return;
        }
        stopLoading();
        fragment.forceReload = false;
        fragment.allItems.addAll(items);
        // While a filter is selected, displayedItems holds a filtered subset, so adding the raw
        // page would mix unfiltered entries into it.
        boolean filtered = fragment.binding.tvFilterByDocVideo.isSelected() || fragment.binding.tvFilterByCourse.isSelected()
                || fragment.binding.tvFilterByAnswer.isSelected() || fragment.binding.tvFilterByQuestion.isSelected()
                || fragment.binding.tvFilterByTest.isSelected();
        if (!filtered) {
            fragment.displayedItems.addAll(items);
        }
        if (!items.isEmpty()) {
            fragment.endDate = items.get(items.size() - 1).getDate();
        }
        // A short page marks the end. A page of 20 entries keeps load-more on; a page of 7 turns
        // it off.
        fragment.adapter.loadMoreEnabled = items.size() >= PAGE_SIZE;
        fragment.adapter.notifyDataSetChanged();
        // This checks allItems, not displayedItems, so a filter that hides every entry does not
        // bring up this message.
        if (fragment.allItems.isEmpty()) {
            fragment.rlPlaceHolder.setVisibility(View.VISIBLE);
            fragment.tvPlaceHolder.setText(fragment.getString(R.string.no_more_feed_for_today));
        }
    }

    @Override
    public void failure(APIError error) {
        if (fragment.isAdded()) {
            stopLoading();
            // Entries that are already shown stay visible, and the error is not laid over them.
            if (fragment.displayedItems.isEmpty()) {
                fragment.rlPlaceHolder.setVisibility(View.VISIBLE);
                fragment.tvPlaceHolder.setText(formatErrorMessage(error.getMessage()));
                if (error.isNetworkError() && fragment.llNoInternet != null) {
                    fragment.llNoInternet.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void stopLoading() {
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        fragment.progressWheel.stopSpinning();
        fragment.progressWheel.setVisibility(View.GONE);
        fragment.rlPlaceHolder.setVisibility(View.GONE);
        if (fragment.llNoInternet != null) {
            fragment.llNoInternet.setVisibility(View.GONE);
        }
    }
}
