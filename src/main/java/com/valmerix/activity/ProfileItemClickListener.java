/*
 * Closes the drawer from its start edge (binding.gifImage is cast to the DrawerLayout), logs the
 * drawer click and switches the home pager to the profile page.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.ViewIds;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer's profile entry: shows the profile tab.
 */
public final class ProfileItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ProfileItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) activity.binding.gifImage).closeDrawer(GravityCompat.START);
        // Page 2 of the home pager is the same profile page that the top bar's profile button
        // opens.
        activity.firebaseAnalytics.logEvent("Drawer_profile_click", null);
        ((ViewPagerNonSwipable) activity.findViewById(ViewIds.viewPager)).setCurrentItem(2);
    }
}
