package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.util.NonScrollExpandableListView;

public final class ExploreCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @Nullable
  public final Button btnViewCourses;

  @NonNull
  public final CardView cvAddExam;

  @Nullable
  public final CardView cvContainer1;

  @Nullable
  public final CardView cvContainer2;

  @Nullable
  public final CardView cvExploreAllCourses;

  @Nullable
  public final NonScrollExpandableListView elvEntranceExams1;

  @Nullable
  public final ImageView ivClose;

  @Nullable
  public final LinearLayout llContainer3;

  @Nullable
  public final LinearLayout llEmptyView;

  @Nullable
  public final NestedScrollView mScroll;

  @Nullable
  public final RecyclerView rvCategoryCourses;

  @Nullable
  public final RecyclerView rvChildCategories;

  @Nullable
  public final RecyclerView rvEnrolledCourses;

  @Nullable
  public final RecyclerView rvMainCategories;

  @Nullable
  public final RecyclerView rvSubCategories;

  @NonNull
  public final TextView tvAddExam;

  @Nullable
  public final TextView tvCategory1;

  @Nullable
  public final TextView tvCategory2;

  @Nullable
  public final TextView tvCategoryName3;

  @Nullable
  public final TextView tvEnrollHeader;

  @Nullable
  public final TextView tvExploreAllCourses;

  @Nullable
  public final TextView tvJoinLeave;

  @Nullable
  public final TextView tvProceed;

  @Nullable
  public final CardView cvDynamicTestOthers;

  @Nullable
  public final CardView cvMarkedForReview;

  @Nullable
  public final CardView cvSavedVideoDocs;

  @Nullable
  public final CardView cvUnAttemptedTest;

  @Nullable
  public final CardView cvViewMore1;

  @Nullable
  public final CardView cvViewedVideoDocs;

  @Nullable
  public final AdBannerBinding2 infinityOld;

  @Nullable
  public final ImageView ivAddExam;

  @Nullable
  public final LinearLayout llBuyTogether;

  @Nullable
  public final LinearLayout llCourseNotViewed;

  @Nullable
  public final InfinityFaqBinding llInfinityBanner;

  @Nullable
  public final LinearLayout llNoData;

  @Nullable
  public final LinearLayout llParent;

  @Nullable
  public final LinearLayout llPopularTests;

  @Nullable
  public final LinearLayout llRecommendedContent;

  @Nullable
  public final LinearLayout llRecommendedTests;

  @Nullable
  public final LinearLayout llTopCourses;

  @Nullable
  public final DialogAttemptAgainBinding llWeakTopics;

  @Nullable
  public final NestedScrollView nScrollView;

  @Nullable
  public final RecyclerView rvBuyTogether;

  @Nullable
  public final RecyclerView rvCourseNotViwed;

  @Nullable
  public final RecyclerView rvPopularTests;

  @Nullable
  public final RecyclerView rvRecommendedContent;

  @Nullable
  public final RecyclerView rvRecommendedTests;

  @Nullable
  public final RecyclerView rvTopCourses;

  @Nullable
  public final RecyclerView rvTrendingContent;

  @Nullable
  public final TextView tvAddExamTitle;

  @Nullable
  public final TextView tvPopularTest;

  @Nullable
  public final TextView tvViewMore1;

  @Nullable
  public final TextView tvViewallBuyTogether;

  @Nullable
  public final View view2;

  public ExploreCourseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnViewCourses,
      @NonNull CardView cvAddExam, @NonNull CardView cvContainer1, @NonNull CardView cvContainer2,
      @NonNull CardView cvExploreAllCourses,
      @NonNull NonScrollExpandableListView elvEntranceExams1, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainer3, @NonNull LinearLayout llEmptyView,
      @NonNull NestedScrollView mScroll, @NonNull RecyclerView rvCategoryCourses,
      @NonNull RecyclerView rvChildCategories, @NonNull RecyclerView rvEnrolledCourses,
      @NonNull RecyclerView rvMainCategories, @NonNull RecyclerView rvSubCategories,
      @NonNull TextView tvAddExam, @NonNull TextView tvCategory1, @NonNull TextView tvCategory2,
      @NonNull TextView tvCategoryName3, @NonNull TextView tvEnrollHeader,
      @NonNull TextView tvExploreAllCourses, @NonNull TextView tvJoinLeave,
      @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.btnViewCourses = btnViewCourses;
    this.cvAddExam = cvAddExam;
    this.cvContainer1 = cvContainer1;
    this.cvContainer2 = cvContainer2;
    this.cvExploreAllCourses = cvExploreAllCourses;
    this.elvEntranceExams1 = elvEntranceExams1;
    this.ivClose = ivClose;
    this.llContainer3 = llContainer3;
    this.llEmptyView = llEmptyView;
    this.mScroll = mScroll;
    this.rvCategoryCourses = rvCategoryCourses;
    this.rvChildCategories = rvChildCategories;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvMainCategories = rvMainCategories;
    this.rvSubCategories = rvSubCategories;
    this.tvAddExam = tvAddExam;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategoryName3 = tvCategoryName3;
    this.tvEnrollHeader = tvEnrollHeader;
    this.tvExploreAllCourses = tvExploreAllCourses;
    this.tvJoinLeave = tvJoinLeave;
    this.tvProceed = tvProceed;
    this.cvDynamicTestOthers = null;
    this.cvMarkedForReview = null;
    this.cvSavedVideoDocs = null;
    this.cvUnAttemptedTest = null;
    this.cvViewMore1 = null;
    this.cvViewedVideoDocs = null;
    this.infinityOld = null;
    this.ivAddExam = null;
    this.llBuyTogether = null;
    this.llCourseNotViewed = null;
    this.llInfinityBanner = null;
    this.llNoData = null;
    this.llParent = null;
    this.llPopularTests = null;
    this.llRecommendedContent = null;
    this.llRecommendedTests = null;
    this.llTopCourses = null;
    this.llWeakTopics = null;
    this.nScrollView = null;
    this.rvBuyTogether = null;
    this.rvCourseNotViwed = null;
    this.rvPopularTests = null;
    this.rvRecommendedContent = null;
    this.rvRecommendedTests = null;
    this.rvTopCourses = null;
    this.rvTrendingContent = null;
    this.tvAddExamTitle = null;
    this.tvPopularTest = null;
    this.tvViewMore1 = null;
    this.tvViewallBuyTogether = null;
    this.view2 = null;
  }

  public ExploreCourseBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAddExam,
      @NonNull CardView cvDynamicTestOthers, @NonNull CardView cvMarkedForReview,
      @NonNull CardView cvSavedVideoDocs, @NonNull CardView cvUnAttemptedTest,
      @NonNull CardView cvViewMore1, @NonNull CardView cvViewedVideoDocs,
      @NonNull AdBannerBinding2 infinityOld, @NonNull ImageView ivAddExam,
      @NonNull LinearLayout llBuyTogether, @NonNull LinearLayout llCourseNotViewed,
      @NonNull InfinityFaqBinding llInfinityBanner, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llPopularTests,
      @NonNull LinearLayout llRecommendedContent, @NonNull LinearLayout llRecommendedTests,
      @NonNull LinearLayout llTopCourses, @NonNull DialogAttemptAgainBinding llWeakTopics,
      @NonNull NestedScrollView nScrollView, @NonNull RecyclerView rvBuyTogether,
      @NonNull RecyclerView rvCourseNotViwed, @NonNull RecyclerView rvPopularTests,
      @NonNull RecyclerView rvRecommendedContent, @NonNull RecyclerView rvRecommendedTests,
      @NonNull RecyclerView rvTopCourses, @NonNull RecyclerView rvTrendingContent,
      @NonNull TextView tvAddExam, @NonNull TextView tvAddExamTitle,
      @NonNull TextView tvPopularTest, @NonNull TextView tvViewMore1,
      @NonNull TextView tvViewallBuyTogether, @NonNull View view2) {
    this.rootView = rootView;
    this.cvAddExam = cvAddExam;
    this.cvDynamicTestOthers = cvDynamicTestOthers;
    this.cvMarkedForReview = cvMarkedForReview;
    this.cvSavedVideoDocs = cvSavedVideoDocs;
    this.cvUnAttemptedTest = cvUnAttemptedTest;
    this.cvViewMore1 = cvViewMore1;
    this.cvViewedVideoDocs = cvViewedVideoDocs;
    this.infinityOld = infinityOld;
    this.ivAddExam = ivAddExam;
    this.llBuyTogether = llBuyTogether;
    this.llCourseNotViewed = llCourseNotViewed;
    this.llInfinityBanner = llInfinityBanner;
    this.llNoData = llNoData;
    this.llParent = llParent;
    this.llPopularTests = llPopularTests;
    this.llRecommendedContent = llRecommendedContent;
    this.llRecommendedTests = llRecommendedTests;
    this.llTopCourses = llTopCourses;
    this.llWeakTopics = llWeakTopics;
    this.nScrollView = nScrollView;
    this.rvBuyTogether = rvBuyTogether;
    this.rvCourseNotViwed = rvCourseNotViwed;
    this.rvPopularTests = rvPopularTests;
    this.rvRecommendedContent = rvRecommendedContent;
    this.rvRecommendedTests = rvRecommendedTests;
    this.rvTopCourses = rvTopCourses;
    this.rvTrendingContent = rvTrendingContent;
    this.tvAddExam = tvAddExam;
    this.tvAddExamTitle = tvAddExamTitle;
    this.tvPopularTest = tvPopularTest;
    this.tvViewMore1 = tvViewMore1;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.view2 = view2;
    this.btnViewCourses = null;
    this.cvContainer1 = null;
    this.cvContainer2 = null;
    this.cvExploreAllCourses = null;
    this.elvEntranceExams1 = null;
    this.ivClose = null;
    this.llContainer3 = null;
    this.llEmptyView = null;
    this.mScroll = null;
    this.rvCategoryCourses = null;
    this.rvChildCategories = null;
    this.rvEnrolledCourses = null;
    this.rvMainCategories = null;
    this.rvSubCategories = null;
    this.tvCategory1 = null;
    this.tvCategory2 = null;
    this.tvCategoryName3 = null;
    this.tvEnrollHeader = null;
    this.tvExploreAllCourses = null;
    this.tvJoinLeave = null;
    this.tvProceed = null;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.explore_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnViewCourses;
      Button btnViewCourses = (Button) androidx.browser.trusted.g.t(id, rootView);
      if (btnViewCourses == null) {
        break missingId;
      }

      id = R.id.cvAddExam;
      CardView cvAddExam = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvAddExam == null) {
        break missingId;
      }

      id = R.id.cvContainer1;
      CardView cvContainer1 = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvContainer1 == null) {
        break missingId;
      }

      id = R.id.cvContainer2;
      CardView cvContainer2 = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvContainer2 == null) {
        break missingId;
      }

      id = R.id.cvExploreAllCourses;
      CardView cvExploreAllCourses = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvExploreAllCourses == null) {
        break missingId;
      }

      id = R.id.elvEntranceExams1;
      NonScrollExpandableListView elvEntranceExams1 = (NonScrollExpandableListView) androidx.browser.trusted.g.t(id,
          rootView);
      if (elvEntranceExams1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContainer3;
      LinearLayout llContainer3 = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llContainer3 == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = (NestedScrollView) androidx.browser.trusted.g.t(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.rvCategoryCourses;
      RecyclerView rvCategoryCourses = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCategoryCourses == null) {
        break missingId;
      }

      id = R.id.rvChildCategories;
      RecyclerView rvChildCategories = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvChildCategories == null) {
        break missingId;
      }

      id = R.id.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.rvMainCategories;
      RecyclerView rvMainCategories = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvMainCategories == null) {
        break missingId;
      }

      id = R.id.rvSubCategories;
      RecyclerView rvSubCategories = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.tvAddExam;
      TextView tvAddExam = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAddExam == null) {
        break missingId;
      }

      id = R.id.tvCategory1;
      TextView tvCategory1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tvCategory2;
      TextView tvCategory2 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = R.id.tvCategoryName3;
      TextView tvCategoryName3 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCategoryName3 == null) {
        break missingId;
      }

      id = R.id.tvEnrollHeader;
      TextView tvEnrollHeader = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvEnrollHeader == null) {
        break missingId;
      }

      id = R.id.tvExploreAllCourses;
      TextView tvExploreAllCourses = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvExploreAllCourses == null) {
        break missingId;
      }

      id = R.id.tvJoinLeave;
      TextView tvJoinLeave = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvJoinLeave == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvProceed == null) {
        break missingId;
      }

      return new ExploreCourseBinding((RelativeLayout) rootView, btnViewCourses, cvAddExam,
          cvContainer1, cvContainer2, cvExploreAllCourses, elvEntranceExams1, ivClose,
          llContainer3, llEmptyView, mScroll, rvCategoryCourses, rvChildCategories,
          rvEnrolledCourses, rvMainCategories, rvSubCategories, tvAddExam, tvCategory1,
          tvCategory2, tvCategoryName3, tvEnrollHeader, tvExploreAllCourses, tvJoinLeave,
          tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
