/*
 * Moves a ViewPager to the next page on a main-thread timer, wrapping from the last page to the
 * first. The timer runs while the pager is attached to a window or once attachAdapter starts it.
 * Detaching stops it.
 */
package com.valmerix.viewPagerLooping;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A banner pager that moves on by itself every few seconds and starts over after the last page.
 */
public class LoopingViewPager extends ViewPager {
    /**
     * Delay between automatic page moves, in milliseconds.
     */
    public static final long INTERVAL_MS = 4000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself after every run, so the timer keeps going even when there are too few pages
     * to move. With three pages at index 2 it goes to (2 + 1) % 3 = 0.
     */
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the adapter's pages from the first one and starts moving through them. */
    public static void attachAdapter(PagerAdapter adapter, LoopingViewPager pager) {
        pager.setAdapter(adapter);
        pager.setCurrentItem(0, false);
        // Removing before posting keeps at most one advance pending, so repeated calls do not
        // speed up the timer.
        pager.handler.removeCallbacks(pager.advance);
        pager.handler.postDelayed(pager.advance, INTERVAL_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A re-attached pager restarts its timer, but only once an adapter is set.
        handler.removeCallbacks(advance);
        if (getAdapter() != null) {
            handler.postDelayed(advance, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here means no pending run keeps the pager referenced after it leaves the
        // window.
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
