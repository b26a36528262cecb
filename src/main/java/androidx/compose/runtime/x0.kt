package androidx.compose.runtime

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.valmerix.fragment.AnalysisFragment

/**
 * Holds the app's outlined code (an R8 lambda of the analysis screen parked under this library
 * name). Kind 3: the percentage line is filled down to the bottom of its left axis.
 */
class x0(@JvmField val fragment: AnalysisFragment, @JvmField val kind: Int) : IFillFormatter {

    override fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float {
        return fragment.binding.percentageChart.axisLeft.axisMinimum
    }
}
