// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    /** Width of the bars at one x position, in x-axis units; the data sets share it side by side. */
    public float getBarWidth() {
        return barWidth;
    }
}
