package com.valmerix.activity;

import android.view.View;
import android.widget.ScrollView;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.PlanUpgradeBinding;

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
        ((ScrollView) ((PlanUpgradeBinding) ((ContentHomeBinding) activity.binding.primaryText).planUpgradeBanner).contentLayout)
                .setVisibility(View.GONE);
        HomeActivity_Depriicated.activePopup = null;

    }
}
