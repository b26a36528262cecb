/*
 * Binds the notification-permission dialog's views into a ViewBinding with two variants.
 * inflateNotificationPermission inflates the layout, confirms each required id in order and builds
 * variant 1 with a ConstraintLayout root. The other constructor builds variant 0 around a
 * RelativeLayout, a CardView and a PlaceholderRetryBinding. getRoot relies on variant to cast root
 * back to the matching layout class.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class NotificationPermissionBinding implements ViewBinding {
    public final TextView allowButton;
    public final TextView cancelButton;
    public final View cardView;
    public final ImageView imageView;
    /**
     * Declared as Object because variant 1 stores a TextView here and variant 0 stores a
     * PlaceholderRetryBinding, so callers must check variant before casting it.
     */
    public final Object descriptionView;
    public final ViewGroup root;
    // Identifies which layout this binding was created for
    public final int variant;

    /**
     * The layout is inflated without a parent or attachment. parentReadySetGO is checked but not
     * stored, readySetStdyDesc must be a MaterialTextView, and the inflated root is cast to
     * ConstraintLayout.
     */
    public static NotificationPermissionBinding inflateNotificationPermission(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.notification_permission_new, null, false);
        int i = ViewIds.allowDgTv;
        TextView textView = (TextView) g.t(i, inflate);
        if (textView != null) {
            i = ViewIds.cancelDgTv;
            TextView textView2 = (TextView) g.t(i, inflate);
            if (textView2 != null) {
                i = ViewIds.ivImage;
                ImageView imageView = (ImageView) g.t(i, inflate);
                if (imageView != null) {
                    i = ViewIds.parentReadySetGO;
                    if (((ConstraintLayout) g.t(i, inflate)) != null) {
                        i = ViewIds.readySetStdyDesc;
                        MaterialTextView materialTextView = (MaterialTextView) g.t(i, inflate);
                        if (materialTextView != null) {
                            i = ViewIds.readySetStudyTv;
                            TextView textView3 = (TextView) g.t(i, inflate);
                            if (textView3 != null) {
                                return new NotificationPermissionBinding((ConstraintLayout) inflate, textView, textView2, imageView, materialTextView, textView3);
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of i, which is the id of the first lookup that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Only variant 0 has a RelativeLayout root, so any other value, including 1, takes the
        // ConstraintLayout cast.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * In variant 1, cardView receives the readySetStdyDesc MaterialTextView and descriptionView
     * receives the readySetStudyTv TextView.
     */
    public NotificationPermissionBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView, MaterialTextView materialTextView, TextView textView3) {
        this.variant = 1;
        this.root = constraintLayout;
        this.allowButton = textView;
        this.cancelButton = textView2;
        this.imageView = imageView;
        this.cardView = materialTextView;
        this.descriptionView = textView3;
    }

    /**
     * In variant 0, cardView holds an actual CardView and descriptionView holds the nested
     * PlaceholderRetryBinding.
     */
    public NotificationPermissionBinding(RelativeLayout relativeLayout, CardView cardView, ImageView imageView, PlaceholderRetryBinding placeholderRetryBinding, TextView textView, TextView textView2) {
        this.variant = 0;
        this.root = relativeLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.descriptionView = placeholderRetryBinding;
        this.allowButton = textView;
        this.cancelButton = textView2;
    }
}
