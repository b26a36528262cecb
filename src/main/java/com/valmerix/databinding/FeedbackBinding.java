/*
 * Holds the views of a feedback screen under one class for four different layouts. Each
 * constructor fixes layoutType from 0 to 3 and fills the same seven fields with views of differing
 * classes. bind wraps an already built ConstraintLayout and yields type 3, and inflate builds
 * dialog_feedback with no parent and yields type 1. Both factories walk a chain of required
 * lookups and record each ID before its check, so a failure names the first missing view. getRoot
 * uses layoutType to cast rootView back to its class.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FeedbackBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class was bound
    public final int layoutType;
    public final ViewGroup rootView;
    public final ViewGroup commentLayout;
    public final View submit;
    public final TextView feedbackTitle;
    /**
     * Declared as Object because the constructors store a RoundedImageView, Button, TextView or
     * RatingAndShortsBinding here. Callers must cast it according to layoutType.
     */
    public final Object rating;
    /**
     * Holds a TextView, a CountryCodePicker or a RadioGroup depending on which constructor ran.
     */
    public final View ratingGroup;
    public final View comment;

    /**
     * Type 2, with a CardView as commentLayout and a RoundedImageView as rating.
     */
    public FeedbackBinding(ConstraintLayout rootView, CardView commentLayout, RoundedImageView rating,
            TextView feedbackTitle, TextView ratingGroup, TextView comment, TextView submit) {
        layoutType = 2;
        this.rootView = rootView;
        this.commentLayout = commentLayout;
        this.rating = rating;
        this.feedbackTitle = feedbackTitle;
        this.ratingGroup = ratingGroup;
        this.comment = comment;
        this.submit = submit;
    }

    /**
     * Type 0. Most fields hold a different class than in the other constructors: submit is an
     * ImageView here and comment an EditText.
     */
    public FeedbackBinding(RelativeLayout rootView, Button rating, CountryCodePicker ratingGroup,
            EditText comment, ImageView submit, RelativeLayout commentLayout, TextView feedbackTitle) {
        layoutType = 0;
        this.rootView = rootView;
        this.rating = rating;
        this.ratingGroup = ratingGroup;
        this.comment = comment;
        this.submit = submit;
        this.commentLayout = commentLayout;
        this.feedbackTitle = feedbackTitle;
    }

    /**
     * Type 3, used by bind, which passes its root ConstraintLayout as both rootView and
     * commentLayout.
     */
    public FeedbackBinding(ConstraintLayout rootView, ConstraintLayout commentLayout, ImageView submit,
            TextView feedbackTitle, TextView rating, TextView ratingGroup, View comment) {
        layoutType = 3;
        this.rootView = rootView;
        this.commentLayout = commentLayout;
        this.submit = submit;
        this.feedbackTitle = feedbackTitle;
        this.rating = rating;
        this.ratingGroup = ratingGroup;
        this.comment = comment;
    }

    /**
     * Type 1, used by inflate. Here rating holds a nested binding object rather than a view.
     */
    public FeedbackBinding(LinearLayout rootView, EditText comment, LinearLayout commentLayout,
            RatingAndShortsBinding rating, RadioGroup ratingGroup, TextView feedbackTitle, TextView submit) {
        layoutType = 1;
        this.rootView = rootView;
        this.comment = comment;
        this.commentLayout = commentLayout;
        this.rating = rating;
        this.ratingGroup = ratingGroup;
        this.feedbackTitle = feedbackTitle;
        this.submit = submit;
    }

    @Override
    public final View getRoot() {
        // Types 2 and 3 both cast to ConstraintLayout, type 3 through the default branch, so any
        // value outside 0 to 2 is treated as a ConstraintLayout.
        switch (layoutType) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public static FeedbackBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view error.
        ConstraintLayout root = (ConstraintLayout)view;
        int id = ViewIds.ivImage;
        ImageView submit = (ImageView)androidx.browser.trusted.g.t(id, view);
        if (submit != null) {
            // tv1 must be present for bind to succeed.
            id = ViewIds.tv1;
            TextView tv1 = (TextView)androidx.browser.trusted.g.t(id, view);
            if (tv1 != null) {
                id = ViewIds.tv4;
                TextView feedbackTitle = (TextView)androidx.browser.trusted.g.t(id, view);
                if (feedbackTitle != null) {
                    id = ViewIds.tvDays;
                    // The tvDays and tvTime results land in the fields named rating and
                    // ratingGroup, and the vTop result goes into comment.
                    TextView rating = (TextView)androidx.browser.trusted.g.t(id, view);
                    if (rating != null) {
                        id = ViewIds.tvTime;
                        TextView ratingGroup = (TextView)androidx.browser.trusted.g.t(id, view);
                        if (ratingGroup != null) {
                            id = ViewIds.vTop;
                            // This result is not cast, so any view class passes this check.
                            View comment = androidx.browser.trusted.g.t(id, view);
                            if (comment != null) {
                                return new FeedbackBinding(root, root, submit, feedbackTitle, rating, ratingGroup, comment);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the tree is built standalone and its root gets no layout params
        // from a container.
        View root = inflater.inflate(LayoutIds.dialog_feedback, null, false);
        int id = ViewIds.etComment;
        EditText comment = (EditText) androidx.browser.trusted.g.t(id, root);
        if (comment != null) {
            id = ViewIds.llComment;
            LinearLayout commentLayout = (LinearLayout) androidx.browser.trusted.g.t(id, root);
            if (commentLayout != null) {
                // The root is cast only after the first two lookups pass, so a missing etComment
                // or llComment is reported before a wrong root class.
                LinearLayout linearLayout = (LinearLayout) root;
                id = ViewIds.rating;
                View ratingView = androidx.browser.trusted.g.t(id, root);
                if (ratingView != null) {
                    // The rating view is wrapped by RatingAndShortsBinding.bind, and that nested
                    // binding is what the rating field stores.
                    RatingAndShortsBinding rating = RatingAndShortsBinding.bind(ratingView);
                    // rbAverage, rbExcellent and rbPoor must each be present for inflate to
                    // succeed, and rgRating is the group the binding stores.
                    id = ViewIds.rbAverage;
                    RadioButton rbAverage = (RadioButton)androidx.browser.trusted.g.t(id, root);
                    if (rbAverage != null) {
                        id = ViewIds.rbExcellent;
                        RadioButton rbExcellent = (RadioButton)androidx.browser.trusted.g.t(id, root);
                        if (rbExcellent != null) {
                            id = ViewIds.rbPoor;
                            RadioButton rbPoor = (RadioButton)androidx.browser.trusted.g.t(id, root);
                            if (rbPoor != null) {
                                id = ViewIds.rgRating;
                                RadioGroup rgRating = (RadioGroup)androidx.browser.trusted.g.t(id, root);
                                if (rgRating != null) {
                                    id = ViewIds.tvFeedbackTitle;
                                    TextView feedbackTitle = (TextView)androidx.browser.trusted.g.t(id, root);
                                    if (feedbackTitle != null) {
                                        id = ViewIds.tvSubmit;
                                        TextView submit = (TextView)androidx.browser.trusted.g.t(id, root);
                                        if (submit != null) {
                                            return new FeedbackBinding(linearLayout, comment, commentLayout, rating, rgRating, feedbackTitle, submit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The saved id names the lookup that failed; for example, a null rbPoor result leaves
        // ViewIds.rbPoor here.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
