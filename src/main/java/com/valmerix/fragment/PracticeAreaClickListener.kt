/*
 * Starts practice from the quiz score screen, with one branch per subscription state. Subscribers
 * go straight to TestActivity with chapter and bundle details, after the course id, name and image
 * are saved to preferences. Non-subscribers with r[0] at most 4 see a sheet with their remaining
 * free attempts. Everyone else is sent to PaymentBaseActivity, but only while the device is
 * online.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.TestActivity
import com.valmerix.databinding.HowThisWorksBinding
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.d
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Only r[0] is read here: it picks the branch and sets the free-attempt count shown out of five.
 */
class PracticeAreaClickListener(val ui: QuizScoreFragment, val r: IntArray) : View.OnClickListener {

    override fun onClick(v: View) {
        ui.firebaseAnalytics.logEvent("TestResultScr_prct_area_start_click", null)
        if (ui.isActiveSubscription) {
            val i3 = Intent(ui.activity, TestActivity::class.java)
            // chapterId is used when it is non-empty; otherwise practiceChapterId is sent.
            i3.putExtra("ChapterIdPracticeTest",
                if (ui.chapterId.isNotEmpty()) ui.chapterId else ui.practiceChapterId
            )
            i3.putExtra("bundleId", ui.bundleId)
            i3.putExtra("isActiveSubscriptionOfCourseID", ui.isActiveSubscription)
            i3.putExtra("ChapterNamePracticeTest", ui.chapterName)
            i3.putExtra("isFromPracticeTest", true)
            // The three course values are written before the activity starts, each with its own
            // edit and apply.
            ui.defaultPreferences.edit().putString("practiceReviseCourseId", ui.courseId)
                .apply()
            ui.defaultPreferences.edit().putString("practiceReviseCourseName", ui.courseName)
                .apply()
            ui.defaultPreferences.edit()
                .putString("practiceReviseCourseImage", ui.courseImage).apply()
            ui.startActivity(i3)
            return
        } else if (r[0] <= 4) {
            // Reached when there is no subscription and r[0] ≤ 4. Example: r[0] = 2 gives 5 − 2 =
            // 3, shown as "3 out of 5 free attempts left", while r[0] = 5 falls through to the
            // payment branch.
            val bindingDialog = HowThisWorksBinding.inflate(ui.layoutInflater)
            val bsdFreeAttempts = BottomSheetDialog(ui.activity!!)
            bsdFreeAttempts.setContentView(bindingDialog.root)
            bindingDialog.tvFreeTests.text =
                (5 - r[0]).toString() + " out of 5 free attempts left"
            // The OK view and the top bar each get a listener that holds this object and the
            // sheet.
            bindingDialog.tvOk.setOnClickListener(DismissClickListener(this, bsdFreeAttempts))
            FirebaseAnalytics.getInstance(ui.activityContext).logEvent("PrctRev_atmpt_instr_view", null)
            bindingDialog.clTopbar.setOnClickListener(PaymentClickListener(this, bsdFreeAttempts))
            bsdFreeAttempts.show()
        } else {
            // When offline, d.H receives the activity and no payment screen opens.
            if (!CommonUtil.isNetConnected(ui.activity!!)) {
                d.H(ui.activity!!)
                return
            }
            // The extras give PaymentBaseActivity the category, the bundle id, a source label, a
            // loader message and a flag that hides the loader icon.
            val bundle = Bundle()
            bundle.putString("catId", ui.catId)
            bundle.putString("catName", ui.catName)
            bundle.putInt("bundleId", ui.bundleId)
            bundle.putString("source", "Attempted Tests")
            bundle.putString(
                "loader",
                "Attempt Again \nFeature of Acme Infinity Package"
            )
            bundle.putBoolean("loader_icon_Invisible", true)
            val intent =
                Intent(ui.activity, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            ui.startActivity(intent)
        }
    }
}
