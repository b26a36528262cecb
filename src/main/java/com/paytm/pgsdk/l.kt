package com.paytm.pgsdk

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.SearchContentFragment
import com.valmerix.util.CourseNavigationUtil

/**
 * Holds the app's outlined code (an R8 lambda of content search parked under this library name):
 * an enrolled course shown beside the results opens.
 */
class l(@JvmField val fragment: SearchContentFragment) : ItemClickCallback {

    override fun onItemClick(position: Int, view: View?) {
        val course = fragment.enrolledCourses[position]
        CourseNavigationUtil.openCourse(fragment.activity, course.getCourseId())
    }
}
