/*
 * Handles the drawer's settings entry on HomeActivity_Depriicated. It closes the drawer held in
 * binding.gifImage (cast to DrawerLayout) at its start edge, logs "Drawer_settings_click", then
 * calls showReminderPicker with true.
 */
package com.valmerix.activity;

import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer's settings entry: edits the daily practice reminder.
 */
public final class SettingsItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public SettingsItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) activity.binding.gifImage).closeDrawer(GravityCompat.START);
        activity.firebaseAnalytics.logEvent("Drawer_settings_click", null);
        HomeActivity_Depriicated.showReminderPicker(activity, true);
    }
}
