package com.valmerix.Course

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.valmerix.ui.activities.MyPurchasesActivityK

/** kind 9: the coupon code on the rewards card is copied for the user to paste at checkout. */
class CouponClickListener(private val activity: MyPurchasesActivityK, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val code = (view as TextView).text.toString()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon code", code))
        Toast.makeText(activity, "Coupon code copied", Toast.LENGTH_SHORT).show()
    }
}
