/*
 * Shows a paywall's plans and hands the chosen one to the payment options screen. onViewCreated
 * copies the fragment arguments into PlansViewModel, wires the buttons, observes the view model's
 * plans, error and bundle-detail LiveData, and calls load(). load() asks the server again whenever
 * the coupon or the bundle changes. Each plans answer rebuilds the rows in showPlans and reselects
 * a plan through pickPlan, which keeps selectedIndex, picked, planPrice and paymentDetails in step
 * for onItemClick to read. Payment outcomes arrive through confirmPayment and onTransactionStatus,
 * and a failure can lead to the contact sheet, which posts to sendFeedback.
 */
package com.valmerix.payment.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.CourseMultiCallback
import com.valmerix.activity.CoursePlansResponse
import com.valmerix.databinding.FragmentPlansPurchaseBinding
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.payment.SubscriptionViewModel
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.gifting.ui.GiftMainActivity
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.Razorpay

/**
 * The plans of the paywall. Arguments: the paywall's extras ("catId", "catName", "courseId",
 * "bundleId", "inviteCode", "source"). It shows the plans the server offers; "Proceed" takes the
 * picked plan to the payment options; a coupon code prices the plans again, and the plan can be
 * gifted to someone (the gift flow). Nothing here marks anything as bought: only the server can,
 * once it confirms a payment.
 */
class PlansPurchaseFragment : Fragment() {

    /**
     * Set in onCreateView; being lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPlansPurchaseBinding
    /**
     * Assigned in onViewCreated from ViewModelProvider(this), so it outlives configuration
     * changes; getCourseGroup and the filter callbacks must not run before that assignment.
     */
    lateinit var viewModel: PlansViewModel
    val plansViewModel: PlansViewModel get() = viewModel
    var firebaseAnalytics: FirebaseAnalytics? = null
    var userCacheManager: UserCacheManager? = null
    var coursesAdapter: CourseFilterAdapter? = null
    /**
     * The amount sent as "amount" on Proceed: the chosen plan's discountedPrice, else its price,
     * parsed as a double. Text that does not parse gives 0.0.
     */
    var planPrice = 0.0
    /**
     * The chosen row's index as text, e.g. "1" for the second row, set together with
     * selectedIndex.
     */
    var selectedPlan: String? = null
    var orderId: String? = null
    var razorpay: Razorpay? = null
    var shareDialog: BottomSheetDialog? = null
    var failureDialog: Dialog? = null
    var exitDialog: Dialog? = null
    /**
     * -1 means no plan is chosen. showPlans resets it before rebuilding, so an empty answer leaves
     * Proceed showing the choose-a-plan toast.
     */
    private var selectedIndex = -1
    /**
     * The row to reselect after a coupon reload. showCouponEntry stores selectedIndex here, and
     * showPlans uses it once and then resets it to -1.
     */
    private var couponPick = -1
    /**
     * The plan last passed to pickPlan. Its bundleId, when non-zero, takes precedence over
     * viewModel.bundleId for both Proceed and gifting.
     */
    private var picked: CoursePlansResponse.PlanInfo? = null
    /**
     * Replaced on each pick with the plan's currency and a null transaction id; onItemClick sends
     * only its currency.
     */
    private var paymentDetails = PaymentSession(null, null)

    /** Where the paywall was opened from: the category the plans are for. */
    data class CourseGroup(val catId: String?, val catName: String?)

    /** Access to the app's default preferences. */
    inner class PrefsProvider {
        // requireContext throws when the fragment is not attached, so call this only while it is
        // attached.
        fun getDefaultPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    fun requireBinding(): FragmentPlansPurchaseBinding = binding

    fun prefsProvider(): PrefsProvider = PrefsProvider()

    /**
     * Built fresh on each call, so it reflects a catName that the bundle details filled in later.
     */
    fun getCourseGroup(): CourseGroup = CourseGroup(viewModel.catId, viewModel.catName)

    fun getPaymentDetails(): PaymentSession = paymentDetails

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentPlansPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        userCacheManager = UserCacheManager(requireContext())
        razorpay = Razorpay(requireActivity())
        viewModel = ViewModelProvider(this)[PlansViewModel::class.java]
        // Missing arguments become an empty Bundle, so each read below falls back to null, 0 or
        // its default.
        val args = arguments ?: Bundle()
        // This runs on every view creation, so after recreation the view model's values, including
        // a coupon typed into inviteCode, are set back to the argument values.
        viewModel.catId = args.getString("catId")
        viewModel.catName = args.getString("catName")
        viewModel.courseId = args.getString("courseId")
        viewModel.bundleId = args.getInt("bundleId", 0)
        viewModel.inviteCode = args.getString("inviteCode")

        // The "loader" argument, when present, is the first title; a bundle title from the server
        // replaces it later.
        binding.tvPlanTitle.text = args.getString("loader") ?: "Choose your plan"
        // The coupon passed is whatever inviteCode holds at click time; couponStatus has already
        // cleared it if the server did not price the plans with it.
        binding.btnProceed.setOnClickListener { onItemClick(viewModel.inviteCode, args.getString("source") ?: "") }
        binding.tvCouponTitle.setOnClickListener { showCouponEntry() }
        // The gift screen gets the same bundle choice as Proceed, sent as text. For example, a
        // picked bundleId of 12 sends "12", while a pick with bundleId 0, or no pick, falls back
        // to viewModel.bundleId.
        binding.tvGiftToSomeone.setOnClickListener { startActivity(Intent(requireActivity(), GiftMainActivity::class.java).putExtra("bundleId", (picked?.bundleId?.takeIf { it != 0 } ?: viewModel.bundleId).toString())
            .putExtra("catId", viewModel.catId).putExtra("catName", viewModel.catName).putExtra("courseId", viewModel.courseId)) }
        binding.supportLayout.contactUs.setOnClickListener { showProblemSheet() }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // no update touches a destroyed binding.
        viewModel.plans.observe(viewLifecycleOwner) { plans -> showPlans(plans) }
        viewModel.loadError.observe(viewLifecycleOwner) { message ->
            if (message != null) binding.tvLoaderText.text = message
        }
        viewModel.bundleDetails.observe(viewLifecycleOwner) { data ->
            if (data?.title != null) binding.tvPlanTitle.text = data.title
            // Only a null or empty catName is filled from the server, so a category passed in the
            // arguments is kept.
            if (viewModel.catName.isNullOrEmpty()) viewModel.catName = data?.catName
        }
        // courseFilters is read only from the view model; when it is null or empty, the filter row
        // stays hidden.
        showCourseFilters()
        load()
        firebaseAnalytics!!.logEvent("Sub_plansScr_view", null)
    }

    /**
     * Shows the loading text, then starts the plans request and, for a non-zero bundle, the
     * bundle-details request; both answers come back through the LiveData observed in
     * onViewCreated.
     */
    private fun load() {
        binding.tvLoaderText.visibility = View.VISIBLE
        binding.tvLoaderText.text = "Loading plans..."
        val token = userCacheManager?.getToken()
        viewModel.loadPlans(token)
        if (viewModel.bundleId != 0) viewModel.loadBundleDetails(token)
    }

    private fun showCourseFilters() {
        val filters = viewModel.courseFilters
        if (filters.isNullOrEmpty()) {
            binding.rvCourseFilters.visibility = View.GONE
            return
        }
        coursesAdapter = CourseFilterAdapter(filters, CourseMultiCallback(this, 0))
        binding.rvCourseFilters.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCourseFilters.adapter = coursesAdapter
        binding.rvCourseFilters.visibility = View.VISIBLE
    }

    /** One row per plan; a tap picks it. The discounted price is what is paid. */
    private fun showPlans(plans: List<CoursePlansResponse.PlanInfo>?) {
        val card = binding.includePlans.plansCard
        card.removeAllViews()
        // couponPick is read and cleared first, so only the first answer after a coupon is applied
        // reuses the earlier choice.
        val keep = couponPick
        couponPick = -1
        selectedIndex = -1
        // This runs before the empty check, so even an empty answer reports on the coupon. With no
        // plans there is no couponCode to match, so the code is dropped as not valid.
        viewModel.couponStatus(plans)?.let { binding.tvCouponTitle.text = it }
        if (plans.isNullOrEmpty()) {
            binding.tvLoaderText.text = "No plans are available right now."
            return
        }
        binding.tvLoaderText.visibility = View.GONE
        plans.forEachIndexed { index, plan ->
            val row = TextView(requireContext())
            val currency = plan.currencyName ?: ""
            val price = plan.discountedPrice ?: plan.price
            // Example: price "999" with discountedPrice "799" shows "<currency> 799  (was
            // <currency> 999)". Without a discount, price is compared with itself and only one
            // amount shows.
            row.text = if (plan.price != null && plan.price != price) "$currency $price  (was $currency ${plan.price})" else "$currency $price"
            row.setPadding(24, 32, 24, 32)
            row.setOnClickListener { pickPlan(plans, index) }
            card.addView(row)
        }
        // Example: couponPick 2 with three new plans reselects the third. With only two plans, or
        // with no coupon pending (-1), the first plan is chosen.
        pickPlan(plans, if (keep in plans.indices) keep else 0)
    }

    private fun pickPlan(plans: List<CoursePlansResponse.PlanInfo>, index: Int) {
        selectedIndex = index
        val card = binding.includePlans.plansCard
        // Sets isBoolean on every plan and bolds only the chosen row. Rows are matched to plans by
        // child index, which holds because showPlans adds them in list order.
        plans.forEachIndexed { i, plan ->
            plan.isBoolean = i == index
            (card.getChildAt(i) as? TextView)?.setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL)
        }
        val plan = plans[index]
        picked = plan
        // Example: discountedPrice "799" gives 799.0; a null discountedPrice with price "999"
        // gives 999.0; text such as "free" gives 0.0.
        planPrice = (plan.discountedPrice ?: plan.price)?.toDoubleOrNull() ?: 0.0
        selectedPlan = index.toString()
        paymentDetails = PaymentSession(plan.currencyName, null)
    }

    /** "Proceed" with the picked plan (and a coupon code, if one was given): the payment options. */
    fun onItemClick(couponCode: String?, source: String) {
        // selectedIndex stays -1 until showPlans has chosen a plan.
        if (selectedIndex < 0) {
            Toast.makeText(requireContext(), "Please choose a plan", Toast.LENGTH_SHORT).show()
            return
        }
        firebaseAnalytics!!.logEvent("Sub_plansScr_proceed_click", null)
        val bundle = Bundle()
        bundle.putDouble("amount", planPrice)
        bundle.putString("currency", paymentDetails.currency)
        bundle.putString("catId", viewModel.catId)
        bundle.putString("catName", viewModel.catName)
        bundle.putString("courseId", viewModel.courseId)
        // Example: a picked bundleId of 8 sends 8, while a picked bundleId of 0 or null sends
        // viewModel.bundleId, such as 5.
        bundle.putInt("bundleId", picked?.bundleId?.takeIf { it != 0 } ?: viewModel.bundleId)
        bundle.putString("bundleTitle", picked?.title)
        bundle.putString("couponCode", couponCode)
        bundle.putString("source", source)
        // Started from the activity, so the REQUEST_PAYMENT result reaches the activity's
        // onActivityResult, not this fragment's.
        requireActivity().startActivityForResult(Intent(requireActivity(), PaymentOtherOptionActivity::class.java).putExtras(bundle), REQUEST_PAYMENT)
    }

    /** Asks the server about a payment the card SDK reports done: only its 200 counts as bought. */
    fun confirmPayment(transactionId: String) {
        val check = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        check.paymentResult.observe(viewLifecycleOwner) { result ->
            onTransactionStatus(if (result?.getStatus() == 200) "success" else "failed", result?.getMessage())
        }
        check.checkTransaction(userCacheManager?.getToken(), transactionId)
    }

    /** The server's word on a payment: only a confirmed one closes the paywall as bought. */
    fun onTransactionStatus(status: String?, message: String?) {
        // The comparison ignores case, so "SUCCESS" also counts; a null status takes the failure
        // path.
        if (status.equals("success", true)) {
            Toast.makeText(requireContext(), message ?: "Payment successful", Toast.LENGTH_SHORT).show()
            // setPackage limits the broadcast to receivers in this app.
            requireActivity().sendBroadcast(Intent("content_purchased").setPackage(requireContext().packageName))
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
            return
        }
        // An earlier failure dialog is dismissed first, so repeated failures do not stack dialogs.
        failureDialog?.dismiss()
        failureDialog = AlertDialog.Builder(requireContext())
            .setTitle("Payment not completed")
            .setMessage(message ?: "Your payment could not be completed.")
            .setPositiveButton("OK", null)
            .setNegativeButton("Contact us") { _, _ -> binding.supportLayout.contactUs.performClick() }
            .create()
        failureDialog!!.show()
    }

    /** Sends the user's problem with a payment to the support team. */
    fun submitProblem(text: String, fromExit: Boolean) {
        // The form for sendFeedback. screen_name tells the two entry points apart: "PAYMENT_EXIT"
        // when fromExit is true, "PAYMENT" otherwise.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager?.getToken(), "token")
        builder.add(text, "message")
        builder.add(if (fromExit) "PAYMENT_EXIT" else "PAYMENT", "screen_name")
        builder.add(530, "appVersion")
        val params = CommonParams(builder)
        RestClient.getApiService().sendFeedback(params.getMap())
            .enqueue(object : ResponseResolver<FeedbackResponse?>(requireActivity(), true, "SendFeedback", params.toString()) {
                override fun success(response: FeedbackResponse?) {
                    // isAdded is checked because the answer can arrive after the fragment has been
                    // detached, when requireContext would throw.
                    if (isAdded) Toast.makeText(requireContext(), "Thanks, we will get back to you.", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun showProblemSheet() {
        val input = android.widget.EditText(requireContext())
        input.hint = "Tell us about the problem"
        AlertDialog.Builder(requireContext())
            .setTitle("Contact us")
            .setView(input)
            .setPositiveButton("Send") { _, _ ->
                val text = input.text.toString().trim()
                // Blank input after trimming only shows a toast; the dialog still closes on Send,
                // so the user has to reopen it.
                if (text.isEmpty()) {
                    Toast.makeText(requireContext(), "Please explain your problem", Toast.LENGTH_LONG).show()
                } else {
                    submitProblem(text, false)
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /** A typed coupon code prices the plans again; the coupon line tells whether it applied. */
    private fun showCouponEntry() {
        val input = android.widget.EditText(requireContext())
        input.hint = "Coupon code"
        AlertDialog.Builder(requireContext())
            .setTitle("Apply a coupon")
            .setView(input)
            .setPositiveButton("Apply") { _, _ ->
                val code = input.text.toString().trim()
                if (code.isEmpty()) {
                    Toast.makeText(requireContext(), "Please enter a coupon code", Toast.LENGTH_SHORT).show()
                } else {
                    // The code becomes inviteCode, which loadPlans sends as invitecode. The
                    // current choice is saved in couponPick before reloading, so the same row is
                    // chosen again.
                    viewModel.inviteCode = code
                    couponPick = selectedIndex
                    load()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /** A bundle filter was picked: its plans are loaded. */
    fun onBundleSelected(bundleId: Int) {
        // Only bundleId changes before the reload; any coupon in inviteCode is sent again with the
        // new bundle.
        viewModel.bundleId = bundleId
        load()
    }

    /** A course filter was picked: the plans of that course's bundle are loaded. */
    fun onCourseFilterSelected(bundleId: Int) {
        viewModel.bundleId = bundleId
        load()
    }

    companion object {
        const val REQUEST_PAYMENT = 7321
    }
}

/** The currency of the picked plan and the id of the payment being made for it. */
class PaymentSession(var currency: String?, var transactionId: String?)

/** The course filters of the paywall; the picked one is marked, and a tap goes to the listener. */
class CourseFilterAdapter(
    private val filters: List<ViewMorePlansModel.Filterforcourse>,
    private val listener: com.valmerix.callback.ItemClickCallback
) : RecyclerView.Adapter<CourseFilterAdapter.Chip>() {
    /**
     * Starts at 0, so the first chip is bold; a new value shows only after the item is bound
     * again.
     */
    var selectedPosition = 0

    class Chip(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Chip {
        val text = TextView(parent.context)
        text.setPadding(24, 16, 24, 16)
        return Chip(text)
    }

    override fun onBindViewHolder(holder: Chip, position: Int) {
        holder.text.text = filters[position].name
        holder.text.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        // bindingAdapterPosition is read at tap time rather than captured at bind time, so the
        // index stays correct after items move.
        holder.text.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, it) }
    }

    override fun getItemCount() = filters.size
}
