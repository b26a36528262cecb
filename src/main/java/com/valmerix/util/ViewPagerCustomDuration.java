/*
 * Swaps a timed Scroller into ViewPager through reflection as each pager is built.
 * setScrollDurationFactor then scales the duration of every scroll started afterwards.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose page-change scroll takes its usual duration times a settable factor
 * (setScrollDurationFactor(2.0) scrolls half as fast).
 */
public class ViewPagerCustomDuration extends ViewPager {

    private ScrollerCustomDuration scroller;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        installScroller();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    /** ViewPager keeps its Scroller private, so the timed one is put in its place. */
    private void installScroller() {
        try {
            // The private fields are found by name. If the library lacks either one, construction
            // fails with IllegalStateException.
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            // Reusing ViewPager's own interpolator keeps the easing curve unchanged, so only the
            // timing differs.
            scroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, scroller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ViewPager has no replaceable scroller", e);
        }
    }

    public void setScrollDurationFactor(double factor) {
        // The scroller is always set, because each constructor installs it. A scroll already
        // running keeps its old duration.
        scroller.factor = factor;
    }

    private static final class ScrollerCustomDuration extends Scroller {
        double factor = 1;

        ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration is scaled and cut to an int: 600 ms with factor 1.5 becomes 900 ms, and
            // with factor 0.333 it becomes 199 ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
