// Stand-in for the Razorpay custom checkout SDK (not served): no card payment can be made.
package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Razorpay {

    public Razorpay(Activity activity) {
    }

    /** Card details are never accepted, since no payment can follow. */
    public void validateFields(JSONObject payload, ValidationListener listener) {
        Map<String, String> error = new HashMap<>();
        error.put("field", "card");
        error.put("description", "Card payments are not available");
        listener.onValidationError(error);
    }

    /** No payment can be made here: every submitted payment fails. */
    public void submit(JSONObject payload, PaymentResultListener listener) {
        listener.onPaymentError(0, "Card payments are not available");
    }
}
