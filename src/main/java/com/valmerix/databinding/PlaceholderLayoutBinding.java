/*
 * Binds the placeholder_layout layout, whose root is a LinearLayout holding one required CardView.
 * inflate hands the root to bind, which checks the value returned for R.id.cvPlaceholderAction
 * before constructing. getRoot returns the LinearLayout that was passed in.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class PlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvPlaceholderAction;

  public PlaceholderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPlaceholderAction) {
    this.rootView = rootView;
    this.cvPlaceholderAction = cvPlaceholderAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflation, through addView. A null parent combined with
    // attachToParent true therefore fails with a NullPointerException before bind runs.
    View root = inflater.inflate(LayoutIds.placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvPlaceholderAction;
      CardView cvPlaceholderAction = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvPlaceholderAction == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's root. Any other root type throws
      // ClassCastException, and that happens only after the child check has passed.
      return new PlaceholderLayoutBinding((LinearLayout) rootView, cvPlaceholderAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
