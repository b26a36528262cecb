package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.view.View
import com.valmerix.activity.RecommendedCourseActivity
import com.valmerix.fragment.StreakDetailsBottomSheet

/**
 * kind 1: "Explore courses" on the AI answer screen opens the courses hub. kind 8: "Continue
 * learning" on the streak sheet closes the sheet.
 */
class CourseClickListener4(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            8 -> (target as StreakDetailsBottomSheet).dismiss()
            else -> {
                val activity = target as Activity
                activity.startActivity(Intent(activity, RecommendedCourseActivity::class.java))
            }
        }
    }
}
