/*
 * Runs one of seven click actions, chosen by the integer mode fixed when the listener is built, on
 * three untyped argument slots. Each branch casts the slots to the types it expects, so the caller
 * must pair each mode with matching objects or the click throws a ClassCastException. The actions
 * cover the report-problem dialog, the related-question search, the Learn tab ad, sidebar feedback
 * sent through Retrofit, the home banner, a plan item pick and a profile name prompt. Several
 * branches close the dialog they were given once their action has started.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.valmerix.StringIds
import com.valmerix.constant.AppConstants
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.BottomDialogFeedbackBinding
import com.valmerix.databinding.InfinityBannerBinding
import com.valmerix.databinding.PlanExpiryBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.fragment.LearnFragment
import com.valmerix.home.FeedbackCallback
import com.valmerix.home.HomeActivity
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.valmerix.util.FormValidator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref
import retrofit2.Call

class ActionClickListener2 : View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 5 each have their own branch, and any other value
     * runs the profile-name branch.
     */
    val itemInt1: Int
    /**
     * The meaning of these three slots depends on itemInt1, and nothing is checked until the click
     * casts them.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(binding: ViewBinding, activity: AppCompatActivity, bottomSheetDialog: BottomSheetDialog, itemInt1: Int) {
        // Stores the binding in arg1, the activity in arg2 and the dialog in arg3, which is the
        // layout that mode 3 and the profile-name branch read.
        this.itemInt1 = itemInt1
        this.arg1 = binding
        this.arg2 = activity
        this.arg3 = bottomSheetDialog
    }

    /**
     * Fixes mode 5, and because arg2 is null that branch passes null as the first argument to
     * onItemClick.
     */
    constructor(fragment: PlansPurchaseFragment, dialog: BottomSheetDialog) {
        this.itemInt1 = 5
        this.arg1 = fragment
        this.arg2 = null
        this.arg3 = dialog
    }

    /**
     * The parameters come in the order arg3, arg1, arg2, not in slot order; for mode 2, for
     * example, the LearnFragment goes first, then the category id, then the category name.
     */
    constructor(arg3: Any?, arg1: Any?, arg2: Any?, itemInt1: Int) {
        this.itemInt1 = itemInt1
        this.arg3 = arg3
        this.arg1 = arg1
        this.arg2 = arg2
    }

    override fun onClick(view: View) {
        when (itemInt1) {
            0 -> {
                val activity = arg1 as ContentDisplayActivity
                val binding = arg2 as ReportProblemDialogBinding
                ContentDisplayActivity.onReportDialogClick(arg3 as BottomSheetDialog, activity, binding, view)
            }
            1 -> {
                // Submits the question typed in the related-question dialog
                val binding = arg3 as RelatedQuestionDialogBinding
                val activity = arg1 as DocViewerActivity
                // The dialog sits inside a Ref.ObjectRef, so it can be assigned after this
                // listener is built and is read only at click time.
                val bottomSheetDialog = arg2 as Ref.ObjectRef<*>
                val questionInput: EditText = binding.etQuestion
                val query = questionInput.text.toString().trim()
                val validator = FormValidator(activity)
                val errorMessage = activity.getString(StringIds.error_question_length)
                // Both the validator and a non-empty trimmed query must pass; otherwise no
                // activity starts and the dialog stays open.
                if (validator.validate(questionInput, errorMessage) && !TextUtils.isEmpty(query)) {
                    val bundle = Bundle()
                    bundle.putString("query", query)
                    bundle.putLong("conId", activity.mContVModel.conId)
                    bundle.putString("guidWithType", activity.mContVModel.guid)
                    bundle.putInt("caseAskQ", 4)
                    bundle.putBoolean("isFromQuestion", true)
                    val intent = Intent(activity, SearchResultActivity::class.java)
                    intent.putExtras(bundle)
                    (bottomSheetDialog.element as BottomSheetDialog).cancel()
                    activity.startActivity(intent)
                }
            }
            2 -> {
                val fragment = arg3 as LearnFragment
                // The same source label is tracked here and sent as the "source" extra below.
                CommonUtil.trackSource(fragment.activity, "Learn Tab old Ad")
                val bundle = Bundle()
                bundle.putString("catId", arg1 as String?)
                bundle.putString("catName", arg2 as String?)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab old Ad")
                // The ad text comes from the fragment's infinity ad layout, and the same text is
                // logged as the click event's parameter.
                bundle.putString("ad_text", fragment.binding.layoutInfinityAd.tvAdText.text.toString())
                val intent = Intent(fragment.activity, SubscriptionPaymentActivity_Depricated::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
                val eventBundle = Bundle()
                eventBundle.putString("Ad_Text_old", fragment.binding.layoutInfinityAd.tvAdText.text.toString())
                fragment.firebaseAnalytics.logEvent("Learn_Tab_Infinity_old_Ad_Click", eventBundle)
            }
            3 -> {
                // Sends the feedback from the sidebar feedback dialog
                val binding = arg1 as BottomDialogFeedbackBinding
                val activity = arg2 as HomeActivity
                val dialog = arg3 as BottomSheetDialog
                val feedbackInput = binding.etFeedback as EditText
                // A blank or whitespace-only entry only shows a toast, so no request is sent and
                // the dialog stays open.
                if (feedbackInput.text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, activity.getString(StringIds.please_give_feedback), Toast.LENGTH_SHORT).show()
                } else {
                    activity.homeViewModel.firebaseAnalytics.logEvent("Feedback_Popup_Submit", null)
                    // "phone" is the TELEPHONY_SERVICE name; as a side effect, the SIM operator
                    // and country ISO are written into the global AppConstants fields.
                    val manager = activity.getSystemService("phone") as TelephonyManager
                    val networkOperatorName: String = manager.networkOperatorName
                    AppConstants.simOperatorName = manager.simOperatorName
                    AppConstants.networkCountryIso = manager.networkCountryIso
                    val networkType = CommonUtil.getNetworkType(activity)
                    // Builds one line such as "Model: M Manufacturer: F Brand: B App Version:
                    // 5.3.0_partner Android Version: 14 CarrierName: Op Mode: " followed by the
                    // network type.
                    val builder = StringBuilder("Model: ")
                    builder.append(Build.MODEL)
                    builder.append(" Manufacturer: ")
                    builder.append(Build.MANUFACTURER)
                    builder.append(" Brand: ")
                    builder.append(Build.BRAND)
                    builder.append(" App Version: 5.3.0_partner Android Version: ")
                    builder.append(Build.VERSION.RELEASE)
                    builder.append(" CarrierName: ")
                    builder.append(networkOperatorName)
                    builder.append(" Mode: ")
                    val deviceInfo = builder.append(networkType).toString()
                    val paramsBuilder = CommonParams.Builder()
                    // CommonParams.Builder.add takes the value first and the key second.
                    paramsBuilder.add("YOUR_API_KEY", "apiKey")
                    paramsBuilder.add("SIDEBAR_FEEDBACK", "screen_name")
                    val userData = activity.homeViewModel.userData
                    // The token is null when userData is null.
                    paramsBuilder.add(userData?.token, "token")
                    paramsBuilder.add(feedbackInput.text.toString().trim(), "message")
                    paramsBuilder.add(1, "rating")
                    paramsBuilder.add(deviceInfo, "deviceInfo")
                    paramsBuilder.add(530, "appVersion")
                    val params = CommonParams(paramsBuilder)
                    // The request is queued asynchronously; FeedbackCallback receives the dialog
                    // and the parameter string, and this branch itself never dismisses the dialog.
                    val call: Call<FeedbackResponse> = RestClient.getClient().sendFeedback(params.toMap())
                    val paramsString = params.toString()
                    call.enqueue(FeedbackCallback(activity, dialog, paramsString))
                }
            }
            4 -> {
                val activity = arg3 as HomeActivity
                val binding = arg1 as InfinityBannerBinding
                val dialog = arg2 as AlertDialog
                // Opens payment with a fixed source label and the banner's trimmed later-text,
                // then logs the click and dismisses the banner dialog.
                activity.openPaymentScreen(
                    "Home Screen Fullscreen banner",
                    binding.laterText.text.toString().trim()
                )
                activity.homeViewModel.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_click", null)
                dialog.dismiss()
            }
            5 -> {
                val parent = arg1 as PlansPurchaseFragment
                val dialog = arg3 as BottomSheetDialog
                // Passes the plan string held in arg2 along with the fixed "0000", then closes the
                // sheet.
                parent.onItemClick(arg2 as String?, "0000")
                dialog.dismiss()
            }
            else -> {
                val binding = arg1 as PlanExpiryBinding
                val editProfileActivity = arg2 as EditProfileActivityKot
                val mBottomSheetDialog = arg3 as BottomSheetDialog
                // The name is read from the tvHours field of the PlanExpiryBinding.
                val nameInput = binding.tvHours as TextInputEditText
                // The dialog closes only when the trimmed name is non-empty; otherwise a toast
                // appears and the dialog stays open.
                if (nameInput.text.toString().trim().isNotEmpty()) {
                    editProfileActivity.updateProfile(nameInput.text.toString(), "", "", true)
                    mBottomSheetDialog.dismiss()
                } else {
                    Toast.makeText(
                        editProfileActivity.activityInstance,
                        "Please enter your name",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
