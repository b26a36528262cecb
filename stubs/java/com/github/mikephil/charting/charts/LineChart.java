// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/** Each data set as a line through its entries, straight or curved, optionally filled below. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    /**
     * Highlight lines always use this colour and a 0.5 dp width in this stub; MPAndroidChart uses
     * the data set's highlight colour and width, whose defaults are these.
     */
    private static final int HIGHLIGHT_COLOR = Color.rgb(255, 187, 115);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    protected float xRangePadding() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int j = 0; j < count; j++) {
                xs[j] = xPx(set.getEntryForIndex(j).getX());
                ys[j] = yPx(set.getEntryForIndex(j).getY() * phaseY);
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            float k = set.getCubicIntensity();
            for (int j = 1; j < count; j++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    int before = Math.max(j - 2, 0);
                    int after = Math.min(j + 1, count - 1);
                    line.cubicTo(xs[j - 1] + (xs[j] - xs[before]) * k, ys[j - 1] + (ys[j] - ys[before]) * k,
                            xs[j] - (xs[after] - xs[j - 1]) * k, ys[j] - (ys[after] - ys[j - 1]) * k, xs[j], ys[j]);
                } else {
                    // Every mode but cubic is drawn as straight segments in this stub, while
                    // MPAndroidChart draws STEPPED as steps and HORIZONTAL_BEZIER as curves.
                    line.lineTo(xs[j], ys[j]);
                }
            }
            paint.setPathEffect(null);
            if (set.isDrawFilledEnabled()) {
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : getAxisLeft().getAxisMinimum();
                Path fill = new Path(line);
                fill.lineTo(xs[count - 1], yPx(fillY));
                fill.lineTo(xs[0], yPx(fillY));
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            if (highlighted != null && highlighted.getDataSetIndex() == i) {
                paint.setColor(HIGHLIGHT_COLOR);
                paint.setStrokeWidth(dp(0.5f));
                float hx = xPx(highlighted.getX());
                float hy = yPx(highlighted.getY() * phaseY);
                if (set.isVerticalHighlightIndicatorEnabled()) {
                    canvas.drawLine(hx, content.top, hx, content.bottom, paint);
                }
                if (set.isHorizontalHighlightIndicatorEnabled()) {
                    canvas.drawLine(content.left, hy, content.right, hy, paint);
                }
            }
            paint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < count; j++) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    // Circles are always 4 dp with a 2 dp hole in this stub; in MPAndroidChart the
                    // radii can be set per data set and default to 8 dp and 4 dp.
                    canvas.drawCircle(xs[j], ys[j], dp(4), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(xs[j], ys[j], dp(2), paint);
                    }
                }
                if (set.isDrawValuesEnabled() && valuesShown()) {
                    drawValue(canvas, set, set.getEntryForIndex(j).getY(), xs[j], ys[j] - dp(4));
                }
            }
        }
    }

    /** The entry nearest the tap along x, over all data sets. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; set.isHighlightEnabled() && j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                // Only the x distance counts in this stub, and on a tie the earlier data set wins;
                // MPAndroidChart takes the closest x, then the set whose point is nearest the
                // touch in y.
                float distance = Math.abs(xPx(e.getX()) - x);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return nearest;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        for (int j = 0; j < set.getEntryCount(); j++) {
            if (set.getEntryForIndex(j).getX() == highlight.getX()) {
                return set.getEntryForIndex(j);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight, Entry entry) {
        return new float[]{xPx(entry.getX()), yPx(entry.getY() * phaseY)};
    }
}
