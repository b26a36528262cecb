/*
 * Toggles the enrolled-courses adapter between showing all courses and showing two, and switches
 * the label to match. With 5 courses and visibleCount 2, one click sets 5 and the next sets 2
 * again.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.view.View

/**
 * Shows all enrolled exams, or back only the first two.
 */
class ShowMoreClickListener(private val fragment: AnalysisFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = fragment.enrolledCoursesAdapter
        if (adapter.visibleCount < fragment.enrolledCourses.size) {
            adapter.visibleCount = fragment.enrolledCourses.size
            fragment.binding.tvSeeMore.setText(R.string.view_less2)
        } else {
            adapter.visibleCount = 2
            fragment.binding.tvSeeMore.setText(R.string.view_more)
        }
        adapter.notifyDataSetChanged()
    }
}
