/*
 * Reply for setting up a payment: order id, mid, amount and callback URL, plus a nested response
 * object whose public body field carries a transaction token.
 */
package com.valmerix.datamodels;

public class PaymentResponse {
    private String orderId;
    private String mid;
    private String amount;
    private String callbackUrl;
    /**
     * Public field whose name matches its type; the token is reached through it, then its body,
     * then getTxnToken, and a null at either step breaks the chain.
     */
    public PaytmResponse PaytmResponse;

    public String getOrderId() {
        return orderId;
    }

    public String getMid() {
        return mid;
    }

    public String getAmount() {
        return amount;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public static class PaytmResponse {
        public Body body;
    }

    public static class Body {
        private String txnToken;

        public String getTxnToken() {
            return txnToken;
        }
    }
}
