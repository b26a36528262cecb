/*
 * Handles the home drawer's report row: it closes the drawer, logs the tap to analytics, and
 * starts the tests screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer's report entry: opens the user's learning report (the analysis screen).
 */
public final class ReportItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ReportItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) activity.binding.gifImage).closeDrawer(GravityCompat.START);
        activity.firebaseAnalytics.logEvent("Drawer_report_click", null);
        // No extras are passed, so the tests screen starts with course id "" on its analysis page.
        activity.startActivity(new Intent(activity, RecommendedTestActivity.class));
    }
}
