/*
 * Holds the views of one screen for abstract subclasses, which supply O, P and onChangeViewModel.
 * Subclasses pass every view, two objects of other binding types, and the root to the protected
 * constructor. The constructor stores them in public final fields without checks, and getRoot then
 * serves root. R relays to O. onChangeViewModel receives a view model with an int local field id,
 * and each subclass gives both arguments and the boolean result their meaning.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.base.BaseViewModel;

/**
 * The views of the my-activity layout that its data binding keeps (scrollView is the layout's
 * root). Subclasses clear their pending bindings in O(), tell in P() whether any are left and take
 * the view model in onChangeViewModel.
 */
public abstract class BaseDataBinding implements ViewBinding {
    /**
     * getRoot returns this field. It is a separate argument from scrollView, so the two match only
     * if the subclass passes the same view for both.
     */
    public final View root;
    /**
     * Typed as another binding class rather than a view; the same holds for weakTopics.
     */
    public final InfinityTestBottomSheetBinding adBanner;
    public final ImageView freeTag;
    public final LinearLayout llDocVideoHeader;
    public final LinearLayout llHeader;
    public final DialogAttemptAgainBinding weakTopics;
    public final NestedScrollView scrollView;
    public final RelativeLayout rlPracticeRevise;
    public final RecyclerView rvAttemptTest;
    public final RecyclerView rvDocVideo;
    public final RecyclerView rvPracticeRevise;
    public final RecyclerView rvQuestion;
    /**
     * TextView fields start here and run to tvViewed, each stored unchanged from the argument of
     * the same name.
     */
    public final TextView tvAnswered;
    public final TextView tvAskFirstQuestion;
    public final TextView tvAsked;
    public final TextView tvDetailedAnalysis;
    public final TextView tvDocVideo;
    public final TextView tvDocVideoViewMore;
    public final TextView tvExploreCat;
    public final TextView tvMarkedForReview;
    public final TextView tvNoAttemptTest;
    public final TextView tvNoDocVideo;
    public final TextView tvNoQuestions;
    public final TextView tvPracticeRevise;
    public final TextView tvQuestionViewMore;
    public final TextView tvRated;
    public final TextView tvTakeFirstTest;
    public final TextView tvUnAttemptedTest;
    public final TextView tvUnlockReattempt;
    public final TextView tvUpVoted;
    public final TextView tvViewMoreOthers;
    public final TextView tvViewStudyActivity;
    public final TextView tvViewed;
    public final View vDocVidSeparator;
    public final View vQuestionSeparator;
    public final View vWeekTopicSeparator;

    /**
     * Stores each argument as given, in parameter order. None is checked for null and no view is
     * looked up, so the subclass must build every view and nested binding before calling it. Many
     * neighbouring parameters share a type, such as the run of TextViews, so a swapped pair
     * compiles and binds the wrong field.
     */
    protected BaseDataBinding(View root,
            InfinityTestBottomSheetBinding adBanner,
            ImageView freeTag,
            LinearLayout llDocVideoHeader,
            LinearLayout llHeader,
            DialogAttemptAgainBinding weakTopics,
            NestedScrollView scrollView,
            RelativeLayout rlPracticeRevise,
            RecyclerView rvAttemptTest,
            RecyclerView rvDocVideo,
            RecyclerView rvPracticeRevise,
            RecyclerView rvQuestion,
            TextView tvAnswered,
            TextView tvAskFirstQuestion,
            TextView tvAsked,
            TextView tvDetailedAnalysis,
            TextView tvDocVideo,
            TextView tvDocVideoViewMore,
            TextView tvExploreCat,
            TextView tvMarkedForReview,
            TextView tvNoAttemptTest,
            TextView tvNoDocVideo,
            TextView tvNoQuestions,
            TextView tvPracticeRevise,
            TextView tvQuestionViewMore,
            TextView tvRated,
            TextView tvTakeFirstTest,
            TextView tvUnAttemptedTest,
            TextView tvUnlockReattempt,
            TextView tvUpVoted,
            TextView tvViewMoreOthers,
            TextView tvViewStudyActivity,
            TextView tvViewed,
            View vDocVidSeparator,
            View vQuestionSeparator,
            View vWeekTopicSeparator) {
        this.root = root;
        this.adBanner = adBanner;
        this.freeTag = freeTag;
        this.llDocVideoHeader = llDocVideoHeader;
        this.llHeader = llHeader;
        this.weakTopics = weakTopics;
        this.scrollView = scrollView;
        this.rlPracticeRevise = rlPracticeRevise;
        this.rvAttemptTest = rvAttemptTest;
        this.rvDocVideo = rvDocVideo;
        this.rvPracticeRevise = rvPracticeRevise;
        this.rvQuestion = rvQuestion;
        this.tvAnswered = tvAnswered;
        this.tvAskFirstQuestion = tvAskFirstQuestion;
        this.tvAsked = tvAsked;
        this.tvDetailedAnalysis = tvDetailedAnalysis;
        this.tvDocVideo = tvDocVideo;
        this.tvDocVideoViewMore = tvDocVideoViewMore;
        this.tvExploreCat = tvExploreCat;
        this.tvMarkedForReview = tvMarkedForReview;
        this.tvNoAttemptTest = tvNoAttemptTest;
        this.tvNoDocVideo = tvNoDocVideo;
        this.tvNoQuestions = tvNoQuestions;
        this.tvPracticeRevise = tvPracticeRevise;
        this.tvQuestionViewMore = tvQuestionViewMore;
        this.tvRated = tvRated;
        this.tvTakeFirstTest = tvTakeFirstTest;
        this.tvUnAttemptedTest = tvUnAttemptedTest;
        this.tvUnlockReattempt = tvUnlockReattempt;
        this.tvUpVoted = tvUpVoted;
        this.tvViewMoreOthers = tvViewMoreOthers;
        this.tvViewStudyActivity = tvViewStudyActivity;
        this.tvViewed = tvViewed;
        this.vDocVidSeparator = vDocVidSeparator;
        this.vQuestionSeparator = vQuestionSeparator;
        this.vWeekTopicSeparator = vWeekTopicSeparator;
    }

    /** Runs the pending bindings. */
    public abstract void O();

    /** Whether bindings are pending. */
    public abstract boolean P();

    /**
     * Each subclass supplies the body. Nothing in this class calls it, so the caller and the
     * meaning of localFieldId and of the boolean result are set outside this class.
     */
    public abstract boolean onChangeViewModel(int localFieldId, BaseViewModel viewModel);

    /** Asks for the bindings to run again; they run at once. */
    public void R() {
        // Calls O without consulting P, so whatever O does happens on every call to R. R is not
        // final, so a subclass may override it and change this.
        O();
    }

    @NonNull
    @Override
    public View getRoot() {
        // Gives back the root stored by the constructor, which is null if a subclass passed null.
        return root;
    }
}
