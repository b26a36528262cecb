/*
 * Handles the answer to the coupon-list request. It stops the sheet's spinner and keeps only
 * coupons that have a code. It then builds an inline adapter over those codes, whose rows close
 * the sheet and pass the tapped code to the plan step. An error answer hides the spinner, the "or"
 * line and the list, just as an empty answer does.
 */
package com.valmerix.ui.gifting.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.CouponModel
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.ProgressWheel
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Answer of getAvailableCoupons for the coupon sheet of the gift plans: the coupons are listed
 * and a tap applies one (the sheet closes and the plans are priced again). With none, the list and
 * its "or" line are hidden and only the typed code remains.
 */
class CouponsCallback(
    private val progressWheel: ProgressWheel,
    private val tvOR: TextView,
    private val rvCoupons: RecyclerView,
    private val fragment: SelectPlanFragment,
    private val sheet: BottomSheetDialog,
    activity: Activity,
    params: String?
) : ResponseResolver<ArrayList<CouponModel>?>(activity, false, false, "GetAvailableCoupons", params) {

    override fun success(coupons: ArrayList<CouponModel>?) {
        progressWheel.stopSpinning()
        progressWheel.visibility = View.GONE
        // A null list, or coupons without a code, count as none; for example, three coupons of
        // which one has a null code give two rows.
        val codes = coupons?.mapNotNull { it.getCouponCode() } ?: emptyList()
        if (codes.isEmpty()) {
            tvOR.visibility = View.GONE
            rvCoupons.visibility = View.GONE
            return
        }
        tvOR.visibility = View.VISIBLE
        rvCoupons.visibility = View.VISIBLE
        // A fresh adapter is set on each answer, and it reads the codes list as fixed at this
        // point.
        rvCoupons.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val text = TextView(parent.context)
                text.setPadding(24, 24, 24, 24)
                return object : RecyclerView.ViewHolder(text) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val code = codes[position]
                (holder.itemView as TextView).text = code
                // Each bound row captures its own code, so a tap applies the code shown on it; the
                // sheet closes before the plans are priced again.
                holder.itemView.setOnClickListener {
                    sheet.dismiss()
                    fragment.applyCouponCode(code)
                }
            }

            override fun getItemCount() = codes.size
        }
    }

    override fun onApiError(error: com.valmerix.retrofit2.APIError) {
        progressWheel.stopSpinning()
        progressWheel.visibility = View.GONE
        tvOR.visibility = View.GONE
        rvCoupons.visibility = View.GONE
    }
}
