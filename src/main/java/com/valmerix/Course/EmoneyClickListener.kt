package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.ui.activities.MyPurchasesActivityK

/** kind 14: the eMoney on the rewards card opens refer and earn, where eMoney is earned. */
class EmoneyClickListener(private val activity: MyPurchasesActivityK, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        ReferEarnBottomSheet().show(activity.supportFragmentManager, "ReferEarnBottomSheet")
    }
}
