/*
 * Closes the sheet, then opens PaymentBaseActivity with the category, the bundle id, "Attempted
 * Tests" as the source and loader_icon_Invisible set to true; the values are read from the
 * listener's ui.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.payment.ui.PaymentBaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The free-attempts sheet's top bar leads to the plans with unlimited practice.
 */
class PaymentClickListener(
    private val listener: PracticeAreaClickListener,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val ui = listener.ui
        val bundle = Bundle()
        bundle.putString("catId", ui.catId)
        bundle.putString("catName", ui.catName)
        bundle.putInt("bundleId", ui.bundleId)
        bundle.putString("source", "Attempted Tests")
        bundle.putBoolean("loader_icon_Invisible", true)
        val intent = Intent(ui.activity, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        // Started from ui, which the listener holds, not from the sheet, which is already
        // dismissed.
        ui.startActivity(intent)
    }
}
