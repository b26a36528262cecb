package com.valmerix.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.databinding.AnalysisFragmentBinding
import com.valmerix.databinding.ToolbarBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart

/*
 * The analysis screen's layout under the second name its code uses (FragmentAnalysisBinding): the
 * charts, header and filters are looked up in the same view tree the screen's binding holds.
 */

val AnalysisFragmentBinding.pieChart: PieChart get() = root.findViewById(R.id.pieChart)
val AnalysisFragmentBinding.lineChart: LineChart get() = root.findViewById(R.id.lineChart)
val AnalysisFragmentBinding.barChart: BarChart get() = root.findViewById(R.id.barChart)
val AnalysisFragmentBinding.toolbar: ToolbarBinding get() = ToolbarBinding.bind(root.findViewById<View>(R.id.toolbar))
val AnalysisFragmentBinding.tvAnalysisTitle: TextView get() = root.findViewById(R.id.tvAnalysisTitle)
val AnalysisFragmentBinding.rvCourseHeader: RecyclerView get() = root.findViewById(R.id.rvCourseHeader)
val AnalysisFragmentBinding.timeFilterLayout: LinearLayout get() = root.findViewById(R.id.timeFilterLayout)
val AnalysisFragmentBinding.categoryFilterLayout: LinearLayout get() = root.findViewById(R.id.categoryFilterLayout)
