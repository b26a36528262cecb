package com.valmerix.fragment;

import android.view.ViewTreeObserver;

/**
 * Logs, once per view, that the tests tab was scrolled to its end.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TestFragment fragment;
    public boolean endLogged;

    public ScrollChangedListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        if (endLogged || fragment.binding == null || fragment.binding.mScroll.canScrollVertically(1)) {
            return;
        }
        endLogged = true;
        fragment.analytics.logEvent("SubCourseScr_testsTab_scroll_end", null);
    }
}
