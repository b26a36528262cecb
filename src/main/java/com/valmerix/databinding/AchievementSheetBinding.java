/*
 * Binds the achievement sheet layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind resolves the five text views in a fixed order and
 * passes them, with the root, to the constructor. An instance exists only when every view was
 * found; the first one that comes back null ends bind with a NullPointerException naming its id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class AchievementSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned the same object as rootView in the constructor, so either field reaches the sheet's
   * root.
   */
  @NonNull
  public final ConstraintLayout root;

  public AchievementSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvLabel, @NonNull TextView tvMessage, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static AchievementSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs, and attaching is then done by hand. So parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.achievement_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementSheetBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the first view that came back null; for
    // example, tvOk when the first three were found.
    int id;
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new AchievementSheetBinding((ConstraintLayout) rootView, tvCount, tvLabel, tvMessage,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
