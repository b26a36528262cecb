package com.valmerix.activity;

import android.view.View;
import android.widget.ScrollView;

/**
 * A tap beside the plan banner closes it.
 */
public final class PlanBannerBackgroundClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public PlanBannerBackgroundClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_outside", null);
        hideBanner(view);
        HomeActivity_Depriicated.activePopup = null;
    }

    /** Hides the half-screen plan banner (the scroll view around the tapped view). */
    public static void hideBanner(View view) {
        View banner = view;
        while (banner != null && !(banner instanceof ScrollView)) {
            banner = banner.getParent() instanceof View ? (View) banner.getParent() : null;
        }
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }
}
