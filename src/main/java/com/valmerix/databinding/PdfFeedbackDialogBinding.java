/*
 * Binds the PDF feedback dialog's views into a ViewBinding for a single layout.
 * inflateFeedbackDialog inflates it, checks each required id in order, wraps the rating child in a
 * RatingAndShortsBinding and passes the views it found to the constructor. A missing view ends in
 * a NullPointerException that names its id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PdfFeedbackDialogBinding implements ViewBinding {
    public final CardView root;
    public final EditText cardView;
    public final LinearLayout commentInput;
    public final RatingAndShortsBinding commentLayout;
    public final RadioGroup ratingBinding;
    public final TextView ratingGroup;
    public final CardView submitView;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static PdfFeedbackDialogBinding inflateFeedbackDialog(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.bottom_pdf_feedack_dialog, null, false);
        // The layout's root must itself be a CardView. This cast runs before any id check, so a
        // root of another class throws ClassCastException instead of the NullPointerException
        // below.
        CardView cardView = (CardView) inflate;
        int i = ViewIds.etComment;
        EditText editText = (EditText) g.t(i, inflate);
        if (editText != null) {
            i = ViewIds.llComment;
            LinearLayout linearLayout = (LinearLayout) g.t(i, inflate);
            if (linearLayout != null) {
                i = ViewIds.llFeedback;
                if (((LinearLayout) g.t(i, inflate)) != null) {
                    i = ViewIds.rating;
                    // Looked up as a plain View because it is handed to
                    // RatingAndShortsBinding.bind, and the returned binding is kept instead of the
                    // view.
                    View ratingView = g.t(i, inflate);
                    if (ratingView != null) {
                        RatingAndShortsBinding ratingAndShortsBinding = RatingAndShortsBinding.bind(ratingView);
                        i = ViewIds.rbAverage;
                        // The three radio buttons, like llFeedback, are only required to exist,
                        // and none of them is stored.
                        if (((RadioButton) g.t(i, inflate)) != null) {
                            i = ViewIds.rbExcellent;
                            if (((RadioButton) g.t(i, inflate)) != null) {
                                i = ViewIds.rbPoor;
                                if (((RadioButton) g.t(i, inflate)) != null) {
                                    i = ViewIds.rgRating;
                                    RadioGroup radioGroup = (RadioGroup) g.t(i, inflate);
                                    if (radioGroup != null) {
                                        i = ViewIds.tvSubmit;
                                        TextView textView = (TextView) g.t(i, inflate);
                                        if (textView != null) {
                                            // The same CardView is passed twice, so it fills both
                                            // root and submitView.
                                            return new PdfFeedbackDialogBinding(cardView, cardView, editText, linearLayout, ratingAndShortsBinding, radioGroup, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Arguments map by position, not by field name. The EditText lands in cardView, the
     * LinearLayout in commentInput, the rating binding in commentLayout, the RadioGroup in
     * ratingBinding and the submit TextView in ratingGroup.
     */
    public PdfFeedbackDialogBinding(CardView cardView, CardView cardView2, EditText editText, LinearLayout linearLayout, RatingAndShortsBinding ratingAndShortsBinding, RadioGroup radioGroup, TextView textView) {
        this.root = cardView;
        this.submitView = cardView2;
        this.cardView = editText;
        this.commentInput = linearLayout;
        this.commentLayout = ratingAndShortsBinding;
        this.ratingBinding = radioGroup;
        this.ratingGroup = textView;
    }
}
