// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** The chart that draws line data. */
public interface LineDataProvider {

    LineData getLineData();
}
