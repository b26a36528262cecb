/*
 * Gives typed access to the views of the activity_course layout. Both inflate overloads inflate
 * the layout and hand its root to bind, which checks seven child ids in a fixed order and wraps
 * the view under noInternet in a PlaceholderRetryBinding. The first id with no view aborts with a
 * NullPointerException naming it; otherwise the constructor stores all eight final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final PlaceholderRetryBinding noInternet;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTypeTag2;

  @NonNull
  public final View viewBlured;

  /**
   * Stores the views as given, with no checks of its own; bind verifies every view before calling
   * it.
   */
  public ActivityCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCourseImage,
      @NonNull LinearLayout llBuyNow, @NonNull NestedScrollView mScroll,
      @NonNull PlaceholderRetryBinding noInternet, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCourseTypeTag2, @NonNull View viewBlured) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.llBuyNow = llBuyNow;
    this.mScroll = mScroll;
    this.noInternet = noInternet;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTypeTag2 = tvCourseTypeTag2;
    this.viewBlured = viewBlured;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed and attaching is done by hand below, but a non-null parent still
    // supplies the root's layout params. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that failed. Every break
    // follows an assignment, which is why Java accepts this declaration without an initializer.
    int id;
    missingId: {
      id = R.id.ivCourseImage;
      ImageView ivCourseImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.llBuyNow;
      LinearLayout llBuyNow = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llBuyNow == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = (NestedScrollView) androidx.browser.trusted.g.t(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = androidx.browser.trusted.g.t(id, rootView);
      if (noInternet == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so PlaceholderRetryBinding.bind never receives
      // null here.
      PlaceholderRetryBinding noInternetBinding = PlaceholderRetryBinding.bind(noInternet);

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseTypeTag2;
      TextView tvCourseTypeTag2 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCourseTypeTag2 == null) {
        break missingId;
      }

      id = R.id.viewBlured;
      View viewBlured = androidx.browser.trusted.g.t(id, rootView);
      if (viewBlured == null) {
        break missingId;
      }

      // Only the path where every view is present returns; the root must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ActivityCourseBinding((RelativeLayout) rootView, ivCourseImage, llBuyNow, mScroll,
          noInternetBinding, tvCourseTitle, tvCourseTypeTag2, viewBlured);
    }
    // Reached only through a break. Example: if the tvCourseTitle check fails, id equals
    // R.id.tvCourseTitle and the message ends with its name in the form package:id/tvCourseTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
