/*
 * Gives typed access to the views of a RecyclerView item in two shapes, told apart by layoutType.
 * inflate builds the type-1 shape: it inflates item_discuss_test against the RecyclerView, passes
 * every required ID in turn to g.t, and throws on the first null result, naming that ID. Only part
 * of the checked results are kept; the rest must exist for inflate to succeed but are not stored.
 * The type-0 constructor takes a different set of views and bindings, so several fields are
 * declared as ViewGroup, View or Object, hold different classes per shape, and must be cast
 * according to layoutType. getRoot uses the same flag to pick the root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DiscussTestItemBinding implements ViewBinding {
    // 0: layout with a RelativeLayout root, 1: item_discuss_test with a LinearLayout root
    public final int layoutType;

    /**
     * A LinearLayout in both shapes, but it is the root only in type 1, where inflate passes the
     * inflated view itself; in type 0 it is a separate argument, and getRoot does not return it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * An ImageView in both shapes; in type 1 it is the view with ID ivAnswerUserImage.
     */
    @NonNull
    public final ImageView answerUserImage;

    /**
     * Type 1 fills it from tvAnswer; in type 0 it is the first of the three TextView arguments.
     */
    @NonNull
    public final TextView answerText;

    /**
     * Type 1 fills it from tvAnswerUserName; in type 0 it is the second TextView argument.
     */
    @NonNull
    public final TextView answerUserName;

    /**
     * Type 1 fills it from tvQuestion; in type 0 it is the third TextView argument.
     */
    @NonNull
    public final TextView questionText;

    /**
     * Declared as ViewGroup because type 0 stores the root RelativeLayout here, while type 1
     * stores the ConstraintLayout with ID feed_card; getRoot casts it back only in the type-0
     * case.
     */
    @NonNull
    public final ViewGroup feedCard;

    /**
     * Typed Object because it holds an AdBannerBinding2 in type 0 and an ImageView in type 1, so a
     * caller must check layoutType before casting.
     */
    @NonNull
    public final Object ivDots;

    /**
     * Holds an InfinityFaqBinding in type 0 and a LinearLayout in type 1.
     */
    @NonNull
    public final Object llAllShare;

    /**
     * A NestedScrollView in type 0 and the LinearLayout with ID llAnswerLayout in type 1.
     */
    @NonNull
    public final ViewGroup llAnswerLayout;

    /**
     * Holds a PlaceholderRetryBinding in type 0 and a LinearLayout in type 1.
     */
    @NonNull
    public final Object llUpvote;

    /**
     * A ProgressBar in type 0 and a TextView in type 1, hence the plain View type.
     */
    @NonNull
    public final View tvUpvote;

    /**
     * A plain View in both shapes; inflate stores the g.t result without a cast.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * A RecyclerView in type 0 and a WebView in type 1, so it must be cast by layoutType before
     * use.
     */
    @NonNull
    public final ViewGroup wvAnswer;

    /**
     * A CardView in type 0 and the LinearLayout with ID forum_card in type 1.
     */
    @NonNull
    public final ViewGroup forumCard;
    /**
     * Follows the same split as wvAnswer: a RecyclerView in type 0 and a WebView in type 1.
     */
    @NonNull
    public final ViewGroup wvQuestion;

    /**
     * Builds the type-0 shape, whose root is the RelativeLayout stored in feedCard. The
     * AdBannerBinding2 goes into ivDots and the two included bindings into llAllShare and
     * llUpvote. Arguments are stored as given, with no null checks of their own.
     */
    public DiscussTestItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull CardView cardView, @NonNull AdBannerBinding2 adBannerBinding, @NonNull ImageView imageView, @NonNull InfinityFaqBinding includedLayoutBinding, @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView, @NonNull PlaceholderRetryBinding innerLayoutBinding, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view) {
        // Must be 0 so that getRoot returns feedCard, because the LinearLayout argument stored in
        // rootLayout is not this shape's root.
        this.layoutType = 0;
        this.feedCard = relativeLayout;
        this.forumCard = cardView;
        this.ivDots = adBannerBinding;
        this.answerUserImage = imageView;
        this.llAllShare = includedLayoutBinding;
        this.rootLayout = linearLayout;
        this.llAnswerLayout = nestedScrollView;
        this.llUpvote = innerLayoutBinding;
        this.tvUpvote = progressBar;
        this.wvAnswer = recyclerView;
        this.wvQuestion = recyclerView2;
        this.answerText = textView;
        this.answerUserName = textView2;
        this.questionText = textView3;
        this.viewSeparator = view;
    }

    /**
     * Inflates the item layout and checks every required ID in a fixed order. The first null
     * result from g.t ends the method with a NullPointerException naming that ID, and a result of
     * the wrong class fails its cast with ClassCastException instead. On success it returns the
     * type-1 shape.
     */
    @NonNull
    public static DiscussTestItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull RecyclerView recyclerView) {

        // attachToRoot is false, so recyclerView only supplies the layout parameters for the new
        // root, and the view comes back without a parent for the RecyclerView to add itself.
        View inflate = layoutInflater.inflate(LayoutIds.item_discuss_test, recyclerView, false);


        // i is updated before each g.t call, so after a null result it still holds that ID for the
        // throw at the end; for example, a null for tvSave leaves i at ViewIds.tvSave.
        int i = ViewIds.cvRoot;
        // A layout without cvRoot makes inflate throw even though this CardView is not among the
        // constructor arguments.
        CardView cardView = (CardView) androidx.browser.trusted.g.t(i, inflate);
        if (cardView != null) {
            i = ViewIds.feed_card;
            // This ConstraintLayout becomes feedCard, the slot that holds the root RelativeLayout
            // in type 0.
            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.browser.trusted.g.t(i, inflate);
            if (constraintLayout != null) {
                i = ViewIds.forum_card;
                LinearLayout linearLayout = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                if (linearLayout != null) {
                    i = ViewIds.ivAnswerUserImage;
                    ImageView imageView = (ImageView) androidx.browser.trusted.g.t(i, inflate);
                    if (imageView != null) {
                        i = ViewIds.ivCourseImage;
                        // A view with this ID must be a RoundedImageView from the makeramen
                        // library; any other class fails the cast rather than reaching the null
                        // check.
                        RoundedImageView roundedImageView = (RoundedImageView) androidx.browser.trusted.g.t(i, inflate);
                        if (roundedImageView != null) {
                            i = ViewIds.ivDots;
                            ImageView imageView2 = (ImageView) androidx.browser.trusted.g.t(i, inflate);
                            if (imageView2 != null) {
                                i = ViewIds.llAllShare;
                                LinearLayout linearLayout2 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                if (linearLayout2 != null) {
                                    i = ViewIds.llAnswerButton;
                                    LinearLayout linearLayout3 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                    if (linearLayout3 != null) {
                                        i = ViewIds.llAnswerLayout;
                                        LinearLayout linearLayout4 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                        if (linearLayout4 != null) {
                                            i = ViewIds.llButtonLayout;
                                            LinearLayout linearLayout5 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                            if (linearLayout5 != null) {
                                                i = ViewIds.llContentStats;
                                                LinearLayout linearLayout6 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                                if (linearLayout6 != null) {
                                                    i = ViewIds.llDefaultLayout;
                                                    LinearLayout linearLayout7 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                                    if (linearLayout7 != null) {
                                                        i = ViewIds.llSave;
                                                        LinearLayout linearLayout8 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                                        if (linearLayout8 != null) {
                                                            i = ViewIds.llShare;
                                                            LinearLayout linearLayout9 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                                            if (linearLayout9 != null) {
                                                                i = ViewIds.llShare2;
                                                                LinearLayout linearLayout10 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                                                if (linearLayout10 != null) {
                                                                    // The root is not found by ID; the inflated view is
                                                                    // cast directly, so the layout's top element must be
                                                                    // a LinearLayout or a ClassCastException is thrown.
                                                                    // Its place in the middle of the chain has no effect
                                                                    // on the checks around it.
                                                                    LinearLayout linearLayout11 = (LinearLayout) inflate;
                                                                    i = ViewIds.llTitle;
                                                                    LinearLayout linearLayout12 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                                                    if (linearLayout12 != null) {
                                                                        i = ViewIds.llUpvote;
                                                                        LinearLayout linearLayout13 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                                                        if (linearLayout13 != null) {
                                                                            i = ViewIds.llView;
                                                                            LinearLayout linearLayout14 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                                                            if (linearLayout14 != null) {
                                                                                i = ViewIds.llVotingLayout;
                                                                                LinearLayout linearLayout15 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                                                                if (linearLayout15 != null) {
                                                                                    i = ViewIds.rlImage;
                                                                                    // rlImage and rlVidIcon, like several IDs above,
                                                                                    // only gate success: each must be a non-null
                                                                                    // RelativeLayout, but neither is kept.
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) androidx.browser.trusted.g.t(i, inflate);
                                                                                    if (relativeLayout != null) {
                                                                                        i = ViewIds.rlVidIcon;
                                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) androidx.browser.trusted.g.t(i, inflate);
                                                                                        if (relativeLayout2 != null) {
                                                                                            i = ViewIds.tvAnswer;
                                                                                            TextView textView = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                            if (textView != null) {
                                                                                                i = ViewIds.tvAnswerCount;
                                                                                                TextView textView7 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                if (textView7 != null) {
                                                                                                    i = ViewIds.tvAnswerDate;
                                                                                                    TextView textView6 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                    if (textView6 != null) {
                                                                                                        i = ViewIds.tvAnswerUserName;
                                                                                                        TextView textView2 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                        if (textView2 != null) {
                                                                                                            i = ViewIds.tvContentTitle;
                                                                                                            TextView textView5 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                            if (textView5 != null) {
                                                                                                                i = ViewIds.tvContentType;
                                                                                                                TextView textView10 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                if (textView10 != null) {
                                                                                                                    i = ViewIds.tvNameAndDate;
                                                                                                                    TextView textView4 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                    if (textView4 != null) {
                                                                                                                        i = ViewIds.tvPageCount;
                                                                                                                        TextView textView3 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                        if (textView3 != null) {
                                                                                                                            i = ViewIds.tvQuestion;
                                                                                                                            // The result for tvQuestion, held in textView8,
                                                                                                                            // becomes questionText. The numbers in the local
                                                                                                                            // names do not follow the order of the checks, so
                                                                                                                            // match the constructor call by position, not by
                                                                                                                            // name.
                                                                                                                            TextView textView8 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                            if (textView8 != null) {
                                                                                                                                i = ViewIds.tvSave;
                                                                                                                                TextView textView9 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    i = ViewIds.tvSaved;
                                                                                                                                    TextView textView11 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                    if (textView11 != null) {
                                                                                                                                        i = ViewIds.tvSeeMore;
                                                                                                                                        TextView textView12 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                        if (textView12 != null) {
                                                                                                                                            i = ViewIds.tvSeeMore2;
                                                                                                                                            TextView textView13 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                            if (textView13 != null) {
                                                                                                                                                i = ViewIds.tvShare;
                                                                                                                                                TextView textView14 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                                if (textView14 != null) {
                                                                                                                                                    i = ViewIds.tvShare2;
                                                                                                                                                    TextView textView15 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                                    if (textView15 != null) {
                                                                                                                                                        i = ViewIds.tvUpvote;
                                                                                                                                                        // The tvUpvote result is a TextView here and goes
                                                                                                                                                        // into the View-typed tvUpvote field.
                                                                                                                                                        TextView textView16 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                                        if (textView16 != null) {
                                                                                                                                                            i = ViewIds.tvView;
                                                                                                                                                            TextView textView17 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                                            if (textView17 != null) {
                                                                                                                                                                i = ViewIds.viewSeparator;
                                                                                                                                                                // No cast: viewSeparator may be any View class.
                                                                                                                                                                View viewById = androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                                                if (viewById != null) {
                                                                                                                                                                    i = ViewIds.wvAnswer;
                                                                                                                                                                    // Both wv IDs must be WebViews in this layout, which
                                                                                                                                                                    // is why the type-1 wvAnswer and wvQuestion fields
                                                                                                                                                                    // hold WebViews.
                                                                                                                                                                    WebView webView = (WebView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                                                    if (webView != null) {
                                                                                                                                                                        i = ViewIds.wvQuestion;
                                                                                                                                                                        WebView webView2 = (WebView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                                                                        if (webView2 != null) {
                                                                                                                                                                            // The type-1 constructor is chosen because the first
                                                                                                                                                                            // argument is a LinearLayout, not a RelativeLayout.
                                                                                                                                                                            // The order is root, feed_card, forum_card,
                                                                                                                                                                            // ivAnswerUserImage, ivDots, llAllShare,
                                                                                                                                                                            // llAnswerLayout, llUpvote, tvAnswer,
                                                                                                                                                                            // tvAnswerUserName, tvQuestion, tvUpvote,
                                                                                                                                                                            // viewSeparator, wvAnswer and wvQuestion.
                                                                                                                                                                            return new DiscussTestItemBinding(linearLayout11, constraintLayout, linearLayout, imageView, imageView2, linearLayout2, linearLayout4, linearLayout13, textView, textView2, textView8, textView16, viewById, webView, webView2);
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
                }
            }
        }
        // Reached only after a null result; getResourceName turns i into the resource's full name
        // for the message, and it throws Resources.NotFoundException itself if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Type 0 returns the RelativeLayout in feedCard; any other value, including the 1 set by
        // the inflate path, returns rootLayout.
        switch (layoutType) {
            case 0:
                // The cast cannot fail for type 0, because that constructor accepts only a
                // RelativeLayout for feedCard.
                return (RelativeLayout) feedCard;
            default:
                return rootLayout;
        }
    }

    /**
     * Builds the shape that inflate returns, storing the arguments in parameter order with the
     * first one as the root. Here ivDots holds an ImageView rather than a binding.
     */
    public DiscussTestItemBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view, @NonNull WebView webView, WebView webView2) {
        // Setting 1 makes getRoot return rootLayout, which in this shape is the inflated root
        // view.
        this.layoutType = 1;
        this.rootLayout = linearLayout;
        this.feedCard = constraintLayout;
        this.forumCard = linearLayout2;
        this.answerUserImage = imageView;
        // An ImageView here, whereas the type-0 constructor puts an AdBannerBinding2 in the same
        // field.
        this.ivDots = imageView2;
        this.llAllShare = linearLayout3;
        this.llAnswerLayout = linearLayout4;
        this.llUpvote = linearLayout5;
        this.answerText = textView;
        this.answerUserName = textView2;
        this.questionText = textView3;
        this.tvUpvote = textView4;
        this.viewSeparator = view;
        // Together with the next line, this stores the two WebViews that inflate passes in for
        // wvAnswer and wvQuestion.
        this.wvAnswer = webView;
        this.wvQuestion = webView2;
    }
}
