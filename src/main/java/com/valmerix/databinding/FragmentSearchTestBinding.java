/*
 * Collects the child views of the fragment_search_test layout, whose root must be a
 * NestedScrollView, into one object of final fields. Both inflate overloads build the layout and
 * pass its root to bind. bind hands each required id, in a fixed order, to g.t together with the
 * root, and wraps the placeholder child in a LoadingErrorBinding. The first id that gives null
 * ends the chain and is reported in a NullPointerException that carries its resource name;
 * otherwise the constructor stores every reference once.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FragmentSearchTestBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView gvList;

  @NonNull
  public final LinearLayout llEnrolledCourses;

  /**
   * This is not a raw view: bind wraps the placeholder child in its own LoadingErrorBinding, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final LoadingErrorBinding placeholder;

  @NonNull
  public final RecyclerView rvEnrolledCourses;

  @NonNull
  public final RelativeLayout rvSort;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvCategoryFilter;

  @NonNull
  public final TextView tvSort;

  public FragmentSearchTestBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView gvList, @NonNull LinearLayout llEnrolledCourses,
      @NonNull LoadingErrorBinding placeholder, @NonNull RecyclerView rvEnrolledCourses,
      @NonNull RelativeLayout rvSort, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull TextView tvCategoryFilter, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.gvList = gvList;
    this.llEnrolledCourses = llEnrolledCourses;
    this.placeholder = placeholder;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvSort = rvSort;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached; the caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it while
    // the next line decides attachment; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_search_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTestBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before it checks the result, so a break leaves id naming the first
    // missing view. For example, if gvList and llEnrolledCourses are found but placeholder gives
    // null, id holds R.id.placeholder and no later id is tried.
    missingId: {
      id = R.id.gvList;
      RecyclerView gvList = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.llEnrolledCourses;
      LinearLayout llEnrolledCourses = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = androidx.browser.trusted.g.t(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining ids are
      // checked.
      LoadingErrorBinding placeholderBinding = LoadingErrorBinding.bind(placeholder);

      id = R.id.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.rvSort;
      RelativeLayout rvSort = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvCategoryFilter;
      TextView tvCategoryFilter = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCategoryFilter == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSort == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a NestedScrollView throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentSearchTestBinding((NestedScrollView) rootView, gvList, llEnrolledCourses,
          placeholderBinding, rvEnrolledCourses, rvSort, shimmerFrameLayout, tvCategoryFilter,
          tvSort);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
