/*
 * Binds three different layouts through one type, each by a static method that takes an already
 * inflated view. bindThumb yields variant 0 on a ConstraintLayout root, bindRefer gives variant 1
 * on a CardView root, and bindFeedback gives variant 3 on a RelativeLayout root. A further
 * constructor sets variant 2 for a ConstraintLayout root with a RecyclerView in the image slot.
 * Each binder passes required IDs one by one to g.t, stops at the first null result and throws
 * with that ID's resource name. Views that pass but are not handed to a constructor serve only as
 * presence checks. getRoot casts the shared root field back according to the variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ReferAndFeedbackBinding implements ViewBinding {
    // Selects which of the shared layouts this binding was made for, and so the root view's type
    public final int variant;
    public final ViewGroup rootView;

    /**
     * View rather than ImageView because variant 2 puts a RecyclerView here.
     */
    public final View imageView;
    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * tertiaryView and quaternaryView are typed View because variant 3 stores a RadioGroup in
     * quaternaryView and variant 2 accepts arbitrary views in both.
     */
    public final View tertiaryView;
    public final View quaternaryView;

    /**
     * Shared by bindThumb (variant 0) and bindRefer (variant 1). The caller chooses the variant
     * and must pass a root whose type matches that variant's cast in getRoot, otherwise getRoot
     * throws ClassCastException.
     */
    public ReferAndFeedbackBinding(ViewGroup viewGroup, ImageView imageView, TextView primaryText, TextView secondaryText, TextView tertiaryView, TextView quaternaryView, int i) {
        this.variant = i;
        this.rootView = viewGroup;
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
    }

    /**
     * Variant 2: the second and third TextView arguments become primaryText and secondaryText, and
     * the two trailing views fill the tertiary and quaternary slots.
     */
    public ReferAndFeedbackBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, View view, View view2) {
        this.variant = 2;
        this.rootView = constraintLayout;
        this.imageView = recyclerView;
        this.primaryText = textView2;
        this.secondaryText = textView3;
        this.tertiaryView = view;
        this.quaternaryView = view2;
    }

    /**
     * Variant 3 keeps the RadioGroup in quaternaryView and puts the three TextViews into the
     * primary, secondary and tertiary slots in argument order.
     */
    public ReferAndFeedbackBinding(RelativeLayout relativeLayout, ImageView imageView, RadioGroup radioGroup, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 3;
        this.rootView = relativeLayout;
        this.imageView = imageView;
        this.quaternaryView = radioGroup;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryView = textView3;
    }

    public static ReferAndFeedbackBinding bindThumb(View view) {
        // The barrier is checked before the root is cast, so a missing barrier produces the
        // missing-view message whatever the root's type.
        int id = ViewIds.barrier;
        Barrier barrier = (Barrier) g.t(id, view);
        if (barrier != null) {
            // The cast comes before the guideline check, so a root of another type throws
            // ClassCastException here rather than reporting later missing views.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = ViewIds.guideline;
            Guideline guideline = (Guideline) g.t(id, view);
            if (guideline != null) {
                id = ViewIds.ivThumb;
                ImageView imageView = (ImageView) g.t(id, view);
                if (imageView != null) {
                    id = ViewIds.tvCancel;
                    TextView textView = (TextView) g.t(id, view);
                    if (textView != null) {
                        id = ViewIds.tvExcellent;
                        TextView textView2 = (TextView) g.t(id, view);
                        if (textView2 != null) {
                            id = ViewIds.tvOkGotIt;
                            TextView textView3 = (TextView) g.t(id, view);
                            if (textView3 != null) {
                                id = ViewIds.tvShareWithFriend;
                                TextView textView4 = (TextView) g.t(id, view);
                                if (textView4 != null) {
                                    id = ViewIds.tvValueFeedback;
                                    TextView textView5 = (TextView) g.t(id, view);
                                    if (textView5 != null) {
                                        // tvExcellent must exist but is not passed. With variant 0
                                        // the slots become imageView = ivThumb, primaryText =
                                        // tvCancel, secondaryText = tvOkGotIt, tertiaryView =
                                        // tvShareWithFriend and quaternaryView = tvValueFeedback.
                                        return new ReferAndFeedbackBinding(constraintLayout, imageView, textView, textView3, textView4, textView5, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ReferAndFeedbackBinding bindRefer(View view) {
        int id = ViewIds.ivRefer;
        ImageView imageView = (ImageView) g.t(id, view);
        if (imageView != null) {
            // The root cast sits after the first check, so a missing ivRefer is reported before a
            // wrong root type is noticed.
            CardView cardView = (CardView) view;
            id = ViewIds.tvAlertTitle;
            TextView textView = (TextView) g.t(id, view);
            if (textView != null) {
                id = ViewIds.tvRefer;
                TextView textView2 = (TextView) g.t(id, view);
                if (textView2 != null) {
                    id = ViewIds.tvShareCode;
                    TextView textView3 = (TextView) g.t(id, view);
                    if (textView3 != null) {
                        id = ViewIds.tvStatement;
                        TextView textView4 = (TextView) g.t(id, view);
                        if (textView4 != null) {
                            // Variant 1 makes getRoot cast to CardView. The four texts fill the
                            // primary to quaternary slots as tvAlertTitle, tvRefer, tvShareCode
                            // and tvStatement.
                            return new ReferAndFeedbackBinding(cardView, imageView, textView, textView2, textView3, textView4, 1);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ReferAndFeedbackBinding bindFeedback(View view) {
        // Checks eighteen IDs in this order. The comment field, the comment container, ten radio
        // buttons and the recommend text are only tested for null. The layout must contain all of
        // them even though the binding keeps just five of the views it checks.
        int id = ViewIds.etComment;
        if (((EditText) g.t(id, view)) != null) {
            id = ViewIds.ivCloseRecommend;
            ImageView imageView = (ImageView) g.t(id, view);
            if (imageView != null) {
                id = ViewIds.llComment;
                if (((LinearLayout) g.t(id, view)) != null) {
                    id = ViewIds.rbEight;
                    // Each radio button result is cast to the Material type, so a plain
                    // RadioButton under any of these IDs would throw ClassCastException instead of
                    // the missing-view message.
                    if (((MaterialRadioButton) g.t(id, view)) != null) {
                        id = ViewIds.rbFive;
                        if (((MaterialRadioButton) g.t(id, view)) != null) {
                            id = ViewIds.rbFour;
                            if (((MaterialRadioButton) g.t(id, view)) != null) {
                                id = ViewIds.rbNine;
                                if (((MaterialRadioButton) g.t(id, view)) != null) {
                                    id = ViewIds.rbOne;
                                    if (((MaterialRadioButton) g.t(id, view)) != null) {
                                        id = ViewIds.rbSeven;
                                        if (((MaterialRadioButton) g.t(id, view)) != null) {
                                            id = ViewIds.rbSix;
                                            if (((MaterialRadioButton) g.t(id, view)) != null) {
                                                id = ViewIds.rbTen;
                                                if (((MaterialRadioButton) g.t(id, view)) != null) {
                                                    id = ViewIds.rbThree;
                                                    if (((MaterialRadioButton) g.t(id, view)) != null) {
                                                        id = ViewIds.rbTwo;
                                                        if (((MaterialRadioButton) g.t(id, view)) != null) {
                                                            id = ViewIds.rgRecommend;
                                                            RadioGroup radioGroup = (RadioGroup) g.t(id, view);
                                                            if (radioGroup != null) {
                                                                id = ViewIds.tvCommentSubmit;
                                                                TextView textView2 = (TextView) g.t(id, view);
                                                                if (textView2 != null) {
                                                                    id = ViewIds.tvNotLikely;
                                                                    TextView textView3 = (TextView) g.t(id, view);
                                                                    if (textView3 != null) {
                                                                        id = ViewIds.tvRecommendText;
                                                                        if (((TextView) g.t(id, view)) != null) {
                                                                            id = ViewIds.tvVeryLikely;
                                                                            TextView textView5 = (TextView) g.t(id, view);
                                                                            if (textView5 != null) {
                                                                                // The RelativeLayout cast here matches getRoot's
                                                                                // default branch for variant 3. The kept texts map
                                                                                // as primaryText = tvCommentSubmit, secondaryText =
                                                                                // tvNotLikely and tertiaryView = tvVeryLikely.
                                                                                return new ReferAndFeedbackBinding((RelativeLayout) view, imageView, radioGroup, textView2, textView3, textView5);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Variant 3 has no case of its own and takes the default RelativeLayout cast, as does any
        // unknown variant.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (CardView) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            default:
                return (RelativeLayout) this.rootView;
        }
    }
}
