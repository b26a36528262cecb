// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<LineDataSet> {

    public LineData(ILineDataSet... dataSets) {
        super(asLineDataSets(dataSets));
    }

    private static LineDataSet[] asLineDataSets(ILineDataSet[] dataSets) {
        LineDataSet[] sets = new LineDataSet[dataSets.length];
        for (int i = 0; i < dataSets.length; i++) {
            // A set that is not a LineDataSet throws ClassCastException here; the library accepts
            // any ILineDataSet.
            sets[i] = (LineDataSet) dataSets[i];
        }
        return sets;
    }
}
