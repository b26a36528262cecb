package com.valmerix.activity;

import android.view.View;
import android.widget.ScrollView;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.PlanUpgradeBinding;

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
        ((ScrollView) ((PlanUpgradeBinding) ((ContentHomeBinding) activity.binding.primaryText).planUpgradeBanner).contentLayout)
                .setVisibility(View.GONE);
        HomeActivity_Depriicated.activePopup = null;

    }
}
