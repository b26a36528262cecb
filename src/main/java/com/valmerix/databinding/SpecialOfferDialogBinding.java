/*
 * Holds the views of one of two layouts in a single set of fields, with variant recording which
 * one. inflate builds the special offer dialog from a parentless inflation, requires seven child
 * ids in turn, and passes the views to the first constructor, which sets variant to 1. The second
 * constructor fills the same fields from a fragment container layout and two included bindings,
 * and sets variant to 0.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class SpecialOfferDialogBinding implements ViewBinding {
    // Which of the two layouts this binding holds: 1 for the special offer dialog, 0 for the fragment container layout.
    public final int variant;
    /**
     * Typed FrameLayout because both CardView and FragmentContainerView extend it, so one field
     * serves both variants.
     */
    @NonNull
    public final FrameLayout cvClaimOffer;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvClaimOfferText;
    @NonNull
    public final TextView tvOfferDiscount;
    @NonNull
    public final TextView tvOfferHeading;
    /**
     * Typed Object because variant 1 stores a TextView here and variant 0 an
     * IncludedLayoutBinding. tvUpgradeInfitnity likewise holds a TextView or a
     * PlaceholderRetryBinding, and tvUerName a TextView or a ProgressBar, so callers must check
     * variant before casting.
     */
    @NonNull
    public final Object tvTimer;
    @NonNull
    public final View tvUerName;
    @NonNull
    public final Object tvUpgradeInfitnity;

    public SpecialOfferDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cvClaimOffer, @NonNull TextView tvClaimOfferText, @NonNull TextView tvOfferDiscount, @NonNull TextView tvOfferHeading, @NonNull TextView tvTimer, @NonNull TextView tvUerName, @NonNull TextView tvUpgradeInfitnity) {
        this.variant = 1;
        this.rootView = rootView;
        this.cvClaimOffer = cvClaimOffer;
        this.tvClaimOfferText = tvClaimOfferText;
        this.tvOfferDiscount = tvOfferDiscount;
        this.tvOfferHeading = tvOfferHeading;
        this.tvTimer = tvTimer;
        this.tvUerName = tvUerName;
        this.tvUpgradeInfitnity = tvUpgradeInfitnity;
    }

    @NonNull
    public static SpecialOfferDialogBinding inflate(@NonNull LayoutInflater factory) {
        String resourceName;
        View root = factory.inflate(LayoutIds.dialog_special_offer, null, false);
        int id = ViewIds.cvClaimOffer;
        CardView cvClaimOffer = (CardView) g.t(id, root);
        if (cvClaimOffer != null) {
            // The lookup uses the id tvClamOfferTxt, and the view found is stored in
            // tvClaimOfferText.
            id = ViewIds.tvClamOfferTxt;
            TextView tvClaimOfferText = (TextView) g.t(id, root);
            if (tvClaimOfferText != null) {
                id = ViewIds.tvOfferDiscount;
                TextView tvOfferDiscount = (TextView) g.t(id, root);
                if (tvOfferDiscount != null) {
                    id = ViewIds.tvOfferHeading;
                    TextView tvOfferHeading = (TextView) g.t(id, root);
                    if (tvOfferHeading != null) {
                        id = ViewIds.tvTimer;
                        TextView tvTimer = (TextView) g.t(id, root);
                        if (tvTimer != null) {
                            id = ViewIds.tvUerName;
                            TextView tvUerName = (TextView) g.t(id, root);
                            if (tvUerName != null) {
                                id = ViewIds.tvUpgradeInfitnity;
                                TextView tvUpgradeInfitnity = (TextView) g.t(id, root);
                                if (tvUpgradeInfitnity != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // throws ClassCastException.
                                    return new SpecialOfferDialogBinding((LinearLayout) root, cvClaimOffer, tvClaimOfferText, tvOfferDiscount, tvOfferHeading, tvTimer, tvUerName, tvUpgradeInfitnity);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If tvTimer is absent, for instance, id is ViewIds.tvTimer here and the exception names
        // that resource; the inflated view is then never returned.
        resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches return the same LinearLayout field, so the result does not depend on
        // variant.
        switch (variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * fragmentContainer goes to cvClaimOffer, includedLayout to tvTimer, progressBar to tvUerName,
     * placeholder to tvUpgradeInfitnity, and the three text views to the claim, discount and
     * heading fields in that order.
     */
    public SpecialOfferDialogBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fragmentContainer, @NonNull IncludedLayoutBinding includedLayout, @NonNull ProgressBar progressBar, @NonNull PlaceholderRetryBinding placeholder, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.variant = 0;
        this.rootView = rootView;
        this.cvClaimOffer = fragmentContainer;
        this.tvTimer = includedLayout;
        this.tvUerName = progressBar;
        this.tvUpgradeInfitnity = placeholder;
        this.tvClaimOfferText = textView1;
        this.tvOfferDiscount = textView2;
        this.tvOfferHeading = textView3;
    }
}
