/*
 * Handles a tap on the drawer's upgrade entry by closing the drawer from the start side, logging
 * the tap, and handing off to HomeActivity_Depriicated.openPayment with the source "Drawer
 * Upgrade".
 */
package com.valmerix.activity;

import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer's upgrade entry: opens the plans of the user's category.
 */
public final class UpgradeItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public UpgradeItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) activity.binding.gifImage).closeDrawer(GravityCompat.START);
        activity.firebaseAnalytics.logEvent("Drawer_upgrade_click", null);
        HomeActivity_Depriicated.openPayment(activity, "Drawer Upgrade", "");
    }
}
