package com.valmerix.activity

import com.valmerix.datamodels.Course

/** Keeps the enrolled courses that have a title; blank placeholder entries are left out. */
object EnrolledCourseFilter : kotlin.jvm.internal.Lambda<Boolean>(1), (Any?) -> Boolean {
    val INSTANCE: EnrolledCourseFilter
        get() = this

    override fun invoke(course: Any?): Boolean {
        return course is Course && !course.getTitle().isNullOrEmpty()
    }
}
