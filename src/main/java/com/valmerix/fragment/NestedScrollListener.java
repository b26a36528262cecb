package com.valmerix.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Keeps the scroll position and, on the attempted tab, asks for the next page of attempted tests
 * when the page is scrolled down to its end.
 */
public final class NestedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final UnAttemptedTestFragment fragment;
    public final int[] scrollY;

    public NestedScrollListener(UnAttemptedTestFragment fragment, int[] scrollY) {
        this.fragment = fragment;
        this.scrollY = scrollY;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY) {
        boolean down = y > scrollY[0];
        scrollY[0] = y;
        fragment.lastScrollY = y;
        if (!down || view.getChildCount() == 0 || fragment.binding.rlAttempted.getVisibility() != View.VISIBLE) {
            return;
        }
        if (y >= view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight() && fragment.canLoadMore
                && fragment.pageRequestedAtSize != fragment.attemptedTests.size()) {
            // One request per loaded page: further scroll events wait until the page has arrived.
            fragment.pageRequestedAtSize = fragment.attemptedTests.size();
            fragment.binding.tvVIewMore.performClick();
        }
    }
}
