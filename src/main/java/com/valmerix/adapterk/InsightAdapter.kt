package com.valmerix.adapterk

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.InsightsItemBinding
import com.valmerix.datamodels.userInfo.UserInfoItem

/** The good or the bad insights of an analysis, one line each (item_view_insights). */
class InsightAdapter(private val insights: ArrayList<UserInfoItem>) :
    RecyclerView.Adapter<InsightAdapter.InsightViewHolder>() {

    class InsightViewHolder(val binding: InsightsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightViewHolder =
        InsightViewHolder(InsightsItemBinding.inflate(android.view.LayoutInflater.from(parent.context), parent as RecyclerView))

    override fun getItemCount(): Int = insights.size

    override fun onBindViewHolder(holder: InsightViewHolder, position: Int) {
        (holder.binding.contentView as TextView).text = insightText(insights[position])
    }

    companion object {
        /** "title: value", or the title alone when there is no value. */
        @JvmStatic
        fun insightText(item: UserInfoItem): String =
            if (item.value.isNullOrEmpty()) item.title.orEmpty() else item.title.orEmpty() + ": " + item.value
    }
}
