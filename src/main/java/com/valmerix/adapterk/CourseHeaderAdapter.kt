package com.valmerix.adapterk

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.ChipViewHolder
import com.valmerix.model.CoursesListForStatsFilterData

/**
 * The course filter of the analysis screen, one label per course. The first entry is the blank
 * one the screen puts ahead of the server's courses and reads "All"; selectedPosition is drawn
 * selected, and a tap is handed to onItemClick with the entry and its position.
 */
class CourseHeaderAdapter(
    private val onItemClick: (CoursesListForStatsFilterData, Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<ChipViewHolder>() {

    private val items = ArrayList<CoursesListForStatsFilterData>()
    var selectedPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<CoursesListForStatsFilterData>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder =
        ChipViewHolder(ChipViewHolder.inflate(parent))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = items[position]
        holder.label.text = if (item.courseName.isNullOrEmpty()) "All" else item.courseName
        holder.label.isSelected = position == selectedPosition
        holder.label.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick(items[pos], pos)
        }
    }
}
