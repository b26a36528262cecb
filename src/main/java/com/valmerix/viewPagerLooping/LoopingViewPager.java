package com.valmerix.viewPagerLooping;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager of banners that loops: once an adapter is attached it moves on one page every few
 * seconds, and from the last page back to the first.
 */
public class LoopingViewPager extends ViewPager {

    private static final long INTERVAL_MS = 4000;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = (getCurrentItem() + 1) % adapter.getCount();
                setCurrentItem(next, next != 0);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts adapter on pager and starts the loop from the first page. */
    public static void attachAdapter(PagerAdapter adapter, LoopingViewPager pager) {
        pager.setAdapter(adapter);
        pager.removeCallbacks(pager.advance);
        pager.postDelayed(pager.advance, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
