package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Tap on the ribbon text of the drawer: opens the payment screen with that text.
 */
public final class DescriptionTextClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public DescriptionTextClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_Ribbon_click", null);
        HomeActivity_Depriicated.openPayment(activity, "Sidebar Ribbon", ((TextView) view).getText().toString());
    }
}
