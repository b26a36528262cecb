// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** What a chart shows over a tapped entry. */
public interface IMarker {

    /** Where the marker's top left corner goes, relative to the tapped point. */
    MPPointF getOffset();

    /** Fills the marker with the tapped entry before it is drawn. */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
