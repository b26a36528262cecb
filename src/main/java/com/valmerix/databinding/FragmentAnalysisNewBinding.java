/*
 * Collects the views of fragment_analysis_new into final fields, with most included sections
 * wrapped in the nested binding classes defined at the end. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind resolves sixty-three children
 * in a fixed order and leaves its labeled block at the first null. For eight of those children it
 * stores a nested binding instead of the view: seven built by the nested classes, which check
 * their own children through req, and one built by RewardCouponBinding.bind. A missing top-level
 * child and a missing child of a nested class both end in a NullPointerException naming the
 * resource, but they are thrown from different places. A child with the wrong type ends in
 * ClassCastException instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import com.valmerix.LayoutIds;
import com.valmerix.R;

/**
 * View binding for fragment_analysis_new, the analysis tab of the profile. The streak, e-money,
 * no-data, loading and placeholder sections are held in their own small bindings, as the
 * fragment reaches them.
 */
public final class FragmentAnalysisNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BarChart accuracyChart;

  @NonNull
  public final TextView acpAlltime;

  /**
   * This is built by CustomPlaceholder.bind from the included root, and the placeholder's children
   * are reached through it, for example customPlaceholder.tvClearFilter.
   */
  @NonNull
  public final CustomPlaceholder customPlaceholder;

  @NonNull
  public final CardView cvAccuracyChart;

  @NonNull
  public final CardView cvFilterByCourseN;

  @NonNull
  public final CardView cvFollowers;

  @NonNull
  public final CardView cvFollowing;

  @NonNull
  public final CardView cvInsights;

  @NonNull
  public final CardView cvPercentageChart;

  @NonNull
  public final CardView cvPieChart;

  @NonNull
  public final CardView cvShareProfile;

  /**
   * Plain View: bind stores what g.t returns for this id without a cast, so any view type is
   * accepted. The same holds for myexamSpearator, purchasedFailed, retryNow, separator1 and vExam.
   */
  @NonNull
  public final View learningV;

  /**
   * bind looks this up under R.id.ll_streak_progress, an id not spelled like the field, requires
   * it to be a LinearLayout, and stores the StreakProgress wrapper rather than the view.
   */
  @NonNull
  public final StreakProgress llStreakProgress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llJoiningDate;

  @NonNull
  public final LinearLayout llLearningAnalysis;

  /**
   * This is typed only as ViewGroup, so bind accepts any container class under this id.
   */
  @NonNull
  public final ViewGroup llMainCOntent;

  @NonNull
  public final LinearLayout llMyExam;

  /**
   * This holds the result of RewardCouponBinding.bind applied to the view found for R.id.llReward,
   * not that view itself.
   */
  @NonNull
  public final RewardCouponBinding llReward;

  /**
   * This holds a StreakCompleted wrapper around a LinearLayout; its two text views are reached as
   * llStreakCompleted.tvStreakTime and llStreakCompleted.tvStreakCount.
   */
  @NonNull
  public final StreakCompleted llStreakCompleted;

  @NonNull
  public final LinearLayout llTests;

  /**
   * This holds a ValmerixMoney wrapper, so the amount text is at llValmerixMoney.tvEmoneyAmount
   * and the LinearLayout itself at llValmerixMoney.rootView.
   */
  @NonNull
  public final ValmerixMoney llValmerixMoney;

  @NonNull
  public final LinearLayout lrTimeanAlysis;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final View myexamSpearator;

  /**
   * This holds the NoDataAnalysis wrapper; the LinearLayout that bind found is its rootView.
   */
  @NonNull
  public final NoDataAnalysis noDataAnalysis;

  /**
   * This holds the nested NoData binding, not the LinearLayout found for R.id.nodataView, so the
   * view is reached through nodataView.getRoot().
   */
  @NonNull
  public final NoData nodataView;

  @NonNull
  public final LineChart percentageChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final View purchasedFailed;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final View retryNow;

  @NonNull
  public final RelativeLayout rlAllTimeFilter;

  @NonNull
  public final RelativeLayout rlLearningLevel;

  @NonNull
  public final RelativeLayout rlTheBad;

  @NonNull
  public final RelativeLayout rlTheGood;

  @NonNull
  public final RecyclerView rvBadInsights;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvGoodInsights;

  @NonNull
  public final RecyclerView rvMyExam;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final RecyclerView rvWeakTests;

  @NonNull
  public final View separator1;

  /**
   * This wraps the view found for R.id.shimmerVIew, which bind requires to be a LinearLayout. The
   * ShimmerFrameLayout itself sits one level down, at shimmerVIew.shimmerFrameLayout.
   */
  @NonNull
  public final Shimmer shimmerVIew;

  @NonNull
  public final TextView tvAccuracyChart;

  @NonNull
  public final TextView tvDetailAnalysis;

  @NonNull
  public final TextView tvDocTime;

  @NonNull
  public final TextView tvFilterByCourse;

  @NonNull
  public final TextView tvFollowersValue;

  @NonNull
  public final TextView tvFollowingValue;

  @NonNull
  public final TextView tvJoiningDate;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLongestSteark;

  @NonNull
  public final TextView tvPercentageChart;

  @NonNull
  public final TextView tvPieChart;

  @NonNull
  public final TextView tvReportCard;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTestAttempt;

  @NonNull
  public final TextView tvViewallFollower;

  @NonNull
  public final TextView tvVIewMoreCategories;

  @NonNull
  public final View vExam;

  /**
   * Assigns all sixty-four arguments as given, with no null or type checks; only bind checks each
   * child before calling it. The parameters include eight CardView parameters in a row and
   * eighteen TextView parameters in a row near the end, so swapped arguments within those runs
   * still compile.
   */
  public FragmentAnalysisNewBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart accuracyChart, @NonNull TextView acpAlltime,
      @NonNull CustomPlaceholder customPlaceholder, @NonNull CardView cvAccuracyChart,
      @NonNull CardView cvFilterByCourseN, @NonNull CardView cvFollowers,
      @NonNull CardView cvFollowing, @NonNull CardView cvInsights,
      @NonNull CardView cvPercentageChart, @NonNull CardView cvPieChart,
      @NonNull CardView cvShareProfile, @NonNull View learningV,
      @NonNull StreakProgress llStreakProgress, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llJoiningDate, @NonNull LinearLayout llLearningAnalysis,
      @NonNull ViewGroup llMainCOntent, @NonNull LinearLayout llMyExam,
      @NonNull RewardCouponBinding llReward, @NonNull StreakCompleted llStreakCompleted,
      @NonNull LinearLayout llTests, @NonNull ValmerixMoney llValmerixMoney,
      @NonNull LinearLayout lrTimeanAlysis, @NonNull NestedScrollView mScroll,
      @NonNull View myexamSpearator, @NonNull NoDataAnalysis noDataAnalysis,
      @NonNull NoData nodataView, @NonNull LineChart percentageChart,
      @NonNull PieChart pieChart, @NonNull View purchasedFailed, @NonNull TextView purchaseTitle,
      @NonNull View retryNow, @NonNull RelativeLayout rlAllTimeFilter,
      @NonNull RelativeLayout rlLearningLevel, @NonNull RelativeLayout rlTheBad,
      @NonNull RelativeLayout rlTheGood, @NonNull RecyclerView rvBadInsights,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvGoodInsights,
      @NonNull RecyclerView rvMyExam, @NonNull RecyclerView rvTests,
      @NonNull RecyclerView rvWeakTests, @NonNull View separator1,
      @NonNull Shimmer shimmerVIew, @NonNull TextView tvAccuracyChart,
      @NonNull TextView tvDetailAnalysis, @NonNull TextView tvDocTime,
      @NonNull TextView tvFilterByCourse, @NonNull TextView tvFollowersValue,
      @NonNull TextView tvFollowingValue, @NonNull TextView tvJoiningDate,
      @NonNull TextView tvLearningTime, @NonNull TextView tvLevel,
      @NonNull TextView tvLongestSteark, @NonNull TextView tvPercentageChart,
      @NonNull TextView tvPieChart, @NonNull TextView tvReportCard, @NonNull TextView tvRewards,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTestAttempt,
      @NonNull TextView tvViewallFollower, @NonNull TextView tvVIewMoreCategories,
      @NonNull View vExam) {
    this.rootView = rootView;
    this.accuracyChart = accuracyChart;
    this.acpAlltime = acpAlltime;
    this.customPlaceholder = customPlaceholder;
    this.cvAccuracyChart = cvAccuracyChart;
    this.cvFilterByCourseN = cvFilterByCourseN;
    this.cvFollowers = cvFollowers;
    this.cvFollowing = cvFollowing;
    this.cvInsights = cvInsights;
    this.cvPercentageChart = cvPercentageChart;
    this.cvPieChart = cvPieChart;
    this.cvShareProfile = cvShareProfile;
    this.learningV = learningV;
    this.llStreakProgress = llStreakProgress;
    this.llContent = llContent;
    this.llJoiningDate = llJoiningDate;
    this.llLearningAnalysis = llLearningAnalysis;
    this.llMainCOntent = llMainCOntent;
    this.llMyExam = llMyExam;
    this.llReward = llReward;
    this.llStreakCompleted = llStreakCompleted;
    this.llTests = llTests;
    this.llValmerixMoney = llValmerixMoney;
    this.lrTimeanAlysis = lrTimeanAlysis;
    this.mScroll = mScroll;
    this.myexamSpearator = myexamSpearator;
    this.noDataAnalysis = noDataAnalysis;
    this.nodataView = nodataView;
    this.percentageChart = percentageChart;
    this.pieChart = pieChart;
    this.purchasedFailed = purchasedFailed;
    this.purchaseTitle = purchaseTitle;
    this.retryNow = retryNow;
    this.rlAllTimeFilter = rlAllTimeFilter;
    this.rlLearningLevel = rlLearningLevel;
    this.rlTheBad = rlTheBad;
    this.rlTheGood = rlTheGood;
    this.rvBadInsights = rvBadInsights;
    this.rvContent = rvContent;
    this.rvGoodInsights = rvGoodInsights;
    this.rvMyExam = rvMyExam;
    this.rvTests = rvTests;
    this.rvWeakTests = rvWeakTests;
    this.separator1 = separator1;
    this.shimmerVIew = shimmerVIew;
    this.tvAccuracyChart = tvAccuracyChart;
    this.tvDetailAnalysis = tvDetailAnalysis;
    this.tvDocTime = tvDocTime;
    this.tvFilterByCourse = tvFilterByCourse;
    this.tvFollowersValue = tvFollowersValue;
    this.tvFollowingValue = tvFollowingValue;
    this.tvJoiningDate = tvJoiningDate;
    this.tvLearningTime = tvLearningTime;
    this.tvLevel = tvLevel;
    this.tvLongestSteark = tvLongestSteark;
    this.tvPercentageChart = tvPercentageChart;
    this.tvPieChart = tvPieChart;
    this.tvReportCard = tvReportCard;
    this.tvRewards = tvRewards;
    this.tvSeeMore = tvSeeMore;
    this.tvTestAttempt = tvTestAttempt;
    this.tvViewallFollower = tvViewallFollower;
    this.tvVIewMoreCategories = tvVIewMoreCategories;
    this.vExam = vExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind casts to
    // LinearLayout. Attaching is left to addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_analysis_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a null the break jumps past the return with id still
    // naming that child. For example, a missing cvFollowers gives a message with the resource name
    // of R.id.cvFollowers, and the fifty-seven lookups after it never run.
    int id;
    missingId: {
      id = R.id.accuracyChart;
      BarChart accuracyChart = (BarChart) androidx.browser.trusted.g.t(id, rootView);
      if (accuracyChart == null) {
        break missingId;
      }

      id = R.id.acpAlltime;
      TextView acpAlltime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (acpAlltime == null) {
        break missingId;
      }

      id = R.id.customPlaceholder;
      // This is kept as View because CustomPlaceholder.bind takes a View and does the LinearLayout
      // cast itself.
      View customPlaceholder = androidx.browser.trusted.g.t(id, rootView);
      if (customPlaceholder == null) {
        break missingId;
      }
      // This runs inside the labeled block but reports its own misses: a missing placeholder child
      // throws from req with that child's id, while id here still holds R.id.customPlaceholder.
      CustomPlaceholder customPlaceholderBinding = CustomPlaceholder.bind(customPlaceholder);

      id = R.id.cvAccuracyChart;
      CardView cvAccuracyChart = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvAccuracyChart == null) {
        break missingId;
      }

      id = R.id.cvFilterByCourseN;
      CardView cvFilterByCourseN = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvFilterByCourseN == null) {
        break missingId;
      }

      id = R.id.cvFollowers;
      CardView cvFollowers = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvFollowers == null) {
        break missingId;
      }

      id = R.id.cvFollowing;
      CardView cvFollowing = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvFollowing == null) {
        break missingId;
      }

      id = R.id.cvInsights;
      CardView cvInsights = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvInsights == null) {
        break missingId;
      }

      id = R.id.cvPercentageChart;
      CardView cvPercentageChart = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvPercentageChart == null) {
        break missingId;
      }

      id = R.id.cvPieChart;
      CardView cvPieChart = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvPieChart == null) {
        break missingId;
      }

      id = R.id.cvShareProfile;
      CardView cvShareProfile = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvShareProfile == null) {
        break missingId;
      }

      id = R.id.learningV;
      View learningV = androidx.browser.trusted.g.t(id, rootView);
      if (learningV == null) {
        break missingId;
      }

      id = R.id.ll_streak_progress;
      // The cast to LinearLayout is needed because StreakProgress.bind takes one. A view of
      // another type under this id throws ClassCastException, not the NullPointerException below.
      LinearLayout llStreakProgress = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llStreakProgress == null) {
        break missingId;
      }
      // Any of the five streak children missing stops bind here, from inside req, before llContent
      // is looked up.
      StreakProgress llStreakProgressBinding = StreakProgress.bind(llStreakProgress);

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llJoiningDate;
      LinearLayout llJoiningDate = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llJoiningDate == null) {
        break missingId;
      }

      id = R.id.llLearningAnalysis;
      LinearLayout llLearningAnalysis = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llLearningAnalysis == null) {
        break missingId;
      }

      id = R.id.llMainCOntent;
      // The cast is only to ViewGroup, so the layout may use any container type for this id.
      ViewGroup llMainCOntent = (ViewGroup) androidx.browser.trusted.g.t(id, rootView);
      if (llMainCOntent == null) {
        break missingId;
      }

      id = R.id.llMyExam;
      LinearLayout llMyExam = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llMyExam == null) {
        break missingId;
      }

      id = R.id.llReward;
      // llReward is read as a plain View because RewardCouponBinding.bind takes the view as found;
      // the field keeps the binding that bind call returns.
      View llReward = androidx.browser.trusted.g.t(id, rootView);
      if (llReward == null) {
        break missingId;
      }
      RewardCouponBinding llRewardBinding = RewardCouponBinding.bind(llReward);

      id = R.id.llStreakCompleted;
      LinearLayout llStreakCompleted = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llStreakCompleted == null) {
        break missingId;
      }
      // Like the other nested calls, this one throws from req when tvStreakTime or tvStreakCount
      // is absent, so the missingId label is not used for that miss.
      StreakCompleted llStreakCompletedBinding = StreakCompleted.bind(llStreakCompleted);

      id = R.id.llTests;
      LinearLayout llTests = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTests == null) {
        break missingId;
      }

      id = R.id.llValmerixMoney;
      LinearLayout llValmerixMoney = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llValmerixMoney == null) {
        break missingId;
      }
      // A miss among clEmoney, llEmoneyContainer or tvEmoneyAmount throws here, before
      // lrTimeanAlysis is checked.
      ValmerixMoney llValmerixMoneyBinding = ValmerixMoney.bind(llValmerixMoney);

      id = R.id.lrTimeanAlysis;
      LinearLayout lrTimeanAlysis = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrTimeanAlysis == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = (NestedScrollView) androidx.browser.trusted.g.t(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.myexamSpearator;
      View myexamSpearator = androidx.browser.trusted.g.t(id, rootView);
      if (myexamSpearator == null) {
        break missingId;
      }

      id = R.id.noDataAnalysis;
      // This must be a LinearLayout because NoDataAnalysis.bind takes one, and that call requires
      // tvContinueLearning beneath it.
      LinearLayout noDataAnalysis = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (noDataAnalysis == null) {
        break missingId;
      }
      NoDataAnalysis noDataAnalysisBinding = NoDataAnalysis.bind(noDataAnalysis);

      id = R.id.nodataView;
      // This is cast to LinearLayout and then wrapped in the nested NoData class, which needs
      // tvMessage and tvAction beneath it.
      LinearLayout nodataView = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (nodataView == null) {
        break missingId;
      }
      NoData nodataViewBinding = NoData.bind(nodataView);

      id = R.id.percentageChart;
      LineChart percentageChart = (LineChart) androidx.browser.trusted.g.t(id, rootView);
      if (percentageChart == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = (PieChart) androidx.browser.trusted.g.t(id, rootView);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.purchasedFailed;
      View purchasedFailed = androidx.browser.trusted.g.t(id, rootView);
      if (purchasedFailed == null) {
        break missingId;
      }

      id = R.id.purchaseTitle;
      TextView purchaseTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = R.id.retryNow;
      View retryNow = androidx.browser.trusted.g.t(id, rootView);
      if (retryNow == null) {
        break missingId;
      }

      id = R.id.rlAllTimeFilter;
      RelativeLayout rlAllTimeFilter = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlAllTimeFilter == null) {
        break missingId;
      }

      id = R.id.rlLearningLevel;
      RelativeLayout rlLearningLevel = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlLearningLevel == null) {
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

      id = R.id.rvBadInsights;
      RecyclerView rvBadInsights = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvBadInsights == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvGoodInsights;
      RecyclerView rvGoodInsights = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvGoodInsights == null) {
        break missingId;
      }

      id = R.id.rvMyExam;
      RecyclerView rvMyExam = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvMyExam == null) {
        break missingId;
      }

      id = R.id.rvTests;
      RecyclerView rvTests = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvTests == null) {
        break missingId;
      }

      id = R.id.rvWeakTests;
      RecyclerView rvWeakTests = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvWeakTests == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = androidx.browser.trusted.g.t(id, rootView);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.shimmerVIew;
      // The id names a LinearLayout, not the ShimmerFrameLayout; Shimmer.bind finds that frame as
      // a child of this view.
      LinearLayout shimmerVIew = (LinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (shimmerVIew == null) {
        break missingId;
      }
      Shimmer shimmerVIewBinding = Shimmer.bind(shimmerVIew);

      id = R.id.tvAccuracyChart;
      TextView tvAccuracyChart = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAccuracyChart == null) {
        break missingId;
      }

      id = R.id.tvDetailAnalysis;
      TextView tvDetailAnalysis = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDetailAnalysis == null) {
        break missingId;
      }

      id = R.id.tvDocTime;
      TextView tvDocTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDocTime == null) {
        break missingId;
      }

      id = R.id.tvFilterByCourse;
      TextView tvFilterByCourse = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFilterByCourse == null) {
        break missingId;
      }

      id = R.id.tvFollowersValue;
      TextView tvFollowersValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFollowersValue == null) {
        break missingId;
      }

      id = R.id.tvFollowingValue;
      TextView tvFollowingValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFollowingValue == null) {
        break missingId;
      }

      id = R.id.tvJoiningDate;
      TextView tvJoiningDate = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvJoiningDate == null) {
        break missingId;
      }

      id = R.id.tvLearningTime;
      TextView tvLearningTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLearningTime == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLongestSteark;
      TextView tvLongestSteark = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLongestSteark == null) {
        break missingId;
      }

      id = R.id.tvPercentageChart;
      TextView tvPercentageChart = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPercentageChart == null) {
        break missingId;
      }

      id = R.id.tvPieChart;
      TextView tvPieChart = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPieChart == null) {
        break missingId;
      }

      id = R.id.tvReportCard;
      TextView tvReportCard = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvReportCard == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTestAttempt;
      TextView tvTestAttempt = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTestAttempt == null) {
        break missingId;
      }

      id = R.id.tvViewallFollower;
      TextView tvViewallFollower = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewallFollower == null) {
        break missingId;
      }

      id = R.id.tvVIewMoreCategories;
      TextView tvVIewMoreCategories = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvVIewMoreCategories == null) {
        break missingId;
      }

      id = R.id.vExam;
      View vExam = androidx.browser.trusted.g.t(id, rootView);
      if (vExam == null) {
        break missingId;
      }

      // The eight locals ending in Binding are passed where the constructor expects wrapper types,
      // in place of the raw views. The root cast to LinearLayout comes last and throws
      // ClassCastException for any other root type.
      return new FragmentAnalysisNewBinding((LinearLayout) rootView, accuracyChart, acpAlltime,
          customPlaceholderBinding, cvAccuracyChart, cvFilterByCourseN, cvFollowers, cvFollowing,
          cvInsights, cvPercentageChart, cvPieChart, cvShareProfile, learningV, llStreakProgressBinding,
          llContent, llJoiningDate, llLearningAnalysis, llMainCOntent, llMyExam, llRewardBinding,
          llStreakCompletedBinding, llTests, llValmerixMoneyBinding, lrTimeanAlysis, mScroll, myexamSpearator,
          noDataAnalysisBinding, nodataViewBinding, percentageChart, pieChart, purchasedFailed, purchaseTitle,
          retryNow, rlAllTimeFilter, rlLearningLevel, rlTheBad, rlTheGood, rvBadInsights,
          rvContent, rvGoodInsights, rvMyExam, rvTests, rvWeakTests, separator1, shimmerVIewBinding,
          tvAccuracyChart, tvDetailAnalysis, tvDocTime, tvFilterByCourse, tvFollowersValue,
          tvFollowingValue, tvJoiningDate, tvLearningTime, tvLevel, tvLongestSteark,
          tvPercentageChart, tvPieChart, tvReportCard, tvRewards, tvSeeMore, tvTestAttempt,
          tvViewallFollower, tvVIewMoreCategories, vExam);
    }
    // This is reached only via a break. Misses inside a nested bind never get here, because req
    // throws its own exception for them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  /**
   * Gives the same message as bind for a missing view, but returns the result typed as T, which is
   * inferred from the call site. Because of erasure, a view of the wrong type is caught at the
   * caller's use, for example when it is passed as a CardView argument, and it fails there with
   * ClassCastException.
   */
  private static <T extends View> T req(View root, int id) {
    T view = androidx.browser.trusted.g.t(id, root);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  /** Today's streak: the card, the day count, and the progress towards today's minutes. */
  public static final class StreakProgress implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvStreak;
    public final TextView tvStreakDays;
    public final LinearLayout llProgress;
    public final ProgressBar pbStreak;
    public final TextView tvStreakMinutes;

    /**
     * Stores its arguments unchecked, so a direct call may leave any field null.
     */
    public StreakProgress(LinearLayout rootView, CardView cvStreak, TextView tvStreakDays,
        LinearLayout llProgress, ProgressBar pbStreak, TextView tvStreakMinutes) {
      this.rootView = rootView;
      this.cvStreak = cvStreak;
      this.tvStreakDays = tvStreakDays;
      this.llProgress = llProgress;
      this.pbStreak = pbStreak;
      this.tvStreakMinutes = tvStreakMinutes;
    }

    /**
     * Java evaluates arguments left to right, so the first child absent in the order cvStreak,
     * tvStreakDays, llProgress, pbStreak, tvStreakMinutes is the one named in the exception, and
     * the later req calls do not run.
     */
    public static StreakProgress bind(LinearLayout root) {
      return new StreakProgress(root, req(root, R.id.cvStreak), req(root, R.id.tvStreakDays),
          req(root, R.id.llProgress), req(root, R.id.pbStreak), req(root, R.id.tvStreakMinutes));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** Shown once today's streak minutes are reached. */
  public static final class StreakCompleted implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvStreakTime;
    public final TextView tvStreakCount;

    public StreakCompleted(LinearLayout rootView, TextView tvStreakTime, TextView tvStreakCount) {
      this.rootView = rootView;
      this.tvStreakTime = tvStreakTime;
      this.tvStreakCount = tvStreakCount;
    }

    public static StreakCompleted bind(LinearLayout root) {
      // tvStreakTime is checked before tvStreakCount, so if both are absent the message names
      // tvStreakTime.
      return new StreakCompleted(root, req(root, R.id.tvStreakTime), req(root, R.id.tvStreakCount));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** The user's e-money card. */
  public static final class ValmerixMoney implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout clEmoney;
    public final LinearLayout llEmoneyContainer;
    public final TextView tvEmoneyAmount;

    public ValmerixMoney(LinearLayout rootView, LinearLayout clEmoney, LinearLayout llEmoneyContainer,
        TextView tvEmoneyAmount) {
      this.rootView = rootView;
      this.clEmoney = clEmoney;
      this.llEmoneyContainer = llEmoneyContainer;
      this.tvEmoneyAmount = tvEmoneyAmount;
    }

    public static ValmerixMoney bind(LinearLayout root) {
      // clEmoney and llEmoneyContainer are inferred as LinearLayout from the constructor, so a
      // view of another type under those ids throws ClassCastException at this call rather than
      // inside req.
      return new ValmerixMoney(root, req(root, R.id.clEmoney), req(root, R.id.llEmoneyContainer),
          req(root, R.id.tvEmoneyAmount));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** Shown in the tests block when no test was attempted. */
  public static final class NoDataAnalysis implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvContinueLearning;

    public NoDataAnalysis(LinearLayout rootView, TextView tvContinueLearning) {
      this.rootView = rootView;
      this.tvContinueLearning = tvContinueLearning;
    }

    public static NoDataAnalysis bind(LinearLayout root) {
      // Only one child is required; the root itself is checked only by the LinearLayout cast its
      // caller already made.
      return new NoDataAnalysis(root, req(root, R.id.tvContinueLearning));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** The empty state of the whole tab: a message and an action. */
  public static final class NoData implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvMessage;
    public final TextView tvAction;

    public NoData(LinearLayout rootView, TextView tvMessage, TextView tvAction) {
      this.rootView = rootView;
      this.tvMessage = tvMessage;
      this.tvAction = tvAction;
    }

    public static NoData bind(LinearLayout root) {
      // tvMessage is checked first, then tvAction; the outer bind calls this right after the
      // nodataView lookup succeeds.
      return new NoData(root, req(root, R.id.tvMessage), req(root, R.id.tvAction));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** The loading shimmer with its message. */
  public static final class Shimmer implements ViewBinding {
    public final LinearLayout rootView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final TextView tvLoadingMessage;

    public Shimmer(LinearLayout rootView, ShimmerFrameLayout shimmerFrameLayout, TextView tvLoadingMessage) {
      this.rootView = rootView;
      this.shimmerFrameLayout = shimmerFrameLayout;
      this.tvLoadingMessage = tvLoadingMessage;
    }

    public static Shimmer bind(LinearLayout root) {
      // The constructor parameter types make req's result for shimmerFrameLayout a
      // ShimmerFrameLayout and for tvLoadingMessage a TextView, so a view of another type fails
      // with ClassCastException at this call.
      return new Shimmer(root, req(root, R.id.shimmerFrameLayout), req(root, R.id.tvLoadingMessage));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** No analysis found for the chosen filter: the message, clearing the filter, offline content. */
  public static final class CustomPlaceholder implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rlPlaceholder;
    public final ImageView ivPlaceholder;
    public final TextView tvPlaceholderMessage;
    public final TextView tvClearFilter;
    public final CardView cvOfflineContent;

    public CustomPlaceholder(LinearLayout rootView, RelativeLayout rlPlaceholder, ImageView ivPlaceholder,
        TextView tvPlaceholderMessage, TextView tvClearFilter, CardView cvOfflineContent) {
      this.rootView = rootView;
      this.rlPlaceholder = rlPlaceholder;
      this.ivPlaceholder = ivPlaceholder;
      this.tvPlaceholderMessage = tvPlaceholderMessage;
      this.tvClearFilter = tvClearFilter;
      this.cvOfflineContent = cvOfflineContent;
    }

    /**
     * Unlike the other nested bind methods, this one takes a View and casts it to LinearLayout
     * itself. That cast is the first argument evaluated, so a wrong root type fails before any
     * child is checked.
     */
    public static CustomPlaceholder bind(View root) {
      return new CustomPlaceholder((LinearLayout) root, req(root, R.id.rlPlaceholder), req(root, R.id.ivPlaceholder),
          req(root, R.id.tvPlaceholderMessage), req(root, R.id.tvClearFilter), req(root, R.id.cvOfflineContent));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
