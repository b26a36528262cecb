package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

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
     * The payment went through: the failure popup is no longer due, and open screens reload what
     * the user now has ("content_purchased").
     */
    public void onPaymentDone() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("failed_status", false).apply();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("content_purchased"));
    }
}
