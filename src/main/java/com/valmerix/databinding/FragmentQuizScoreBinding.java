/*
 * Inflates the quiz score layout and collects its views into one object of final fields, so
 * callers can reach every exposed view without looking it up again. The static inflate method is
 * the entry point. It inflates the layout without attaching it, then checks one required id after
 * another, passing either the root or an included container as the parent view for each lookup,
 * and hands the collected views to the constructor. Included sections become nested binding
 * objects: some are built here from children that were checked one by one, others come from the
 * bind methods of those binding classes. The first lookup that returns null stops the sequence and
 * raises a NullPointerException naming that id, so a caller gets either a fully populated binding
 * or an exception. getRoot hands back the inflated top view so the caller can attach or return it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds one final reference for each exposed view or nested binding of the quiz score layout.
 * inflate is the only code here that creates instances, and its null checks are what make every
 * field non-null; the public constructor itself checks nothing.
 */
public final class FragmentQuizScoreBinding implements ViewBinding {

  /**
   * Top view of the inflated layout and the value of getRoot. inflate casts it to RelativeLayout,
   * so the layout's root element has to be a RelativeLayout, or inflation fails with a
   * ClassCastException rather than the missing-view exception.
   */
  public final RelativeLayout rootView;

  /**
   * Image found under ViewIds.IVinfo. It is the first id checked, so if none of the required views
   * exist, this is the id named in the exception.
   */
  public final ImageView ivInfo;

  /**
   * Typed as a RelativeLayout even though its name starts with ll. inflate casts the view found
   * under ViewIds.LLattemptInst to that type.
   */
  public final RelativeLayout llAttemptInst;

  /**
   * Wraps the container found under ViewIds.barChart together with its bar chart, filter area and
   * score, time and label texts. inflate builds it directly, and only after each of those children
   * has passed its null check.
   */
  public final DialogLockedCourseBottomBinding accuracyChartLayout;

  public final CardView cvAnalysis;

  public final CardView cvChallenge;

  public final CardView cvIncorrectQuestionsTest;

  /**
   * Kept as a plain View, so inflate does no cast and any view class under ViewIds.emptySpace is
   * accepted.
   */
  public final View emptySpace;

  /**
   * Editable text field found under ViewIds.etComment. Its contents are not read or set by this
   * class.
   */
  public final EditText etComment;

  public final ImageView ivAccuracy;

  public final ImageView ivAdImage;

  public final ImageView ivAttemptPerc;

  /**
   * Typed as the library RoundedImageView, so the layout must use that class for
   * ViewIds.ivCourseImage, or the cast in inflate throws.
   */
  public final RoundedImageView ivCourseImage;

  public final ImageView ivPercentage;

  public final ImageView ivPercentile;

  public final ImageView ivRankImage;

  public final ImageView ivSuggestionIcon;

  public final ImageView ivTimeTaken;

  public final ImageView ivWatermark;

  /**
   * Binding for the included view under ViewIds.lLearnEarnBanner, produced by
   * ReferEarnBinding.bind rather than assembled here.
   */
  public final ReferEarnBinding learnEarnBanner;

  /**
   * First of three ImprovementBinding fields. This one comes from ViewIds.lUpNext1, upNext2 from
   * ViewIds.lUpNext2 and upNext3 from ViewIds.llNext3, and each is produced by
   * ImprovementBinding.bind.
   */
  public final ImprovementBinding upNext1;

  public final ImprovementBinding upNext2;

  /**
   * Wraps the container under ViewIds.lineChart with its LineChart and the vvBarChart view.
   * inflate assembles it directly after checking that container's children.
   */
  public final LineChartBinding lineChartLayout;

  public final LinearLayout llAttemptAgain;

  public final LinearLayout llComment;

  /**
   * Wraps the container under ViewIds.llComparison and its eighteen text views, which are checked
   * and passed in one by one.
   */
  public final ComparisonBinding comparison;

  /**
   * Typed as a ConstraintLayout despite the ll prefix, matching the cast inflate applies to the
   * view under ViewIds.llContinueLearning.
   */
  public final ConstraintLayout llContinueLearning;

  /**
   * Binding for the view under ViewIds.llCorrectAnswer, produced by CongratulationsBinding.bind.
   */
  public final CongratulationsBinding correctAnswer;

  /**
   * Wraps the container under ViewIds.llEasyMedium with its three sections, three progress
   * indicators and six text views, all checked before construction.
   */
  public final EasyMediumBinding easyMedium;

  public final LinearLayout llFeedback;

  public final LinearLayout llFriendLeaderBoard;

  public final LinearLayout llLeaderBoard;

  public final LinearLayout llMainLayout;

  /**
   * Third ImprovementBinding, sourced from ViewIds.llNext3 rather than from an lUpNext id like the
   * other two.
   */
  public final ImprovementBinding upNext3;

  /**
   * Another ll-prefixed field typed as ConstraintLayout. The cast in inflate fixes that type for
   * ViewIds.llPremiumPrice.
   */
  public final ConstraintLayout llPremiumPrice;

  /**
   * Built directly from the container under ViewIds.llScholarship and its image. Its two heading
   * texts are also checked before construction.
   */
  public final ScholarshipBinding scholarship;

  public final LinearLayout llViewDetailedAnalysis;

  /**
   * Scroll container found under ViewIds.mScroll. It is located here only; no scroll state is set
   * by this class.
   */
  public final NestedScrollView mScroll;

  /**
   * Built directly from the container under ViewIds.marksScored with its progress bar and the
   * count, mark and cut-off texts found inside it.
   */
  public final ReportQuizQuestionDialogBinding marksScored;

  /**
   * Binding for the view under ViewIds.placeholder, produced by PlaceholderRetryBinding.bind.
   */
  public final PlaceholderRetryBinding placeholder;

  /**
   * Built directly from the container under ViewIds.practiceIncorrect with the image and attempt
   * text found inside it.
   */
  public final FooterBinding practiceIncorrect;

  /**
   * Binding for the view under ViewIds.rating, produced by RatingAndShortsBinding.bind.
   */
  public final RatingAndShortsBinding rating;

  /**
   * Comes from the underscore-named id ViewIds.reattempt_test through SubtitleTitleBinding.bind.
   * reattemptTest1 and reattemptTest2 use camel-case ids and a different binding class.
   */
  public final SubtitleTitleBinding reattemptTest;

  /**
   * Two separate ReAttemptBinding instances, one from ViewIds.reattemptTest1 and one from
   * ViewIds.reattemptTest2, each produced by ReAttemptBinding.bind.
   */
  public final ReAttemptBinding reattemptTest1;

  public final ReAttemptBinding reattemptTest2;

  /**
   * Radio group for the rating choices. Its three radio buttons are checked before it in inflate
   * but are not stored as fields.
   */
  public final RadioGroup rgRating;

  public final RelativeLayout rlAccuracy;

  public final RelativeLayout rlPercentage;

  public final RelativeLayout rlPercentile;

  public final RelativeLayout rlRank;

  public final RelativeLayout rlTimeTaken;

  /**
   * The three lists are located here only; this class sets no adapter or layout manager on any of
   * them.
   */
  public final RecyclerView rvFriendLeaderBoard;

  public final RecyclerView rvLeaderBoard;

  public final RecyclerView rvSections;

  /**
   * Wraps the container under ViewIds.seekBar. The SeekBar widget itself sits inside that
   * container under the differently cased ViewIds.seekbar.
   */
  public final SeekBarBinding seekBar;

  /**
   * Both separators are plain Views, so their lookups apply no cast.
   */
  public final View separator;

  public final View separator1;

  /**
   * Binding for the view under ViewIds.starRating, produced by RatingFeedbackBinding.bindRating
   * rather than a method named bind.
   */
  public final RatingFeedbackBinding starRating;

  /**
   * The root-level tvAccuracy. The same id is also looked up with the barChart container as the
   * parent for accuracyChartLayout; the two lookups differ only in the parent view passed.
   */
  public final TextView tvAccuracy;

  public final TextView tvAnalysis;

  public final TextView tvAttemptPerc;

  public final TextView tvAverageAccuracy;

  public final TextView tvAverageAttemptPerc;

  public final TextView tvAveragePercentage;

  public final TextView tvAveragePercentile;

  public final TextView tvAverageTimeTaken;

  public final TextView tvCorrectPercentage;

  public final TextView tvFeedbackTitle;

  public final TextView tvIncorrectPercentage;

  public final TextView tvMarksvsRank;

  public final TextView tvPercentage;

  public final TextView tvPercentile;

  public final TextView tvPmonthPrice;

  public final TextView tvRank;

  public final TextView tvSections;

  public final TextView tvShareScore;

  public final TextView tvSubmit;

  public final TextView tvSuggestionHeader;

  public final TextView tvSuggestionText;

  public final TextView tvTimeTaken;

  public final TextView tvTitle;

  public final TextView tvTotalScore;

  public final TextView tvUnattemptedPercentage;

  public final TextView tvViewSolution;

  /**
   * Built directly from the container under ViewIds.unlockAnswers and its tvUnlockReattempt text,
   * after all three of that container's texts pass their null checks.
   */
  public final AdditionalSavingBinding unlockAnswers;

  /**
   * Stores each argument in the field of the same name. No argument is checked here; only the
   * checks in inflate guarantee non-null values.
   */
  public FragmentQuizScoreBinding(RelativeLayout rootView, ImageView ivInfo,
      RelativeLayout llAttemptInst, DialogLockedCourseBottomBinding accuracyChartLayout,
      CardView cvAnalysis, CardView cvChallenge,
      CardView cvIncorrectQuestionsTest, View emptySpace,
      EditText etComment, ImageView ivAccuracy, ImageView ivAdImage,
      ImageView ivAttemptPerc, RoundedImageView ivCourseImage,
      ImageView ivPercentage, ImageView ivPercentile,
      ImageView ivRankImage, ImageView ivSuggestionIcon,
      ImageView ivTimeTaken, ImageView ivWatermark,
      ReferEarnBinding learnEarnBanner, ImprovementBinding upNext1,
      ImprovementBinding upNext2, LineChartBinding lineChartLayout,
      LinearLayout llAttemptAgain, LinearLayout llComment,
      ComparisonBinding comparison, ConstraintLayout llContinueLearning,
      CongratulationsBinding correctAnswer, EasyMediumBinding easyMedium,
      LinearLayout llFeedback, LinearLayout llFriendLeaderBoard,
      LinearLayout llLeaderBoard, LinearLayout llMainLayout,
      ImprovementBinding upNext3, ConstraintLayout llPremiumPrice,
      ScholarshipBinding scholarship, LinearLayout llViewDetailedAnalysis,
      NestedScrollView mScroll, ReportQuizQuestionDialogBinding marksScored,
      PlaceholderRetryBinding placeholder, FooterBinding practiceIncorrect,
      RatingAndShortsBinding rating, SubtitleTitleBinding reattemptTest,
      ReAttemptBinding reattemptTest1, ReAttemptBinding reattemptTest2,
      RadioGroup rgRating, RelativeLayout rlAccuracy,
      RelativeLayout rlPercentage, RelativeLayout rlPercentile,
      RelativeLayout rlRank, RelativeLayout rlTimeTaken,
      RecyclerView rvFriendLeaderBoard, RecyclerView rvLeaderBoard,
      RecyclerView rvSections, SeekBarBinding seekBar,
      View separator, View separator1, RatingFeedbackBinding starRating,
      TextView tvAccuracy, TextView tvAnalysis, TextView tvAttemptPerc,
      TextView tvAverageAccuracy, TextView tvAverageAttemptPerc,
      TextView tvAveragePercentage, TextView tvAveragePercentile,
      TextView tvAverageTimeTaken, TextView tvCorrectPercentage,
      TextView tvFeedbackTitle, TextView tvIncorrectPercentage,
      TextView tvMarksvsRank, TextView tvPercentage,
      TextView tvPercentile, TextView tvPmonthPrice, TextView tvRank,
      TextView tvSections, TextView tvShareScore, TextView tvSubmit,
      TextView tvSuggestionHeader, TextView tvSuggestionText,
      TextView tvTimeTaken, TextView tvTitle, TextView tvTotalScore,
      TextView tvUnattemptedPercentage, TextView tvViewSolution,
      AdditionalSavingBinding unlockAnswers) {
    // Plain assignments with no copying or side effects, so their order does not matter and a null
    // argument simply becomes a null field.
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.llAttemptInst = llAttemptInst;
    this.accuracyChartLayout = accuracyChartLayout;
    this.cvAnalysis = cvAnalysis;
    this.cvChallenge = cvChallenge;
    this.cvIncorrectQuestionsTest = cvIncorrectQuestionsTest;
    this.emptySpace = emptySpace;
    this.etComment = etComment;
    this.ivAccuracy = ivAccuracy;
    this.ivAdImage = ivAdImage;
    this.ivAttemptPerc = ivAttemptPerc;
    this.ivCourseImage = ivCourseImage;
    this.ivPercentage = ivPercentage;
    this.ivPercentile = ivPercentile;
    this.ivRankImage = ivRankImage;
    this.ivSuggestionIcon = ivSuggestionIcon;
    this.ivTimeTaken = ivTimeTaken;
    this.ivWatermark = ivWatermark;
    this.learnEarnBanner = learnEarnBanner;
    this.upNext1 = upNext1;
    this.upNext2 = upNext2;
    this.lineChartLayout = lineChartLayout;
    this.llAttemptAgain = llAttemptAgain;
    this.llComment = llComment;
    this.comparison = comparison;
    this.llContinueLearning = llContinueLearning;
    this.correctAnswer = correctAnswer;
    this.easyMedium = easyMedium;
    this.llFeedback = llFeedback;
    this.llFriendLeaderBoard = llFriendLeaderBoard;
    this.llLeaderBoard = llLeaderBoard;
    this.llMainLayout = llMainLayout;
    this.upNext3 = upNext3;
    this.llPremiumPrice = llPremiumPrice;
    this.scholarship = scholarship;
    this.llViewDetailedAnalysis = llViewDetailedAnalysis;
    this.mScroll = mScroll;
    this.marksScored = marksScored;
    this.placeholder = placeholder;
    this.practiceIncorrect = practiceIncorrect;
    this.rating = rating;
    this.reattemptTest = reattemptTest;
    this.reattemptTest1 = reattemptTest1;
    this.reattemptTest2 = reattemptTest2;
    this.rgRating = rgRating;
    this.rlAccuracy = rlAccuracy;
    this.rlPercentage = rlPercentage;
    this.rlPercentile = rlPercentile;
    this.rlRank = rlRank;
    this.rlTimeTaken = rlTimeTaken;
    this.rvFriendLeaderBoard = rvFriendLeaderBoard;
    this.rvLeaderBoard = rvLeaderBoard;
    this.rvSections = rvSections;
    this.seekBar = seekBar;
    this.separator = separator;
    this.separator1 = separator1;
    this.starRating = starRating;
    this.tvAccuracy = tvAccuracy;
    this.tvAnalysis = tvAnalysis;
    this.tvAttemptPerc = tvAttemptPerc;
    this.tvAverageAccuracy = tvAverageAccuracy;
    this.tvAverageAttemptPerc = tvAverageAttemptPerc;
    this.tvAveragePercentage = tvAveragePercentage;
    this.tvAveragePercentile = tvAveragePercentile;
    this.tvAverageTimeTaken = tvAverageTimeTaken;
    this.tvCorrectPercentage = tvCorrectPercentage;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvIncorrectPercentage = tvIncorrectPercentage;
    this.tvMarksvsRank = tvMarksvsRank;
    this.tvPercentage = tvPercentage;
    this.tvPercentile = tvPercentile;
    this.tvPmonthPrice = tvPmonthPrice;
    this.tvRank = tvRank;
    this.tvSections = tvSections;
    this.tvShareScore = tvShareScore;
    this.tvSubmit = tvSubmit;
    this.tvSuggestionHeader = tvSuggestionHeader;
    this.tvSuggestionText = tvSuggestionText;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
    this.tvUnattemptedPercentage = tvUnattemptedPercentage;
    this.tvViewSolution = tvViewSolution;
    this.unlockAnswers = unlockAnswers;
  }

  /**
   * Implements ViewBinding by exposing the top view that inflate cast to RelativeLayout.
   */
  @Override
  public final View getRoot() {
    // Returns the same instance on every call; it never inflates anything again.
    return rootView;
  }

  /**
   * Inflates fragment_quiz_score and returns a binding in which every field refers to a view that
   * passed its null check. The first missing required id instead ends in a NullPointerException.
   * The parent may be null, as LayoutInflater allows; the result is never attached to it here.
   */
  public static FragmentQuizScoreBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, LayoutInflater returns the layout's own top view and uses parent
    // only to generate layout params, so the caller must add root to a hierarchy itself.
    View root = inflater.inflate(LayoutIds.fragment_quiz_score, parent, false);
    // Declared outside the labeled block so that, after any break, the code below can still read
    // the id of the lookup that failed.
    int id;
    // Each break missingId jumps past the return to the exception code after this block. The block
    // is left normally only by returning a finished binding.
    missingId: {
      // Every lookup follows the same steps: assign id, call the lookup with that id and a parent
      // view, cast, then break on null. Assigning id before the call is what lets the exception
      // name the view that failed.
      id = ViewIds.IVinfo;
      ImageView ivInfo = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivInfo == null) {
        break missingId;
      }

      id = ViewIds.LLattemptInst;
      RelativeLayout llAttemptInst = (RelativeLayout) androidx.browser.trusted.g.t(id, root);
      if (llAttemptInst == null) {
        break missingId;
      }

      // Included chart container, kept as a View because its children are looked up with it as the
      // parent. For example, if the layout has ivInfo and llAttemptInst but lacks barChart, id
      // holds ViewIds.barChart at the break and none of the chart's children are looked up.
      id = ViewIds.barChart;
      View accuracyChartLayout = androidx.browser.trusted.g.t(id, root);
      if (accuracyChartLayout == null) {
        break missingId;
      }

      id = ViewIds.accuracyChart;
      // From here on, the second argument is accuracyChartLayout instead of root, for each of this
      // container's children.
      BarChart accuracyChart = (BarChart) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (accuracyChart == null) {
        break missingId;
      }

      id = ViewIds.clFilters;
      ConstraintLayout clFilters = (ConstraintLayout) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (clFilters == null) {
        break missingId;
      }

      // Checked under the bar chart container. The same id is looked up again later with
      // lineChartLayout as the parent, and that result is a separate local.
      id = ViewIds.cvAccuracyChart;
      CardView barCvAccuracyChart = (CardView) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (barCvAccuracyChart == null) {
        break missingId;
      }

      // Same id as the later root-level tvAccuracy. The bar prefix on the local keeps the two
      // results apart within this method.
      id = ViewIds.tvAccuracy;
      TextView barTvAccuracy = (TextView) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (barTvAccuracy == null) {
        break missingId;
      }

      // ViewIds.tvAttempt is also looked up later under practiceIncorrect. Each result is tied to
      // the parent passed.
      id = ViewIds.tvAttempt;
      TextView barTvAttempt = (TextView) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (barTvAttempt == null) {
        break missingId;
      }

      // ViewIds.tvCorrect and ViewIds.tvIncorrect are reused later under marksScored, so renaming
      // one of these ids in the layouts affects both lookups.
      id = ViewIds.tvCorrect;
      TextView barTvCorrect = (TextView) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (barTvCorrect == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrect;
      TextView barTvIncorrect = (TextView) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (barTvIncorrect == null) {
        break missingId;
      }

      id = ViewIds.tvLabel;
      TextView tvLabel = (TextView) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (tvLabel == null) {
        break missingId;
      }

      id = ViewIds.tvLabel1;
      TextView tvLabel1 = (TextView) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = ViewIds.tvScore;
      TextView tvScore = (TextView) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (tvScore == null) {
        break missingId;
      }

      id = ViewIds.tvScoreComp;
      TextView tvScoreComp = (TextView) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (tvScoreComp == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = (TextView) androidx.browser.trusted.g.t(id, accuracyChartLayout);
      if (tvTime == null) {
        break missingId;
      }

      // Built only after every child check above has passed. The cast requires the included view's
      // root to be a ConstraintLayout, and a mismatch raises ClassCastException instead of the
      // missing-view exception.
      DialogLockedCourseBottomBinding binding_accuracyChartLayout = new DialogLockedCourseBottomBinding(
          (ConstraintLayout) accuracyChartLayout, accuracyChart, clFilters, barTvAccuracy, barTvAttempt,
          barTvCorrect, barTvIncorrect, tvLabel, tvLabel1, tvScore, tvScoreComp, tvTime);

      // Back to top-level views: root is again the parent passed to each lookup.
      id = ViewIds.cvAnalysis;
      CardView cvAnalysis = (CardView) androidx.browser.trusted.g.t(id, root);
      if (cvAnalysis == null) {
        break missingId;
      }

      id = ViewIds.cvChallenge;
      CardView cvChallenge = (CardView) androidx.browser.trusted.g.t(id, root);
      if (cvChallenge == null) {
        break missingId;
      }

      id = ViewIds.cvIncorrectQuestionsTest;
      CardView cvIncorrectQuestionsTest = (CardView) androidx.browser.trusted.g.t(id, root);
      if (cvIncorrectQuestionsTest == null) {
        break missingId;
      }

      // Required like the rest: a null here ends inflation through the same exception path.
      id = ViewIds.cvViewSolutions;
      CardView cvViewSolutions = (CardView) androidx.browser.trusted.g.t(id, root);
      if (cvViewSolutions == null) {
        break missingId;
      }

      // No cast follows this lookup, so only presence is checked, not the view's class.
      id = ViewIds.emptySpace;
      View emptySpace = androidx.browser.trusted.g.t(id, root);
      if (emptySpace == null) {
        break missingId;
      }

      id = ViewIds.etComment;
      EditText etComment = (EditText) androidx.browser.trusted.g.t(id, root);
      if (etComment == null) {
        break missingId;
      }

      // The view under ViewIds.infinityOld is required, and it is passed to AdBannerBinding.bind
      // right after the null check, before the remaining lookups run.
      id = ViewIds.infinityOld;
      View infinityOld = androidx.browser.trusted.g.t(id, root);
      if (infinityOld == null) {
        break missingId;
      }
      AdBannerBinding.bind(infinityOld);

      id = ViewIds.ivAccuracy;
      ImageView ivAccuracy = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivAccuracy == null) {
        break missingId;
      }

      id = ViewIds.ivAdImage;
      ImageView ivAdImage = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivAdImage == null) {
        break missingId;
      }

      id = ViewIds.ivAttemptPerc;
      ImageView ivAttemptPerc = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivAttemptPerc == null) {
        break missingId;
      }

      // Cast to the library RoundedImageView. A plain ImageView at this id would fail the cast.
      id = ViewIds.ivCourseImage;
      RoundedImageView ivCourseImage = (RoundedImageView) androidx.browser.trusted.g.t(id, root);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = ViewIds.ivPercentage;
      ImageView ivPercentage = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivPercentage == null) {
        break missingId;
      }

      id = ViewIds.ivPercentile;
      ImageView ivPercentile = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivPercentile == null) {
        break missingId;
      }

      id = ViewIds.ivRankImage;
      ImageView ivRankImage = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivRankImage == null) {
        break missingId;
      }

      id = ViewIds.ivSuggestionIcon;
      ImageView ivSuggestionIcon = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivSuggestionIcon == null) {
        break missingId;
      }

      id = ViewIds.ivTimeTaken;
      ImageView ivTimeTaken = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.ivWatermark;
      ImageView ivWatermark = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivWatermark == null) {
        break missingId;
      }

      // Unlike the chart containers, this included view's children are not checked here; the whole
      // view goes to ReferEarnBinding.bind once it is known to be non-null.
      id = ViewIds.lLearnEarnBanner;
      View lLearnEarnBanner = androidx.browser.trusted.g.t(id, root);
      if (lLearnEarnBanner == null) {
        break missingId;
      }
      ReferEarnBinding binding_lLearnEarnBanner = ReferEarnBinding.bind(lLearnEarnBanner);

      // Both lUpNext views go through ImprovementBinding.bind one after the other, giving two
      // independent bindings of the same class.
      id = ViewIds.lUpNext1;
      View lUpNext1 = androidx.browser.trusted.g.t(id, root);
      if (lUpNext1 == null) {
        break missingId;
      }
      ImprovementBinding binding_lUpNext1 = ImprovementBinding.bind(lUpNext1);

      id = ViewIds.lUpNext2;
      View lUpNext2 = androidx.browser.trusted.g.t(id, root);
      if (lUpNext2 == null) {
        break missingId;
      }
      ImprovementBinding binding_lUpNext2 = ImprovementBinding.bind(lUpNext2);

      // Second included chart container. Its children are checked with it as the parent before
      // LineChartBinding is built.
      id = ViewIds.lineChart;
      View lineChartLayout = androidx.browser.trusted.g.t(id, root);
      if (lineChartLayout == null) {
        break missingId;
      }

      // Second lookup of ViewIds.cvAccuracyChart, this time under lineChartLayout. It has to be
      // present in this container too, or inflation stops here.
      id = ViewIds.cvAccuracyChart;
      CardView cvAccuracyChart = (CardView) androidx.browser.trusted.g.t(id, lineChartLayout);
      if (cvAccuracyChart == null) {
        break missingId;
      }

      // Cast to the charting library's LineChart, so the layout must declare that class for
      // ViewIds.percentageChart.
      id = ViewIds.percentageChart;
      LineChart percentageChart = (LineChart) androidx.browser.trusted.g.t(id, lineChartLayout);
      if (percentageChart == null) {
        break missingId;
      }

      id = ViewIds.tvMarksDistribution;
      TextView tvMarksDistribution = (TextView) androidx.browser.trusted.g.t(id, lineChartLayout);
      if (tvMarksDistribution == null) {
        break missingId;
      }

      // Kept as a plain View and passed on to LineChartBinding without a cast.
      id = ViewIds.vvBarChart;
      View vvBarChart = androidx.browser.trusted.g.t(id, lineChartLayout);
      if (vvBarChart == null) {
        break missingId;
      }

      // Requires the included root to be a ConstraintLayout, and passes the literal 2 as the final
      // constructor argument.
      LineChartBinding binding_lineChartLayout = new LineChartBinding((ConstraintLayout) lineChartLayout,
          percentageChart, vvBarChart, 2);

      id = ViewIds.llAttemptAgain;
      LinearLayout llAttemptAgain = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llAttemptAgain == null) {
        break missingId;
      }

      id = ViewIds.llComment;
      LinearLayout llComment = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llComment == null) {
        break missingId;
      }

      // Container for the comparison table. The next eighteen lookups use it as the parent, in
      // groups of Avg, Topper and You text views for six measures.
      id = ViewIds.llComparison;
      View llComparison = androidx.browser.trusted.g.t(id, root);
      if (llComparison == null) {
        break missingId;
      }

      id = ViewIds.tvAccuracyAvg;
      TextView tvAccuracyAvg = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvAccuracyAvg == null) {
        break missingId;
      }

      id = ViewIds.tvAccuracyTopper;
      TextView tvAccuracyTopper = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvAccuracyTopper == null) {
        break missingId;
      }

      id = ViewIds.tvAccuracyYou;
      TextView tvAccuracyYou = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvAccuracyYou == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectAvg;
      TextView tvCorrectAvg = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvCorrectAvg == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectTopper;
      TextView tvCorrectTopper = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvCorrectTopper == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectYou;
      TextView tvCorrectYou = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvCorrectYou == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectAvg;
      TextView tvIncorrectAvg = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvIncorrectAvg == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectTopper;
      TextView tvIncorrectTopper = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvIncorrectTopper == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectYou;
      TextView tvIncorrectYou = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvIncorrectYou == null) {
        break missingId;
      }

      id = ViewIds.tvMarksAvg;
      TextView tvMarksAvg = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvMarksAvg == null) {
        break missingId;
      }

      id = ViewIds.tvMarksTopper;
      TextView tvMarksTopper = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvMarksTopper == null) {
        break missingId;
      }

      id = ViewIds.tvMarksYou;
      TextView tvMarksYou = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvMarksYou == null) {
        break missingId;
      }

      id = ViewIds.tvTimePerQAvg;
      TextView tvTimePerQAvg = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvTimePerQAvg == null) {
        break missingId;
      }

      id = ViewIds.tvTimePerQTopper;
      TextView tvTimePerQTopper = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvTimePerQTopper == null) {
        break missingId;
      }

      id = ViewIds.tvTimePerQYou;
      TextView tvTimePerQYou = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvTimePerQYou == null) {
        break missingId;
      }

      id = ViewIds.tvUnAnsweredAvg;
      TextView tvUnAnsweredAvg = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvUnAnsweredAvg == null) {
        break missingId;
      }

      id = ViewIds.tvUnAnsweredTopper;
      TextView tvUnAnsweredTopper = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvUnAnsweredTopper == null) {
        break missingId;
      }

      id = ViewIds.tvUnAnsweredYou;
      TextView tvUnAnsweredYou = (TextView) androidx.browser.trusted.g.t(id, llComparison);
      if (tvUnAnsweredYou == null) {
        break missingId;
      }

      // Requires the comparison container's root to be a LinearLayout. The eighteen text views are
      // passed in the same order they were checked.
      ComparisonBinding binding_llComparison = new ComparisonBinding((LinearLayout) llComparison,
          tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper,
          tvCorrectYou, tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg,
          tvMarksTopper, tvMarksYou, tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou, tvUnAnsweredAvg,
          tvUnAnsweredTopper, tvUnAnsweredYou);

      id = ViewIds.llContinueLearning;
      ConstraintLayout llContinueLearning = (ConstraintLayout) androidx.browser.trusted.g.t(id, root);
      if (llContinueLearning == null) {
        break missingId;
      }

      // This included view is handed whole to CongratulationsBinding.bind, with no per-child
      // checks here.
      id = ViewIds.llCorrectAnswer;
      View llCorrectAnswer = androidx.browser.trusted.g.t(id, root);
      if (llCorrectAnswer == null) {
        break missingId;
      }
      CongratulationsBinding binding_llCorrectAnswer = CongratulationsBinding.bind(llCorrectAnswer);

      // Container for the difficulty breakdown. Its twelve children are looked up with it as the
      // parent before EasyMediumBinding is built.
      id = ViewIds.llEasyMedium;
      View llEasyMedium = androidx.browser.trusted.g.t(id, root);
      if (llEasyMedium == null) {
        break missingId;
      }

      // The three sections are cast to ConstraintLayout, so a different layout class at any of
      // these ids makes the cast throw.
      id = ViewIds.clEasy;
      ConstraintLayout clEasy = (ConstraintLayout) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (clEasy == null) {
        break missingId;
      }

      id = ViewIds.clHard;
      ConstraintLayout clHard = (ConstraintLayout) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (clHard == null) {
        break missingId;
      }

      id = ViewIds.clMedium;
      ConstraintLayout clMedium = (ConstraintLayout) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (clMedium == null) {
        break missingId;
      }

      // Material LinearProgressIndicator casts, one for each of the three lpi ids.
      id = ViewIds.lpiEasyHard;
      LinearProgressIndicator lpiEasyHard = (LinearProgressIndicator) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (lpiEasyHard == null) {
        break missingId;
      }

      id = ViewIds.lpiEasyMedium;
      LinearProgressIndicator lpiEasyMedium = (LinearProgressIndicator) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (lpiEasyMedium == null) {
        break missingId;
      }

      id = ViewIds.lpiEasyProgress;
      LinearProgressIndicator lpiEasyProgress = (LinearProgressIndicator) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (lpiEasyProgress == null) {
        break missingId;
      }

      id = ViewIds.tvEasy;
      TextView tvEasy = (TextView) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (tvEasy == null) {
        break missingId;
      }

      id = ViewIds.tvHard;
      TextView tvHard = (TextView) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (tvHard == null) {
        break missingId;
      }

      id = ViewIds.tvMarksEasy;
      TextView tvMarksEasy = (TextView) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (tvMarksEasy == null) {
        break missingId;
      }

      id = ViewIds.tvMarksHard;
      TextView tvMarksHard = (TextView) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (tvMarksHard == null) {
        break missingId;
      }

      id = ViewIds.tvMarksMedium;
      TextView tvMarksMedium = (TextView) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (tvMarksMedium == null) {
        break missingId;
      }

      id = ViewIds.tvMedium;
      TextView tvMedium = (TextView) androidx.browser.trusted.g.t(id, llEasyMedium);
      if (tvMedium == null) {
        break missingId;
      }

      // Requires the breakdown container's root to be a LinearLayout and passes all twelve checked
      // children.
      EasyMediumBinding binding_llEasyMedium = new EasyMediumBinding((LinearLayout) llEasyMedium,
          clEasy, clHard, clMedium, lpiEasyHard, lpiEasyMedium, lpiEasyProgress, tvEasy, tvHard,
          tvMarksEasy, tvMarksHard, tvMarksMedium, tvMedium);

      id = ViewIds.llFeedback;
      LinearLayout llFeedback = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llFeedback == null) {
        break missingId;
      }

      id = ViewIds.llFriendLeaderBoard;
      LinearLayout llFriendLeaderBoard = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llFriendLeaderBoard == null) {
        break missingId;
      }

      // The view under ViewIds.llInfinityBanner is required and is passed to
      // InfinityFaqBinding.bind immediately after its check.
      id = ViewIds.llInfinityBanner;
      View llInfinityBanner = androidx.browser.trusted.g.t(id, root);
      if (llInfinityBanner == null) {
        break missingId;
      }
      InfinityFaqBinding.bind(llInfinityBanner);

      id = ViewIds.llLeaderBoard;
      LinearLayout llLeaderBoard = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llLeaderBoard == null) {
        break missingId;
      }

      id = ViewIds.llMainLayout;
      LinearLayout llMainLayout = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llMainLayout == null) {
        break missingId;
      }

      // The id is llNext3, not lUpNext3, yet the resulting binding becomes the third
      // ImprovementBinding alongside the two lUpNext ones.
      id = ViewIds.llNext3;
      View llNext3 = androidx.browser.trusted.g.t(id, root);
      if (llNext3 == null) {
        break missingId;
      }
      ImprovementBinding binding_llNext3 = ImprovementBinding.bind(llNext3);

      id = ViewIds.llPremiumPrice;
      ConstraintLayout llPremiumPrice = (ConstraintLayout) androidx.browser.trusted.g.t(id, root);
      if (llPremiumPrice == null) {
        break missingId;
      }

      // Scholarship container. The image and both headings inside it are checked with it as the
      // parent.
      id = ViewIds.llScholarship;
      View llScholarship = androidx.browser.trusted.g.t(id, root);
      if (llScholarship == null) {
        break missingId;
      }

      id = ViewIds.ivScolar;
      ImageView ivScolar = (ImageView) androidx.browser.trusted.g.t(id, llScholarship);
      if (ivScolar == null) {
        break missingId;
      }

      id = ViewIds.tvheading;
      TextView tvheading = (TextView) androidx.browser.trusted.g.t(id, llScholarship);
      if (tvheading == null) {
        break missingId;
      }

      id = ViewIds.tvheading2;
      TextView tvheading2 = (TextView) androidx.browser.trusted.g.t(id, llScholarship);
      if (tvheading2 == null) {
        break missingId;
      }

      // Passes the literal 1 as the first argument, then the container cast to ConstraintLayout
      // and the ivScolar image.
      ScholarshipBinding binding_llScholarship = new ScholarshipBinding(1, (ConstraintLayout) llScholarship,
          ivScolar);

      id = ViewIds.llViewDetailedAnalysis;
      LinearLayout llViewDetailedAnalysis = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llViewDetailedAnalysis == null) {
        break missingId;
      }

      // ViewIds.lll, lrViewPlan and mCardView are each required to be present, with their casts,
      // even though the binding holds no field for them.
      id = ViewIds.lll;
      LinearLayout lll = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (lll == null) {
        break missingId;
      }

      id = ViewIds.lrViewPlan;
      LinearLayout lrViewPlan = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (lrViewPlan == null) {
        break missingId;
      }

      id = ViewIds.mCardView;
      CardView mCardView = (CardView) androidx.browser.trusted.g.t(id, root);
      if (mCardView == null) {
        break missingId;
      }

      // Cast to androidx NestedScrollView, so a plain ScrollView at this id would throw.
      id = ViewIds.mScroll;
      NestedScrollView mScroll = (NestedScrollView) androidx.browser.trusted.g.t(id, root);
      if (mScroll == null) {
        break missingId;
      }

      // Container for the marks summary. The eleven lookups that follow use it as the parent.
      id = ViewIds.marksScored;
      View marksScored = androidx.browser.trusted.g.t(id, root);
      if (marksScored == null) {
        break missingId;
      }

      // The progress bar is a framework ProgressBar, unlike the Material indicators in the
      // difficulty breakdown.
      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.browser.trusted.g.t(id, marksScored);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      TextView tv1 = (TextView) androidx.browser.trusted.g.t(id, marksScored);
      if (tv1 == null) {
        break missingId;
      }

      // Same ids as the chart container's tvCorrect and tvIncorrect, but resolved with marksScored
      // as the parent.
      id = ViewIds.tvCorrect;
      TextView tvCorrect = (TextView) androidx.browser.trusted.g.t(id, marksScored);
      if (tvCorrect == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectCount;
      TextView tvCorrectCount = (TextView) androidx.browser.trusted.g.t(id, marksScored);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = ViewIds.tvEstimatedCutOff;
      TextView tvEstimatedCutOff = (TextView) androidx.browser.trusted.g.t(id, marksScored);
      if (tvEstimatedCutOff == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrect;
      TextView tvIncorrect = (TextView) androidx.browser.trusted.g.t(id, marksScored);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectCount;
      TextView tvIncorrectCount = (TextView) androidx.browser.trusted.g.t(id, marksScored);
      if (tvIncorrectCount == null) {
        break missingId;
      }

      id = ViewIds.tvMarks;
      TextView tvMarks = (TextView) androidx.browser.trusted.g.t(id, marksScored);
      if (tvMarks == null) {
        break missingId;
      }

      id = ViewIds.tvTotalMarks;
      TextView tvTotalMarks = (TextView) androidx.browser.trusted.g.t(id, marksScored);
      if (tvTotalMarks == null) {
        break missingId;
      }

      id = ViewIds.tvUnattempt;
      TextView tvUnattempt = (TextView) androidx.browser.trusted.g.t(id, marksScored);
      if (tvUnattempt == null) {
        break missingId;
      }

      id = ViewIds.tvUnattemptCount;
      TextView tvUnattemptCount = (TextView) androidx.browser.trusted.g.t(id, marksScored);
      if (tvUnattemptCount == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Only the progress bar and the seven count, cut-off and
      // mark texts listed here go to the constructor.
      ReportQuizQuestionDialogBinding binding_marksScored = new ReportQuizQuestionDialogBinding((ConstraintLayout) marksScored,
          progressBar, tvCorrectCount, tvEstimatedCutOff, tvIncorrectCount, tvMarks, tvTotalMarks,
          tvUnattemptCount);

      // pbPercentage is required to exist, with a ProgressBar cast, before later lookups proceed.
      id = ViewIds.pbPercentage;
      ProgressBar pbPercentage = (ProgressBar) androidx.browser.trusted.g.t(id, root);
      if (pbPercentage == null) {
        break missingId;
      }

      // The placeholder view goes whole to PlaceholderRetryBinding.bind once it is known to be
      // non-null.
      id = ViewIds.placeholder;
      View placeholder = androidx.browser.trusted.g.t(id, root);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderRetryBinding binding_placeholder = PlaceholderRetryBinding.bind(placeholder);

      // Practice container. Four children are checked with it as the parent before FooterBinding
      // is built.
      id = ViewIds.practiceIncorrect;
      View practiceIncorrect = androidx.browser.trusted.g.t(id, root);
      if (practiceIncorrect == null) {
        break missingId;
      }

      id = ViewIds.incorrectQuestions;
      ConstraintLayout incorrectQuestions = (ConstraintLayout) androidx.browser.trusted.g.t(id, practiceIncorrect);
      if (incorrectQuestions == null) {
        break missingId;
      }

      id = ViewIds.ivTarget;
      ImageView ivTarget = (ImageView) androidx.browser.trusted.g.t(id, practiceIncorrect);
      if (ivTarget == null) {
        break missingId;
      }

      id = ViewIds.tv2;
      TextView tv2 = (TextView) androidx.browser.trusted.g.t(id, practiceIncorrect);
      if (tv2 == null) {
        break missingId;
      }

      // Second use of ViewIds.tvAttempt, resolved here under practiceIncorrect rather than the
      // chart container.
      id = ViewIds.tvAttempt;
      TextView tvAttempt = (TextView) androidx.browser.trusted.g.t(id, practiceIncorrect);
      if (tvAttempt == null) {
        break missingId;
      }

      // Passes the ConstraintLayout-cast container, ivTarget, tvAttempt and the literal 0.
      FooterBinding binding_practiceIncorrect = new FooterBinding((ConstraintLayout) practiceIncorrect,
          ivTarget, tvAttempt, 0);

      // The rating view goes whole to RatingAndShortsBinding.bind.
      id = ViewIds.rating;
      View rating = androidx.browser.trusted.g.t(id, root);
      if (rating == null) {
        break missingId;
      }
      RatingAndShortsBinding binding_rating = RatingAndShortsBinding.bind(rating);

      // The three radio buttons are checked before their group, rgRating. The order here only
      // decides which missing id gets reported first.
      id = ViewIds.rbAverage;
      RadioButton rbAverage = (RadioButton) androidx.browser.trusted.g.t(id, root);
      if (rbAverage == null) {
        break missingId;
      }

      id = ViewIds.rbExcellent;
      RadioButton rbExcellent = (RadioButton) androidx.browser.trusted.g.t(id, root);
      if (rbExcellent == null) {
        break missingId;
      }

      id = ViewIds.rbPoor;
      RadioButton rbPoor = (RadioButton) androidx.browser.trusted.g.t(id, root);
      if (rbPoor == null) {
        break missingId;
      }

      // Uses the underscore id reattempt_test, unlike the two camel-case reattempt ids that
      // follow.
      id = ViewIds.reattempt_test;
      View reattemptTest = androidx.browser.trusted.g.t(id, root);
      if (reattemptTest == null) {
        break missingId;
      }
      SubtitleTitleBinding binding_reattemptTest = SubtitleTitleBinding.bind(reattemptTest);

      // Each of the two reattempt views gets its own ReAttemptBinding.bind call, so the two
      // resulting bindings share no state through this class.
      id = ViewIds.reattemptTest1;
      View reattemptTest1 = androidx.browser.trusted.g.t(id, root);
      if (reattemptTest1 == null) {
        break missingId;
      }
      ReAttemptBinding binding_reattemptTest1 = ReAttemptBinding.bind(reattemptTest1);

      id = ViewIds.reattemptTest2;
      View reattemptTest2 = androidx.browser.trusted.g.t(id, root);
      if (reattemptTest2 == null) {
        break missingId;
      }
      ReAttemptBinding binding_reattemptTest2 = ReAttemptBinding.bind(reattemptTest2);

      id = ViewIds.rgRating;
      RadioGroup rgRating = (RadioGroup) androidx.browser.trusted.g.t(id, root);
      if (rgRating == null) {
        break missingId;
      }

      id = ViewIds.rlAccuracy;
      RelativeLayout rlAccuracy = (RelativeLayout) androidx.browser.trusted.g.t(id, root);
      if (rlAccuracy == null) {
        break missingId;
      }

      // ViewIds.rlAttemptPerc and ViewIds.rlCourseItem must be RelativeLayouts present in the
      // layout, like the stored rl fields around them.
      id = ViewIds.rlAttemptPerc;
      RelativeLayout rlAttemptPerc = (RelativeLayout) androidx.browser.trusted.g.t(id, root);
      if (rlAttemptPerc == null) {
        break missingId;
      }

      id = ViewIds.rlCourseItem;
      RelativeLayout rlCourseItem = (RelativeLayout) androidx.browser.trusted.g.t(id, root);
      if (rlCourseItem == null) {
        break missingId;
      }

      id = ViewIds.rlPercentage;
      RelativeLayout rlPercentage = (RelativeLayout) androidx.browser.trusted.g.t(id, root);
      if (rlPercentage == null) {
        break missingId;
      }

      id = ViewIds.rlPercentile;
      RelativeLayout rlPercentile = (RelativeLayout) androidx.browser.trusted.g.t(id, root);
      if (rlPercentile == null) {
        break missingId;
      }

      id = ViewIds.rlRank;
      RelativeLayout rlRank = (RelativeLayout) androidx.browser.trusted.g.t(id, root);
      if (rlRank == null) {
        break missingId;
      }

      id = ViewIds.rlTimeTaken;
      RelativeLayout rlTimeTaken = (RelativeLayout) androidx.browser.trusted.g.t(id, root);
      if (rlTimeTaken == null) {
        break missingId;
      }

      // All three lists must be androidx RecyclerViews, or their casts fail.
      id = ViewIds.rvFriendLeaderBoard;
      RecyclerView rvFriendLeaderBoard = (RecyclerView) androidx.browser.trusted.g.t(id, root);
      if (rvFriendLeaderBoard == null) {
        break missingId;
      }

      id = ViewIds.rvLeaderBoard;
      RecyclerView rvLeaderBoard = (RecyclerView) androidx.browser.trusted.g.t(id, root);
      if (rvLeaderBoard == null) {
        break missingId;
      }

      id = ViewIds.rvSections;
      RecyclerView rvSections = (RecyclerView) androidx.browser.trusted.g.t(id, root);
      if (rvSections == null) {
        break missingId;
      }

      // Container for the seek bar section. Note its id differs only in letter case from the
      // SeekBar inside it.
      id = ViewIds.seekBar;
      View seekBar = androidx.browser.trusted.g.t(id, root);
      if (seekBar == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      TextView indicator = (TextView) androidx.browser.trusted.g.t(id, seekBar);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.ivScale;
      ImageView ivScale = (ImageView) androidx.browser.trusted.g.t(id, seekBar);
      if (ivScale == null) {
        break missingId;
      }

      id = ViewIds.marks;
      TextView marks = (TextView) androidx.browser.trusted.g.t(id, seekBar);
      if (marks == null) {
        break missingId;
      }

      // ViewIds.seekbar, lower-case b, names the framework SeekBar widget found inside the seekBar
      // container.
      id = ViewIds.seekbar;
      SeekBar seekbar = (SeekBar) androidx.browser.trusted.g.t(id, seekBar);
      if (seekbar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root and passes the indicator text, scale image, marks text
      // and SeekBar in that order.
      SeekBarBinding binding_seekBar = new SeekBarBinding((ConstraintLayout) seekBar, indicator,
          ivScale, marks, seekbar);

      id = ViewIds.separator;
      View separator = androidx.browser.trusted.g.t(id, root);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.separator1;
      View separator1 = androidx.browser.trusted.g.t(id, root);
      if (separator1 == null) {
        break missingId;
      }

      // The star rating view goes to RatingFeedbackBinding.bindRating once it is known to be
      // non-null.
      id = ViewIds.starRating;
      View starRating = androidx.browser.trusted.g.t(id, root);
      if (starRating == null) {
        break missingId;
      }
      RatingFeedbackBinding binding_starRating = RatingFeedbackBinding.bindRating(starRating);

      // Root-level tvAccuracy, distinct from the bar chart's barTvAccuracy because root is the
      // parent passed here.
      id = ViewIds.tvAccuracy;
      TextView tvAccuracy = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvAccuracy == null) {
        break missingId;
      }

      // The ad title and subtitle texts are required to be present even though no field of this
      // binding refers to them.
      id = ViewIds.tvAdSubTitle;
      TextView tvAdSubTitle = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvAdSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tvAdTitle;
      TextView tvAdTitle = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = ViewIds.tvAnalysis;
      TextView tvAnalysis = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptPerc;
      TextView tvAttemptPerc = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvAttemptPerc == null) {
        break missingId;
      }

      id = ViewIds.tvAverageAccuracy;
      TextView tvAverageAccuracy = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvAverageAccuracy == null) {
        break missingId;
      }

      id = ViewIds.tvAverageAttemptPerc;
      TextView tvAverageAttemptPerc = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvAverageAttemptPerc == null) {
        break missingId;
      }

      id = ViewIds.tvAveragePercentage;
      TextView tvAveragePercentage = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvAveragePercentage == null) {
        break missingId;
      }

      id = ViewIds.tvAveragePercentile;
      TextView tvAveragePercentile = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvAveragePercentile == null) {
        break missingId;
      }

      id = ViewIds.tvAverageTimeTaken;
      TextView tvAverageTimeTaken = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvAverageTimeTaken == null) {
        break missingId;
      }

      // tvChallenge is required alongside the stored cvChallenge card.
      id = ViewIds.tvChallenge;
      TextView tvChallenge = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvChallenge == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectPercentage;
      TextView tvCorrectPercentage = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvCorrectPercentage == null) {
        break missingId;
      }

      // Required root-level text; a null here ends inflation like any other lookup.
      id = ViewIds.tvValmeRixInfinity;
      TextView tvValmeRixInfinity = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvValmeRixInfinity == null) {
        break missingId;
      }

      id = ViewIds.tvFeedbackTitle;
      TextView tvFeedbackTitle = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectPercentage;
      TextView tvIncorrectPercentage = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvIncorrectPercentage == null) {
        break missingId;
      }

      // The six label texts must each be present as TextViews, one for each metric block found
      // under the rl ids.
      id = ViewIds.tvLabelAccuracy;
      TextView tvLabelAccuracy = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvLabelAccuracy == null) {
        break missingId;
      }

      id = ViewIds.tvLabelAttemptPerc;
      TextView tvLabelAttemptPerc = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvLabelAttemptPerc == null) {
        break missingId;
      }

      id = ViewIds.tvLabelPercentage;
      TextView tvLabelPercentage = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvLabelPercentage == null) {
        break missingId;
      }

      id = ViewIds.tvLabelPercentile;
      TextView tvLabelPercentile = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvLabelPercentile == null) {
        break missingId;
      }

      id = ViewIds.tvLabelRank;
      TextView tvLabelRank = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvLabelRank == null) {
        break missingId;
      }

      id = ViewIds.tvLabelTimeTaken;
      TextView tvLabelTimeTaken = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvLabelTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.tvMarksvsRank;
      TextView tvMarksvsRank = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvMarksvsRank == null) {
        break missingId;
      }

      // tvPerMonthCost and tvPmonthPrice are separate ids. Only tvPmonthPrice is passed to the
      // constructor.
      id = ViewIds.tvPerMonthCost;
      TextView tvPerMonthCost = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvPerMonthCost == null) {
        break missingId;
      }

      id = ViewIds.tvPercentage;
      TextView tvPercentage = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvPercentage == null) {
        break missingId;
      }

      id = ViewIds.tvPercentile;
      TextView tvPercentile = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvPercentile == null) {
        break missingId;
      }

      id = ViewIds.tvPmonthPrice;
      TextView tvPmonthPrice = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvPmonthPrice == null) {
        break missingId;
      }

      id = ViewIds.tvPremiumHeading;
      TextView tvPremiumHeading = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvPremiumHeading == null) {
        break missingId;
      }

      id = ViewIds.tvRank;
      TextView tvRank = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvRank == null) {
        break missingId;
      }

      id = ViewIds.tvSections;
      TextView tvSections = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvSections == null) {
        break missingId;
      }

      id = ViewIds.tvShareScore;
      TextView tvShareScore = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvShareScore == null) {
        break missingId;
      }

      id = ViewIds.tvSubmit;
      TextView tvSubmit = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.tvSuggestionHeader;
      TextView tvSuggestionHeader = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvSuggestionHeader == null) {
        break missingId;
      }

      id = ViewIds.tvSuggestionText;
      TextView tvSuggestionText = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvSuggestionText == null) {
        break missingId;
      }

      id = ViewIds.tvTimeTaken;
      TextView tvTimeTaken = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTotalScore;
      TextView tvTotalScore = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = ViewIds.tvUnattemptedPercentage;
      TextView tvUnattemptedPercentage = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvUnattemptedPercentage == null) {
        break missingId;
      }

      // tvViewPlans, tvViewSolutions, tvViewSolutionsLabel and tvcontinueL are all required, and
      // they are checked in this order between the stored tvUnattemptedPercentage and
      // tvViewSolution lookups.
      id = ViewIds.tvViewPlans;
      TextView tvViewPlans = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvViewPlans == null) {
        break missingId;
      }

      id = ViewIds.tvViewSolution;
      TextView tvViewSolution = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvViewSolution == null) {
        break missingId;
      }

      id = ViewIds.tvViewSolutions;
      TextView tvViewSolutions = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvViewSolutions == null) {
        break missingId;
      }

      id = ViewIds.tvViewSolutionsLabel;
      TextView tvViewSolutionsLabel = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvViewSolutionsLabel == null) {
        break missingId;
      }

      id = ViewIds.tvcontinueL;
      TextView tvcontinueL = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvcontinueL == null) {
        break missingId;
      }

      // Last included container. Its three texts are checked with it as the parent before
      // AdditionalSavingBinding is built.
      id = ViewIds.unlockAnswers;
      View unlockAnswers = androidx.browser.trusted.g.t(id, root);
      if (unlockAnswers == null) {
        break missingId;
      }

      id = ViewIds.tvGetunattempt;
      TextView tvGetunattempt = (TextView) androidx.browser.trusted.g.t(id, unlockAnswers);
      if (tvGetunattempt == null) {
        break missingId;
      }

      id = ViewIds.tvUnlimitedReattempt;
      TextView tvUnlimitedReattempt = (TextView) androidx.browser.trusted.g.t(id, unlockAnswers);
      if (tvUnlimitedReattempt == null) {
        break missingId;
      }

      id = ViewIds.tvUnlockReattempt;
      TextView tvUnlockReattempt = (TextView) androidx.browser.trusted.g.t(id, unlockAnswers);
      if (tvUnlockReattempt == null) {
        break missingId;
      }

      // Passes the ConstraintLayout-cast container, tvUnlockReattempt and the literal 1.
      AdditionalSavingBinding binding_unlockAnswers = new AdditionalSavingBinding((ConstraintLayout) unlockAnswers,
          tvUnlockReattempt, 1);

      // Reached only after every lookup above succeeded. The arguments must follow the
      // constructor's parameter order exactly; since dozens of parameters share the TextView type,
      // swapping two still compiles but binds the wrong view to a field.
      return new FragmentQuizScoreBinding((RelativeLayout) root, ivInfo, llAttemptInst,
          binding_accuracyChartLayout, cvAnalysis, cvChallenge, cvIncorrectQuestionsTest, emptySpace,
          etComment, ivAccuracy, ivAdImage, ivAttemptPerc, ivCourseImage, ivPercentage, ivPercentile,
          ivRankImage, ivSuggestionIcon, ivTimeTaken, ivWatermark, binding_lLearnEarnBanner,
          binding_lUpNext1, binding_lUpNext2, binding_lineChartLayout, llAttemptAgain, llComment,
          binding_llComparison, llContinueLearning, binding_llCorrectAnswer, binding_llEasyMedium,
          llFeedback, llFriendLeaderBoard, llLeaderBoard, llMainLayout, binding_llNext3,
          llPremiumPrice, binding_llScholarship, llViewDetailedAnalysis, mScroll,
          binding_marksScored, binding_placeholder, binding_practiceIncorrect, binding_rating,
          binding_reattemptTest, binding_reattemptTest1, binding_reattemptTest2, rgRating, rlAccuracy,
          rlPercentage, rlPercentile, rlRank, rlTimeTaken, rvFriendLeaderBoard, rvLeaderBoard,
          rvSections, binding_seekBar, separator, separator1, binding_starRating, tvAccuracy,
          tvAnalysis, tvAttemptPerc, tvAverageAccuracy, tvAverageAttemptPerc, tvAveragePercentage,
          tvAveragePercentile, tvAverageTimeTaken, tvCorrectPercentage, tvFeedbackTitle,
          tvIncorrectPercentage, tvMarksvsRank, tvPercentage, tvPercentile, tvPmonthPrice, tvRank,
          tvSections, tvShareScore, tvSubmit, tvSuggestionHeader, tvSuggestionText, tvTimeTaken,
          tvTitle, tvTotalScore, tvUnattemptedPercentage, tvViewSolution, binding_unlockAnswers);
    }
    // Reached only through a break, when id still holds the last id assigned. For example, if
    // ivInfo exists but LLattemptInst does not, id equals ViewIds.LLattemptInst here, and
    // getResourceName turns that int into its package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
