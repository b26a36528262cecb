/*
 * Holds a locked-content message's views for several root layouts, with layoutType choosing the
 * cast in getRoot. bind wraps an existing LinearLayout as type 0 and uses the root itself as
 * lockIcon. inflate builds dialog_locked_content as type 1 with a RelativeLayout root, and a third
 * constructor fixes type 2 for a ConstraintLayout. Each factory checks its required views in order
 * and throws naming the first one missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class LockedContentBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class was bound
    public final int layoutType;
    public final ViewGroup rootView;
    public final TextView content;
    public final TextView contentDescription;
    public final TextView gotIt;
    /**
     * Typed View because bind stores the root layout here, inflate an ImageView and the type 2
     * constructor a TextView.
     */
    public final View lockIcon;

    /**
     * layoutType must match rootView's class or getRoot throws ClassCastException: 0 is
     * LinearLayout, 1 is RelativeLayout, 2 is ConstraintLayout and any other value is CardView.
     */
    public LockedContentBinding(ViewGroup rootView, View lockIcon, TextView content,
            TextView contentDescription, TextView gotIt, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.lockIcon = lockIcon;
        this.content = content;
        this.contentDescription = contentDescription;
        this.gotIt = gotIt;
    }

    // The fifth view is not kept by this binding
    public LockedContentBinding(ConstraintLayout rootView, TextView content,
            TextView contentDescription, TextView gotIt, TextView unusedView, TextView lockIcon) {
        layoutType = 2;
        this.rootView = rootView;
        this.content = content;
        this.contentDescription = contentDescription;
        this.gotIt = gotIt;
        this.lockIcon = lockIcon;
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (CardView) rootView;
        }
    }

    public static LockedContentBinding bind(View rootView) {
        // The cast comes before the lookups, so a root of another class fails with
        // ClassCastException before any view is checked.
        LinearLayout root = (LinearLayout)rootView;
        int id = ViewIds.tvClaimOffer;
        TextView tvClaimOffer = (TextView)androidx.browser.trusted.g.t(id, rootView);
        if (tvClaimOffer != null) {
            id = ViewIds.tvWaterMark;
            TextView tvWaterMark = (TextView)androidx.browser.trusted.g.t(id, rootView);
            if (tvWaterMark != null) {
                id = ViewIds.tvWaterMarkTitle;
                TextView tvWaterMarkTitle = (TextView)androidx.browser.trusted.g.t(id, rootView);
                if (tvWaterMarkTitle != null) {
                    // The tvClaimOffer, tvWaterMark and tvWaterMarkTitle results fill content,
                    // contentDescription and gotIt, and the root doubles as lockIcon.
                    return new LockedContentBinding(root, root, tvClaimOffer, tvWaterMark, tvWaterMarkTitle, 0);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LockedContentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the result is a standalone tree, which is later cast to
        // RelativeLayout and tagged 1.
        View root = inflater.inflate(LayoutIds.dialog_locked_content, null, false);
        int id = ViewIds.ivlock;
        ImageView ivlock = (ImageView)androidx.browser.trusted.g.t(id, root);
        if (ivlock != null) {
            id = ViewIds.tvContent;
            TextView tvContent = (TextView)androidx.browser.trusted.g.t(id, root);
            if (tvContent != null) {
                id = ViewIds.tvContentDescription;
                TextView contentDescription = (TextView)androidx.browser.trusted.g.t(id, root);
                if (contentDescription != null) {
                    id = ViewIds.tvGotIt;
                    TextView gotIt = (TextView)androidx.browser.trusted.g.t(id, root);
                    if (gotIt != null) {
                        return new LockedContentBinding((RelativeLayout)root, ivlock, tvContent, contentDescription, gotIt, 1);
                    }
                }
            }
        }
        // id holds whichever of ivlock, tvContent, tvContentDescription or tvGotIt was checked
        // last, which is the one that failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
