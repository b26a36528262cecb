package com.valmerix.fragment

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * A score percentage point on the line chart, as a whole number with "%".
 */
class LineValueFormatter(private val fragment: AnalysisFragment) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = fragment.integerFormat.format(value) + "%"
}
