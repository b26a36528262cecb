/*
 * Binds the how_this_works layout, keeping its LinearLayout root, a ConstraintLayout top bar and
 * two TextViews. bind looks up clTopbar, tvFreeTests and tvOk in that order and throws a
 * NullPointerException naming the first one absent. It does no lookup for llRoot, which is set to
 * the root itself.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class HowThisWorksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopbar;

  /**
   * llRoot and rootView refer to the same LinearLayout in any binding made by bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFreeTests;

  @NonNull
  public final TextView tvOk;

  public HowThisWorksBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTopbar,
      @NonNull LinearLayout llRoot, @NonNull TextView tvFreeTests, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clTopbar = clTopbar;
    this.llRoot = llRoot;
    this.tvFreeTests = tvFreeTests;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowThisWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowThisWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.how_this_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowThisWorksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If clTopbar is missing, id still holds R.id.clTopbar at the throw and neither text view is
      // looked up.
      id = R.id.clTopbar;
      ConstraintLayout clTopbar = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.tvFreeTests;
      TextView tvFreeTests = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFreeTests == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRoot; a root of another class
      // throws ClassCastException on the first cast.
      return new HowThisWorksBinding((LinearLayout) rootView, clTopbar, (LinearLayout) rootView,
          tvFreeTests, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
