/*
 * Shows a bottom sheet that invites the user to share a referral code, reading the code, money
 * totals and converted amount from default shared preferences, and fetching the code over the
 * network when none is stored. onCreateView builds the view bindings by hand, fills the texts and
 * wires four click handlers: claim, close, copy and share. Copying shows a timed confirmation
 * dialog at once, while sharing starts another app and leaves the confirmation to onResume.
 * onResume shows it only when both the flag set by the share and the flag set by onStop are true.
 * Both confirmation paths first dismiss the sheet's own dialog and then pass the confirmation to
 * dismissWithActivity.
 */
package com.valmerix.fragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.preference.PreferenceManager
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.R
import com.valmerix.databinding.CourseBlockBinding
import com.valmerix.databinding.ItemViewSubCategoryBinding
import com.valmerix.databinding.SpecialOffersBinding
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Call

/**
 * The click handlers read sharedPreferences and log through firebaseAnalytics, and both are set
 * only in onCreateView, so no handler can run before the view is created.
 */
class ReferEarnBottomSheet : BottomSheetDialogFragment() {
    private var userCacheManager: UserCacheManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set only after the share intent has started without throwing; onResume clears it when it
     * shows the confirmation.
     */
    var showShareDialog: Boolean = false
    /**
     * Set by every onStop, including stops that have nothing to do with sharing; onResume clears
     * it only together with showShareDialog.
     */
    var wasStopped: Boolean = false
    /**
     * Assigned in onCreateView; showEarnAmount reads it, so calling that method before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SpecialOffersBinding
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * The sheet's own dialog, null until onCreateDialog runs; both confirmation paths dismiss it
     * before their own dialog appears.
     */
    private var dialog: Dialog? = null
    /**
     * Bound to the main looper so timed dismissals run on the UI thread; every confirmation this
     * sheet shows posts to it.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in a field so the sheet can be dismissed later from showShareDialog() and onResume.
        dialog = super.onCreateDialog(savedInstanceState)
        dialog?.setOnShowListener(ShowListener())
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and returned as the fragment's view at the end of this method.
        var rootView = layoutInflater.inflate(R.layout.fragment_refer_earn_bottom_sheet, null, false)

        // Each lookup throws with the resource name if its id is missing; a lookup whose result is
        // dropped only checks that the view exists.
        val shareCodeView = findRequiredView<View>(rootView, R.id.in_shareCode)
        val tvCopyCode = findRequiredView<TextView>(shareCodeView, R.id.tvCopyCode)
        val tvShareCode = findRequiredView<TextView>(shareCodeView, R.id.tvShareCode)
        val tvShareCodeValue = findRequiredView<TextView>(shareCodeView, R.id.tvShareCodeValue)
        findRequiredView<TextView>(shareCodeView, R.id.tvShareYourCode)
        val tvWhatsapp = findRequiredView<TextView>(shareCodeView, R.id.tvWhatsapp)
        // Built by hand from the found children; shareCodeView must be a CardView or the cast
        // throws ClassCastException.
        val layout = ItemViewSubCategoryBinding(
            shareCodeView as CardView,
            tvCopyCode,
            tvShareCode,
            tvShareCodeValue,
            tvWhatsapp,
            1
        )

        val referralView = findRequiredView<View>(rootView, R.id.inYourReferral)
        findRequiredView<RelativeLayout>(referralView, R.id.ivEmoneyEarned)
        findRequiredView<RelativeLayout>(referralView, R.id.ivTotalReferral)
        val tvEmoneyValue = findRequiredView<TextView>(referralView, R.id.tvEmoneyValue)
        findRequiredView<TextView>(referralView, R.id.tvShareYourCode)
        val tvTotalFreeValue = findRequiredView<TextView>(referralView, R.id.tvTotalFreeValue)
        val freeCourses = CourseBlockBinding(referralView as CardView, tvEmoneyValue, tvTotalFreeValue)

        val ivReferFriend = findRequiredView<ImageView>(rootView, R.id.ivReferFriend)
        findRequiredView<TextView>(rootView, R.id.tvFriendSignUp)
        findRequiredView<TextView>(rootView, R.id.tvHowInviteWorks)
        findRequiredView<TextView>(rootView, R.id.tvInviteYourFriend)
        findRequiredView<TextView>(rootView, R.id.tvReferFriend)
        val tvReferInvite = findRequiredView<TextView>(rootView, R.id.tvReferInvite)
        val tvYouBothGet = findRequiredView<TextView>(rootView, R.id.tvYouBothGet)
        val tvattemptLeft = findRequiredView<TextView>(rootView, R.id.tvattemptLeft)

       // rootView must be a ConstraintLayout for this cast to succeed.
       binding = SpecialOffersBinding(
            rootView as ConstraintLayout,
            layout,
            freeCourses,
           ivReferFriend,
           tvReferInvite,
           tvYouBothGet,
           tvattemptLeft
        )

        userCacheManager = UserCacheManager(requireActivity())
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())

        // Only a missing value, returned here as null, starts a fetch; any stored string, even an
        // empty one, skips the request.
        val couponCode = sharedPreferences.getString("user_coupon_code", null)
        if (couponCode == null){
            val currentContext = requireActivity()

            // When offline, nothing is requested and the code text below stays empty for this
            // view.
            if (CommonUtil.isNetworkAvailable(currentContext)) {
                val jsonParams = CommonParams.Builder()
                jsonParams.add(userCacheManager!!.getToken(), "token")
                jsonParams.add("YOUR_API_KEY", "apiKey")
                val commonParams = CommonParams(jsonParams)
                val call: Call<FeedbackResponse> = RestClient.getApiInterface().getUserSpecificCouponCode(commonParams.getMap())
                // The answer arrives later through RetrofitResponse, which gets this fragment and
                // the activity, so until then the texts set below show only the stored values.
                call.enqueue(RetrofitResponse(this, activity, commonParams.toString()))
            }
        }

        // Logged each time the view is created, including after re-creation.
        firebaseAnalytics!!.logEvent("Popup_LearnEarn_view", null)

        val totalEMoney = sharedPreferences.getString("total_emoney", "0")
        showEarnAmount()
        (binding.unlockCourse as CourseBlockBinding).tvEmoneyValue.text =
            "${sharedPreferences.getString("total_emoney_currency", "₹")}${totalEMoney}"

        ((binding.unlockBlockImage as ItemViewSubCategoryBinding).tvSubCategoryImage as TextView).text = sharedPreferences.getString("user_coupon_code", "")

        // Claim records the tap and then closes the sheet.
        binding.claimOffer.setOnClickListener{
            ( this).purchase()
        }

        (binding.unlockBlockImage as ItemViewSubCategoryBinding).itemLayout.setOnClickListener{
            (this).switchTab(R.id.crossButton)
        }

        (binding.unlockBlockImage as ItemViewSubCategoryBinding).tvSubCategoryName.setOnClickListener {
            (this).copyCouponCode()
        }

        (binding.unlockBlockImage as ItemViewSubCategoryBinding).llSubCategory.setOnClickListener{
            (this).onclickItem(R.id.CouponCodeWhatsAppShare)
        }

        val currencyConverter = sharedPreferences.getString("user_currency_converter", "0.0");

        try {
            // For "275": 275.0 becomes 275, which is above zero, so the branch below runs.
            val youWillGet = totalEMoney?.toFloat()?.toInt() ?: 0
            if (youWillGet > 0) {
                // one free referral is used up for every 50 of ValmeRix money earned
                val fin = (totalEMoney!!.toFloat().toInt().div(50))

                val freeCourseCount = 10
                // For 275, fin is 5 and the text shows 5; for 600, fin is 12, 10 - 12 is negative,
                // and the text shows "0".
                if (freeCourseCount - fin > 0) {
                    ((binding.unlockCourse as CourseBlockBinding).tvTotalFreeValue as TextView).text = "${freeCourseCount - fin}"

                } else {
                    ((binding.unlockCourse as CourseBlockBinding).tvTotalFreeValue as TextView).text = "0"

                }
            } else {
                ((binding.unlockCourse as CourseBlockBinding).tvTotalFreeValue as TextView).text = "10"

                (binding.unlockCourse as CourseBlockBinding).root.visibility = View.GONE
            }

        }
        catch (e: Exception)
        {
            // A total that is not a number throws NumberFormatException here, which leaves the
            // free-referral text as the layout had it.
            e.printStackTrace()
        }

        return rootView
    }

    // The amount texts; RetrofitResponse sets them again when the code's answer brings the amount.
    fun showEarnAmount() {
        // Empty when nothing is stored, so both sentences then show no amount.
        val convertedEMoney = sharedPreferences.getString("converted_earn_emoney", "")
        val youBothGetText = "You both get <b>${convertedEMoney} as ExampleApp Money</b>"
        (binding.finalPrice as TextView).text = CommonUtil.fromHtml(youBothGetText)
        val getStartedText = "Get started with <b>10 free</b> referrals! Earn ${convertedEMoney} for every friend you invite."
        (binding.strikePrice as TextView).text = CommonUtil.fromHtml(getStartedText)
    }

    // Looks up a required child view and fails the same way generated view bindings do.
    private fun <T : View> findRequiredView(parent: View, id: Int): T =
        parent.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Dismisses the sheet and shows the share confirmation right away; used by the copy path.
     */
    private fun showShareDialog(){
        dialog?.dismiss()
        val view = LayoutInflater.from(requireContext()).inflate(
            R.layout.dialog_refer_share,
            null,
            false
        )
        val dialogBuilder = AlertDialog.Builder(requireActivity()).setView(view)
        val animationDialog = dialogBuilder.create()

        view.findViewById<LottieAnimationView>(R.id.discountView)?.animate()

        // The window background is set once the dialog is showing.
        animationDialog.setOnShowListener {
            if (animationDialog.window != null) {
                val backDrop = ColorDrawable(Color.TRANSPARENT)
                // A transparent drawable inset by 20 pixels on each side, so no opaque frame is
                // drawn around the custom layout.
                val inset = InsetDrawable(backDrop, 20)
                animationDialog.window!!.setBackgroundDrawable(inset)
            }
        }

        // The confirmation closes itself after 5000 ms, or with the activity if that goes first.
        dismissWithActivity(animationDialog)

        animationDialog.show()
    }

    private fun switchTab(id: Int){
        // Only the close id is handled; any other id does nothing.
        when(id){
            R.id.crossButton -> {
                firebaseAnalytics!!.logEvent("Popup_LearnEarn_ClickToCrossButton", null)
                dismiss()
            }
        }
    }

    private fun copyCouponCode(){
        firebaseAnalytics!!.logEvent("Popup_LearnEarn_ClickToCode", null)
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies an empty string when no code is stored, under the label "coupon_code".
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon_code", sharedPreferences.getString("user_coupon_code", "")))
        // Unlike sharing, copying stays in this app, so the confirmation is shown at once.
        showShareDialog()
    }

    private fun onclickItem(id: Int){
        when(id){
            R.id.CouponCodeWhatsAppShare -> {
                firebaseAnalytics!!.logEvent("Popup_LearnEarn_ClickToShare", null)

                try {
                    // The stored code appears twice, in the link's query and in the message text.
                    val url = "https://www.learning.example/refer-earn?user=${sharedPreferences.getString("user_coupon_code", "")}"
                    val message = "Unlock an exclusive discount on ExampleApp courses with my Share Code [${sharedPreferences.getString("user_coupon_code", "")}]! \n ${url} \n 🤑 The superfun part? My purchase's ready to roll with power for both of us – 10% discount and 10% money back into your ExampleApp Money wallet. Jump in now!"
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        // The intent is pinned to one package; if that app is absent,
                        // startActivity throws ActivityNotFoundException.
                        setPackage("com.whatsapp")
                        putExtra(Intent.EXTRA_TEXT, message)
                        type = "text/plain"
                    }
                    requireActivity().startActivity(intent)
                    // Set only after startActivity returns, so a failed launch leaves it false and
                    // no confirmation follows.
                    showShareDialog = true
                } catch (e: ActivityNotFoundException) {
                    // On this path the flag stays false, so returning to the app shows nothing.
                    Toast.makeText(
                        requireContext(),
                        "WhatsApp not installed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun purchase(){
        firebaseAnalytics!!.logEvent("Popup_LearnEarn_ClickToClaim", null)

        // The edit extension applies the change asynchronously by default.
        sharedPreferences.edit {
            putBoolean("user_has_tapped_claim_offer", true)
        }

        // The sheet closes only after the flag has been queued for writing.
        dismiss()
    }

    override fun onResume() {
        super.onResume()

        // Coming back after the sheet was left to share: show the share confirmation once.
        if(showShareDialog && wasStopped) {
            // Both flags are reset so that a single share gives a single confirmation.
            showShareDialog = false
            wasStopped = false
            dialog?.dismiss()
            val view = LayoutInflater.from(requireContext()).inflate(
                R.layout.dialog_refer_share,
                null,
                false
            )
            // Unlike showShareDialog(), these lookups throw if the confirmation layout lacks any
            // of the three views.
            val discountView = findRequiredView<LottieAnimationView>(view, R.id.discountView)
            findRequiredView<ImageView>(view, R.id.ivBackground)
            findRequiredView<TextView>(view, R.id.tvGreatThings)
            val dialogBuilder = AlertDialog.Builder(requireActivity())
                .setCancelable(true)
                .setView(view as ConstraintLayout)
            val animationDialog = dialogBuilder.create()

            discountView.animate()

            // Here the background is set before show() instead of in a show listener.
            if (animationDialog.window != null) {
                val backDrop = ColorDrawable(Color.TRANSPARENT)
                val inset = InsetDrawable(backDrop, 20)
                animationDialog.window!!.setBackgroundDrawable(inset)
            }

            dismissWithActivity(animationDialog)

            animationDialog.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the sheet for the sharing app stops it here, which gives onResume its second
        // condition.
        wasStopped = true
    }

    // The confirmation outlives this sheet (the sheet is dismissed as it shows), so it is bound to
    // the activity: closed after 5000 ms, or when the activity is destroyed, which also drops the
    // timed close.
    private fun dismissWithActivity(animationDialog: AlertDialog) {
        val dismissTask = Runnable { animationDialog.dismiss() }
        // After 5000 ms the runnable dismisses the dialog; dismissing a dialog that is already
        // closed does nothing.
        dismissHandler.postDelayed(dismissTask, 5000)
        // Each call registers its own observer on the activity's lifecycle, tied to that call's
        // dialog and runnable.
        requireActivity().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismissHandler.removeCallbacks(dismissTask)
                animationDialog.dismiss()
            }
        })
    }


}
