/*
 * Closes the home drawer and opens the offline content screen when the drawer's downloads entry is
 * tapped, logging the tap first.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer "Downloads": closes the drawer and opens the downloaded content.
 */
public final class DownloadsItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public DownloadsItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The binding can be null, so the drawer is closed only when it exists; the analytics
        // event and the new screen still go ahead either way.
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_Downloads", null);
        activity.startActivity(new Intent(activity, OfflineContentActivity.class));
    }
}
