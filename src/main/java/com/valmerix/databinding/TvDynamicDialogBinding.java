/*
 * Binds a small layout holding one TextView, tvEasy, inside a LinearLayout, plus an int field
 * named variant. Inflating goes through LayoutIds.tv_dynamic_dialog and then bind, which throws a
 * NullPointerException naming tvEasy if its result is null.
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

public final class TvDynamicDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEasy;

  /**
   * Set only through the constructor. bind always passes 0, so any other value needs a direct
   * constructor call; for example, reading variant after inflate gives 0.
   */
  public final int variant;

  public TvDynamicDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEasy,
      int variant) {
    this.rootView = rootView;
    this.tvEasy = tvEasy;
    this.variant = variant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvDynamicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvDynamicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; the addView below does any attaching, so
    // the returned root is this layout.
    View root = inflater.inflate(LayoutIds.tv_dynamic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvDynamicDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvEasy;
      TextView tvEasy = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvEasy == null) {
        break missingId;
      }

      return new TvDynamicDialogBinding((LinearLayout) rootView, tvEasy, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
