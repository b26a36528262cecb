package com.valmerix.activity;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer "Help": closes the drawer and shows the sheet for typing a support query.
 */
public final class HelpItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public HelpItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_Help", null);
        HomeActivity_Depriicated.showInputSheet(activity);
    }
}
