/*
 * Turns a subscription-details reply into a launch of PaymentBaseActivity, carrying the category
 * id and name from the constructor plus the bundle id from the reply. The base resolver gets the
 * separate paymentOptionsActivity and packageId, while the RecommendedDocActivity starts the next
 * screen.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionDetailsResolver extends ResponseResolver<SubscriptionPaymentData> {
    public final String catId;
    public final String catName;
    public final RecommendedDocActivity activity;
    public final String courseId;

    public SubscriptionDetailsResolver(RecommendedDocActivity activity, Activity paymentOptionsActivity, String packageId, String catId, String catName) {
        super(paymentOptionsActivity, "GetSubscriptionDetails", packageId);
        this.activity = activity;
        this.catId = catId;
        this.catName = catName;
        // Always null here, so the "courseId" extra is put with a null value.
        this.courseId = null;
    }

    @Override
    public final void failure(APIError aPIError) {

    }

    @Override
    public void success(SubscriptionPaymentData subscriptionPaymentData) {
        // Dismissed before the bundle is built, so the dialog closes even if parsing below throws.
        ProgressDialogHelper.dismiss();
        RecommendedDocActivity activity = this.activity;
        Bundle bundle = new Bundle();
        SubscriptionPaymentData paymentData = subscriptionPaymentData;

        bundle.putString("catId", this.catId);
        bundle.putString("catName", this.catName);
        // A missing bundle id becomes 0 and "42" becomes 42; a non-numeric string makes parseInt
        // throw NumberFormatException.
        bundle.putInt("bundleId", paymentData.getBundleId() != null ? Integer.parseInt(paymentData.getBundleId()) : 0);
        bundle.putString("courseId", this.courseId);
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
