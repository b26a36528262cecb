package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.callbacks.ClickCallback
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.RecentlyViewedItem
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * What the course screen's taps do: a chapter opens it alone (the sub-course), a content opens its
 * viewer and a test its instructions or, once attempted, its result or a new attempt (or the
 * plans, when locked), the options and controls go to the course screen, and retry loads the
 * course again.
 */
class CourseUiCallbacks(private val activity: AppCompatActivity, private val vm: CourseViewModeln) : ClickCallback {

    /** The callbacks of a course screen, on the view model the screen holds. */
    constructor(activity: AppCompatActivity) : this(activity, ViewModelProvider(activity)[CourseViewModeln::class.java])

    /** The controls and options of the whole course show on the course screen only. */
    val isCourse: Boolean
        get() = activity is CourseActivity

    override fun onClick(position: Int) {
        val chapter = vm.chapters.value?.getOrNull(position) ?: return
        if (!isCourse) return
        activity.startActivity(Intent(activity, SubCourseActivity::class.java).putExtra("courseId", chapter.getId())
            .putExtra("baseCourseId", vm.courseId).putExtra("isInfinity", vm.isInfinity.value == true))
    }

    /** A chapter's card (the chapter as a course list shows it) opens the chapter, as its position does. */
    override fun onClick(course: Course, position: Int) = onClick(position)

    /**
     * The course type label, the unlock banner and the expired or expiring plan's card open the
     * course's plans; "view more" opens the purchase section of the course options.
     */
    override fun onClick(position: Int, subPosition: Int, tag: String) {
        when (tag) {
            "tvCourseTypeTag", "InfinityAd", "pricingPlan", "planExpired", "planExpiring" -> openPlans(tag)
            "tvViewMore" -> vm.isOpenToPurchase.value = true
            "testsTab" -> (activity as? SubCourseActivity)?.openTestsTab()
            else -> (activity as? CourseActivity)?.onCourseAction(tag, position)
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

    /** A card of the continue-learning row opens its content. */
    fun openRecent(item: RecentlyViewedItem) {
        vm.firebaseAnalytics.logEvent("CourseScr_continue_learning", null)
        vm.chapters.value.orEmpty().flatMap { it.getContents().orEmpty() }.firstOrNull { it.getConId() == item.getConId() }?.let { openContent(it) }
    }

    fun openTest(test: ContentItem2) {
        if ((test.getPrice()?.toFloatOrNull() ?: 0f) > 0f && vm.isCoursePurchased.value != true) {
            CommonUtil.recordPaymentSource(activity, "Course Screen Locked Test")
            openPayment("qid=" + test.getQuizId())
        } else if (!test.isAttempted()) {
            CourseNavigationUtil.openTest(activity, test.getQuizId(), test.getQuizName(), vm.courseId)
            CommonUtil.logTestOpen(activity, activity.javaClass.simpleName)
        } else if (activity is SubCourseActivity) {
            val sheet = BottomSheetDialog(activity)
            activity.optionSheet(sheet, test.getTitle() ?: "", "View result" to TestResultClickListener(sheet, activity, test),
                "Attempt again" to AttemptedTestClickListener(sheet, activity, test, vm.catId, vm.catName))
        } else {
            (activity as CourseActivity).showAttemptedTest(test)
        }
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
        if (vm.isCouponCodeApplied.value == true) bundle.putString("inviteCode", "PROMO200")
        bundle.putString("source", "Course Screen")
        CourseNavigationUtil.start(activity, CourseNavigationUtil.PAYMENT, bundle)
    }
}

/** Shows sheet holding labelled options under a title; each option's listener closes it as it needs. */
fun Activity.optionSheet(sheet: BottomSheetDialog, title: String, vararg options: Pair<String, View.OnClickListener>) {
    val list = LinearLayout(this)
    list.orientation = LinearLayout.VERTICAL
    list.setPadding(48, 48, 48, 48)
    list.addView(TextView(this).apply { text = title })
    for ((label, listener) in options) {
        list.addView(TextView(this).apply { text = label; setPadding(0, 32, 0, 32); setOnClickListener(listener) })
    }
    sheet.setContentView(list)
    if (!isFinishing && !isDestroyed) sheet.show()
}
