/*
 * Holds the views of the test result scorecard and checks every required id through
 * FragmentLearnNewBinding.req, so a missing view fails with its id named. inflate builds the tree
 * from R.layout.fragment_quiz_result and hands the root to the private constructor, the only place
 * fields are set. Related views are grouped into small holder classes built from the same root,
 * and the rest stay flat fields. Every id here has a qs prefix, and ids are checked in field
 * order, so the first absent one stops construction.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

import static com.valmerix.databinding.FragmentLearnNewBinding.req;

/**
 * View binding for fragment_quiz_result, the scorecard tab of the test result: a loading panel,
 * then the score, comparisons, sections and the practise and rating blocks.
 */
public final class FragmentQuizResultBinding implements ViewBinding {
    /**
     * Set from the inflated root by a cast, so the layout must start with a RelativeLayout.
     */
    public final RelativeLayout rootView;
    public final LoadingLayout loadingLayout;
    public final TitleLayout toolbarLayout;
    public final TitleLayout headerLayout;
    public final ScoreCard scoreCard;
    public final Container practiceLayout;
    public final Container ratingCard;
    public final ContentBlock content;
    public final LinearLayout resultLayout;
    public final LinearLayout sectionsLayout;
    public final RecyclerView sectionsRecycler;
    public final TextView greetingText;
    public final TextView feedbackText;
    public final ImageView feedbackImage;
    public final TextView scoreSummaryText;
    public final TextView correctText;
    public final TextView incorrectText;
    public final TextView unattemptedText;
    public final TextView attemptPercentText;
    public final TextView attemptedSummaryText;
    public final LinearLayout rankLayout;
    public final TextView rankText;
    public final LinearLayout percentileLayout;
    public final TextView percentileText;
    public final TextView studentsAheadText;
    public final LinearLayout percentageLayout;
    public final TextView percentageText;
    public final TextView percentageComparisonText;
    public final LinearLayout accuracyLayout;
    public final TextView accuracyText;
    public final TextView accuracyComparisonText;
    public final LinearLayout timeLayout;
    public final TextView timeTakenText;
    public final TextView timeComparisonText;
    public final LinearLayout improveLayout;
    public final LinearLayout premiumBanner;
    public final LinearLayout scholarshipBanner;
    public final LinearLayout ratingLayout;
    public final RatingBar ratingBar;

    /**
     * Each req throws on the first absent id, so construction either sets every field or throws.
     * For example, with qsRankText missing, the holders and the fields up to rankLayout are
     * resolved, then the NullPointerException names qsRankText and inflate returns nothing.
     */
    private FragmentQuizResultBinding(View root) {
        rootView = (RelativeLayout) root;
        // Arguments are evaluated left to right, so within a holder the ids are checked in the
        // order shown.
        loadingLayout = new LoadingLayout(req(root, R.id.qsPlaceholderLayout), req(root, R.id.qsProgressWheel),
                req(root, R.id.qsAnimationView), req(root, R.id.qsMessageText), req(root, R.id.qsRetryView));
        // toolbarLayout and headerLayout share the TitleLayout shape but read different ids.
        toolbarLayout = new TitleLayout(req(root, R.id.qsToolbar), req(root, R.id.qsToolbarTitle));
        headerLayout = new TitleLayout(req(root, R.id.qsHeaderLayout), req(root, R.id.qsHeaderTitle));
        scoreCard = new ScoreCard(req(root, R.id.qsScoreCard), req(root, R.id.qsScoreText), req(root, R.id.qsTotalMarksText),
                req(root, R.id.qsCorrectCountText), req(root, R.id.qsIncorrectCountText), req(root, R.id.qsUnattemptedCountText),
                req(root, R.id.qsCutOffText), req(root, R.id.qsAttemptProgress));
        // Container stores its one view in both of its fields, so root and container here are the
        // same LinearLayout.
        practiceLayout = new Container(req(root, R.id.qsPracticeContainer));
        ratingCard = new Container(req(root, R.id.qsRatingCard));
        // content.root and the improveLayout field below are both filled from the qsImproveLayout
        // id, so code may reach that block through either one.
        content = new ContentBlock(req(root, R.id.qsImproveLayout), req(root, R.id.qsViewAllButton));
        resultLayout = req(root, R.id.qsResultLayout);
        sectionsLayout = req(root, R.id.qsSectionsLayout);
        sectionsRecycler = req(root, R.id.qsSectionsRecycler);
        greetingText = req(root, R.id.qsGreetingText);
        feedbackText = req(root, R.id.qsFeedbackText);
        feedbackImage = req(root, R.id.qsFeedbackImage);
        scoreSummaryText = req(root, R.id.qsScoreSummaryText);
        correctText = req(root, R.id.qsCorrectText);
        incorrectText = req(root, R.id.qsIncorrectText);
        unattemptedText = req(root, R.id.qsUnattemptedText);
        attemptPercentText = req(root, R.id.qsAttemptPercentText);
        attemptedSummaryText = req(root, R.id.qsAttemptedSummaryText);
        rankLayout = req(root, R.id.qsRankLayout);
        rankText = req(root, R.id.qsRankText);
        percentileLayout = req(root, R.id.qsPercentileLayout);
        percentileText = req(root, R.id.qsPercentileText);
        studentsAheadText = req(root, R.id.qsStudentsAheadText);
        percentageLayout = req(root, R.id.qsPercentageLayout);
        percentageText = req(root, R.id.qsPercentageText);
        percentageComparisonText = req(root, R.id.qsPercentageComparisonText);
        accuracyLayout = req(root, R.id.qsAccuracyLayout);
        accuracyText = req(root, R.id.qsAccuracyText);
        accuracyComparisonText = req(root, R.id.qsAccuracyComparisonText);
        timeLayout = req(root, R.id.qsTimeLayout);
        timeTakenText = req(root, R.id.qsTimeTakenText);
        timeComparisonText = req(root, R.id.qsTimeComparisonText);
        improveLayout = req(root, R.id.qsImproveLayout);
        premiumBanner = req(root, R.id.qsPremiumBanner);
        scholarshipBanner = req(root, R.id.qsScholarshipBanner);
        ratingLayout = req(root, R.id.qsRatingLayout);
        ratingBar = req(root, R.id.qsRatingBar);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentQuizResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the constructor gets the layout's root rather than the parent.
        // Attaching happens by hand, before any id is checked.
        View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // There is no static bind in this class, and the constructor is private, so this method is
        // the only way to create the binding.
        return new FragmentQuizResultBinding(root);
    }

    /** The loading panel shown until the result is in. */
    public static final class LoadingLayout {
        public final RelativeLayout placeholderLayout;
        /**
         * progressWheel and animationView are typed as plain View, so req's inferred type needs no
         * narrower class under those ids.
         */
        public final View progressWheel;
        public final View animationView;
        public final TextView messageText;
        public final TextView retryView;

        /**
         * Package-private, so only the enclosing binding builds one, always from views req has
         * already checked.
         */
        LoadingLayout(RelativeLayout placeholderLayout, View progressWheel, View animationView, TextView messageText, TextView retryView) {
            this.placeholderLayout = placeholderLayout;
            this.progressWheel = progressWheel;
            this.animationView = animationView;
            this.messageText = messageText;
            this.retryView = retryView;
        }
    }

    /** A title row. */
    public static final class TitleLayout {
        public final LinearLayout root;
        public final TextView titleText;

        TitleLayout(LinearLayout root, TextView titleText) {
            this.root = root;
            this.titleText = titleText;
        }
    }

    /** Score, marks and the attempted share. */
    public static final class ScoreCard {
        public final LinearLayout root;
        public final TextView scoreText;
        public final TextView totalMarksText;
        public final TextView correctCountText;
        public final TextView incorrectCountText;
        public final TextView unattemptedCountText;
        public final TextView cutOffText;
        public final ProgressBar attemptProgress;

        /**
         * Six TextViews come in a row. Swapping two ids at the call site would compile but fill
         * the wrong fields.
         */
        ScoreCard(LinearLayout root, TextView scoreText, TextView totalMarksText, TextView correctCountText,
                  TextView incorrectCountText, TextView unattemptedCountText, TextView cutOffText, ProgressBar attemptProgress) {
            this.root = root;
            this.scoreText = scoreText;
            this.totalMarksText = totalMarksText;
            this.correctCountText = correctCountText;
            this.incorrectCountText = incorrectCountText;
            this.unattemptedCountText = unattemptedCountText;
            this.cutOffText = cutOffText;
            this.attemptProgress = attemptProgress;
        }
    }

    /** A block shown or hidden as one. */
    public static final class Container {
        public final LinearLayout root;
        public final LinearLayout container;

        /**
         * Takes one view and stores it in both fields without a check, because the caller passes a
         * result of req.
         */
        Container(LinearLayout root) {
            this.root = root;
            this.container = root;
        }
    }

    /** The improve block with its view-all button. */
    public static final class ContentBlock {
        public final LinearLayout root;
        public final TextView viewAllButton;

        /**
         * viewAllButton is typed TextView, so the view under qsViewAllButton may be any TextView
         * subclass.
         */
        ContentBlock(LinearLayout root, TextView viewAllButton) {
            this.root = root;
            this.viewAllButton = viewAllButton;
        }
    }
}
