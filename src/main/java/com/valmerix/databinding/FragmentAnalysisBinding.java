package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FragmentAnalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout categoryFilterLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvCourseHeader;

  @NonNull
  public final RecyclerView rvWeakTopics;

  @NonNull
  public final LinearLayout timeFilterLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final TextView tvViewMoreWeak;

  public FragmentAnalysisBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout categoryFilterLayout, @NonNull LineChart lineChart,
      @NonNull ProgressBar pbLoading, @NonNull PieChart pieChart,
      @NonNull RecyclerView rvCourseHeader, @NonNull RecyclerView rvWeakTopics,
      @NonNull LinearLayout timeFilterLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAnalysisTitle, @NonNull TextView tvViewMoreWeak) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.categoryFilterLayout = categoryFilterLayout;
    this.lineChart = lineChart;
    this.pbLoading = pbLoading;
    this.pieChart = pieChart;
    this.rvCourseHeader = rvCourseHeader;
    this.rvWeakTopics = rvWeakTopics;
    this.timeFilterLayout = timeFilterLayout;
    this.toolbar = toolbar;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvViewMoreWeak = tvViewMoreWeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barChart;
      BarChart barChart = (BarChart) androidx.browser.trusted.g.t(id, rootView);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.categoryFilterLayout;
      LinearLayout categoryFilterLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (categoryFilterLayout == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = (LineChart) androidx.browser.trusted.g.t(id, rootView);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = (PieChart) androidx.browser.trusted.g.t(id, rootView);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rvCourseHeader;
      RecyclerView rvCourseHeader = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCourseHeader == null) {
        break missingId;
      }

      id = R.id.rvWeakTopics;
      RecyclerView rvWeakTopics = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvWeakTopics == null) {
        break missingId;
      }

      id = R.id.timeFilterLayout;
      LinearLayout timeFilterLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (timeFilterLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = androidx.browser.trusted.g.t(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.tvAnalysisTitle;
      TextView tvAnalysisTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMoreWeak;
      TextView tvViewMoreWeak = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewMoreWeak == null) {
        break missingId;
      }

      return new FragmentAnalysisBinding((LinearLayout) rootView, barChart, categoryFilterLayout,
          lineChart, pbLoading, pieChart, rvCourseHeader, rvWeakTopics, timeFilterLayout,
          toolbarBinding, tvAnalysisTitle, tvViewMoreWeak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
