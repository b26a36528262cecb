/*
 * Binds the views of a price breakdown, with coupon, money-discount and package-price rows, to
 * public fields on a LinearLayout root. bind runs thirteen ID checks in a fixed nested order, and
 * each check is reached only when the result for the previous ID was non-null. On the first null
 * it falls through and throws with the name of the ID that failed. Only a full chain reaches the
 * constructor, which receives ten of those views plus the root. getRoot returns that root without
 * branching.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class CouponDiscountBinding implements ViewBinding {
    public final TextView packagePriceTitleText;
    public final RelativeLayout couponLayout;
    public final TextView couponOffText;
    /**
     * Filled from the view with ID rlValmerixMny.
     */
    public final RelativeLayout valmerixMoneyLayout;
    /**
     * Filled from the view with ID tvEmonyOff.
     */
    public final TextView valmerixMoneyOffText;
    public final RelativeLayout packagePriceLayout;
    public final TextView packagePriceText;
    public final TextView packagePriceBaseText;
    public final TextView removeCouponText;
    public final TextView totalPriceText;
    public final LinearLayout rootView;

    /**
     * Parameters run in an order unlike the fields: three RelativeLayouts, then seven TextViews,
     * and bind passes them the same way. Because seven share the TextView type, a swapped pair
     * still compiles but binds the wrong views, so change both lists together.
     */
    public CouponDiscountBinding(LinearLayout rootView, RelativeLayout rlCouonDiscount, RelativeLayout rlValmerixMny, RelativeLayout rlPackagePr, TextView tvCouponOff, TextView tvEmonyOff, TextView tvPackagePrice, TextView tvPackagePriceBase, TextView tvPackagePriceTitle, TextView tvRemoveCoupon, TextView tvTotalPrice) {
        this.rootView = rootView;
        this.packagePriceTitleText = tvPackagePriceTitle;
        // Filled from ID rlCouonDiscount.
        this.couponLayout = rlCouonDiscount;
        this.couponOffText = tvCouponOff;
        this.valmerixMoneyLayout = rlValmerixMny;
        this.valmerixMoneyOffText = tvEmonyOff;
        this.packagePriceLayout = rlPackagePr;
        this.packagePriceText = tvPackagePrice;
        this.packagePriceBaseText = tvPackagePriceBase;
        this.removeCouponText = tvRemoveCoupon;
        this.totalPriceText = tvTotalPrice;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout that bind cast and passed in.
        return rootView;
    }

    public static CouponDiscountBinding bind(View rootView) {
        // The check order decides what is reported: if rlPackagePr and tvTotalPrice are both
        // missing, the message names rlPackagePr, since the chain stops at the first null.
        int id = ViewIds.rlCouonDiscount;
        RelativeLayout _rlCouonDiscount = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
        if (_rlCouonDiscount != null) {
            id = ViewIds.rlValmerixMny;
            RelativeLayout _rlValmerixMny = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
            if (_rlValmerixMny != null) {
                // rlOfferDiscount, and further down tvCouponApplied and tvOfferDiscount, are
                // required like every other ID here; if one is missing, bind throws.
                id = ViewIds.rlOfferDiscount;
                RelativeLayout _rlOfferDiscount = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
                if (_rlOfferDiscount != null) {
                    id = ViewIds.rlPackagePr;
                    RelativeLayout _rlPackagePr = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
                    if (_rlPackagePr != null) {
                        id = ViewIds.tvCouponApplied;
                        TextView _tvCouponApplied = (TextView) androidx.browser.trusted.g.t(id, rootView);
                        if (_tvCouponApplied != null) {
                            id = ViewIds.tvCouponOff;
                            TextView _tvCouponOff = (TextView) androidx.browser.trusted.g.t(id, rootView);
                            if (_tvCouponOff != null) {
                                id = ViewIds.tvEmonyOff;
                                TextView _tvEmonyOff = (TextView) androidx.browser.trusted.g.t(id, rootView);
                                if (_tvEmonyOff != null) {
                                    id = ViewIds.tvOfferDiscount;
                                    TextView _tvOfferDiscount = (TextView) androidx.browser.trusted.g.t(id, rootView);
                                    if (_tvOfferDiscount != null) {
                                        id = ViewIds.tvPackagePrice;
                                        TextView _tvPackagePrice = (TextView) androidx.browser.trusted.g.t(id, rootView);
                                        if (_tvPackagePrice != null) {
                                            id = ViewIds.tvPackagePriceBase;
                                            TextView _tvPackagePriceBase = (TextView) androidx.browser.trusted.g.t(id, rootView);
                                            if (_tvPackagePriceBase != null) {
                                                id = ViewIds.tvPackagePriceTitle;
                                                TextView _tvPackagePriceTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
                                                if (_tvPackagePriceTitle != null) {
                                                    id = ViewIds.tvRemoveCoupon;
                                                    TextView _tvRemoveCoupon = (TextView) androidx.browser.trusted.g.t(id, rootView);
                                                    if (_tvRemoveCoupon != null) {
                                                        id = ViewIds.tvTotalPrice;
                                                        TextView _tvTotalPrice = (TextView) androidx.browser.trusted.g.t(id, rootView);
                                                        if (_tvTotalPrice != null) {
                                                            // Arguments follow the constructor's parameter
                                                            // order, not the check order: rlPackagePr is checked
                                                            // fourth but passed third. The root cast throws
                                                            // ClassCastException if the root is not a
                                                            // LinearLayout.
                                                            return new CouponDiscountBinding((LinearLayout) rootView, _rlCouonDiscount, _rlValmerixMny, _rlPackagePr, _tvCouponOff, _tvEmonyOff, _tvPackagePrice, _tvPackagePriceBase, _tvPackagePriceTitle, _tvRemoveCoupon, _tvTotalPrice);
                                                        }

                                                    }
                                                }

                                            }
                                        }

                                    }
                                }

                            }
                        }

                    }
                }

            }
        }

        // Reached only from a null result, when id names the first missing view. getResourceName
        // throws Resources.NotFoundException if id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A returned binding therefore never has a null view field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
