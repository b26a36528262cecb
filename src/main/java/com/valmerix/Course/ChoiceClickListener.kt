package com.valmerix.Course

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.EducatorAdapter
import com.valmerix.datamodels.Chapter
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * kind 6: a top educator row (logged with the educator's name); 11: the "-marks" badge of a test
 * question (tells the marks lost for a wrong answer).
 */
class ChoiceClickListener(private val kind: Int, private val target: Any, private val data: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                val adapter = target as EducatorAdapter
                val educator = adapter.educators[(data as RecyclerView.ViewHolder).adapterPosition]
                val bundle = Bundle()
                bundle.putString("name", educator.getName())
                FirebaseAnalytics.getInstance(adapter.context).logEvent("Top_educator_click", bundle)
            }
            else -> {
                val question = data as Chapter
                Toast.makeText(view.context, "-" + question.getNegativeMarks() + " marks for a wrong answer", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
