/*
 * Binds a layout with a LinearLayout root to twelve required children: three ConstraintLayouts,
 * three LinearProgressIndicators and six TextViews. inflate builds the root unattached, optionally
 * adds it to parent, and passes it to bind. bind resolves the twelve ids in a fixed order and
 * either returns a fully populated binding or throws for the first id it could not resolve. All
 * fields are final and set once, so one binding always refers to the views of a single inflated
 * tree.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class EasyMediumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEasy;

  @NonNull
  public final ConstraintLayout clHard;

  @NonNull
  public final ConstraintLayout clMedium;

  /**
   * The three indicator fields keep the resource id names exactly, including the shared Easy
   * prefix on lpiEasyHard and lpiEasyMedium.
   */
  @NonNull
  public final LinearProgressIndicator lpiEasyHard;

  @NonNull
  public final LinearProgressIndicator lpiEasyMedium;

  @NonNull
  public final LinearProgressIndicator lpiEasyProgress;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvMarksEasy;

  @NonNull
  public final TextView tvMarksHard;

  @NonNull
  public final TextView tvMarksMedium;

  @NonNull
  public final TextView tvMedium;

  /**
   * bind calls this only after all twelve lookups returned non-null views. A direct caller must
   * pass children taken from the same tree as rootView to keep the binding consistent.
   */
  public EasyMediumBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clEasy,
      @NonNull ConstraintLayout clHard, @NonNull ConstraintLayout clMedium,
      @NonNull LinearProgressIndicator lpiEasyHard, @NonNull LinearProgressIndicator lpiEasyMedium,
      @NonNull LinearProgressIndicator lpiEasyProgress, @NonNull TextView tvEasy,
      @NonNull TextView tvHard, @NonNull TextView tvMarksEasy, @NonNull TextView tvMarksHard,
      @NonNull TextView tvMarksMedium, @NonNull TextView tvMedium) {
    this.rootView = rootView;
    this.clEasy = clEasy;
    this.clHard = clHard;
    this.clMedium = clMedium;
    this.lpiEasyHard = lpiEasyHard;
    this.lpiEasyMedium = lpiEasyMedium;
    this.lpiEasyProgress = lpiEasyProgress;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvMarksEasy = tvMarksEasy;
    this.tvMarksHard = tvMarksHard;
    this.tvMarksMedium = tvMarksMedium;
    this.tvMedium = tvMedium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters. A true attachToParent
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(LayoutIds.easy_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyMediumBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the failing id. For
    // example, if clEasy and clHard resolve but clMedium does not, the exception names clMedium
    // and no later id is checked.
    missingId: {
      id = R.id.clEasy;
      // The cast happens before the null check. A non-null view of another type under this id
      // throws ClassCastException instead of reaching the missing-view message.
      ConstraintLayout clEasy = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (clEasy == null) {
        break missingId;
      }

      id = R.id.clHard;
      ConstraintLayout clHard = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (clHard == null) {
        break missingId;
      }

      id = R.id.clMedium;
      ConstraintLayout clMedium = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (clMedium == null) {
        break missingId;
      }

      id = R.id.lpiEasyHard;
      LinearProgressIndicator lpiEasyHard = (LinearProgressIndicator) androidx.browser.trusted.g.t(id,
          rootView);
      if (lpiEasyHard == null) {
        break missingId;
      }

      id = R.id.lpiEasyMedium;
      LinearProgressIndicator lpiEasyMedium = (LinearProgressIndicator) androidx.browser.trusted.g.t(id,
          rootView);
      if (lpiEasyMedium == null) {
        break missingId;
      }

      id = R.id.lpiEasyProgress;
      LinearProgressIndicator lpiEasyProgress = (LinearProgressIndicator) androidx.browser.trusted.g.t(id,
          rootView);
      if (lpiEasyProgress == null) {
        break missingId;
      }

      id = R.id.tvEasy;
      TextView tvEasy = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tvHard;
      TextView tvHard = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tvMarksEasy;
      TextView tvMarksEasy = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMarksEasy == null) {
        break missingId;
      }

      id = R.id.tvMarksHard;
      TextView tvMarksHard = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMarksHard == null) {
        break missingId;
      }

      id = R.id.tvMarksMedium;
      TextView tvMarksMedium = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMarksMedium == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextView tvMedium = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMedium == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several neighbours share a type, so swapping
      // two TextViews or two indicators would still compile and bind the wrong view.
      return new EasyMediumBinding((LinearLayout) rootView, clEasy, clHard, clMedium, lpiEasyHard,
          lpiEasyMedium, lpiEasyProgress, tvEasy, tvHard, tvMarksEasy, tvMarksHard, tvMarksMedium,
          tvMedium);
    }
    // getResourceName needs the root's Resources. An id with no resource entry would make it throw
    // its own exception instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
