/*
 * Holds the views of a star-rating feedback dialog for two layouts. Type 1 is built by inflate
 * over dialog_feedback_new with a RelativeLayout root. Type 0's constructor takes a
 * ConstraintLayout and places buttons, image buttons and scroll views in the same fields. inflate
 * runs nineteen ordered lookups, stops at the first null and throws naming its ID, and otherwise
 * hands fifteen of the results to the type 1 constructor. getRoot casts rootView by layoutType.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FeedbackNewBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class was bound
    public final int layoutType;
    public final ViewGroup rootView;
    /**
     * An EditText in both layouts, so it is typed exactly.
     */
    public final EditText comment;
    public final View commentLayout;
    public final View likeAppLayout;
    public final View ratingLayout;
    /**
     * A ViewGroup because it holds a LinearLayout for type 1 and a HorizontalScrollView for type
     * 0.
     */
    public final ViewGroup thankYouLayout;
    /**
     * A RatingBar only for type 1; the type 0 constructor accepts any View here.
     */
    public final View ratingBar;
    public final TextView submit;
    public final TextView thankYou;
    /**
     * A TextView for type 1 and a TableLayout for type 0.
     */
    public final View thankYouSecondary;
    /**
     * star1 and star2 can be typed ImageView because both constructors pass an ImageView or an
     * ImageButton there. star3 to star5 are plain View because type 0 passes Buttons.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final View star3;
    public final View star4;
    public final View star5;
    public final View starsImage;

    /**
     * Type 1, used by inflate. The five star images go to star1 through star5 in order, and
     * ivStars goes to starsImage.
     */
    public FeedbackNewBinding(RelativeLayout rootView, EditText comment, ImageView star1,
            ImageView star2, ImageView star3, ImageView star4, ImageView star5, ImageView starsImage,
            LinearLayout commentLayout, LinearLayout likeAppLayout, LinearLayout ratingLayout,
            LinearLayout thankYouLayout, RatingBar ratingBar, TextView submit, TextView thankYou,
            TextView thankYouSecondary) {
        layoutType = 1;
        this.rootView = rootView;
        this.comment = comment;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.starsImage = starsImage;
        this.commentLayout = commentLayout;
        this.likeAppLayout = likeAppLayout;
        this.ratingLayout = ratingLayout;
        this.thankYouLayout = thankYouLayout;
        this.ratingBar = ratingBar;
        this.submit = submit;
        this.thankYou = thankYou;
        this.thankYouSecondary = thankYouSecondary;
    }

    /**
     * Type 0. The arguments arrive in an order unlike the fields, and several fields named for
     * layouts or stars receive Buttons; ratingLayout and commentLayout are examples.
     */
    public FeedbackNewBinding(ConstraintLayout rootView, ImageButton star1, Button star3, Button star4,
            TextView submit, EditText comment, HorizontalScrollView thankYouLayout, Button star5,
            Button starsImage, ImageButton star2, TextView thankYou, Button commentLayout, View ratingBar,
            Button likeAppLayout, TableLayout thankYouSecondary, Button ratingLayout) {
        layoutType = 0;
        this.rootView = rootView;
        this.star1 = star1;
        this.star3 = star3;
        this.star4 = star4;
        this.submit = submit;
        this.comment = comment;
        this.thankYouLayout = thankYouLayout;
        this.star5 = star5;
        this.starsImage = starsImage;
        this.star2 = star2;
        this.thankYou = thankYou;
        this.commentLayout = commentLayout;
        this.ratingBar = ratingBar;
        this.likeAppLayout = likeAppLayout;
        this.thankYouSecondary = thankYouSecondary;
        this.ratingLayout = ratingLayout;
    }

    @Override
    public final View getRoot() {
        // Only 0 maps to ConstraintLayout. Every other value, including 1, casts to
        // RelativeLayout.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    public static FeedbackNewBinding inflate(LayoutInflater inflater) {
        // Built without a parent. The root is cast to RelativeLayout only at the end, after every
        // lookup has passed.
        View root = inflater.inflate(LayoutIds.dialog_feedback_new, null, false);
        // Each step records its id before the null check, so the exception names the first view
        // that is missing. For example, if the first nine checks pass and llRating is null, the
        // message names llRating.
        int id = ViewIds.etComment;
        EditText comment = (EditText)androidx.browser.trusted.g.t(id, root);
        if (comment != null) {
            id = ViewIds.imR1;
            ImageView imR1 = (ImageView)androidx.browser.trusted.g.t(id, root);
            if (imR1 != null) {
                id = ViewIds.imR2;
                ImageView imR2 = (ImageView)androidx.browser.trusted.g.t(id, root);
                if (imR2 != null) {
                    id = ViewIds.imR3;
                    ImageView imR3 = (ImageView)androidx.browser.trusted.g.t(id, root);
                    if (imR3 != null) {
                        id = ViewIds.imR4;
                        ImageView imR4 = (ImageView)androidx.browser.trusted.g.t(id, root);
                        if (imR4 != null) {
                            id = ViewIds.imR5;
                            ImageView imR5 = (ImageView)androidx.browser.trusted.g.t(id, root);
                            if (imR5 != null) {
                                id = ViewIds.ivStars;
                                ImageView ivStars = (ImageView)androidx.browser.trusted.g.t(id, root);
                                if (ivStars != null) {
                                    id = ViewIds.llComment;
                                    LinearLayout llComment = (LinearLayout)androidx.browser.trusted.g.t(id, root);
                                    if (llComment != null) {
                                        id = ViewIds.llLikeApp;
                                        LinearLayout llLikeApp = (LinearLayout)androidx.browser.trusted.g.t(id, root);
                                        if (llLikeApp != null) {
                                            id = ViewIds.llRating;
                                            LinearLayout llRating = (LinearLayout)androidx.browser.trusted.g.t(id, root);
                                            if (llRating != null) {
                                                id = ViewIds.llThankyou;
                                                LinearLayout llThankyou = (LinearLayout)androidx.browser.trusted.g.t(id, root);
                                                if (llThankyou != null) {
                                                    id = ViewIds.mRatingBar;
                                                    RatingBar mRatingBar = (RatingBar)androidx.browser.trusted.g.t(id, root);
                                                    if (mRatingBar != null) {
                                                        // tvContentTitle, tvNo, tvSubTitle and tvYes are
                                                        // required here just like the views the binding
                                                        // stores.
                                                        id = ViewIds.tvContentTitle;
                                                        TextView tvContentTitle = (TextView)androidx.browser.trusted.g.t(id, root);
                                                        if (tvContentTitle != null) {
                                                            id = ViewIds.tvNo;
                                                            TextView tvNo = (TextView)androidx.browser.trusted.g.t(id, root);
                                                            if (tvNo != null) {
                                                                id = ViewIds.tvSubTitle;
                                                                TextView tvSubTitle = (TextView)androidx.browser.trusted.g.t(id, root);
                                                                if (tvSubTitle != null) {
                                                                    id = ViewIds.tvSubmit;
                                                                    TextView submit = (TextView)androidx.browser.trusted.g.t(id, root);
                                                                    if (submit != null) {
                                                                        id = ViewIds.tvThankYou;
                                                                        TextView thankYou = (TextView)androidx.browser.trusted.g.t(id, root);
                                                                        if (thankYou != null) {
                                                                            id = ViewIds.tvThankYou1;
                                                                            TextView thankYouSecondary = (TextView)androidx.browser.trusted.g.t(id, root);
                                                                            if (thankYouSecondary != null) {
                                                                                id = ViewIds.tvYes;
                                                                                TextView tvYes = (TextView)androidx.browser.trusted.g.t(id, root);
                                                                                if (tvYes != null) {
                                                                                    // The argument order maps imR1 to imR5 onto star1 to
                                                                                    // star5, llThankyou onto thankYouLayout and
                                                                                    // tvThankYou1 onto thankYouSecondary.
                                                                                    return new FeedbackNewBinding((RelativeLayout)root, comment, imR1, imR2, imR3, imR4, imR5, ivStars, llComment, llLikeApp, llRating, llThankyou, mRatingBar, submit, thankYou, thankYouSecondary);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first; the views after it are never looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
