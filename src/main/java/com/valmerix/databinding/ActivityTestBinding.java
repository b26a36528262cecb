/*
 * Inflates the activity_test layout and gathers its views into one holder of typed, final
 * references, so callers need not look views up again. The static inflate method builds the view
 * tree without a parent. It then runs a fixed chain of g.t calls with ids from ViewIds, first
 * against the root and then, for the included quesCount view, against that view. Only when every
 * required id yields a non-null value does it pass the kept views to the constructor. Otherwise it
 * throws a NullPointerException naming the first id that came back null. getRoot returns the root,
 * which the slidingUpPanel field also references.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.NonSwipeableViewPager;
import com.valmerix.util.CustomTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds only final view references and a nested LeavePracticeBinding, so an instance never changes
 * after construction. In normal use an instance comes from inflate, which has already checked
 * every required id. A caller can also call the public constructor directly with views of its own
 * choosing.
 */
public final class ActivityTestBinding implements ViewBinding {

    /**
     * Every field below is set exactly once, in the constructor, from the argument in the matching
     * position. Several ids that inflate checks are required to exist but are not kept here, such
     * as cTimeTaken, drag_view and llStats, so a maintainer cannot reach them through this holder.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout clAnimation;

    /**
     * Typed as plain View, so inflate applies no cast to this lookup and any view class under the
     * corrSeparator id satisfies it.
     */
    @NonNull
    public final View corrSeparator;

    @NonNull
    public final CardView cvContinue;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final ImageView ivBackButton;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final ImageView ivShowMore;

    @NonNull
    public final ImageView ivSubmit;

    /**
     * A second Lottie view, kept apart from animationView. The lavBackground id, also cast to
     * LottieAnimationView in inflate, is checked but not stored.
     */
    @NonNull
    public final LottieAnimationView lavFlame;

    @NonNull
    public final View line;

    @NonNull
    public final View lineSeparator;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llSec;

    @NonNull
    public final LinearLayout llTimeLeftOption;

    @NonNull
    public final ConstraintLayout lrCorrectIncorrect;

    @NonNull
    public final ScrollView mScroll;

    /**
     * Not a view but a nested binding. inflate builds it from the view under ViewIds.quesCount and
     * from the child views it finds under that view. That binding's root is the quesCount view
     * cast to ConstraintLayout.
     */
    @NonNull
    public final LeavePracticeBinding quesCount;

    @NonNull
    public final RelativeLayout rlLeftSideIcon;

    @NonNull
    public final RecyclerView sectionView;

    /**
     * Refers to the same object as rootView when built by inflate, because the root is passed for
     * both constructor parameters. Calls through either field act on one panel.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingUpPanel;

    @NonNull
    public final TabLayout tabs;

    /**
     * Uses the app's CustomTabLayout type, distinct from the material TabLayout in tabs. Each one
     * is cast from its own id in inflate.
     */
    @NonNull
    public final CustomTabLayout tabsGridList;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final RelativeLayout toolbar2;

    @NonNull
    public final TextView tvCorrectIncorrect;

    @NonNull
    public final TextView tvEndTest;

    @NonNull
    public final TextView tvGrid;

    @NonNull
    public final TextView tvList;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvResumeTest;

    @NonNull
    public final TextView tvResumeTest1;

    @NonNull
    public final TextView tvSubmitTest;

    @NonNull
    public final TextView tvSubmitTest1;

    @NonNull
    public final TextView tvTextInRow;

    @NonNull
    public final TextView tvTimeLeft;

    /**
     * Filled from the id ViewIds.v1, not from an id named after the field. Renaming the field does
     * not change the lookup, and renaming the id means editing inflate.
     */
    @NonNull
    public final View v1View;

    /**
     * inflate casts the viewPager lookup to this app type. A view of another class under that id
     * fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final NonSwipeableViewPager viewPager;

    @NonNull
    public final View viewSeparator;

    public ActivityTestBinding(@NonNull SlidingUpPanelLayout slidingUpPanelLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull CardView cardView, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull LottieAnimationView lottieAnimationView2, @NonNull View view2, @NonNull View view3, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout constraintLayout2, @NonNull ScrollView scrollView, @NonNull LeavePracticeBinding leavePracticeBinding, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView2, @NonNull SlidingUpPanelLayout slidingUpPanelLayout2, @NonNull TabLayout tabLayout, @NonNull CustomTabLayout customTabLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull View view4, @NonNull NonSwipeableViewPager nonSwipeableViewPager, @NonNull View view5) {
        // rootView is declared at the bottom of the class, but Java field order does not matter
        // for assignment here. It is set first because the root is the first parameter.
        this.rootView = slidingUpPanelLayout;
        this.animationView = lottieAnimationView;
        this.clAnimation = constraintLayout;
        this.corrSeparator = view;
        this.cvContinue = cardView;
        this.gridView = recyclerView;
        this.ivBackButton = imageView;
        this.ivOpen = imageView2;
        this.ivPrevious = imageView3;
        this.ivSettings = imageView4;
        this.ivShowMore = imageView5;
        this.ivSubmit = imageView6;
        this.lavFlame = lottieAnimationView2;
        this.line = view2;
        this.lineSeparator = view3;
        this.llMain = linearLayout;
        this.llSec = linearLayout2;
        this.llTimeLeftOption = linearLayout3;
        this.lrCorrectIncorrect = constraintLayout2;
        this.mScroll = scrollView;
        // The nested binding is stored as is. Its own views are reached through quesCount, not
        // through fields of this class.
        this.quesCount = leavePracticeBinding;
        this.rlLeftSideIcon = relativeLayout;
        this.sectionView = recyclerView2;
        // The second SlidingUpPanelLayout parameter. When called from inflate it is the same
        // instance as the first one, so rootView and slidingUpPanel are identical.
        this.slidingUpPanel = slidingUpPanelLayout2;
        this.tabs = tabLayout;
        this.tabsGridList = customTabLayout;
        this.toolbar = relativeLayout2;
        this.toolbar2 = relativeLayout3;
        // The eleven TextView parameters map in order to tvCorrectIncorrect through tvTimeLeft. In
        // inflate the matching locals are textView9 through textView19, because the names textView
        // through textView8 were already used for the included layout's views.
        this.tvCorrectIncorrect = textView;
        this.tvEndTest = textView2;
        this.tvGrid = textView3;
        this.tvList = textView4;
        this.tvNext = textView5;
        this.tvResumeTest = textView6;
        this.tvResumeTest1 = textView7;
        this.tvSubmitTest = textView8;
        this.tvSubmitTest1 = textView9;
        this.tvTextInRow = textView10;
        this.tvTimeLeft = textView11;
        this.v1View = view4;
        this.viewPager = nonSwipeableViewPager;
        this.viewSeparator = view5;
    }

    /**
     * Builds the tree, then checks ids one after another in nested ifs. Each check descends only
     * when the previous value was non-null. On full success it returns a new holder. On the first
     * null it falls out of the nesting to one of two throws: one for ids inside the included
     * quesCount layout, one for everything else. The method never returns null.
     */
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the new tree unattached. The caller must
        // add getRoot() to a window or container itself, and no parent layout params are applied
        // to the root.
        View inflate = layoutInflater.inflate(LayoutIds.activity_test, (ViewGroup) null, false);
        // i is set to each id just before that id is tried. It is also reassigned inside the &&
        // chains, so when a chain stops early i names the operand that failed.
        int i = ViewIds.animationView;
        // The cast runs before the null check. A view of another class under this id throws
        // ClassCastException, not the missing-view exception below.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) g.t(i, inflate);
        // i always holds the id of the view being looked up, for the error message below
        missingView:
        if (lottieAnimationView != null && ((Chronometer) g.t(i = ViewIds.cTimeTaken, inflate)) != null) {
            // cTimeTaken, checked in the condition just above, must exist as a Chronometer, but
            // the value is dropped. Only clAnimation is kept from this pair.
            i = ViewIds.clAnimation;
            ConstraintLayout constraintLayout = (ConstraintLayout) g.t(i, inflate);
            // Because && stops at the first false operand, a null clAnimation leaves i at
            // clAnimation, and the clViewChange lookup never runs. If clAnimation is found but
            // clViewChange is null, i becomes clViewChange and the message names that id.
            if (constraintLayout != null && ((ConstraintLayout) g.t(i = ViewIds.clViewChange, inflate)) != null) {
                i = ViewIds.corrSeparator;
                // No cast is applied, so this check cannot fail on the view's class, only on a
                // null result.
                View viewT = g.t(i, inflate);
                if (viewT != null) {
                    i = ViewIds.cvContinue;
                    CardView cardView = (CardView) g.t(i, inflate);
                    // drag_view must be present as a LinearLayout for inflate to continue, yet it
                    // is not passed to the constructor.
                    if (cardView != null && ((LinearLayout) g.t(i = ViewIds.drag_view, inflate)) != null) {
                        i = ViewIds.gridView;
                        RecyclerView recyclerView = (RecyclerView) g.t(i, inflate);
                        if (recyclerView != null) {
                            i = ViewIds.ivBackButton;
                            ImageView imageView = (ImageView) g.t(i, inflate);
                            if (imageView != null) {
                                i = ViewIds.ivOpen;
                                ImageView imageView2 = (ImageView) g.t(i, inflate);
                                if (imageView2 != null) {
                                    i = ViewIds.ivPrevious;
                                    ImageView imageView3 = (ImageView) g.t(i, inflate);
                                    if (imageView3 != null) {
                                        i = ViewIds.ivSettings;
                                        ImageView imageView4 = (ImageView) g.t(i, inflate);
                                        if (imageView4 != null) {
                                            i = ViewIds.ivShowMore;
                                            ImageView imageView5 = (ImageView) g.t(i, inflate);
                                            if (imageView5 != null) {
                                                i = ViewIds.ivSubmit;
                                                ImageView imageView6 = (ImageView) g.t(i, inflate);
                                                // lavBackground is required only for its presence.
                                                // imageView6 is tested first, so if ivSubmit is
                                                // null, i stays at ivSubmit.
                                                if (imageView6 != null && ((LottieAnimationView) g.t(i = ViewIds.lavBackground, inflate)) != null) {
                                                    i = ViewIds.lavFlame;
                                                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) g.t(i, inflate);
                                                    if (lottieAnimationView2 != null) {
                                                        i = ViewIds.line;
                                                        View viewT2 = g.t(i, inflate);
                                                        if (viewT2 != null) {
                                                            i = ViewIds.lineSeparator;
                                                            View viewT3 = g.t(i, inflate);
                                                            // The chain runs left to right: lineSeparator, then
                                                            // llAttempted, then llCorrect. Whichever returns
                                                            // null first sets the id that the final exception
                                                            // reports.
                                                            if (viewT3 != null && ((LinearLayout) g.t(i = ViewIds.llAttempted, inflate)) != null && ((LinearLayout) g.t(i = ViewIds.llCorrect, inflate)) != null) {
                                                                i = ViewIds.llMain;
                                                                LinearLayout linearLayout = (LinearLayout) g.t(i, inflate);
                                                                if (linearLayout != null && ((LinearLayout) g.t(i = ViewIds.llScore, inflate)) != null) {
                                                                    i = ViewIds.llSec;
                                                                    LinearLayout linearLayout2 = (LinearLayout) g.t(i, inflate);
                                                                    // Four operands in one condition. If llSec, llStats
                                                                    // and llTabs are found but llTimeLeft is null, i
                                                                    // ends as llTimeLeft. In that case, llTimeLeftOption
                                                                    // is never tried.
                                                                    if (linearLayout2 != null && ((LinearLayout) g.t(i = ViewIds.llStats, inflate)) != null && ((LinearLayout) g.t(i = ViewIds.llTabs, inflate)) != null && ((LinearLayout) g.t(i = ViewIds.llTimeLeft, inflate)) != null) {
                                                                        i = ViewIds.llTimeLeftOption;
                                                                        LinearLayout linearLayout3 = (LinearLayout) g.t(i, inflate);
                                                                        if (linearLayout3 != null && ((LinearLayout) g.t(i = ViewIds.llTimeTaken, inflate)) != null) {
                                                                            i = ViewIds.lrCorrectIncorrect;
                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) g.t(i, inflate);
                                                                            if (constraintLayout2 != null && ((ConstraintLayout) g.t(i = ViewIds.lrPreviousNext, inflate)) != null) {
                                                                                i = ViewIds.mScroll;
                                                                                ScrollView scrollView = (ScrollView) g.t(i, inflate);
                                                                                if (scrollView != null) {
                                                                                    // If the quesCount lookup is null, control skips the
                                                                                    // whole nested block. It reaches the outer throw
                                                                                    // with i still equal to quesCount.
                                                                                    i = ViewIds.quesCount;
                                                                                    // Kept as an untyped View here. It is cast to
                                                                                    // ConstraintLayout only when the nested binding is
                                                                                    // built, after all of its children have been found.
                                                                                    View viewT4 = g.t(i, inflate);
                                                                                    if (viewT4 != null) {
                                                                                        // Views of the included quesCount layout are looked up inside it
                                                                                        int i2 = ViewIds.pieChart;
                                                                                        // Passing viewT4 rather than inflate makes these
                                                                                        // checks run against the included view, not the
                                                                                        // whole tree.
                                                                                        PieChart pieChart = (PieChart) g.t(i2, viewT4);
                                                                                        if (pieChart != null) {
                                                                                            i2 = ViewIds.tvCorrect;
                                                                                            TextView textView = (TextView) g.t(i2, viewT4);
                                                                                            if (textView != null) {
                                                                                                // tvCorrectCount is tried here against the included
                                                                                                // view and again later against the root. Changing
                                                                                                // that id in either layout affects both checks.
                                                                                                i2 = ViewIds.tvCorrectCount;
                                                                                                TextView textView2 = (TextView) g.t(i2, viewT4);
                                                                                                if (textView2 != null) {
                                                                                                    i2 = ViewIds.tvIncorrect;
                                                                                                    TextView textView3 = (TextView) g.t(i2, viewT4);
                                                                                                    if (textView3 != null) {
                                                                                                        i2 = ViewIds.tvIncorrectCount;
                                                                                                        TextView textView4 = (TextView) g.t(i2, viewT4);
                                                                                                        if (textView4 != null) {
                                                                                                            i2 = ViewIds.tvMarked;
                                                                                                            TextView textView5 = (TextView) g.t(i2, viewT4);
                                                                                                            if (textView5 != null) {
                                                                                                                i2 = ViewIds.tvMarkedText;
                                                                                                                TextView textView6 = (TextView) g.t(i2, viewT4);
                                                                                                                if (textView6 != null) {
                                                                                                                    i2 = ViewIds.tvUnattempted;
                                                                                                                    TextView textView7 = (TextView) g.t(i2, viewT4);
                                                                                                                    if (textView7 != null) {
                                                                                                                        i2 = ViewIds.tvUnattemptedCount;
                                                                                                                        TextView textView8 = (TextView) g.t(i2, viewT4);
                                                                                                                        if (textView8 != null) {
                                                                                                                            // Constructing the nested binding casts viewT4 to
                                                                                                                            // ConstraintLayout. An include whose root is another
                                                                                                                            // class fails here with ClassCastException, even
                                                                                                                            // though all eight children were found.
                                                                                                                            LeavePracticeBinding leavePracticeBinding = new LeavePracticeBinding((ConstraintLayout) viewT4, pieChart, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                                            // From here on, failures are recorded in i again.
                                                                                                                            // Any null from this point on leads to the labelled
                                                                                                                            // break after the nested ifs, not to the throw for
                                                                                                                            // the include.
                                                                                                                            if (((RelativeLayout) g.t(i = ViewIds.rlBottomBar, inflate)) != null) {
                                                                                                                                i = ViewIds.rlLeftSideIcon;
                                                                                                                                RelativeLayout relativeLayout = (RelativeLayout) g.t(i, inflate);
                                                                                                                                // rlMainLayout and rvNumbers are presence checks
                                                                                                                                // whose values are dropped. Only rlLeftSideIcon from
                                                                                                                                // this condition becomes a field.
                                                                                                                                if (relativeLayout != null && ((RelativeLayout) g.t(i = ViewIds.rlMainLayout, inflate)) != null && ((RecyclerView) g.t(i = ViewIds.rvNumbers, inflate)) != null) {
                                                                                                                                    i = ViewIds.sectionView;
                                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) g.t(i, inflate);
                                                                                                                                    if (recyclerView2 != null) {
                                                                                                                                        // The root is cast only at this point, after most
                                                                                                                                        // lookups have passed. A root of another class
                                                                                                                                        // throws ClassCastException here, not earlier at
                                                                                                                                        // inflation.
                                                                                                                                        SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) inflate;
                                                                                                                                        i = ViewIds.tabs;
                                                                                                                                        TabLayout tabLayout = (TabLayout) g.t(i, inflate);
                                                                                                                                        if (tabLayout != null) {
                                                                                                                                            i = ViewIds.tabsGridList;
                                                                                                                                            CustomTabLayout customTabLayout = (CustomTabLayout) g.t(i, inflate);
                                                                                                                                            if (customTabLayout != null) {
                                                                                                                                                i = ViewIds.toolbar;
                                                                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) g.t(i, inflate);
                                                                                                                                                if (relativeLayout2 != null) {
                                                                                                                                                    i = ViewIds.toolbar2;
                                                                                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) g.t(i, inflate);
                                                                                                                                                    // Six required ids after toolbar2, all dropped after
                                                                                                                                                    // the check. Example: if tvAskAi and
                                                                                                                                                    // tvAttemptedCount exist but
                                                                                                                                                    // tvAttemptedCountTestOption is null, i is
                                                                                                                                                    // tvAttemptedCountTestOption, and the later operands
                                                                                                                                                    // are not evaluated.
                                                                                                                                                    if (relativeLayout3 != null && ((TextView) g.t(i = ViewIds.tvAskAi, inflate)) != null && ((TextView) g.t(i = ViewIds.tvAttemptedCount, inflate)) != null && ((TextView) g.t(i = ViewIds.tvAttemptedCountTestOption, inflate)) != null && ((TextView) g.t(i = ViewIds.tvAttemptedLabel, inflate)) != null && ((TextView) g.t(i = ViewIds.tvContentTitle, inflate)) != null && ((TextView) g.t(i = ViewIds.tvCorrectCount, inflate)) != null) {
                                                                                                                                                        i = ViewIds.tvCorrectIncorrect;
                                                                                                                                                        TextView textView9 = (TextView) g.t(i, inflate);
                                                                                                                                                        if (textView9 != null && ((TextView) g.t(i = ViewIds.tvCorrectLabel, inflate)) != null) {
                                                                                                                                                            i = ViewIds.tvEndTest;
                                                                                                                                                            TextView textView10 = (TextView) g.t(i, inflate);
                                                                                                                                                            // tvEndingOnLabel, like tvStartingOnLabel further
                                                                                                                                                            // down, is required but not kept.
                                                                                                                                                            if (textView10 != null && ((TextView) g.t(i = ViewIds.tvEndingOnLabel, inflate)) != null) {
                                                                                                                                                                i = ViewIds.tvGrid;
                                                                                                                                                                TextView textView11 = (TextView) g.t(i, inflate);
                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                    i = ViewIds.tvList;
                                                                                                                                                                    TextView textView12 = (TextView) g.t(i, inflate);
                                                                                                                                                                    if (textView12 != null && ((TextView) g.t(i = ViewIds.tvMarkedCountTestOption, inflate)) != null && ((TextView) g.t(i = ViewIds.tvMarkedLabel, inflate)) != null) {
                                                                                                                                                                        i = ViewIds.tvNext;
                                                                                                                                                                        TextView textView13 = (TextView) g.t(i, inflate);
                                                                                                                                                                        // tvNextItem and tvResetTest are checked only after
                                                                                                                                                                        // tvNext is non-null. A missing tvNext therefore
                                                                                                                                                                        // reports tvNext, even if those two are also absent.
                                                                                                                                                                        if (textView13 != null && ((TextView) g.t(i = ViewIds.tvNextItem, inflate)) != null && ((TextView) g.t(i = ViewIds.tvResetTest, inflate)) != null) {
                                                                                                                                                                            i = ViewIds.tvResumeTest;
                                                                                                                                                                            TextView textView14 = (TextView) g.t(i, inflate);
                                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                                i = ViewIds.tvResumeTest1;
                                                                                                                                                                                TextView textView15 = (TextView) g.t(i, inflate);
                                                                                                                                                                                if (textView15 != null && ((TextView) g.t(i = ViewIds.tvScore, inflate)) != null && ((TextView) g.t(i = ViewIds.tvStartingOnLabel, inflate)) != null) {
                                                                                                                                                                                    i = ViewIds.tvSubmitTest;
                                                                                                                                                                                    TextView textView16 = (TextView) g.t(i, inflate);
                                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                                        i = ViewIds.tvSubmitTest1;
                                                                                                                                                                                        TextView textView17 = (TextView) g.t(i, inflate);
                                                                                                                                                                                        if (textView17 != null && ((TextView) g.t(i = ViewIds.tvSwipe, inflate)) != null) {
                                                                                                                                                                                            i = ViewIds.tvTextInRow;
                                                                                                                                                                                            TextView textView18 = (TextView) g.t(i, inflate);
                                                                                                                                                                                            if (textView18 != null && ((TextView) g.t(i = ViewIds.tvTimeLabel, inflate)) != null) {
                                                                                                                                                                                                i = ViewIds.tvTimeLeft;
                                                                                                                                                                                                TextView textView19 = (TextView) g.t(i, inflate);
                                                                                                                                                                                                // The longest chain: tvTimeLeft is kept, and four
                                                                                                                                                                                                // more TextView ids must exist. The first null among
                                                                                                                                                                                                // them becomes the id in the exception.
                                                                                                                                                                                                if (textView19 != null && ((TextView) g.t(i = ViewIds.tvTimeLeftLabel, inflate)) != null && ((TextView) g.t(i = ViewIds.tvTimer, inflate)) != null && ((TextView) g.t(i = ViewIds.tvUpNext, inflate)) != null && ((TextView) g.t(i = ViewIds.tvunAttemptedCountTestOption, inflate)) != null) {
                                                                                                                                                                                                    i = ViewIds.v1;
                                                                                                                                                                                                    View viewT5 = g.t(i, inflate);
                                                                                                                                                                                                    if (viewT5 != null) {
                                                                                                                                                                                                        i = ViewIds.viewPager;
                                                                                                                                                                                                        NonSwipeableViewPager nonSwipeableViewPager = (NonSwipeableViewPager) g.t(i, inflate);
                                                                                                                                                                                                        if (nonSwipeableViewPager != null) {
                                                                                                                                                                                                            i = ViewIds.viewSeparator;
                                                                                                                                                                                                            View viewT6 = g.t(i, inflate);
                                                                                                                                                                                                            if (viewT6 != null) {
                                                                                                                                                                                                                // Arguments must stay in the constructor's parameter
                                                                                                                                                                                                                // order. slidingUpPanelLayout appears twice, first
                                                                                                                                                                                                                // as the root and again as slidingUpPanel.
                                                                                                                                                                                                                // leavePracticeBinding fills the quesCount slot.
                                                                                                                                                                                                                return new ActivityTestBinding(slidingUpPanelLayout, lottieAnimationView, constraintLayout, viewT, cardView, recyclerView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, lottieAnimationView2, viewT2, viewT3, linearLayout, linearLayout2, linearLayout3, constraintLayout2, scrollView, leavePracticeBinding, relativeLayout, recyclerView2, slidingUpPanelLayout, tabLayout, customTabLayout, relativeLayout2, relativeLayout3, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, viewT5, nonSwipeableViewPager, viewT6);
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
                                                                                                                            // A view outside the include is missing
                                                                                                                            break missingView;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Reached when quesCount was found but one of its
                                                                                        // eight children was null. The name is resolved
                                                                                        // through viewT4's resources using i2. Example: if
                                                                                        // tvCorrect, tvCorrectCount, tvIncorrect and
                                                                                        // tvIncorrectCount are found but tvMarked is null,
                                                                                        // i2 is tvMarked and the message names it.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(viewT4.getResources().getResourceName(i2)));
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
        // Reached by the labelled break, or when any outer lookup, including quesCount itself, is
        // null. getResourceName turns i into its full resource name for the message. If i is not a
        // known resource id, that call throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Satisfies ViewBinding, so generic code can reach the top of the tree without knowing this
     * class.
     */
    @Override
    @NonNull
    public final View getRoot() {
        // This object is the same one held in slidingUpPanel when the holder came from inflate.
        return this.rootView;
    }

    /**
     * Declared after the methods but assigned first in the constructor. Being final, it always
     * refers to the root passed in.
     */
    @NonNull
    public final SlidingUpPanelLayout rootView;
}
