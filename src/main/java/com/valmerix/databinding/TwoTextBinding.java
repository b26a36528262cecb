/*
 * Binds a two-TextView layout rooted at a ConstraintLayout, requiring both tv1 and tv2 and keeping
 * tv2 as secondTextView with variant 0. Other variants make getRoot cast the root to LinearLayout
 * instead.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class TwoTextBinding implements ViewBinding {
  // Selects which layout type the root view is returned as.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView secondTextView;

  public TwoTextBinding(@NonNull ViewGroup rootView, @NonNull TextView secondTextView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Only 0 maps to ConstraintLayout; every other value is treated as a LinearLayout root, so a
    // ConstraintLayout passed with a nonzero variant throws ClassCastException here.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tv1;
      TextView tv1 = (TextView) g.t(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tv2;
      TextView secondTextView = (TextView) g.t(id, rootView);
      if (secondTextView == null) {
        break missingId;
      }

      return new TwoTextBinding((ConstraintLayout) rootView, secondTextView, 0);
    }
    // A missing tv1 leaves id at ViewIds.tv1, so the message names tv1 and the tv2 lookup is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
