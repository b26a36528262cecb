/*
 * Logs an analytics event each time a group chat pager page is selected. Page 0 logs the top
 * doubts tab event and every other page logs the recent tab event. The two scroll callbacks are
 * required by the interface and do nothing.
 */
package com.valmerix.activity;

import androidx.viewpager.widget.ViewPager;

public final class GroupChatTabChangeListener implements ViewPager.OnPageChangeListener {
    public final GroupChatActivity activity;

    public GroupChatTabChangeListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        GroupChatActivity groupChatActivity = this.activity;
        if (position == 0) {
            groupChatActivity.firebaseAnalytics.logEvent("StudyGrp_topDoubtsTab_click", null);
        } else {
            groupChatActivity.firebaseAnalytics.logEvent("StudyGrp_RecentTab_click", null);
        }
    }
}
