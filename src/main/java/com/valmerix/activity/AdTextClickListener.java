package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

/**
 * Tap on the text of the bottom ad banner: opens the payment screen with that text.
 */
public final class AdTextClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public AdTextClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("LearnTab_btm_banner_text_click", null);
        HomeActivity_Depriicated.openPayment(activity, "Learn Tab Bottom Banner", ((TextView) view).getText().toString());
    }
}
