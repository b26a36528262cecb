package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import com.valmerix.databinding.CouponUnlockedBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Claim" of the coupon-unlocked sheet: closes the sheet and opens the payment screen with the
 * shown coupon code.
 */
public final class CouponSheetClaimClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final CouponUnlockedBottomSheetBinding binding;
    public final BottomSheetDialog dialog;

    public CouponSheetClaimClickListener(HomeActivity_Depriicated activity, CouponUnlockedBottomSheetBinding binding,
                                         BottomSheetDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_claim", null);
        dialog.dismiss();
        String code = ((TextView) binding.couponCodeText).getText().toString();
        activity.couponCode = code;
        HomeActivity_Depriicated.openPayment(activity, "Coupon Unlock Popup", code);
    }
}
