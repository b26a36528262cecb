package com.valmerix.util

import android.content.Context

object QuizHelper {

    /** The list of tests to attempt. */
    @JvmStatic
    fun openTestList(context: Context?) = CourseNavigationUtil.openTestList(context)
}
