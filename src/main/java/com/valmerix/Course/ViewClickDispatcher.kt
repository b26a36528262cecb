/*
 * Routes a click to one of many handlers, chosen by an integer branch, and casts the stored target
 * to the type that branch expects. Each listener instance is built with one target and one branch,
 * and the target is cast only when a click arrives. Pairing a branch with a target of the wrong
 * type therefore fails at click time with a ClassCastException. Handlers dismiss dialogs, toggle
 * filters and expandable sections, or build Bundles and start payment, calculator or phone-input
 * screens. Any branch outside 0 to 15 treats the target as an AppUpdateManager and completes the
 * pending update.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valmerix.DrawableIds
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.databinding.CouponUnlockedBottomSheetBinding
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.opencalculator.MainActivity
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.testModule.adapters.QuestionPagerAdapter
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.NonScrollExpandableListView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * target is typed Any, so nothing ties it to branch until onClick casts it.
 */
class ViewClickDispatcher(val target: Any, val branch: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val t = target
        when (branch) {
            // The !! throws if the dialog was never assigned.
            0 -> (t as CourseActivity).alertDialog!!.dismiss()
            1 -> {
                t as HeaderSingleViewActivity
                t.binding.freeFilter.isSelected = true
                t.binding.paidFilter.isSelected = false
                // Flags are set before notifyDataSetChanged so the adapter redraws with the
                // free-only filter already in place.
                t.adapter!!.filterEmpty = true
                t.isFreeOnly = true
                t.adapter!!.notifyDataSetChanged()
                t.analytics!!.logEvent("LearnScr_header_free_fltr", null)
            }
            // Reveals the search field, FAQ list and ask-different prompt, and hides the
            // different-question layout in their place.
            2 -> {
                t as InfinityFaqBinding
                (t.searchField as EditText).visibility = View.VISIBLE
                (t.faqList as NonScrollExpandableListView).visibility = View.VISIBLE
                t.askDifferentText.visibility = View.VISIBLE
                t.differentQuestionLayout.visibility = View.GONE
            }
            3 -> (t as SubscriptionPaymentBaseClass).dialog.dismiss()
            4 -> {
                // The ObjectRef's element is read at click time, so a dialog assigned after this
                // listener was built is still the one dismissed.
                val ref = t as kotlin.jvm.internal.Ref.ObjectRef<*>
                (ref.element as BottomSheetDialog).dismiss()
            }
            5 -> {
                t as LearnFragment
                t.analytics.logEvent("LearnScr_renew_ad_click", null)
                CommonUtil.logPaymentSource(t.activity, "Learn Tab Renew Reminder")
                val bundle = Bundle()
                // With a non-empty catId, bundleId is parsed into an int: "12" adds bundleId 12,
                // while "abc" throws and the key is left out. Without catId, fallbackCatId is sent
                // instead and bundleId is never added.
                if (!TextUtils.isEmpty(t.catId)) {
                    try { bundle.putInt("bundleId", Integer.valueOf(t.bundleId)) } catch (_: Exception) {}
                    bundle.putString("catId", t.catId)
                } else {
                    bundle.putString("catId", t.fallbackCatId)
                }
                bundle.putString("catName", t.catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                // The ad text is read from the header view when the click happens, not when the
                // listener was built.
                bundle.putString("ad_text", t.header.adInclude.adText.text.toString())
                val intent = Intent(t.activity, SubscriptionPaymentActivity_Depricated::class.java)
                intent.putExtras(bundle)
                t.startActivity(intent)
            }
            6 -> (t as LearnFragment.BottomSheetDismisser).outer.bottomSheet.dismiss()
            7 -> {
                t as LearnFragmentNew
                t.homeViewModel.firebaseAnalytics.logEvent(
                    "LearnScr_unlock_courses_btn_click",
                    null)
                // isActivationLoaded doubles as the expanded flag: true means the category courses
                // container is shown, with an up arrow, and false means it is hidden, with a down
                // arrow.
                if (t.isActivationLoaded) {
                    t.isActivationLoaded = false
                    t.header.categoryText.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableIds.ic_include_courses_infinity, 0,
                        DrawableIds.ic_down_arrow_grey, 0)
                    t.header.categoryCoursesContainer.visibility = View.GONE
                } else {
                    t.isActivationLoaded = true
                    t.header.categoryText.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableIds.ic_include_courses_infinity, 0,
                        DrawableIds.ic_up_arrow_grey, 0)
                    t.header.categoryCoursesContainer.visibility = View.VISIBLE
                    // On expanding, an open what-you-get section is collapsed and its arrow reset.
                    // The open check reads the view model's bindInfinityOption, but the container
                    // hidden is the header's own.
                    if (t.homeViewModel.bindInfinityOption!!.whatYouGetContainer.visibility == View.VISIBLE) {
                        t.header.getWithPackageText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_bulb_infinity, 0, DrawableIds.ic_down_arrow_grey, 0)
                        t.header.whatYouGetContainer.visibility = View.GONE
                    }
                }
            }
            8 -> {
                val f = t as RecommendedCourseFragment
                CommonUtil.logPaymentSource(f.activity, "LearnTab Header Course")
                val b = Bundle()
                b.putString("catId", f.savedCatId)
                b.putString("catName", f.savedCatName)
                b.putString("courseId", "0")
                b.putString("source", "Learn Tab Header Course")
                b.putString("ad_text", (f.binding.llAllShare as com.valmerix.databinding.InfinityFaqBinding).askDifferentText.text.toString())
                val intent = Intent(f.activity, PaymentBaseActivity::class.java)
                intent.putExtras(b)
                // A result of 0 means the permission is granted; only then is the reorder-to-front
                // flag set, letting an existing payment activity be brought forward.
                if (ContextCompat.checkSelfPermission(f.activity!!, "android.permission.REORDER_TASKS") == 0) {
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                f.startActivity(intent)
                // The same ad text is logged under the key Ad_Text after the payment screen has
                // been started.
                val bundl = Bundle()
                bundl.putString("Ad_Text", (f.binding.llAllShare as com.valmerix.databinding.InfinityFaqBinding).askDifferentText.text.toString())
                f.analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_c", bundl)
            }
            9 -> {
                t as RecommendedTestFragment
                // Reloads both the current and the older recommendation lists.
                t.loadRecommendations()
                t.loadOldRecommendations()
            }
            // Forwards the click to applyText, so whatever listener applyText has runs as if it
            // were tapped directly.
            10 -> {
                ((t as CouponUnlockedBottomSheetBinding).applyText as TextView).performClick()
            }
            11 -> {
                t as QuestionPagerAdapter
                t.activity.startActivity(Intent(t.activity, MainActivity::class.java))
            }
            12 -> {
                // The clicked view is passed along so the fragment's handler can choose its action
                // by view.
                AnalysisFragNewKot.onViewClicked(t as AnalysisFragNewKot, v)
            }
            13 -> {
                t as EditProfileActivityKot
                // A blocked action ends the click before any verification starts.
                if (CommonUtil.isActionBlocked(t)) return
                // A user counts as existing if the cached profile is complete or the stored
                // verified flag is true; missing userData counts as incomplete.
                val isExistingUser = t.userCacheManager!!.userData?.isProfileComplete == true || t.preferences!!.getBoolean("number_already_verified", false)
                if (isExistingUser) {
                    // Existing users always go to the phone input screen, under the same request
                    // code 8751 as the fallback below, so both reach one result path.
                    t.startActivityForResult(Intent(t, PhoneInputActivity::class.java), 8751)
                    return
                }

                // Truecaller authorization is tried only when its OAuth flow is usable; otherwise
                // the phone input screen opens.
                if (t.truecallerSdk.isOAuthFlowUsable()) {
                    t.analytics?.logEvent("Phone_truecaller_view", null)
                    t.truecallerSdk.getAuthorizationCode(t)
                } else {
                    t.startActivityForResult(Intent(t, PhoneInputActivity::class.java), 8751)
                }
            }
            14 -> {
                t as NewCompProfileActivity
                t.dialog?.dismiss()
            }
            15 -> {
                t as SelectPlanFragment
                t.firebaseAnalytics.logEvent("Popup_gift_select_plan_viewAllPlan_click", null)
                
                // With a null adapter nothing toggles, the check below is false, and the button
                // shows View More.
                t.plansAdapter?.let {
                    it.isExpanded = !it.isExpanded
                }
                if (t.plansAdapter?.isExpanded == true) {
                    t.binding.viewMoreButton.text = "View Less"
                    t.binding.viewMoreButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_up_blue, 0)
                } else {
                    t.binding.viewMoreButton.text = "View More"
                    t.binding.viewMoreButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_down_blue, 0)
                }
                // Rebinds the list so it shows the full or shortened plan set that matches the new
                // isExpanded value.
                t.plansAdapter?.notifyDataSetChanged()
            }

            else -> (t as com.google.android.play.core.appupdate.AppUpdateManager).completeUpdate()
        }
    }
}
