/*
 * Routes an attempt-again tap three ways: subscribers go straight to the practice test,
 * non-subscribers with fewer than five recorded opens see a sheet with their remaining free
 * attempts, and the rest go to the payment screen when online. The count comes from
 * activity.practiceOpenCount, which must be non-null.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.wonderslate.appinapp.views.ClickDispatcher
import com.valmerix.databinding.HowThisWorksBinding
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Handles the "Attempt Again" click: opens the practice test for subscribers, otherwise
 * shows the free attempts sheet or the subscription screen.
 */
class PracticeAttemptClickListener(val hasSubscription: Boolean, val activity: PracticeReviseActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = this.activity
        val hasSubscription = this.hasSubscription
        if (hasSubscription) {
            val intent = Intent(activity, TestActivity::class.java)
            val preferences = activity.preferences
            // Chapter id and name come from the last viewed chapter in preferences, falling back
            // to empty strings; preferences must be non-null.
            intent.putExtra("ChapterIdPracticeTest", preferences!!.getString("latestViewedChapterId", ""))
            intent.putExtra("isActiveSubscriptionOfCourseID", hasSubscription)
            intent.putExtra("ChapterNamePracticeTest", preferences.getString("latestViewedChapterName", ""))
            intent.putExtra("isFromPracticeTest", true)
            activity.startActivity(intent)
        } else {
            val practiceOpenCount = activity.practiceOpenCount!!
            // Counts 0 to 4 show the sheet, so a count of 2 gives the text "3 out of 5 free
            // attempts left", and a count of 5 or more skips it.
            if (practiceOpenCount <= 4) {
                val sliderHolder = HowThisWorksBinding.inflate(activity.getLayoutInflater())
                val dialog = BottomSheetDialog(activity)
                dialog.setContentView(sliderHolder.rootView as LinearLayout)
                (sliderHolder.tvFreeTests as TextView).text = (5 - activity.practiceOpenCount!!).toString() + " out of 5 free attempts left"
                val top = sliderHolder.clTopbar as ConstraintLayout
                top.visibility = View.VISIBLE
                // The OK button and the top bar each get their own listener holding this same
                // dialog.
                val checkBox = PracticeReviseClickListener(activity, hasSubscription, dialog)
                sliderHolder.tvOk.setOnClickListener(checkBox)
                FirebaseAnalytics.getInstance(activity).logEvent("PrctRev_atmpt_instr_view", null)
                top.setOnClickListener(ClickDispatcher(5, activity, dialog))
                dialog.show()
            } else if (!CommonUtil.isNetworkAvailable(activity)) {
                com.google.android.play.core.appupdate.d.H(activity)
            } else {
                // The bundle passes the source, the loader text and the loader_icon_Invisible flag
                // as extras to PaymentBaseActivity.
                val bundle = Bundle()
                bundle.putString("source", "Attempted Tests")
                bundle.putString("loader", "Attempt Again \nFeature of Learnly Infinity Package")
                bundle.putBoolean("loader_icon_Invisible", true)
                val paymentIntent = Intent(activity, PaymentBaseActivity::class.java)
                paymentIntent.putExtras(bundle)
                activity.startActivity(paymentIntent)
            }
        }
    }
}
