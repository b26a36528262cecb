/*
 * Holds, for one learning-streak screen, final references to its views and to five nested
 * bindings, so callers reach each part as a field instead of searching the tree. Every field is
 * set once in the constructor and never changes afterwards, and getRoot hands back the top
 * RelativeLayout. The constructor takes views that are already resolved. The class itself looks
 * nothing up and checks nothing, so whoever builds it must pass each view in its proper slot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class StreakDetailBinding implements ViewBinding {
  /**
   * The outermost view of the hierarchy, which getRoot returns with its RelativeLayout type kept.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a binding object rather than a view, as are firstDay, latstAchievments,
   * reactivateStreak and streakProgress. Their own views are reached through those objects, not
   * directly through fields of this class.
   */
  @NonNull
  public final ApplauseBinding applause;

  @NonNull
  public final CardView cvLearningStats;

  @NonNull
  public final CardView cvStreakLeaderBoard;

  /**
   * A Lottie view, so it shows an animation rather than a still image. Nothing in this class
   * starts or stops it; that is left to whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView fireAnimation;

  @NonNull
  public final FirstDayBinding firstDay;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivtotalDays;

  @NonNull
  public final ImageView ivtotalTest;

  @NonNull
  public final ImageView ivtotaltime;

  @NonNull
  public final ChallengeStatsBinding latstAchievments;

  @NonNull
  public final ConstraintLayout llDocVideoViewed;

  @NonNull
  public final ConstraintLayout llLearningTime;

  @NonNull
  public final LinearLayout llRecommendedContent;

  @NonNull
  public final LinearLayout llRecommendedTests;

  @NonNull
  public final ConstraintLayout llTestAttempted;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final ReactivateStreakBinding reactivateStreak;

  /**
   * Four RecyclerViews are kept here. Each shows nothing until a caller gives it a layout manager
   * and an adapter, which this class never does.
   */
  @NonNull
  public final RecyclerView rvAttendenceDays;

  @NonNull
  public final RecyclerView rvRecommendedContent;

  @NonNull
  public final RecyclerView rvRecommendedTests;

  @NonNull
  public final RecyclerView rvStreakLeaderBoard;

  @NonNull
  public final StreakProgressBinding streakProgress;

  /**
   * The weekday TextViews tvMon to tvSun sit beside the plain Views vMon to vSun. The Thursday
   * ones are spelled tvThu and vThus, so search for both spellings when wiring them by name.
   */
  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLabelDocuments;

  @NonNull
  public final TextView tvLabelTests;

  @NonNull
  public final TextView tvLongestStreak;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvStreakCount;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayMin;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalDocs;

  @NonNull
  public final TextView tvTotalMinutes;

  @NonNull
  public final TextView tvTotalTests;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  @NonNull
  public final TextView tvnDays;

  @NonNull
  public final View vFri;

  @NonNull
  public final View vMon;

  @NonNull
  public final View vSat;

  @NonNull
  public final View vSun;

  @NonNull
  public final View vThus;

  @NonNull
  public final View vTue;

  @NonNull
  public final View vWed;

  public StreakDetailBinding(@NonNull RelativeLayout rootView, @NonNull ApplauseBinding applause,
      @NonNull CardView cvLearningStats, @NonNull CardView cvStreakLeaderBoard,
      @NonNull LottieAnimationView fireAnimation, @NonNull FirstDayBinding firstDay,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivInfo, @NonNull ImageView ivtotalDays,
      @NonNull ImageView ivtotalTest, @NonNull ImageView ivtotaltime,
      @NonNull ChallengeStatsBinding latstAchievments,
      @NonNull ConstraintLayout llDocVideoViewed, @NonNull ConstraintLayout llLearningTime,
      @NonNull LinearLayout llRecommendedContent, @NonNull LinearLayout llRecommendedTests,
      @NonNull ConstraintLayout llTestAttempted, @NonNull NestedScrollView mScroll,
      @NonNull ReactivateStreakBinding reactivateStreak, @NonNull RecyclerView rvAttendenceDays,
      @NonNull RecyclerView rvRecommendedContent, @NonNull RecyclerView rvRecommendedTests,
      @NonNull RecyclerView rvStreakLeaderBoard, @NonNull StreakProgressBinding streakProgress,
      @NonNull TextView tvFri, @NonNull TextView tvHeading, @NonNull TextView tvLabelDocuments,
      @NonNull TextView tvLabelTests, @NonNull TextView tvLongestStreak, @NonNull TextView tvMon,
      @NonNull TextView tvSat, @NonNull TextView tvStreakCount, @NonNull TextView tvSun,
      @NonNull TextView tvThu, @NonNull TextView tvTitle, @NonNull TextView tvTodayMin,
      @NonNull TextView tvTotalDays, @NonNull TextView tvTotalDocs,
      @NonNull TextView tvTotalMinutes, @NonNull TextView tvTotalTests, @NonNull TextView tvTue,
      @NonNull TextView tvWed, @NonNull TextView tvnDays, @NonNull View vFri, @NonNull View vMon,
      @NonNull View vSat, @NonNull View vSun, @NonNull View vThus, @NonNull View vTue,
      @NonNull View vWed) {
    // Plain assignments in declaration order. Because the fields are final, this is the only place
    // they can be set.
    this.rootView = rootView;
    this.applause = applause;
    this.cvLearningStats = cvLearningStats;
    this.cvStreakLeaderBoard = cvStreakLeaderBoard;
    this.fireAnimation = fireAnimation;
    this.firstDay = firstDay;
    this.ivBackButton = ivBackButton;
    this.ivInfo = ivInfo;
    this.ivtotalDays = ivtotalDays;
    this.ivtotalTest = ivtotalTest;
    this.ivtotaltime = ivtotaltime;
    this.latstAchievments = latstAchievments;
    this.llDocVideoViewed = llDocVideoViewed;
    this.llLearningTime = llLearningTime;
    this.llRecommendedContent = llRecommendedContent;
    this.llRecommendedTests = llRecommendedTests;
    this.llTestAttempted = llTestAttempted;
    this.mScroll = mScroll;
    this.reactivateStreak = reactivateStreak;
    this.rvAttendenceDays = rvAttendenceDays;
    this.rvRecommendedContent = rvRecommendedContent;
    this.rvRecommendedTests = rvRecommendedTests;
    this.rvStreakLeaderBoard = rvStreakLeaderBoard;
    this.streakProgress = streakProgress;
    this.tvFri = tvFri;
    this.tvHeading = tvHeading;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelTests = tvLabelTests;
    this.tvLongestStreak = tvLongestStreak;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvStreakCount = tvStreakCount;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTitle = tvTitle;
    this.tvTodayMin = tvTodayMin;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalDocs = tvTotalDocs;
    this.tvTotalMinutes = tvTotalMinutes;
    this.tvTotalTests = tvTotalTests;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    this.tvnDays = tvnDays;
    this.vFri = vFri;
    this.vMon = vMon;
    this.vSat = vSat;
    this.vSun = vSun;
    this.vThus = vThus;
    this.vTue = vTue;
    this.vWed = vWed;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
