package com.valmerix.fragment

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.valmerix.databinding.ItemViewSubCategoryBinding
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.ResponseResolver

/**
 * Stores the user's own coupon code and shows it in the refer and earn sheet.
 */
class RetrofitResponse(
    private val sheet: ReferEarnBottomSheet,
    activity: Activity?,
    params: String
) : ResponseResolver<FeedbackResponse>(activity, "GetUserSpecificCouponCode", params) {
    override fun success(response: FeedbackResponse) {
        val code = response.couponCode
        if (TextUtils.isEmpty(code) || !sheet.isAdded) return
        PreferenceManager.getDefaultSharedPreferences(sheet.requireActivity()).edit()
            .putString("user_coupon_code", code).apply()
        // The share-code card is held in the sheet's binding as an ItemViewSubCategoryBinding whose
        // tvSubCategoryImage is the code's text.
        ((sheet.binding.unlockBlockImage as ItemViewSubCategoryBinding).tvSubCategoryImage as TextView).text = code
    }
}
