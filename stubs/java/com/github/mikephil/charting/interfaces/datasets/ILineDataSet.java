// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set that a LineChart draws. */
public interface ILineDataSet {
}
