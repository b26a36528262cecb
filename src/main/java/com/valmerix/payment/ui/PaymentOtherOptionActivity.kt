package com.valmerix.payment.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.valmerix.Course.ClickDispatcher
import com.valmerix.Course.ViewClickHandler
import com.valmerix.activity.MultiActionClickListener
import com.valmerix.activity.OptionClickListener
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.databinding.ActivityPaymentOtherOptionBinding
import com.valmerix.datamodels.PaymentData
import com.valmerix.payment.SubscriptionViewModel
import com.valmerix.util.PaymentUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * Payment methods for the plan picked on the paywall (extras "amount", "currency", "bundleId").
 * No payment service is part of this app, so a payment is never taken here: each attempt gets a
 * transaction id that the server is asked about, and the plan counts as bought only if the server
 * confirms it. Otherwise the attempt ends as not completed. A gift's recipient (extras "giftName",
 * "giftEmail", "giftPhone") goes to the server with the attempt.
 */
class PaymentOtherOptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaymentOtherOptionBinding
    lateinit var vmPayment: SubscriptionViewModel
    var firebaseAnalytics: FirebaseAnalytics? = null
    var userCacheManager: UserCacheManager? = null
    var paymentMode = ""
    var paymentLabel = ""
    var payableAmount = 0.0
    var requiresUserCheck = false
    var datePicker: ExpiryPicker? = null
    private var paymentDetails = PaymentSession(null, null)
    private val handler = Handler(Looper.getMainLooper())

    /** Writes the picked month and year into the expiry field as MM/YY. */
    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, _ ->
        binding.cardLayout.etExpiry.setText(String.format(Locale.US, "%02d/%02d", month + 1, year % 100))
    }

    /** The expiry picker of the card form; x1 receives the picked date. */
    class ExpiryPicker : DialogFragment() {
        var x1: DatePickerDialog.OnDateSetListener? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val now = Calendar.getInstance()
            return DatePickerDialog(requireContext(), x1, now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1)
        }
    }

    fun getBinding(): ActivityPaymentOtherOptionBinding = binding

    fun getPaymentDetails(): PaymentSession = paymentDetails

    fun getSharedPrefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

    fun getSubscriptionViewModel(): SubscriptionViewModel = vmPayment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentOtherOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        vmPayment = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        val extras = intent.extras ?: Bundle()
        payableAmount = extras.getDouble("amount", 0.0)
        paymentDetails = PaymentSession(extras.getString("currency") ?: "INR", null)
        requiresUserCheck = getSharedPrefs().getBoolean("payment_requires_user_check", false)
        datePicker = ExpiryPicker()
        binding.tvPayableAmount.text = "Amount to pay: ${paymentDetails.currency} ${String.format(Locale.US, "%.2f", payableAmount)}"

        val user = userCacheManager!!.getUserData()
        val cardRow = option("Debit or credit card")
        cardRow.setOnClickListener {
            paymentMode = "Card"
            binding.cardLayout.root.visibility = View.VISIBLE
        }
        option("Net banking").setOnClickListener(ViewClickHandler(9, this))
        option("Other payment methods").setOnClickListener { view ->
            MultiActionClickListener(this, 9).onClick(view)
            disableButtonClick(view)
            startPayment(2)
        }
        binding.cardLayout.etExpiry.setOnClickListener(ClickDispatcher(this, 10))
        binding.cardLayout.btnPayNow.setOnClickListener(
            OptionClickListener(
                this, user?.getPhone(), payableAmount.toString(), user?.getEmail() ?: "",
                "", PaymentData()
            )
        )

        vmPayment.paymentResult.observe(this) { result ->
            if (paymentDetails.transactionId == null) return@observe
            if (result != null && result.getStatus() == 200) {
                setResult(RESULT_OK)
                finish()
            } else {
                showNotCompleted()
            }
        }
        firebaseAnalytics!!.logEvent("Sub_intnational_pay_view", null)
    }

    private fun option(label: String): TextView {
        val row = TextView(this)
        row.text = label
        row.setPadding(24, 36, 24, 36)
        binding.paymentContainer.addView(row)
        return row
    }

    /** Keeps a second tap from starting a second attempt while one is under way. */
    fun disableButtonClick(view: View) {
        view.isEnabled = false
        handler.postDelayed({ view.isEnabled = true }, 1500L)
    }

    /** Starts an attempt with the chosen method (1 net banking, 2 other methods). */
    fun startPayment(method: Int) {
        paymentDetails.transactionId = "TXN" + System.currentTimeMillis()
        firebaseAnalytics!!.logEvent("Sub_payment_start_$method", null)
        vmPayment.checkTransaction(userCacheManager?.getToken(), paymentDetails.transactionId!!, giftDetails())
    }

    /** The recipient of a gifted plan (the gift flow's extras), as the payment submission names it. */
    private fun giftDetails(): Map<String, String?> {
        val extras = intent.extras ?: Bundle()
        if (extras.getString("giftEmail").isNullOrEmpty()) return emptyMap()
        return mapOf("GiftName" to extras.getString("giftName"), "GiftEmail" to extras.getString("giftEmail"),
            "GiftPhn" to extras.getString("giftPhone"), "bundleid" to extras.getInt("bundleId").toString(),
            "CatId" to extras.getString("catId"), "CatName" to extras.getString("catName"))
    }

    /** The same attempt, after the user's details were checked. */
    fun startVerifiedPayment(method: Int) = startPayment(method)

    /** A card attempt: the card details were filled in; the request carries them for the gateway. */
    fun startPayment(request: JSONObject) {
        startPayment(0)
    }

    /**
     * The attempt ended unpaid: the plan is kept for a retry (failed_*), and a user without a
     * verified phone is asked for one so that the team can get back to them.
     */
    private fun showNotCompleted() {
        if (isFinishing || isDestroyed) return
        val extras = intent.extras ?: Bundle()
        val payment = PaymentUtil(this)
        payment.setBundleDetails(extras.getInt("bundleId"), extras.getString("bundleTitle"))
        payment.reportPaymentStatus("Payment_failed", paymentDetails.transactionId)
        payment.onPaymentFailed(extras)
        if (userCacheManager?.getUserData()?.isPhoneVerified() == false) {
            startActivity(Intent(this, PhoneVerifyActivity::class.java).putExtra("isSuccess", false)
                .putExtra("header", "Please share your contact details so that we can get back to you")
                .putExtra("BundleTitle", extras.getString("bundleTitle") ?: "").putExtra("BundleIcon", ""))
            return
        }
        AlertDialog.Builder(this)
            .setTitle("Payment not completed")
            .setMessage("No payment was taken and your plan has not changed. Please try again later.")
            .setPositiveButton("OK", null)
            .show()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
