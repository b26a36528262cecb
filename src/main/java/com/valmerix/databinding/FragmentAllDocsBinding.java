/*
 * Gives typed access to a screen's views through final fields, and only rootView and tvQuotes are
 * set by both constructors, which is why those two alone carry @NonNull. bind resolves fourteen
 * children of the inflated tree in a fixed order, wraps the nodataView include in a
 * NoDataLayoutBinding, and hands everything to the first constructor. An instance made by bind
 * therefore holds null in the thirteen fields from cvDynamicTestOthers to tvPopularTest. An
 * instance made by the second constructor holds null in the thirteen fields from cvAddExam to
 * view2, except tvQuotes.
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

import com.valmerix.LayoutIds;
import com.valmerix.R;

/**
 * Shared by layouts allcourse_doc_vid_fragment and fragment_recommended_test.
 * Each constructor fills the fields of its own layout and leaves the others null. inflate and
 * bind use allcourse_doc_vid_fragment.
 */
public final class FragmentAllDocsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The fields from here to view2, apart from tvQuotes, are set only by the first constructor and
   * are null in an instance built by the second.
   */
  public final CardView cvAddExam;

  public final ImageView ivAddExam;

  public final ImageView ivBlurred;

  /**
   * This holds a nested binding, not a View: bind passes the included layout's root to
   * NoDataLayoutBinding.bind and stores the result.
   */
  public final NoDataLayoutBinding nodataView;

  public final NestedScrollView nsvScroller;

  public final ProgressBar progressBArr;

  public final RecyclerView rvContent;

  public final RecyclerView rvCourseCategories;

  public final RecyclerView rvRecommendedContent;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView tvAddExam;

  public final TextView tvAddExamTitle;

  @NonNull
  public final TextView tvQuotes;

  public final View view2;

  /**
   * The fields from here to tvPopularTest are set only by the second constructor. bind never fills
   * them, so they read as null on any binding bind returns.
   */
  public final CardView cvDynamicTestOthers;

  public final CardView cvMarkedForReview;

  public final CardView cvUnAttemptedTest;

  public final LinearLayout llContentLayout;

  /**
   * Like llPlaceHolder, this is a nested binding that the caller of the second constructor
   * supplies; bind does not produce it.
   */
  public final InfinityFaqBinding llInfinityBanner;

  public final LinearLayout llNoData;

  public final PlaceholderRetryBinding llPlaceHolder;

  public final LinearLayout llPopularTests;

  public final LinearLayout llRecommendedTests;

  public final LinearLayout lrShimmerLayout;

  public final RecyclerView rvPopularTests;

  public final RecyclerView rvRecommendedTests;

  public final TextView tvPopularTest;

  /**
   * The first three RecyclerView parameters stand side by side, so swapping rvContent,
   * rvCourseCategories and rvRecommendedContent compiles and silently mixes up those fields.
   */
  public FragmentAllDocsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAddExam,
      @NonNull ImageView ivAddExam, @NonNull ImageView ivBlurred,
      @NonNull NoDataLayoutBinding nodataView, @NonNull NestedScrollView nsvScroller,
      @NonNull ProgressBar progressBArr, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvCourseCategories, @NonNull RecyclerView rvRecommendedContent,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvAddExam,
      @NonNull TextView tvAddExamTitle, @NonNull TextView tvQuotes, @NonNull View view2) {
    this.rootView = rootView;
    this.cvAddExam = cvAddExam;
    this.ivAddExam = ivAddExam;
    this.ivBlurred = ivBlurred;
    this.nodataView = nodataView;
    this.nsvScroller = nsvScroller;
    this.progressBArr = progressBArr;
    this.rvContent = rvContent;
    this.rvCourseCategories = rvCourseCategories;
    this.rvRecommendedContent = rvRecommendedContent;
    this.shimmerLayout = shimmerLayout;
    this.tvAddExam = tvAddExam;
    this.tvAddExamTitle = tvAddExamTitle;
    this.tvQuotes = tvQuotes;
    this.view2 = view2;
    // The explicit nulls are required because Java needs every final field definitely assigned on
    // each constructor path; they are also the values callers of the other group will read.
    this.cvDynamicTestOthers = null;
    this.cvMarkedForReview = null;
    this.cvUnAttemptedTest = null;
    this.llContentLayout = null;
    this.llInfinityBanner = null;
    this.llNoData = null;
    this.llPlaceHolder = null;
    this.llPopularTests = null;
    this.llRecommendedTests = null;
    this.lrShimmerLayout = null;
    this.rvPopularTests = null;
    this.rvRecommendedTests = null;
    this.tvPopularTest = null;
  }

  /**
   * Builds the other form of the binding: the caller supplies every child, including the two
   * nested bindings, and this constructor does no lookup or type check.
   */
  public FragmentAllDocsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvDynamicTestOthers, @NonNull CardView cvMarkedForReview,
      @NonNull CardView cvUnAttemptedTest, @NonNull LinearLayout llContentLayout,
      @NonNull InfinityFaqBinding llInfinityBanner, @NonNull LinearLayout llNoData,
      @NonNull PlaceholderRetryBinding llPlaceHolder, @NonNull LinearLayout llPopularTests,
      @NonNull LinearLayout llRecommendedTests, @NonNull LinearLayout lrShimmerLayout,
      @NonNull RecyclerView rvPopularTests, @NonNull RecyclerView rvRecommendedTests,
      @NonNull TextView tvPopularTest, @NonNull TextView tvQuotes) {
    this.rootView = rootView;
    this.cvDynamicTestOthers = cvDynamicTestOthers;
    this.cvMarkedForReview = cvMarkedForReview;
    this.cvUnAttemptedTest = cvUnAttemptedTest;
    this.llContentLayout = llContentLayout;
    this.llInfinityBanner = llInfinityBanner;
    this.llNoData = llNoData;
    this.llPlaceHolder = llPlaceHolder;
    this.llPopularTests = llPopularTests;
    this.llRecommendedTests = llRecommendedTests;
    this.lrShimmerLayout = lrShimmerLayout;
    this.rvPopularTests = rvPopularTests;
    this.rvRecommendedTests = rvRecommendedTests;
    this.tvPopularTest = tvPopularTest;
    this.tvQuotes = tvQuotes;
    // The first group is nulled here, leaving rootView and tvQuotes as the only fields both forms
    // share.
    this.cvAddExam = null;
    this.ivAddExam = null;
    this.ivBlurred = null;
    this.nodataView = null;
    this.nsvScroller = null;
    this.progressBArr = null;
    this.rvContent = null;
    this.rvCourseCategories = null;
    this.rvRecommendedContent = null;
    this.shimmerLayout = null;
    this.tvAddExam = null;
    this.tvAddExamTitle = null;
    this.view2 = null;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs; parent is
    // still used to create layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.allcourse_doc_vid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllDocsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before its lookup, so a break leaves id naming the first child for
    // which g.t returned null. For example, with ivBlurred absent, the exception names
    // R.id.ivBlurred and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.cvAddExam;
      CardView cvAddExam = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvAddExam == null) {
        break missingId;
      }

      id = R.id.ivAddExam;
      ImageView ivAddExam = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivAddExam == null) {
        break missingId;
      }

      id = R.id.ivBlurred;
      ImageView ivBlurred = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivBlurred == null) {
        break missingId;
      }

      id = R.id.nodataView;
      // This is kept as a plain View because it is only checked for null and then passed to
      // NoDataLayoutBinding.bind instead of being stored.
      View nodataView = androidx.browser.trusted.g.t(id, rootView);
      if (nodataView == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so anything it throws for the included layout
      // surfaces ahead of the checks on nsvScroller and the later children.
      NoDataLayoutBinding nodataViewBinding = NoDataLayoutBinding.bind(nodataView);

      id = R.id.nsvScroller;
      NestedScrollView nsvScroller = (NestedScrollView) androidx.browser.trusted.g.t(id, rootView);
      if (nsvScroller == null) {
        break missingId;
      }

      id = R.id.progressBArr;
      ProgressBar progressBArr = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
      if (progressBArr == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvCourseCategories;
      RecyclerView rvCourseCategories = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = R.id.rvRecommendedContent;
      RecyclerView rvRecommendedContent = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvRecommendedContent == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvAddExam;
      TextView tvAddExam = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAddExam == null) {
        break missingId;
      }

      id = R.id.tvAddExamTitle;
      TextView tvAddExamTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAddExamTitle == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = androidx.browser.trusted.g.t(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. If the inflated root
      // has another type, this cast throws ClassCastException.
      return new FragmentAllDocsBinding((RelativeLayout) rootView, cvAddExam, ivAddExam, ivBlurred,
          nodataViewBinding, nsvScroller, progressBArr, rvContent, rvCourseCategories,
          rvRecommendedContent, shimmerLayout, tvAddExam, tvAddExamTitle, tvQuotes, view2);
    }
    // This is reached only through a break, and the message uses the resource name of whichever id
    // was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
