/*
 * Wraps either a promo card or a course card in one binding type, and tells the two apart with the
 * variant field. bindPromo checks three IDs under a CardView root and builds variant 0. bindCourse
 * checks three IDs under a ConstraintLayout root and builds variant 2. Each factory tries its IDs
 * in a fixed order and throws NullPointerException naming the first ID for which g.t returned
 * null. getRoot later casts root according to variant, so the variant and the real root class must
 * agree.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/**
 * Binding shared by a promo card layout and a course card layout.
 */
public final class PromoCardBinding implements ViewBinding {

    public final ViewGroup root;

    public final TextView firstText;
    public final TextView secondText;

    public final View thirdText;
    /**
     * bindPromo sets this to 0 and the course constructor fixes it at 2. getRoot picks its cast
     * from this value, so a value that does not match root's real class makes getRoot throw
     * ClassCastException.
     */
    public final int variant;

    // Promo card (variant 0) or other ViewGroup-rooted variants
    public PromoCardBinding(ViewGroup root, ViewGroup thirdText, TextView firstText, TextView secondText, int variant) {
        // The caller chooses variant here. bindPromo passes 0 with a CardView root, and passes the
        // RelativeLayout found at rlPromo as thirdText.
        this.variant = variant;
        this.root = root;
        this.thirdText = thirdText;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    // Course card variant
    public PromoCardBinding(ConstraintLayout rootView, TextView tvCourse, TextView tvCourse1, TextView tvDocVid) {
        // Fixed at 2, which sends getRoot to its default branch. That branch casts root to
        // ConstraintLayout, the same type this constructor accepts.
        this.variant = 2;
        this.root = rootView;
        this.firstText = tvCourse;
        this.secondText = tvCourse1;
        this.thirdText = tvDocVid;
    }

    @Override
    public final View getRoot() {
        // Case 0 expects the CardView root that bindPromo supplies. Case 1 and every other value
        // cast to ConstraintLayout.
        switch (variant) {
            case 0:
                return (CardView) root;

            case 1:
                return (ConstraintLayout) root;

            default:
                return (ConstraintLayout) root;
        }

    }

    public static PromoCardBinding bindPromo(View rootView) {
        int id;
        missingId: {
            id = ViewIds.rlPromo;
            // Each step stores the ID in id before the lookup. If this lookup or any later one
            // returns null, the throw below names exactly that ID.
            RelativeLayout root = (RelativeLayout) g.t(id, rootView);
            if (root != null) {
                id = ViewIds.tvPromo;
                TextView tvPromo = (TextView) g.t(id, rootView);
                if (tvPromo != null) {
                    id = ViewIds.tvPromoBuyNow;
                    TextView tvPromoBuyNow = (TextView) g.t(id, rootView);
                    if (tvPromoBuyNow != null) {
                        // rootView is cast to CardView only here, so a root of another class
                        // throws ClassCastException even when all three IDs are present.
                        return new PromoCardBinding((CardView) rootView, root, tvPromo, tvPromoBuyNow, 0);
                    }
                }
            }
        }
        // Reached only after a lookup returned null. At that point id holds the failing ID, which
        // getResourceName turns into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PromoCardBinding bindCourse(View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view exception.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = ViewIds.tvCourse;
            TextView tvCourse = (TextView) g.t(id, rootView);
            if (tvCourse != null) {
                id = ViewIds.tvCourse1;
                TextView tvCourse1 = (TextView) g.t(id, rootView);
                if (tvCourse1 != null) {
                    id = ViewIds.tvDocVid;
                    TextView tvDocVid = (TextView) g.t(id, rootView);
                    if (tvDocVid != null) {
                        return new PromoCardBinding(root, tvCourse, tvCourse1, tvDocVid);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
