/*
 * Binds the streak_activation layout: a LinearLayout root and seven required children, namely a
 * CardView, two RelativeLayouts, a ProgressBar and three TextViews. inflate builds the hierarchy,
 * adds it to the parent when asked, and hands it to bind. bind checks ids in a fixed order,
 * casting each result to its field type, and throws a NullPointerException naming the first id
 * whose result is null; it sets no progress, text or visibility.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class StreakActivationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvStreakActivation;

  /**
   * Declared as RelativeLayout and filled from the id ll_streak_progress rather than a camel-case
   * id; renaming either the id or the field must keep this mapping in bind.
   */
  @NonNull
  public final RelativeLayout llStreakProgress;

  @NonNull
  public final ProgressBar pbStreakActivation;

  @NonNull
  public final RelativeLayout rlStreakActivation;

  @NonNull
  public final TextView tvStreakDays;

  @NonNull
  public final TextView tvStreakTitle;

  @NonNull
  public final TextView tvTimeRemaining;

  /**
   * Arguments are matched by position; llStreakProgress and rlStreakActivation are both
   * RelativeLayouts, so swapping them compiles but swaps the fields.
   */
  public StreakActivationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvStreakActivation, @NonNull RelativeLayout llStreakProgress,
      @NonNull ProgressBar pbStreakActivation, @NonNull RelativeLayout rlStreakActivation,
      @NonNull TextView tvStreakDays, @NonNull TextView tvStreakTitle,
      @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.cvStreakActivation = cvStreakActivation;
    this.llStreakProgress = llStreakProgress;
    this.pbStreakActivation = pbStreakActivation;
    this.rlStreakActivation = rlStreakActivation;
    this.tvStreakDays = tvStreakDays;
    this.tvStreakTitle = tvStreakTitle;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attaching happens via addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.streak_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakActivationBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and reaches the throw with id still set to the
    // failing view's id.
    missingId: {
      id = R.id.cvStreakActivation;
      CardView cvStreakActivation = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvStreakActivation == null) {
        break missingId;
      }

      // A missing view here yields a message with the ll_streak_progress resource name, not the
      // field name.
      id = R.id.ll_streak_progress;
      RelativeLayout llStreakProgress = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llStreakProgress == null) {
        break missingId;
      }

      id = R.id.pbStreakActivation;
      ProgressBar pbStreakActivation = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
      if (pbStreakActivation == null) {
        break missingId;
      }

      id = R.id.rlStreakActivation;
      RelativeLayout rlStreakActivation = (RelativeLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (rlStreakActivation == null) {
        break missingId;
      }

      id = R.id.tvStreakDays;
      TextView tvStreakDays = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvStreakDays == null) {
        break missingId;
      }

      id = R.id.tvStreakTitle;
      TextView tvStreakTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvStreakTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // Reached only when all seven views were non-null; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new StreakActivationBinding((LinearLayout) rootView, cvStreakActivation,
          llStreakProgress, pbStreakActivation, rlStreakActivation, tvStreakDays, tvStreakTitle,
          tvTimeRemaining);
    }
    // Example: if pbStreakActivation is absent, cvStreakActivation and ll_streak_progress pass, id
    // stops at R.id.pbStreakActivation, and the remaining four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
