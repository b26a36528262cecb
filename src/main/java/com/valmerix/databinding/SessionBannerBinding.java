/*
 * Binds the session_banner layout, whose root ConstraintLayout is also exposed as
 * sessionBannerLayout. With no child ids to check, bind only rejects a null root and casts it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;

public final class SessionBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sessionBannerLayout;

  public SessionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sessionBannerLayout) {
    this.rootView = rootView;
    this.sessionBannerLayout = sessionBannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.session_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionBannerBinding bind(@NonNull View rootView) {
    // An explicit check is needed because, unlike the other bind methods, nothing here calls
    // getResources on the root, and the cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields get the same object; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new SessionBannerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
