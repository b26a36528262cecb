package com.valmerix.Course

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valmerix.ViewIds
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "Apply" on the coupon sheet of the plans screen: an empty code shows the sheet's error line;
 * a code closes the sheet and the plans are asked for again with it, so the server prices them.
 */
class ApplyCouponClickListener(
    private val couponInput: EditText,
    private val sheet: BottomSheetDialog,
    private val fragment: SelectPlanFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val code = couponInput.text.toString().trim()
        if (code.isEmpty()) {
            sheet.findViewById<TextView>(ViewIds.tvCouponFailMsg)?.visibility = View.VISIBLE
            return
        }
        sheet.dismiss()
        fragment.applyCouponCode(code)
    }
}
