/*
 * Holds references into an existing hierarchy: a LinearLayout root with a required
 * ShimmerFrameLayout and a TextView. There is no inflate here, so callers inflate the layout and
 * hand its root to bind, which checks both ids in order and throws on the first null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/** A loading shimmer with its text (shimmer_loading). */
public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvShimmerText;

  public ShimmerLoadingBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView tvShimmerText) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvShimmerText = tvShimmerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id under check, so a break leaves it at shimmerFrameLayout or tvShimmerText,
    // whichever failed first.
    missingId: {
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.browser.trusted.g.t(id, rootView);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvShimmerText;
      TextView tvShimmerText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvShimmerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ShimmerLoadingBinding((LinearLayout) rootView, shimmerFrameLayout, tvShimmerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
