// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** A chart on x and y axes, with grid lines, axis labels and limit lines. */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    private static final int LABEL_COUNT = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBorders;
    private boolean drawGridBackground;
    private int maxVisibleValueCount = 100;
    protected float xMin;
    protected float xMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    // The chart is always shown whole, so dragging, scaling and pinch zoom have nothing to move.

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** Values are written next to the entries only while the data holds at most count entries. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    protected boolean valuesShown() {
        // A count equal to the limit still shows values here, while MPAndroidChart draws them only
        // when the entries are fewer than the limit times the zoom.
        return data.getEntryCount() <= maxVisibleValueCount;
    }

    public float getLowestVisibleX() {
        return xMin;
    }

    public float getHighestVisibleX() {
        return xMax;
    }

    /** The pixel position of an entry; give it back with MPPointF.recycleInstance. Both axes share one range. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        return MPPointF.getInstance(xPx(e.getX()), yPx(e.getY()));
    }

    protected float xPx(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float yPx(float y) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    /** Room in x units on each side of the outermost entries. */
    protected abstract float xRangePadding();

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        float pad = xRangePadding();
        xMin = data.getXMin() - pad;
        xMax = data.getXMax() + pad;
        if (xMax == xMin) {
            xMin -= 1f;
            xMax += 1f;
        }
        // A fixed x range only widens what is drawn, so no entry falls outside the chart.
        if (xAxis.isAxisMinCustom()) {
            // MPAndroidChart sets the axis exactly to a custom minimum or maximum, even cutting
            // off entries; this stub takes the custom value only where it lies beyond the data's
            // padded range.
            xMin = Math.min(xMin, xAxis.getAxisMinimum());
        }
        if (xAxis.isAxisMaxCustom()) {
            xMax = Math.max(xMax, xAxis.getAxisMaximum());
        }
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        float[] yTicks = ticks(axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum(), axisLeft);
        reserveLabelRoom(yTicks);
        paint.setPathEffect(null);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        if (axisLeft.isDrawGridLinesBehindDataEnabled()) {
            drawGrid(canvas, yTicks);
        }
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saved);
        if (!axisLeft.isDrawGridLinesBehindDataEnabled()) {
            drawGrid(canvas, yTicks);
        }
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        drawAxes(canvas, yTicks);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp(1));
            canvas.drawRect(content, paint);
        }
    }

    /** Label values from min to max, a rounded step apart. */
    private float[] ticks(float min, float max, AxisBase axis) {
        // The step aims at the fixed LABEL_COUNT labels on every axis, whereas MPAndroidChart
        // takes the count from the axis, where setLabelCount can change it.
        double step = (max - min) / (LABEL_COUNT - 1);
        if (axis.isGranularityEnabled()) {
            step = Math.max(step, axis.getGranularity());
        }
        if (!(step > 0) || Double.isInfinite(step)) {
            return new float[0];
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double normal = step / magnitude;
        step = (normal > 5 ? 10 : normal > 2 ? 5 : normal > 1 ? 2 : 1) * magnitude;
        double first = Math.ceil(min / step) * step;
        int count = (int) Math.floor((max - first) / step) + 1;
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private void reserveLabelRoom(float[] yTicks) {
        if (labelsShown(axisLeft) && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            content.left += widestLabel(axisLeft, yTicks) + dp(axisLeft.getXOffset());
        }
        if (labelsShown(axisRight) && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            content.right -= widestLabel(axisRight, yTicks) + dp(axisRight.getXOffset());
        }
        if (labelsShown(xAxis)) {
            useText(xAxis.getTextSize(), xAxis.getTextColor(), xAxis.getTypeface());
            float room = textPaint.getFontSpacing() + dp(xAxis.getYOffset());
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= room;
            } else if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                content.top += room;
            }
        }
    }

    private float widestLabel(YAxis axis, float[] values) {
        useText(axis.getTextSize(), axis.getTextColor(), axis.getTypeface());
        float widest = 0;
        for (float value : values) {
            widest = Math.max(widest, textPaint.measureText(axis.getValueFormatter().getFormattedValue(value)));
        }
        return widest;
    }

    private void drawGrid(Canvas canvas, float[] yTicks) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setPathEffect(axisLeft.getGridDashPathEffect());
            for (float value : yTicks) {
                canvas.drawLine(content.left, yPx(value), content.right, yPx(value), paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float value : ticks(xMin, xMax, xAxis)) {
                canvas.drawLine(xPx(value), content.top, xPx(value), content.bottom, paint);
            }
        }
        paint.setPathEffect(null);
    }

    private void drawLimitLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        // Only the lines are drawn; MPAndroidChart also writes each limit line's label text beside
        // it.
        for (LimitLine line : axisLeft.getLimitLines()) {
            if (line.isEnabled()) {
                paint.setColor(line.getLineColor());
                paint.setStrokeWidth(dp(line.getLineWidth()));
                canvas.drawLine(content.left, yPx(line.getLimit()), content.right, yPx(line.getLimit()), paint);
            }
        }
        for (LimitLine line : xAxis.getLimitLines()) {
            if (line.isEnabled()) {
                paint.setColor(line.getLineColor());
                paint.setStrokeWidth(dp(line.getLineWidth()));
                canvas.drawLine(xPx(line.getLimit()), content.top, xPx(line.getLimit()), content.bottom, paint);
            }
        }
    }

    private void drawAxes(Canvas canvas, float[] yTicks) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        boolean xAtTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float xLineY = xAtTop ? content.top : content.bottom;
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(content.left, xLineY, content.right, xLineY, paint);
        }
        drawYAxis(canvas, axisLeft, yTicks, content.left, true);
        // The right axis gets the left axis's ticks, and yPx places every value by the left axis,
        // whereas in MPAndroidChart each y axis keeps its own range and each data set is drawn
        // against the axis it depends on.
        drawYAxis(canvas, axisRight, yTicks, content.right, false);
        if (labelsShown(xAxis)) {
            useText(xAxis.getTextSize(), xAxis.getTextColor(), xAxis.getTypeface());
            textPaint.setTextAlign(Paint.Align.CENTER);
            boolean inside = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                    || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
            // Labels go below the axis line when it is at the bottom outside or at the top inside.
            float y = xAtTop == inside ? xLineY + dp(xAxis.getYOffset()) - textPaint.ascent()
                    : xLineY - dp(xAxis.getYOffset()) - textPaint.descent();
            float[] xTicks = ticks(xMin, xMax, xAxis);
            float shift = xAxis.isCenterAxisLabelsEnabled() && xTicks.length > 1 ? (xTicks[1] - xTicks[0]) / 2 : 0;
            for (float value : xTicks) {
                if (value + shift <= xMax) {
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), xPx(value + shift), y, textPaint);
                }
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] yTicks, float lineX, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
        if (axis.isDrawLabelsEnabled()) {
            useText(axis.getTextSize(), axis.getTextColor(), axis.getTypeface());
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            textPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left == outside ? lineX - dp(axis.getXOffset()) : lineX + dp(axis.getXOffset());
            for (float value : yTicks) {
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value), x,
                        yPx(value) - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }
    }

    /** Writes each entry's value just above it, for the data sets that draw values. */
    protected void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        useText(set.getValueTextSize(), set.getValueTextColor(), set.getValueTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y - dp(4), textPaint);
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            labels.add(set.getLabel() == null ? "" : set.getLabel());
            colors.add(set.getColor(0));
        }
    }
}
