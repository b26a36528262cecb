/*
 * Wraps an inflated nav_header layout in typed references to its LinearLayout root and the two
 * children with ids emoneyText and referralView. You can inflate through a LayoutInflater, which
 * hands the new root to bind, or call bind directly on a view inflated elsewhere. Either way, bind
 * checks both ids in turn and throws before any binding is built if one is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emoneyText;

  /**
   * Held as a plain View, so bind casts nothing here and accepts any view class under this id.
   */
  @NonNull
  public final View referralView;

  public NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView emoneyText,
      @NonNull View referralView) {
    this.rootView = rootView;
    this.emoneyText = emoneyText;
    this.referralView = referralView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the header's own root, which bind needs, while
    // the parent still supplies layout params. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // id is set before each check, so when a result comes back null the exception names that id.
    // If several are absent, the first in check order is reported.
    int id;
    missingId: {
      id = R.id.emoneyText;
      TextView emoneyText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (emoneyText == null) {
        break missingId;
      }

      id = R.id.referralView;
      View referralView = androidx.browser.trusted.g.t(id, rootView);
      if (referralView == null) {
        break missingId;
      }

      // The root is cast, not checked by id, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NavHeaderBinding((LinearLayout) rootView, emoneyText, referralView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
