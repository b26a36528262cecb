package com.valmerix.Course

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.valmerix.Course.ui.CourseScreen
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil
import com.valmerix.util.UserCacheManager

/**
 * One chapter (sub-course) of a course: its contents and tests, shown like the course screen; an
 * attempted test offers its result or a new attempt, and the tests tab opens the chapter's list.
 * Extras: "courseId" (the sub-course), "baseCourseId" (its course; the sub-course alone when
 * missing), "isInfinity".
 */
class SubCourseActivity : AppCompatActivity() {

    @get:JvmName("viewModelRef")
    lateinit var viewModel: CourseViewModeln

    /** The signed-in user's session, for the requests the screen sends. */
    lateinit var userPrefs: UserCacheManager
    var mSubCourseId = ""
    var bundleId = 0
    /** The payment the screen was asked to start, if any. */
    var paymentId: String? = null
    var currentDialog: Dialog? = null
    var dialog: Dialog? = null

    fun getViewModel(): CourseViewModeln = viewModel

    fun getActivity(): AppCompatActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.setupActivity(this)
        userPrefs = UserCacheManager(this)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val vm = ViewModelProvider(this)[CourseViewModeln::class.java]
        viewModel = vm
        val extras = intent.extras ?: Bundle()
        mSubCourseId = extras.getString("courseId", "")
        val base = extras.getString("baseCourseId", "")
        vm.mainCourseId = if (base.isNullOrEmpty() || base == "0" || base == "-1") mSubCourseId else base
        vm.catId = prefs.getString("catId", "0") ?: "0"
        vm.catName = prefs.getString("catName", "0") ?: "0"
        vm.isInfinity.value = extras.getBoolean("isInfinity", false)
        paymentId = extras.getString("paymentId")
        val callbacks = CourseUiCallbacks(this, vm)
        setContent { CourseScreen(vm, callbacks) }
        vm.courseDetails.observe(this) { bundleId = it?.course?.bundleId ?: bundleId }
        loadSubCourses(mSubCourseId)
    }

    /** Shows the sub-course's chapter of its course. */
    fun loadSubCourses(subCourseId: String) {
        mSubCourseId = subCourseId
        viewModel.subCourseId = subCourseId
        viewModel.subCourseFilter = subCourseId
        viewModel.load(viewModel.mainCourseId)
    }

    /** Opens the plans that unlock this course, for the payment the screen was asked to start. */
    fun initiatePayment(paymentId: String?) {
        val vm = viewModel
        CommonUtil.recordPaymentSource(this, "SubCourse Screen")
        val bundle = Bundle()
        bundle.putString("catId", vm.catId)
        bundle.putString("catName", vm.catName)
        bundle.putString("courseId", vm.mainCourseId)
        bundle.putInt("bundleId", bundleId)
        bundle.putBoolean("isInfinity", vm.isInfinity.value == true)
        bundle.putString("paymentId", paymentId)
        bundle.putString("source", "SubCourse Screen")
        CourseNavigationUtil.start(this, CourseNavigationUtil.PAYMENT, bundle)
    }

    /** The chapter's tests tab (its tests and contents, with practice), which [SubCourseActivity__] hosts. */
    fun openTestsTab() {
        startActivity(Intent(this, SubCourseActivity__::class.java).putExtra("subCourseId", mSubCourseId)
            .putExtra("baseCourseId", viewModel.mainCourseId).putExtra("catId", viewModel.catId).putExtra("catName", viewModel.catName)
            .putExtra("bundleId", bundleId).putExtra("isInfinity", viewModel.isInfinity.value == true))
    }

    /** Practice of this course; source names the button that asked for it. */
    fun startAttempt(position: Int, chapterIndex: Int, source: String) {
        viewModel.getNavigator().openPractice(position, chapterIndex, source)
    }
}
