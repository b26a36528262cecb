/*
 * Binds result rows from the submitted list: the test name and a score line formatted by one
 * shared DecimalFormat. A tap hands the result and the row's tap-time position to onClick.
 */
package com.valmerix.adapterk

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.adapter.RowViewHolder
import com.valmerix.model.OtherUsersTopResultsItem
import java.text.DecimalFormat

/** Another user's best test results ("score / total"); a tap goes to onClick. */
class TopScoringTestAdapter(private val onClick: (OtherUsersTopResultsItem, Int) -> Unit) :
    ListAdapter<OtherUsersTopResultsItem, RowViewHolder>(SAME_ITEM) {

    /**
     * Up to two decimals with trailing zeros dropped: 45.0 prints "45", 7.5 prints "7.5".
     */
    private val format = DecimalFormat("0.##")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(RowViewHolder.inflate(parent))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val result = getItem(position)
        holder.title.text = result.testName
        // The total is appended only when positive: score 45 with total 50 gives "Score: 45 / 50";
        // total 0 gives "Score: 45".
        holder.setSubtitle("Score: " + format.format(result.score) + if (result.totalMarks > 0) " / " + format.format(result.totalMarks) else "")
        holder.itemView.setOnClickListener { onClick(result, holder.bindingAdapterPosition) }
    }

    companion object {
        val SAME_ITEM = object : DiffUtil.ItemCallback<OtherUsersTopResultsItem>() {
            // Results are the same only as the same object.
            override fun areItemsTheSame(oldItem: OtherUsersTopResultsItem, newItem: OtherUsersTopResultsItem) = oldItem === newItem
            override fun areContentsTheSame(oldItem: OtherUsersTopResultsItem, newItem: OtherUsersTopResultsItem) = oldItem === newItem
        }
    }
}
