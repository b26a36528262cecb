/*
 * Binds the views of several bottom-sheet layouts into one ViewBinding type, told apart by
 * variant. inflateBottomDialog and inflateAskAiReport each inflate a layout, check a fixed list of
 * ids in order and build variant 0 or 1. The constructors for variants 2 and 3 take their views
 * directly. The same four View fields hold different widgets in each variant, so callers must know
 * the variant before casting them.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class BottomSheetBinding implements ViewBinding {
    public final ViewGroup root;
    public final View userInput;
    public final View feedbackIcon;
    public final TextView faqText;
    public final View submitText;
    // Identifies which layout this binding was created for
    public final int variant;

    /**
     * Variant 0, built by inflateBottomDialog, stores the EditText in userInput, the ImageView in
     * feedbackIcon, and the two TextViews in faqText and submitText.
     */
    public BottomSheetBinding(EditText editText, ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        this.variant = 0;
        this.root = constraintLayout;
        this.userInput = editText;
        this.feedbackIcon = imageView;
        this.faqText = textView;
        this.submitText = textView2;
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller must add the root
     * to a dialog or container itself. Each id is checked in turn, and tvFeedback is only checked
     * for presence and not kept.
     */
    public static BottomSheetBinding inflateBottomDialog(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.bottom_dialog_feedback, null, false);
        int i = ViewIds.etUserInput;
        EditText editText = (EditText) g.t(i, inflate);
        if (editText != null) {
            i = ViewIds.ivFeedback;
            ImageView imageView = (ImageView) g.t(i, inflate);
            if (imageView != null) {
                i = ViewIds.tvCheckFAQ;
                TextView textView = (TextView) g.t(i, inflate);
                if (textView != null) {
                    i = ViewIds.tvFeedback;
                    if (((TextView) g.t(i, inflate)) != null) {
                        i = ViewIds.tvFeedbackSubmit;
                        TextView textView2 = (TextView) g.t(i, inflate);
                        if (textView2 != null) {
                            return new BottomSheetBinding(editText, imageView, textView, textView2, (ConstraintLayout) inflate);
                        }
                    }
                }
            }
        }
        // i names the first id whose lookup came back null, because it is reassigned before each
        // lookup and the chain stops at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Builds variant 1 through the ConstraintLayout constructor. ivGroupRules goes to
     * feedbackIcon, tvDone to faqText, tvSubtitle to submitText and tvTitle to userInput, while
     * llAsk is only checked and not stored.
     */
    public static BottomSheetBinding inflateAskAiReport(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.bsd_ask_ai_report, null, false);
        int i = ViewIds.ivGroupRules;
        ImageView imageView = (ImageView) g.t(i, inflate);
        if (imageView != null) {
            i = ViewIds.llAsk;
            if (((LinearLayout) g.t(i, inflate)) != null) {
                i = ViewIds.tvDone;
                TextView textView = (TextView) g.t(i, inflate);
                if (textView != null) {
                    i = ViewIds.tvSubtitle;
                    TextView textView2 = (TextView) g.t(i, inflate);
                    if (textView2 != null) {
                        i = ViewIds.tvTitle;
                        TextView textView3 = (TextView) g.t(i, inflate);
                        if (textView3 != null) {
                            return new BottomSheetBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // The cast follows the variant. Variant 2 is the only constructor that sets root from a
        // RelativeLayout, and every other case expects a ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (RelativeLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public BottomSheetBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 1;
        this.root = constraintLayout;
        this.feedbackIcon = imageView;
        this.faqText = textView;
        this.submitText = textView2;
        this.userInput = textView3;
    }

    /**
     * Variant 2 stores four TextViews, so in this variant feedbackIcon holds a TextView.
     */
    public BottomSheetBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 2;
        this.root = relativeLayout;
        this.faqText = textView;
        this.submitText = textView2;
        this.userInput = textView3;
        this.feedbackIcon = textView4;
    }

    /**
     * Variant 3 puts ImageViews in feedbackIcon, userInput and submitText, and the TextView in
     * faqText.
     */
    public BottomSheetBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView) {
        this.variant = 3;
        this.root = constraintLayout;
        this.feedbackIcon = imageView;
        this.userInput = imageView2;
        this.submitText = imageView3;
        this.faqText = textView;
    }
}
