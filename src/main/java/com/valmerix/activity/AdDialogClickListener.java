package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;
import com.valmerix.databinding.AdDialogBinding;
import com.valmerix.databinding.ContentHomeBinding;

/**
 * Tap on the top ad card of the learn tab: opens the payment screen with the card text.
 */
public final class AdDialogClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public AdDialogClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
        HomeActivity_Depriicated.openPayment(activity, "Learn Tab Top Banner", ((TextView) ((AdDialogBinding) ((ContentHomeBinding) activity.binding.primaryText).adDialog).mainText).getText().toString());
    }
}
