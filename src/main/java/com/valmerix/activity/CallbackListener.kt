/*
 * Acts on a tapped list row in one of two ways picked by id: id 0 applies the coupon at that row
 * of extra and closes the coupon dialog, and any other id opens the course at that row of t for
 * subscribed users. The casts of t and extra must match the id, or a ClassCastException is thrown.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.CouponModel
import com.valmerix.datamodels.Course
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CourseNavigationUtil

/**
 * Item click callback whose action is chosen by [id]. (Its file callback for the Facebook SDK's
 * model download was a library lambda; the SDK runs its own copy.)
 */
class CallbackListener(val id: Int, val t: Any, val extra: Any?) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View) {
        when (id) {
            0 -> {
                val adapter = t as CouponSelectionHandler
                // Negative positions and positions at or past the list end are ignored, so a stale
                // adapter position does nothing.
                if (position > -1) {
                    val list = extra as ArrayList<CouponModel>
                    if (position < list.size) {
                        val paymentActivity = adapter.paymentActivity
                        paymentActivity.firebaseAnalytics.logEvent("SubScr_coupon_apply_click", null)
                        val couponCode = list[position].getCouponCode()
                        val discount = list[position].getDiscount()
                        paymentActivity.decimalFormat.format(discount)
                        paymentActivity.applyCoupon(couponCode)
                        // The dialog is closed only while the payment activity is still live;
                        // applyCoupon runs either way.
                        if (!paymentActivity.isFinishing) {
                            paymentActivity.couponDialog.dismiss()
                        }
                    }
                }
            }

            else -> {
                val list = t as List<Course?>
                val fragment = extra as LearnFragmentNew
                if (position > -1 && position < list.size) {
                    val userData = fragment.getViewModel().userData
                    // A null userData or an unsubscribed user makes the tap a no-op, and the row's
                    // course must be non-null or the !! throws.
                    if (userData != null && userData.isSubscribed()) {
                        CourseNavigationUtil.openCourse(
                            fragment.requireActivity(),
                            list[position]!!.courseId
                        )
                        fragment.getViewModel().firebaseAnalytics.logEvent(
                            "Sub_courses_for_you_click",
                            null
                        )
                    }
                }
            }
        }
    }
}
