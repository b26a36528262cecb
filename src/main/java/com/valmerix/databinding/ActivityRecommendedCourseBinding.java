/*
 * Wraps the activity_recommended_course layout in typed, final view fields. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves every required view in a
 * fixed order and then either builds the binding or throws, naming the first id it could not
 * resolve. The included placeholder is wrapped in its own PlaceholderBinding, and the tab strip is
 * exposed under two field names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityRecommendedCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDocVideoViewed;

  @NonNull
  public final LinearLayout llLearningTime;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final PlaceholderBinding llPlaceHolder;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final LinearLayout llTestAttempted;

  @NonNull
  public final View tabSeparator2;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDocVideoViewed;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvTestAttempted;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityRecommendedCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDocVideoViewed, @NonNull LinearLayout llLearningTime,
      @NonNull LinearLayout llOptions, @NonNull PlaceholderBinding llPlaceHolder,
      @NonNull LinearLayout llShimmer, @NonNull LinearLayout llTestAttempted,
      @NonNull View tabSeparator2, @NonNull TabLayout tabs, @NonNull TextView tvDocVideoViewed,
      @NonNull TextView tvLearningTime, @NonNull TextView tvTestAttempted,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llDocVideoViewed = llDocVideoViewed;
    this.llLearningTime = llLearningTime;
    this.llOptions = llOptions;
    this.llPlaceHolder = llPlaceHolder;
    this.llShimmer = llShimmer;
    this.llTestAttempted = llTestAttempted;
    this.tabSeparator2 = tabSeparator2;
    this.tabs = tabs;
    this.tvDocVideoViewed = tvDocVideoViewed;
    this.tvLearningTime = tvLearningTime;
    this.tvTestAttempted = tvTestAttempted;
    this.viewPager = viewPager;
    // Aliases tabs, so tabLayout and tabs always refer to one TabLayout instance.
    this.tabLayout = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create the root's layout params
    // from parent, while the view stays detached until the check below.
    View root = inflater.inflate(LayoutIds.activity_recommended_course, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a check breaks out of the labeled block it
    // still names the view that was missing.
    int id;
    // Every null result leaves this block through break, skips the constructor call and falls
    // through to the exception below; only a full set of views reaches the return.
    missingId: {
      // Views are checked in this order, and the first missing one stops the scan: if
      // llDocVideoViewed is present but llLearningTime is not, id is R.id.llLearningTime at the
      // break and later ids are never looked up.
      id = R.id.llDocVideoViewed;
      LinearLayout llDocVideoViewed = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llDocVideoViewed == null) {
        break missingId;
      }

      id = R.id.llLearningTime;
      LinearLayout llLearningTime = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llLearningTime == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder;
      View llPlaceHolder = androidx.browser.trusted.g.t(id, rootView);
      if (llPlaceHolder == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding right after its null check, and anything
      // PlaceholderBinding.bind throws is not caught here.
      PlaceholderBinding llPlaceHolderBinding = PlaceholderBinding.bind(llPlaceHolder);

      id = R.id.llShimmer;
      LinearLayout llShimmer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.llTestAttempted;
      LinearLayout llTestAttempted = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTestAttempted == null) {
        break missingId;
      }

      id = R.id.tabSeparator2;
      View tabSeparator2 = androidx.browser.trusted.g.t(id, rootView);
      if (tabSeparator2 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) androidx.browser.trusted.g.t(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvDocVideoViewed;
      TextView tvDocVideoViewed = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDocVideoViewed == null) {
        break missingId;
      }

      id = R.id.tvLearningTime;
      TextView tvLearningTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLearningTime == null) {
        break missingId;
      }

      id = R.id.tvTestAttempted;
      TextView tvTestAttempted = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTestAttempted == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) androidx.browser.trusted.g.t(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityRecommendedCourseBinding((RelativeLayout) rootView, llDocVideoViewed,
          llLearningTime, llOptions, llPlaceHolderBinding, llShimmer, llTestAttempted,
          tabSeparator2, tabs, tvDocVideoViewed, tvLearningTime, tvTestAttempted, viewPager);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
