package com.valmerix.fragment

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.valmerix.databinding.ItemViewSubCategoryBinding
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.ResponseResolver

/**
 * Stores the user's own coupon code and the referral amount that comes with it (which the "Earn"
 * texts read), and shows the code and amount in the refer and earn sheet, or the code in codeView;
 * the profile asks with neither.
 */
open class RetrofitResponse(
    private val sheet: ReferEarnBottomSheet?,
    activity: Activity?,
    params: String,
    private val codeView: TextView? = null
) : ResponseResolver<FeedbackResponse>(activity, "GetUserSpecificCouponCode", params) {
    override fun success(response: FeedbackResponse) {
        val code = response.couponCode
        if (TextUtils.isEmpty(code) || sheet?.isAdded == false) return
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        prefs.edit().putString("user_coupon_code", code)
            .putString("converted_earn_emoney", prefs.getString("total_emoney_currency", "₹") + response.emoney).apply()
        sheet?.showEarnAmount()
        // The share-code card is held in the sheet's binding as an ItemViewSubCategoryBinding whose
        // tvSubCategoryImage is the code's text.
        (codeView ?: sheet?.let { (it.binding.unlockBlockImage as ItemViewSubCategoryBinding).tvSubCategoryImage as TextView })?.text = code
    }
}
