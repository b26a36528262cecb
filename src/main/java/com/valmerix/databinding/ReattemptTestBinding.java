/*
 * Binds the reattempt_test layout, a LinearLayout root holding a ConstraintLayout and a TextView,
 * both required. inflate produces the tree and defers to bind for the checks and construction.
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

public final class ReattemptTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUpgradePrompt;

  @NonNull
  public final TextView tvUpgrade;

  public ReattemptTestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUpgradePrompt, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.clUpgradePrompt = clUpgradePrompt;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReattemptTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReattemptTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only informs the layout params.
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.reattempt_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReattemptTestBinding bind(@NonNull View rootView) {
    int id;
    // clUpgradePrompt is checked before tvUpgrade, so when both are null the error names
    // clUpgradePrompt. A non-null value of the wrong class throws ClassCastException at its cast
    // instead.
    missingId: {
      id = R.id.clUpgradePrompt;
      ConstraintLayout clUpgradePrompt = (ConstraintLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (clUpgradePrompt == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only after both checks have passed, so neither child argument is null.
      return new ReattemptTestBinding((LinearLayout) rootView, clUpgradePrompt, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
