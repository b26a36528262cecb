/*
 * Implements seven unrelated callback interfaces in a single class, which acts on whatever object
 * it was given as target. Each callback casts target to the one type it needs, so an instance
 * works only when it is registered for the interface that matches its target. callbackType matters
 * only in onItemClick, where it picks between recommended tests and purchases. The callbacks cover
 * course selection with navigation, closing the profile screen on confirm, the notification
 * permission result, tab labels, paged loading on scroll, a shared phone-validity flag and list
 * clicks.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.adapter.CourseListAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.commondialog.CommonDialog
import com.valmerix.databinding.EmoneyBinding
import com.valmerix.databinding.ListBinding
import com.valmerix.fragment.CoursesForTestFragment
import com.valmerix.fragment.PaginatedFragment
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.ui.activities.DiscusQuestionsActivity
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hbb20.CountryCodePicker
import kotlin.jvm.internal.Ref

class CallbackDispatcher(
    val target: Any?,
    val callbackType: Int
) : ActivityResultCallback<Boolean>, TabLayoutMediator.TabConfigurationStrategy,
    CourseListAdapter.OnItemClickListener, ItemClickCallback, NestedScrollView.OnScrollChangeListener,
    CommonDialog.ConfirmListener, CountryCodePicker.PhoneNumberValidityChangeListener {

    /**
     * Negative positions and positions at or beyond the course count are ignored. Any exception
     * inside the try, including a context that is not a DiscusQuestionsActivity, is printed and
     * swallowed.
     */
    override fun onCourseClick(position: Int) {
        val fragment = target as CoursesForTestFragment
        if (-1 < position) {
            val list = fragment.courses
            try {
                if (position < list.size) {
                    val activity = fragment.requireContext() as DiscusQuestionsActivity
                    val title = list[position].title
                    activity.onCourseSelected(list[position], title)
                    fragment.firebaseAnalytics.logEvent("Discuss_hdrQues_Course_Course_click", null)
                    val courseId = list[position].courseId
                    // The NavController is found from the fragment's view, and the selected course
                    // id goes to the chapter-wise tests destination under "courseId".
                    val navController = Navigation.findNavController(fragment.requireView())
                    val bundle = Bundle()
                    bundle.putString("courseId", courseId)
                    navController.navigate(ViewIds.chapterWiseTestsFragment, bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Confirming the dialog closes the profile activity.
     */
    override fun onConfirm() {
        val instance = target as NewCompProfileActivity
        instance.finish()
    }

    override fun onActivityResult(result: Boolean) {
        // Result of the notification permission request
        val instance = target as HomeActivity_Depriicated

        // When permission is granted, the on-screen switch is clicked programmatically, which
        // fires its own listener, and the backend is told true.
        if (result) {
            (instance.binding.secondaryText as EmoneyBinding).notificationSwitch.performClick()
            instance.updateBanckendWithNotificationPermission(true)
        } else {
            // When permission is denied, API 26 and above open this package's notification
            // settings in a new task; below that level, only false is reported.
            if (Build.VERSION.SDK_INT >= 26) {
                instance.startActivity(
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("android.provider.extra.APP_PACKAGE", instance.packageName)
                )
            }
            instance.updateBanckendWithNotificationPermission(false)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val instance = target as RecommendedTestActivity

        // Only four labels exist, so a position outside 0 to 3 throws IndexOutOfBoundsException.
        val tabNames = listOf("Analysis", "Unattempted", "Attempted", "Recommended")
        val tabCustomTV = LayoutInflater.from(instance).inflate(
            LayoutIds.custom_tab_textview2, null
        ) as TextView
        tabCustomTV.text = tabNames[position]
        tab.setCustomView(tabCustomTV)
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = target as PaginatedFragment
        // Load the next page once the bottom is reached
        if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
            val list = fragment.items!!
            // isLoading is set before loadMore, so further scroll events at the bottom do not
            // start a second load; a list with one item or none never pages.
            if (list.size > 1 && !fragment.isLoading && fragment.hasMore) {
                (fragment.binding as ListBinding).progressBar.visibility = View.VISIBLE
                fragment.isLoading = true
                fragment.loadMore()
            }
        }
    }

    override fun onValidityChanged(isValidNumber: Boolean) {
        // target is a BooleanRef shared with the code that created this listener, which reads the
        // flag later.
        val isPhoneValid = target as Ref.BooleanRef
        // The flag follows the latest validity reported by the picker, so it can turn false back
        // into true.
        if (isValidNumber) {
            isPhoneValid.element = true
        } else {
            isPhoneValid.element = false
        }
    }

    override fun onItemClick(position: Int, view: View) {
        // Type 3 handles recommended tests; every other value handles purchased categories.
        when (callbackType) {
            3 -> {
                val fragment = target as RecommendedDocFragment
                fragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_popular_click", null)
                // Only an empty list or position -1 is skipped; the test's id, name and type are
                // passed to openTest.
                if (fragment.oldRecommendedTests.size != 0 && position != -1) {
                    val test = fragment.oldRecommendedTests[position]
                    val testId = test.testId
                    CourseNavigationUtil.openTest(
                        fragment.activity,
                        testId,
                        test.testName,
                        test.testType
                    )
                }
            }
            else -> {
                val activity = target as MyPurchasesActivityK
                // When there is no network, the activity is handed to d.H and nothing is opened.
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.google.android.play.core.appupdate.d.H(activity)
                } else {
                    val bundle = Bundle()
                    bundle.putString("catId", activity.catId)
                    bundle.putString("catName", activity.catName)
                    val list = activity.enrolledCategoryItems
                    val bundleIdText: String = list[position].bundleId
                    val bundleId: Int
                    // An empty bundleId becomes 0; otherwise it is parsed, so "12" gives 12, and
                    // non-numeric text throws NumberFormatException.
                    if (bundleIdText.isEmpty()) {
                        bundleId = 0
                    } else {
                        val idText: String = list[position].bundleId
                        bundleId = Integer.parseInt(idText)
                    }
                    bundle.putInt("bundleId", bundleId)
                    bundle.putString("courseId", "0")
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
