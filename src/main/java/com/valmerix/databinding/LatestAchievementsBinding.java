/*
 * Collects three unrelated layouts into one binding type, with one constructor per layout that
 * fixes its own variant. Variant 0 has a RelativeLayout root holding nested bindings, a list and a
 * progress bar. Variant 1 is the inflated dialog with a badge image and six texts. Variant 2 is
 * the layout checked by bindPaypal. The generic slots take different widget types under each
 * constructor, so callers must know the variant before casting them. Both static factories check
 * children in a fixed order, throw naming the first ID that gave null, and cast the root, which
 * getRoot then casts back according to the variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class LatestAchievementsBinding implements ViewBinding {
    // Selects which of the shared layouts this binding was made for, and so the root view's type
    public final int variant;
    public final ViewGroup rootView;

    /**
     * Typed as plain View because the three constructors put different widgets here, such as a
     * LinearLayout under variants 0 and 2 and a TextView under variant 1.
     */
    public final View countCenterText;
    public final View countsText;
    public final View congratulationText;
    /**
     * Object rather than View because under variant 0 it holds a nested binding, which is not a
     * View. Under variants 1 and 2 it holds an ImageView.
     */
    public final Object badgeImage;
    /**
     * Like badgeImage, gotItButton and testButton hold nested bindings under variant 0. Under
     * variant 2, testButton holds a plain View.
     */
    public final Object gotItButton;
    public final Object testButton;
    /**
     * The only slot typed narrower than View. Every constructor fills it with a TextView.
     */
    public final TextView attemptedText;

    /**
     * Neither factory in this class calls this constructor. It maps the nested header binding to
     * badgeImage, the list to congratulationText and the progress bar to countsText.
     */
    public LatestAchievementsBinding(RelativeLayout relativeLayout, PlaceholderRetryBinding headerSectionBinding, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, QuotesBinding contentSectionBinding, ToolbarBinding footerSectionBinding, TextView textView) {
        this.variant = 0;
        this.rootView = relativeLayout;
        this.badgeImage = headerSectionBinding;
        this.countCenterText = linearLayout;
        this.countsText = progressBar;
        this.congratulationText = recyclerView;
        this.gotItButton = contentSectionBinding;
        this.testButton = footerSectionBinding;
        this.attemptedText = textView;
    }

    /**
     * Used by inflate. The first TextView goes to attemptedText and the next five fill
     * countCenterText, countsText, congratulationText, gotItButton and testButton in order. This
     * follows the check order tvBadgesAttempted, tvBadgesCountCenter, tvBadgesCounts,
     * tvCongratulation, tvGotIt, tvTest.
     */
    public LatestAchievementsBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.badgeImage = imageView;
        this.attemptedText = textView;
        this.countCenterText = textView2;
        this.countsText = textView3;
        this.congratulationText = textView4;
        this.gotItButton = textView5;
        this.testButton = textView6;
    }

    public LatestAchievementsBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, View view) {
        this.variant = 2;
        this.rootView = constraintLayout;
        this.badgeImage = imageView;
        this.countCenterText = linearLayout;
        this.countsText = linearLayout2;
        this.congratulationText = linearLayout3;
        this.attemptedText = textView;
        this.gotItButton = textView2;
        this.testButton = view;
    }

    /**
     * Walks eleven IDs in a fixed order. The first null result ends the walk, and id still holds
     * that ID for the exception message.
     */
    public static LatestAchievementsBinding bindPaypal(View view) {
        int id = ViewIds.ivPaypal;
        ImageView imageView = (ImageView) g.t(id, view);
        if (imageView != null) {
            id = ViewIds.llCardInternational;
            LinearLayout linearLayout = (LinearLayout) g.t(id, view);
            if (linearLayout != null) {
                id = ViewIds.llInternationalOption;
                LinearLayout linearLayout2 = (LinearLayout) g.t(id, view);
                if (linearLayout2 != null) {
                    id = ViewIds.llPaypal;
                    LinearLayout linearLayout3 = (LinearLayout) g.t(id, view);
                    if (linearLayout3 != null) {
                        id = ViewIds.llStripe;
                        LinearLayout linearLayout4 = (LinearLayout) g.t(id, view);
                        if (linearLayout4 != null) {
                            id = ViewIds.tvCardInternational;
                            TextView textView = (TextView) g.t(id, view);
                            if (textView != null) {
                                id = ViewIds.tvContentTitle;
                                TextView textView2 = (TextView) g.t(id, view);
                                if (textView2 != null) {
                                    id = ViewIds.tvOtherInternational;
                                    TextView textView3 = (TextView) g.t(id, view);
                                    if (textView3 != null) {
                                        id = ViewIds.tvOtherOptions;
                                        TextView textView4 = (TextView) g.t(id, view);
                                        if (textView4 != null) {
                                            id = ViewIds.tvPaypal;
                                            TextView textView5 = (TextView) g.t(id, view);
                                            if (textView5 != null) {
                                                id = ViewIds.viewSeparator;
                                                // No cast here: the separator is kept as a plain
                                                // View, so any widget type passes the check.
                                                View view2 = g.t(id, view);
                                                if (view2 != null) {
                                                    // llInternationalOption, tvCardInternational,
                                                    // tvContentTitle and tvOtherInternational must exist
                                                    // but are not passed on. The rest land as
                                                    // countCenterText = llCardInternational, countsText
                                                    // = llPaypal, congratulationText = llStripe,
                                                    // attemptedText = tvOtherOptions, gotItButton =
                                                    // tvPaypal and testButton = viewSeparator.
                                                    return new LatestAchievementsBinding((ConstraintLayout) view, imageView, linearLayout, linearLayout3, linearLayout4, textView4, textView5, view2);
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

    public static LatestAchievementsBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the returned root is detached and the
        // caller is responsible for attaching it.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_latest_achievements, (ViewGroup) null, false);
        int id = ViewIds.badgeIV;
        ImageView imageView = (ImageView) g.t(id, inflate);
        if (imageView != null) {
            // The barrier and guideline must be present for the binding to succeed, even though
            // neither is stored.
            id = ViewIds.barrier;
            Barrier barrier = (Barrier) g.t(id, inflate);
            if (barrier != null) {
                id = ViewIds.guideline;
                Guideline guideline = (Guideline) g.t(id, inflate);
                if (guideline != null) {
                    id = ViewIds.tvBadgesAttempted;
                    TextView textView = (TextView) g.t(id, inflate);
                    if (textView != null) {
                        id = ViewIds.tvBadgesCountCenter;
                        TextView textView2 = (TextView) g.t(id, inflate);
                        if (textView2 != null) {
                            id = ViewIds.tvBadgesCounts;
                            TextView textView3 = (TextView) g.t(id, inflate);
                            if (textView3 != null) {
                                id = ViewIds.tvCongratulation;
                                TextView textView4 = (TextView) g.t(id, inflate);
                                if (textView4 != null) {
                                    id = ViewIds.tvGotIt;
                                    TextView textView5 = (TextView) g.t(id, inflate);
                                    if (textView5 != null) {
                                        id = ViewIds.tvTest;
                                        TextView textView6 = (TextView) g.t(id, inflate);
                                        if (textView6 != null) {
                                            // The cast assumes the layout's top element is a
                                            // ConstraintLayout. Variant 1 makes getRoot cast it
                                            // back the same way.
                                            return new LatestAchievementsBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3, textView4, textView5, textView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Variants 1 and 2 both need a ConstraintLayout, so the default branch serves variant 2
        // and any unknown value.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
