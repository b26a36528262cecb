/*
 * Logs a home-menu analytics event, then opens the old home screen's drawer, held in the binding's
 * gifImage view, from the start edge.
 */
package com.valmerix.activity;

import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Opens the side drawer of the old home screen.
 */
public final class MenuIconClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public MenuIconClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Home_menu_click", null);
        ((DrawerLayout) activity.binding.gifImage).openDrawer(GravityCompat.START);
    }
}
