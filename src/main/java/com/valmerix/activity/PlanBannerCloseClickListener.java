/*
 * Logs the close, hides the banner and clears the shared activePopup, but unlike the action and
 * secondary listeners it opens no payment screen.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * The close icon of the plan banner.
 */
public final class PlanBannerCloseClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public PlanBannerCloseClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_close", null);
        // hideBanner climbs the parents to the nearest ScrollView and hides it; with no ScrollView
        // above, nothing is hidden.
        PlanBannerBackgroundClickListener.hideBanner(view);
        HomeActivity_Depriicated.activePopup = null;
    }
}
