/*
 * Observer that polls payment status for SubscriptionPaymentActivity_Depricated, sharing retry
 * state through the activity's statusRetryCount field. A failed request is retried by calling
 * checkPaymentStatus again. A "pending" answer schedules PaymentStatusPollRunnable while the
 * counter is below 2. Otherwise it ends in showPaymentResult or showPaymentFailure.
 */
package com.valmerix.activity;

import android.os.Handler;
import android.os.Looper;

import com.valmerix.datamodels.PaymentStatusResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PaymentStatusObserver implements Observer {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final String courseId;
    public final String planName;
    public final boolean showError;
    public final String source;

    public PaymentStatusObserver(SubscriptionPaymentActivity_Depricated activity, String courseId, String planName, boolean showError, String source) {
        this.activity = activity;
        this.courseId = courseId;
        this.planName = planName;
        this.showError = showError;
        this.source = source;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        SubscriptionPaymentActivity_Depricated activity = this.activity;
        // With the counter at 0 the first error retries and sets it to 1; a later error hides the
        // progress layout (8 is View.GONE) and reports failure.
        if (activity.statusRetryCount < 1) {
            activity.statusRetryCount++;
            // Arguments go in the order courseId, planName, source, showError, which differs from
            // this constructor's order.
            activity.checkPaymentStatus(this.courseId, this.planName, this.source, this.showError);
        } else {
            activity.binding.progressAnimation.cancelAnimation();
            activity.binding.progressLayout.setVisibility(8);
            activity.showPaymentFailure(this.showError);
        }
        e.getMessage();
    }

    @Override
    public final void onNext(Object obj) {
        PaymentStatusResponse paymentStatusResponse = (PaymentStatusResponse) obj;
        boolean equalsIgnoreCase = paymentStatusResponse.getStatus().equalsIgnoreCase("pending");
        boolean showError = this.showError;
        String planName = this.planName;
        SubscriptionPaymentActivity_Depricated activity = this.activity;
        if (equalsIgnoreCase) {
            if (activity.statusRetryCount < 2) {
                // Posted on the main looper 3000 ms later, with this observer handed to the
                // runnable.
                new Handler(Looper.getMainLooper()).postDelayed(new PaymentStatusPollRunnable(this), 3000);
            } else {
                // Past the limit the pending status is shown as the result and the counter is set
                // back to 1.
                activity.statusRetryCount = 1;
                activity.binding.progressAnimation.cancelAnimation();
                activity.binding.progressLayout.setVisibility(8);
                activity.showPaymentResult(planName, showError, paymentStatusResponse);
            }
        } else {
            // A non-pending status goes straight to the result without this observer hiding the
            // progress layout.
            activity.showPaymentResult(planName, showError, paymentStatusResponse);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
