/*
 * Tap outside the half-screen banner's card: hides the banner's content layout and logs the close,
 * without opening any other screen.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.InfinityBannerBinding;

/**
 * Tap outside the card of the infinity half-screen banner: closes the banner.
 */
public final class InfinityBannerBackgroundClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public InfinityBannerBackgroundClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InfinityBannerBinding banner = (InfinityBannerBinding) ((ContentHomeBinding) activity.binding.primaryText).infinityBanner;
        // Only the content layout is hidden, so the banner binding itself stays in place for the
        // next time it is shown.
        banner.contentLayout.setVisibility(View.GONE);
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_close", null);
    }
}
