package com.valmerix.Course

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.DiscussQuestionsAdapter
import com.valmerix.adapter.RecommendedPeopleAdapter
import com.valmerix.datamodels.Chapter

/**
 * Taps on list rows and question badges; kind picks the screen: 4 a question of the discuss list
 * (handed to its forum listener), 5 a person in the suggestions (handed to its listener), 9 the
 * "+marks" badge of a test question (tells the marks for a right answer).
 */
class ButtonClickListener(private val kind: Int, private val target: Any, private val data: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                val adapter = target as DiscussQuestionsAdapter
                adapter.forumListener.onItemClick((data as RecyclerView.ViewHolder).adapterPosition, view)
            }
            5 -> {
                val adapter = target as RecommendedPeopleAdapter
                adapter.clickListener.onItemClick((data as RecyclerView.ViewHolder).adapterPosition, view)
            }
            else -> {
                val question = data as Chapter
                Toast.makeText(view.context, "+" + question.getMarks() + " marks for a correct answer", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
