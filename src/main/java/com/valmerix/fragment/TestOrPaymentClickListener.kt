/*
 * Click listener with two modes, chosen by the constructor used. Mode 0 comes from the
 * attempted-tests bottom sheet: it dismisses the sheet, then either asks the server whether a
 * one-time attempt is allowed (for subscribed users) or opens PaymentBaseActivity with the test
 * and category details. Mode 1 comes from the plan purchase screen: it reads card fields from the
 * fragment's binding, splits the expiry, and builds a JSON payload with amount, contact, card
 * details and notes. That payload goes to the fragment's razorpay instance for field validation.
 * The six shared fields mean different things per mode, so the casts in onClick must match the
 * constructor that set mode.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.valmerix.datamodels.PaymentData
import com.valmerix.datamodels.Test
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject
import java.util.Locale

class TestOrPaymentClickListener : View.OnClickListener {
    /**
     * target, owner and data hold different objects per mode: in mode 0 the dialog, the fragment
     * and the Test; in mode 1 the PlansPurchaseFragment, the PaymentData and the email string.
     */
    val target: Any
    val owner: Any
    val mode: Int
    /**
     * categoryId and categoryName carry the category in mode 0, but the amount and the phone in
     * mode 1.
     */
    val categoryId: String
    val categoryName: String
    val data: Any

    constructor(dialog: BottomSheetDialog, test: Test, fragment: AttemptedTestsFragment, catId: String, catName: String) {
        mode = 0
        target = dialog
        data = test
        owner = fragment
        categoryId = catId
        categoryName = catName
    }

    /**
     * In this mode owner receives the PaymentData and data receives the email, the reverse of the
     * roles these fields have in mode 0.
     */
    constructor(fragment: PlansPurchaseFragment, amount: String, phone: String, email: String, paymentData: PaymentData) {
        mode = 1
        target = fragment
        categoryId = amount
        categoryName = phone
        data = email
        owner = paymentData
    }

    override fun onClick(view: View) {
        // Any mode other than 0 takes the payment branch; only the second constructor sets such a
        // mode.
        when (mode) {
            0 -> {
                val dialog = target as BottomSheetDialog
                val test = data as Test
                val fragment = owner as AttemptedTestsFragment
                // The sheet is dismissed before branching, so it closes even when neither branch
                // acts (an unsubscribed user with no activity).
                dialog.dismiss()
                // Subscribed users get a server check; unsubscribed users are sent to the payment
                // screen, but only while the fragment still has an activity.
                if (fragment.isSubscribed) {
                    val quizId = test.id
                    val testId = test.guid
                    val courseId = test.courseId
                    val subCourseId = test.subCourseId
                    // request parameters: token, apiKey and quizId
                    val builder = CommonParams.Builder()
                    androidx.appcompat.widget.O.k(fragment.userSession, builder, "token", "apiKey", "YOUR_API_KEY")
                    val params = android.support.v4.media.a.c(builder, "quizId", quizId, builder)
                    // The server's answer is handled by OneTimeAttemptCallback, which is given the
                    // quiz, course, test and sub-course ids, the activity and the params as a
                    // string.
                    RestClient.getApiService().checkForOneTimeAttempt(params.getMap()).enqueue(
                        OneTimeAttemptCallback(
                            quizId,
                            courseId,
                            fragment,
                            testId,
                            subCourseId,
                            fragment.activity,
                            params.toString(),
                        ),
                    )
                } else if (fragment.activity != null) {
                    CommonUtil.logEvent(fragment.activity, "Attempted Tests attempt again")
                    val bundle = Bundle()
                    bundle.putString("courseId", test.courseId)
                    bundle.putString("catId", categoryId)
                    bundle.putString("catName", categoryName)
                    bundle.putString("source", "Attempted Tests")
                    // The id extra is prefixed; for example, a test id of 42 gives "qid=42".
                    bundle.putString("id", "qid=${test.id}")
                    bundle.putInt("bundleId", test.bundleId)
                    bundle.putString("loader", "Attempt Again \nFeature of Learnova Infinity Package")
                    bundle.putBoolean("loader_icon_Invisible", true)
                    val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    // Started from the activity with request code 200, so the result comes back to
                    // the activity's onActivityResult rather than the fragment's.
                    fragment.requireActivity().startActivityForResult(intent, 200)
                }
            }
            else -> {
                val fragment = target as PlansPurchaseFragment
                val amount = categoryId
                val phone = categoryName
                val email = data as String
                val paymentData = owner as PaymentData
                Log.e(
                    "pppp",
                    "card  razorpppppppp${fragment.planPrice}__${amount}__${fragment.selectedPlan}",
                )
                // contact comes from cardLabelInput and is sent as the card name; regNumber is the
                // payNowButton text with every space removed, and expiry comes from
                // cardNumberInput.
                val contact = fragment.binding?.cardLabelInput?.text.toString()
                val regNumber = fragment.binding?.payNowButton?.text.toString().replace(" ", "")
                val expiry = fragment.binding?.cardNumberInput?.text.toString()
                var expiryMonth = ""
                var expiryYear = ""
                // expiry is entered as month/year
                try {
                    if (!TextUtils.isEmpty(expiry)) {
                        // Example: "08/27" gives separatorIndex 2, month "08" and year "27". With
                        // no slash, indexOf returns -1 and substring(0, -1) throws; the catch then
                        // leaves both parts empty.
                        val separatorIndex = expiry.indexOf('/')
                        expiryMonth = expiry.substring(0, separatorIndex)
                        expiryYear = expiry.substring(separatorIndex + 1)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                val cvv = fragment.binding?.cardImage?.text.toString()
                // Payment proceeds only when cvv, expiry, contact and regNumber are all non-empty;
                // otherwise the click does nothing.
                if (!TextUtils.isEmpty(cvv) &&
                    !TextUtils.isEmpty(expiry) &&
                    !TextUtils.isEmpty(contact) &&
                    !TextUtils.isEmpty(regNumber)
                ) {
                    // amount in the smallest currency unit
                    val value1 =
                        (if (TextUtils.isEmpty(amount)) fragment.planPrice else amount.toDouble()) * 100
                    Log.e("pppp", "card  razorpppppppp$value1")
                    var payloadJson: JSONObject? = null
                    try {
                        payloadJson = JSONObject()
                        // If any put here throws, payloadJson is already assigned and only partly
                        // filled, so the null check below still passes. This includes the !! on a
                        // missing currency. The currency is upper-cased with the default locale.
                        payloadJson.put(
                            "currency",
                            fragment.getPaymentDetails().currency!!.uppercase(Locale.getDefault()),
                        )
                        payloadJson.put("amount", value1.toInt())
                        payloadJson.put("contact", phone)
                        payloadJson.put("email", email)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    if (payloadJson != null) {
                        try {
                            payloadJson.put("method", "card")
                            payloadJson.put("card[name]", contact)
                            payloadJson.put("card[number]", regNumber)
                            payloadJson.put("card[expiry_month]", expiryMonth)
                            payloadJson.put("card[expiry_year]", expiryYear)
                            payloadJson.put("card[cvv]", cvv)
                            payloadJson.put("order_id", fragment.orderId)
                            // Notes carry the five udf values from PaymentData, the payment
                            // details' transactionId and a single-space address.
                            val notesObject = JSONObject()
                            notesObject.put("udf-1", paymentData.udf1)
                            notesObject.put("udf-2", paymentData.udf2)
                            notesObject.put("udf-3", paymentData.udf3)
                            notesObject.put("udf-4", paymentData.udf4)
                            notesObject.put("udf-5", paymentData.udf5)
                            notesObject.put("transactionId", fragment.getPaymentDetails().transactionId)
                            notesObject.put("address", " ")
                            payloadJson.put("notes", notesObject)
                            Log.e("pppp", "ooooooooooooooooo")
                            // The outcome goes to a CardValidationListener built with the fragment
                            // and this same payload. Any exception here, including the !! on a
                            // null razorpay, is caught and only printed.
                            fragment.razorpay!!.validateFields(payloadJson, com.valmerix.payment.ui.CardValidationListener(fragment, payloadJson))
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
