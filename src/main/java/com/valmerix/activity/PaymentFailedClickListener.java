package com.valmerix.activity;

import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.ui.activities.MyPurchasesActivityK;

/**
 * A tap on the failed-payment card of the purchases screen acknowledges it: the failure is
 * forgotten ("failed_status" cleared) and the card hidden. Retrying goes through the card's
 * retry button (RetryClickListener).
 */
public final class PaymentFailedClickListener implements View.OnClickListener {
    public final MyPurchasesActivityK activity;
    public final int kind;

    public PaymentFailedClickListener(MyPurchasesActivityK activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("failed_status", false).apply();
        view.setVisibility(View.GONE);
    }
}
