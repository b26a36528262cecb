/*
 * Click handler that opens StreakDetailActivityNew from HomeActivity_Depriicated, after logging an
 * analytics event chosen by the page the home view pager is showing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.util.CommonUtil;

public final class StreakClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public StreakClickListener(HomeActivity_Depriicated homeActivity) {
        activity = homeActivity;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity_Depriicated activity = this.activity;
        // With no network, it calls d.H and returns, so nothing is logged or opened.
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.google.android.play.core.appupdate.d.H(activity);
            return;
        }
        // Page index 1 logs the Discuss titlebar event; every other page logs the More event.
        if (((ViewPagerNonSwipable) ((ContentHomeBinding) activity.binding.primaryText).viewPager).getCurrentItem() == 1) {
            activity.firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
        } else {
            activity.firebaseAnalytics.logEvent("More_streaks_click", null);
        }
        Intent intent = new Intent(activity, StreakDetailActivityNew.class);
        activity.startActivity(intent);
    }
}
