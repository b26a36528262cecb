package com.valmerix.leaderboardgroupchat;

import androidx.viewpager.widget.ViewPager;

/** Tab change on the attach-content screen (Recently Viewed or Saved List): the switch is logged. */
public final class ContentPageChangeListener implements ViewPager.OnPageChangeListener {
    public final AttachContentActivity activity;

    public ContentPageChangeListener(AttachContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.analytics.logEvent("gp_attach_content_tab" + position + "_view", null);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
