/*
 * Bridges the server's payment response into the Paytm SDK: the order id is saved on the
 * activity's paytmData, a PaytmOrder is assembled from the response, and a TransactionManager
 * whose callback is a PaytmCallbackListener wrapping this observer starts the payment.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the created payment order and starts the Paytm transaction from it. Errors dismiss the
 * progress dialog and notify the user; completion and subscription are ignored.
 */
public final class PaytmPaymentObserver implements Observer {
    public final PaymentOptionActivity_Depricated_ activity;

    public PaytmPaymentObserver(PaymentOptionActivity_Depricated_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        ProgressDialogHelper.dismiss();
        Toast.makeText(this.activity, "Payment failed, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Object obj) {
        PaymentResponse paymentResponse = (PaymentResponse) obj;
        PaymentOptionActivity_Depricated_ activity = this.activity;
        // Saved first, so the activity keeps the order id even if starting the transaction throws.
        activity.paytmData.orderId = paymentResponse.getOrderId();
        ProgressDialogHelper.dismiss();
        // The transaction token comes from the nested PaytmResponse.body, while order id, merchant
        // id, amount and callback URL come from the top-level response.
        com.paytm.pgsdk.PaytmOrder paytmOrder = new com.paytm.pgsdk.PaytmOrder(paymentResponse.getOrderId(), paymentResponse.getMid(), paymentResponse.PaytmResponse.body.getTxnToken(), paymentResponse.getAmount(), paymentResponse.getCallbackUrl());
        try {
            com.paytm.pgsdk.TransactionManager paytmTransaction = new com.paytm.pgsdk.TransactionManager(paytmOrder, new PaytmCallbackListener(this));
            // App invoke is switched on before startTransaction, which receives the activity and
            // the request code 2.
            paytmTransaction.setAppInvokeEnabled(true);
            paytmTransaction.startTransaction(activity, 2);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("err", e.getMessage());
            activity.firebaseAnalytics.logEvent("paymentfail_ptm", bundle);
            activity.firebaseAnalytics.logEvent("paymentfail_ptm" + activity.paymentDetails.getEventSuffix(), null);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
