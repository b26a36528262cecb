/*
 * Copies the observed courses into the search fragment's enrolledCourses and refreshes its
 * adapter; both a CourseDictionary and a plain list are accepted.
 */
package com.valmerix.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.viewmodels.DiscussTabViewModel

/**
 * Fills a search screen's enrolled-courses list (shown when the search finds nothing) from the
 * cached enrolled courses.
 */
class EnrolledCoursesObserver(private val fragment: Fragment, private val viewModel: DiscussTabViewModel?) :
    Observer<Any?> {

    /**
     * The single-argument form, for SearchTestFragment, has no view model.
     */
    constructor(fragment: SearchTestFragment) : this(fragment, null)

    override fun onChanged(value: Any?) {
        // A dictionary with null courses, or any other value type, is ignored; list elements are
        // cast unchecked.
        @Suppress("UNCHECKED_CAST")
        val courses = when (value) {
            is CourseDictionary -> value.getCourses() ?: return
            is List<*> -> value as List<Course>
            else -> return
        }
        when (fragment) {
            is SearchTestFragment -> {
                fragment.enrolledCourses.clear()
                fragment.enrolledCourses.addAll(courses)
                fragment.courseAdapter.notifyDataSetChanged()
            }
            is SearchContentFragment -> {
                fragment.enrolledCourses.clear()
                fragment.enrolledCourses.addAll(courses)
                fragment.courseAdapter.notifyDataSetChanged()
                // An empty list hides the OK button; a non-empty one leaves its visibility as it
                // was.
                if (courses.isEmpty()) fragment.binding.btnOk.visibility = View.GONE
            }
        }
    }
}
