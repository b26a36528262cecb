/*
 * Handles the reply to a coupon request. A reply other than HTTP 200, or one that arrives after
 * the fragment is detached, is ignored. An empty coupon code shows an error toast. Otherwise the
 * code is saved under user_coupon_code and offered through the system share chooser inside an
 * invitation text.
 */
package com.valmerix.fragment

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.StringIds
import com.valmerix.datamodels.FeedbackResponse
import retrofit2.Response

class CouponShareResponseHandler(private val fragment: LearnFragmentNew) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        // The cast assumes the value is a Retrofit Response; any other type throws
        // ClassCastException.
        val response = value as Response<*>
        if (response.code() != 200) return
        // isAdded guards the toast and startActivity below, which need an attached fragment.
        if (!fragment.isAdded) return
        // A null body and a null or empty coupon code are all treated as empty here.
        if (TextUtils.isEmpty((response.body() as FeedbackResponse?)?.couponCode)) {
            Toast.makeText(fragment.activity, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show()
            return
        }
        androidx.privacysandbox.ads.adservices.java.internal.a.e(fragment).putString(
            "user_coupon_code",
            (response.body() as FeedbackResponse?)?.couponCode
        ).apply()
        val shareBody =
            "Hey, I am using the Learnova app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out:${(response.body() as FeedbackResponse?)?.couponCode}"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        fragment.startActivity(Intent.createChooser(sharingIntent, "Share using"))
    }
}
