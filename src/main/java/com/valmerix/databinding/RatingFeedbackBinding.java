/*
 * Binds the views of a rating feedback layout: five star images, five rating labels, a comment
 * input and its layout, two titles, a subtitle and a submit label. bindRating takes a root that
 * has already been inflated, looks up sixteen child ids in a fixed order, and stops at the first
 * null with a NullPointerException that names the missing id. The views it finds go straight into
 * the constructor in parameter order. getRoot returns the ConstraintLayout root unchanged.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class RatingFeedbackBinding implements ViewBinding {

    /**
     * This binding has only one form, so it needs no variant flag and getRoot returns the field
     * without a cast.
     */
    public final ConstraintLayout rootView;

    public final TextView averageText;
    public final TextView badText;
    public final EditText inputText;
    public final TextView excellentText;
    public final TextView goodText;

    /**
     * starOne through starFive receive ivStar1 through ivStar5 in that order, so the field order
     * matches the numbering in the layout ids.
     */
    public final ImageView starOne;
    public final ImageView starTwo;
    public final ImageView starThree;
    public final ImageView starFour;
    public final ImageView starFive;
    public final LinearLayout commentLayout;

    public final TextView submitText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView titleTextOne;
    public final TextView veryBadText;

    /**
     * The constructor only stores its arguments. Because most parameters share the TextView type,
     * passing two of them in swapped order still compiles and binds labels to the wrong fields.
     */
    public RatingFeedbackBinding(ConstraintLayout rootView,
                                  TextView averageText,
                                  TextView badText,
                                  EditText etUserInput,
                                  TextView excellentText,
                                  TextView goodText,
                                  ImageView ratingOne,
                                  ImageView ratingTwo,
                                  ImageView ratingThree,
                                  ImageView ratingFour,
                                  ImageView ratingFive,
                                  LinearLayout commentLayout,
                                  TextView submitText,
                                  TextView subtitleText,
                                  TextView titleText,
                                  TextView titleTextOne,
                                  TextView veryBadText) {
        this.rootView = rootView;

        this.averageText = averageText;
        this.badText = badText;
        // The parameter etUserInput is stored as inputText; the other fields keep the names of
        // their parameters.
        this.inputText = etUserInput;
        this.excellentText = excellentText;
        this.goodText = goodText;

        // ratingOne through ratingFive become starOne through starFive one for one.
        this.starOne = ratingOne;
        this.starTwo = ratingTwo;
        this.starThree = ratingThree;
        this.starFour = ratingFour;
        this.starFive = ratingFive;
        this.commentLayout = commentLayout;

        this.submitText = submitText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.titleTextOne = titleTextOne;
        this.veryBadText = veryBadText;
    }

    /**
     * Does no inflation itself. The caller passes a view that already contains the rating layout,
     * and the final cast requires that view to be a ConstraintLayout.
     */
    public static RatingFeedbackBinding bindRating(View root) {
        // Each lookup assigns id inline, so missingView always reports the id whose lookup just
        // returned null.
        int id;

        // A view of the wrong type fails its cast here with a ClassCastException rather than the
        // NullPointerException used for absent ids.
        TextView average = (TextView) g.t(id = R.id.average, root);
        if (average == null) throw missingView(root, id);

        TextView bad = (TextView) g.t(id = R.id.bad, root);
        if (bad == null) throw missingView(root, id);

        EditText etUserInput = (EditText) g.t(id = R.id.etUserInput, root);
        if (etUserInput == null) throw missingView(root, id);

        TextView excellent = (TextView) g.t(id = R.id.excellent, root);
        if (excellent == null) throw missingView(root, id);

        TextView good = (TextView) g.t(id = R.id.good, root);
        if (good == null) throw missingView(root, id);

        // The star lookups run from ivStar1 upward, so when several stars are missing the error
        // names the lowest-numbered one; for example, with ivStar2 and ivStar4 both absent, only
        // ivStar2 is reported.
        ImageView ratingOne = (ImageView) g.t(id = R.id.ivStar1, root);
        if (ratingOne == null) throw missingView(root, id);

        ImageView ratingTwo = (ImageView) g.t(id = R.id.ivStar2, root);
        if (ratingTwo == null) throw missingView(root, id);

        ImageView ratingThree = (ImageView) g.t(id = R.id.ivStar3, root);
        if (ratingThree == null) throw missingView(root, id);

        ImageView ratingFour = (ImageView) g.t(id = R.id.ivStar4, root);
        if (ratingFour == null) throw missingView(root, id);

        ImageView ratingFive = (ImageView) g.t(id = R.id.ivStar5, root);
        if (ratingFive == null) throw missingView(root, id);

        // llComment is looked up after all five stars, so a layout missing both a star and
        // llComment reports the star.
        LinearLayout commentLayout = (LinearLayout) g.t(id = R.id.llComment, root);
        if (commentLayout == null) throw missingView(root, id);

        TextView submitText = (TextView) g.t(id = R.id.tvSubmit, root);
        if (submitText == null) throw missingView(root, id);

        TextView subtitleText = (TextView) g.t(id = R.id.tvSubtitle, root);
        if (subtitleText == null) throw missingView(root, id);

        TextView titleText = (TextView) g.t(id = R.id.tvTitle, root);
        if (titleText == null) throw missingView(root, id);

        TextView titleTextOne = (TextView) g.t(id = R.id.tvTitle1, root);
        if (titleTextOne == null) throw missingView(root, id);

        TextView veryBad = (TextView) g.t(id = R.id.veryBad, root);
        if (veryBad == null) throw missingView(root, id);

        // Argument order must match the constructor's parameter order exactly. The root cast runs
        // only after all sixteen lookups succeed, and it throws ClassCastException if root is not
        // a ConstraintLayout.
        return new RatingFeedbackBinding((ConstraintLayout) root, average, bad, etUserInput,
                excellent, good, ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive,
                commentLayout, submitText, subtitleText, titleText, titleTextOne, veryBad);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Returns the exception so callers can throw it in one expression. If tvSubtitle were absent,
     * the message would be the fixed prefix followed by that id's full package:type/entry name
     * from getResourceName, which itself throws Resources.NotFoundException for an unknown id.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
