/*
 * Forwards a click on a SelectableItemAdapter row to the adapter's listener, passing the position
 * fixed at construction and the row's ConstraintLayout.
 */
package com.valmerix.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class HolderClickListener(
    val adapter: SelectableItemAdapter,
    val holder: SelectableItemAdapter.ViewHolder,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val layout = this.holder.binding.layout as ConstraintLayout
        this.adapter.listener.onItemSelected(this.position, layout)
    }
}
