package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;
import com.valmerix.databinding.AdBannerBinding;
import com.valmerix.databinding.ContentHomeBinding;

/**
 * Tap on the image of the bottom ad banner: opens the payment screen with the banner text.
 */
public final class AdImageClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public AdImageClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("LearnTab_btm_banner_image_click", null);
        HomeActivity_Depriicated.openPayment(activity, "Learn Tab Bottom Banner", ((TextView) ((AdBannerBinding) ((ContentHomeBinding) activity.binding.primaryText).adBanner).adText).getText().toString());
    }
}
