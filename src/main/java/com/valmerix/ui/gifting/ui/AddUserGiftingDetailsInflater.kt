/*
 * Inflates the gift-recipient layout and builds its binding by hand, failing fast when a required
 * view is absent. Each lookup first records its id in missingId, and a null result from g.t jumps
 * out of the labelled run block to a single throw that names that id. Several views are only
 * checked for presence and are not kept. Only the views the binding constructor takes are held,
 * and the binding is returned only after every check passes.
 */
package com.valmerix.ui.gifting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.browser.trusted.g
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.LayoutGiftEnterUserDetailBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

object AddUserGiftingDetailsInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutGiftEnterUserDetailBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): LayoutGiftEnterUserDetailBinding {
        // Inflating with attach set to false returns the layout's own root rather than the
        // container, and the next line attaches it by hand when asked.
        val root = inflater.inflate(LayoutIds.layout_gift_enter_user_detail, container, false)
        // Throws NullPointerException if attachToParent is true and container is null.
        if (attachToParent) container!!.addView(root)
        // Every required child view must exist; the first missing id is reported.
        var missingId = ViewIds.constTV
        // Because run is inline, the return below leaves invoke directly, while return@lookup
        // leaves only this block and falls through to the throw.
        run lookup@{
            if (g.t<ConstraintLayout>(missingId, root) == null) return@lookup
            missingId = ViewIds.cvProceedToPay
            if (g.t<CardView>(missingId, root) == null) return@lookup
            missingId = ViewIds.etEmailGift
            val emailEdit = g.t<TextInputEditText>(missingId, root) ?: return@lookup
            missingId = ViewIds.etNameGift
            val nameEdit = g.t<TextInputEditText>(missingId, root) ?: return@lookup
            missingId = ViewIds.etPhoneGift
            val phoneEdit = g.t<TextInputEditText>(missingId, root) ?: return@lookup
            missingId = ViewIds.filledTextFieldEmail
            val emailLayout = g.t<TextInputLayout>(missingId, root) ?: return@lookup
            missingId = ViewIds.filledTextFieldGiftName
            val nameLayout = g.t<TextInputLayout>(missingId, root) ?: return@lookup
            missingId = ViewIds.filledTextFieldPhone
            val phoneLayout = g.t<TextInputLayout>(missingId, root) ?: return@lookup
            missingId = ViewIds.imageView19
            val imageView19 = g.t<ImageView>(missingId, root) ?: return@lookup
            missingId = ViewIds.llPayNow
            if (g.t<LinearLayout>(missingId, root) == null) return@lookup
            missingId = ViewIds.parentMain
            if (g.t<ConstraintLayout>(missingId, root) == null) return@lookup
            missingId = ViewIds.rlProceedToPay
            if (g.t<RelativeLayout>(missingId, root) == null) return@lookup
            missingId = ViewIds.scrollView2
            if (g.t<NestedScrollView>(missingId, root) == null) return@lookup
            missingId = ViewIds.textView18
            if (g.t<TextView>(missingId, root) == null) return@lookup
            missingId = ViewIds.textView20
            if (g.t<TextView>(missingId, root) == null) return@lookup
            missingId = ViewIds.tvProceedToPayment
            val proceedText = g.t<TextView>(missingId, root) ?: return@lookup
            missingId = ViewIds.view2
            val view2 = g.t<View>(missingId, root) ?: return@lookup
            // Throws ClassCastException unless the layout's root is a RelativeLayout, and the
            // arguments must stay in the constructor's order.
            return LayoutGiftEnterUserDetailBinding(
                root as RelativeLayout, emailEdit, nameEdit, phoneEdit,
                emailLayout, nameLayout, phoneLayout, imageView19, proceedText, view2
            )
        }
        // Reached only after the first null lookup, so the message names that one id even if later
        // views are also missing.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
