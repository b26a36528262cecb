// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Told when the user taps an entry of a chart. */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);
}
