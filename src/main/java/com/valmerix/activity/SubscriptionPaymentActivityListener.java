package com.valmerix.activity;

/**
 * Holds the old subscription screen for a deferred reload of the selected plan's payment details.
 */
public final class SubscriptionPaymentActivityListener {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionPaymentActivityListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }
}
