/*
 * Logs the coupon click, puts the coupon code on the clipboard as plain text labelled coupon, and
 * confirms with a short toast naming the code.
 */
package com.valmerix.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * The coupon row of the level sheet copies the coupon code.
 */
class CouponCodeClickListener(private val fragment: AnalysisFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.firebaseAnalytics.logEvent("MyProfile_level_coupon_click", null)
        val clipboard = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon", COUPON_CODE))
        Toast.makeText(fragment.requireActivity(), "Copied $COUPON_CODE", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * A single constant serves both the clip and the toast, so they always match.
         */
        const val COUPON_CODE = "VALMERIX200"
    }
}
