/*
 * Holds direct references to the views of the fragment_unattempted_test layout, so callers read
 * fields instead of searching the tree again. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind fetches each required child by id in a fixed order, wraps
 * four included sub-layouts in their own binding classes, and hands everything to the constructor.
 * If any lookup returns null, bind stops at that id and throws a NullPointerException that names
 * it, so bind never returns a binding with a null field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentUnattemptedTestBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts its argument to RelativeLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvAddExam;

  @NonNull
  public final CardView cvDynamicTestOthers;

  @NonNull
  public final CardView cvMarkedForReview;

  @NonNull
  public final CardView cvOtherOptions;

  @NonNull
  public final CardView cvPracticeNdRevise;

  @NonNull
  public final RecyclerView elvTests;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView ivAddExam;

  /**
   * Holds the OfferBannerBinding built from the included view with id llBanner, not that view
   * itself; llPlaceHolder, nodataView and reattemptTest below follow the same pattern.
   */
  @NonNull
  public final OfferBannerBinding llBanner;

  @NonNull
  public final PlaceholderLayoutBinding llPlaceHolder;

  @NonNull
  public final LinearLayout lrMainContent;

  @NonNull
  public final LinearLayout lrShimmerLayout;

  @NonNull
  public final RecyclerView lvCourses;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NoDataViewBinding nodataView;

  @NonNull
  public final NestedScrollView nsvScroller;

  /**
   * Filled from the resource id reattempt_test, whose spelling differs from this field's name.
   */
  @NonNull
  public final ReattemptTestBinding reattemptTest;

  @NonNull
  public final RelativeLayout rlAttempted;

  @NonNull
  public final RecyclerView rvCourseCategories;

  @NonNull
  public final TextView tvAddExam;

  @NonNull
  public final TextView tvAddExamTitle;

  @NonNull
  public final TextView tvAttempted;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final TextView tvUnattempted;

  @NonNull
  public final TextView tvVIewMore;

  @NonNull
  public final View vTop;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView viewAll;

  public FragmentUnattemptedTestBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvAddExam, @NonNull CardView cvDynamicTestOthers,
      @NonNull CardView cvMarkedForReview, @NonNull CardView cvOtherOptions,
      @NonNull CardView cvPracticeNdRevise, @NonNull RecyclerView elvTests,
      @NonNull ImageView freeTag, @NonNull ImageView ivAddExam,
      @NonNull OfferBannerBinding llBanner, @NonNull PlaceholderLayoutBinding llPlaceHolder,
      @NonNull LinearLayout lrMainContent, @NonNull LinearLayout lrShimmerLayout,
      @NonNull RecyclerView lvCourses, @NonNull RecyclerView mRecyclerView,
      @NonNull NoDataViewBinding nodataView, @NonNull NestedScrollView nsvScroller,
      @NonNull ReattemptTestBinding reattemptTest, @NonNull RelativeLayout rlAttempted,
      @NonNull RecyclerView rvCourseCategories, @NonNull TextView tvAddExam,
      @NonNull TextView tvAddExamTitle, @NonNull TextView tvAttempted, @NonNull TextView tvQuotes,
      @NonNull TextView tvUnattempted, @NonNull TextView tvVIewMore, @NonNull View vTop,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cvAddExam = cvAddExam;
    this.cvDynamicTestOthers = cvDynamicTestOthers;
    this.cvMarkedForReview = cvMarkedForReview;
    this.cvOtherOptions = cvOtherOptions;
    this.cvPracticeNdRevise = cvPracticeNdRevise;
    this.elvTests = elvTests;
    this.freeTag = freeTag;
    this.ivAddExam = ivAddExam;
    this.llBanner = llBanner;
    this.llPlaceHolder = llPlaceHolder;
    this.lrMainContent = lrMainContent;
    this.lrShimmerLayout = lrShimmerLayout;
    this.lvCourses = lvCourses;
    this.mRecyclerView = mRecyclerView;
    this.nodataView = nodataView;
    this.nsvScroller = nsvScroller;
    this.reattemptTest = reattemptTest;
    this.rlAttempted = rlAttempted;
    this.rvCourseCategories = rvCourseCategories;
    this.tvAddExam = tvAddExam;
    this.tvAddExamTitle = tvAddExamTitle;
    this.tvAttempted = tvAttempted;
    this.tvQuotes = tvQuotes;
    this.tvUnattempted = tvUnattempted;
    this.tvVIewMore = tvVIewMore;
    this.vTop = vTop;
    this.view2 = view2;
    // viewAll is not looked up on its own: it refers to the same TextView as tvVIewMore, so a
    // change made through either field shows on one view.
    this.viewAll = tvVIewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnattemptedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the layout_* attributes on the layout's root until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnattemptedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent; parent is
    // still used to build the root's layout params. The view is then attached by hand, so bind
    // always receives the new root.
    View root = inflater.inflate(LayoutIds.fragment_unattempted_test, parent, false);
    // attachToParent true with a null parent calls addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, even after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUnattemptedTestBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup fails the break leaves id at that
    // view's id and the message names the first missing view in this order.
    int id;
    // Labeled block: each lookup either succeeds or breaks out to the throw after the block; only
    // the return inside the block produces a binding.
    missingId: {
      id = R.id.cvAddExam;
      // The result of g.t is cast to the field's type before the null check; null passes the cast
      // and is treated as missing, while a view of another class throws ClassCastException here.
      CardView cvAddExam = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvAddExam == null) {
        break missingId;
      }

      id = R.id.cvDynamicTestOthers;
      CardView cvDynamicTestOthers = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvDynamicTestOthers == null) {
        break missingId;
      }

      id = R.id.cvMarkedForReview;
      CardView cvMarkedForReview = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvMarkedForReview == null) {
        break missingId;
      }

      id = R.id.cvOtherOptions;
      CardView cvOtherOptions = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvOtherOptions == null) {
        break missingId;
      }

      id = R.id.cvPracticeNdRevise;
      CardView cvPracticeNdRevise = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvPracticeNdRevise == null) {
        break missingId;
      }

      id = R.id.elvTests;
      RecyclerView elvTests = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (elvTests == null) {
        break missingId;
      }

      id = R.id.freeTag;
      ImageView freeTag = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.ivAddExam;
      ImageView ivAddExam = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivAddExam == null) {
        break missingId;
      }

      id = R.id.llBanner;
      // Included layouts are taken as plain View and passed to their binding's bind right away,
      // before any later id is checked.
      View llBanner = androidx.browser.trusted.g.t(id, rootView);
      if (llBanner == null) {
        break missingId;
      }
      OfferBannerBinding llBannerBinding = OfferBannerBinding.bind(llBanner);

      id = R.id.llPlaceHolder;
      View llPlaceHolder = androidx.browser.trusted.g.t(id, rootView);
      if (llPlaceHolder == null) {
        break missingId;
      }
      PlaceholderLayoutBinding llPlaceHolderBinding = PlaceholderLayoutBinding.bind(llPlaceHolder);

      id = R.id.lrMainContent;
      LinearLayout lrMainContent = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrMainContent == null) {
        break missingId;
      }

      id = R.id.lrShimmerLayout;
      LinearLayout lrShimmerLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrShimmerLayout == null) {
        break missingId;
      }

      id = R.id.lvCourses;
      RecyclerView lvCourses = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (lvCourses == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.nodataView;
      View nodataView = androidx.browser.trusted.g.t(id, rootView);
      if (nodataView == null) {
        break missingId;
      }
      NoDataViewBinding nodataViewBinding = NoDataViewBinding.bind(nodataView);

      id = R.id.nsvScroller;
      NestedScrollView nsvScroller = (NestedScrollView) androidx.browser.trusted.g.t(id, rootView);
      if (nsvScroller == null) {
        break missingId;
      }

      id = R.id.reattempt_test;
      View reattemptTest = androidx.browser.trusted.g.t(id, rootView);
      if (reattemptTest == null) {
        break missingId;
      }
      ReattemptTestBinding reattemptTestBinding = ReattemptTestBinding.bind(reattemptTest);

      id = R.id.rlAttempted;
      RelativeLayout rlAttempted = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlAttempted == null) {
        break missingId;
      }

      id = R.id.rvCourseCategories;
      RecyclerView rvCourseCategories = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCourseCategories == null) {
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

      id = R.id.tvAttempted;
      TextView tvAttempted = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAttempted == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvUnattempted;
      TextView tvUnattempted = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnattempted == null) {
        break missingId;
      }

      id = R.id.tvVIewMore;
      TextView tvVIewMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvVIewMore == null) {
        break missingId;
      }

      id = R.id.vTop;
      // vTop and view2 are kept as plain View with no cast, so a view of any class with these ids
      // is accepted.
      View vTop = androidx.browser.trusted.g.t(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = androidx.browser.trusted.g.t(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the constructor then fills viewAll
      // from tvVIewMore.
      return new FragmentUnattemptedTestBinding((RelativeLayout) rootView, cvAddExam,
          cvDynamicTestOthers, cvMarkedForReview, cvOtherOptions, cvPracticeNdRevise, elvTests,
          freeTag, ivAddExam, llBannerBinding, llPlaceHolderBinding, lrMainContent,
          lrShimmerLayout, lvCourses, mRecyclerView, nodataViewBinding, nsvScroller,
          reattemptTestBinding, rlAttempted, rvCourseCategories, tvAddExam, tvAddExamTitle,
          tvAttempted, tvQuotes, tvUnattempted, tvVIewMore, vTop, view2);
    }
    // Turns the numeric id into its package:type/name form for the message, so a missing vTop
    // gives a name ending in id/vTop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks a view fail at bind
    // time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
