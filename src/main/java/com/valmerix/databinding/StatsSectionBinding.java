/*
 * Binds the stats_section layout, keeping only its LinearLayout root with no child views. inflate
 * builds the layout and attaches it only on request; bind just checks for null and casts.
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

public final class StatsSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public StatsSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.stats_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsSectionBinding bind(@NonNull View rootView) {
    // Null must be rejected by hand, since the cast below accepts null and nothing else reads from
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new StatsSectionBinding((LinearLayout) rootView);
  }
}
