/*
 * Binds rated items from the submitted list with title and date; a tap hands over the item
 * captured when bound and the row's position read at tap time.
 */
package com.valmerix.adapterk

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.adapter.RowViewHolder
import com.valmerix.datamodels.ListItem

/** What another user rated five stars, as shown on their profile; a tap goes to onClick. */
class RatedCourseAdapter(private val onClick: (ListItem, Int) -> Unit) :
    ListAdapter<ListItem, RowViewHolder>(SAME_ITEM) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(RowViewHolder.inflate(parent))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.setSubtitle(item.date)
        holder.itemView.setOnClickListener { onClick(item, holder.bindingAdapterPosition) }
    }

    companion object {
        val SAME_ITEM = object : DiffUtil.ItemCallback<ListItem>() {
            // Items match only as the same object, so each new list of fresh objects rebinds every
            // row.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem === newItem
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem === newItem
        }
    }
}
