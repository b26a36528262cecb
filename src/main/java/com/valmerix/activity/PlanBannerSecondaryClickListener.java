/*
 * Takes the same steps as the banner's main button: hide the banner, clear activePopup and open
 * payment with the "Half Screen Banner" source.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * The plan banner's second link opens the plans too.
 */
public final class PlanBannerSecondaryClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public PlanBannerSecondaryClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Its own event name is the only thing that tells this link's taps apart from the main
        // button's.
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_secondary_click", null);
        PlanBannerBackgroundClickListener.hideBanner(view);
        HomeActivity_Depriicated.activePopup = null;
        HomeActivity_Depriicated.openPayment(activity, "Half Screen Banner", "");
    }
}
