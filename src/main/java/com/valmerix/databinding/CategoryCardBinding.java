/*
 * Holds the views of one of two layouts behind a single ViewBinding type, and layoutType records
 * which constructor built it so getRoot can cast rootView back to the right container. bind is the
 * only factory here. It walks the card layout's required ids in a fixed order and builds the
 * type-1 variant, or throws NullPointerException naming the first id for which g.t returned null.
 * Fields are shared between the variants, so one field can hold different widget types; catName,
 * for instance, is a TextView in one variant and an EditText in the other.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class CategoryCardBinding implements ViewBinding {
    // Which layout this binding holds: 0 = relative layout with edit fields, otherwise the category card.
    public final int layoutType;

    /**
     * Typed as ViewGroup so it can hold either a CardView or a RelativeLayout; getRoot narrows it
     * by layoutType.
     */
    public final ViewGroup rootView;

    public final ViewGroup cardView;

    public final ImageView catIcon;

    public final TextView catName;

    /**
     * A plain View because the relative-layout variant stores an ImageView here, while the card
     * variant stores a TextView.
     */
    public final View firstText;

    public final TextView unlockCoursesText;

    public final TextView unlockDocsText;

    /**
     * Card variant: bind passes the same CardView as both rootView and cardView, noRatingSection
     * goes to unlockCoursesText, and noOfCourse goes to unlockDocsText.
     */
    public CategoryCardBinding(CardView rootView, CardView cardView, ImageView catIcon, TextView rateSection, TextView catName, TextView noRatingSection, TextView noOfCourse) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.cardView = cardView;
        this.catIcon = catIcon;
        this.firstText = rateSection;
        this.catName = catName;
        this.unlockCoursesText = noRatingSection;
        this.unlockDocsText = noOfCourse;
    }

    /**
     * Relative-layout variant; here the cardView field holds a RelativeLayout rather than the
     * card.
     */
    public CategoryCardBinding(RelativeLayout rootView, CardView card, ImageView catIcon, ImageView firstImage, RelativeLayout cardView, TextView text, EditText catName, EditText unlockCoursesText, EditText unlockDocsText) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.catIcon = catIcon;
        this.firstText = firstImage;
        this.cardView = cardView;
        this.catName = catName;
        this.unlockCoursesText = unlockCoursesText;
        this.unlockDocsText = unlockDocsText;
    }

    @Override
    public View getRoot() {
        // Any value other than 0 is treated as the card variant.
        switch (layoutType) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (CardView) this.rootView;
        }
    }

    public static CategoryCardBinding bind(View rootView) {
        int id;
        // Each step writes id before its check, so a break leaves id naming the view that was
        // missing, and the message built after the block reads it.
        missingId: {
            // This cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException, not the missing-view error.
            CardView cardView = (CardView) rootView;

            // The order of these checks decides which id the error names when several views are
            // missing: the first null wins.
            id = R.id.cvViewResult;
            TextView rateSection = (TextView) g.t(id, rootView);
            if (rateSection == null)
                break missingId;

            id = R.id.ivCatIcon;
            ImageView catIcon = (ImageView) g.t(id, rootView);
            if (catIcon == null)
                break missingId;

            id = R.id.llBuyNow;
            LinearLayout priceSection = (LinearLayout) g.t(id, rootView);
            if (priceSection == null)
                break missingId;

            id = R.id.tv1;
            TextView ratingSection = (TextView) g.t(id, rootView);
            if (ratingSection == null)
                break missingId;

            id = R.id.tvAttemptAgain;
            TextView noPriceSection = (TextView) g.t(id, rootView);
            if (noPriceSection == null)
                break missingId;

            id = R.id.tvCatName;
            TextView catName = (TextView) g.t(id, rootView);
            if (catName == null)
                break missingId;

            id = R.id.tvUnlockCourses;
            TextView noRatingSection = (TextView) g.t(id, rootView);
            if (noRatingSection == null)
                break missingId;

            id = R.id.tvUnlockDocsVids;
            TextView noOfCourse = (TextView) g.t(id, rootView);
            if (noOfCourse == null)
                break missingId;

            // Because cardView is passed twice, the rootView and cardView fields refer to the same
            // object.
            return new CategoryCardBinding(cardView, cardView, catIcon, ratingSection, catName, noRatingSection, noOfCourse);
        }

        String missingId = "Missing required view with ID: ";
        missingId += rootView.getResources().getResourceName(id);

        // For example, if tvCatName is absent, every earlier check passes and the message ends
        // with the full resource name of tvCatName.
        throw new NullPointerException(missingId);
    }
}
