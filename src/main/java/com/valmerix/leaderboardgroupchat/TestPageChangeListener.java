package com.valmerix.leaderboardgroupchat;

import androidx.viewpager.widget.ViewPager;

/** Tab change on the attach-test screen (Attempted by Me or From My Courses): the switch is logged. */
public final class TestPageChangeListener implements ViewPager.OnPageChangeListener {
    public final AttachTestActivity activity;

    public TestPageChangeListener(AttachTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.analytics.logEvent("gp_attach_test_tab" + position + "_view", null);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
