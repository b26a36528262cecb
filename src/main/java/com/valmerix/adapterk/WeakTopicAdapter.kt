/*
 * Keeps its own copy of the topic list, filled by updateList, and binds each topic's name with a
 * "Practice" and a "Learn" action, each handing the topic bound to that row to its callback.
 */
package com.valmerix.adapterk

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.RowViewHolder
import com.valmerix.datamodels.ResultModel.TestItem

/** Weak topics of the analysis screen, each with "Practice" and "Learn". */
class WeakTopicAdapter(
    private val onPractice: (TestItem) -> Unit,
    private val onLearn: (TestItem) -> Unit
) : RecyclerView.Adapter<RowViewHolder>() {

    private val topics = ArrayList<TestItem>()

    /** Replaces the topics; the screen calls notifyDataSetChanged afterwards. */
    fun updateList(list: ArrayList<TestItem>?) {
        topics.clear()
        // A null list leaves no topics; the passed list is copied, so later changes to it do not
        // reach this adapter until updateList runs again.
        if (list != null) topics.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(RowViewHolder.inflate(parent))

    override fun getItemCount(): Int = topics.size

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val topic = topics[position]
        holder.title.text = topic.name
        RowViewHolder.setAction(holder.action, "Practice")
        RowViewHolder.setAction(holder.action2, "Learn")
        holder.action.setOnClickListener { onPractice(topic) }
        holder.action2.setOnClickListener { onLearn(topic) }
    }
}
