/*
 * Wraps a root layout and its one required TextView, tvAdditionalSavng, so callers reach the view
 * through a field. bind checks that the view exists before building the binding, and getRoot casts
 * the root according to variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class AdditionalSavingBinding implements ViewBinding {

    /**
     * Chooses the cast in getRoot: 0 means LinearLayout and any other value means
     * ConstraintLayout. bind always passes 0.
     */
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final TextView tvAdditionalSavng;

    public AdditionalSavingBinding(ViewGroup rootView, TextView tvAdditionalSavng, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.tvAdditionalSavng = tvAdditionalSavng;
    }

    @NonNull
    public static AdditionalSavingBinding bind(@NonNull View rootView) {
        int id = R.id.tvAdditionalSavng;
        TextView tvAdditionalSavng = (TextView) androidx.browser.trusted.g.t(id, rootView);
        // A null result throws, naming the missing ID's resource, instead of returning a partly
        // filled binding.
        if (tvAdditionalSavng == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new AdditionalSavingBinding((LinearLayout) rootView, tvAdditionalSavng, 0);
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
