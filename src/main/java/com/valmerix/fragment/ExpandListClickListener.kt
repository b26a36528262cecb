package com.valmerix.fragment

import android.view.View
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.ui.activities.NewCompProfileActivity
import kotlin.jvm.internal.Ref

/**
 * "View more" under a profile's categories: the list shows all of them and the link goes.
 */
class ExpandListClickListener(
    private val activity: NewCompProfileActivity,
    private val adapter: BuyTogetherAdapter,
    private val items: Ref.ObjectRef<*>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.limit = (items.element as List<*>).size
        adapter.notifyDataSetChanged()
        v.visibility = View.GONE
    }
}
