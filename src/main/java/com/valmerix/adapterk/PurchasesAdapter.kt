/*
 * Binds purchases from the list submitted to this ListAdapter: title, a subtitle joining category
 * and validity, and an action labelled by expiry. Both the action and the row hand the bound
 * purchase to their callbacks.
 */
package com.valmerix.adapterk

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.adapter.RowViewHolder
import com.valmerix.model.PurchasesData

/**
 * The user's purchases: name, category and validity. A tap opens the purchase (onOpen); an
 * expired one offers "Renew" and a running one "Extend" (onExtendOrRenew).
 */
class PurchasesAdapter(
    private val onOpen: (PurchasesData) -> Unit,
    private val onExtendOrRenew: (PurchasesData) -> Unit
) : ListAdapter<PurchasesData, RowViewHolder>(SAME_ITEM) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(RowViewHolder.inflate(parent))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val purchase = getItem(position)
        holder.title.text = purchase.purchaseTitle
        // Expired wins over the expiry text; a running purchase with no expiry has no validity
        // text.
        val validity = if (purchase.isExpired) "Expired on " + purchase.expiry.orEmpty()
        else if (purchase.expiry.isNullOrEmpty()) "" else "Valid till " + purchase.expiry
        // Empty parts are dropped before joining: category "Maths" with "Valid till X" gives
        // "Maths | Valid till X", and with no category only "Valid till X".
        holder.setSubtitle(listOf(purchase.catName.orEmpty(), validity).filter { it.isNotEmpty() }.joinToString(" | "))
        RowViewHolder.setAction(holder.action, if (purchase.isExpired) "Renew" else "Extend")
        holder.action.setOnClickListener { onExtendOrRenew(purchase) }
        holder.itemView.setOnClickListener { onOpen(purchase) }
    }

    companion object {
        val SAME_ITEM = object : DiffUtil.ItemCallback<PurchasesData>() {
            // Identity compare: a new list of fresh objects redraws every row, while a purchase
            // changed in place keeps its old row.
            override fun areItemsTheSame(oldItem: PurchasesData, newItem: PurchasesData) = oldItem === newItem
            override fun areContentsTheSame(oldItem: PurchasesData, newItem: PurchasesData) = oldItem === newItem
        }
    }
}
