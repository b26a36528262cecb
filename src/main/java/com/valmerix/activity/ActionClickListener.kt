/*
 * Routes one click to one of fifteen screen-specific actions, picked by the integer kind given at
 * construction. Each branch casts target to the type that kind expects. It then logs an analytics
 * event, closes or finishes a screen, toggles views, or starts another activity with extras. The
 * two payment branches (7 and 13) check the network first and build the payment intent only when
 * it is available.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.databinding.SevenDayChallengeBinding
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.LearnPricingFragment
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.signin_signup.ui.NewSignUpActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil

/**
 * kind selects both the type target is cast to and the action taken. A target of the wrong type
 * throws ClassCastException when clicked. Kind 15 and the kinds above it were library lambdas
 * (Material, PayU), which those libraries run from their own copies; they do nothing here.
 */
class ActionClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val b = target as AskValmerixAi
                // analytics is forced with !!, so a null field throws NullPointerException before
                // any result is set.
                b.analytics!!.logEvent("AskAI_chatScr_ask_ques", null)
                val i = Intent()
                i.putExtra("result_key", false)
                // -1 is Activity.RESULT_OK, so the caller receives OK along with result_key set to
                // false, and then the screen closes.
                b.setResult(-1, i)
                b.finish()
            }
            1 -> {
                val activity = (target as HomeDialogHost).activity
                activity.alertDialog.dismiss()
                HomeActivity_Depriicated.showReminderPicker(activity, true)
            }
            2 -> {
                (target as NotificationActivity).onActionClick()
            }
            3 -> {
                (target as RecommendedTestActivity).onBackPressed()
            }
            4 -> {
                val b = target as FlashCardAdapter
                b.analytics.logEvent("FlashCard_question_view", null)
            }
            5 -> {
                // The listener only holds its fragment in outer, so the refresh runs on that
                // fragment, not on the listener.
                val holder = target as CourseSubFragment.SubFragmentRefreshListener
                val host = holder.outer
                host.refreshContent()
            }
            6 -> {
                val frag = target as LearnFragmentNew
                CommonUtil.handleAction(frag.requireActivity(), frag.homeViewModel.defaultPreferences)
            }
            7 -> {
                val b = target as LearnPricingFragment
                // With no network, d.H is called with the activity and no payment screen opens.
                if (!CommonUtil.isNetworkAvailable(b.requireActivity())) {
                    com.google.android.play.core.appupdate.d.H(b.requireActivity())
                } else {
                    val bundle = Bundle()
                    // catId and catName come from the fragment's preferences and fall back to "0"
                    // when unset. In this branch courseId is always "0", and source marks the
                    // launch as coming from the Learn tab pricing.
                    bundle.putString("catId", b.sharedPreferences!!.getString("catId", "0"))
                    bundle.putString("catName", b.sharedPreferences!!.getString("catName", "0"))
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "ValmeRix Pricing Learn Tab")
                    val intent = Intent(b.getActivity(), PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    b.startActivity(intent)
                }
            }
            8 -> {
                (target as SevenDayChallengeBinding).parentFiveMinute.callOnClick()
            }
            9 -> {
                (target as AlertDialog).dismiss()
            }
            10 -> {
                // This restores the FAQ view: the search field, list and both texts become
                // visible, and the different-question layout is removed from layout with GONE.
                val b = target as InfinityFaqBinding
                b.searchField.visibility = View.VISIBLE
                b.faqList.visibility = View.VISIBLE
                b.faqsText.visibility = View.VISIBLE
                b.askDifferentText.visibility = View.VISIBLE
                b.differentQuestionLayout.visibility = View.GONE
            }
            11 -> {
                AnalysisFragNewKot.onLevelPopupClick(target as AnalysisFragNewKot, v)
            }
            12 -> {
                val b = target as FlashCardActivityNew
                b.firebaseAnalytics.logEvent("FlashCard_close_click", null)
                b.finish()
            }
            13 -> {
                val b = target as MyPurchasesActivityK
                if (!CommonUtil.isNetworkAvailable(b)) {
                    com.google.android.play.core.appupdate.d.H(b)
                } else {
                    // The value d.i returns is used as the extras Bundle and is filled with the
                    // failed purchase's identifiers.
                    val bf = androidx.appcompat.graphics.drawable.d.i(
                        b.firebaseAnalytics,
                        "MyPurchase_retry_payment_failure",
                        null
                    )
                    bf.putString("catId", b.failedCatId.toString() + "")
                    bf.putString("catName", b.failedCatName.toString() + "")
                    // bundleId is put only when failedBundleId is non-null. Otherwise the payment
                    // screen finds no bundleId key.
                    b.failedBundleId?.let { bf.putInt("bundleId", it.toInt()) }
                    bf.putString("courseId", b.failedCourseId.toString() + "")
                    val intent1 = Intent(b, PaymentBaseActivity::class.java)
                    intent1.putExtras(bf)
                    b.startActivity(intent1)
                }
            }
            14 -> {
                val activity = target as Activity
                // Any Activity can serve as target here, and the sign-up screen is started from it
                // with no extras.
                activity.startActivity(Intent(activity, NewSignUpActivity::class.java))
            }
        }
    }
}
