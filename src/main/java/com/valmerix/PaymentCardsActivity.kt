/*
 * Shows the plans of the user's category as a scrolling list of tappable price cards, building
 * every view in code. onCreate builds the layout and reattaches the date listener to a picker the
 * system may have restored, then calls loadPaymentCards. Its asynchronous response feeds
 * showCards. Tapping a card calls choose, which forwards the plan's index, the category from
 * default preferences and giftDate to the payment screen. giftDate is written only by the date
 * listener and read only by choose, so it stays empty unless a date is picked first.
 */
package com.valmerix

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.valmerix.activity.CoursePlansResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil
import com.valmerix.util.UserCacheManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * The plans of the user's category as cards, priced by the server (getSubscriptionDetailsv3).
 * Choosing a card opens the payment screen for that plan; a plan bought as a gift can be dated
 * with the date picker ("Gift on").
 */
class PaymentCardsActivity : AppCompatActivity() {

    /** The card chosen, as an index into the plans; "selectedPlan" of the intent starts it. */
    @JvmField
    var mSelectedPlan = 0

    /** The gift's date, yyyy-MM-dd, once picked. */
    @JvmField
    var giftDate = ""

    /**
     * One picker instance per activity object. After recreation the system restores the shown
     * picker by its tag as a separate instance, which is why onCreate looks it up again.
     */
    @JvmField
    val datePicker = DatePickerFragment()

    /**
     * DatePicker months are zero-based, hence month + 1. The format pads month and day to two
     * digits, so month index 2 and day 7 become 03 and 07.
     */
    @JvmField
    val dateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker, year, month, day ->
        giftDate = String.format("%04d-%02d-%02d", year, month + 1, day)
        giftDateView.text = "Gift on $giftDate"
    }

    /**
     * Both are assigned in onCreate before loadPaymentCards runs, and showCards and the date
     * listener depend on that.
     */
    private lateinit var cards: LinearLayout
    private lateinit var giftDateView: TextView

    /** Picks a date from today on and hands it to x1, its listener. */
    class DatePickerFragment : DialogFragment() {
        /**
         * A freshly restored fragment has this unset until the activity's onCreate sets it again.
         */
        @JvmField
        var x1: DatePickerDialog.OnDateSetListener? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val today = Calendar.getInstance()
            val dialog = DatePickerDialog(
                requireContext(), x1,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
            )
            // The minimum is the current moment, so earlier days are blocked while today stays
            // pickable.
            dialog.datePicker.minDate = today.timeInMillis
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.setupActivity(this)
        // Falls back to CommonUtil.defaultSelectedPlan when the intent carries no "selectedPlan".
        mSelectedPlan = intent.getIntExtra("selectedPlan", CommonUtil.defaultSelectedPlan)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(32, 32, 32, 32)
        val title = TextView(this)
        title.text = "Choose your plan"
        title.textSize = 20f
        title.setTypeface(null, Typeface.BOLD)
        root.addView(title)
        giftDateView = TextView(this)
        giftDateView.text = "Gift on…"
        giftDateView.setPadding(0, 24, 0, 24)
        giftDateView.setOnClickListener {
            // A second tap while the picker is already added would add the same fragment again, so
            // the tap is skipped.
            if (!datePicker.isAdded) {
                datePicker.x1 = dateSetListener
                datePicker.show(supportFragmentManager, "DatePicker")
            }
        }
        // The lookup below hands the listener to a picker restored after recreation, because a
        // restored fragment does not keep the listener it was given before.
        root.addView(giftDateView)
        (supportFragmentManager.findFragmentByTag("DatePicker") as? DatePickerFragment)?.x1 = dateSetListener
        cards = LinearLayout(this)
        cards.orientation = LinearLayout.VERTICAL
        root.addView(cards)
        val scroll = ScrollView(this)
        // A ScrollView takes a single child, so every view sits inside root.
        scroll.addView(root)
        setContentView(scroll)
        loadPaymentCards(mSelectedPlan)
    }

    /** Asks the server for the plans and shows them, the selected one marked. */
    fun loadPaymentCards(selectedPlan: Int) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val builder = CommonParams.Builder()
        // Builder.add takes the value first and the parameter name second.
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(UserCacheManager.getInstance(this).getToken(), "token")
        builder.add(prefs.getString("catId", "0"), "catid")
        builder.add(prefs.getString("catName", "0"), "catname")
        builder.add("0", "course")
        builder.add("", "bundleId")
        // A missing invite code is sent as an empty string.
        builder.add(intent.getStringExtra("inviteCode") ?: "", "invitecode")
        builder.add(prefs.getString("payment_currency_type", ""), "selectedcurrency")
        RestClient.getApiService().getSubscriptionDetailsv3(CommonParams(builder).getMap())
            .enqueue(object : Callback<CoursePlansResponse> {
                override fun onResponse(call: Call<CoursePlansResponse>, response: Response<CoursePlansResponse>) {
                    val plans = response.body()?.getPlans()
                    // A non-200 code, a missing body and an empty plan list all end in the same
                    // toast, and any cards already shown stay.
                    if (response.code() != 200 || plans.isNullOrEmpty()) {
                        Toast.makeText(this@PaymentCardsActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Uses the plan index captured when the request was made, not the current
                    // mSelectedPlan.
                    showCards(plans, selectedPlan)
                }

                override fun onFailure(call: Call<CoursePlansResponse>, t: Throwable) {
                    Toast.makeText(this@PaymentCardsActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun showCards(plans: List<CoursePlansResponse.Plan>, selectedPlan: Int) {
        // Clearing first keeps a repeated load from stacking a second set of cards.
        cards.removeAllViews()
        for ((index, plan) in plans.withIndex()) {
            // Plans without info are skipped, but index still counts them. If plan 1 has none, the
            // cards show plans 0 and 2, and tapping the second sends index 2.
            val info = plan.getPlanInfo() ?: continue
            val card = TextView(this)
            card.setPadding(24, 32, 24, 32)
            // With price 999 and discounted price 799, the card reads the currency name, then 799
            // (was 999). With a null discounted price it reads 999 and has no suffix. A null
            // currency name leaves a leading space.
            card.text = "${info.getCurrencyName() ?: ""} ${info.getDiscountedPrice() ?: info.getPrice()}" +
                    if (info.getDiscountedPrice() != null && info.getDiscountedPrice() != info.getPrice()) "  (was ${info.getPrice()})" else ""
            card.setTypeface(null, if (index == selectedPlan) Typeface.BOLD else Typeface.NORMAL)
            card.isSelected = index == selectedPlan
            card.setOnClickListener { choose(index) }
            cards.addView(card)
        }
    }

    private fun choose(index: Int) {
        // The cards are not redrawn here, so the bold mark stays on the plan that was first
        // selected.
        mSelectedPlan = index
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val bundle = Bundle()
        bundle.putString("catId", prefs.getString("catId", "0"))
        bundle.putString("catName", prefs.getString("catName", "0"))
        bundle.putString("courseId", "0")
        bundle.putInt("selectedPlan", index)
        // Stays empty when no gift date was picked.
        bundle.putString("giftDate", giftDate)
        bundle.putString("source", "Payment Cards")
        startActivity(Intent().setClassName(this, CourseNavigationUtil.PAYMENT).putExtras(bundle))
    }
}
