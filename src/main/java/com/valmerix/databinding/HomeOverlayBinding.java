/*
 * Binds the home_overlay layout, keeping its LinearLayout root and one child view, overlayRoot.
 * bind throws a NullPointerException naming overlayRoot when that child is absent and otherwise
 * returns a binding whose two fields are both non-null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class HomeOverlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View overlayRoot;

  public HomeOverlayBinding(@NonNull LinearLayout rootView, @NonNull View overlayRoot) {
    this.rootView = rootView;
    this.overlayRoot = overlayRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.home_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlayRoot;
      // Kept as plain View with no cast, so only a null result counts as missing.
      View overlayRoot = androidx.browser.trusted.g.t(id, rootView);
      if (overlayRoot == null) {
        break missingId;
      }

      // overlayRoot is a separate child of rootView, looked up by id, not the root itself.
      return new HomeOverlayBinding((LinearLayout) rootView, overlayRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
