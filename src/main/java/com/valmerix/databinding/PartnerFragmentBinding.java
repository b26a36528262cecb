/*
 * Binds the fragment_partner tree, whose NestedScrollView root contains layouts, four
 * RecyclerViews, text labels, plain views and three included sub-layouts. bind walks the ids in
 * one fixed order. For the llBanner, placeholder and watermark children it passes the view
 * obtained for that id to OfferBannerBinding, PlaceholderRetryBinding and WatermarkBinding, so
 * their own checks run in the middle of this one. Only when every check and nested bind succeeds
 * is the binding built. The root is passed twice, as rootView and as nestedScrollView, and two
 * extra fields repeat existing views under second names.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class PartnerFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout cvViewMore1;

  @NonNull
  public final ImageView ivIconImage;

  @NonNull
  public final LinearLayout layoutOfferBanner;

  /**
   * Holds a nested binding, not a view. The banner's views are reached as llBanner.cvOffer and so
   * on, and its root as llBanner.getRoot().
   */
  @NonNull
  public final OfferBannerBinding llBanner;

  @NonNull
  public final LinearLayout llBuyTogether;

  @NonNull
  public final LinearLayout llPackages;

  @NonNull
  public final LinearLayout llTopCourses;

  @NonNull
  public final LinearLayout llTopEducators;

  @NonNull
  public final LinearLayout lrShimmer;

  /**
   * bind checks no id for this field; the root is passed here as well, so nestedScrollView and
   * rootView are the same object.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding built by PlaceholderRetryBinding.bind from the child under R.id.placeholder,
   * not the raw view itself.
   */
  @NonNull
  public final PlaceholderRetryBinding placeholder;

  @NonNull
  public final RecyclerView rvBuyTogether;

  @NonNull
  public final RecyclerView rvStudyPackages;

  @NonNull
  public final RecyclerView rvTopCourses;

  @NonNull
  public final RecyclerView rvTopEducators;

  @NonNull
  public final TextView tvTopCoursesLabel;

  @NonNull
  public final TextView tvViewAll4;

  @NonNull
  public final TextView tvViewMore1;

  @NonNull
  public final TextView tvViewallBuyTogether;

  /**
   * Typed as plain View, as is vTopCourse1, so bind casts nothing and accepts any view class under
   * these ids.
   */
  @NonNull
  public final View vTopCourse;

  @NonNull
  public final View vTopCourse1;

  /**
   * Nested binding built by WatermarkBinding.bind from the child under R.id.watermark; it is the
   * last one made during bind.
   */
  @NonNull
  public final WatermarkBinding watermark;

  /**
   * Same TextView object as tvViewAll4, assigned from it in the constructor; bind checks no
   * separate id for tvViewAll.
   */
  @NonNull
  public final TextView tvViewAll;

  /**
   * Same LinearLayout object as llPackages, set from that parameter rather than obtained under an
   * id of its own.
   */
  @NonNull
  public final LinearLayout llStudyPackages;

  /**
   * Takes 23 arguments and sets 25 fields. The two fields without a parameter of their own are
   * copied from tvViewAll4 and llPackages.
   */
  public PartnerFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout cvViewMore1, @NonNull ImageView ivIconImage,
      @NonNull LinearLayout layoutOfferBanner, @NonNull OfferBannerBinding llBanner,
      @NonNull LinearLayout llBuyTogether, @NonNull LinearLayout llPackages,
      @NonNull LinearLayout llTopCourses, @NonNull LinearLayout llTopEducators,
      @NonNull LinearLayout lrShimmer, @NonNull NestedScrollView nestedScrollView,
      @NonNull PlaceholderRetryBinding placeholder, @NonNull RecyclerView rvBuyTogether,
      @NonNull RecyclerView rvStudyPackages, @NonNull RecyclerView rvTopCourses,
      @NonNull RecyclerView rvTopEducators, @NonNull TextView tvTopCoursesLabel,
      @NonNull TextView tvViewAll4, @NonNull TextView tvViewMore1,
      @NonNull TextView tvViewallBuyTogether, @NonNull View vTopCourse, @NonNull View vTopCourse1,
      @NonNull WatermarkBinding watermark) {
    this.rootView = rootView;
    this.cvViewMore1 = cvViewMore1;
    this.ivIconImage = ivIconImage;
    this.layoutOfferBanner = layoutOfferBanner;
    this.llBanner = llBanner;
    this.llBuyTogether = llBuyTogether;
    this.llPackages = llPackages;
    this.llTopCourses = llTopCourses;
    this.llTopEducators = llTopEducators;
    this.lrShimmer = lrShimmer;
    this.nestedScrollView = nestedScrollView;
    this.placeholder = placeholder;
    this.rvBuyTogether = rvBuyTogether;
    this.rvStudyPackages = rvStudyPackages;
    this.rvTopCourses = rvTopCourses;
    this.rvTopEducators = rvTopEducators;
    this.tvTopCoursesLabel = tvTopCoursesLabel;
    this.tvViewAll4 = tvViewAll4;
    this.tvViewMore1 = tvViewMore1;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.vTopCourse = vTopCourse;
    this.vTopCourse1 = vTopCourse1;
    this.watermark = watermark;
    // Because these read the parameters, a caller building the binding directly cannot give
    // tvViewAll or llStudyPackages a view different from tvViewAll4 or llPackages.
    this.tvViewAll = tvViewAll4;
    this.llStudyPackages = llPackages;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the fragment's NestedScrollView root, which bind
    // casts. With true the inflater would return the parent instead and the cast in bind would
    // fail unless the parent were itself a NestedScrollView.
    View root = inflater.inflate(LayoutIds.fragment_partner, parent, false);
    // With attachToParent true, parent must be non-null or addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerFragmentBinding bind(@NonNull View rootView) {
    // id tracks the resource under test. Twenty-one ids are checked in field order, and the first
    // null result jumps to the failure path with id still set.
    int id;
    missingId: {
      id = R.id.cvViewMore1;
      LinearLayout cvViewMore1 = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (cvViewMore1 == null) {
        break missingId;
      }

      id = R.id.ivIconImage;
      ImageView ivIconImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.layoutOfferBanner;
      LinearLayout layoutOfferBanner = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (layoutOfferBanner == null) {
        break missingId;
      }

      id = R.id.llBanner;
      // Kept as a plain View because it is not stored; only the nested binding made from it below
      // reaches the constructor.
      View llBanner = androidx.browser.trusted.g.t(id, rootView);
      if (llBanner == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids here are checked. If the banner
      // lacks one of its own seven children, OfferBannerBinding.bind throws with that child's id,
      // so the failure names a banner view even when later ids in this layout are also absent.
      // That bind also casts this child to LinearLayout.
      OfferBannerBinding llBannerBinding = OfferBannerBinding.bind(llBanner);

      id = R.id.llBuyTogether;
      LinearLayout llBuyTogether = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llBuyTogether == null) {
        break missingId;
      }

      id = R.id.llPackages;
      LinearLayout llPackages = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.llTopCourses;
      LinearLayout llTopCourses = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTopCourses == null) {
        break missingId;
      }

      id = R.id.llTopEducators;
      LinearLayout llTopEducators = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTopEducators == null) {
        break missingId;
      }

      id = R.id.lrShimmer;
      LinearLayout lrShimmer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrShimmer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = androidx.browser.trusted.g.t(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      // As with the banner, PlaceholderRetryBinding.bind runs at this point in the sequence, so
      // any exception it throws comes before the RecyclerView checks below.
      PlaceholderRetryBinding placeholderBinding = PlaceholderRetryBinding.bind(placeholder);

      id = R.id.rvBuyTogether;
      RecyclerView rvBuyTogether = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvBuyTogether == null) {
        break missingId;
      }

      id = R.id.rvStudyPackages;
      RecyclerView rvStudyPackages = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvStudyPackages == null) {
        break missingId;
      }

      id = R.id.rvTopCourses;
      RecyclerView rvTopCourses = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvTopCourses == null) {
        break missingId;
      }

      id = R.id.rvTopEducators;
      RecyclerView rvTopEducators = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvTopEducators == null) {
        break missingId;
      }

      id = R.id.tvTopCoursesLabel;
      TextView tvTopCoursesLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTopCoursesLabel == null) {
        break missingId;
      }

      id = R.id.tvViewAll4;
      TextView tvViewAll4 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewAll4 == null) {
        break missingId;
      }

      id = R.id.tvViewMore1;
      TextView tvViewMore1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = R.id.tvViewallBuyTogether;
      TextView tvViewallBuyTogether = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewallBuyTogether == null) {
        break missingId;
      }

      id = R.id.vTopCourse;
      View vTopCourse = androidx.browser.trusted.g.t(id, rootView);
      if (vTopCourse == null) {
        break missingId;
      }

      id = R.id.vTopCourse1;
      View vTopCourse1 = androidx.browser.trusted.g.t(id, rootView);
      if (vTopCourse1 == null) {
        break missingId;
      }

      id = R.id.watermark;
      View watermark = androidx.browser.trusted.g.t(id, rootView);
      if (watermark == null) {
        break missingId;
      }
      // The last check and nested bind; only after WatermarkBinding.bind returns is the binding
      // constructed.
      WatermarkBinding watermarkBinding = WatermarkBinding.bind(watermark);

      // rootView is cast to NestedScrollView twice, for the root and for nestedScrollView. A root
      // of another class throws ClassCastException here, after all child checks have passed.
      return new PartnerFragmentBinding((NestedScrollView) rootView, cvViewMore1, ivIconImage,
          layoutOfferBanner, llBannerBinding, llBuyTogether, llPackages, llTopCourses,
          llTopEducators, lrShimmer, (NestedScrollView) rootView, placeholderBinding,
          rvBuyTogether, rvStudyPackages, rvTopCourses, rvTopEducators, tvTopCoursesLabel,
          tvViewAll4, tvViewMore1, tvViewallBuyTogether, vTopCourse, vTopCourse1,
          watermarkBinding);
    }
    // Example: a layout with every view except tvViewMore1 arrives here with id equal to
    // R.id.tvViewMore1, since the sixteen earlier checks and the two nested binds before it passed
    // and the break came from the seventeenth check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
