package com.valmerix.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Refreshes the drawer's money and membership rows each time the drawer opens, and logs the open.
 */
public final class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    public final HomeActivity_Depriicated activity;

    public DrawerStateListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        activity.firebaseAnalytics.logEvent("Sidebar_open", null);
        if (activity.userProfile != null) {
            activity.refreshHeader();
        }
    }
}
