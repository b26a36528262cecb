/*
 * Closes the drawer first and logs "Drawer_share_click", then passes the activity to
 * ShareIconClickListener.shareApp. The drawer entry and the top-bar icon send the same invitation;
 * only the logged event name differs.
 */
package com.valmerix.activity;

import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer's share entry: closes the drawer and shares the app.
 */
public final class ShareItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ShareItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) activity.binding.gifImage).closeDrawer(GravityCompat.START);
        activity.firebaseAnalytics.logEvent("Drawer_share_click", null);
        ShareIconClickListener.shareApp(activity);
    }
}
