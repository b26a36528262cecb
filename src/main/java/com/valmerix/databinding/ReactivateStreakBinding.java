/*
 * Holds either of two view sets behind one class. One constructor takes a CardView root with a
 * ConstraintLayout and a TextView; the other takes a RelativeLayout root with a RecyclerView and a
 * TextView. bind checks both children of the CardView form and always passes variant 0. The
 * RelativeLayout form is built only by calling its constructor directly.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

/**
 * Shared by layouts reactivate_streak and fragment_class_inner_leaderboard.
 * Each constructor fills the fields of its own layout and leaves the others null. inflate and
 * bind use reactivate_streak.
 */
public final class ReactivateStreakBinding implements ViewBinding {
  /**
   * Declared as View so that either root type fits; root holds the same object.
   */
  @NonNull
  public final View rootView;

  public final ConstraintLayout clReactiveBG;

  public final TextView cvStartLarning;

  /**
   * bind always supplies 0; the RelativeLayout constructor takes its value from the caller.
   */
  public final int variant;

  @NonNull
  public final View root;

  public final RecyclerView rvLeaderBoard;

  public final TextView tvResultType;

  public ReactivateStreakBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clReactiveBG, @NonNull TextView cvStartLarning, int variant) {
    this.rootView = rootView;
    this.clReactiveBG = clReactiveBG;
    this.cvStartLarning = cvStartLarning;
    this.variant = variant;
    this.root = rootView;
    // The other view set's fields are set to null explicitly, because final fields must be
    // assigned in every constructor. Callers must check which set is filled, for example by
    // testing whether rvLeaderBoard is null.
    this.rvLeaderBoard = null;
    this.tvResultType = null;
  }

  public ReactivateStreakBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLeaderBoard, @NonNull TextView tvResultType, int variant) {
    this.rootView = rootView;
    this.rvLeaderBoard = rvLeaderBoard;
    this.tvResultType = tvResultType;
    this.variant = variant;
    this.root = rootView;
    this.clReactiveBG = null;
    this.cvStartLarning = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactivateStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactivateStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.reactivate_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactivateStreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clReactiveBG;
      ConstraintLayout clReactiveBG = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (clReactiveBG == null) {
        break missingId;
      }

      id = R.id.cvStartLarning;
      TextView cvStartLarning = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (cvStartLarning == null) {
        break missingId;
      }

      // The root cast to CardView means bind accepts only the CardView form. Given a
      // RelativeLayout root, it fails with ClassCastException once both checks pass, or with the
      // missing-view error if either value is null.
      return new ReactivateStreakBinding((CardView) rootView, clReactiveBG, cvStartLarning, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
