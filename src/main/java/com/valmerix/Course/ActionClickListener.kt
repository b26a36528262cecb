/*
 * Routes a click to one of eleven actions chosen by kind, on a target whose type depends on kind.
 * Each branch casts target to the class it expects, so a kind paired with the wrong target throws
 * ClassCastException on click. Most branches log an analytics event and then start another
 * activity with extras built into a Bundle, and several check connectivity first through
 * CommonUtil.isConnected. Any kind outside 0 to 10 matches no branch, and the click does nothing.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.StringIds
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.MySavedListActivity
import com.valmerix.databinding.PaymentOptionsBinding
import com.valmerix.databinding.SevenDayChallengeBinding
import com.valmerix.fragment.LeaveFragment
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.fragment.VideoFragment
import com.valmerix.home.HomeActivity
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil
import kotlin.jvm.internal.Ref

// Shared click listener; kind selects which action runs on target.
class ActionClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Writes 3 into the IntRef so that code holding the same reference can read it; this
            // click has no other effect.
            0 -> { (target as Ref.IntRef).element = 3 }
            1 -> {
                val activity = target as MySavedListActivity
                activity.firebaseAnalytics.logEvent("MySavedlist_revision_viewall_click", null)
                // When offline, the activity is passed to d.H and nothing starts. When online, the
                // stored catId and catName, each defaulting to "0", are passed to
                // CategoryCourseActivity.
                if (!CommonUtil.isConnected(activity)) com.google.android.play.core.appupdate.d.H(activity) else {
                    val mType = Bundle().apply { putString("catId", activity.sharedPreferences.getString("catId", "0")); putString("catName", activity.sharedPreferences.getString("catName", "0")) }
                    activity.startActivity(Intent(activity, CategoryCourseActivity::class.java).putExtras(mType))
                }
            }
            2 -> {
                val host = (target as LeaveFragment).host
                // NEW_TASK together with CLEAR_TASK clears the current task, so
                // JoinNewCourseActivity becomes its root and back does not return to the leave
                // screen. host!! throws if the fragment has no host.
                val i = Intent(host!!.activity, JoinNewCourseActivity::class.java).apply { putExtra("show_all_courses", false); putExtra("default_selection", false); putExtra("isFromLeaveActivity", true); addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) }
                host.startActivity(i)
            }
            3 -> {
                val fragment = target as QuizScoreFragment
                fragment.firebaseAnalytics.logEvent("TestResultScr_docvid_improve_viewAll", null)
                // A course id is usable only when it is non-empty and not "0" or "-1". The base
                // course id is tried next under the same rule, and if neither passes, the view-all
                // button is hidden. For example, mCourseId "0" with mBaseCourseId "12" opens base
                // course 12.
                if (!TextUtils.isEmpty(fragment.mCourseId) && !fragment.mCourseId.equals("0", ignoreCase = true) && !fragment.mCourseId.equals("-1", ignoreCase = true)) {
                    val mType = Bundle().apply { putString("courseId", fragment.mCourseId); putString("baseCourseId", fragment.mBaseCourseId); putBoolean("isInfinity", fragment.mIsInfinity) }
                    val i = Intent(fragment.activity, SubCourseActivity::class.java).putExtras(mType)
                    fragment.startActivity(i)
                } else if (!TextUtils.isEmpty(fragment.mBaseCourseId) && !fragment.mBaseCourseId.equals("0", ignoreCase = true) && !fragment.mBaseCourseId.equals("-1", ignoreCase = true)) CourseNavigationUtil.openBaseCourse(fragment.activity, fragment.mBaseCourseId)
                else fragment.binding.content.viewAllButton.visibility = View.GONE
            }
            4 -> {
                val fragment = target as UnAttemptedTestFragment
                val mType = Bundle().apply { putBoolean("default_selection", false); putBoolean("show_all_courses", true) }
                fragment.startActivity(Intent(fragment.activity, JoinNewCourseActivity::class.java).putExtras(mType))
            }
            5 -> {
                val fragment = target as VideoFragment
                // Acts as a toggle. The first tap selects the first filter, clears the second and
                // filters the adapter with "1". A tap while the first filter is selected clears
                // both filters and restores allItems.
                if (!fragment.binding.filterFirst.isSelected) {
                    fragment.binding.filterFirst.isSelected = true
                    fragment.binding.filterSecond.isSelected = false
                    fragment.analytics.logEvent("SubCourse_vid_fltr_viewed_click", null)
                    val adapter = fragment.adapter
                    com.valmerix.adapter.ContentFilter(adapter).filter("1")
                } else {
                    fragment.binding.filterFirst.isSelected = false
                    fragment.binding.filterSecond.isSelected = false
                    // Restoring the full list also makes the recycler view visible and hides the
                    // phonePeLayout of the payment options.
                    fragment.adapter.setItems(fragment.allItems)
                    (fragment.binding.recyclerView as RecyclerView).visibility = View.VISIBLE
                    (fragment.binding.paymentOptions as PaymentOptionsBinding).phonePeLayout.visibility = View.GONE
                }
            }
            // Runs whatever click listener parentFifteenMinute has, so tapping this view acts like
            // tapping that one.
            6 -> (target as SevenDayChallengeBinding).parentFifteenMinute.callOnClick()
            7 -> {
                val activity = target as HomeActivity
                // examName is overwritten with the event name before logging, so it keeps this
                // value after the click.
                activity.examName = "sb_Switch_to_ER"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.examName!!, null)
                // If starting the launch intent throws, the catch opens the Play Store listing
                // through ACTION_VIEW instead.
                try {
                    val intent = activity.packageManager.getLaunchIntentForPackage("com.valmerix")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    val mType = Intent(Intent.ACTION_VIEW)
                    val packageManager = activity.packageManager
                    if (!TextUtils.isEmpty(null)) mType.data = Uri.parse(null) else {
                        mType.data = Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix")
                    }
                    // resolveActivity checks that some installed app can handle the view intent;
                    // if none can, a toast reports the error instead of starting.
                    if (mType.resolveActivity(packageManager) != null) {
                        activity.startActivity(mType)
                    } else Toast.makeText(activity, StringIds.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            8 -> AnalysisFragNewKot.onUnAttemptedTestClick(target as AnalysisFragNewKot, view)
            9 -> {
                val activity = target as MyPurchasesActivityK
                if (CommonUtil.isConnected(activity)) {
                    // d.i receives the analytics instance and the event name, and the Bundle it
                    // returns carries the extras. courseId is "0" and the invite code is fixed.
                    val mType = androidx.appcompat.graphics.drawable.d.i(activity.firebaseAnalytics, "More_Rewards_Coupon", null)
                    mType.putString("catId", activity.preferences!!.getString("catId", "0"))
                    mType.putString("catName", activity.preferences!!.getString("catName", "0"))
                    mType.putString("courseId", "0")
                    mType.putString("inviteCode", "VALMERIX200")
                    activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(mType))
                } else com.google.android.play.core.appupdate.d.H(activity)
            }
            10 -> {
                val activity = target as Activity
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                // Finishing right after the start removes this activity from the back stack, so
                // back from HomeActivity does not return here.
                activity.finish()
            }
            // The other kinds were library code merged here by R8 (Facebook login button, Material
            // text-field end-icon delegate); they are dropped, as they reach the libraries'
            // internals, which no public API offers.
        }
    }

}
