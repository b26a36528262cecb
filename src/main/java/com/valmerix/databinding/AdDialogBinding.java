/*
 * Holds the views of an ad dialog layout for use as a ViewBinding. bind looks up a fixed series of
 * ids under an existing root, and only when every lookup is non-null does it build variant 0. The
 * five-argument constructor builds variant 2 from a different set of views. What each View field
 * holds depends on the variant, and getRoot uses the variant to choose how to cast root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class AdDialogBinding implements ViewBinding {
    public final View hideDialogIcon;
    public final View imageView;
    public final View mainText;
    public final ViewGroup root;
    public final View timerText;
    // Identifies which layout this binding was created for
    public final int variant;

    /**
     * The caller picks variant, and it must match root's real class because getRoot casts by it. A
     * variant of 0 or 1 needs a RelativeLayout and any other value needs a LinearLayout, or the
     * cast throws ClassCastException.
     */
    public AdDialogBinding(ViewGroup root, View hideDialogIcon, View imageView, View mainText, View timerText, int variant) {
        this.variant = variant;
        this.root = root;
        this.hideDialogIcon = hideDialogIcon;
        this.imageView = imageView;
        this.mainText = mainText;
        this.timerText = timerText;
    }

    /**
     * i always holds the id of the latest lookup, so if a check fails the exception can name that
     * view. The linearLayout, llInfinity2, tvAdSubText2 and tvJoinNow lookups are only checked and
     * not stored, and view itself is cast to RelativeLayout.
     */
    public static AdDialogBinding bind(View view) {
        int i = ViewIds.ivHideDialog2;
        ImageView imageView = (ImageView) g.t(i, view);
        if (imageView != null) {
            i = ViewIds.ivImage;
            ImageView imageView2 = (ImageView) g.t(i, view);
            if (imageView2 != null) {
                i = ViewIds.linearLayout;
                if (((LinearLayout) g.t(i, view)) != null) {
                    i = ViewIds.llInfinity2;
                    if (((RelativeLayout) g.t(i, view)) != null) {
                        i = ViewIds.tvAdMainText2;
                        TextView textView = (TextView) g.t(i, view);
                        if (textView != null) {
                            i = ViewIds.tvAdSubText2;
                            if (((TextView) g.t(i, view)) != null) {
                                i = ViewIds.tvJoinNow;
                                if (((TextView) g.t(i, view)) != null) {
                                    i = ViewIds.tvTimer2;
                                    TextView textView2 = (TextView) g.t(i, view);
                                    if (textView2 != null) {
                                        return new AdDialogBinding((RelativeLayout) view, imageView, imageView2, textView, textView2, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the tvTimer2 lookup is null, i
        // equals ViewIds.tvTimer2 and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Variant 2 maps by position: hideDialogIcon gets the second LinearLayout, imageView the
     * RecyclerView, timerText the plain View and mainText the TextView.
     */
    public AdDialogBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, View view, TextView textView) {
        this.variant = 2;
        this.root = linearLayout;
        this.hideDialogIcon = linearLayout2;
        this.imageView = recyclerView;
        this.timerText = view;
        this.mainText = textView;
    }
}
