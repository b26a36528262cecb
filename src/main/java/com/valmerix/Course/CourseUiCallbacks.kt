package com.valmerix.Course

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.callbacks.ClickCallback
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil

/**
 * What the course screen's taps do: a chapter opens its first content, a content opens its viewer
 * (or the plans, when it is locked), and retry loads the course again.
 */
class CourseUiCallbacks(private val activity: AppCompatActivity, private val vm: CourseViewModeln) : ClickCallback {

    /** The callbacks of a course screen, on the view model the screen holds. */
    constructor(activity: AppCompatActivity) : this(activity, ViewModelProvider(activity)[CourseViewModeln::class.java])

    override fun onClick(position: Int) {
        val chapter = vm.chapters.value?.getOrNull(position) ?: return
        chapter.getContents()?.firstOrNull()?.let { openContent(it) }
    }

    /** A course of a course list opens its course screen. */
    override fun onClick(course: Course, position: Int) {
        CourseNavigationUtil.openCourse(activity, course.getCourseId())
    }

    /**
     * The course type label and the unlock banner open the course's plans; "view more" opens the
     * purchase section of the course options.
     */
    override fun onClick(position: Int, subPosition: Int, tag: String) {
        when (tag) {
            "tvCourseTypeTag", "InfinityAd" -> openPlans(tag)
            "tvViewMore" -> vm.isOpenToPurchase.value = true
        }
    }

    override fun onRetry() {
        vm.load(vm.courseId)
    }

    fun openContent(content: Content) {
        val price = content.getPrice()?.toFloatOrNull() ?: 0f
        if (price > 0f && vm.isCoursePurchased.value != true) {
            CommonUtil.recordPaymentSource(activity, "Course Screen Locked Content")
            openPayment("did=" + content.getConId())
            return
        }
        // The server names a content's kind ("doc", "video"); the viewers take its code.
        val type = when (content.getType()) {
            "video" -> "v"
            "doc" -> "p"
            else -> content.getType()
        }
        val bundle = Bundle()
        bundle.putLong("conId", content.getConId())
        bundle.putString("contentType", type)
        bundle.putString("click_src_name", "Course")
        val screen = when (type) {
            "v", "c" -> CourseNavigationUtil.CONTENT_DISPLAY
            else -> CourseNavigationUtil.DOC_VIEWER
        }
        CourseNavigationUtil.start(activity, screen, bundle)
        CommonUtil.logContentOpen(activity, "Course Screen", type)
    }

    /** The plans of the course, from the course screen's element named source. */
    private fun openPlans(source: String) {
        CommonUtil.recordPaymentSource(activity, "Course Screen $source")
        openPayment("")
    }

    private fun openPayment(id: String) {
        val bundle = Bundle()
        bundle.putString("catId", vm.catId)
        bundle.putString("catName", vm.catName)
        bundle.putString("courseId", vm.courseId)
        bundle.putInt("bundleId", vm.bundleId)
        bundle.putString("id", id)
        bundle.putString("source", "Course Screen")
        CourseNavigationUtil.start(activity, CourseNavigationUtil.PAYMENT, bundle)
    }
}
