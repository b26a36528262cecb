/*
 * Binds a layout that must hold ivImage, tv1, tv2 and tvAttempt, and fails on the first one that
 * is absent. The image and tvAttempt are exposed through loosely typed fields, and variant records
 * which root type getRoot casts to.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class AttemptBinding implements ViewBinding {

    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    /**
     * Typed Object so different variants can store different things here; bind stores the
     * ImageView.
     */
    @NonNull
    public final Object content;

    @NonNull
    public final View tvAttempt;

    public AttemptBinding(int variant, View tvAttempt, ViewGroup rootView, Object content) {
        this.variant = variant;
        this.rootView = rootView;
        this.content = content;
        this.tvAttempt = tvAttempt;
    }

    @NonNull
    public static AttemptBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the ID that just failed, so the exception names that view. For
        // example, if tv2 is the first null result, the message carries tv2's resource name.
        missingId: {
            id = R.id.ivImage;
            ImageView ivImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv1;
            // tv1 and tv2 are only required to be present; no reference to them is kept.
            if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
                break missingId;
            }

            id = R.id.tv2;
            if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
                break missingId;
            }

            id = R.id.tvAttempt;
            TextView tvAttempt = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvAttempt == null) {
                break missingId;
            }

            // Variant 2 sends getRoot to its CardView branch, so a root of any other type throws
            // ClassCastException here.
            return new AttemptBinding(2, tvAttempt, (CardView) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return (RelativeLayout) rootView;
            default:
                return (CardView) rootView;
        }
    }
}
