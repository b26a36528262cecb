package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ContentHomeBinding
import com.valmerix.ui.activities.EditProfileActivityKot
import com.google.android.material.bottomsheet.BottomSheetDialog

// Runs one of several actions on the target, picked by the selector.
class DispatchRunnable(
    val target: Any,
    val selector: Int,
) : Runnable {
    /**
     * The selector decides which type the target is cast to, so a target paired with the wrong
     * selector throws ClassCastException. Selectors 7 to 11 and the rest were library lambdas (the
     * Facebook SDK, Material and PayU call their own copies); any selector outside 0..6 does nothing.
     */
    override fun run() {
        when (selector) {
            0 -> ContentDisplayActivity.handleDelayedRun(target as ContentDisplayActivity)
            1 -> (target as HomeActivity_Depriicated.ConnectivityReceiver).hostActivity.run {
                (binding.primaryText as ContentHomeBinding).pbEmail.visibility = View.GONE
                (binding.primaryText as ContentHomeBinding).tvEmail.text = cachedEmail
                (binding.primaryText as ContentHomeBinding).tvEmail.visibility = View.VISIBLE
            }
            2 -> (target as SearchActivity).run {
                val focused = currentFocus
                // The keyboard is hidden only when a view has focus, the search container is
                // visible and the search input is empty.
                if (focused != null && searchContainer.visibility == View.VISIBLE
                    && TextUtils.isEmpty(searchInput.text.toString())
                ) {
                    (getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(focused.windowToken, 0)
                }
            }
            3 -> {
                val activity = target as SubscriptionPaymentActivity_Depricated
                activity.loadPlanDetails(activity.planId, activity.planPrice.toString(), false)
            }
            // Dismisses only while the sheet is still showing, so a sheet already closed is left
            // alone.
            4 -> (target as BottomSheetDialog).run { if (isShowing) dismiss() }
            5 -> (target as androidx.appcompat.app.AlertDialog).dismiss()
            6 -> (target as EditProfileActivityKot).run {
                ProgressDialogHelper.showWithMessage(this, "Resizing Picture")
                // The delayed resize is posted 1500 ms later, and only when both resizeRunnable
                // and handler are non-null. Otherwise the progress dialog stays up with nothing
                // queued.
                resizeRunnable?.let { handler?.postDelayed(it, 1500) }
            }
        }
    }

}
