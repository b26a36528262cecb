/*
 * Handles the GetTransactionDetailsAfterPayment reply for HomeActivity_Depriicated. Both the
 * success and error paths close the activity's progress dialog. A status of 200 also logs the
 * analytics and purchase events, sends the local content_purchased broadcast and calls
 * fetchUserInfo.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The server's record of a finished payment. Only when the server confirms the transaction is the
 * purchase announced ("content_purchased") and the profile reloaded; the progress dialog closes
 * either way.
 */
public final class PaymentTransactionCallback extends ResponseResolver<FeedbackResponse> {
    public final HomeActivity_Depriicated activity;
    public final String planName;
    public final String transactionId;

    public PaymentTransactionCallback(HomeActivity_Depriicated activity, Activity context, String params, String planName,
                                      String transactionId) {
        super(context, "GetTransactionDetailsAfterPayment", params);
        this.activity = activity;
        this.planName = planName;
        this.transactionId = transactionId;
    }

    @Override
    public void success(FeedbackResponse response) {
        dismissProgress();
        // Any other status ends quietly once the dialog has closed, and nothing is shown here.
        if (response.getStatus() == 200) {
            activity.firebaseAnalytics.logEvent("Payment_success_confirmed", null);
            activity.logPurchaseEvent();
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("content_purchased"));
            activity.fetchUserInfo();
        }
    }

    @Override
    public void onError(APIError error) {
        dismissProgress();
        // The dialog closes first, then the base class handles the error.
        super.onError(error);
    }

    private void dismissProgress() {
        // The null and isShowing checks make repeat calls, or a call after the dialog has closed,
        // do nothing.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
