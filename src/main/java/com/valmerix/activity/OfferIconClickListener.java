package com.valmerix.activity;

import android.view.View;

/**
 * The offer icon of the top bar opens the plans with the offer as the source.
 */
public final class OfferIconClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public OfferIconClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Home_offer_icon_click", null);
        HomeActivity_Depriicated.openPayment(activity, "Offer Icon", activity.pendingAdText);
    }
}
