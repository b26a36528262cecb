/*
 * Binds a ConstraintLayout-rooted layout that must contain ivIcon, tv1 and tvreAttempt, keeping
 * only the icon, and records a layoutType that getRoot uses to choose the cast for the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ReAttemptBinding implements ViewBinding {
    /**
     * Supplied by the caller. bind always passes 0, and any other value makes getRoot cast the
     * root to LinearLayout, so a caller passing a non-zero value must give a LinearLayout root.
     */
    public final int layoutType;
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View iconImage;

    public ReAttemptBinding(int layoutType,@NonNull View iconImage,@NonNull ViewGroup rootView) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    /**
     * ivIcon is reassigned to hold the id being checked, so the exception names the first id whose
     * result was null; tv1 and tvreAttempt are checked but not stored.
     */
    public static ReAttemptBinding bind(@NonNull View rootView) {
        int ivIcon = ViewIds.ivIcon;
        ImageView iconImage = (ImageView) g.t(ivIcon, rootView);
        if (iconImage != null) {
            ivIcon = ViewIds.tv1;
            if (((TextView) g.t(ivIcon, rootView)) != null) {
                ivIcon = ViewIds.tvreAttempt;
                if (((TextView) g.t(ivIcon, rootView)) != null) {
                    return new ReAttemptBinding(0,iconImage, (ConstraintLayout) rootView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(ivIcon);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public final View getRoot() {
        switch (layoutType){
            case 0:
                return (ConstraintLayout)this.rootView;
            default:
                return (LinearLayout)rootView;
        }
    }
}
