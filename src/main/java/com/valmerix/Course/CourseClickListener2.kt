/*
 * Serves as one click listener for several unrelated popups and buttons, and picks its behaviour
 * by the type code given at construction. Each branch casts the three untyped slots to different
 * classes. The caller must pass them in the order and types that branch expects, or the click
 * throws ClassCastException. Most branches start another screen, and several also log an analytics
 * event or dismiss the dialog that hosted the click.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.valmerix.StringIds
import com.valmerix.activity.DownloadApkActivity
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestResultActivity
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.datamodels.AppVersionResponse
import com.valmerix.datamodels.ContentItem2
import com.valmerix.fragment.LearnFragment
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.util.ActiveDialogHolder
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class CourseClickListener2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val type: Int // 0: test result, 1: learn tab pricing, 2: contact-us problem submit, 3: app update popup, 4: special offer claim, else: phone number popup
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Test-result branch: first is the result sheet, second the quiz item, third the
                // hosting CourseActivity.
                val resultBottomSheet: BottomSheetDialog = first as BottomSheetDialog
                val quiz: ContentItem2 = second as ContentItem2
                val courseActivity: CourseActivity = third as CourseActivity
                // The sheet is dismissed before validation, so it closes even when the quiz data
                // is unusable and only a toast follows.
                resultBottomSheet.dismiss()
                // Both the id and the name must be non-empty; a quiz with an id but a null or
                // empty name still ends at the error toast.
                if (quiz.quizId
                        .isNullOrEmpty() || quiz.quizName.isNullOrEmpty()
                ) {
                    Toast.makeText(
                        courseActivity, StringIds.something_went_wrong,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val bundle = Bundle()
                    bundle.putString("courseId", courseActivity.getViewModel().courseId)
                    bundle.putString("subCourseId", courseActivity.getViewModel().courseId)
                    bundle.putString("quizId", quiz.quizId)
                    bundle.putString("quizName", quiz.quizName)
                    bundle.putString("quizGuid", quiz.quizGuid)
                    val intent = Intent(courseActivity, TestResultActivity::class.java)
                    intent.putExtras(bundle)
                    courseActivity.startActivity(intent)
                }
            }

            1 -> {
                // Pricing branch: second and third are the category id and name as strings, passed
                // straight into the payment screen's extras.
                val learnFragment: LearnFragment = first as LearnFragment
                val catId = second as String
                val catName = third as String
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "StudyHub Pricing Learn Tab")
                val intent = Intent(
                    learnFragment.activity,
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                intent.putExtras(bundle)
                learnFragment.startActivity(intent)
                learnFragment.firebaseAnalytics.logEvent("Learn_PerMonthPricing_click", null)
            }

            2 -> {
                val bindingInfinityFaq: InfinityFaqBinding = first as InfinityFaqBinding
                // The dialog arrives wrapped in a Ref.ObjectRef, so this reads whatever dialog the
                // holder contains at click time rather than at construction.
                val bottomSheetDialog: Ref.ObjectRef<BottomSheetDialog> = second as Ref.ObjectRef<BottomSheetDialog>
                val planPurchaseFragment: PlansPurchaseFragment = third as PlansPurchaseFragment
                val editText = bindingInfinityFaq.commentField as EditText
                // The comment is trimmed before the check, so input of only spaces counts as empty
                // and gets the prompt toast instead of a submission.
                if (!TextUtils.isEmpty(editText.text.toString().trim())) {
                    // Dismissal is skipped if the sheet is already hidden; the submission goes
                    // ahead either way.
                    if (bottomSheetDialog.element.isShowing) {
                        bottomSheetDialog.element.dismiss()
                        Log.e("ddddd", "2149dismissed")
                    }
                    planPurchaseFragment.submitProblem(
                        editText.text.toString().trim(), false
                    )
                } else {
                    Toast.makeText(
                        planPurchaseFragment.requireActivity(), "Please explain your problem",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            3 -> {
                // App-update branch: the click is logged before anything else, even when no
                // version response is present.
                val firebaseAnalytics: FirebaseAnalytics = first as FirebaseAnalytics
                firebaseAnalytics.logEvent("App_update_popup_click", null)
                val response: AppVersionResponse? = second as AppVersionResponse?
                if (response != null) {
                    val activity: Activity = third as Activity
                    // TextUtils.isEmpty is true for null too, so a missing store URL falls to the
                    // fixed store listing below rather than failing on contains.
                    if (!TextUtils.isEmpty(response.playStoreVersionUrl)) {
                        // A non-empty URL that is not a Play Store link sends the user to
                        // DownloadApkActivity, which gets apkDownloadUrl rather than the field
                        // checked here.
                        if (response.playStoreVersionUrl.contains("play.google.com")) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            val pm = activity.packageManager
                            val storeUrl = response.playStoreVersionUrl
                            // The referrer parameter is appended only when the URL matches the
                            // app's own store string resource, ignoring case; any other store URL
                            // opens unchanged.
                            intent.data = Uri.parse(
                                if (response.playStoreVersionUrl.equals(
                                        activity.getString(StringIds.valmerix_play_store),
                                        ignoreCase = true
                                    )
                                ) storeUrl + "&referrer=GOTIT" else storeUrl
                            )
                            // resolveActivity covers devices with no app able to view the link; in
                            // that case a toast takes the place of the launch.
                            if (intent.resolveActivity(pm) != null) {
                                activity.startActivity(intent)
                            } else {
                                Toast.makeText(
                                    activity, StringIds.something_went_wrong,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            // The activity finishes whether or not the link could be opened.
                            activity.finish()
                        } else {
                            val intent = Intent(activity, DownloadApkActivity::class.java)
                            intent.putExtra("url", response.apkDownloadUrl)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    } else {
                        // Fallback when the response has no store URL: open the fixed store
                        // listing with the same resolve check, then finish.
                        val intent = Intent(Intent.ACTION_VIEW)
                        val pm = activity.packageManager
                        intent.data = Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.valmerix.odishapolicesi"
                        )
                        if (intent.resolveActivity(pm) != null) {
                            activity.startActivity(intent)
                        } else {
                            Toast.makeText(
                                activity, StringIds.something_went_wrong,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        activity.finish()
                    }
                }
            }

            4 -> {
                // Special-offer branch: second holds the analytics bundle in a Ref.ObjectRef, read
                // at click time, and third supplies the saved category.
                val activity: Activity = first as Activity
                val bundle: Ref.ObjectRef<Bundle> = second as Ref.ObjectRef<Bundle>
                val shf: SharedPreferences = third as SharedPreferences
                // Offline clicks stop here; no event is logged and no payment screen opens.
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.google.android.play.core.appupdate.d.H(activity)
                } else {
                    val bundleNew = FirebaseAnalytics.getInstance(activity)
                    bundleNew.logEvent("Popup_halfScr_plans_claim_click", bundle.element)
                    val bundle1 = Bundle()
                    // Missing preferences fall back to "0" for both the category id and the name.
                    bundle1.putString("catId", shf.getString("catId", "0"))
                    bundle1.putString("catName", shf.getString("catName", "0"))
                    bundle1.putString("courseId", "0")
                    bundle1.putString("inviteCode", "VALMERIX200")
                    bundle1.putString("source", "special offer popup")
                    bundle1.putInt("selectedPlan", CommonUtil.defaultSelectedPlan)
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle1)
                    activity.startActivity(intent)
                }
            }

            else -> {
                // Default branch for any other type code: first is analytics, second the event
                // bundle, third the activity that launches phone entry.
                val analytics: FirebaseAnalytics = first as FirebaseAnalytics
                val analyticsBundle: Bundle = second as Bundle
                val parentActivity: Activity = third as Activity
                analytics.logEvent("Phone_No_Popup_click", analyticsBundle)
                val phoneIntent = Intent(parentActivity, PhoneInputActivity::class.java)
                parentActivity.startActivity(phoneIntent)
                // Dismissal follows the launch; when the holder has no dialog, nothing is
                // dismissed.
                ActiveDialogHolder.dialog?.dismiss()
            }
        }
    }
}
