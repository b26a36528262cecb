/*
 * Binds the scholarship layout: a ConstraintLayout root, one required ImageView ivScolar, and an
 * int variant. bind checks the single child id and throws, naming it, if its result is null;
 * otherwise it builds the binding with variant 0.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ScholarshipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not taken from the layout; bind always passes 0, and it is the first constructor argument,
   * ahead of the root.
   */
  public final int variant;

  @NonNull
  public final ImageView ivScolar;

  public ScholarshipBinding(int variant, @NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScolar) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivScolar = ivScolar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivScolar;
      ImageView ivScolar = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivScolar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScholarshipBinding(0, (ConstraintLayout) rootView, ivScolar);
    }
    // With only one check, a failure always names R.id.ivScolar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
