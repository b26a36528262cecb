/*
 * Hides the home screen's ad banner when its close control is tapped, and records on the activity
 * that the user closed it.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.databinding.AdBannerBinding;
import com.valmerix.databinding.ContentHomeBinding;

public final class DismissPromoClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public DismissPromoClickListener(HomeActivity_Depriicated homeActivity_Depriicated) {
        this.activity = homeActivity_Depriicated;
    }

    @Override
    public final void onClick(View view) {
        // HomeTabPageListener checks this flag before showing the banner again on a later tab
        // change, so setting it stops that path from bringing the banner back.
        this.activity.isDarkMode = true;
        ((RelativeLayout) ((AdBannerBinding) ((ContentHomeBinding) this.activity.binding.primaryText).bannerLayout).rootView).setVisibility(8);
    }
}
