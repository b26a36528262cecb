/*
 * Binds the footer layout, a ConstraintLayout root with ivTarget and tvAttempt, to final fields.
 * inflate inflates it, optionally adds it to a parent and passes the root to bind. bind checks
 * both children in that order and throws a NullPointerException naming the first one missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final TextView tvAttempt;

  /**
   * bind always passes 0 here, so another value can come only from a direct call to the public
   * constructor.
   */
  public final int variant;

  public FooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTarget,
      @NonNull TextView tvAttempt, int variant) {
    this.rootView = rootView;
    this.ivTarget = ivTarget;
    this.tvAttempt = tvAttempt;
    this.variant = variant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned and then added by hand. parent
    // must not be null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(LayoutIds.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTarget;
      ImageView ivTarget = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.tvAttempt;
      TextView tvAttempt = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAttempt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new FooterBinding((ConstraintLayout) rootView, ivTarget, tvAttempt, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
