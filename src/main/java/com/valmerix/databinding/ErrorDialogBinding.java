/*
 * Serves two layouts through one binding type. bind checks five children of an existing view whose
 * root must be a CardView and tags the result variant 4. inflate builds a parentless layout,
 * checks five other children and tags the result variant 5 with a ConstraintLayout root. The
 * variant passed to the constructor decides which cast getRoot applies, so it has to match the
 * real type of rootView. The three child slots hold different views depending on which factory
 * made the object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ErrorDialogBinding implements ViewBinding {
    // Selects which of the shared layouts this binding was made for, and so the root view's type
    public final int variant;
    public final ViewGroup rootView;

    public final View iconView;
    /**
     * Declared as Object because its type depends on the path: bind stores an ImageView here and
     * inflate stores a TextView.
     */
    public final Object detailView;
    /**
     * Holds the last child each factory checks, a TextView on both paths but a different view on
     * each.
     */
    public final Object actionView;

    public ErrorDialogBinding(int variant, View iconView, ViewGroup rootView, Object detailView, Object actionView) {
        this.variant = variant;
        this.rootView = rootView;
        this.iconView = iconView;
        this.detailView = detailView;
        this.actionView = actionView;
    }

    public static ErrorDialogBinding bind(View view) {
        // id is reassigned before each check so that, on failure, the thrown message names the
        // first ID whose result came back null.
        int id = ViewIds.ivArrow;
        ImageView imageView = (ImageView) g.t(id, view);
        if (imageView != null) {
            id = ViewIds.ivTarget;
            ImageView imageView2 = (ImageView) g.t(id, view);
            if (imageView2 != null) {
                id = ViewIds.tv1;
                TextView textView = (TextView) g.t(id, view);
                if (textView != null) {
                    id = ViewIds.tv2;
                    TextView textView2 = (TextView) g.t(id, view);
                    if (textView2 != null) {
                        id = ViewIds.tvAttempt;
                        TextView textView3 = (TextView) g.t(id, view);
                        if (textView3 != null) {
                            // tv1 and tv2 must be present for the binding to succeed but are not
                            // kept. Variant 4 makes getRoot cast to CardView, so the view passed
                            // in must be one, or this cast throws ClassCastException.
                            return new ErrorDialogBinding(4, imageView, (CardView) view, imageView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ErrorDialogBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.truecaller_error_dialog, (ViewGroup) null, false);
        int id = ViewIds.ivError;
        ImageView imageView = (ImageView) g.t(id, inflate);
        if (imageView != null) {
            id = ViewIds.tvPhoneConnectTitle;
            TextView textView = (TextView) g.t(id, inflate);
            if (textView != null) {
                id = ViewIds.tvRetryNumber;
                TextView textView2 = (TextView) g.t(id, inflate);
                if (textView2 != null) {
                    id = ViewIds.tvSwitchModeMessage;
                    TextView textView3 = (TextView) g.t(id, inflate);
                    if (textView3 != null) {
                        id = ViewIds.tvloginWithOTP;
                        TextView textView4 = (TextView) g.t(id, inflate);
                        if (textView4 != null) {
                            // Variant 5 has no case of its own, so getRoot falls to the default
                            // branch and casts to ConstraintLayout, matching the cast made here.
                            return new ErrorDialogBinding(5, imageView, (ConstraintLayout) inflate, textView2, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Cases 0 to 3 are reached only through the public constructor. A variant whose case names
        // the wrong type for rootView throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            case 1:
                return (NestedScrollView) this.rootView;
            case 2:
                return (RelativeLayout) this.rootView;
            case 3:
                return (LinearLayout) this.rootView;
            case 4:
                return (CardView) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
