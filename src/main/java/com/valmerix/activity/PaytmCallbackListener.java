package com.valmerix.activity;

import android.os.Bundle;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

/**
 * The end of a Paytm transaction started by PaytmPaymentObserver. The outcome is never taken from
 * the client: the payment screen asks the app's server for the order's status.
 */
public final class PaytmCallbackListener implements PaytmPaymentTransactionCallback {
    public final PaytmPaymentObserver observer;

    public PaytmCallbackListener(PaytmPaymentObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onTransactionResponse(Bundle response) {
        PaymentOptionActivity_Depricated_ activity = observer.activity;
        Bundle event = new Bundle();
        event.putString("status", response == null ? "" : response.getString("STATUS", ""));
        activity.firebaseAnalytics.logEvent("payment_ptm_response", event);
        activity.onPaytmTransactionEnded(response == null ? "" : response.getString("RESPMSG", ""));
    }
}
