/*
 * Inflates the coupon-unlocked bottom sheet layout and binds its views, with variant recording
 * which of two constructors filled the fields. inflate builds a detached view tree and checks
 * seven IDs in a fixed order. On the first null result it throws with that ID's resource name; a
 * full chain yields the variant 1 shape on a ConstraintLayout root. getRoot casts the single
 * rootView field to a type picked by variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class CouponUnlockedBottomSheetBinding implements ViewBinding {
    // Tells which layout this binding was built for and so how the root is typed.
    public final int variant;
    public final View applyText;
    /**
     * Typed Object so the first constructor can store any value here; variant 1 stores the
     * TextView from tvCouponCode.
     */
    public final Object couponCodeText;
    public final ImageView backgroundImage;
    /**
     * Holds an ImageView in variant 1 but a TextView through the first constructor, so it is typed
     * View.
     */
    public final View couponTopImage;
    public final View upgradeText;
    public final ViewGroup rootView;

    /**
     * variant is taken as given. getRoot casts rootView to LinearLayout only for 0 and to
     * ConstraintLayout for anything else, so a caller passing 0 must supply a LinearLayout root.
     */
    public CouponUnlockedBottomSheetBinding(ViewGroup rootView, TextView couponTopImage, ImageView backgroundImage, View applyText, Object couponCodeText, View upgradeText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.couponTopImage = couponTopImage;
        this.backgroundImage = backgroundImage;
        this.applyText = applyText;
        this.couponCodeText = couponCodeText;
        this.upgradeText = upgradeText;
    }

    /**
     * The parameter order differs from the first constructor: here the background image comes
     * before the top image.
     */
    public CouponUnlockedBottomSheetBinding(ConstraintLayout rootView, ImageView ivBGCoupon, ImageView ivCouponTop, TextView tvApply, TextView tvCouponCode, TextView tvUpgradeNow) {
        variant = 1;
        this.rootView = rootView;
        this.backgroundImage = ivBGCoupon;
        this.couponTopImage = ivCouponTop;
        this.applyText = tvApply;
        this.couponCodeText = tvCouponCode;
        this.upgradeText = tvUpgradeNow;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public static CouponUnlockedBottomSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree is left unattached, and the root's
        // layout_ attributes are not turned into layout params; the caller must add it to a
        // container.
        View root = inflater.inflate(LayoutIds.bottom_sheet_coupon_unlocked, null, false);
        int id = ViewIds.ivBGCoupon;
        ImageView _ivBGCoupon = (ImageView) androidx.browser.trusted.g.t(id, root);
        if (_ivBGCoupon != null) {
            id = ViewIds.ivCouponTop;
            ImageView _ivCouponTop = (ImageView) androidx.browser.trusted.g.t(id, root);
            if (_ivCouponTop != null) {
                id = ViewIds.tvApply;
                TextView _tvApply = (TextView) androidx.browser.trusted.g.t(id, root);
                if (_tvApply != null) {
                    id = ViewIds.tvCouponCode;
                    TextView _tvCouponCode = (TextView) androidx.browser.trusted.g.t(id, root);
                    if (_tvCouponCode != null) {
                        // tvCouponUnlocked and tvDiscount are required in the chain like the rest.
                        id = ViewIds.tvCouponUnlocked;
                        TextView _tvCouponUnlocked = (TextView) androidx.browser.trusted.g.t(id, root);
                        if (_tvCouponUnlocked != null) {
                            id = ViewIds.tvDiscount;
                            TextView _tvDiscount = (TextView) androidx.browser.trusted.g.t(id, root);
                            if (_tvDiscount != null) {
                                id = ViewIds.tvUpgradeNow;
                                TextView _tvUpgradeNow = (TextView) androidx.browser.trusted.g.t(id, root);
                                if (_tvUpgradeNow != null) {
                                    // Throws ClassCastException if the inflated root is not a
                                    // ConstraintLayout.
                                    return new CouponUnlockedBottomSheetBinding((ConstraintLayout) root, _ivBGCoupon, _ivCouponTop, _tvApply, _tvCouponCode, _tvUpgradeNow);
                                }


                            }
                        }

                    }
                }

            }
        }

        // id holds the first ID whose result was null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
