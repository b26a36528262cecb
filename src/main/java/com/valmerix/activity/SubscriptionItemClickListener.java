/*
 * Handles a tap on the drawer's subscription entry. It closes the drawer on the start side, logs
 * the click to analytics, and opens MyPurchasesActivityK.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.ui.activities.MyPurchasesActivityK;

/**
 * The drawer's subscription entry: opens the user's purchases.
 */
public final class SubscriptionItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public SubscriptionItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) activity.binding.gifImage).closeDrawer(GravityCompat.START);
        // The click is logged with no extra parameters before the purchases screen starts.
        activity.firebaseAnalytics.logEvent("Drawer_subscription_click", null);
        activity.startActivity(new Intent(activity, MyPurchasesActivityK.class));
    }
}
