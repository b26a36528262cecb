package com.valmerix.activity;

import android.app.Dialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;

/**
 * Coupon list of a payment screen's coupon sheet: a tapped coupon is applied on that screen and the
 * sheet closes.
 */
public final class CouponSelectionHandler {
    public final CouponHost paymentActivity;

    public CouponSelectionHandler(CouponHost paymentActivity) {
        this.paymentActivity = paymentActivity;
    }

    /** What the coupon list needs from the payment screen it belongs to. */
    public interface CouponHost {
        FirebaseAnalytics getFirebaseAnalytics();

        DecimalFormat getDecimalFormat();

        void applyCoupon(String couponCode);

        Dialog getCouponDialog();

        boolean isFinishing();
    }
}
