/*
 * Binds the fragment_select_plan layout, a LinearLayout root with two required TextViews,
 * tvCouponTitle and viewMoreButton. inflate builds the layout and passes its root to bind. bind
 * checks both ids in turn through g.t and names the first one that gives null in a
 * NullPointerException.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FragmentSelectPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView viewMoreButton;

  public FragmentSelectPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCouponTitle, @NonNull TextView viewMoreButton) {
    this.rootView = rootView;
    this.tvCouponTitle = tvCouponTitle;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_select_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each check, so after a break it names the missing view; if tvCouponTitle
    // gives null, viewMoreButton is never tried.
    missingId: {
      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.viewMoreButton;
      TextView viewMoreButton = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (viewMoreButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a root of another type throws
      // ClassCastException even when both children exist.
      return new FragmentSelectPlanBinding((LinearLayout) rootView, tvCouponTitle, viewMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
