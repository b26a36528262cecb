/*
 * Dispatches clicks for many screens through one listener: the selector picks a branch, and target
 * is cast to the type that branch expects, so a mismatched pair throws a ClassCastException. Most
 * branches close a screen or dialog, start another activity with extras, or log an analytics
 * event. Branch 8 loads the next page of viewed or rated content through RestClient and hands it
 * to an observer built on the fragment's view model. Several branches write fields of their target
 * directly, such as pageNumber, dialogPending, showShareDialog and displayCount.
 */
package com.valmerix.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.valmerix.ViewIds
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.fragment.ContentListFragment
import com.valmerix.fragment.PartnerFragment
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RatedContentCallback
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.fragment.ViewedContentCallback
import com.valmerix.leaderboardgroupchat.AttachContentActivity
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.ExplainProcessFragments
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.valmerix.viewmodels.ViewedContentObserver

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SwitchClickListener(
    val target: Any,
    val selector: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any selector outside 0..18 falls through to the last branch, PayU's Bank handler.
        when (selector) {

            0 -> { // AskValmerixAi
                val binding = target as AskValmerixAi
                val bundle = Bundle()
                bundle.putBoolean("recommended", true)
                // The event is logged before RecommendedDocActivity opens with recommended set to
                // true in its extras.
                binding.analytics!!.logEvent("AskAI_chatScr_viewDoc", null)
                val recommendedIntent = Intent(binding, RecommendedDocActivity::class.java)
                recommendedIntent.putExtras(bundle)
                binding.startActivity(recommendedIntent)
            }

            // Cases 1, 3 and 12 only finish their target activity, which returns to whatever lies
            // beneath it on the back stack.
            1 -> { // CategoryCourseActivity
                val activity = target as CategoryCourseActivity
                activity.finish()
            }

            2 -> {
                val activity = target as ContentDisplayActivity
                ContentDisplayActivity.onViewClicked(activity, view)
            }

            3 -> {
                val activity = target as HeaderSingleViewActivity
                activity.finish()
            }

            4 -> { // MySavedListActivity
                val activity = target as MySavedListActivity
                // Opening the pricing screen needs a connection. catId and catName come from the
                // activity's prefs, defaulting to empty, while courseId is fixed at "0" and a
                // source tag names this entry point. When offline, d.H is called with the activity
                // instead.
                if (CommonUtil.isNetworkConnected(activity)) {
                    val bundlePricing = Bundle().apply {
                        putString("catId", activity.prefs().getString("catId", ""))
                        putString("catName", activity.prefs().getString("catName", ""))
                        putString("courseId", "0")
                        putString("source", "Learnly Pricing Learn Tab")
                    }
                    val intentPricing = Intent(activity, PaymentBaseActivity::class.java)
                    intentPricing.putExtras(bundlePricing)
                    activity.startActivity(intentPricing)
                    activity.firebaseAnalytics.logEvent("MySavedList_PerMonthPricing_click", null)
                } else {
                    com.google.android.play.core.appupdate.d.H(activity)
                }
            }

            5 -> { // SubscriptionPaymentActivity_Depricated
                val activity = target as SubscriptionPaymentActivity_Depricated
                CommonUtil.trackSource(activity, "Learn Tab Renew Reminder")
                val bundle2 = Bundle().apply {
                    putString("catId", activity.catId)
                    putString("catName", activity.catName)
                    putString("courseId", "0")
                    putString("source", "Learn Tab Renew Reminder")
                    putString("ad_text", "Your Plan expires in ")
                }
                // The screen reopens itself with the renew-reminder source and ad_text, after
                // trackSource has recorded the same source.
                val intent = Intent(activity, SubscriptionPaymentActivity_Depricated::class.java).apply {
                    putExtras(bundle2)
                    // REORDER_TASKS is checked at runtime. When it is granted,
                    // FLAG_ACTIVITY_REORDER_TO_FRONT makes the launch bring an existing instance
                    // in the task to the front rather than stack a new one. Assigning flags
                    // replaces any flags set earlier.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                }
                activity.startActivity(intent)
            }

            6 -> { // SubscriptionPaymentActivity_Depricated ReferralCallback
                // The target here is the ReferralCallback, and its activity field supplies both
                // the analytics and the dialog that is closed after logging.
                val callback = target as SubscriptionPaymentActivity_Depricated.ReferralCallback
                val activity = callback.activity
                activity.analytics.logEvent("Sub_offer_applied_popup_join_click", null)
                callback.activity.dialog.dismiss()
            }

            7 -> { // CommonDialog2
                val dialog = target as com.valmerix.commondialog.CommonDialog2
                // The listener's positive action runs while the dialog is still showing, and the
                // dialog is dismissed only afterwards.
                dialog.listener.onPositiveClick()
                dialog.dialog.dismiss()
            }

            8 -> { // ContentListFragment
                val fragment = target as ContentListFragment

                // contentType picks the list: 0 loads viewed content, 1 loads rated content, and
                // any other value does nothing.
                val type = fragment.contentType
                val myActivity = fragment.viewModelLazy

                if (type == 0) {
                    // pageNumber is raised before the request, so with pageNumber at 1 this click
                    // asks for page 2.
                    fragment.pageNumber++
                    (fragment.binding!!.progressBar as ProgressBar).visibility = View.VISIBLE
                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(fragment.userCacheManager!!.getToken(), "token")
                    val params = androidx.activity.result.d.d(fragment.pageNumber, builder, "page", builder)

                    // Results are delivered on the main thread to a ViewedContentObserver built on
                    // the view model.
                    myActivity.value.let { vm ->
                        RestClient.getApiService().getViewedContent(params.map)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ViewedContentObserver(vm))

                        // One observer is registered, on the first load; later clicks reuse it
                        // (a new one would be handed the page already shown). Tying it to
                        // viewLifecycleOwner removes it when the fragment's view is destroyed.
                        if (!vm.viewedContent.hasObservers()) {
                            vm.viewedContent.observe(
                                fragment.viewLifecycleOwner,
                                ContentListFragment.ContentObserver(ViewedContentCallback(fragment))
                            )
                        }
                    }
                }

                if (type == 1) {

                    // Unlike the viewed list, the rated list checks the network first. When
                    // offline, pageNumber is not incremented and d.H is called instead.
                    if (CommonUtil.isNetworkConnected(fragment.requireActivity())) {
                        fragment.pageNumber++
                        (fragment.binding!!.progressBar as ProgressBar).visibility = View.VISIBLE
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(fragment.userCacheManager!!.getToken(), "token")
                        val params = androidx.activity.result.d.d(fragment.pageNumber, builder, "page", builder)
                        fragment.userCacheManager!!.getToken()

                        myActivity.value.let { vm ->
                            RestClient.getApiService().getRatedContent(params.map)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(GenericObserver(vm, 2))

                            // The same single-observer rule as the viewed list applies here, on
                            // ratedContent.
                            if (!vm.ratedContent.hasObservers()) {
                                vm.ratedContent.observe(
                                    fragment.viewLifecycleOwner,
                                    ContentListFragment.ContentObserver(RatedContentCallback(fragment))
                                )
                            }
                        }
                    } else {
                        com.google.android.play.core.appupdate.d.H(fragment.requireActivity())
                    }
                }
            }

            9 -> { // PartnerFragment
                val fragment = target as PartnerFragment
                // This click only logs an analytics event.
                fragment.analytics.logEvent("Store_ftr_Watermark_Footer_click", null)
            }

            10 -> { // QuizScoreFragment
                val fragment = target as QuizScoreFragment
                fragment.dialog.dismiss()
                // The fragment may be detached, so activity is checked before the host
                // TestResultActivity's pager is moved to page index 1. The cast fails if another
                // activity hosts the fragment. The event is logged either way.
                if (fragment.activity != null) {
                    val activity = fragment.activity as TestResultActivity
                    activity.binding.viewPager.currentItem = 1
                }
                fragment.firebaseAnalytics.logEvent("TestResultScr_practice_incorrect_sol", null)
            }

            11 -> { // ReferEarnBottomSheet
                val sheet = target as ReferEarnBottomSheet
                // showShareDialog is set to true before DateUtils.share is called with the sheet's
                // activity and analytics.
                sheet.showShareDialog = true
                DateUtils.share(
                    0,
                    sheet.requireActivity(),
                    sheet.firebaseAnalytics!!,
                    ""
                )
            }

            12 -> { // AttachContentActivity
                val activity = target as AttachContentActivity
                activity.finish()
            }

            13 -> { // PlansPurchaseFragment
                val fragment = target as PlansPurchaseFragment
                // failureDialog must be set, or the !! throws. performClick runs whatever listener
                // the contact-us view already has, so this button reuses that action rather than
                // duplicating it.
                fragment.failureDialog!!.dismiss()
                fragment.requireBinding().supportLayout.contactUs.performClick()
                fragment.firebaseAnalytics!!.logEvent("Sub_FailPop_contact_us", null)
            }

            14 -> { // EditProfileActivityKot
                val activity = target as EditProfileActivityKot
                // dialogPending is set even when no dialog was showing, since the safe call simply
                // skips dismiss on null.
                activity.dialog?.dismiss()
                activity.dialogPending = true
                val user = activity.userCacheManager!!.getUserData()
                // A phone already verified, either on the cached user or through the
                // number_already_verified preference, goes straight to PhoneInputActivity. A null
                // user counts as unverified.
                if (user?.isPhoneVerified() == true || activity.preferences!!.getBoolean(
                        "number_already_verified",
                        false
                    )
                ) {
                    // Both PhoneInputActivity launches use request code 8751, so their results
                    // come back under one code.
                    activity.startActivityForResult(
                        Intent(activity, PhoneInputActivity::class.java),
                        8751
                    )
                } else {
                    // Otherwise the truecallerSdk OAuth flow is tried first, and
                    // PhoneInputActivity is the fallback when that flow is not usable.
                    if (activity.truecallerSdk.isOAuthFlowUsable) {
                        activity.analytics?.logEvent("Phone_truecaller_view", null)
                        activity.truecallerSdk.getAuthorizationCode(activity)
                    } else {
                        activity.startActivityForResult(
                            Intent(activity, PhoneInputActivity::class.java),
                            8751
                        )
                    }
                }
            }

            15 -> { // MyPurchasesActivityK
                val activity = target as MyPurchasesActivityK
                // Raising displayCount to the full list size shows every item. "View all" is
                // then hidden, and the whole list is rebound.
                activity.purchasedItemAdapter!!.displayCount = activity.categoryItemList.size
                (activity.getBinding() as MyPurchasesBinding).tvViewallBuyTogether.visibility = View.GONE
                activity.purchasedItemAdapter!!.notifyDataSetChanged()
            }

            16 -> { // NewCompProfileActivity
                val activity = target as NewCompProfileActivity
                // Opens JoinNewCourseActivity without extras, leaving this profile screen beneath
                // it.
                activity.startActivity(Intent(activity, JoinNewCourseActivity::class.java))
            }

            17 -> { // ExplainProcessFragments
                val fragment = target as ExplainProcessFragments
                fragment.analytics.logEvent("Popup_gift_how_it_works_close", null)
                // Both destinations are popped inclusively before addUserGiftingDetailsFragments
                // is navigated to again, so a fresh copy of it opens rather than the earlier one
                // being revealed.
                androidx.browser.trusted.g.u(fragment).popBackStack(ViewIds.explainProcessFragments, true)
                androidx.browser.trusted.g.u(fragment).popBackStack(ViewIds.addUserGiftingDetailsFragments, true)
                androidx.browser.trusted.g.u(fragment).navigate(ViewIds.addUserGiftingDetailsFragments, null)
            }

            18 -> { // expands the description text
                val binding = target as DialogAttemptTestBinding
                // readMore is hidden right after the call on descriptionText, so the link is gone
                // once the text has been expanded.
                androidx.appcompat.graphics.drawable.d.o(binding.descriptionText, "maxLines", intArrayOf(500), 100L)
                binding.readMore.visibility = View.GONE
            }

            // The other selector was a click handler of PayU's Bank fragment, merged here by R8;
            // it is dropped, as it reaches the library's internals, which no public API offers.
        }
    }
}
