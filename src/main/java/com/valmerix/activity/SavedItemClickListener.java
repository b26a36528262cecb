/*
 * Handles the home drawer's saved row: it closes the drawer, logs the tap to analytics, and opens
 * the saved list.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer's saved entry: opens the saved list.
 */
public final class SavedItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public SavedItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) activity.binding.gifImage).closeDrawer(GravityCompat.START);
        activity.firebaseAnalytics.logEvent("Drawer_saved_click", null);
        // MySavedListActivity is started with no extras.
        activity.startActivity(new Intent(activity, MySavedListActivity.class));
    }
}
