package com.valmerix.activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import com.valmerix.AnimIds;
import com.valmerix.databinding.AdBannerBinding;
import com.valmerix.databinding.ContentHomeBinding;

/**
 * Tap on the floating arrow of the learn tab: hides the arrow and slides the bottom ad banner in.
 */
public final class ArrowIconClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ArrowIconClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdBannerBinding banner = (AdBannerBinding) ((ContentHomeBinding) activity.binding.primaryText).adBanner;
        view.setVisibility(View.GONE);
        banner.getRoot().setVisibility(View.VISIBLE);
        banner.getRoot().startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.anim_slide_up));
        activity.firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
    }
}
