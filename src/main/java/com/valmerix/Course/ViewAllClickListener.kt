package com.valmerix.Course

import android.view.View
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.ui.activities.MyPurchasesActivityK
import kotlin.jvm.internal.Ref

/**
 * kind 8: "View all" under the bought-together plans shows every plan, and "View less" the first
 * five again. collapsed holds which of the two is showing.
 */
class ViewAllClickListener(
    private val kind: Int,
    private val collapsed: Ref.BooleanRef,
    private val activity: MyPurchasesActivityK,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = activity.purchasedItemAdapter ?: return
        if (collapsed.element) {
            adapter.displayCount = activity.categoryItemList.size
            (activity.viewBinding as MyPurchasesBinding).tvViewallBuyTogether.text = "View less"
        } else {
            adapter.displayCount = minOf(5, activity.categoryItemList.size)
            (activity.viewBinding as MyPurchasesBinding).tvViewallBuyTogether.text = "View all"
        }
        collapsed.element = !collapsed.element
        adapter.notifyDataSetChanged()
    }
}
