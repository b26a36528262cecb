/*
 * Binds the line_chart layout, a ConstraintLayout root holding a LineChart from the MPAndroidChart
 * library and a plain View, vvBarChart. inflate builds the tree and passes it to bind. bind checks
 * both IDs in order and throws a NullPointerException at the first null. The binding also carries
 * an int variant, which bind sets to 0.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class LineChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart percentageChart;

  @NonNull
  public final View vvBarChart;

  /**
   * Takes any int through the constructor; bindings built by bind always hold 0.
   */
  public final int variant;

  /**
   * Unlike the view fields, variant is not read from the layout and is taken from the caller
   * unchanged.
   */
  public LineChartBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart percentageChart,
      @NonNull View vvBarChart, int variant) {
    this.rootView = rootView;
    this.percentageChart = percentageChart;
    this.vvBarChart = vvBarChart;
    this.variant = variant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first; if it is null, vvBarChart is never tried and the error names
      // percentageChart.
      id = R.id.percentageChart;
      LineChart percentageChart = (LineChart) androidx.browser.trusted.g.t(id, rootView);
      if (percentageChart == null) {
        break missingId;
      }

      id = R.id.vvBarChart;
      View vvBarChart = androidx.browser.trusted.g.t(id, rootView);
      if (vvBarChart == null) {
        break missingId;
      }

      // Passes 0 as variant, so every binding from inflate or bind has variant 0.
      return new LineChartBinding((ConstraintLayout) rootView, percentageChart, vvBarChart, 0);
    }
    // Turns the failing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
