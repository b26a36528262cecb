/*
 * Wraps an existing hierarchy whose LinearLayout root holds one required ShimmerFrameLayout. Only
 * bind is offered, so callers inflate the layout themselves and pass the root in.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/** The loading shimmer of a list header (shimmer_header). */
public final class ShimmerHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout2;

  public ShimmerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout shimmerFrameLayout2) {
    this.rootView = rootView;
    this.shimmerFrameLayout2 = shimmerFrameLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null result for shimmerFrameLayout2 breaks to the throw; otherwise the root is cast to
    // LinearLayout.
    missingId: {
      id = R.id.shimmerFrameLayout2;
      ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) androidx.browser.trusted.g.t(id, rootView);
      if (shimmerFrameLayout2 == null) {
        break missingId;
      }

      return new ShimmerHeaderBinding((LinearLayout) rootView, shimmerFrameLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the same message text as the other bindings, using concat rather than +.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
