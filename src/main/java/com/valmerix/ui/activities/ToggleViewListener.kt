package com.valmerix.ui.activities

import android.view.View
import com.valmerix.payment.ui.CourseItemClickListener
import kotlin.jvm.internal.Ref

/**
 * "View more" of a profile list; collapsed tells which way the next tap goes and is flipped on each
 * tap. kind 0: the enrolled courses (five or all); kind 1: the contents the teacher created (three
 * or all); kind 2: the teacher's courses (five or all).
 */
class ToggleViewListener(
    private val collapsed: Ref.BooleanRef,
    private val activity: NewCompProfileActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val expand = collapsed.element
        when (kind) {
            0 -> {
                val adapter = activity.enrolledAdapter ?: return
                val courses = (adapter.listener as CourseItemClickListener).courses
                adapter.limit = if (expand) courses.size else minOf(5, courses.size)
                adapter.notifyDataSetChanged()
                activity.ui.tvViewMoreEnrolCourse.text = if (expand) "View less" else "View more"
            }
            2 -> {
                val adapter = activity.courseAdapter ?: return
                adapter.itemCount = if (expand) activity.allCourses.size else minOf(5, activity.allCourses.size)
                adapter.notifyDataSetChanged()
                activity.ui.tvViewMoreTeacherCourse.text = if (expand) "View less" else "View more"
            }
            else -> {
                val contents = activity.uploadedContentList
                activity.contentAdapter.submitList(if (expand) ArrayList(contents) else contents.take(3))
                activity.ui.tvViewMoreConCreated.text = if (expand) "View less" else "View more"
            }
        }
        collapsed.element = !expand
    }
}
