/*
 * Holds typed references to every view the analysis_fragment layout must contain, plus binding
 * objects for its nested layouts, so screen code reaches them without id searches. inflate builds
 * the layout without attaching it and hands the root to bind. bind walks a fixed list of ids and
 * wraps each nested layout in its own binding as soon as that root is found. It builds the
 * instance only when every lookup returned non-null; the first null lookup aborts the walk and
 * raises a NullPointerException naming that id. Instances hold nothing beyond final references set
 * once in the constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public final class AnalysisFragmentBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns; bind obtains it by casting the view it was given, after
   * all lookups have passed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields typed plain View, like this one, take whatever view class the layout places under the
   * id, because bind stores those lookups without a cast.
   */
  @NonNull
  public final View accAnalysisParent;

  @NonNull
  public final TextView accTitleTvSubHeadTv;

  @NonNull
  public final View allAnalysis;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final TextView attempPercSubHeadTv;

  @NonNull
  public final View attemptAnaParent;

  @NonNull
  public final TextView avgTimeSubHeadTv;

  @NonNull
  public final View clwatchVideo2;

  @NonNull
  public final CardView cvAccuracyChart;

  @NonNull
  public final CardView cvAccuracyChartParent;

  @NonNull
  public final CardView cvInsights;

  @NonNull
  public final CardView cvPercentageChartParent;

  @NonNull
  public final CardView cvPieChartParent;

  /**
   * Holds a PlaceholderRetryBinding built from the nested layout's root, not the root itself; that
   * root and its children are reached through the binding object.
   */
  @NonNull
  public final PlaceholderRetryBinding emptyStateLayout;

  @NonNull
  public final View filterCourse;

  @NonNull
  public final View graphSeprator;

  @NonNull
  public final View headerLearnAnalysis;

  @NonNull
  public final View horizotalFIlterParent;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View learningTimeCardParent;

  @NonNull
  public final LinearLayout llMainCOntent;

  /**
   * noAttemptLayout and noDataLayout likewise hold binding objects, while the similarly named
   * noAttemptView below is a bare View.
   */
  @NonNull
  public final NoAttemptBinding noAttemptLayout;

  @NonNull
  public final View noAttemptView;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final TextView pageTitleTv;

  /**
   * The view found under R.id.parent; it has no link to the ViewGroup parent argument of inflate.
   */
  @NonNull
  public final View parent;

  @NonNull
  public final View parentCourseAnalysisBlock;

  @NonNull
  public final View parentDocAndVideoBlock;

  @NonNull
  public final View parentNewTestAttempted;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView perOverDescTv;

  @NonNull
  public final View rankAnalysisParent;

  @NonNull
  public final TextView rankDescTv;

  @NonNull
  public final RelativeLayout rlAllTimeFilter;

  @NonNull
  public final RelativeLayout rlTheBad;

  @NonNull
  public final RelativeLayout rlTheGood;

  @NonNull
  public final RecyclerView rvBadInsights;

  @NonNull
  public final RecyclerView rvGoodInsights;

  @NonNull
  public final RecyclerView rvWeakTopics;

  /**
   * shimmerAnalysisLayout and shimmerLayout share the type ShimmerLoadingBinding but are bound
   * from different roots, so they are two separate objects over separate views.
   */
  @NonNull
  public final ShimmerLoadingBinding shimmerAnalysisLayout;

  @NonNull
  public final ShimmerHeaderBinding shimmerHeaderLayout;

  @NonNull
  public final ShimmerLoadingBinding shimmerLayout;

  @NonNull
  public final RecyclerView tabAnaylContent;

  @NonNull
  public final TextView testQyestAnaHTv;

  @NonNull
  public final View timeAnaParent;

  /**
   * toolbarLayout and the toolbar field below refer to one ToolbarBinding, so views reached
   * through either name are the same views.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /** The same toolbar (toolbarLayout) under the name the screen's header code reads. */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracyChart;

  @NonNull
  public final TextView tvAccuracyDesc;

  @NonNull
  public final TextView tvAllTimeFilter;

  @NonNull
  public final TextView tvAttemptDesc;

  @NonNull
  public final TextView tvAttemptedOfTotal;

  @NonNull
  public final TextView tvAttemptPercentage;

  @NonNull
  public final TextView tvAvgTime;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvDocAndVideoViewed;

  @NonNull
  public final TextView tvDocsViewed;

  @NonNull
  public final TextView tvDocsViewedLabel;

  @NonNull
  public final TextView tvFilterCourse;

  @NonNull
  public final TextView tvIncorrect;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvLearningTimeDesc;

  @NonNull
  public final TextView tvLearningTimeInfo;

  @NonNull
  public final TextView tvLikeActivity;

  @NonNull
  public final TextView tvNewTestAttempted;

  @NonNull
  public final TextView tvPercentile;

  @NonNull
  public final TextView tvRankPercentile;

  @NonNull
  public final TextView tvReportHeader;

  @NonNull
  public final TextView tvStudentsBelow;

  @NonNull
  public final TextView tvStudentsScoringLess;

  @NonNull
  public final TextView tvTestCount;

  @NonNull
  public final TextView tvTestsAttempted;

  @NonNull
  public final TextView tvTestsAttemptedLabel;

  @NonNull
  public final TextView tvTimeAnalysis;

  @NonNull
  public final TextView tvTimeRemark;

  @NonNull
  public final TextView tvTotalDocAndVideo;

  @NonNull
  public final TextView tvTotalTests;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVideosWatched;

  @NonNull
  public final TextView tvVideosWatchedLabel;

  @NonNull
  public final TextView tvViewMoreWeak;

  @NonNull
  public final View viewTestSeparator;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View weakTestParent;

  @NonNull
  public final TextView weakTopicTitle;

  /**
   * The three chart fields use MPAndroidChart classes; bind casts to BarChart, LineChart and
   * PieChart, so another view class under those ids ends bind with ClassCastException.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout categoryFilterLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvCourseHeader;

  @NonNull
  public final LinearLayout timeFilterLayout;

  @NonNull
  public final TextView tvAnalysisTitle;

  /**
   * Copies each argument into its field without checks; there is no separate toolbar parameter,
   * because toolbarLayout fills both toolbar fields.
   */
  public AnalysisFragmentBinding(@NonNull LinearLayout rootView, @NonNull View accAnalysisParent,
      @NonNull TextView accTitleTvSubHeadTv, @NonNull View allAnalysis,
      @NonNull LinearLayout appBarLayout, @NonNull TextView attempPercSubHeadTv,
      @NonNull View attemptAnaParent, @NonNull TextView avgTimeSubHeadTv,
      @NonNull View clwatchVideo2, @NonNull CardView cvAccuracyChart,
      @NonNull CardView cvAccuracyChartParent, @NonNull CardView cvInsights,
      @NonNull CardView cvPercentageChartParent, @NonNull CardView cvPieChartParent,
      @NonNull PlaceholderRetryBinding emptyStateLayout, @NonNull View filterCourse,
      @NonNull View graphSeprator, @NonNull View headerLearnAnalysis,
      @NonNull View horizotalFIlterParent, @NonNull ImageView imageView3,
      @NonNull View learningTimeCardParent, @NonNull LinearLayout llMainCOntent,
      @NonNull NoAttemptBinding noAttemptLayout, @NonNull View noAttemptView,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull TextView pageTitleTv, @NonNull View parent,
      @NonNull View parentCourseAnalysisBlock, @NonNull View parentDocAndVideoBlock,
      @NonNull View parentNewTestAttempted, @NonNull ProgressBar pbLoading,
      @NonNull TextView perOverDescTv, @NonNull View rankAnalysisParent,
      @NonNull TextView rankDescTv, @NonNull RelativeLayout rlAllTimeFilter,
      @NonNull RelativeLayout rlTheBad, @NonNull RelativeLayout rlTheGood,
      @NonNull RecyclerView rvBadInsights, @NonNull RecyclerView rvGoodInsights,
      @NonNull RecyclerView rvWeakTopics, @NonNull ShimmerLoadingBinding shimmerAnalysisLayout,
      @NonNull ShimmerHeaderBinding shimmerHeaderLayout, @NonNull ShimmerLoadingBinding shimmerLayout,
      @NonNull RecyclerView tabAnaylContent, @NonNull TextView testQyestAnaHTv,
      @NonNull View timeAnaParent, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAccuracyChart,
      @NonNull TextView tvAccuracyDesc, @NonNull TextView tvAllTimeFilter,
      @NonNull TextView tvAttemptDesc, @NonNull TextView tvAttemptedOfTotal,
      @NonNull TextView tvAttemptPercentage, @NonNull TextView tvAvgTime,
      @NonNull TextView tvCorrect, @NonNull TextView tvDocAndVideoViewed,
      @NonNull TextView tvDocsViewed, @NonNull TextView tvDocsViewedLabel,
      @NonNull TextView tvFilterCourse, @NonNull TextView tvIncorrect,
      @NonNull TextView tvLearningTime, @NonNull TextView tvLearningTimeDesc,
      @NonNull TextView tvLearningTimeInfo, @NonNull TextView tvLikeActivity,
      @NonNull TextView tvNewTestAttempted, @NonNull TextView tvPercentile,
      @NonNull TextView tvRankPercentile, @NonNull TextView tvReportHeader,
      @NonNull TextView tvStudentsBelow, @NonNull TextView tvStudentsScoringLess,
      @NonNull TextView tvTestCount, @NonNull TextView tvTestsAttempted,
      @NonNull TextView tvTestsAttemptedLabel, @NonNull TextView tvTimeAnalysis,
      @NonNull TextView tvTimeRemark, @NonNull TextView tvTotalDocAndVideo,
      @NonNull TextView tvTotalTests, @NonNull TextView tvTotalTime,
      @NonNull TextView tvVideosWatched, @NonNull TextView tvVideosWatchedLabel,
      @NonNull TextView tvViewMoreWeak, @NonNull View viewTestSeparator, @NonNull View viewTop,
      @NonNull View weakTestParent, @NonNull TextView weakTopicTitle,
      @NonNull BarChart barChart, @NonNull LinearLayout categoryFilterLayout,
      @NonNull LineChart lineChart, @NonNull PieChart pieChart,
      @NonNull RecyclerView rvCourseHeader, @NonNull LinearLayout timeFilterLayout,
      @NonNull TextView tvAnalysisTitle) {
    this.rootView = rootView;
    this.accAnalysisParent = accAnalysisParent;
    this.accTitleTvSubHeadTv = accTitleTvSubHeadTv;
    this.allAnalysis = allAnalysis;
    this.appBarLayout = appBarLayout;
    this.attempPercSubHeadTv = attempPercSubHeadTv;
    this.attemptAnaParent = attemptAnaParent;
    this.avgTimeSubHeadTv = avgTimeSubHeadTv;
    this.clwatchVideo2 = clwatchVideo2;
    this.cvAccuracyChart = cvAccuracyChart;
    this.cvAccuracyChartParent = cvAccuracyChartParent;
    this.cvInsights = cvInsights;
    this.cvPercentageChartParent = cvPercentageChartParent;
    this.cvPieChartParent = cvPieChartParent;
    this.emptyStateLayout = emptyStateLayout;
    this.filterCourse = filterCourse;
    this.graphSeprator = graphSeprator;
    this.headerLearnAnalysis = headerLearnAnalysis;
    this.horizotalFIlterParent = horizotalFIlterParent;
    this.imageView3 = imageView3;
    this.learningTimeCardParent = learningTimeCardParent;
    this.llMainCOntent = llMainCOntent;
    this.noAttemptLayout = noAttemptLayout;
    this.noAttemptView = noAttemptView;
    this.noDataLayout = noDataLayout;
    this.pageTitleTv = pageTitleTv;
    this.parent = parent;
    this.parentCourseAnalysisBlock = parentCourseAnalysisBlock;
    this.parentDocAndVideoBlock = parentDocAndVideoBlock;
    this.parentNewTestAttempted = parentNewTestAttempted;
    this.pbLoading = pbLoading;
    this.perOverDescTv = perOverDescTv;
    this.rankAnalysisParent = rankAnalysisParent;
    this.rankDescTv = rankDescTv;
    this.rlAllTimeFilter = rlAllTimeFilter;
    this.rlTheBad = rlTheBad;
    this.rlTheGood = rlTheGood;
    this.rvBadInsights = rvBadInsights;
    this.rvGoodInsights = rvGoodInsights;
    this.rvWeakTopics = rvWeakTopics;
    this.shimmerAnalysisLayout = shimmerAnalysisLayout;
    this.shimmerHeaderLayout = shimmerHeaderLayout;
    this.shimmerLayout = shimmerLayout;
    this.tabAnaylContent = tabAnaylContent;
    this.testQyestAnaHTv = testQyestAnaHTv;
    this.timeAnaParent = timeAnaParent;
    this.toolbarLayout = toolbarLayout;
    // toolbar is an alias of toolbarLayout rather than a second lookup, so the two can never
    // differ.
    this.toolbar = toolbarLayout;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyChart = tvAccuracyChart;
    this.tvAccuracyDesc = tvAccuracyDesc;
    this.tvAllTimeFilter = tvAllTimeFilter;
    this.tvAttemptDesc = tvAttemptDesc;
    this.tvAttemptedOfTotal = tvAttemptedOfTotal;
    this.tvAttemptPercentage = tvAttemptPercentage;
    this.tvAvgTime = tvAvgTime;
    this.tvCorrect = tvCorrect;
    this.tvDocAndVideoViewed = tvDocAndVideoViewed;
    this.tvDocsViewed = tvDocsViewed;
    this.tvDocsViewedLabel = tvDocsViewedLabel;
    this.tvFilterCourse = tvFilterCourse;
    this.tvIncorrect = tvIncorrect;
    this.tvLearningTime = tvLearningTime;
    this.tvLearningTimeDesc = tvLearningTimeDesc;
    this.tvLearningTimeInfo = tvLearningTimeInfo;
    this.tvLikeActivity = tvLikeActivity;
    this.tvNewTestAttempted = tvNewTestAttempted;
    this.tvPercentile = tvPercentile;
    this.tvRankPercentile = tvRankPercentile;
    this.tvReportHeader = tvReportHeader;
    this.tvStudentsBelow = tvStudentsBelow;
    this.tvStudentsScoringLess = tvStudentsScoringLess;
    this.tvTestCount = tvTestCount;
    this.tvTestsAttempted = tvTestsAttempted;
    this.tvTestsAttemptedLabel = tvTestsAttemptedLabel;
    this.tvTimeAnalysis = tvTimeAnalysis;
    this.tvTimeRemark = tvTimeRemark;
    this.tvTotalDocAndVideo = tvTotalDocAndVideo;
    this.tvTotalTests = tvTotalTests;
    this.tvTotalTime = tvTotalTime;
    this.tvVideosWatched = tvVideosWatched;
    this.tvVideosWatchedLabel = tvVideosWatchedLabel;
    this.tvViewMoreWeak = tvViewMoreWeak;
    this.viewTestSeparator = viewTestSeparator;
    this.viewTop = viewTop;
    this.weakTestParent = weakTestParent;
    this.weakTopicTitle = weakTopicTitle;
    this.barChart = barChart;
    this.categoryFilterLayout = categoryFilterLayout;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.rvCourseHeader = rvCourseHeader;
    this.timeFilterLayout = timeFilterLayout;
    this.tvAnalysisTitle = tvAnalysisTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers of getRoot need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, which
    // bind requires; a non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.analysis_fragment, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read the id of the
    // lookup that failed.
    int id;
    // Every null check leaves this block with break, and success leaves only through the return at
    // its end, so the code after the block runs solely for a missing view.
    missingId: {
      // The fixed order of lookups decides which id is reported when several views are absent: the
      // earliest in this sequence wins, and later gaps stay unreported until it is present.
      id = R.id.accAnalysisParent;
      // No cast here, since accAnalysisParent is stored as plain View; any view class under this
      // id passes.
      View accAnalysisParent = androidx.browser.trusted.g.t(id, rootView);
      if (accAnalysisParent == null) {
        break missingId;
      }

      id = R.id.accTitleTvSubHeadTv;
      TextView accTitleTvSubHeadTv = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (accTitleTvSubHeadTv == null) {
        break missingId;
      }

      id = R.id.allAnalysis;
      View allAnalysis = androidx.browser.trusted.g.t(id, rootView);
      if (allAnalysis == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // A cast like this throws ClassCastException instead of breaking out when the id exists with
      // a different view class, so the missing-id message covers only lookups that return null.
      LinearLayout appBarLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attempPercSubHeadTv;
      TextView attempPercSubHeadTv = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (attempPercSubHeadTv == null) {
        break missingId;
      }

      id = R.id.attemptAnaParent;
      View attemptAnaParent = androidx.browser.trusted.g.t(id, rootView);
      if (attemptAnaParent == null) {
        break missingId;
      }

      id = R.id.avgTimeSubHeadTv;
      TextView avgTimeSubHeadTv = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (avgTimeSubHeadTv == null) {
        break missingId;
      }

      id = R.id.clwatchVideo2;
      View clwatchVideo2 = androidx.browser.trusted.g.t(id, rootView);
      if (clwatchVideo2 == null) {
        break missingId;
      }

      // The four CardView lookups that follow need both the id and the CardView class; a null
      // result breaks out, and a different class fails at the cast.
      id = R.id.cvAccuracyChart;
      CardView cvAccuracyChart = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvAccuracyChart == null) {
        break missingId;
      }

      id = R.id.cvAccuracyChartParent;
      CardView cvAccuracyChartParent = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvAccuracyChartParent == null) {
        break missingId;
      }

      id = R.id.cvInsights;
      CardView cvInsights = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvInsights == null) {
        break missingId;
      }

      id = R.id.cvPercentageChartParent;
      CardView cvPercentageChartParent = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvPercentageChartParent == null) {
        break missingId;
      }

      id = R.id.cvPieChartParent;
      CardView cvPieChartParent = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvPieChartParent == null) {
        break missingId;
      }

      // A nested layout is handled in two steps: its root is found and null-checked like any view,
      // then handed to the nested binding's bind.
      id = R.id.emptyStateLayout;
      View emptyStateLayout = androidx.browser.trusted.g.t(id, rootView);
      if (emptyStateLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later lookup in this method, so anything it
      // raises comes ahead of a missing-id report for views checked further down.
      PlaceholderRetryBinding emptyStateLayoutBinding = PlaceholderRetryBinding.bind(emptyStateLayout);

      id = R.id.filterCourse;
      View filterCourse = androidx.browser.trusted.g.t(id, rootView);
      if (filterCourse == null) {
        break missingId;
      }

      id = R.id.graphSeprator;
      View graphSeprator = androidx.browser.trusted.g.t(id, rootView);
      if (graphSeprator == null) {
        break missingId;
      }

      id = R.id.headerLearnAnalysis;
      View headerLearnAnalysis = androidx.browser.trusted.g.t(id, rootView);
      if (headerLearnAnalysis == null) {
        break missingId;
      }

      id = R.id.horizotalFIlterParent;
      View horizotalFIlterParent = androidx.browser.trusted.g.t(id, rootView);
      if (horizotalFIlterParent == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.learningTimeCardParent;
      View learningTimeCardParent = androidx.browser.trusted.g.t(id, rootView);
      if (learningTimeCardParent == null) {
        break missingId;
      }

      id = R.id.llMainCOntent;
      LinearLayout llMainCOntent = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llMainCOntent == null) {
        break missingId;
      }

      id = R.id.noAttemptLayout;
      View noAttemptLayout = androidx.browser.trusted.g.t(id, rootView);
      if (noAttemptLayout == null) {
        break missingId;
      }
      // Only the NoAttemptBinding is kept; the raw noAttemptLayout view is not stored in any
      // field.
      NoAttemptBinding noAttemptLayoutBinding = NoAttemptBinding.bind(noAttemptLayout);

      id = R.id.noAttemptView;
      View noAttemptView = androidx.browser.trusted.g.t(id, rootView);
      if (noAttemptView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = androidx.browser.trusted.g.t(id, rootView);
      if (noDataLayout == null) {
        break missingId;
      }
      // Same two-step pattern for noDataLayout: only the NoDataLayoutBinding reaches the
      // constructor.
      NoDataLayoutBinding noDataLayoutBinding = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.pageTitleTv;
      TextView pageTitleTv = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (pageTitleTv == null) {
        break missingId;
      }

      // This local named parent is the view under R.id.parent and shadows nothing in this static
      // method; it is unrelated to inflate's ViewGroup argument.
      id = R.id.parent;
      View parent = androidx.browser.trusted.g.t(id, rootView);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parentCourseAnalysisBlock;
      View parentCourseAnalysisBlock = androidx.browser.trusted.g.t(id, rootView);
      if (parentCourseAnalysisBlock == null) {
        break missingId;
      }

      id = R.id.parentDocAndVideoBlock;
      View parentDocAndVideoBlock = androidx.browser.trusted.g.t(id, rootView);
      if (parentDocAndVideoBlock == null) {
        break missingId;
      }

      id = R.id.parentNewTestAttempted;
      View parentNewTestAttempted = androidx.browser.trusted.g.t(id, rootView);
      if (parentNewTestAttempted == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.perOverDescTv;
      TextView perOverDescTv = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (perOverDescTv == null) {
        break missingId;
      }

      id = R.id.rankAnalysisParent;
      View rankAnalysisParent = androidx.browser.trusted.g.t(id, rootView);
      if (rankAnalysisParent == null) {
        break missingId;
      }

      id = R.id.rankDescTv;
      TextView rankDescTv = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (rankDescTv == null) {
        break missingId;
      }

      // The three RelativeLayout lookups need both the id and that class, like the other cast
      // lookups.
      id = R.id.rlAllTimeFilter;
      RelativeLayout rlAllTimeFilter = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlAllTimeFilter == null) {
        break missingId;
      }

      id = R.id.rlTheBad;
      RelativeLayout rlTheBad = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlTheBad == null) {
        break missingId;
      }

      id = R.id.rlTheGood;
      RelativeLayout rlTheGood = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlTheGood == null) {
        break missingId;
      }

      // Three RecyclerView lookups in a row; each is only found and stored here, with no adapter
      // or layout manager attached.
      id = R.id.rvBadInsights;
      RecyclerView rvBadInsights = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvBadInsights == null) {
        break missingId;
      }

      id = R.id.rvGoodInsights;
      RecyclerView rvGoodInsights = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvGoodInsights == null) {
        break missingId;
      }

      id = R.id.rvWeakTopics;
      RecyclerView rvWeakTopics = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvWeakTopics == null) {
        break missingId;
      }

      // shimmerAnalysisLayout and shimmerLayout are each bound with ShimmerLoadingBinding.bind
      // from their own roots, giving two distinct binding objects of one type.
      id = R.id.shimmerAnalysisLayout;
      View shimmerAnalysisLayout = androidx.browser.trusted.g.t(id, rootView);
      if (shimmerAnalysisLayout == null) {
        break missingId;
      }
      ShimmerLoadingBinding shimmerAnalysisLayoutBinding = ShimmerLoadingBinding.bind(shimmerAnalysisLayout);

      // shimmerHeaderLayout uses ShimmerHeaderBinding, a different nested type from the two
      // loading shimmers around it.
      id = R.id.shimmerHeaderLayout;
      View shimmerHeaderLayout = androidx.browser.trusted.g.t(id, rootView);
      if (shimmerHeaderLayout == null) {
        break missingId;
      }
      ShimmerHeaderBinding shimmerHeaderLayoutBinding = ShimmerHeaderBinding.bind(shimmerHeaderLayout);

      id = R.id.shimmerLayout;
      View shimmerLayout = androidx.browser.trusted.g.t(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }
      ShimmerLoadingBinding shimmerLayoutBinding = ShimmerLoadingBinding.bind(shimmerLayout);

      id = R.id.tabAnaylContent;
      RecyclerView tabAnaylContent = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (tabAnaylContent == null) {
        break missingId;
      }

      id = R.id.testQyestAnaHTv;
      TextView testQyestAnaHTv = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (testQyestAnaHTv == null) {
        break missingId;
      }

      id = R.id.timeAnaParent;
      View timeAnaParent = androidx.browser.trusted.g.t(id, rootView);
      if (timeAnaParent == null) {
        break missingId;
      }

      // toolbarLayout is bound once here; the constructor then stores this single ToolbarBinding
      // under both toolbarLayout and toolbar.
      id = R.id.toolbarLayout;
      View toolbarLayout = androidx.browser.trusted.g.t(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding toolbarLayoutBinding = ToolbarBinding.bind(toolbarLayout);

      // From here the lookups are mostly TextView casts. Each null result still reports its own
      // id: a layout holding every earlier view but lacking tvAvgTime reports tvAvgTime.
      id = R.id.tvAccuracy;
      TextView tvAccuracy = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvAccuracyChart;
      TextView tvAccuracyChart = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAccuracyChart == null) {
        break missingId;
      }

      id = R.id.tvAccuracyDesc;
      TextView tvAccuracyDesc = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAccuracyDesc == null) {
        break missingId;
      }

      id = R.id.tvAllTimeFilter;
      TextView tvAllTimeFilter = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAllTimeFilter == null) {
        break missingId;
      }

      id = R.id.tvAttemptDesc;
      TextView tvAttemptDesc = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAttemptDesc == null) {
        break missingId;
      }

      id = R.id.tvAttemptedOfTotal;
      TextView tvAttemptedOfTotal = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAttemptedOfTotal == null) {
        break missingId;
      }

      id = R.id.tvAttemptPercentage;
      TextView tvAttemptPercentage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAttemptPercentage == null) {
        break missingId;
      }

      id = R.id.tvAvgTime;
      TextView tvAvgTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAvgTime == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvDocAndVideoViewed;
      TextView tvDocAndVideoViewed = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDocAndVideoViewed == null) {
        break missingId;
      }

      id = R.id.tvDocsViewed;
      TextView tvDocsViewed = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDocsViewed == null) {
        break missingId;
      }

      id = R.id.tvDocsViewedLabel;
      TextView tvDocsViewedLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDocsViewedLabel == null) {
        break missingId;
      }

      id = R.id.tvFilterCourse;
      TextView tvFilterCourse = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFilterCourse == null) {
        break missingId;
      }

      id = R.id.tvIncorrect;
      TextView tvIncorrect = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tvLearningTime;
      TextView tvLearningTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLearningTime == null) {
        break missingId;
      }

      id = R.id.tvLearningTimeDesc;
      TextView tvLearningTimeDesc = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLearningTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvLearningTimeInfo;
      TextView tvLearningTimeInfo = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLearningTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvLikeActivity;
      TextView tvLikeActivity = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLikeActivity == null) {
        break missingId;
      }

      id = R.id.tvNewTestAttempted;
      TextView tvNewTestAttempted = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNewTestAttempted == null) {
        break missingId;
      }

      id = R.id.tvPercentile;
      TextView tvPercentile = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPercentile == null) {
        break missingId;
      }

      id = R.id.tvRankPercentile;
      TextView tvRankPercentile = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvRankPercentile == null) {
        break missingId;
      }

      id = R.id.tvReportHeader;
      TextView tvReportHeader = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvReportHeader == null) {
        break missingId;
      }

      id = R.id.tvStudentsBelow;
      TextView tvStudentsBelow = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvStudentsBelow == null) {
        break missingId;
      }

      id = R.id.tvStudentsScoringLess;
      TextView tvStudentsScoringLess = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvStudentsScoringLess == null) {
        break missingId;
      }

      id = R.id.tvTestCount;
      TextView tvTestCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.tvTestsAttempted;
      TextView tvTestsAttempted = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTestsAttempted == null) {
        break missingId;
      }

      id = R.id.tvTestsAttemptedLabel;
      TextView tvTestsAttemptedLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTestsAttemptedLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeAnalysis;
      TextView tvTimeAnalysis = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTimeAnalysis == null) {
        break missingId;
      }

      id = R.id.tvTimeRemark;
      TextView tvTimeRemark = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTimeRemark == null) {
        break missingId;
      }

      id = R.id.tvTotalDocAndVideo;
      TextView tvTotalDocAndVideo = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotalDocAndVideo == null) {
        break missingId;
      }

      id = R.id.tvTotalTests;
      TextView tvTotalTests = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotalTests == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvVideosWatched;
      TextView tvVideosWatched = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvVideosWatched == null) {
        break missingId;
      }

      id = R.id.tvVideosWatchedLabel;
      TextView tvVideosWatchedLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvVideosWatchedLabel == null) {
        break missingId;
      }

      id = R.id.tvViewMoreWeak;
      TextView tvViewMoreWeak = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewMoreWeak == null) {
        break missingId;
      }

      // viewTestSeparator, viewTop and weakTestParent are stored as plain View, so any view class
      // under those ids passes.
      id = R.id.viewTestSeparator;
      View viewTestSeparator = androidx.browser.trusted.g.t(id, rootView);
      if (viewTestSeparator == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = androidx.browser.trusted.g.t(id, rootView);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.weakTestParent;
      View weakTestParent = androidx.browser.trusted.g.t(id, rootView);
      if (weakTestParent == null) {
        break missingId;
      }

      id = R.id.weakTopicTitle;
      TextView weakTopicTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (weakTopicTitle == null) {
        break missingId;
      }

      // The charts come late in the walk, so a missing chart is reported only when every earlier
      // view is present.
      id = R.id.barChart;
      BarChart barChart = (BarChart) androidx.browser.trusted.g.t(id, rootView);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.categoryFilterLayout;
      LinearLayout categoryFilterLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (categoryFilterLayout == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = (LineChart) androidx.browser.trusted.g.t(id, rootView);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = (PieChart) androidx.browser.trusted.g.t(id, rootView);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rvCourseHeader;
      RecyclerView rvCourseHeader = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCourseHeader == null) {
        break missingId;
      }

      id = R.id.timeFilterLayout;
      LinearLayout timeFilterLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (timeFilterLayout == null) {
        break missingId;
      }

      // tvAnalysisTitle is the last check; passing it is what lets control reach the return rather
      // than the code after the block.
      id = R.id.tvAnalysisTitle;
      TextView tvAnalysisTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another class clears every id check and then fails with ClassCastException. The nested
      // bindings, not their raw views, are passed for the nested layouts.
      return new AnalysisFragmentBinding((LinearLayout) rootView, accAnalysisParent,
          accTitleTvSubHeadTv, allAnalysis, appBarLayout, attempPercSubHeadTv, attemptAnaParent,
          avgTimeSubHeadTv, clwatchVideo2, cvAccuracyChart, cvAccuracyChartParent, cvInsights,
          cvPercentageChartParent, cvPieChartParent, emptyStateLayoutBinding, filterCourse,
          graphSeprator, headerLearnAnalysis, horizotalFIlterParent, imageView3,
          learningTimeCardParent, llMainCOntent, noAttemptLayoutBinding, noAttemptView,
          noDataLayoutBinding, pageTitleTv, parent, parentCourseAnalysisBlock,
          parentDocAndVideoBlock, parentNewTestAttempted, pbLoading, perOverDescTv,
          rankAnalysisParent, rankDescTv, rlAllTimeFilter, rlTheBad, rlTheGood, rvBadInsights,
          rvGoodInsights, rvWeakTopics, shimmerAnalysisLayoutBinding, shimmerHeaderLayoutBinding,
          shimmerLayoutBinding,
          tabAnaylContent, testQyestAnaHTv, timeAnaParent, toolbarLayoutBinding, tvAccuracy,
          tvAccuracyChart, tvAccuracyDesc, tvAllTimeFilter, tvAttemptDesc, tvAttemptedOfTotal,
          tvAttemptPercentage, tvAvgTime, tvCorrect, tvDocAndVideoViewed, tvDocsViewed,
          tvDocsViewedLabel, tvFilterCourse, tvIncorrect, tvLearningTime, tvLearningTimeDesc,
          tvLearningTimeInfo, tvLikeActivity, tvNewTestAttempted, tvPercentile, tvRankPercentile,
          tvReportHeader, tvStudentsBelow, tvStudentsScoringLess, tvTestCount, tvTestsAttempted,
          tvTestsAttemptedLabel, tvTimeAnalysis, tvTimeRemark, tvTotalDocAndVideo, tvTotalTests,
          tvTotalTime, tvVideosWatched, tvVideosWatchedLabel, tvViewMoreWeak, viewTestSeparator,
          viewTop, weakTestParent, weakTopicTitle, barChart, categoryFilterLayout, lineChart,
          pieChart, rvCourseHeader, timeFilterLayout, tvAnalysisTitle);
    }
    // Reached only through a break. getResourceName turns the last id tried into its
    // package:id/entry name, so a missing tvAvgTime produces a message ending in id/tvAvgTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
