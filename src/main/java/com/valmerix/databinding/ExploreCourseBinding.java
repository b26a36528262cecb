/*
 * Gives typed access to the views of two layouts through one class. Only rootView, cvAddExam and
 * tvAddExam are assigned by both constructors, which is why only those fields carry @NonNull;
 * every other field has to be null-checked, or read only when the caller knows which constructor
 * built the instance. A binding from inflate or bind comes from the first constructor, so its
 * second-layout fields, such as cvDynamicTestOthers or rvTrendingContent, are always null.
 */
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

/**
 * Shared by layouts explore_course and fragment_recommended_doc.
 * Each constructor fills the fields of its own layout and leaves the others null. inflate and
 * bind use explore_course.
 */
public final class ExploreCourseBinding implements ViewBinding {
  /**
   * Set by both constructors.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * First of the explore_course-only fields, which run through tvProceed; each is null when the
   * instance came from the second constructor.
   */
  public final Button btnViewCourses;

  /**
   * Shared by both layouts, so it is filled whichever constructor ran.
   */
  @NonNull
  public final CardView cvAddExam;

  public final CardView cvContainer1;

  public final CardView cvContainer2;

  public final CardView cvExploreAllCourses;

  public final NonScrollExpandableListView elvEntranceExams1;

  public final ImageView ivClose;

  public final LinearLayout llContainer3;

  public final LinearLayout llEmptyView;

  public final NestedScrollView mScroll;

  public final RecyclerView rvCategoryCourses;

  public final RecyclerView rvChildCategories;

  public final RecyclerView rvEnrolledCourses;

  public final RecyclerView rvMainCategories;

  public final RecyclerView rvSubCategories;

  /**
   * Also shared by both layouts; bind fetches it as R.id.tvAddExam.
   */
  @NonNull
  public final TextView tvAddExam;

  public final TextView tvCategory1;

  public final TextView tvCategory2;

  public final TextView tvCategoryName3;

  public final TextView tvEnrollHeader;

  public final TextView tvExploreAllCourses;

  public final TextView tvJoinLeave;

  public final TextView tvProceed;

  /**
   * From here to view2 the fields belong to fragment_recommended_doc and are filled only by the
   * second constructor; bind leaves them null.
   */
  public final CardView cvDynamicTestOthers;

  public final CardView cvMarkedForReview;

  public final CardView cvSavedVideoDocs;

  public final CardView cvUnAttemptedTest;

  public final CardView cvViewMore1;

  public final CardView cvViewedVideoDocs;

  /**
   * Holds an AdBannerBinding2 object rather than a view, so its views are reached through that
   * object.
   */
  public final AdBannerBinding2 infinityOld;

  public final ImageView ivAddExam;

  public final LinearLayout llBuyTogether;

  public final LinearLayout llCourseNotViewed;

  /**
   * Typed as InfinityFaqBinding despite the ll prefix, so this is a binding object, not a
   * LinearLayout.
   */
  public final InfinityFaqBinding llInfinityBanner;

  public final LinearLayout llNoData;

  public final LinearLayout llParent;

  public final LinearLayout llPopularTests;

  public final LinearLayout llRecommendedContent;

  public final LinearLayout llRecommendedTests;

  public final LinearLayout llTopCourses;

  /**
   * Likewise a DialogAttemptAgainBinding object rather than a view.
   */
  public final DialogAttemptAgainBinding llWeakTopics;

  public final NestedScrollView nScrollView;

  public final RecyclerView rvBuyTogether;

  public final RecyclerView rvCourseNotViwed;

  public final RecyclerView rvPopularTests;

  public final RecyclerView rvRecommendedContent;

  public final RecyclerView rvRecommendedTests;

  public final RecyclerView rvTopCourses;

  public final RecyclerView rvTrendingContent;

  public final TextView tvAddExamTitle;

  public final TextView tvPopularTest;

  public final TextView tvViewMore1;

  public final TextView tvViewallBuyTogether;

  /**
   * A plain View with no narrower type.
   */
  public final View view2;

  /**
   * Builds the explore_course variant; this is the constructor bind calls, after every argument
   * has passed its null check.
   */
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
    // The fragment_recommended_doc fields are set to null explicitly because Java requires every
    // final field to be assigned in every constructor.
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

  /**
   * Builds the fragment_recommended_doc variant; bind never calls it, so its arguments come from
   * whoever invokes it directly, and no null checks are made here.
   */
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
    // The explore_course-only fields are nulled so that every final field is assigned on this path
    // too.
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
    // Returns the RelativeLayout root for either variant.
    return rootView;
  }

  @NonNull
  public static ExploreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates explore_course, never fragment_recommended_doc, so the result is always the
    // first variant.
    View root = inflater.inflate(LayoutIds.explore_course, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where the view checks happen; inflate adds none of its own.
    return bind(root);
  }

  @NonNull
  public static ExploreCourseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every step assigns id before testing the g.t result, and a null result breaks
    // straight to the throw below, so id names the first view that could not be obtained; the
    // return at the end is the only exit that does not throw.
    missingId: {
      id = R.id.btnViewCourses;
      Button btnViewCourses = (Button) androidx.browser.trusted.g.t(id, rootView);
      if (btnViewCourses == null) {
        break missingId;
      }

      // Steps run in field order; e.g. if btnViewCourses is found but this card is absent, id
      // stays R.id.cvAddExam and the message names it.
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
      // Cast to NonScrollExpandableListView; a view with this id of any other class throws
      // ClassCastException here instead of reaching the missing-id message.
      NonScrollExpandableListView elvEntranceExams1 = (NonScrollExpandableListView) androidx.browser.trusted.g.t(id,
          rootView);
      if (elvEntranceExams1 == null) {
        break missingId;
      }

      // The ImageView and both LinearLayouts come next; the order matters only for which id the
      // message reports when several are absent.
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

      // mScroll is the explore_course NestedScrollView; the other layout's nScrollView is not
      // looked up here.
      id = R.id.mScroll;
      NestedScrollView mScroll = (NestedScrollView) androidx.browser.trusted.g.t(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      // Five RecyclerViews follow, each checked separately so that an absent one is reported by
      // its own id.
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

      // TextView checks follow through tvProceed; a null result at any point stops the walk, so
      // later ids are never tried.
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

      // All 23 views passed their null checks, so the first constructor receives no null argument;
      // the RelativeLayout cast throws ClassCastException if the root has another type.
      return new ExploreCourseBinding((RelativeLayout) rootView, btnViewCourses, cvAddExam,
          cvContainer1, cvContainer2, cvExploreAllCourses, elvEntranceExams1, ivClose,
          llContainer3, llEmptyView, mScroll, rvCategoryCourses, rvChildCategories,
          rvEnrolledCourses, rvMainCategories, rvSubCategories, tvAddExam, tvCategory1,
          tvCategory2, tvCategoryName3, tvEnrollHeader, tvExploreAllCourses, tvJoinLeave,
          tvProceed);
    }
    // getResourceName gives the id's package:type/entry form, so the NullPointerException text
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
