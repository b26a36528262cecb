/*
 * Wraps an overview_card layout whose only bound view is its LinearLayout root; no child ids are
 * checked.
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

public final class OverviewCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public OverviewCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card's root rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.overview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewCardBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null view fails here with the message rootView. A non-null view
    // that is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new OverviewCardBinding((LinearLayout) rootView);
  }
}
