package com.valmerix.activity;

/**
 * Holds a subscription screen for a deferred application of its coupon code.
 */
public final class SubscriptionPaymentBaseListener {
    public final SubscriptionPaymentBaseClass activity;

    public SubscriptionPaymentBaseListener(SubscriptionPaymentBaseClass activity) {
        this.activity = activity;
    }
}
