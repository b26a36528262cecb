/*
 * Holds typed references to the views of a dialog layout so callers can reach them from one
 * object. inflateAnswerSubscription inflates dialog_answer_subscription, checks six child ids in
 * order, and passes the views it finds to the LinearLayout constructor, which sets variant to 1. A
 * second constructor takes a CardView root and six views and sets variant to 0. getRoot reads
 * variant to choose the cast for the shared root field. If any required child is absent, the
 * factory throws a NullPointerException that names that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class AnswerSubscriptionDialogBinding implements ViewBinding {

    /**
     * Holds a LinearLayout when variant is 1 and a CardView when variant is 0, which is why
     * getRoot casts it based on variant.
     */
    public final ViewGroup layoutVariant;
    // 0: CardView root, 1: dialog_answer_subscription
    public final int variant;

    /**
     * Typed as TextView so it can hold either the EditText from the inflated layout or the plain
     * TextView passed to the CardView constructor.
     */
    public final TextView inputText;
    public final ImageView imageView;
    /**
     * Typed as View because the LinearLayout form stores the llTitle layout here, while the
     * CardView form stores a TextView.
     */
    public final View layout;
    public final TextView skipButton;
    public final TextView submitButton;
    public final TextView titleText;

    public AnswerSubscriptionDialogBinding(LinearLayout layoutVariant,
                                            EditText inputText,
                                            ImageView imageViewVariant,
                                            LinearLayout layout,
                                            TextView skipButton,
                                            TextView submitButton,
                                            TextView titleText) {
        this.variant = 1;
        this.layoutVariant = layoutVariant;
        this.inputText = inputText;
        this.imageView = imageViewVariant;
        this.layout = layout;
        this.skipButton = skipButton;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    public AnswerSubscriptionDialogBinding(CardView layoutVariant,
                                            ImageView imageView15,
                                            TextView later,
                                            TextView sendTextview,
                                            TextView textView69,
                                            TextView textView71,
                                            TextView textView70) {
        this.variant = 0;
        this.layoutVariant = layoutVariant;
        this.imageView = imageView15;
        this.skipButton = later;
        this.submitButton = sendTextview;
        this.titleText = textView69;
        // In this form, inputText and layout both receive plain TextViews rather than an EditText
        // and a LinearLayout, so code that needs those types must check variant first.
        this.inputText = textView71;
        this.layout = textView70;
    }

    public static AnswerSubscriptionDialogBinding inflateAnswerSubscription(LayoutInflater inflater) {
        // With a null parent, the inflater returns the layout's own root view, unattached, and the
        // attachToRoot flag has no effect.
        View root = inflater.inflate(R.layout.dialog_answer_subscription, null, false);
        // Each lookup assigns id inline, so when the result is null, missingView reports exactly
        // the id that failed.
        int id;

        // The lookups run in order and the first null stops the factory, so only the first missing
        // id is reported. A view of the wrong type fails its cast with a ClassCastException
        // instead.
        EditText inputText = (EditText) g.t(id = R.id.etUserInput, root);
        if (inputText == null) throw missingView(root, id);

        ImageView imageViewVariant = (ImageView) g.t(id = R.id.ivImage, root);
        if (imageViewVariant == null) throw missingView(root, id);

        LinearLayout layout = (LinearLayout) g.t(id = R.id.llTitle, root);
        if (layout == null) throw missingView(root, id);

        TextView skipButton = (TextView) g.t(id = R.id.tvSkip, root);
        if (skipButton == null) throw missingView(root, id);

        TextView submitButton = (TextView) g.t(id = R.id.tvSubmit, root);
        if (submitButton == null) throw missingView(root, id);

        TextView titleText = (TextView) g.t(id = R.id.tvTitle, root);
        if (titleText == null) throw missingView(root, id);

        // The cast requires the layout's top element to be a LinearLayout, and this constructor
        // fixes variant at 1.
        return new AnswerSubscriptionDialogBinding((LinearLayout) root, inputText, imageViewVariant, layout, skipButton, submitButton, titleText);
    }

    @Override
    public final View getRoot() {
        // Both branches return the same object; the cast only narrows its static type before it is
        // widened back to View.
        return variant == 0 ? (CardView) layoutVariant : (LinearLayout) layoutVariant;
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missingView(...) and
     * the compiler treats that branch as ending. getResourceName gives the package:type/entry name
     * and throws Resources.NotFoundException if the id is unknown.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
