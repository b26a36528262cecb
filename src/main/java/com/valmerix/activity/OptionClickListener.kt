package com.valmerix.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import com.valmerix.R
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.AlertReminderSetBinding
import com.valmerix.databinding.BottomSheetSetReminderBinding
import com.valmerix.datamodels.PaymentData
import com.valmerix.home.HomeActivity
import com.valmerix.payment.ui.PaymentOtherOptionActivity
import com.valmerix.service.DailyStudyReminder
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * One listener serves several actions, chosen by type. Each constructor stores its arguments in
 * the same seven fields, and onClick casts them back. The value kinds must therefore match the
 * type, or the casts throw ClassCastException.
 */
class OptionClickListener : View.OnClickListener {
    val type: Int
    val hourValue: Any
    val minuteValue: Serializable?
    val amPmValue: Serializable
    val bindingValue: Any
    val dialogValue: Any
    val hostValue: Any

    /**
     * Card payment setup. Type is fixed to 3, which onClick handles in its else branch. The
     * activity is kept in hourValue, contact in minuteValue, amount in amPmValue, email in
     * bindingValue, order id in dialogValue and payment data in hostValue.
     */
    constructor(
        activity: PaymentOtherOptionActivity,
        contact: String?,
        amount: String,
        email: String,
        orderId: String,
        paymentData: PaymentData
    ) {
        this.type = 3
        this.hourValue = activity
        this.minuteValue = contact
        this.amPmValue = amount
        this.bindingValue = email
        this.dialogValue = orderId
        this.hostValue = paymentData
    }

    /**
     * Type comes from the caller. Type 1 expects AtomicInteger, AtomicInteger and Array<String>
     * holders with a DocViewerActivity host. Type 0 expects Ref.ObjectRef holders with a
     * ContentDisplayActivity host.
     */
    constructor(
        hour: Serializable,
        reminderBinding: BottomSheetSetReminderBinding,
        minute: Serializable,
        amPm: Serializable,
        bottomSheetDialog: BottomSheetDialog,
        activity: BaseActivity,
        type: Int
    ) {
        this.type = type
        this.hourValue = hour
        this.bindingValue = reminderBinding
        this.minuteValue = minute
        this.amPmValue = amPm
        this.dialogValue = bottomSheetDialog
        this.hostValue = activity
    }

    /**
     * The home screen reminder always uses type 2.
     */
    constructor(
        hour: AtomicInteger,
        reminderBinding: BottomSheetSetReminderBinding,
        minute: AtomicInteger,
        amPm: Array<String>,
        homeActivity: HomeActivity,
        bottomSheetDialog: BottomSheetDialog
    ) {
        this.type = 2
        this.hourValue = hour
        this.bindingValue = reminderBinding
        this.minuteValue = minute
        this.amPmValue = amPm
        this.hostValue = homeActivity
        this.dialogValue = bottomSheetDialog
    }

    override fun onClick(view: View?) {
        when (this.type) {
            0, 1, 2 -> {
                when (this.type) {
                    2 -> {
                        val hour = this.hourValue as AtomicInteger
                        val reminderBinding = this.bindingValue as BottomSheetSetReminderBinding
                        val minute = this.minuteValue as AtomicInteger
                        val amPm = this.amPmValue as Array<String>
                        val homeActivity = this.hostValue as HomeActivity
                        val bottomSheetDialog = this.dialogValue as BottomSheetDialog
                        // The picked values are written into the caller's shared holders, so the
                        // caller sees the same selection after the click.
                        hour.set(Integer.parseInt(reminderBinding.hourWheel.currentItem.toString()))
                        minute.set(Integer.parseInt(reminderBinding.minuteWheel.currentItem.toString()))
                        amPm[0] = reminderBinding.amPmWheel.currentItem.toString()

                        // Any alert the home screen is still showing is closed before the sheet is
                        // cancelled.
                        val dialog = homeActivity.alertDialog
                        if (dialog != null && dialog.isShowing) {
                            homeActivity.alertDialog!!.dismiss()
                        }
                        bottomSheetDialog.cancel()
                        homeActivity.getHomeViewModel().firebaseAnalytics.logEvent("App_reminder_set_btn", null)
                        val alarmManager =
                            homeActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        val calendar = Calendar.getInstance(Locale.getDefault())
                        // HOUR is the 12-hour field (0–11), so the AM/PM choice is applied
                        // separately through AM_PM.
                        calendar[Calendar.HOUR] = hour.get()
                        calendar[Calendar.MINUTE] = minute.get()
                        // Any value other than "AM" is treated as PM (1 is Calendar.PM).
                        calendar[Calendar.AM_PM] = if (amPm[0] != "AM") 1 else Calendar.AM
                        // Calendar.AM is 0, so seconds and milliseconds are zeroed. The alarm then
                        // lands exactly on the minute.
                        calendar[Calendar.SECOND] = Calendar.AM
                        calendar[Calendar.MILLISECOND] = Calendar.AM
                        // A time already past today moves to tomorrow. For example, at 9:30 PM,
                        // picking 8:00 PM schedules the next day at 8:00 PM.
                        val diff = calendar.before(Calendar.getInstance(Locale.getDefault()))
                        if (diff)
                            calendar.add(Calendar.DATE, 1)

                        val reminderIntent = Intent(homeActivity, DailyStudyReminder::class.java)
                        // The fixed request code makes every home reminder the same PendingIntent.
                        // Setting a new time replaces the old alarm instead of adding a second
                        // one.
                        val intent = PendingIntent.getBroadcast(
                            homeActivity,
                            89764,
                            reminderIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        // From Android 12, exact alarms depend on the user-granted permission, so
                        // the path is chosen by canScheduleExactAlarms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (alarmManager.canScheduleExactAlarms()) {
                                alarmManager.cancel(intent)
                                androidx.appcompat.widget.u.g(alarmManager, calendar.timeInMillis, intent)
                            } else {
                                androidx.activity.result.d.k(alarmManager, intent, calendar, 0, intent)
                            }
                        } else {
                            alarmManager.cancel(intent)
                            // Before Android 12, the reminder repeats every 24 hours. Inexact
                            // delivery lets the system shift the firing time.
                            alarmManager.setInexactRepeating(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                AlarmManager.INTERVAL_DAY * 1,
                                intent
                            )
                        }
                        homeActivity.getHomeViewModel().defaultPreferences!!.edit()
                            .putBoolean("study_reminder_alarm_set", true).apply()
                        // Not zero-padded: 7, 5 and PM are stored as "7:5 PM", while the dialog
                        // below shows "07:05 PM".
                        val alarmTime = hour.get().toString() + ":" + minute.get() + " " + amPm[0]
                        homeActivity.getHomeViewModel().defaultPreferences!!.edit().putString(
                            "study_reminder_alarm_time",
                            alarmTime
                        ).apply()

                        val dialog2 = BottomSheetDialog(
                            homeActivity,
                            R.style.AppBottomSheetDialogTheme2
                        )
                        val alertHybridPracticeBinding: AlertReminderSetBinding =
                            AlertReminderSetBinding.inflate(homeActivity.layoutInflater)

                        dialog2.setContentView(alertHybridPracticeBinding.dialogContainer)
                        dialog2.setCancelable(true)
                        dialog2.setCanceledOnTouchOutside(false)
                        alertHybridPracticeBinding.ivImage.setImageDrawable(
                            homeActivity.getDrawable(R.drawable.ic_edit_hand)
                        )
                        val reminderSetText = homeActivity.getString(R.string.practice_reminder_set)
                        // Hours and minutes under 10 get a leading zero, so 7 and 5 show as
                        // "07:05".
                        alertHybridPracticeBinding.actionText.text = Html.fromHtml(
                            androidx.compose.foundation.S.k(alertHybridPracticeBinding.titleText, reminderSetText)
                                .append(homeActivity.getString(R.string.remind_daily_study_at)).append("<font><b> ")
                                .append(if (hour.get() < 10) "0" + hour.get() else hour.get()).append(':')
                                .append(if (minute.get() < 10) "0" + minute.get() else minute.get()).append(' ')
                                .append(amPm[0]).append("</b></font>")
                                .toString()
                        )
                        dialog2.show()
                        // Runs 3000 ms after the confirmation is shown.
                        Handler().postDelayed(SwitchRunnable(dialog2, 1), 3000)
                    }

                    1 -> {
                        val hour = this.hourValue as AtomicInteger
                        val reminderBinding = this.bindingValue as BottomSheetSetReminderBinding
                        val minute = this.minuteValue as AtomicInteger
                        val amPm = this.amPmValue as Array<String>
                        val bottomSheetDialog = this.dialogValue as BottomSheetDialog
                        val docViewerActivity = this.hostValue as DocViewerActivity
                        hour.set(Integer.parseInt(reminderBinding.hourWheel.currentItem.toString()))
                        minute.set(Integer.parseInt(reminderBinding.minuteWheel.currentItem.toString()))
                        amPm[0] = reminderBinding.amPmWheel.currentItem.toString()
                        bottomSheetDialog.cancel()
                        docViewerActivity.mContVModel
                            .firebaseAnalytics.logEvent("App_reminder_set_btn", null)
                        val alarmManager2 =
                            docViewerActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        // calendar3 is "now", calendar4 is today at the picked time (used only for
                        // the comparison), and calendar2 is the time actually scheduled.
                        val calendar2 = Calendar.getInstance(TimeZone.getDefault())
                        val calendar3 = Calendar.getInstance(TimeZone.getDefault())
                        val calendar4 = Calendar.getInstance(TimeZone.getDefault())
                        calendar4[Calendar.HOUR] = hour.get()
                        calendar4[Calendar.MINUTE] = minute.get()
                        calendar4[Calendar.SECOND] = Calendar.AM
                        calendar4[Calendar.AM_PM] = if (amPm[0] != "AM") 1 else Calendar.AM
                        Log.d("compare", calendar3.time.toString() + "..." + calendar4.time)
                        // The chosen time has already passed today, so the reminder starts tomorrow
                        if (!calendar3.before(calendar4)) {
                            // The day is advanced before the time fields are set, so the picked
                            // time applies to tomorrow's date.
                            calendar2.add(Calendar.DATE, 1)
                            calendar2[Calendar.HOUR] = hour.get()
                            calendar2[Calendar.MINUTE] = minute.get()
                            calendar2[Calendar.SECOND] = Calendar.AM
                            calendar2[Calendar.AM_PM] = if (amPm[0] != "AM") 1 else Calendar.AM
                        } else {
                            calendar2[Calendar.HOUR] = hour.get()
                            calendar2[Calendar.MINUTE] = minute.get()
                            calendar2[Calendar.SECOND] = Calendar.AM
                            calendar2[Calendar.AM_PM] = if (amPm[0] != "AM") 1 else Calendar.AM
                        }
                        val bundle = Bundle()
                        bundle.putLong("conId", docViewerActivity.mContVModel.conId)
                        bundle.putString(
                            "guidWithType",
                            docViewerActivity.mContVModel.guid
                        )
                        bundle.putString(
                            "contentType",
                            docViewerActivity.mContVModel.contentType
                        )
                        val intent2 = Intent(docViewerActivity, DocViewerActivity::class.java)
                        intent2.putExtras(bundle)
                        println("Current Time: " + calendar2.time)
                        // The receiver gets the title and an intent that reopens this document
                        // from its id, guid and content type.
                        val reminderIntent = Intent(docViewerActivity, DailyStudyReminder::class.java)
                            .putExtra("SCREEN_NAME", "DOC_VIEW")
                            .putExtra(
                                "COURSE_NAME",
                                docViewerActivity.mContVModel.contentTitle
                            )
                            .putExtra("COURSE_INTENT", intent2)
                        // The request code is the content id truncated to Int, so each document
                        // has its own alarm. Setting it again for the same document replaces the
                        // earlier one.
                        val pendingIntent = PendingIntent.getBroadcast(
                            docViewerActivity,
                            docViewerActivity.mContVModel.conId.toInt(),
                            reminderIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        Log.d(
                            "current time",
                            calendar2.timeInMillis.toString()
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (alarmManager2.canScheduleExactAlarms()) {
                                alarmManager2.cancel(pendingIntent)
                                androidx.appcompat.widget.u.g(alarmManager2, calendar2.timeInMillis, pendingIntent)
                            } else {
                                androidx.activity.result.d.k(alarmManager2, pendingIntent, calendar2, 0, pendingIntent)
                            }
                        } else {
                            alarmManager2.cancel(pendingIntent)
                            // Before Android 12, this document's reminder repeats every 24 hours
                            // from calendar2.
                            alarmManager2.setRepeating(
                                AlarmManager.RTC_WAKEUP, calendar2.timeInMillis,
                                AlarmManager.INTERVAL_DAY * 1, pendingIntent
                            )
                        }
                        val dialog3 = BottomSheetDialog(
                            docViewerActivity,
                            R.style.AppBottomSheetDialogTheme2
                        )
                        val alertLessonReminderBinding: AlertReminderSetBinding =
                            AlertReminderSetBinding.inflate(docViewerActivity.layoutInflater)
                        dialog3.setContentView(alertLessonReminderBinding.dialogContainer)
                        dialog3.setCancelable(true)
                        dialog3.setCanceledOnTouchOutside(false)
                        alertLessonReminderBinding.actionText.text = Html.fromHtml(
                            docViewerActivity.getString(R.string.remind_daily_this_topic) +
                                    "<br>" +
                                    "<font><b> " + (if (hour.get() < 10) "0" + hour.get() else hour.get()) + ":" +
                                    (if (minute.get() < 10) "0" + minute.get() else minute.get()) + " " + amPm[0] + "</b></font>"
                        )
                        dialog3.show()
                        // Runs 3000 ms after the confirmation is shown.
                        Handler().postDelayed(DialogRunnable(dialog3, 4), 3000)
                    }
                    // The ContentDisplayActivity reminder keeps its logic in that activity; only
                    // the stored holders and the clicked view are passed on.
                    0 -> {
                        val bottomSheetDialog = this.dialogValue as BottomSheetDialog
                        val hourRef = this.hourValue as Ref.ObjectRef<Any?>
                        val reminderBinding = this.bindingValue as BottomSheetSetReminderBinding
                        val minuteRef = this.minuteValue as Ref.ObjectRef<Any?>
                        val amPmRef = this.amPmValue as Ref.ObjectRef<Any?>
                        val contentDisplayActivity = this.hostValue as ContentDisplayActivity
                        ContentDisplayActivity.onSetReminderClick(
                            hourRef,
                            reminderBinding,
                            minuteRef,
                            amPmRef,
                            bottomSheetDialog,
                            contentDisplayActivity,
                            view
                        )
                    }
                }
            }
            else -> {
                // Payment path; every field is read as stored by the payment constructor.
                val activity = this.hourValue as PaymentOtherOptionActivity
                val amount = this.amPmValue as String
                val email = this.bindingValue as String
                val orderId = this.dialogValue as String
                val paymentData = this.hostValue as PaymentData
                // Requires a non-null view; a null view throws here.
                activity.disableButtonClick(view!!)
                activity.firebaseAnalytics!!.logEvent("Sub_cardScr_pay_now_click", null)
                val cardName = activity.getBinding().cardLayout.etCardName.text.toString()
                // Spaces are removed, so "4111 1111 1111 1111" becomes "4111111111111111".
                val cardNumber = activity.getBinding().cardLayout.etCardNumber.text.toString().replace(" ", "")
                var expiryYear: String? = ""
                var expiryMonth: String? = ""
                val expiry = activity.getBinding().cardLayout.etExpiry.text.toString()
                // Expects "MM/YY": "08/27" gives month "08" and year "27". Without a slash,
                // indexOf returns -1 and substring throws. The field is cleared, and month and
                // year stay "".
                if (!TextUtils.isEmpty(expiry)) {
                    try {
                        val slashIndex = expiry.indexOf('/')
                        val month: String? = expiry.substring(0, slashIndex)
                        try {
                            expiryYear = expiry.substring(slashIndex + 1)
                            expiryMonth = month
                        } catch (yearError: Exception) {
                            expiryMonth = month
                            activity.getBinding().cardLayout.etExpiry.setText("")
                            yearError.printStackTrace()
                        }
                    } catch (monthError: Exception) {
                        activity.getBinding().cardLayout.etExpiry.setText("")
                        monthError.printStackTrace()
                    }
                }
                val cvv = activity.getBinding().cardLayout.etCvv.text.toString()
                // All four card fields must be non-empty. Otherwise the toast at the end is shown
                // and nothing is sent.
                if (!TextUtils.isEmpty(cvv) && !TextUtils.isEmpty(expiry) && !TextUtils.isEmpty(cardName) && !TextUtils.isEmpty(
                        cardNumber
                    )
                ) {
                    activity.firebaseAnalytics!!.logEvent("Sub_razorpay_cardScr_all_details_fill", null)
                    activity.getBinding().cardLayout.btnPayNow.isClickable = true
                    activity.getBinding().cardLayout.btnPayNow.isEnabled = true
                    activity.getBinding().cardLayout.btnPayNow.isFocusable = true
                    // A non-empty amount string overrides payableAmount. valueOf throws
                    // NumberFormatException on non-numeric text.
                    var amountValue = activity.payableAmount
                    if (!TextUtils.isEmpty(amount)) {
                        amountValue = java.lang.Double.valueOf(amount).toDouble()
                    }
                    // Converted to the smallest currency unit, so 499.0 becomes 49900.0 and is
                    // sent as 49900.
                    val amountInSubunits = amountValue * 100.0
                    var contact = this.minuteValue as String?
                    // Fall back to a placeholder number when the contact is missing or has an invalid length
                    if (contact == null || contact.length >= 10) {
                        // Contacts of 10 to 15 characters are kept. A 12-character contact is sent
                        // as is, while a 9- or 16-character one is replaced.
                        if (contact == null || contact.length > 15) {
                            contact = "9000000000"
                        }
                    } else {
                        contact = "9000000000"
                    }
                    var paymentJson: JSONObject? = null
                    try {
                        paymentJson = JSONObject()
                        // The currency code is upper-cased, so "inr" is sent as "INR".
                        paymentJson.put("currency", activity.getPaymentDetails().currency!!.uppercase(Locale.getDefault()))
                        paymentJson.put("amount", amountInSubunits.toInt())
                        paymentJson.put("contact", contact)
                        paymentJson.put("email", email)
                    } catch (jsonError: Exception) {
                        jsonError.printStackTrace()
                    }
                    if (paymentJson != null) {
                        try {
                            paymentJson.put("method", "card")
                            // The bracketed names are flat keys containing literal brackets, not
                            // nested objects.
                            paymentJson.put("card[name]", cardName)
                            paymentJson.put("card[number]", cardNumber)
                            paymentJson.put("card[expiry_month]", expiryMonth)
                            paymentJson.put("card[expiry_year]", expiryYear)
                            paymentJson.put("card[cvv]", cvv)
                            paymentJson.put("order_id", orderId)
                            // The notes carry udf-1 to udf-5, the transaction id and a
                            // single-space address.
                            val notesJson = JSONObject()
                            notesJson.put("udf-1", paymentData.getUdf1())
                            notesJson.put("udf-2", paymentData.getUdf2())
                            notesJson.put("udf-3", paymentData.getUdf3())
                            notesJson.put("udf-4", paymentData.getUdf4())
                            notesJson.put("udf-5", paymentData.getUdf5())
                            notesJson.put("transactionId", activity.getPaymentDetails().transactionId)
                            notesJson.put("address", " ")
                            paymentJson.put("notes", notesJson)
                            // After startPayment the method returns. Any failure while building
                            // the request is only logged, with no toast.
                            activity.startPayment(paymentJson)
                            return
                        } catch (notesError: Exception) {
                            notesError.printStackTrace()
                            return
                        }
                    }
                    return
                }
                // Reached only when at least one card field is empty.
                Toast.makeText(activity, "Please enter all details!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
