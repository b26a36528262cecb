/*
 * When the view is created, it copies the category, course and bundle from the host's intent into
 * the plans state. It adds a plans list and a Proceed button to the layout in code, then starts
 * the plans and currency loads. Each plans update builds a new PlansAdapter that takes over the
 * previous one's pick and expanded state, so pricing again with a coupon keeps the choice.
 * applyCouponCode stores the code and reloads, and proceed packs the picked plan, the coupon and
 * the recipient into the payment screen's extras.
 */
package com.valmerix.ui.gifting.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.ClickDispatcher
import com.valmerix.Course.ViewClickDispatcher
import com.valmerix.activity.CoursePlansResponse
import com.valmerix.databinding.FragmentSelectPlanBinding
import com.valmerix.datamodels.UserCurrencySymbolModel
import com.valmerix.payment.ui.PaymentOtherOptionActivity
import com.valmerix.payment.ui.PlansViewModel
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response

/**
 * The last step of the gift flow: the plans of the gifted bundle, a coupon ("Coupon codes" opens
 * the coupon sheet), and "Proceed", which takes the picked plan and the recipient entered before
 * to the payment options.
 */
class SelectPlanFragment : BaseBindingFragment<FragmentSelectPlanBinding>({ inflater, parent, attach ->
    FragmentSelectPlanBinding.inflate(inflater, parent, attach)
}) {

    /** The user's currency (for the coupon list) and whether a referral code can be used. */
    class SelectPlanViewModel : ViewModel() {
        var referralCodeStatus = 0
        /**
         * Holds the currency answer, wrapped as a successful Response, which loadCurrency sets on
         * the main thread.
         */
        val plansResponse = MutableLiveData<Response<UserCurrencySymbolModel>>()
    }

    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var userCacheManager: UserCacheManager
    val viewModel: SelectPlanViewModel by viewModels()
    // The plans state is scoped to this fragment, while the recipient is shared with the host
    // activity, so the name, email and phone entered on an earlier step are read here.
    private val plans: PlansViewModel by viewModels()
    private val recipient: GiftDetailsViewModel by activityViewModels()
    var plansAdapter: PlansAdapter? = null

    override fun onBindingCreated(binding: FragmentSelectPlanBinding) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        userCacheManager = UserCacheManager(requireContext())
        val paywall = requireActivity().intent
        plans.catId = paywall.getStringExtra("catId")
        plans.catName = paywall.getStringExtra("catName")
        plans.courseId = paywall.getStringExtra("courseId")
        // A host other than GiftMainActivity, or a bundle id that is missing or not numeric, gives
        // 0.
        plans.bundleId = (activity as? GiftMainActivity)?.bundleId?.toIntOrNull() ?: 0

        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        binding.viewMoreButton.setOnClickListener(ViewClickDispatcher(this, 15))
        val proceed = Button(requireContext())
        proceed.text = "Proceed"
        proceed.setOnClickListener { proceed() }
        // The list is inserted at the view-more button's index, which puts it just above that
        // button; Proceed is added last.
        binding.rootView.addView(list, binding.rootView.indexOfChild(binding.viewMoreButton))
        binding.rootView.addView(proceed)
        binding.tvCouponTitle.setOnClickListener(ClickDispatcher(this, 6))

        plans.plans.observe(viewLifecycleOwner) {
            val previous = plansAdapter
            list.adapter = PlansAdapter(it ?: emptyList()).also { a ->
                previous?.let { p -> a.keepPickFrom(p) }
                plansAdapter = a
            }
            // A null plans value shows an empty list, and the coupon line changes only when
            // couponStatus returns text.
            plans.couponStatus(it)?.let { status -> binding.tvCouponTitle.text = status }
        }
        plans.loadError.observe(viewLifecycleOwner) { if (it != null) Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        plans.loadPlans(userCacheManager.getToken())
        loadCurrency()
        firebaseAnalytics.logEvent("Popup_gift_select_plan_view", null)
    }

    private fun loadCurrency() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        // On failure, plansResponse stays unset and the stack trace is only printed.
        RestClient.getRxApiService().getUserCurrencyTypeAndSymbol(CommonParams(builder).getParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.plansResponse.value = Response.success(it) }, { it.printStackTrace() })
    }

    /** The price of the picked plan, as the coupon sheet shows it ("" before the plans load). */
    val totalAmount: String
        get() = plansAdapter?.picked()?.let { "${it.currencyName ?: ""} ${it.discountedPrice ?: it.price}" } ?: ""

    /** A coupon was chosen: the plans are priced again with it, and the coupon line tells whether it applied. */
    fun applyCouponCode(code: String) {
        // The code stays in inviteCode, so proceed still sends it with the payment extras after
        // the reload.
        plans.inviteCode = code
        plans.loadPlans(userCacheManager.getToken())
    }

    private fun proceed() {
        // The pick is null before the first plans load, or when the loaded list is empty.
        val picked = plansAdapter?.picked()
        if (picked == null) {
            Toast.makeText(requireContext(), "Please choose a plan", Toast.LENGTH_SHORT).show()
            return
        }
        firebaseAnalytics.logEvent("Popup_gift_select_plan_proceed_click", null)
        val bundle = Bundle()
        // The discounted price takes priority over the list price, and a missing or non-numeric
        // price is sent as 0.0; for example, "499" gives 499.0.
        bundle.putDouble("amount", (picked.discountedPrice ?: picked.price)?.toDoubleOrNull() ?: 0.0)
        bundle.putString("currency", picked.currencyName)
        // A plan bundle id of 0 falls back to the one read from the host.
        bundle.putInt("bundleId", picked.bundleId.takeIf { it != 0 } ?: plans.bundleId)
        bundle.putString("bundleTitle", picked.title)
        bundle.putString("catId", plans.catId)
        bundle.putString("catName", plans.catName)
        bundle.putString("courseId", plans.courseId)
        bundle.putString("couponCode", plans.inviteCode)
        bundle.putString("giftName", recipient.name)
        bundle.putString("giftEmail", recipient.email)
        bundle.putString("giftPhone", recipient.phone)
        // Because the activity starts it, the result for request code 4412 goes to the activity,
        // not to this fragment.
        requireActivity().startActivityForResult(Intent(requireActivity(), PaymentOtherOptionActivity::class.java).putExtras(bundle), 4412)
    }

    /** The plans, two until "View More"; a tap picks one. */
    inner class PlansAdapter(private val items: List<CoursePlansResponse.PlanInfo>) : RecyclerView.Adapter<PlansAdapter.Row>() {
        var isExpanded = false
        /**
         * The value -1 means no pick for an empty list; otherwise the first plan starts picked.
         */
        private var pickedIndex = if (items.isEmpty()) -1 else 0

        inner class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        fun picked(): CoursePlansResponse.PlanInfo? = items.getOrNull(pickedIndex)

        fun keepPickFrom(old: PlansAdapter) {
            isExpanded = old.isExpanded
            /**
             * The old index is kept only if the new list is long enough; for example, an old pick
             * at 3 with 2 new plans leaves the pick at 0.
             */
            if (old.pickedIndex in items.indices) pickedIndex = old.pickedIndex
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            val text = TextView(parent.context)
            text.setPadding(24, 32, 24, 32)
            return Row(text)
        }

        override fun onBindViewHolder(holder: Row, position: Int) {
            val plan = items[position]
            holder.text.text = "${plan.currencyName ?: ""} ${plan.discountedPrice ?: plan.price}"
            holder.text.setTypeface(null, if (position == pickedIndex) Typeface.BOLD else Typeface.NORMAL)
            holder.text.setOnClickListener {
                // bindingAdapterPosition gives the row's current position rather than the one at
                // bind time, and the full refresh redraws the bold mark on the new pick.
                pickedIndex = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }

        /**
         * When collapsed, at most two rows show; for example, 5 plans show 2 and 1 plan shows 1.
         */
        override fun getItemCount() = if (isExpanded) items.size else minOf(2, items.size)
    }
}
