/*
 * Binds one layout to typed fields. inflate builds the view tree from LayoutIds.applause, adds it
 * to a parent only when asked, and passes it to bind. bind hands the single required id with the
 * root to g.t, and either returns a binding or throws naming that id.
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

public final class ApplauseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the constructor sets this, and bind always passes 0, so any other value comes from a
   * direct constructor call.
   */
  public final int variant;

  @NonNull
  public final ImageView ivapllause;

  @NonNull
  public final ConstraintLayout root;

  public ApplauseBinding(int variant, @NonNull ImageView ivapllause,
      @NonNull ConstraintLayout rootView) {
    this.variant = variant;
    this.ivapllause = ivapllause;
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.applause, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplauseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivapllause;
      ImageView ivapllause = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivapllause == null) {
        break missingId;
      }

      return new ApplauseBinding(0, ivapllause, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
