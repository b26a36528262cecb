/*
 * Holds direct references to the views of the quiz item layout, so callers reach each view through
 * a final field instead of searching the tree. inflate builds the tree from LayoutIds.item_quiz
 * with no parent and hands it to bind. bind walks a fixed list of view ids, passes each id and the
 * root to g.t, casts the result to the expected widget type and stops at the first null. When
 * every lookup succeeds, bind passes the views to the constructor, which only stores them; when
 * one fails, the failed id's resource name is reported in a NullPointerException.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * of one inflated tree; a freshly inflated tree needs a new binding from bind or inflate.
 */
public final class ItemQuizBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Top of the tree; bind fills it by casting the view it was given, so the layout's root must
     * be a NestedScrollView or bind throws ClassCastException partway through its lookups.
     */
    public final NestedScrollView root;
    public final TextView btnCalculator;
    public final TextView btnCheck;
    public final TextView btnMark;
    /**
     * Several fields carry names that differ from their ids: submitCard is found under cvSubmit,
     * answerInput under etAnswer, questionInfoLayout under flQuesInfo, ivMarkForReview under
     * ivMarkFORreview, tvMarkToast under tvmarkToast and tvMarked under tvmarked, so match a field
     * to the layout through the id used in bind.
     */
    public final CardView submitCard;
    public final EditText answerInput;
    public final FrameLayout questionInfoLayout;
    public final ImageView ivMarkForReview;
    public final ImageView ivReattempt;
    public final LinearLayout answerLayout;
    public final LinearLayout mainLayout;
    public final LinearLayout oneTimeButtonLayout;
    /**
     * bind casts each option row to TapAwareLinearLayout, so each of these five ids must be
     * declared with that class in the layout or the cast throws ClassCastException.
     */
    public final TapAwareLinearLayout optionALayout;
    public final TapAwareLinearLayout optionBLayout;
    public final TapAwareLinearLayout optionCLayout;
    public final TapAwareLinearLayout optionDLayout;
    public final TapAwareLinearLayout optionELayout;
    public final LinearLayout optionLayout;
    public final LinearLayout practiceButtonLayout;
    public final LinearLayout questionLayout;
    public final LinearLayout solutionLayout;
    /**
     * bind passes the same object here as it passes for root, so when built by bind this field and
     * root refer to one view.
     */
    public final NestedScrollView scrollView;
    /**
     * Typed as plain View, so bind applies no cast and any widget type under this id is accepted.
     */
    public final View space;
    public final TextView tvCorrectAnswer;
    public final TextView tvCountDownTimer;
    public final TextView tvDifficultyLevel;
    public final TextView tvDiscuss;
    public final TextView tvMarksForCorrect;
    public final TextView tvMarksForIncorrect;
    public final TextView tvMultipleMsg;
    /**
     * Each option letter A to E has the same set of views: a row, a TextView for its text, a Label
     * TextView, a Status TextView and a WebView, all looked up with identical rules.
     */
    public final TextView tvOptionA;
    public final TextView tvOptionALabel;
    public final TextView tvOptionAStatus;
    public final TextView tvOptionB;
    public final TextView tvOptionBLabel;
    public final TextView tvOptionBStatus;
    public final TextView tvOptionC;
    public final TextView tvOptionCLabel;
    public final TextView tvOptionCStatus;
    public final TextView tvOptionD;
    public final TextView tvOptionDLabel;
    public final TextView tvOptionDStatus;
    public final TextView tvOptionE;
    public final TextView tvOptionELabel;
    public final TextView tvOptionEStatus;
    public final TextView tvQuestion;
    public final TextView tvQuestionNo;
    public final TextView tvQuizSolution;
    public final TextView tvReferenceData;
    public final TextView tvReportQues;
    public final TextView tvSeeMore;
    public final TextView tvMarkToast;
    public final TextView tvMarked;
    /**
     * The WebViews come last in bind's lookup order, so a missing one is reported only when every
     * earlier id has been found.
     */
    public final WebView wvOptionA;
    public final WebView wvOptionB;
    public final WebView wvOptionC;
    public final WebView wvOptionD;
    public final WebView wvOptionE;
    public final WebView wvQuestion;
    public final WebView wvSolution;

    /**
     * Stores each argument unchanged and checks nothing, so it accepts nulls; only bind guarantees
     * non-null fields. Its parameter order must match the argument list in bind one for one,
     * because many neighbouring parameters share a type and a swap would still compile but wire
     * the wrong view to a field.
     */
    public ItemQuizBinding(NestedScrollView root,
            TextView btnCalculator, TextView btnCheck, TextView btnMark,
            CardView submitCard, EditText answerInput,
            FrameLayout questionInfoLayout, ImageView ivMarkForReview,
            ImageView ivReattempt, LinearLayout answerLayout,
            LinearLayout mainLayout, LinearLayout oneTimeButtonLayout,
            TapAwareLinearLayout optionALayout, TapAwareLinearLayout optionBLayout,
            TapAwareLinearLayout optionCLayout, TapAwareLinearLayout optionDLayout,
            TapAwareLinearLayout optionELayout, LinearLayout optionLayout,
            LinearLayout practiceButtonLayout, LinearLayout questionLayout,
            LinearLayout solutionLayout,
            NestedScrollView scrollView,
            View space, TextView tvCorrectAnswer,
            TextView tvCountDownTimer, TextView tvDifficultyLevel,
            TextView tvDiscuss, TextView tvMarksForCorrect,
            TextView tvMarksForIncorrect, TextView tvMultipleMsg,
            TextView tvOptionA, TextView tvOptionALabel,
            TextView tvOptionAStatus, TextView tvOptionB,
            TextView tvOptionBLabel, TextView tvOptionBStatus,
            TextView tvOptionC, TextView tvOptionCLabel,
            TextView tvOptionCStatus, TextView tvOptionD,
            TextView tvOptionDLabel, TextView tvOptionDStatus,
            TextView tvOptionE, TextView tvOptionELabel,
            TextView tvOptionEStatus, TextView tvQuestion,
            TextView tvQuestionNo, TextView tvQuizSolution,
            TextView tvReferenceData, TextView tvReportQues,
            TextView tvSeeMore, TextView tvMarkToast,
            TextView tvMarked, WebView wvOptionA,
            WebView wvOptionB, WebView wvOptionC,
            WebView wvOptionD, WebView wvOptionE,
            WebView wvQuestion, WebView wvSolution) {
        this.root = root;
        this.btnCalculator = btnCalculator;
        this.btnCheck = btnCheck;
        this.btnMark = btnMark;
        this.submitCard = submitCard;
        this.answerInput = answerInput;
        this.questionInfoLayout = questionInfoLayout;
        this.ivMarkForReview = ivMarkForReview;
        this.ivReattempt = ivReattempt;
        this.answerLayout = answerLayout;
        this.mainLayout = mainLayout;
        this.oneTimeButtonLayout = oneTimeButtonLayout;
        this.optionALayout = optionALayout;
        this.optionBLayout = optionBLayout;
        this.optionCLayout = optionCLayout;
        this.optionDLayout = optionDLayout;
        this.optionELayout = optionELayout;
        this.optionLayout = optionLayout;
        this.practiceButtonLayout = practiceButtonLayout;
        this.questionLayout = questionLayout;
        this.solutionLayout = solutionLayout;
        this.scrollView = scrollView;
        this.space = space;
        this.tvCorrectAnswer = tvCorrectAnswer;
        this.tvCountDownTimer = tvCountDownTimer;
        this.tvDifficultyLevel = tvDifficultyLevel;
        this.tvDiscuss = tvDiscuss;
        this.tvMarksForCorrect = tvMarksForCorrect;
        this.tvMarksForIncorrect = tvMarksForIncorrect;
        this.tvMultipleMsg = tvMultipleMsg;
        this.tvOptionA = tvOptionA;
        this.tvOptionALabel = tvOptionALabel;
        this.tvOptionAStatus = tvOptionAStatus;
        this.tvOptionB = tvOptionB;
        this.tvOptionBLabel = tvOptionBLabel;
        this.tvOptionBStatus = tvOptionBStatus;
        this.tvOptionC = tvOptionC;
        this.tvOptionCLabel = tvOptionCLabel;
        this.tvOptionCStatus = tvOptionCStatus;
        this.tvOptionD = tvOptionD;
        this.tvOptionDLabel = tvOptionDLabel;
        this.tvOptionDStatus = tvOptionDStatus;
        this.tvOptionE = tvOptionE;
        this.tvOptionELabel = tvOptionELabel;
        this.tvOptionEStatus = tvOptionEStatus;
        this.tvQuestion = tvQuestion;
        this.tvQuestionNo = tvQuestionNo;
        this.tvQuizSolution = tvQuizSolution;
        this.tvReferenceData = tvReferenceData;
        this.tvReportQues = tvReportQues;
        this.tvSeeMore = tvSeeMore;
        this.tvMarkToast = tvMarkToast;
        this.tvMarked = tvMarked;
        this.wvOptionA = wvOptionA;
        this.wvOptionB = wvOptionB;
        this.wvOptionC = wvOptionC;
        this.wvOptionD = wvOptionD;
        this.wvOptionE = wvOptionE;
        this.wvQuestion = wvQuestion;
        this.wvSolution = wvSolution;
    }

    /**
     * Returns the stored reference rather than looking it up again, so it is the very view bind
     * received.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is added to no view group
     * and its layout_ attributes are not turned into layout params; the caller must attach
     * getRoot() itself. A missing view shows up as the NullPointerException from bind.
     */
    public static ItemQuizBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.item_quiz, null, false);
        return bind(view);
    }

    /**
     * Every lookup runs inside a labelled block: a null result breaks out of it, skips the
     * constructor call and lands on the throw after the block, with id still holding the lookup
     * that failed. A binding is returned only when every lookup succeeds, so callers never receive
     * a partly filled one.
     */
    public static ItemQuizBinding bind(View rootView) {
        // Assigned before each lookup, not after, so that on the failure path it names the lookup
        // that just returned null.
        int id;
        // Label of the block; each break missingId exits to the exception code after the block and
        // never leaves the method without throwing.
        missingId:
        {
            id = ViewIds.btnCalculator;
            // Each lookup passes the id and the root to g.t and casts the result to the declared
            // type; the null test after it is the only thing that decides failure.
            TextView btnCalculator = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (btnCalculator == null) {
                break missingId;
            }

            id = ViewIds.btnCheck;
            TextView btnCheck = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (btnCheck == null) {
                break missingId;
            }

            id = ViewIds.btnMark;
            TextView btnMark = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (btnMark == null) {
                break missingId;
            }

            id = ViewIds.cvSubmit;
            CardView submitCard = (CardView) androidx.browser.trusted.g.t(id, rootView);
            if (submitCard == null) {
                break missingId;
            }

            id = ViewIds.etAnswer;
            EditText answerInput = (EditText) androidx.browser.trusted.g.t(id, rootView);
            if (answerInput == null) {
                break missingId;
            }

            id = ViewIds.flQuesInfo;
            FrameLayout questionInfoLayout = (FrameLayout) androidx.browser.trusted.g.t(id, rootView);
            if (questionInfoLayout == null) {
                break missingId;
            }

            id = ViewIds.ivMarkFORreview;
            ImageView ivMarkForReview = (ImageView) androidx.browser.trusted.g.t(id, rootView);
            if (ivMarkForReview == null) {
                break missingId;
            }

            id = ViewIds.ivReattempt;
            ImageView ivReattempt = (ImageView) androidx.browser.trusted.g.t(id, rootView);
            if (ivReattempt == null) {
                break missingId;
            }

            id = ViewIds.llAnswer;
            LinearLayout answerLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (answerLayout == null) {
                break missingId;
            }

            id = ViewIds.llMain;
            LinearLayout mainLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (mainLayout == null) {
                break missingId;
            }

            id = ViewIds.llOneTimeButtonLayout;
            LinearLayout oneTimeButtonLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (oneTimeButtonLayout == null) {
                break missingId;
            }

            // Cast to TapAwareLinearLayout, matching the field type; a plain LinearLayout under
            // this id makes the cast throw rather than the null check fail.
            id = ViewIds.llOptionALayout;
            TapAwareLinearLayout optionALayout = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (optionALayout == null) {
                break missingId;
            }

            id = ViewIds.llOptionBLayout;
            TapAwareLinearLayout optionBLayout = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (optionBLayout == null) {
                break missingId;
            }

            id = ViewIds.llOptionCLayout;
            TapAwareLinearLayout optionCLayout = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (optionCLayout == null) {
                break missingId;
            }

            id = ViewIds.llOptionDLayout;
            TapAwareLinearLayout optionDLayout = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (optionDLayout == null) {
                break missingId;
            }

            id = ViewIds.llOptionELayout;
            TapAwareLinearLayout optionELayout = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (optionELayout == null) {
                break missingId;
            }

            id = ViewIds.llOptionLayout;
            LinearLayout optionLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (optionLayout == null) {
                break missingId;
            }

            id = ViewIds.llPracticeButtonLayout;
            LinearLayout practiceButtonLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (practiceButtonLayout == null) {
                break missingId;
            }

            // Required like every other lookup: if this id yields null, bind throws, although the
            // constructor takes no matching argument; the same holds for rlQuestionInfo,
            // tvLabelCorrectAnswer and tvSubmit.
            id = ViewIds.llQuesAnswer;
            LinearLayout llQuesAnswer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (llQuesAnswer == null) {
                break missingId;
            }

            id = ViewIds.llQuestionLayout;
            LinearLayout questionLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (questionLayout == null) {
                break missingId;
            }

            id = ViewIds.llSolution;
            LinearLayout solutionLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (solutionLayout == null) {
                break missingId;
            }

            id = ViewIds.rlQuestionInfo;
            RelativeLayout rlQuestionInfo = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
            if (rlQuestionInfo == null) {
                break missingId;
            }

            // The root is cast here rather than first, so a wrong root type raises
            // ClassCastException only after every lookup above has succeeded; unlike the lookups,
            // it has no null check.
            NestedScrollView root = (NestedScrollView) rootView;

            id = ViewIds.space;
            // Kept as View, so no cast is applied and only the null check can fail here.
            View space = androidx.browser.trusted.g.t(id, rootView);
            if (space == null) {
                break missingId;
            }

            id = ViewIds.tvCorrectAnswer;
            TextView tvCorrectAnswer = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvCorrectAnswer == null) {
                break missingId;
            }

            // Lookups run in ASCII order of their ids, which fixes which view is named when
            // several are missing: if both tvCountDownTimer and tvSeeMore yield null, only
            // tvCountDownTimer is reported, since the first failure ends the block.
            id = ViewIds.tvCountDownTimer;
            TextView tvCountDownTimer = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvCountDownTimer == null) {
                break missingId;
            }

            id = ViewIds.tvDifficultyLevel;
            TextView tvDifficultyLevel = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvDifficultyLevel == null) {
                break missingId;
            }

            id = ViewIds.tvDiscuss;
            TextView tvDiscuss = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvDiscuss == null) {
                break missingId;
            }

            id = ViewIds.tvLabelCorrectAnswer;
            TextView tvLabelCorrectAnswer = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvLabelCorrectAnswer == null) {
                break missingId;
            }

            id = ViewIds.tvMarksForCorrect;
            TextView tvMarksForCorrect = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvMarksForCorrect == null) {
                break missingId;
            }

            id = ViewIds.tvMarksForIncorrect;
            TextView tvMarksForIncorrect = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvMarksForIncorrect == null) {
                break missingId;
            }

            id = ViewIds.tvMultipleMsg;
            TextView tvMultipleMsg = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvMultipleMsg == null) {
                break missingId;
            }

            // The five option groups are checked letter by letter, text then Label then Status, so
            // a missing tvOptionBLabel is reported even if tvOptionC is absent as well.
            id = ViewIds.tvOptionA;
            TextView tvOptionA = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionA == null) {
                break missingId;
            }

            id = ViewIds.tvOptionALabel;
            TextView tvOptionALabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionALabel == null) {
                break missingId;
            }

            id = ViewIds.tvOptionAStatus;
            TextView tvOptionAStatus = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionAStatus == null) {
                break missingId;
            }

            id = ViewIds.tvOptionB;
            TextView tvOptionB = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionB == null) {
                break missingId;
            }

            id = ViewIds.tvOptionBLabel;
            TextView tvOptionBLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionBLabel == null) {
                break missingId;
            }

            id = ViewIds.tvOptionBStatus;
            TextView tvOptionBStatus = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionBStatus == null) {
                break missingId;
            }

            id = ViewIds.tvOptionC;
            TextView tvOptionC = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionC == null) {
                break missingId;
            }

            id = ViewIds.tvOptionCLabel;
            TextView tvOptionCLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionCLabel == null) {
                break missingId;
            }

            id = ViewIds.tvOptionCStatus;
            TextView tvOptionCStatus = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionCStatus == null) {
                break missingId;
            }

            id = ViewIds.tvOptionD;
            TextView tvOptionD = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionD == null) {
                break missingId;
            }

            id = ViewIds.tvOptionDLabel;
            TextView tvOptionDLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionDLabel == null) {
                break missingId;
            }

            id = ViewIds.tvOptionDStatus;
            TextView tvOptionDStatus = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionDStatus == null) {
                break missingId;
            }

            id = ViewIds.tvOptionE;
            TextView tvOptionE = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionE == null) {
                break missingId;
            }

            id = ViewIds.tvOptionELabel;
            TextView tvOptionELabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionELabel == null) {
                break missingId;
            }

            id = ViewIds.tvOptionEStatus;
            TextView tvOptionEStatus = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvOptionEStatus == null) {
                break missingId;
            }

            id = ViewIds.tvQuestion;
            TextView tvQuestion = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvQuestion == null) {
                break missingId;
            }

            id = ViewIds.tvQuestionNo;
            TextView tvQuestionNo = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvQuestionNo == null) {
                break missingId;
            }

            id = ViewIds.tvQuizSolution;
            TextView tvQuizSolution = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvQuizSolution == null) {
                break missingId;
            }

            id = ViewIds.tvReferenceData;
            TextView tvReferenceData = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvReferenceData == null) {
                break missingId;
            }

            id = ViewIds.tvReportQues;
            TextView tvReportQues = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvReportQues == null) {
                break missingId;
            }

            id = ViewIds.tvSeeMore;
            TextView tvSeeMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvSeeMore == null) {
                break missingId;
            }

            // ASCII ordering places this id before tvmarkToast and tvmarked, because uppercase S
            // sorts before lowercase m.
            id = ViewIds.tvSubmit;
            TextView tvSubmit = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvSubmit == null) {
                break missingId;
            }

            id = ViewIds.tvmarkToast;
            TextView tvmarkToast = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvmarkToast == null) {
                break missingId;
            }

            id = ViewIds.tvmarked;
            TextView tvmarked = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvmarked == null) {
                break missingId;
            }

            id = ViewIds.wvOptionA;
            WebView wvOptionA = (WebView) androidx.browser.trusted.g.t(id, rootView);
            if (wvOptionA == null) {
                break missingId;
            }

            id = ViewIds.wvOptionB;
            WebView wvOptionB = (WebView) androidx.browser.trusted.g.t(id, rootView);
            if (wvOptionB == null) {
                break missingId;
            }

            id = ViewIds.wvOptionC;
            WebView wvOptionC = (WebView) androidx.browser.trusted.g.t(id, rootView);
            if (wvOptionC == null) {
                break missingId;
            }

            id = ViewIds.wvOptionD;
            WebView wvOptionD = (WebView) androidx.browser.trusted.g.t(id, rootView);
            if (wvOptionD == null) {
                break missingId;
            }

            id = ViewIds.wvOptionE;
            WebView wvOptionE = (WebView) androidx.browser.trusted.g.t(id, rootView);
            if (wvOptionE == null) {
                break missingId;
            }

            id = ViewIds.wvQuestion;
            WebView wvQuestion = (WebView) androidx.browser.trusted.g.t(id, rootView);
            if (wvQuestion == null) {
                break missingId;
            }

            id = ViewIds.wvSolution;
            WebView wvSolution = (WebView) androidx.browser.trusted.g.t(id, rootView);
            if (wvSolution == null) {
                break missingId;
            }

            // root is passed twice, filling both the root and scrollView parameters; every other
            // argument appears in the constructor's parameter order.
            return new ItemQuizBinding(root, btnCalculator, btnCheck, btnMark, submitCard, answerInput,
                    questionInfoLayout, ivMarkForReview, ivReattempt, answerLayout, mainLayout,
                    oneTimeButtonLayout, optionALayout, optionBLayout, optionCLayout, optionDLayout,
                    optionELayout, optionLayout, practiceButtonLayout, questionLayout, solutionLayout,
                    root, space, tvCorrectAnswer, tvCountDownTimer, tvDifficultyLevel, tvDiscuss,
                    tvMarksForCorrect, tvMarksForIncorrect, tvMultipleMsg, tvOptionA, tvOptionALabel,
                    tvOptionAStatus, tvOptionB, tvOptionBLabel, tvOptionBStatus, tvOptionC,
                    tvOptionCLabel, tvOptionCStatus, tvOptionD, tvOptionDLabel, tvOptionDStatus,
                    tvOptionE, tvOptionELabel, tvOptionEStatus, tvQuestion, tvQuestionNo,
                    tvQuizSolution, tvReferenceData, tvReportQues, tvSeeMore, tvmarkToast, tvmarked,
                    wvOptionA, wvOptionB, wvOptionC, wvOptionD, wvOptionE, wvQuestion, wvSolution);
        }
        // Reached only through a break, with id set to the lookup that returned null;
        // getResourceName turns it into a name of the form package:type/entry, so a missing
        // tvSeeMore gives a name ending in id/tvSeeMore. If the id is unknown to the resources,
        // getResourceName throws Resources.NotFoundException before this message is built.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers need no null check on the result; the
        // message names only the first missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
