// Stand-in for the Paytm payment SDK (billing), which no registry serves.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Runs a Paytm transaction for an order. No payment can be made here: every transaction ends as
 * failed (STATUS TXN_FAILURE), so nothing is ever paid.
 */
public class TransactionManager {

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Whether the Paytm app may be opened for the payment; there is no Paytm app here. */
    public void setAppInvokeEnabled(boolean enabled) {
    }

    public void startTransaction(Activity activity, int requestCode) {
        Bundle response = new Bundle();
        response.putString("ORDERID", order.getOrderId());
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Paytm payments are not available");
        callback.onTransactionResponse(response);
    }
}
