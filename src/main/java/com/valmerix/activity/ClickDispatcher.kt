/*
 * Sends one click to one of several screens, chosen by the integer kind given at construction.
 * Each kind casts host to the activity, fragment or dialog it expects, so a host of the wrong type
 * throws ClassCastException only when the click arrives. Depending on kind, the click opens the
 * payment screen with the current course identifiers, dismisses or closes the host, hands sharing
 * to a static helper, builds a flashcard options popup, or opens a coupon bottom sheet that
 * requests available coupons over the network. Any other kind opens a URL, read from a string
 * resource, with a view intent.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ApplyCouponClickListener
import com.valmerix.Course.CourseActionListener
import com.valmerix.Course.CourseClickListener
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.StyleIds
import com.valmerix.ViewIds
import com.valmerix.databinding.FlashCardBinding
import com.valmerix.databinding.FragmentSelectPlanBinding
import com.valmerix.databinding.NoReferralCodeDialogBinding
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.CongratulationScreenActivity
import com.valmerix.ui.gifting.ui.CouponsCallback
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.ProgressWheel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Click listener shared by several screens; [kind] selects which host handles the click.
class ClickDispatcher(
    val host: View.OnCreateContextMenuListener,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Host fields such as catId, viewModel and binding are read when the click happens, not when
     * the listener is built, so they must already be set by then.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 copies catId, catName, bundleId and courseId into a Bundle that
            // PaymentBaseActivity receives as extras; firebaseAnalytics is asserted non-null, so a
            // null value throws before any navigation.
            0 -> with(host as HeaderSingleViewActivity) {
                                firebaseAnalytics!!.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null)
                                val bundleTrue = Bundle()
                                bundleTrue.putString("catId", catId)
                                bundleTrue.putString("catName", catName)
                                bundleTrue.putInt("bundleId", bundleId)
                                bundleTrue.putString("courseId", courseId)
                                val intent =
                                    Intent(this, PaymentBaseActivity::class.java)
                                intent.putExtras(bundleTrue)
                                startActivity(intent)
            }
            1 -> {
                                (host as BottomSheetDialog).dismiss()
            }
            2 -> {
                                (host as GroupDetailActivity).onBackPressed()
            }
            3 -> {
                                // The host and the clicked view both go to a static helper on
                                // AnalysisFragNewKot, which does the sharing.
                                AnalysisFragNewKot.onShareClick(host as AnalysisFragNewKot, view)
            }
            // Kind 4 inflates a new menu layout on every click and wires its three items to other
            // listener classes, each with its own kind number.
            4 -> with(host as FlashCardActivityNew) {
                val menuView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(LayoutIds.layout_flashcardmenu, null)
                val save = menuView.findViewById<TextView>(ViewIds.saveToReviseLater)
                // Only one of the save item and the view-again item stays visible, chosen by
                // viewModel.isViewAgain.
                if (viewModel.isViewAgain) {
                    save.visibility = View.GONE
                    menuView.findViewById<TextView>(ViewIds.viewAgain).visibility = View.VISIBLE
                } else {
                    menuView.findViewById<TextView>(ViewIds.viewAgain).visibility = View.GONE
                    save.visibility = View.VISIBLE
                }
                // When isSaved is true the save item shows the saved bookmark icon and the saved
                // text; otherwise it shows the grey icon and the plain label.
                if (isSaved) {
                                firebaseAnalytics.logEvent("FlashCardScr_Save_click", null)
                save.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.ic_bookmark_saved,
                    0, 0, 0
                )
                save.text = getString(StringIds.saved_to_my_list)
                } else {
                    isSaved = false
                    save.text = "Save to Revise Later"
                    save.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableIds.ic_save_grey,
                        0, 0, 0
                    )
                }
                // subCourseId wins whenever it is non-null; courseId is used only when subCourseId
                // is null, so the access check runs against the more specific id.
                val contentId = subCourseId ?: courseId
                // Without save access the save item is hidden, even if the isViewAgain branch
                // above made it visible.
                if (!CommonUtil.hasSaveAccess(userCacheManager, contentId)) {
                    menuView.findViewById<TextView>(ViewIds.saveToReviseLater).visibility = View.GONE
                }
                // The numbers 12 and 16 are kinds read by those listener classes, not by this one.
                menuView.findViewById<TextView>(ViewIds.saveToReviseLater)
                    .setOnClickListener(MultiActionClickListener(this, 12))
                menuView.findViewById<TextView>(ViewIds.viewAgain)
                    .setOnClickListener(CourseActionListener(this, 16))
                menuView.findViewById<TextView>(ViewIds.reportProblem)
                    .setOnClickListener(CourseClickListener(this, 12))
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of the
                // inflated menu.
                popupWindow = PopupWindow(menuView, -2, -2)
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                Log.e(
                    "ooooo",
                    "ppp=" + (binding as FlashCardBinding).ivMenu.y + "__"
                            + (binding as FlashCardBinding).ivMenu.x
                )
                // A background drawable is set so that touches outside a focusable popup dismiss
                // it; the transparent color leaves the menu layout's own look unchanged.
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.showAtLocation((binding as FlashCardBinding).ivMenu, 0, 660, 180)
                popupWindow.showAsDropDown((binding as FlashCardBinding).ivMenu)
            }
            5 -> {
                                (host as CongratulationScreenActivity).finish()
            }
            // Kind 6 does nothing while the coupon title text contains "Coupon codes"; otherwise
            // it may show a referral dialog and then always opens the coupon sheet.
            6 -> with(host as SelectPlanFragment) {
                                if ((binding!! as FragmentSelectPlanBinding).tvCouponTitle.text.toString().contains("Coupon codes")) {
                } else {
                    // When referralCodeStatus is 1, a dialog about the missing referral code is
                    // shown, and the coupon sheet below still opens in the same click because this
                    // branch does not return.
                    if (viewModel.referralCodeStatus == 1) {
                        val builder = Dialog(requireContext())
                        val dialogBinding = NoReferralCodeDialogBinding.inflate(
                            layoutInflater
                        )
                        builder.setCancelable(true)
                        builder.setContentView(dialogBinding.root)
                        (dialogBinding.tvOk as View).setOnClickListener(
                            DialogDismissListener(builder, 1)
                        )
                        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        builder.show()
                    }
                    // The analytics event name depends on which view was clicked: tvApplyReferral
                    // logs one event, and any other view logs the "_end" variant.
                    if (view.id == ViewIds.tvApplyReferral) {
                        firebaseAnalytics.logEvent("Sub_input_have_a_referral_code", null)
                    } else {
                        firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_end", null)
                    }
                    val couponBottomSheetDialog = BottomSheetDialog(
                        requireActivity(),
                        StyleIds.AppBottomSheetDialogTheme3
                    )
                    val bottomSheetView = View.inflate(
                        requireContext(),
                        LayoutIds.dialog_apply_coupon,
                        null
                    )
                    couponBottomSheetDialog.setContentView(bottomSheetView)
                    // The sheet is expanded at once, so its full content shows without a drag.
                    couponBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // The failure message starts hidden each time the sheet is built.
                    bottomSheetView.findViewById<TextView>(ViewIds.tvCouponFailMsg).visibility =
                        View.GONE
                    val etCoupon =
                        bottomSheetView.findViewById<EditText>(ViewIds.etCoupon)
                    val tvOR = bottomSheetView.findViewById<TextView>(ViewIds.tvOR)
                    val rvCoupons =
                        bottomSheetView.findViewById<RecyclerView>(ViewIds.rvCoupons)
                    val progressWheel =
                        bottomSheetView.findViewById<ProgressWheel>(ViewIds.progress_wheel)
                    val tvTotalAmount =
                        bottomSheetView.findViewById<TextView>(ViewIds.tvTotalAmount)
                    rvCoupons.layoutManager = LinearLayoutManager(requireContext())
                    // The task runs 1000 ms later on the current thread's looper; myLooper() is
                    // asserted non-null, which holds on the main thread where clicks are
                    // delivered.
                    Handler(Looper.myLooper()!!).postDelayed(
                        androidx.lifecycle.b(5, this, tvTotalAmount), 1000
                    )
                    val paramsBuilder = CommonParams.Builder()
                    androidx.compose.material3.D.j(
                        userCacheManager, paramsBuilder, "token", "apiKey",
                        "YOUR_API_KEY"
                    )
                    // The currency comes from the loaded plans response; both value and body are
                    // asserted non-null, so a click before the plans arrive throws
                    // NullPointerException.
                    paramsBuilder.add(
                        viewModel.plansResponse.value!!.body()!!.currencyType,
                        "currentCurrencyType"
                    )
                    val commonParams = CommonParams(paramsBuilder)
                    // The spinner starts before the request is queued; enqueue returns at once, so
                    // the sheet is shown while the coupons are still loading.
                    progressWheel.visibility = View.VISIBLE
                    progressWheel.startSpinning()
                    val call = RestClient.getApi()
                        .getAvailableCoupons(commonParams.map)
                    // The callback is given the spinner, the OR label, the list, the sheet, the
                    // activity and the params' string form to work with when the response arrives.
                    call.enqueue(
                        CouponsCallback(
                            progressWheel,
                            tvOR,
                            rvCoupons,
                            this,
                            couponBottomSheetDialog,
                            requireActivity(),
                            commonParams.toString()
                        )
                    )
                    // The apply button gets the coupon EditText and the sheet through
                    // ApplyCouponClickListener, so the typed code is read only when that button is
                    // pressed.
                    bottomSheetView.findViewById<TextView>(ViewIds.tvApplyCoupon)
                        .setOnClickListener(
                            ApplyCouponClickListener(
                                etCoupon,
                                couponBottomSheetDialog,
                                this
                            )
                        )
                    // The sheet is shown only while the activity is neither finishing nor
                    // destroyed; any exception from show() is printed instead of crashing the
                    // click.
                    try {
                        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                            couponBottomSheetDialog.show()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                                // This branch covers every kind other than 0 to 6, so host must be
                                // an Activity.
                                val url = com.truecaller.android.sdk.R.string.sdk_disclaimer_url
        val activity = host as Activity
        // The resolved string is parsed as a Uri and opened with ACTION_VIEW, so the system picks
        // the handling app; with no handler installed, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(url))))
            }
        }
    }
}
