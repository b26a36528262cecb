/*
 * Turns the subscription details response into a launch of PaymentBaseActivity. The two public
 * constructors fix the request type: the category form passes catId and catName with courseId "0",
 * and the course form passes courseId with both category values null. Loading dialogs are closed
 * on both success and failure before anything else happens.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valmerix.customViews.CustomProgressDialog
import com.valmerix.customViews.LoadingDialog
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Opens the payment screen for the plan the subscription details name (its bundle id), for the
 * category or the course the caller asked about. The caller's loading dialog is closed first.
 */
class SubscriptionDetailsCallback private constructor(
    private val fragment: Fragment,
    activity: Activity?,
    params: String,
    private val catId: String?,
    private val catName: String?,
    private val courseId: String?
) : ResponseResolver<SubscriptionPaymentData>(activity, "GetSubscriptionDetails", params) {

    constructor(fragment: Fragment, activity: Activity?, params: String, catId: String?, catName: String?) :
            this(fragment, activity, params, catId, catName, "0")

    constructor(fragment: Fragment, activity: Activity?, params: String, courseId: String?) :
            this(fragment, activity, params, null, null, courseId)

    override fun success(data: SubscriptionPaymentData) {
        closeLoaders()
        // Without a host activity nothing is launched, though the loaders are already closed.
        val host = fragment.activity ?: return
        val bundle = Bundle()
        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(host)
        // Null category values, which come from the course form, fall back to the stored catId and
        // catName, or to "0" when those are unset.
        bundle.putString("catId", catId ?: prefs.getString("catId", "0"))
        bundle.putString("catName", catName ?: prefs.getString("catName", "0"))
        // A bundle id of "42" becomes 42; null or non-numeric text such as "12a" becomes 0.
        bundle.putInt("bundleId", data.getBundleId()?.toIntOrNull() ?: 0)
        bundle.putString("courseId", courseId)
        val intent = Intent(host, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }

    override fun failure(error: APIError) {
        closeLoaders()
        // The parent's failure handling runs after the loaders are gone.
        super.failure(error)
    }

    private fun closeLoaders() {
        ProgressDialogHelper.dismiss()
        LoadingDialog.dismiss()
        CustomProgressDialog.dismiss()
    }
}
