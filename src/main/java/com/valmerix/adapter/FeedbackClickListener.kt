/*
 * Routes clicks from several screens through one View.OnClickListener. Its type field picks the
 * branch and decides how target and data are cast. Types 0 to 2 pass a category or course id and
 * title, plus the clicked position, to the owning adapter's listener. Type 3 turns a validated
 * exit-popup answer into a feedback request with device details, logs an analytics event, sends
 * the request through RestClient and closes the screen. Any other type reads a free-text box,
 * requires at least 10 characters after trimming, and submits a rating through FeedbackUtils, with
 * position choosing which rating call and event.
 */
package com.valmerix.adapter

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.d
import androidx.appcompat.widget.O
import com.valmerix.R
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.AnswerSubscriptionDialogBinding
import com.valmerix.databinding.FeedbackInputBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.payment.ui.FeedbackCallback
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.FeedbackUtils
import com.valmerix.util.FormValidator
import com.google.firebase.analytics.FirebaseAnalytics

class FeedbackClickListener : View.OnClickListener {
    /**
     * Picks the onClick branch and fixes which runtime types target and data must have, so a
     * mismatched pair fails with ClassCastException only when the view is clicked.
     */
    val type: Int
    /**
     * In types 0 to 3 it is the item or exit-option index; in the feedback branch it selects the
     * kind of rating instead.
     */
    val position: Int
    val target: Any
    val data: Any

    /**
     * Feedback-box constructor: fixes type 4 so onClick takes the else branch, with the binding as
     * target and the activity as data.
     */
    constructor(position: Int, activity: Activity, binding: FeedbackInputBinding) {
        this.type = 4
        this.position = position
        this.target = binding
        this.data = activity
    }

    /**
     * General constructor; its argument order differs from the field order, with target first and
     * position before type.
     */
    constructor(target: Any, position: Int, type: Int, data: Any) {
        this.type = type
        this.target = target
        this.data = data
        this.position = position
    }

    // type selects the caller: 0-2 list items, 3 exit-popup feedback, 4 bottom-sheet feedback
    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                // In types 0 to 2 the last onResult argument is always an empty string.
                val outLeading = (this.target as CategoryFeedbackSender).listener
                val str = (this.data as Category).id
                val title = (this.data as Category).title
                outLeading.onResult(str, this.position, title, "")
            }

            1 -> {
                val courseCallback = (this.target as CourseAdapter3).listener
                val subjectId = (this.data as Course).courseId
                val title2 = (this.data as Course).title
                courseCallback.onResult(subjectId, this.position, title2, "")
            }

            2 -> {
                val outLeading2 = (this.target as ChildCategoryAdapter).listener
                val str2 = (this.data as Category).id
                val title3 = (this.data as Category).title
                outLeading2.onResult(str2, this.position, title3, "")
            }

            3 -> {
                val outTop = this.target as PlansPurchaseFragment
                val dialogAnswerBinding = this.data as AnswerSubscriptionDialogBinding
                val activity = outTop.requireActivity()
                val formValidator = FormValidator(activity)
                val editText = dialogAnswerBinding.inputText as EditText
                // When validation fails nothing below runs, so no request is sent and the dialog
                // stays open.
                if (formValidator.validateRequired(editText, "this field is required!")) {
                    // position indexes this array directly, and a value past its end throws
                    // ArrayIndexOutOfBoundsException; with option "A" at that index and typed text
                    // " late ", the message becomes "Infinity Back Button\n A late".
                    val strArr = AppConstants.exitPopupOptions
                    val str3 = "Infinity Back Button\n " + strArr[this.position] + " " + editText.getText()
                        .toString().trim()
                    // The "phone" name is the telephony service, so the cast to TelephonyManager
                    // holds.
                    val systemService = outTop.requireActivity().getSystemService("phone")
                    val telephonyManager = systemService as TelephonyManager
                    val networkOperatorName = telephonyManager.networkOperatorName
                    // These two reads are also stored globally in AppConstants, so any other code
                    // reading those fields sees the values from this click.
                    AppConstants.simOperatorName = telephonyManager.simOperatorName
                    AppConstants.networkCountryIso = telephonyManager.networkCountryIso
                    val currentNetworkMode = CommonUtil.getNetworkMode(outTop.requireActivity())
                    val str4 = "Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER + " Brand: " + Build.BRAND + " App Version: 5.3.0_odishapolice Android Version: " + Build.VERSION.RELEASE + " CarrierName: " + networkOperatorName + " Mode: " + currentNetworkMode
                    val childParams = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY")
                    O.k(outTop.userCacheManager, childParams, "token", "message", str3)
                    childParams.add(7, "rating")
                    childParams.add(str4, "deviceInfo")
                    // params.toMap() becomes the request body, and params.toString() is handed to
                    // FeedbackCallback.
                    val params = d.d(530, childParams, "appVersion", childParams)
                    val bundle = Bundle()
                    bundle.putString("Option_Name", strArr[this.position])
                    val firebaseAnalytics = outTop.firebaseAnalytics
                    // Both firebaseAnalytics here and exitDialog below must be set on the fragment
                    // before the click, or the !! throws.
                    firebaseAnalytics!!.logEvent("Sub_Exitpopup_click", bundle)
                    val call = RestClient.getApiService().sendFeedback(params.toMap())
                    val requireActivity = outTop.requireActivity()
                    val paramsText = params.toString()
                    // enqueue is asynchronous, so the success toast, the dialog dismissal and
                    // finish() below run before any response and whatever its outcome.
                    call.enqueue(FeedbackCallback(requireActivity, "AddFeedback", paramsText))
                    Toast.makeText(outTop.requireActivity(), R.string.feedback_success_message, 1).show()
                    val dialog = outTop.exitDialog
                    dialog!!.dismiss()
                    outTop.requireActivity().finish()
                }
            }

            else -> {
                val outB = this.target as FeedbackInputBinding
                val activity2 = this.data as Activity
                val text = outB.etUserFeedback as EditText
                // Positions outside 0 to 4 match no branch, so the click does nothing.
                when (this.position) {
                    0, 1 -> {
                        // The length is checked after trim, but the untrimmed text is submitted; "
                        // abcdefghi  " trims to 9 characters and is rejected, while ten trimmed
                        // characters pass.
                        if (text.getText().toString().trim().length < 10) {
                            Toast.makeText(
                                activity2, activity2.getString(R.string.please_give_feedback), 0
                            ).show()
                        } else {
                            // Positions 0 and 1 differ only in which analytics event is logged
                            // before the shared content-rating submit.
                            if (this.position == 0) {
                                FirebaseAnalytics.getInstance(activity2).logEvent("doc_fdbck_bad_click", null)
                            } else {
                                FirebaseAnalytics.getInstance(activity2).logEvent("vid_fdbck_bad_click", null)
                            }
                            // A null parent is passed because the Toast shows the view rather than
                            // attaching it to a hierarchy; duration 1 is Toast.LENGTH_LONG.
                            val inflate = LayoutInflater.from(activity2).inflate(R.layout.feedback_submit_toast, null as ViewGroup?)
                            val toast = Toast(activity2)
                            toast.setDuration(1)
                            toast.setView(inflate)
                            toast.show()
                            FeedbackUtils.submitContentRating(2, activity2, text.getText().toString())
                        }
                    }

                    2 -> {
                        // Same 10-character rule as above, but this branch submits a test rating.
                        if (text.getText().toString().trim().length < 10) {
                            Toast.makeText(
                                activity2, activity2.getString(R.string.please_give_feedback), 0
                            ).show()
                        } else {
                            FirebaseAnalytics.getInstance(activity2).logEvent("TestResultScr_fdbck_bad_click", null)
                            val inflate2 = LayoutInflater.from(activity2).inflate(R.layout.feedback_submit_toast, null as ViewGroup?)
                            val toast2 = Toast(activity2)
                            toast2.setDuration(1)
                            toast2.setView(inflate2)
                            toast2.show()
                            FeedbackUtils.submitTestRating(2, activity2, text.getText().toString())
                        }
                    }

                    3 -> {
                        if (text.getText().toString().trim().length < 10) {
                            Toast.makeText(
                                activity2, activity2.getString(R.string.please_give_feedback), 0
                            ).show()
                        } else {
                            FirebaseAnalytics.getInstance(activity2).logEvent("CoursSCR_fdbck_bad_click", null)
                            val inflate3 = LayoutInflater.from(activity2).inflate(R.layout.feedback_submit_toast, null as ViewGroup?)
                            val toast3 = Toast(activity2)
                            toast3.setDuration(1)
                            toast3.setView(inflate3)
                            toast3.show()
                            FeedbackUtils.submitCourseRating(2, activity2, text.getText().toString())
                        }
                    }

                    // Same as position 3, submitting a course rating, but without logging an
                    // analytics event.
                    4 -> {
                        if (text.getText().toString().trim().length < 10) {
                            Toast.makeText(
                                activity2, activity2.getString(R.string.please_give_feedback), 0
                            ).show()
                        } else {
                            val inflate4 = LayoutInflater.from(activity2).inflate(R.layout.feedback_submit_toast, null as ViewGroup?)
                            val toast4 = Toast(activity2)
                            toast4.setDuration(1)
                            toast4.setView(inflate4)
                            toast4.show()
                            FeedbackUtils.submitCourseRating(2, activity2, text.getText().toString())
                        }
                    }
                }
            }
        }
    }
}
