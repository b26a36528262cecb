package com.valmerix.payment.ui

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CourseNavigationUtil

/**
 * A course row of a profile's course list was tapped: the course screen opens for that course.
 * The list is the one the adapter shows, so position indexes it.
 */
class CourseItemClickListener(
    val courses: List<Course>,
    private val activity: NewCompProfileActivity,
    private val kind: Int
) : ItemClickCallback {

    override fun onItemClick(position: Int, view: View?) {
        if (position < 0 || position >= courses.size) return
        val course = courses[position]
        CourseNavigationUtil.openCourse(activity, course.courseId ?: course.id)
    }
}
