package com.valmerix.activity;

/**
 * Asks the server again for the status of a payment still reported as pending.
 */
public final class PaymentStatusPollRunnable implements Runnable {
    public final PaymentStatusObserver observer;

    public PaymentStatusPollRunnable(PaymentStatusObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        SubscriptionPaymentActivity_Depricated activity = observer.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.checkPaymentStatus(observer.courseId, observer.planName, observer.source, observer.showError);
    }
}
