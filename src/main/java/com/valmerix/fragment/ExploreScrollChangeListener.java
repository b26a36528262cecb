package com.valmerix.fragment;

import androidx.core.widget.NestedScrollView;

import android.text.TextUtils;

/**
 * Asks for the next course page when the scroll view is scrolled down to its end; lastScrollY[0]
 * keeps the previous position so only downward scrolls count.
 */
public final class ExploreScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final AllCoursesFragment fragment;
    public final int[] lastScrollY;

    public ExploreScrollChangeListener(AllCoursesFragment fragment, int[] lastScrollY) {
        this.fragment = fragment;
        this.lastScrollY = lastScrollY;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean down = scrollY > lastScrollY[0];
        lastScrollY[0] = scrollY;
        if (!down || view.getChildCount() == 0) {
            return;
        }
        boolean atEnd = scrollY >= view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight();
        if (atEnd && !fragment.isLoading && !fragment.isLastPage && !TextUtils.isEmpty(fragment.categoryId)) {
            fragment.isLoading = true;
            fragment.pageNumber++;
            fragment.delayHandler.post(fragment.fetchRunnable);
        }
    }
}
