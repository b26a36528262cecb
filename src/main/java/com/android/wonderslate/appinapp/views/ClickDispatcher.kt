/*
 * Runs one click action per screen, chosen by kind: the constructor stores kind with two untyped
 * values, and onClick casts payload and extra to whatever types that branch expects. Whoever
 * builds the listener must pass values matching its kind; a mismatch only fails as a
 * ClassCastException when the view is clicked. The branches start screens, share text, edit a
 * caller-owned day set, write preferences, log analytics events or request permissions. Any kind
 * outside 0 to 12 falls into the permission branch.
 */
package com.android.wonderslate.appinapp.views

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.activity.k
import androidx.compose.foundation.S
import androidx.core.app.ActivityCompat

import com.android.wonderslate.appinapp.data.remote.ApiConstants
import com.valmerix.Course.CourseActivity
import com.valmerix.Course.SubCourseActivity
import com.valmerix.StringIds
import com.valmerix.PaymentCardsActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.AdBannerBinding
import com.valmerix.databinding.CalendarSheetBinding
import com.valmerix.databinding.FeedbackNewBinding
import com.valmerix.datamodels.SearchContent
import com.valmerix.home.HomeActivity
import com.valmerix.model.MyPurchaseNew
import com.valmerix.model.PurchasesData
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.testModule.adapters.PendingTask
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.DialogHolder
import com.valmerix.util.PermissionHelper
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Click listener shared by several screens; [kind] selects the action that runs
 * with the captured [payload] and [extra] values.
 */
class ClickDispatcher(val kind: Int, val payload: Any?, val extra: Any?) : View.OnClickListener {
    /**
     * Holds no state between clicks, so each click re-casts payload and extra and repeats the
     * branch's work from the start.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The activity comes from the prompt's this$0 field, and the toast, URL load,
                // dialog dismissal and finish all act on it in that order.
                val outer = (payload as AIAActivity.LibraryPrompt).`this$0`
                Toast.makeText(outer, "Redirecting to Ebooks Library...", Toast.LENGTH_SHORT).show()
                outer.webView.loadUrl(ApiConstants.baseUrl + "wsLibrary/myLibrary")
                (extra as Dialog).dismiss()
                outer.finish()
            }
            1 -> {
                val outer = payload as CourseActivity
                val dialog = extra as BottomSheetDialog
                // The order is to log the event, dismiss the current sheet, then open the planner
                // sheet.
                outer.getViewModel().getFirebaseAnalytics()
                    .logEvent("CourseScr_planner_enable_click", null)
                dialog.dismiss()
                outer.showStudyPlannerSheet()
            }
            2 -> {
                val btmSheetBinding = payload as CalendarSheetBinding
                val calenderDays = extra as HashSet<Int>
                // The day set belongs to the caller and is changed in place. For example, with
                // all-days checked and the set holding 1 to 7, checking day four first empties it
                // and then adds 4, leaving {4}. Unchecking removes 4, and removing a value that is
                // absent does nothing.
                if (btmSheetBinding.dayFourCheckBox.isChecked) {
                    // Picking a single day clears the all-days selection
                    if (btmSheetBinding.allDaysCheckBox.isChecked) {
                        calenderDays.clear()
                        btmSheetBinding.allDaysCheckBox.isChecked = false
                    }
                    // A HashSet ignores a second add, so repeated clicks never store 4 twice.
                    calenderDays.add(4)
                } else {
                    calenderDays.remove(4)
                }
            }
            3 -> {
                val dialog = payload as BottomSheetDialog
                val act = extra as SubCourseActivity
                // The sheet is dismissed before the event is logged and the navigator opens
                // practice.
                dialog.dismiss()
                act.getViewModel().getFirebaseAnalytics()
                    .logEvent("SubCourse_MarkComplete_Popup_attempt", null)
                act.getViewModel().getNavigator().openPractice(0, -1, "Practice_Attempt")
            }
            4 -> {
                val finalShareText = payload as String
                val activity = extra as PaymentCardsActivity
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, finalShareText)
                // resolveActivity returns null when no installed app accepts a plain-text
                // ACTION_SEND. In that case a toast is shown, and startActivity, which would
                // throw, is never called.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(
                        Intent.createChooser(
                            intent,
                            "Share using"
                        )
                    )
                } else {
                    Toast.makeText(
                        activity,
                        StringIds.something_went_wrong,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            5 -> {
                val context = payload as PracticeReviseActivity
                val dialog = extra as BottomSheetDialog
                // The bundle carries the course id and a fixed source label to the payment screen.
                // putString also accepts a null course id.
                val bundle = Bundle()
                bundle.putString("courseId", context.courseId)
                bundle.putString("source", "Dynamic Test Screen")
                val intent = Intent(context, PaymentBaseActivity::class.java)
                FirebaseAnalytics.getInstance(context)
                    .logEvent("PrctRev_atmpt_instr_upgrd", null)
                intent.putExtras(bundle)
                // The payment screen starts before the sheet is dismissed.
                context.startActivity(intent)
                dialog.dismiss()
            }
            6 -> {
                val unAttemptedTestActivity = payload as UnAttemptedTestActivity
                val str = extra as String
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // setPackage limits the send to that one package. If it is not installed,
                // startActivity throws ActivityNotFoundException, which is caught to show a toast.
                // Both paths return from onClick.
                intent.setPackage("com.whatsapp")
                intent.putExtra(Intent.EXTRA_TEXT, str)
                try {
                    unAttemptedTestActivity.startActivity(intent)
                    return
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        unAttemptedTestActivity,
                        "Whatsapp have not been installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            7 -> {
                val adapter = payload as SearchContentAdapter
                val content = extra as SearchContent
                val bundle = Bundle()
                // The id is stored as a Long, so the receiving screen must read it with getLong.
                bundle.putLong("conId", content.getConId().toLong())
                bundle.putString("contentType", content.getContentType())
                bundle.putString("click_src", "Search Content")
                bundle.putString("click_src_name", "Search")
                bundle.putInt("bundleId", adapter.bundleId)
                val mContext = adapter.activity
                var intent = Intent(mContext, DocViewerActivity::class.java)
                // A content type of "v" or "c", in any case, opens ContentDisplayActivity, and
                // every other type keeps DocViewerActivity. For example, "V" goes to
                // ContentDisplayActivity and "pdf" goes to DocViewerActivity.
                if (content.getContentType().equals("v", ignoreCase = true) || content.getContentType().equals(
                        "c",
                        ignoreCase = true
                    )
                ) {
                    intent = Intent(mContext, ContentDisplayActivity::class.java)
                }
                intent.putExtras(bundle)
                mContext.startActivity(intent)
                // The click is logged after the screen has been asked to start.
                CommonUtil.logContentClick(mContext, "Search Content", content.getContentType())
            }
            8 -> {
                val purchaseData = payload as PurchasesData
                // The cast to a function type is unchecked. It only confirms that extra is a
                // one-argument function, so a wrong parameter type fails when the function is
                // called.
                val onExtendOrRenewCLick = extra as (PurchasesData) -> Unit
                if (purchaseData.isExpired()) {
                    onExtendOrRenewCLick(purchaseData)
                } else {
                    onExtendOrRenewCLick(purchaseData)
                }
            }
            9 -> {
                val homeActivity = payload as HomeActivity
                val infyAd3 = extra as AdBannerBinding
                // The payment screen gets a fixed source label and the banner's current text.
                homeActivity.openPaymentScreen(
                    "Home Screen Bottom Ad",
                    (infyAd3.adText as android.widget.TextView).text.toString()
                )
                Handler().postDelayed(k(homeActivity, 11), 1000L)
                homeActivity.showPrompt = true
                S.o(homeActivity, "LearnTab_bottom_floating_activity_click", null)
            }
            10 -> AnalysisFragNewKot.onWhatsappShareClick(payload as AnalysisFragNewKot, extra as BottomSheetDialog, v)
            11 -> {
                val myPurchasesActivityK = payload as MyPurchasesActivityK
                val myPurchaseNew = extra as MyPurchaseNew
                // The share uses the id of the first purchase record, so getPurchasesData must
                // return a non-null, non-empty list here.
                MyPurchasesActivityK.shareOnPlatform(
                    myPurchasesActivityK,
                    1,
                    myPurchaseNew.getCourseId(),
                    myPurchaseNew.getCourseName(),
                    myPurchaseNew.getPurchasesData()!![0].getId()
                )
            }
            12 -> {
                val activity = payload as Activity
                val dialogFeedbackNewBinding = extra as FeedbackNewBinding
                val editText = dialogFeedbackNewBinding.comment
                // The keyboard is hidden and the comment layout collapsed on every click, even
                // when nothing is submitted.
                CommonUtil.hideKeyboard(activity, editText)
                dialogFeedbackNewBinding.commentLayout.visibility = View.GONE
                // Submission only happens when the trimmed comment is not empty. A comment of only
                // spaces, such as "   ", trims to "" and stops here.
                if (!TextUtils.isEmpty(editText.text.toString().trim())) {
                    // The stored rating is compared as a Long, so only exactly 5 sets the flag.
                    if (DialogHolder.rating == 5L) {
                        androidx.compose.ui.modifier.f.h(DialogHolder.prefs, "isRate5Count", true)
                    }
                    // The saved value is 1.0f whatever star rating was given.
                    DialogHolder.prefs.edit().putFloat("learn_page_rating", 1.0f).apply()
                    dialogFeedbackNewBinding.thankYou.visibility = View.VISIBLE
                    dialogFeedbackNewBinding.starsImage.visibility = View.GONE
                    DialogHolder.firebaseAnalytics.logEvent("Feedback_Popup_Submit", null)
                    CommonUtil.sendFeedback(
                        activity,
                        UserCacheManager.getInstance(activity).getUserId(),
                        editText.text.toString().trim(),
                        (dialogFeedbackNewBinding.ratingBar as android.widget.RatingBar).rating.toInt()
                    )
                    // The follow-up task runs two seconds after the feedback is sent.
                    Handler().postDelayed(PendingTask(1), 2000L)
                }
            }
            else -> {
                // Every kind not matched above arrives here, so it must be given a
                // BottomSheetDialog and a PermissionHelper.
                val dialog = payload as BottomSheetDialog
                val permissionHelper = extra as PermissionHelper
                dialog.dismiss()
                // The checks run from the highest API level down, so a level-34 device gets
                // permissionsApi34 and never reaches the level-33 branch. All three branches pass
                // the same request code, so one result handler covers every path.
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityCompat.requestPermissions(
                        permissionHelper.getActivity(),
                        PermissionHelper.permissionsApi34,
                        1900
                    )
                } else if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(
                        permissionHelper.getActivity(),
                        PermissionHelper.permissionsApi33,
                        1900
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        permissionHelper.getActivity(),
                        PermissionHelper.legacyPermissions,
                        1900
                    )
                }
            }
        }
    }
}
