/*
 * Action button of the half-screen banner: hides the banner, logs the button click, and opens
 * payment with the source "Half Screen Banner Button" and the banner's main text.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.InfinityBannerBinding;

/**
 * Action button of the infinity half-screen banner: closes it and opens the payment screen with
 * its text.
 */
public final class InfinityBannerActionClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public InfinityBannerActionClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InfinityBannerBinding banner = (InfinityBannerBinding) ((ContentHomeBinding) activity.binding.primaryText).infinityBanner;
        // The banner is hidden before payment opens, so it is already closed when the user comes
        // back.
        banner.contentLayout.setVisibility(View.GONE);
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner2_btn_click", null);
        // The banner's current main text is passed along as the payment screen's text.
        HomeActivity_Depriicated.openPayment(activity, "Half Screen Banner Button", banner.mainText.getText().toString());
    }
}
