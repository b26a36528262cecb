/*
 * Click handler that finishes its SubscriptionPaymentActivity_Depricated and then dismisses that
 * activity's paymentDialog; finish() only schedules teardown, so the dialog can still be reached
 * on the next line.
 */
package com.valmerix.activity;

import android.view.View;

public final class FinishAndDismissClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public FinishAndDismissClickListener(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity) {
        activity = subscriptionPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionPaymentActivity_Depricated activity = this.activity;
        activity.finish();
        activity.paymentDialog.dismiss();
    }
}
