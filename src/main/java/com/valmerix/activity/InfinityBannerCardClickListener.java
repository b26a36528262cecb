package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.InfinityBannerBinding;

/**
 * Tap on the card of the infinity half-screen banner: closes it and opens the payment screen with
 * its text.
 */
public final class InfinityBannerCardClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public InfinityBannerCardClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InfinityBannerBinding banner = (InfinityBannerBinding) ((ContentHomeBinding) activity.binding.primaryText).infinityBanner;
        banner.contentLayout.setVisibility(View.GONE);
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_click", null);
        HomeActivity_Depriicated.openPayment(activity, "Half Screen Banner", banner.mainText.getText().toString());
    }
}
