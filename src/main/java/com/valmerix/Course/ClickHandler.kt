/*
 * Routes click events from many screens through one View.OnClickListener, with the behaviour
 * chosen by an integer code given at construction. Each branch of onClick casts the two untyped
 * payload objects to the types that branch expects. Whoever creates the listener must pair the
 * code with matching objects, or a ClassCastException is thrown on click. The branches dismiss
 * dialogs, update a day set and a click counter, start activities, log analytics events and send a
 * report request. Nothing is stored here between clicks; any lasting state lives in the passed
 * adapters, activities or preferences.
 */
package com.valmerix.Course

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.PaymentCardsActivity
import com.valmerix.StringIds
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.HomeActivity_Depriicated
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.activity.WebViewActivity
import com.valmerix.adapter.SelectionPresenter
import com.valmerix.adapter.EnrolledCourseAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.CalendarSheetBinding
import com.valmerix.databinding.FilterSheetBinding
import com.valmerix.databinding.ReportUserDialogBinding
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.PackageItem
import com.valmerix.home.HomeActivity
import com.valmerix.model.MyPurchaseNew
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * functionIndex selects the branch in onClick, and obj1 and obj2 stay opaque until that branch
 * casts them. Codes other than 0 to 12 fall to the else branch, which expects an Activity and a
 * BottomSheetDialog.
 */
class ClickHandler (val functionIndex: Int, val obj1: Any?, val obj2: Any?) : View.OnClickListener {

    /**
     * Shortcut for selection clicks: the code is fixed to 7, so the adapter goes into obj1 and the
     * item into obj2.
     */
    constructor(adapter: SelectionPresenter, index: Int, item: ContentItem) : this(7, adapter, item)

    override fun onClick(v: View?) {
        when (functionIndex) {
            7 -> {
                val adapter = obj1 as SelectionPresenter
                val currentItem = obj2 as ContentItem
                // The selection is only forwarded to the adapter's callback; nothing else changes
                // here.
                adapter.callback.onItemSelected(currentItem)

            }
            1 -> {
                val giftSuccessDialog = obj1 as Dialog
                val activity = obj2 as PaymentCardsActivity
                // The dialog is dismissed before the activity finishes so its window is not left
                // attached. The result is set before finish so the caller receives RESULT_OK, and
                // overridePendingTransition(0, 0) suppresses the exit animation.
                giftSuccessDialog.dismiss()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
            2 -> {
                val courseCallback = obj1 as CategoryCourseActivity.CategoryCourseCallback
                // The category may be null and is passed to the activity's handler unchanged.
                val category = obj2 as String?
                courseCallback.activity.onCategoryClick(category)
            }
            0 -> {
                val adapterBinding = obj1 as CalendarSheetBinding
                @Suppress("UNCHECKED_CAST")
                val calenderDays = obj2 as HashSet<Int>
                // Keeps the day set in step with the checkboxes. Checking this day while all-days
                // is ticked first empties the set and unticks all-days, so the set then holds only
                // STATUS_DAY. Unchecking removes only STATUS_DAY and leaves the other days. Adding
                // twice has no effect because the set is a HashSet.
                if ((adapterBinding.daySixCheckBox as CheckBox).isChecked) {
                    if ((adapterBinding.allDaysCheckBox as CheckBox).isChecked) {
                        calenderDays.clear()
                        (adapterBinding.allDaysCheckBox as CheckBox).isChecked = false
                    }
                    calenderDays.add(STATUS_DAY)
                } else {
                    calenderDays.remove(STATUS_DAY)
                }
            }
            3 -> {
                // Delegates to a static handler and passes the clicked view, so the handler can
                // tell which sheet item was tapped.
                ContentDisplayActivity.onBottomSheetClick(obj1 as ContentDisplayActivity, obj2 as BottomSheetDialog, v)
            }
            4 -> {
                val whatsappPopUpRes = obj1 as HomeActivity_Depriicated
                val str = obj2 as String?
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.setPackage("com.whatsapp")
                intent.putExtra("android.intent.extra.TEXT", str)
                try {
                    whatsappPopUpRes.startActivity(intent)
                } catch (unused: ActivityNotFoundException) {
                    Toast.makeText(whatsappPopUpRes, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                val subscriptionPaymentBaseClass = obj1 as SubscriptionPaymentBaseClass
                val tempPeopleUsing = obj2 as Dialog?
                if (!subscriptionPaymentBaseClass.isFinishing && !subscriptionPaymentBaseClass.isDestroyed && tempPeopleUsing != null && tempPeopleUsing.isShowing) {
                    tempPeopleUsing.dismiss()
                }
            }
            6 -> {
                val adapter = obj1 as EnrolledCourseAdapter
                val viewHolder = obj2 as RecyclerView.ViewHolder
                // clickCount saturates at 2. The first click moves it from 0 to 1, and the second
                // from 1 to 2, which hides the animation. Later clicks leave it at 2 and hide the
                // already hidden view again.
                if (adapter.clickCount < 2) {
                    adapter.clickCount++
                }
                if (adapter.clickCount == 2) {
                    // This step casts the holder to the grid view holder, so this code only suits
                    // that holder type.
                    val binding = (viewHolder as EnrolledCourseAdapter.GridCourseViewHolder).binding
                    if ((binding.ivHideReferral as LottieAnimationView).isAnimating) {
                        (binding.ivHideReferral as LottieAnimationView).cancelAnimation()
                    }
                    (binding.ivHideReferral as LottieAnimationView).visibility = View.GONE
                }

                // The count is written on every click, including once it is capped, so the stored
                // value always equals clickCount.
                adapter.prefs.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()

                val absoluteAdapterPosition = viewHolder.bindingAdapterPosition
                // The course click is forwarded after the hint handling, whatever the count.
                adapter.listener.onCourseClick(absoluteAdapterPosition, v)
            }
            8 -> {
                val docViewerActivity = obj1 as DocViewerActivity
                val filterSheetBinding = obj2 as FilterSheetBinding
                // Text size grows in steps of 25 while below 150. From 100 it goes to 125 and then
                // 150, and a click at 150 does nothing, not even logging. The seek bar advances by
                // one per step so it tracks the size.
                if (docViewerActivity.textSize < 150) {
                    docViewerActivity.textSize = docViewerActivity.textSize + 25
                    (filterSheetBinding.contentView as SeekBar).progress = (filterSheetBinding.contentView as SeekBar).progress + 1
                    docViewerActivity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_inc", null)
                    docViewerActivity.applyTextSize()
                }
            }
            9 -> {
                val homeActivity = obj1 as HomeActivity
                val iconPopUp = obj2 as BottomSheetDialog
                // The click is logged and the popup closed before the policy page opens in the
                // in-app web view.
                homeActivity.homeViewModel.firebaseAnalytics.logEvent("Popup_NeedHelp_PrivacyPolicy_click", null)
                iconPopUp.dismiss()
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val packageManager = homeActivity.packageManager
                intent.data = Uri.parse("https://app.example/privacypolicy")
                val intent3 = Intent(homeActivity, WebViewActivity::class.java)
                intent3.putExtra("url", "https://app.example/privacypolicy")
                homeActivity.startActivity(intent3)
                if (intent.resolveActivity(packageManager) == null) {
                    Toast.makeText(homeActivity, StringIds.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            10 -> {
                val packageItem = obj1 as PackageItem
                val plansPurchaseFragment = obj2 as PlansPurchaseFragment
                // A bundleId of 0 makes this click do nothing.
                if (packageItem.bundleId != 0) {
                    val bundle = Bundle()
                    // Category id and name come from the default preferences, with "0" when either
                    // is missing. courseId is always "0" for package purchases.
                    bundle.putString("catId", plansPurchaseFragment.prefsProvider().getDefaultPreferences().getString("catId", "0"))
                    bundle.putString("catName", plansPurchaseFragment.prefsProvider().getDefaultPreferences().getString("catName", "0"))
                    bundle.putInt("bundleId", packageItem.bundleId)
                    bundle.putString("courseId", "0")
                    val intent = Intent(plansPurchaseFragment.requireActivity(), PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    // FLAG_ACTIVITY_REORDER_TO_FRONT is set only when REORDER_TASKS is granted, so
                    // an existing payment screen is brought forward instead of another being
                    // stacked.
                    if (ContextCompat.checkSelfPermission(plansPurchaseFragment.requireActivity(),
                            Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                    plansPurchaseFragment.startActivity(intent)
                    // The !! throws if firebaseAnalytics is null, and by then the payment activity
                    // has already been started.
                    plansPurchaseFragment.firebaseAnalytics!!.logEvent("PackageScr_BuyPackage", null)
                }
            }
            11 -> {
                val myPurchasesActivityK = obj1 as MyPurchasesActivityK
                val myPurchaseNew = obj2 as MyPurchaseNew
                // Passes a fixed first argument of 1 and the label "Multiple Courses" along with
                // the purchase id and title.
                myPurchasesActivityK.shareOnPlatform(1, myPurchaseNew.purchaseId, myPurchaseNew.purchaseTitle, "Multiple Courses")
            }
            12 -> {
                val reportUserDialogBinding = obj1 as ReportUserDialogBinding
                val newCompProfileActivity = obj2 as NewCompProfileActivity
                // Input that is only whitespace trims to empty and is ignored, which leaves the
                // dialog open.
                val trim = (reportUserDialogBinding.first as EditText).text.toString().trim()
                if (!TextUtils.isEmpty(trim)) {
                    if (newCompProfileActivity.reportDialog != null) {
                        newCompProfileActivity.reportDialog!!.dismiss()
                    }
                    val build = CommonParams.Builder()
                    // puts the user's token and the api key into the params
                    androidx.compose.material3.D.j(newCompProfileActivity.userCacheManager, build, "token", "apiKey", "YOUR_API_KEY")
                    // add takes the value first and the key second.
                    build.add(newCompProfileActivity.userId, "userId")
                    build.add(trim, "comment")
                    val commonParams = CommonParams(build)
                    // The request runs asynchronously. The callback receives the activity and the
                    // params' string form, and the dialog is already closed before any response
                    // arrives.
                    RestClient.getApiService().reportUser(commonParams.getParams()).enqueue(NewCompProfileActivity.ReportUserCallback(newCompProfileActivity, commonParams.toString()))
                }

            }
            else -> {
                // Handles every code not listed above. It shows a thank-you toast, logs the
                // confirmation and closes the sheet.
                val activity = obj1 as Activity
                val bottomSheetDialog = obj2 as BottomSheetDialog
                Toast.makeText(activity, activity.getString(StringIds.thank_you_confirmation), Toast.LENGTH_LONG).show()
                FirebaseAnalytics.getInstance(activity).logEvent("LearnScr_are_you_pre_popup_yes", null)
                bottomSheetDialog.dismiss()
            }
        }
    }

    companion object {
        /**
         * The value added to and removed from the day set by the sixth-day checkbox in branch 0.
         */
        private const val STATUS_DAY = 6
    }
}
