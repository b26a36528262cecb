/*
 * Wraps a layout whose root is a RelativeLayout or ConstraintLayout and keeps one subtitle view
 * plus the root. bind requires tvSubtitle1, tvSubtitle2, tvSubtitle3 and tvTitle, throwing
 * NullPointerException with the resource name of the first one that comes back null. It then keeps
 * tvSubtitle3 with variant 1. getRoot casts by variant, so the variant must match the root's
 * class.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SubtitleTitleBinding implements androidx.viewbinding.ViewBinding {
  // One binding class serves several layouts; the variant picks the root view type.
  public final int variant;
  public final ViewGroup rootView;

  public final View subtitleView;

  /**
   * No checks are made. A variant of 1 or 2 needs a ConstraintLayout root and any other value
   * needs a RelativeLayout, or getRoot throws ClassCastException.
   */
  public SubtitleTitleBinding(int variant, View subtitleView, ViewGroup rootView) {
    this.variant = variant;
    this.rootView = rootView;
    this.subtitleView = subtitleView;
  }

  /**
   * Fixes variant 0 for a RelativeLayout root; subtitle2View and titleView are accepted but not
   * stored.
   */
  public SubtitleTitleBinding(EditText subtitleView, RelativeLayout rootView,
                               TextView subtitle2View, TextView titleView) {
    this.variant = 0;
    this.rootView = rootView;
    this.subtitleView = subtitleView;
  }

  public static SubtitleTitleBinding bind(View rootView) {
    TextView subtitle1View = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvSubtitle1, rootView);
    if (subtitle1View == null) {
      int missingId = com.valmerix.ViewIds.tvSubtitle1;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView subtitle2View = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvSubtitle2, rootView);
    if (subtitle2View == null) {
      int missingId = com.valmerix.ViewIds.tvSubtitle2;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView subtitle3View = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvSubtitle3, rootView);
    if (subtitle3View == null) {
      int missingId = com.valmerix.ViewIds.tvSubtitle3;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView titleView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvTitle, rootView);
    if (titleView == null) {
      int missingId = com.valmerix.ViewIds.tvTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // Only tvSubtitle3 is kept, and the other three views just have to exist. The ConstraintLayout
    // cast agrees with variant 1 in getRoot.
    return new SubtitleTitleBinding(1, subtitle3View, (ConstraintLayout) rootView);
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

}
