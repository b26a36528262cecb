/*
 * Wraps one inflated item_view_result_section hierarchy in an object whose final fields point at
 * its LinearLayout root and 23 required child views. Both inflate forms build the views from the
 * layout, add the root to a parent only when asked, and hand the root to bind. bind can also be
 * used alone on a hierarchy that already exists. It checks the child ids one at a time in a fixed
 * order and throws on the first one whose result is null, so a binding returned by bind never has
 * a null field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ResultSectionBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; getRoot returns this reference unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivAccuracy;

  @NonNull
  public final ImageView ivCorrTym;

  @NonNull
  public final ImageView ivIncorrTime;

  @NonNull
  public final ImageView ivPercentage;

  @NonNull
  public final ImageView ivTimeTaken;

  @NonNull
  public final TextView marks;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView strongestTag;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvCorrectPercentage;

  @NonNull
  public final TextView tvCorrectTime;

  @NonNull
  public final TextView tvIncorrTime;

  @NonNull
  public final TextView tvIncorrect;

  @NonNull
  public final TextView tvIncorrectPercentage;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSectionScore;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvUnattempt;

  @NonNull
  public final TextView tvUnattemptedPercentage;

  /**
   * Stores each reference as given, with no null or type check; only bind enforces non-null, so
   * direct callers must supply real views themselves.
   */
  public ResultSectionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTopBar,
      @NonNull ImageView ivAccuracy, @NonNull ImageView ivCorrTym, @NonNull ImageView ivIncorrTime,
      @NonNull ImageView ivPercentage, @NonNull ImageView ivTimeTaken, @NonNull TextView marks,
      @NonNull ProgressBar progressBar, @NonNull View separator, @NonNull TextView strongestTag,
      @NonNull TextView testName, @NonNull TextView tvAccuracy, @NonNull TextView tvCorrect,
      @NonNull TextView tvCorrectPercentage, @NonNull TextView tvCorrectTime,
      @NonNull TextView tvIncorrTime, @NonNull TextView tvIncorrect,
      @NonNull TextView tvIncorrectPercentage, @NonNull TextView tvPercentage,
      @NonNull TextView tvSectionScore, @NonNull TextView tvTimeTaken,
      @NonNull TextView tvUnattempt, @NonNull TextView tvUnattemptedPercentage) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.ivAccuracy = ivAccuracy;
    this.ivCorrTym = ivCorrTym;
    this.ivIncorrTime = ivIncorrTime;
    this.ivPercentage = ivPercentage;
    this.ivTimeTaken = ivTimeTaken;
    this.marks = marks;
    this.progressBar = progressBar;
    this.separator = separator;
    this.strongestTag = strongestTag;
    this.testName = testName;
    this.tvAccuracy = tvAccuracy;
    this.tvCorrect = tvCorrect;
    this.tvCorrectPercentage = tvCorrectPercentage;
    this.tvCorrectTime = tvCorrectTime;
    this.tvIncorrTime = tvIncorrTime;
    this.tvIncorrect = tvIncorrect;
    this.tvIncorrectPercentage = tvIncorrectPercentage;
    this.tvPercentage = tvPercentage;
    this.tvSectionScore = tvSectionScore;
    this.tvTimeTaken = tvTimeTaken;
    this.tvUnattempt = tvUnattempt;
    this.tvUnattemptedPercentage = tvUnattemptedPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attach is always false here: the inflater can still use parent to build
    // matching layout params for the root, while the attaching itself is left to the addView
    // below.
    View root = inflater.inflate(LayoutIds.item_view_result_section, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same child checks run whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ResultSectionBinding bind(@NonNull View rootView) {
    // Holds the id of the view being checked, so after a break it names the one that failed.
    int id;
    // Each break jumps past the return at the end of the block to the throw below; reaching the
    // return means every id produced a view.
    missingId: {
      id = R.id.clTopBar;
      // The result of g.t is cast before the null check, so a view of another type under this id
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clTopBar = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivAccuracy;
      ImageView ivAccuracy = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivAccuracy == null) {
        break missingId;
      }

      id = R.id.ivCorrTym;
      ImageView ivCorrTym = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivCorrTym == null) {
        break missingId;
      }

      id = R.id.ivIncorrTime;
      ImageView ivIncorrTime = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivIncorrTime == null) {
        break missingId;
      }

      id = R.id.ivPercentage;
      ImageView ivPercentage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivPercentage == null) {
        break missingId;
      }

      id = R.id.ivTimeTaken;
      ImageView ivTimeTaken = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivTimeTaken == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (marks == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View, so no cast is applied and any view type is accepted for
      // this id.
      View separator = androidx.browser.trusted.g.t(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = R.id.strongestTag;
      TextView strongestTag = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (strongestTag == null) {
        break missingId;
      }

      id = R.id.testName;
      TextView testName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (testName == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvCorrectPercentage;
      TextView tvCorrectPercentage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCorrectPercentage == null) {
        break missingId;
      }

      id = R.id.tvCorrectTime;
      TextView tvCorrectTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCorrectTime == null) {
        break missingId;
      }

      id = R.id.tvIncorrTime;
      TextView tvIncorrTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvIncorrTime == null) {
        break missingId;
      }

      id = R.id.tvIncorrect;
      TextView tvIncorrect = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tvIncorrectPercentage;
      TextView tvIncorrectPercentage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvIncorrectPercentage == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSectionScore;
      TextView tvSectionScore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSectionScore == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      TextView tvTimeTaken = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.tvUnattempt;
      TextView tvUnattempt = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnattempt == null) {
        break missingId;
      }

      id = R.id.tvUnattemptedPercentage;
      TextView tvUnattemptedPercentage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnattemptedPercentage == null) {
        break missingId;
      }

      // The root itself is not checked by id; it only has to be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ResultSectionBinding((LinearLayout) rootView, clTopBar, ivAccuracy, ivCorrTym,
          ivIncorrTime, ivPercentage, ivTimeTaken, marks, progressBar, separator, strongestTag,
          testName, tvAccuracy, tvCorrect, tvCorrectPercentage, tvCorrectTime, tvIncorrTime,
          tvIncorrect, tvIncorrectPercentage, tvPercentage, tvSectionScore, tvTimeTaken,
          tvUnattempt, tvUnattemptedPercentage);
    }
    // Example: if clTopBar and ivAccuracy are present but ivCorrTym gives null, id still holds
    // R.id.ivCorrTym, the later ids are never checked, and the message carries that id's resource
    // name from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
