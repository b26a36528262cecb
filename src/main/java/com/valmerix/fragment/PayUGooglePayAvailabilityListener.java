package com.valmerix.fragment;

import com.payu.gpay.callbacks.PayUGPayCallback;

/**
 * The answer of PayU's Google Pay availability check: initialisation success means Google Pay can
 * be offered, failure means it cannot.
 */
public abstract class PayUGooglePayAvailabilityListener extends PayUGPayCallback {

    public abstract void onGooglePayAvailable();

    public abstract void onGooglePayUnavailable();

    @Override
    public void onPaymentInitialisationSuccess() {
        onGooglePayAvailable();
    }

    @Override
    public void onPaymentInitialisationFailure(int code, String message) {
        onGooglePayUnavailable();
    }
}
