package com.valmerix.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page of attempted tests once the list is scrolled to its end.
 */
public final class TestListListener extends RecyclerView.OnScrollListener {
    public final UnAttemptedTestFragment fragment;

    public TestListListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !recyclerView.canScrollVertically(1) && fragment.canLoadMore
                && fragment.pageRequestedAtSize != fragment.attemptedTests.size()) {
            // One request per loaded page: further scroll events wait until the page has arrived.
            fragment.pageRequestedAtSize = fragment.attemptedTests.size();
            fragment.binding.tvVIewMore.performClick();
        }
    }
}
