/*
 * Handles the home drawer's referral row: it closes the drawer, logs the tap to analytics, then
 * calls the static showInputSheet with the home activity.
 */
package com.valmerix.activity;

import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer's referral entry: asks for a referral code in the input sheet.
 */
public final class ReferralItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ReferralItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) activity.binding.gifImage).closeDrawer(GravityCompat.START);
        activity.firebaseAnalytics.logEvent("Drawer_referral_click", null);
        HomeActivity_Depriicated.showInputSheet(activity);
    }
}
