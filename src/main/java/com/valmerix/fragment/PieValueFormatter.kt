package com.valmerix.fragment

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * A pie slice's share with at most one decimal and "%"; empty slices get no label.
 */
class PieValueFormatter(private val fragment: AnalysisFragment) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        if (value <= 0f) "" else fragment.decimalFormat.format(value) + "%"
}
