/*
 * Drawer "Infinity" click: closes the drawer when the binding exists, logs "sb_Infinity", and
 * opens payment with the source "Sidebar Infinity".
 */
package com.valmerix.activity;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer "Infinity": closes the drawer and opens the payment screen.
 */
public final class InfinityItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public InfinityItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_Infinity", null);
        // There is no banner text here, so an empty string is passed as the payment text.
        HomeActivity_Depriicated.openPayment(activity, "Sidebar Infinity", "");
    }
}
