package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Pages of the my-activity pager fade and shrink slightly as they slide out. */
public final class AnimatedPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1f || position > 1f) {
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1f - Math.abs(position) * (1f - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - Math.abs(position) * 0.5f);
    }
}
