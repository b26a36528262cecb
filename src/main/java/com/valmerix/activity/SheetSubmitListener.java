/*
 * Reads the sheet's inputText field and trims it. A blank entry shows a toast and returns with the
 * sheet still open. Otherwise it logs "Drawer_referral_submit", dismisses the sheet and passes the
 * code to applyCouponCode with true.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.databinding.BottomSheetSupportBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Sends the referral code typed into the input sheet; an empty field keeps the sheet open.
 */
public final class SheetSubmitListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final BottomSheetSupportBinding sheetBinding;
    public final BottomSheetDialog dialog;

    public SheetSubmitListener(HomeActivity_Depriicated activity, BottomSheetSupportBinding sheetBinding, BottomSheetDialog dialog) {
        this.activity = activity;
        this.sheetBinding = sheetBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Trimming makes an entry of only spaces count as empty.
        String code = ((EditText) sheetBinding.inputText).getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(activity, "Please enter a referral code", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.firebaseAnalytics.logEvent("Drawer_referral_submit", null);
        // The sheet is dismissed before applyCouponCode runs, so it closes whatever the outcome of
        // that call.
        dialog.dismiss();
        activity.applyCouponCode(code, true);
    }
}
