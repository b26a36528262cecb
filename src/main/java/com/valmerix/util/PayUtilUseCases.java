package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.commondialog.PaymentFailureDialog;
import com.valmerix.payment.SubscriptionViewModel;

/**
 * A payment tried again from the failure popup: when the payment screen reports success, the
 * home screen is told the purchase is done (see {@link PaymentUtil#onPaymentDone()}).
 */
public final class PayUtilUseCases {

    private final Activity activity;
    private final SubscriptionViewModel viewModel;
    private final Activity host;

    public PayUtilUseCases(Activity activity, SubscriptionViewModel viewModel, Activity host) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.host = host;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PaymentFailureDialog.RETRY_PAYMENT_REQUEST && resultCode == Activity.RESULT_OK) {
            new PaymentUtil(host).onPaymentDone();
        }
    }
}
