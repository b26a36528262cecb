/*
 * Gives Java callers a static entry point that forwards course opening to CourseNavigationUtil.
 */
package com.valmerix.util

import android.content.Context

object CourseNavigator {

    @JvmStatic
    fun openCourse(context: Context?, courseId: Any?) = CourseNavigationUtil.openCourse(context, courseId)
}
