/*
 * Holds the views of two different layouts in one class. bind() wraps a layout rooted in a
 * LinearLayout with images, an empty-state block and button texts, while bindPaymentOptions()
 * wraps one rooted in a ConstraintLayout with three payment rows, an options text and a separator.
 * Each factory passes one id at a time to g.t with the given view, keeps some results and only
 * null-checks the rest, and throws NullPointerException naming the first id that comes back null.
 * The constructor each factory calls fixes bindingType at 0 or 1, and getRoot reads that flag
 * because the same fields hold different views in each case.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Ids;

public final class AttemptTestBinding implements ViewBinding {

    // Selects which layout this shared binding class stands for.
    public final int bindingType;
    /**
     * With type 0 this holds the root LinearLayout passed to bind(), which getRoot returns; with
     * type 1 it holds the llGpay row.
     */
    public final LinearLayout gpayLayout;
    /**
     * Type 0: the llNoData layout; type 1: the llPhonePe row.
     */
    public final LinearLayout phonePeLayout;
    /**
     * Type 0: the ImageView under Ids.image; type 1: the ConstraintLayout root, which getRoot
     * returns after a cast.
     */
    public final View rootView;
    /**
     * Type 0: the tvNoData TextView; type 1: the plain View under Ids.viewSeparator.
     */
    public final View separator;
    /**
     * Type 0: the ImageView under Ids.ivEmpty; type 1: the llUpi row.
     */
    public final View upiLayout;
    /**
     * Type 0: the tvButton text; type 1: the tvOtherOptions text.
     */
    public final TextView otherOptionsText;

    /**
     * Used by bind() for type 0. Arguments are stored by position, so they must arrive as root,
     * image, ivEmpty, llNoData, tvButton, tvNoData; several share a type, so a swapped call still
     * compiles but fills the wrong fields.
     */
    public AttemptTestBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.bindingType = 0;
        this.gpayLayout = linearLayout;
        this.rootView = imageView;
        this.upiLayout = imageView2;
        this.phonePeLayout = linearLayout2;
        this.otherOptionsText = textView;
        this.separator = textView2;
    }

    /**
     * Used by bindPaymentOptions() for type 1, with arguments in the order root, llGpay,
     * llPhonePe, llUpi, tvOtherOptions, viewSeparator.
     */
    public AttemptTestBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, View view) {
        this.bindingType = 1;
        this.rootView = constraintLayout;
        this.gpayLayout = linearLayout;
        this.phonePeLayout = linearLayout2;
        this.upiLayout = linearLayout3;
        this.otherOptionsText = textView;
        this.separator = view;
    }

    /**
     * Checks fourteen ids in a fixed order and keeps five; the five cards, llOptions, llOr, tv1
     * and tv2 must exist but are not stored. i is reassigned before each check, so if Ids.ivEmpty
     * is the first null result, i still holds Ids.ivEmpty when control falls through to the throw.
     * The view must itself be a LinearLayout, or the final cast throws ClassCastException.
     */
    public static AttemptTestBinding bind(View view) {
        int i = Ids.attemptTest;
        if (((CardView) g.t(i, view)) != null) {
            i = Ids.cvExploreRecommended;
            if (((CardView) g.t(i, view)) != null) {
                i = Ids.exploreCourse;
                if (((CardView) g.t(i, view)) != null) {
                    i = Ids.image;
                    ImageView imageView = (ImageView) g.t(i, view);
                    if (imageView != null) {
                        i = Ids.ivEmpty;
                        ImageView imageView2 = (ImageView) g.t(i, view);
                        if (imageView2 != null) {
                            i = Ids.llNoData;
                            LinearLayout linearLayout = (LinearLayout) g.t(i, view);
                            if (linearLayout != null) {
                                i = Ids.llOptions;
                                if (((LinearLayout) g.t(i, view)) != null) {
                                    i = Ids.llOr;
                                    if (((LinearLayout) g.t(i, view)) != null) {
                                        i = Ids.tv1;
                                        if (((TextView) g.t(i, view)) != null) {
                                            i = Ids.tv2;
                                            if (((TextView) g.t(i, view)) != null) {
                                                i = Ids.tvButton;
                                                TextView textView = (TextView) g.t(i, view);
                                                if (textView != null) {
                                                    i = Ids.tvNoData;
                                                    TextView textView2 = (TextView) g.t(i, view);
                                                    if (textView2 != null) {
                                                        i = Ids.viewDoc;
                                                        if (((CardView) g.t(i, view)) != null) {
                                                            i = Ids.watchVid;
                                                            if (((CardView) g.t(i, view)) != null) {
                                                                return new AttemptTestBinding((LinearLayout) view, imageView, imageView2, linearLayout, textView, textView2);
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
        // Reached only after some lookup returned null; getResourceName turns the id left in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Checks nine ids and keeps five; tvContentTitle, tvGpay, tvPhonePe and tvUpi must exist but
     * are not stored. The separator is taken as a plain View with no cast, and the passed view
     * must be a ConstraintLayout for the final cast to succeed.
     */
    public static AttemptTestBinding bindPaymentOptions(View view) {
        int i = Ids.llGpay;
        LinearLayout linearLayout = (LinearLayout) g.t(i, view);
        if (linearLayout != null) {
            i = Ids.llPhonePe;
            LinearLayout linearLayout2 = (LinearLayout) g.t(i, view);
            if (linearLayout2 != null) {
                i = Ids.llUpi;
                LinearLayout linearLayout3 = (LinearLayout) g.t(i, view);
                if (linearLayout3 != null) {
                    i = Ids.tvContentTitle;
                    if (((TextView) g.t(i, view)) != null) {
                        i = Ids.tvGpay;
                        if (((TextView) g.t(i, view)) != null) {
                            i = Ids.tvOtherOptions;
                            TextView textView = (TextView) g.t(i, view);
                            if (textView != null) {
                                i = Ids.tvPhonePe;
                                if (((TextView) g.t(i, view)) != null) {
                                    i = Ids.tvUpi;
                                    if (((TextView) g.t(i, view)) != null) {
                                        i = Ids.viewSeparator;
                                        View view2 = g.t(i, view);
                                        if (view2 != null) {
                                            return new AttemptTestBinding((ConstraintLayout) view, linearLayout, linearLayout2, linearLayout3, textView, view2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as bind(): i names the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Type 0 keeps its root in gpayLayout and an ImageView in rootView, so it cannot share the
        // default branch's ConstraintLayout cast.
        switch (this.bindingType) {
            case 0:
                return this.gpayLayout;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

}
