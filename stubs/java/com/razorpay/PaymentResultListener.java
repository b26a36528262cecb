// Stand-in for the Razorpay custom checkout SDK (not served): the payment result callback.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String description);
}
