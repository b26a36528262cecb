/*
 * Logs the buy event and dismisses the offer sheet. It then clears the static
 * HomeActivity_Depriicated.activePopup and opens payment with "Special Offer" and an empty second
 * argument.
 */
package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Buys the special offer: closes the sheet and opens the plans.
 */
public final class SpecialOfferBuyClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final BottomSheetDialog sheet;

    public SpecialOfferBuyClickListener(HomeActivity_Depriicated activity, BottomSheetDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_Special_offer_buy", null);
        sheet.dismiss();
        // activePopup is static and shared with the home screen, so it is cleared as this sheet
        // closes.
        HomeActivity_Depriicated.activePopup = null;
        HomeActivity_Depriicated.openPayment(activity, "Special Offer", "");
    }
}
