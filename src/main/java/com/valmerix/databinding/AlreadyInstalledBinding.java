/*
 * Inflates one dialog layout with no parent and checks its four required text views in a fixed
 * order. If all are present, it returns them with the LinearLayout root as a binding tagged
 * variant 0. The first ID whose result from g.t is null stops the chain and is named in the
 * exception. getRoot returns the stored root for any variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class AlreadyInstalledBinding implements ViewBinding {
    public final TextView cancelButton;
    public final TextView switchAppText;
    public final TextView descriptionText;
    public final TextView titleText;
    // Selects which of the shared layouts this binding was made for
    public final int variant;
    public final LinearLayout rootView;

    /**
     * Arguments fill the fields by position, not by declaration order: cancelButton,
     * descriptionText, switchAppText, then titleText.
     */
    public AlreadyInstalledBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, int i) {
        this.variant = i;
        this.rootView = linearLayout;
        this.cancelButton = textView;
        this.descriptionText = textView2;
        this.switchAppText = textView3;
        this.titleText = textView4;

    }

    public static AlreadyInstalledBinding inflate(LayoutInflater layoutInflater) {
        // There is no parent and attachToRoot is false, so the root comes back detached and the
        // caller must add it to a window or container itself.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_valmerix_already_installed, (ViewGroup) null, false);
        int id = ViewIds.tvCancel;
        TextView textView = (TextView) g.t(id, inflate);

        if (textView != null) {
            id = ViewIds.tvDescription;
            TextView textView2 = (TextView) g.t(id, inflate);

            if (textView2 != null) {
                id = ViewIds.tvSwitchApp;
                TextView textView3 = (TextView) g.t(id, inflate);

                if (textView3 != null) {
                    id = ViewIds.tvTitle;
                    TextView textView4 = (TextView) g.t(id, inflate);

                    if (textView4 != null) {
                        return new AlreadyInstalledBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, 0);
                    }
                }
            }
        }
        // id still holds the last ID tried, so the message names the first view found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
