package com.valmerix.ui

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.compose.foundation.S
import androidx.compose.foundation.layout.F
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.databinding.DetailedLearningAnalysisBottomSheetBinding
import com.valmerix.datamodels.LevelInfo
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.util.CommonUtil
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat

@Keep
class AnalysisFragNewKot : BaseFragment() {

    private var defaultPreferences: SharedPreferences? = null
    private val df: DecimalFormat
    private val df2: DecimalFormat

    class Placeholder

    private fun setupAnanlysisChart(
        numRight: Int?,
        numWrong: Int?,
        numSkipped: Int?
    ) {
        Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")
        val typeFace = Typeface.createFromAsset(requireContext().assets, "fonts/lato_black.ttf")
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 10f)

        // The value must stay below 1. Values close to 1 make a flung chart keep spinning longer,
        // and 0 stops it at once.
        binding.pieChart.dragDecelerationFrictionCoef = 0.95f
        binding.pieChart.setCenterTextTypeface(typeFace)
        binding.pieChart.centerText = "Test Questions\nAnalysis"
        binding.pieChart.setCenterTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black_white
            )
        )
        binding.pieChart.setCenterTextSize(12f)

        binding.pieChart.isDrawHoleEnabled = true
        binding.pieChart.setHoleColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white_black
            )
        )
        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        // An alpha of 116 out of 255 is about 45% opaque.
        binding.pieChart.setTransparentCircleAlpha(116)
        // Both radii are percentages of the pie radius. The circle at 47 sits 4 points outside the
        // hole at 43, leaving a thin translucent ring.
        binding.pieChart.holeRadius = 43f
        binding.pieChart.transparentCircleRadius = 47f
        binding.pieChart.setDrawCenterText(true)
        binding.pieChart.rotationAngle = 60f

        binding.pieChart.isRotationEnabled = true
        binding.pieChart.isHighlightPerTapEnabled = true

        val l = binding.pieChart.legend
        l.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM)
        l.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT)
        l.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL)
        l.setDrawInside(false)
        l.setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))
        l.setTextSize(14f)
        l.setXEntrySpace(7f)
        l.setYEntrySpace(0f)
        l.setYOffset(0f)

        binding.pieChart.setEntryLabelColor(Color.WHITE)
        // This replaces the true set earlier, so slices show raw counts formatted through df
        // rather than percentages.
        binding.pieChart.setUsePercentValues(false)
        binding.pieChart.setEntryLabelTextSize(10f)
        binding.pieChart.isHighlightPerTapEnabled = true

        val entries = ArrayList<PieEntry>()
        // Null counts still get a slice with value 0, but a count of exactly 0 is left out, so the
        // chart has between zero and three slices.
        if (numRight == null || numRight != 0) entries.add(PieEntry(numRight?.toFloat() ?: 0f, "Correct"))
        if (numWrong == null || numWrong != 0) entries.add(PieEntry(numWrong?.toFloat() ?: 0f, "Incorrect"))
        if (numSkipped == null || numSkipped != 0) entries.add(PieEntry(numSkipped?.toFloat() ?: 0f, "Not \nAttempted"))

        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.setValueTextSize(13f)
        dataSet.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.white_white))
        dataSet.setValueTypeface(typeFace)
        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
        colors.add(ContextCompat.getColor(requireContext(), R.color.grey_new666))

        // The pastel colors follow the three fixed ones, so the fixed colors always keep the first
        // three positions.
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
        dataSet.setColors(colors)
        dataSet.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val format = df.format(value)
                return format
            }
        }
        val data = com.github.mikephil.charting.data.PieData(dataSet)
        binding.pieChart.data = data
        // Entry labels stay hidden, so the label color, typeface and size set below only take
        // effect if labels are turned back on. They also replace the label color and size set
        // earlier.
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setEntryLabelColor(ContextCompat.getColor(requireContext(), R.color.white_white))
        binding.pieChart.setEntryLabelTypeface(typeFace)
        binding.pieChart.setEntryLabelTextSize(11f)
        binding.pieChart.invalidate()
    }

    private fun setupBarChart(barEntriesAccuracy: ArrayList<BarEntry>,barEntriesPercentile: ArrayList<BarEntry>){
        val typeFace = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        // The larger list decides the group count, so neither series is cut off when the two lists
        // differ in length.
        val groupCount = Math.max(barEntriesAccuracy.size, barEntriesPercentile.size)

        with(binding.barChart){
            description.isEnabled = false
            setDrawBorders(false)
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setMaxVisibleValueCount(100)
        }

        val mv = ChartMarkerView(requireContext(), R.layout.item_view_graph_marker)
        mv.setChartView(binding.barChart)
        binding.barChart.marker = mv

        val set1 = com.github.mikephil.charting.data.BarDataSet(barEntriesAccuracy, "Accuracy")
        set1.setColor(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
        set1.setDrawValues(false)
        set1.setHighlightEnabled(true)
        set1.setHighLightAlpha(40)
        set1.highLightColor =ContextCompat.getColor(requireContext(), R.color.barchart_blue_selected)


        com.github.mikephil.charting.data.BarDataSet(barEntriesPercentile,"Percentile")
        val set2 = com.github.mikephil.charting.data.BarDataSet(barEntriesPercentile,"Percentile")
        set2.setColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
        set2.setDrawValues(false)
        set2.setHighlightEnabled(true)
        set2.setHighLightAlpha(40)
        set2.highLightColor = ContextCompat.getColor(requireContext(), R.color.barchrt_red_selected)

        val data = com.github.mikephil.charting.data.BarData(set1, set2)
        data.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        data.setValueTypeface(typeFace)
        data.notifyDataChanged()
        binding.barChart.data = data

        val legend = binding.barChart.legend
        with(legend) {
            this.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM)
            setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT)
            setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL)
            setDrawInside(false)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))
            setTypeface(typeFace)
            setYOffset(10f)
            setXOffset(10F)
            setYEntrySpace(10F)
            setTextSize(12F)
        }


        val xAxis = binding.barChart.xAxis
        with(xAxis) {
            this.setTypeface(typeFace)
            this.setGranularity(1f)
            setGranularityEnabled(true)
            this.setDrawGridLines(false)
            setDrawLimitLinesBehindData(true)
            this.setCenterAxisLabels(false)
            setDrawLabels(false)
            // This scales with groupCount, with 0.2 added as a margin. For example, 5 groups give
            // 5 times the value from barData, plus 0.2.
            this.setAxisMaximum(binding.barChart.barData.barWidth * groupCount + 0.2f)
            setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM)

            setAxisLineWidth(1.8f)

            setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.bar_xaxisline_color))

        }

        val yAxis = binding.barChart.axisLeft
        with(yAxis) {
            this.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
            this.setDrawAxisLine(false)
            setDrawGridLines(true)
            setAxisLineWidth(2f)
            // Dashes are drawn 10 px on and 11 px off, starting at phase 0.
            enableGridDashedLine(10f, 11f, 0f)
            setDrawGridLinesBehindData(true)
            this.setSpaceTop(35f)
            this.setAxisMinimum(0f)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))
        }



        binding.barChart.axisRight.isEnabled = false
        binding.barChart.description.isEnabled = false

        binding.barChart.invalidate()
    }

    private fun setupWaveChart(waveDataChart:ArrayList<Entry>){


        val mv = TestNameMarkerView(requireContext(), R.layout.item_view_graph_marker)
        mv.setChartView(binding.lineChart)
        binding.lineChart.marker = mv

        val typeFace = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        binding.lineChart.setDragEnabled(true)
        binding.lineChart.setScaleEnabled(true)
        val dataSet = com.github.mikephil.charting.data.LineDataSet(waveDataChart, "Percentage").apply {
            this.setColor(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
            this.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER)
            this.setCubicIntensity(0.2f)
            this.setDrawFilled(true)
            this.setDrawCircles(true)
            this.setDrawIcons(false)
            this.setDrawCircleHole(false)
            this.setCircleHoleColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
            this.setCircleColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
            this.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.pure_black))
            this.setValueTextSize(10f)
            this.setDrawValues(false)
            this.setValueTypeface(typeFace)
            this.setFillColor(R.color.barchrt_red)
            this.setFillAlpha(15)
            this.setDrawVerticalHighlightIndicator(false)
            this.setDrawHorizontalHighlightIndicator(false)

            // The left axis is read each time the fill is drawn, not when the formatter is
            // created, so later changes to that axis still apply.
            this.fillFormatter = IFillFormatter { _: com.github.mikephil.charting.interfaces.datasets.ILineDataSet, _: com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider ->
                binding.lineChart.axisLeft.axisMinimum
            }
            this.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val format = df2.format(value)
                    return format
                }
            }

        }
        val legend = binding.lineChart.legend

        legend.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        legend.setFormToTextSpace(10f)
        legend.typeface = typeFace


        val leftAxis = binding.lineChart.axisLeft

        val leftGridLine = com.github.mikephil.charting.components.LimitLine(0f)
        leftGridLine.setLineWidth(1.2f)
        leftGridLine.setLineColor(ContextCompat.getColor(requireContext(), R.color.grey_new_1))
        leftGridLine.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM)

        leftAxis.addLimitLine(leftGridLine)
        binding.lineChart.xAxis.setDrawGridLines(false)
        binding.lineChart.xAxis.setAxisLineWidth(1f)
        binding.lineChart.xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM_INSIDE)
        binding.lineChart.xAxis.setDrawLabels(false)
        binding.lineChart.xAxis.setTextSize(10f)
        binding.lineChart.xAxis.setTypeface(typeFace)
        binding.lineChart.xAxis.setDrawAxisLine(false)
        binding.lineChart.xAxis.setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.grey_new_1))

        with(leftAxis){
            this.setSpaceBottom(-2f)
            this.setDrawAxisLine(true)
            this.setDrawLabels(true)
            this.setAxisMaximum(110f)
            this.setAxisMinimum(-5f)
            this.setDrawGridLines(true)
            this.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            this.setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.grey_new_1))
            this.setAxisLineWidth(1f)
            this.setTypeface(typeFace)
            this.setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))
        }


        binding.lineChart.apply {
            this.axisRight.typeface = typeFace
            this.axisRight.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
            this.axisRight.isEnabled = false
            this.setDrawGridBackground(false)
            this.description.isEnabled = false
            // Data is assigned only after the axes and legend are configured, and invalidate()
            // then forces a redraw with the new settings.
            this.data = com.github.mikephil.charting.data.LineData(dataSet)

        }


        binding.lineChart.invalidate()
    }

    private fun showLevelPopupNew(levelInfo: LevelInfo?) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the "user_level" file.
        val sharedPreferences = requireActivity().getSharedPreferences("user_level", 0)

        val sheetBinding = DetailedLearningAnalysisBottomSheetBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme2)
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.show()
        // The peek height is in pixels, and false means it is applied without animation.
        bottomSheetDialog.getBehavior().setPeekHeight(1800, false)
        // defaultPreferences must be assigned before this sheet opens; the !! here and in the
        // coupon click throw if it is still null. A missing key appends an empty string.
        sheetBinding.tvCouponValue.text = S.k(sheetBinding.tvCouponCode, "PROMO200")
            .append(getString(R.string.earn_a))
            .append(' ').append(defaultPreferences!!.getString("converted_earn_emoney","")).toString()



        // With null levelInfo, the rows keep their layout defaults and the stored level counts
        // stay unchanged.
        if (levelInfo != null) {
            val upvotes = levelInfo.upvotes

            // With zero upvotes the row is hidden. Its texts are still reset to zero values so
            // stale numbers never show if it becomes visible again.
            if (upvotes != 0) {
                sheetBinding.rlUpvotes.setVisibility(View.VISIBLE)
                sheetBinding.tvUpvoteValue.text = String.format("+%s", levelInfo.upvotePoints)
                F.i(
                    arrayOf(levelInfo.upvotes),
                    1,
                    "For every %s upvotes",
                    sheetBinding.tvUpvote
                )
            } else {

                sheetBinding.tvUpvoteValue.text ="+0"
                sheetBinding.tvUpvote.text ="For 0 upvotes"
                sheetBinding.rlUpvotes.setVisibility(View.GONE)

            }
            // A zero bonus leaves the text from the layout unchanged.
            if (levelInfo.joiningBonus != 0) {
                sheetBinding.tvJoiningBonusValue.text = String.format(
                    "+%s", levelInfo.joiningBonus
                )
            }
            sheetBinding.tvCorrectAnswerValue.text =String.format("+%s", levelInfo.correctAnswerPoints)
            // Integer division, so 25 learning minutes shows 2 and anything from 1 to 9 shows 0. A
            // value of zero skips the division and shows "+0".
            if (levelInfo.learningMinutes != 0) {
                F.i(
                    arrayOf<Any>(levelInfo.learningMinutes / 10),
                    1,
                    "+%s",
                    sheetBinding.tvValue
                )
            } else {

                sheetBinding.tvValue.text ="+0"
            }
            sheetBinding.tvName.text = java.lang.String.format(
                "For %s learning minutes",
                levelInfo.learningMinutes
            )
            sheetBinding.tvCorrectAnswer.text = java.lang.String.format(
                "For %s correct answers",
                levelInfo.correctAnswers
            )
            // Each value is committed with its own apply(), which writes asynchronously. A reader
            // running right after this may briefly see older values.
            sharedPreferences.edit().putInt(
                "content",
                levelInfo.content
            ).apply()
            sharedPreferences.edit().putInt(
                "test",
                levelInfo.test
            ).apply()
            sharedPreferences.edit().putInt(
                "correct_answers",
                levelInfo.correctAnswers
            ).apply()
            val levelValue = java.lang.String.valueOf(levelInfo.level)
            sheetBinding.tvMyLearningLevelValue.text = levelValue

        }
        sheetBinding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        sheetBinding.rlLearnShare.setOnClickListener {
            val modalBottomSheet = ReferEarnBottomSheet()
            modalBottomSheet.show(getParentFragmentManager(), "ReferEarn")
        }
        sheetBinding.rlCouponCode.setOnClickListener {
            // When offline, the payment screen is never started.
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                com.google.android.play.core.appupdate.d.H(requireActivity())
                return@setOnClickListener
            }
            val b = Bundle()
            // A missing category id or name is sent as "0". The course id is always "0" from this
            // screen.
            b.putString("catId",defaultPreferences!!.getString("catId", "0"))
            b.putString("catName",defaultPreferences!!.getString("catName", "0"))
            b.putString("courseId","0")
            // This code must match the one shown on the coupon text when the sheet opens, or the
            // user is charged against a different code than the one displayed.
            b.putString("inviteCode", "PROMO200")

            val mIntent = Intent(requireActivity(), PaymentBaseActivity::class.java)
            mIntent.putExtras(b)
            startActivity(mIntent)

        }
        // After this, back presses and outside taps do not close the sheet; only ivClose dismisses
        // it.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()

    }


}
