/*
 * Wraps the comparison layout. It has a LinearLayout root and eighteen TextViews whose names form
 * six row groups, Accuracy, Correct, Incorrect, Marks, TimePerQ and UnAnswered, each with an Avg,
 * Topper and You variant. inflate builds the view tree and passes it to bind. bind resolves all
 * eighteen views in a fixed order and builds the holder only when every one is present. Otherwise
 * it throws a NullPointerException that names the first ID it could not resolve. The holder only
 * exposes the views; it holds no values of its own.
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

public final class ComparisonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Accuracy row. Like every other field here it is final and non-null once bind returns, so
   * callers can set text on it without null checks.
   */
  @NonNull
  public final TextView tvAccuracyAvg;

  @NonNull
  public final TextView tvAccuracyTopper;

  @NonNull
  public final TextView tvAccuracyYou;

  /**
   * Correct row. The Avg, Topper and You suffix pattern repeats for each of the six groups, giving
   * 6 × 3 = 18 TextViews.
   */
  @NonNull
  public final TextView tvCorrectAvg;

  @NonNull
  public final TextView tvCorrectTopper;

  @NonNull
  public final TextView tvCorrectYou;

  @NonNull
  public final TextView tvIncorrectAvg;

  @NonNull
  public final TextView tvIncorrectTopper;

  @NonNull
  public final TextView tvIncorrectYou;

  /**
   * Marks row. It follows the same three-suffix pattern as the other groups.
   */
  @NonNull
  public final TextView tvMarksAvg;

  @NonNull
  public final TextView tvMarksTopper;

  @NonNull
  public final TextView tvMarksYou;

  /**
   * TimePerQ row. The type is TextView like the rest, so any formatting of a time value is the
   * caller's job.
   */
  @NonNull
  public final TextView tvTimePerQAvg;

  @NonNull
  public final TextView tvTimePerQTopper;

  @NonNull
  public final TextView tvTimePerQYou;

  /**
   * UnAnswered row. These are the last fields, and they match the last three constructor
   * parameters.
   */
  @NonNull
  public final TextView tvUnAnsweredAvg;

  @NonNull
  public final TextView tvUnAnsweredTopper;

  @NonNull
  public final TextView tvUnAnsweredYou;

  /**
   * The parameters are grouped by metric and ordered alphabetically by name within the class.
   * Because they are all TextViews, swapping two arguments still compiles and silently binds the
   * wrong views, so any change here must keep bind's call in the same order.
   */
  public ComparisonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccuracyAvg,
      @NonNull TextView tvAccuracyTopper, @NonNull TextView tvAccuracyYou,
      @NonNull TextView tvCorrectAvg, @NonNull TextView tvCorrectTopper,
      @NonNull TextView tvCorrectYou, @NonNull TextView tvIncorrectAvg,
      @NonNull TextView tvIncorrectTopper, @NonNull TextView tvIncorrectYou,
      @NonNull TextView tvMarksAvg, @NonNull TextView tvMarksTopper, @NonNull TextView tvMarksYou,
      @NonNull TextView tvTimePerQAvg, @NonNull TextView tvTimePerQTopper,
      @NonNull TextView tvTimePerQYou, @NonNull TextView tvUnAnsweredAvg,
      @NonNull TextView tvUnAnsweredTopper, @NonNull TextView tvUnAnsweredYou) {
    this.rootView = rootView;
    this.tvAccuracyAvg = tvAccuracyAvg;
    this.tvAccuracyTopper = tvAccuracyTopper;
    this.tvAccuracyYou = tvAccuracyYou;
    this.tvCorrectAvg = tvCorrectAvg;
    this.tvCorrectTopper = tvCorrectTopper;
    this.tvCorrectYou = tvCorrectYou;
    this.tvIncorrectAvg = tvIncorrectAvg;
    this.tvIncorrectTopper = tvIncorrectTopper;
    this.tvIncorrectYou = tvIncorrectYou;
    this.tvMarksAvg = tvMarksAvg;
    this.tvMarksTopper = tvMarksTopper;
    this.tvMarksYou = tvMarksYou;
    this.tvTimePerQAvg = tvTimePerQAvg;
    this.tvTimePerQTopper = tvTimePerQTopper;
    this.tvTimePerQYou = tvTimePerQYou;
    this.tvUnAnsweredAvg = tvUnAnsweredAvg;
    this.tvUnAnsweredTopper = tvUnAnsweredTopper;
    this.tvUnAnsweredYou = tvUnAnsweredYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attachToRoot is false, so the LinearLayout
    // root itself is returned. When attachToParent is true, addView attaches it and parent must be
    // non-null.
    View root = inflater.inflate(LayoutIds.comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields. id is reassigned before each one, so on
    // failure it names the view that broke out. For example, if tvMarksYou is missing, the eleven
    // views already resolved are discarded, the remaining six are never looked up, and the message
    // names R.id.tvMarksYou.
    missingId: {
      id = R.id.tvAccuracyAvg;
      // Every cast here is to TextView, so any TextView subclass in the layout is accepted under
      // these IDs.
      TextView tvAccuracyAvg = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAccuracyAvg == null) {
        break missingId;
      }

      id = R.id.tvAccuracyTopper;
      TextView tvAccuracyTopper = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAccuracyTopper == null) {
        break missingId;
      }

      id = R.id.tvAccuracyYou;
      TextView tvAccuracyYou = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAccuracyYou == null) {
        break missingId;
      }

      id = R.id.tvCorrectAvg;
      TextView tvCorrectAvg = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCorrectAvg == null) {
        break missingId;
      }

      id = R.id.tvCorrectTopper;
      TextView tvCorrectTopper = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCorrectTopper == null) {
        break missingId;
      }

      id = R.id.tvCorrectYou;
      TextView tvCorrectYou = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCorrectYou == null) {
        break missingId;
      }

      id = R.id.tvIncorrectAvg;
      TextView tvIncorrectAvg = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvIncorrectAvg == null) {
        break missingId;
      }

      id = R.id.tvIncorrectTopper;
      TextView tvIncorrectTopper = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvIncorrectTopper == null) {
        break missingId;
      }

      id = R.id.tvIncorrectYou;
      TextView tvIncorrectYou = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvIncorrectYou == null) {
        break missingId;
      }

      id = R.id.tvMarksAvg;
      TextView tvMarksAvg = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMarksAvg == null) {
        break missingId;
      }

      id = R.id.tvMarksTopper;
      TextView tvMarksTopper = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMarksTopper == null) {
        break missingId;
      }

      id = R.id.tvMarksYou;
      TextView tvMarksYou = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMarksYou == null) {
        break missingId;
      }

      id = R.id.tvTimePerQAvg;
      TextView tvTimePerQAvg = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTimePerQAvg == null) {
        break missingId;
      }

      id = R.id.tvTimePerQTopper;
      TextView tvTimePerQTopper = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTimePerQTopper == null) {
        break missingId;
      }

      id = R.id.tvTimePerQYou;
      TextView tvTimePerQYou = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTimePerQYou == null) {
        break missingId;
      }

      id = R.id.tvUnAnsweredAvg;
      TextView tvUnAnsweredAvg = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnAnsweredAvg == null) {
        break missingId;
      }

      id = R.id.tvUnAnsweredTopper;
      TextView tvUnAnsweredTopper = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnAnsweredTopper == null) {
        break missingId;
      }

      id = R.id.tvUnAnsweredYou;
      TextView tvUnAnsweredYou = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnAnsweredYou == null) {
        break missingId;
      }

      // The arguments must match the constructor's order exactly. Since all eighteen share the
      // type TextView, the compiler cannot catch a swapped pair.
      return new ComparisonBinding((LinearLayout) rootView, tvAccuracyAvg, tvAccuracyTopper,
          tvAccuracyYou, tvCorrectAvg, tvCorrectTopper, tvCorrectYou, tvIncorrectAvg,
          tvIncorrectTopper, tvIncorrectYou, tvMarksAvg, tvMarksTopper, tvMarksYou, tvTimePerQAvg,
          tvTimePerQTopper, tvTimePerQYou, tvUnAnsweredAvg, tvUnAnsweredTopper, tvUnAnsweredYou);
    }
    // This line is reached only via a break, so id always holds a looked-up ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
