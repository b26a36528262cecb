package com.valmerix.callback;

/** Steps of a payment started with an app gateway. */
public interface PaymentCallback {
    void onPaymentUrlReceived(String url);

    void onTransactionIdReceived(String txnId);
}
