/*
 * Holds the widgets of an offers layout in one type that covers three layout shapes, told apart by
 * the variant field. inflate builds only variant 0. It inflates the offers bottom sheet, runs a
 * fixed chain of null-checked g.t lookups, and passes the results to the variant-0 constructor. If
 * any lookup is null, it throws NullPointerException with that ID's resource name instead. The
 * other two constructors take a RelativeLayout root or two nested bindings. Fields whose type
 * differs between variants are declared as View or Object, and getRoot casts rootView according to
 * variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * Binding for the Special Offers bottom sheet dialog.
 * Layout: bottom_sheet_specialoffers.xml
 */
public final class SpecialOffersBinding implements ViewBinding {

    public final ViewGroup rootView;
    public final int variant;

    /**
     * Declared as View because variants 0 and 1 store a TextView here and variant 2 stores a
     * RelativeLayout. Check variant before casting it to the concrete type.
     */
    public final View finalPrice;
    public final TextView claimOffer;
    public final View strikePrice;

    /**
     * An Object because it holds a TextView in variant 0, a CourseBlockBinding in variant 1 and a
     * LinearLayout in variant 2. Callers must cast it to match the variant.
     */
    public final Object unlockCourse;

    /**
     * An ImageView in variants 0 and 2, but an ItemViewSubCategoryBinding in variant 1.
     */
    public final Object unlockBlockImage;
    public final ImageView imageSpecialOffer;

    // Variant 2, rooted at a RelativeLayout
    public SpecialOffersBinding(RelativeLayout rootView, ImageView imageSpecialOffer, ImageView unlockBlockImage,
            RelativeLayout finalPrice, LinearLayout strikePrice, LinearLayout unlockCourse, TextView claimOffer) {
        // Variant 2 sends getRoot to its default branch, which casts rootView to RelativeLayout.
        this.variant = 2;
        this.rootView = rootView;
        this.imageSpecialOffer = imageSpecialOffer;
        this.unlockBlockImage = unlockBlockImage;
        this.finalPrice = finalPrice;
        this.strikePrice = strikePrice;
        this.unlockCourse = unlockCourse;
        this.claimOffer = claimOffer;
    }

    // Variant 1, with included layouts
    public SpecialOffersBinding(ConstraintLayout rootView, ItemViewSubCategoryBinding unlockBlockImage, CourseBlockBinding unlockCourse,
            ImageView imageSpecialOffer, TextView claimOffer, TextView finalPrice, TextView strikePrice) {
        // In variant 1 the two Object fields hold nested bindings, so reading unlockBlockImage or
        // unlockCourse yields a binding, not a View.
        this.variant = 1;
        this.rootView = rootView;
        this.unlockBlockImage = unlockBlockImage;
        this.unlockCourse = unlockCourse;
        this.imageSpecialOffer = imageSpecialOffer;
        this.claimOffer = claimOffer;
        this.finalPrice = finalPrice;
        this.strikePrice = strikePrice;
    }

    // Variant 0, the special offers bottom sheet
    public SpecialOffersBinding(ConstraintLayout rootView, ImageView imageSpecialOffer, ImageView unlockBlockImage,
                                 TextView claimOffer, TextView finalPrice, TextView strikePrice, TextView unlockCourse) {
        this.variant = 0;
        this.rootView = rootView;
        this.imageSpecialOffer = imageSpecialOffer;
        this.unlockBlockImage = unlockBlockImage;
        this.claimOffer = claimOffer;
        this.finalPrice = finalPrice;
        this.strikePrice = strikePrice;
        this.unlockCourse = unlockCourse;
    }

    @Override
    public final View getRoot() {
        // Cases 0 and 1 cast to ConstraintLayout, and any other value casts to RelativeLayout.
        // Each matches the root type its constructor accepts, so objects built through these
        // constructors pass the cast.
        switch (variant) {

            case 0:
                return (ConstraintLayout) rootView;

            case 1:
                return (ConstraintLayout) rootView;

            default:
                return (RelativeLayout) rootView;
        }
    }

    public static SpecialOffersBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the root detached from any
        // hierarchy.
        View root = inflater.inflate(LayoutIds.bottom_sheet_specialoffers, null, false);
        
        int id;
        missingId: {
            id = ViewIds.ivSpecialOffer;
            ImageView ivSpecialOffer = (ImageView) g.t(id, root);
            if (ivSpecialOffer != null) {
                id = ViewIds.ivSpecialOfferUnlockBlock;
                ImageView ivSpecialOfferUnlockBlock = (ImageView) g.t(id, root);
                if (ivSpecialOfferUnlockBlock != null) {
                    id = ViewIds.tvClaimOffer;
                    TextView tvClaimOffer = (TextView) g.t(id, root);
                    if (tvClaimOffer != null) {
                        id = ViewIds.tvFinalPrice;
                        TextView tvFinalPrice = (TextView) g.t(id, root);
                        if (tvFinalPrice != null) {
                            // A null at this ID stops the chain, and the exception reports it
                            // under tvPriceSlashed.
                            id = ViewIds.tvPriceSlashed;
                            TextView tvPriceSlashed = (TextView) g.t(id, root);
                            if (tvPriceSlashed != null) {
                                id = ViewIds.tvStrikePrice;
                                TextView tvStrikePrice = (TextView) g.t(id, root);
                                if (tvStrikePrice != null) {
                                    id = ViewIds.tvUnlockCourse;
                                    TextView tvUnlockCourse = (TextView) g.t(id, root);
                                    if (tvUnlockCourse != null) {
                                        id = ViewIds.tvlimitedTimeOffer;
                                        TextView tvlimitedTimeOffer = (TextView) g.t(id, root);
                                        if (tvlimitedTimeOffer!= null) {
                                            // Calls the variant-0 constructor. The
                                            // ConstraintLayout cast throws ClassCastException if
                                            // the inflated layout's root is of another class.
                                            return new SpecialOffersBinding((ConstraintLayout) root,
                                                    ivSpecialOffer, ivSpecialOfferUnlockBlock, tvClaimOffer,
                                                    tvFinalPrice, tvStrikePrice, tvUnlockCourse);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returned null, with id naming the first ID that failed.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
