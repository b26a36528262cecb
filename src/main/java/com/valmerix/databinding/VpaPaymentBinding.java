/*
 * Reuses one ViewBinding type for a VPA payment layout, a filter dialog layout and a LinearLayout
 * layout built through the three-argument constructor, with layoutType selecting the root cast in
 * getRoot. vpaInput and payNowButton change meaning from layout to layout, so callers must know
 * which factory or constructor produced an instance. Both factories stop at the first id whose
 * result is null and throw a NullPointerException naming it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VpaPaymentBinding implements ViewBinding {
    public final int layoutType;
    public final ViewGroup rootView;
    /**
     * The pay-now TextView from bind, the FilterSheetBinding from inflate, or the close TextView
     * passed to the LinearLayout constructor.
     */
    public final Object payNowButton;
    /**
     * The vpa EditText from bind, the rvFilterList RecyclerView from inflate, or a
     * RoundedImageView from the LinearLayout constructor.
     */
    @NonNull
    public final View vpaInput;

    public VpaPaymentBinding(int layoutType, View vpaInput, ViewGroup rootView, Object payNowButton) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.payNowButton = payNowButton;
        this.vpaInput = vpaInput;
    }

    /**
     * Requires button_pay_now, tvVPALabel and vpa, keeping the first and last. The root is cast to
     * RelativeLayout, and layoutType 4 sends getRoot to its RelativeLayout default.
     */
    public static VpaPaymentBinding bind(@NonNull View rootView) {
        int buttonPayNow = ViewIds.button_pay_now;
        TextView payNowButton = (TextView) g.t(buttonPayNow, rootView);
        if (payNowButton != null) {
            buttonPayNow = ViewIds.tvVPALabel;
            if (((TextView) g.t(buttonPayNow, rootView)) != null) {
                buttonPayNow = ViewIds.vpa;
                EditText vpaInput = (EditText) g.t(buttonPayNow, rootView);
                if (vpaInput != null) {
                    return new VpaPaymentBinding(4,vpaInput,(android.widget.RelativeLayout) rootView, payNowButton);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(buttonPayNow);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates dialog_ask_filter without a parent. The llButtons view is handed to
     * FilterSheetBinding.bindActions before the remaining ids are checked, and the binding it
     * returns is stored in payNowButton. rgDarkMode and tvDialogTitle only have to be non-null,
     * and the root is cast to NestedScrollView, matching case 1 of getRoot.
     */
    public static VpaPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.dialog_ask_filter, null, false);
        int llButtons = ViewIds.llButtons;
        View buttons = g.t(llButtons, root);
        if (buttons != null) {
            FilterSheetBinding binding = FilterSheetBinding.bindActions(buttons);
            llButtons = ViewIds.rgDarkMode;
            if (g.t(llButtons, root) != null) {
                llButtons = ViewIds.rvFilterList;
                RecyclerView filterList = (RecyclerView) g.t(llButtons, root);
                if (filterList != null) {
                    llButtons = ViewIds.tvDialogTitle;
                    if (g.t(llButtons, root) != null) {
                        return new VpaPaymentBinding(1,filterList,(NestedScrollView) root, binding);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(llButtons);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Neither factory here produces cases 0 and 2; those apply only to instances built directly
     * with those values through the first constructor.
     */
    @NonNull
    @Override
    public final View getRoot() {
        switch (layoutType){
            case 0:
                return (CardView)this.rootView;
            case 1:
                return (NestedScrollView)this.rootView;
            case 2:
                return (ConstraintLayout)this.rootView;
            case 3:
                return (LinearLayout)this.rootView;
            default:
                return (RelativeLayout)this.rootView;
        }
    }

    public VpaPaymentBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivGif, @NonNull TextView btCloseDialog) {
        this.layoutType=3;
        this.rootView = rootView;
        this.vpaInput = ivGif;
        this.payNowButton = btCloseDialog;
    }
}
