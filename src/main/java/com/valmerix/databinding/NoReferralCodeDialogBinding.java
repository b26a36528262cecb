/*
 * Inflates the no-referral-code dialog layout and checks that its title, heading and OK texts
 * exist, keeping only the OK text. inflate passes a null parent and false, so the returned root is
 * not attached anywhere and the caller must place it. bindingType tells getRoot which layout type
 * the root has, and inflate always passes 0 with a RelativeLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Ids;
import com.valmerix.Layouts;

public final class NoReferralCodeDialogBinding implements ViewBinding {
    // Selects which layout this shared binding class stands for.
    public final int bindingType;
    public final ViewGroup rootView;
    /**
     * Typed as Object, so callers must cast it back to TextView before use.
     */
    public final Object tvOk;

    public NoReferralCodeDialogBinding(int i, ViewGroup viewGroup, Object obj) {
        this.bindingType = i;
        this.rootView = viewGroup;
        this.tvOk = obj;
    }

    public static NoReferralCodeDialogBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(Layouts.dialog_no_referral_code, null, false);
        int i = Ids.tvContentTitle;
        if (((TextView) g.t(i, inflate)) != null) {
            i = Ids.tvContentTitleHeading;
            if (((TextView) g.t(i, inflate)) != null) {
                i = Ids.tvOk;
                TextView textView = (TextView) g.t(i, inflate);
                if (textView != null) {
                    return new NoReferralCodeDialogBinding(0, (RelativeLayout) inflate, (Object) textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Type 1 expects a ConstraintLayout root; every other value, including 0, casts it to
        // RelativeLayout.
        switch (this.bindingType) {
            case 0:
                return (RelativeLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            default:
                return (RelativeLayout) this.rootView;
        }
    }
}
