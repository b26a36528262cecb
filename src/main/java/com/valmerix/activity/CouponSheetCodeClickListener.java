package com.valmerix.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.databinding.CouponUnlockedBottomSheetBinding;

/** Copies the coupon code of the coupon-unlocked sheet to the clipboard. */
public final class CouponSheetCodeClickListener implements View.OnClickListener {
    public final CouponUnlockedBottomSheetBinding binding;

    public CouponSheetCodeClickListener(CouponUnlockedBottomSheetBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        String code = ((TextView) binding.couponCodeText).getText().toString();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("coupon", code));
            Toast.makeText(context, "Coupon code copied", Toast.LENGTH_SHORT).show();
        }
    }
}
