/*
 * Dispatches a click to one of eighteen actions picked by kind, casting target to the type that
 * kind expects. Kinds 0 to 16 each have a branch, and every other value treats target as a
 * SearchView. The branches dismiss dialogs or popups, close screens, log analytics events and
 * start activities with Bundle extras read from shared preferences or from the target's own state.
 * A kind paired with the wrong target type throws ClassCastException on click. State is shared
 * through the targets, Ref holders and static fields such as FeedbackUtils.feedbackDialog and
 * DialogUtil.currentBottomSheet.
 */
package com.valmerix.Course

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.StringIds
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.RecommendedCourseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.activity.ViewAnswersActivity
import com.valmerix.adapter.CategoryListAdapter
import com.valmerix.adapter.FeedAdapter
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.databinding.FeedbackInputBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.fragment.CoursesForTestFragment
import com.valmerix.fragment.DismissListener
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.fragment.ResultDialogHolder
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.ReportClickListener
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.DialogUtil
import com.valmerix.util.FeedbackUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.search.SearchView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

// Shared click listener; kind selects which action runs on target.
class SwitchClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Writes 2 into the IntRef so that code holding the same reference can read it; this
            // click has no other effect.
            0 -> { (target as Ref.IntRef).element = 2 }
            1 -> {
                val activity = target as MySavedListActivity
                // savedItems and remainingSavedItems must both be non-null here, or !! throws. The
                // remaining items are appended rather than moved, so remainingSavedItems keeps its
                // contents.
                val savedItems = activity.savedItems!!
                // The notify starts where the appended items begin and its count is the number of
                // remaining items, e.g. 4 shown plus 6 remaining inserts 6 at position 4.
                savedItems.addAll(activity.remainingSavedItems!!)
                activity.savedItemsAdapter?.notifyItemRangeInserted(savedItems.size - activity.remainingSavedItems!!.size, activity.remainingSavedItems!!.size)
                activity.firebaseAnalytics.logEvent("MySavedlist_savedlist_viewall_click", null)
                // View all is hidden after one use because every remaining item is now shown.
                activity.binding.tvSavedViewAll.visibility = View.GONE
            }
            2 -> (target as PracticeReviseActivity).onBackPressed()
            3 -> (target as Dialog).dismiss()
            4 -> {
                val activity = target as TestActivity
                activity.firebaseAnalytics
                    .logEvent("TestScr_submitScr_cancel_btn_click", null)
                // checkNotNull throws IllegalStateException when cacheManager is null, after the
                // event is logged but before the submit dialog is dismissed.
                checkNotNull(activity.cacheManager)
                activity.submitDialog.dismiss()
            }
            5 -> (target as ViewAnswersActivity).finish()
            6 -> {
                val adapter = target as CategoryListAdapter
                val selectedCategory = adapter.selectedCategory
                val categories = adapter.categories
                val preferences = adapter.sharedPreferences
                val activity = adapter.activity
                // The "all" check ignores case, while the name lookup below compares with == and
                // is case-sensitive.
                if (selectedCategory.equals("all", ignoreCase = true)) {
                    if (!CommonUtil.isConnected(activity)) com.google.android.play.core.appupdate.d.H(activity) else {
                        val i = Intent(activity, RecommendedCourseActivity::class.java)
                        // Categories are saved as JSON under CAT_ARRAYLIST before the start, but
                        // only when saveCategories is set and preferences exist.
                        if (adapter.saveCategories && preferences != null) preferences.edit()
                            ?.putString("CAT_ARRAYLIST", Gson().toJson(categories))?.apply()
                        activity.startActivity(i)
                    }
                } else {
                    // j stays -1 when no category name matches. For example, names A, B, C with
                    // selection B give j = 1.
                    var j = -1
                    if (categories != null) {
                        var i = 0
                        for (item in categories) {
                            if (item.getCatName() == selectedCategory) {
                                j = i
                                break
                            }
                            i++
                        }
                    }
                    val mType = Bundle()
                    // With sourceType 0, the extras come from the matched category, and with no
                    // match the Bundle stays empty. Any other sourceType reads catId and catName
                    // from preferences, defaulting to "0", and preferences!! throws if preferences
                    // is null.
                    if (adapter.sourceType == 0) {
                        if (categories != null && j != -1 && j < categories.size) {
                            mType.putString("catId", categories[j].getCatId().toString())
                            mType.putString("catName", categories[j].getCatName())
                        }
                    } else {
                        mType.putString("catId", preferences!!.getString("catId", "0"))
                        mType.putString("catName", preferences.getString("catName", "0"))
                    }
                    activity.startActivity(Intent(activity, CategoryCourseActivity::class.java).putExtras(mType))
                }
            }
            7 -> (target as FeedAdapter).firebaseAnalytics.logEvent("DiscussScr_Watermark_Footer_click", null)
            8 -> {
                val fragment = target as CoursesForTestFragment
                val mType = Bundle().apply { putBoolean("default_selection", false); putBoolean("show_all_courses", true) }
                // Opens JoinNewCourseActivity showing all courses with no default selection, using
                // hostActivity as the context.
                fragment.startActivity(Intent(fragment.hostActivity, JoinNewCourseActivity::class.java).putExtras(mType))
            }
            9 -> {
                val fragment = (target as ResultDialogHolder).resultFragment
                // The dialog is dismissed first. The result pager then moves to index 1, the
                // second page, only while the fragment is attached, and the cast requires the host
                // to be TestResultActivity.
                fragment.activeDialog.dismiss()
                if (fragment.activity != null) (fragment.activity as TestResultActivity).binding.viewPager.currentItem = 1
            }
            // The ObjectRef must hold a PopupWindow at click time, or the cast fails.
            10 -> ((target as Ref.ObjectRef<*>).element as PopupWindow).dismiss()
            11 -> AnalysisFragNewKot.onCreateViewClickTwo(target as AnalysisFragNewKot, view)
            12 -> {
                val activity = target as FlashCardActivityNew
                activity.firebaseAnalytics.logEvent("FlashCard_report_problem", null)
                val mType = FeedbackInputBinding.inflate(activity.layoutInflater)
                FeedbackUtils.feedbackDialog = BottomSheetDialog(activity)
                // The new bottom sheet replaces any dialog held in the static
                // FeedbackUtils.feedbackDialog. Its share button gets a ReportClickListener and
                // its cancel button a DismissListener before it is shown, and the options dialog
                // is closed last.
                FeedbackUtils.feedbackDialog!!.setContentView(mType.root as ConstraintLayout)
                (mType.tvFeedbackShare as TextView).setOnClickListener(ReportClickListener(mType, activity, activity))
                (mType.tvFeedbackCancel as TextView).setOnClickListener(DismissListener(1))
                FeedbackUtils.feedbackDialog!!.show()
                activity.optionsDialog.dismiss()
            }
            13 -> (target as EditProfileActivityKot).dialog?.dismiss()
            14 -> {
                val activity = target as MyPurchasesActivityK
                if (!CommonUtil.isConnected(activity)) com.google.android.play.core.appupdate.d.H(activity) else {
                    activity.firebaseAnalytics.logEvent("More_Rewards_LearnEarn", null)
                    // The reward label decides the action: when it reads the your_valmerix_money
                    // string, payment opens with courseId "0"; otherwise the refer-and-earn sheet
                    // is shown.
                    if ((activity.viewBinding as MyPurchasesBinding).llReward.tvEmoneyLabel.text.equals(activity.getString(StringIds.your_valmerix_money))) {
                        val mType = Bundle().apply { putString("catId", activity.preferences!!.getString("catId", "0")); putString("catName", activity.preferences!!.getString("catName", "0")); putString("courseId", "0") }
                        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(mType))
                    } else ReferEarnBottomSheet().show(activity.supportFragmentManager, "ReferEarn")
                }
            }
            15 -> {
                val activity = target as NewCompProfileActivity
                // A missing coupon code becomes an empty string, so the copied link then ends at
                // "referrer=".
                val x = activity.defaultSharedPref.getString("user_coupon_code", "")
                val mType = "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.valmerix&referrer=" + (x ?: "")
                val e = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                e?.setPrimaryClip(ClipData.newPlainText("label", mType))
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
            16 -> {
                val binding = target as DialogAttemptTestBinding
                // Button text "Skip" selects the skip event, and any other text selects the
                // continue event. Analytics errors are caught and printed so the bottom sheet
                // below is still dismissed.
                try {
                    if (binding.actionButton.text.toString() == "Skip") FirebaseAnalytics.getInstance(
                        DialogUtil.appContext
                    ).logEvent("VidScr_practice_skip_click", null)
                    else FirebaseAnalytics.getInstance(DialogUtil.appContext)
                        .logEvent("VidScr_practice_continue_click", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // currentBottomSheet is a static field; with ?. nothing happens when no sheet is
                // set.
                DialogUtil.currentBottomSheet?.dismiss()
            }
            else -> {
                val searchView = target as SearchView
                // hide is called only while the view is neither hidden nor already hiding, that
                // is, while it is shown or showing.
                if (searchView.currentTransitionState != SearchView.TransitionState.HIDDEN && searchView.currentTransitionState != SearchView.TransitionState.HIDING) searchView.hide()
            }
        }
    }
}
