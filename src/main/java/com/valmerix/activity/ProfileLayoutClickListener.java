package com.valmerix.activity;

import android.view.View;

import com.valmerix.ViewIds;

/**
 * Opens the profile tab (page 2 of the home pager) from the top bar.
 */
public final class ProfileLayoutClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ProfileLayoutClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Home_profile_click", null);
        ((ViewPagerNonSwipable) activity.findViewById(ViewIds.viewPager)).setCurrentItem(2);
    }
}
