/*
 * Closes the drawer (binding.gifImage cast to DrawerLayout), logs the rate click and asks the home
 * activity to show its rating dialog.
 */
package com.valmerix.activity;

import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer's rate entry: shows the rating prompt.
 */
public final class RateItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public RateItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) activity.binding.gifImage).closeDrawer(GravityCompat.START);
        activity.firebaseAnalytics.logEvent("Drawer_rate_click", null);
        activity.showRatingDialog(null);
    }
}
