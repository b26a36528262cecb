// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Bars from the zero line; the bars of several data sets at one x stand side by side. */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private final RectF bar = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A shadow is the full column behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public BarData getBarData() {
        return data;
    }

    /** Puts the pixel bounds of the bar drawn for e into outputRect. */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            if (data.getDataSetByIndex(i).getEntryIndex(e) >= 0) {
                barRect(i, e.getX(), e.getY(), outputRect);
                return;
            }
        }
        outputRect.set(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
    }

    private void barRect(int setIndex, float x, float y, RectF out) {
        float groupWidth = data.getBarWidth();
        float width = groupWidth / data.getDataSetCount();
        // Each data set gets an equal slice of the bar width beside the others at the same x,
        // whereas in MPAndroidChart bars of several sets at one x overlap until groupBars spreads
        // them.
        float left = x - groupWidth / 2 + setIndex * width;
        float base = Math.max(getAxisLeft().getAxisMinimum(), Math.min(0f, getAxisLeft().getAxisMaximum()));
        float top = y * phaseY;
        out.set(xPx(left), yPx(Math.max(top, base)), xPx(left + width), yPx(Math.min(top, base)));
    }

    @Override
    protected float xRangePadding() {
        return data.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                barRect(i, e.getX(), e.getY(), bar);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(bar.left, content.top, bar.right, content.bottom, paint);
                }
                paint.setColor(set.getColor(j));
                canvas.drawRect(bar, paint);
                if (highlighted != null && highlighted.getDataSetIndex() == i && highlighted.getX() == e.getX()) {
                    paint.setColor(set.getHighLightColor());
                    paint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(bar, paint);
                }
                if (set.isDrawValuesEnabled() && valuesShown()) {
                    drawValue(canvas, set, e.getY(), bar.centerX(), bar.top);
                }
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; set.isHighlightEnabled() && j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                barRect(i, e.getX(), e.getY(), bar);
                if (x >= bar.left && x <= bar.right) {
                    return new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        BarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        for (int j = 0; j < set.getEntryCount(); j++) {
            if (set.getEntryForIndex(j).getX() == highlight.getX()) {
                return set.getEntryForIndex(j);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight, Entry entry) {
        barRect(highlight.getDataSetIndex(), entry.getX(), entry.getY(), bar);
        return new float[]{bar.centerX(), bar.top};
    }
}
