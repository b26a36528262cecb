/*
 * Handles the subscription-details response for PracticeReviseActivity. On success it closes the
 * progress dialog and opens PaymentBaseActivity with the category, bundle and course ids in a
 * bundle.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle

import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class PaymentDetailsResolver(
    val activity: PracticeReviseActivity,
    val catId: String?,
    val catName: String?,
    screenName: String?
) : ResponseResolver<SubscriptionPaymentData?>(activity, "GetSubscriptionDetails", screenName) {
    val courseId: String? = null

    override fun success(data: SubscriptionPaymentData?) {
        ProgressDialogHelper.dismiss()
        val bundle = Bundle()
        bundle.putString("catId", catId)
        bundle.putString("catName", catName)
        // data must not be null, or the !! throws. A null bundleId is sent as 0, and otherwise its
        // toInt() value is sent.
        bundle.putInt(
            "bundleId",
            if (data!!.bundleId != null) data.bundleId!!.toInt() else 0
        )
        bundle.putString("courseId", courseId)

        val intent = Intent(
            activity,
            PaymentBaseActivity::class.java
        )
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun onError(error: APIError) {

    }
}
