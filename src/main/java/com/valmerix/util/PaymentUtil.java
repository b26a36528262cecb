package com.valmerix.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;

/**
 * Reports what became of a payment. The server decides whether a plan was bought; this only tells
 * the screens and the analytics what the payment screen said.
 */
public final class PaymentUtil {

    private final Activity activity;
    private int bundleId;
    private String bundleTitle = "";

    public PaymentUtil(Activity activity) {
        this.activity = activity;
    }

    public void setBundleDetails(int bundleId, String bundleTitle) {
        this.bundleId = bundleId;
        this.bundleTitle = bundleTitle == null ? "" : bundleTitle;
    }

    public void reportPaymentStatus(String status, String transactionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundleId", bundleId);
        bundle.putString("bundleTitle", bundleTitle);
        bundle.putString("status", status);
        bundle.putString("transactionId", transactionId);
        FirebaseAnalytics.getInstance(activity).logEvent("Payment_status", bundle);
    }

    /**
     * The payment ended unpaid: the plan (the payment screen's extras) is kept in the "failed_*"
     * preferences, which the purchases screen's failed card and the home screen's failure popup
     * offer again.
     */
    public void onPaymentFailed(Bundle plan) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit().putBoolean("failed_status", true)
                .putString("failed_bundle_title", bundleTitle)
                .putInt("failed_bundle_id", bundleId)
                .putString("failed_catid", plan.getString("catId", ""))
                .putString("failed_cat_name", plan.getString("catName", ""))
                .putString("failed_courseid", plan.getString("courseId", "0"))
                .putString("failed_final_amount", new DecimalFormat("0.##").format(plan.getDouble("amount", 0.0)))
                .putString("failed_currency_type", plan.getString("currency", ""))
                .putString("failed_currency_symbol", prefs.getString("payment_currency_symbol", "₹"))
                .putString("failed_invite_token", plan.getString("couponCode", ""))
                .putString("failed_gift_name", plan.getString("giftName", ""))
                .putString("failed_gift_email", plan.getString("giftEmail", ""))
                .putString("failed_gift_phone", plan.getString("giftPhone", ""))
                .apply();
    }

    /**
     * The payment screen is done: the failure popup is no longer due. What the user now has is
     * announced ("content_purchased") only once the server confirms the transaction.
     */
    public void onPaymentDone() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("failed_status", false).apply();
    }
}
