// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart view: draws its data as plain shapes with a legend and a description, and on a tap
 * highlights the entry under the finger, tells the listener and shows the marker over it.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {

    protected T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private boolean highlightPerTap = true;
    private final float[] extraOffsets = new float[4];
    protected float phaseY = 1f;
    protected Highlight highlighted;
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final int touchSlop;
    private final List<String> legendLabels = new ArrayList<>();
    private final List<Integer> legendColors = new ArrayList<>();
    private final List<float[]> legendPlaces = new ArrayList<>();
    private float downX;
    private float downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Takes in changes to the data: its range is worked out again and the chart redrawn. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    /** Extra room in dp round the chart, on top of the padding. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Grows the values from the bottom over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTypeface(null);
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        content.set(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]),
                getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        placeLegend();
        drawChart(canvas);
        drawLegend(canvas);
        if (description.isEnabled()) {
            useText(description.getTextSize(), description.getTextColor(), description.getTypeface());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(description.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(description.getYOffset()), textPaint);
        }
        if (marker != null && highlighted != null) {
            Entry entry = getEntryForHighlight(highlighted);
            if (entry != null) {
                float[] position = getMarkerPosition(highlighted, entry);
                marker.refreshContent(entry, highlighted);
                marker.draw(canvas, position[0], position[1]);
            }
        }
    }

    protected void useText(float sizeDp, int color, android.graphics.Typeface typeface) {
        textPaint.setTextSize(dp(sizeDp));
        textPaint.setColor(color);
        textPaint.setTypeface(typeface);
    }

    /** Works out where each legend entry goes and takes its room from the content area. */
    private void placeLegend() {
        legendLabels.clear();
        legendColors.clear();
        legendPlaces.clear();
        if (!legend.isEnabled()) {
            return;
        }
        collectLegendEntries(legendLabels, legendColors);
        useText(legend.getTextSize(), legend.getTextColor(), legend.getTypeface());
        float form = dp(legend.getFormSize());
        float lineHeight = Math.max(form, textPaint.getFontSpacing());
        float maxWidth = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * dp(legend.getXOffset());
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float x = 0;
        float y = 0;
        float blockWidth = 0;
        for (int i = 0; i < legendLabels.size(); i++) {
            float width = form + dp(legend.getFormToTextSpace()) + textPaint.measureText(legendLabels.get(i));
            if (i > 0 && (!horizontal || x + dp(legend.getXEntrySpace()) + width > maxWidth)) {
                x = 0;
                y += lineHeight + dp(legend.getYEntrySpace());
            } else if (i > 0) {
                x += dp(legend.getXEntrySpace());
            }
            legendPlaces.add(new float[]{x, y});
            x += width;
            blockWidth = Math.max(blockWidth, x);
        }
        float blockHeight = legendPlaces.isEmpty() ? 0 : y + lineHeight;
        float left;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                left = getWidth() - getPaddingRight() - dp(legend.getXOffset()) - blockWidth;
                break;
            case CENTER:
                left = (getWidth() - blockWidth) / 2f;
                break;
            default:
                left = getPaddingLeft() + dp(legend.getXOffset());
                break;
        }
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                top = getPaddingTop() + dp(legend.getYOffset());
                break;
            case CENTER:
                top = (getHeight() - blockHeight) / 2f;
                break;
            default:
                top = getHeight() - getPaddingBottom() - dp(legend.getYOffset()) - blockHeight;
                break;
        }
        for (float[] place : legendPlaces) {
            place[0] += left;
            place[1] += top;
        }
        if (!legend.isDrawInsideEnabled() && !legendPlaces.isEmpty()) {
            switch (legend.getVerticalAlignment()) {
                case TOP:
                    content.top = Math.max(content.top, top + blockHeight + dp(legend.getYOffset()));
                    break;
                case BOTTOM:
                    content.bottom = Math.min(content.bottom, top - dp(legend.getYOffset()));
                    break;
                default:
                    if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                        content.right = Math.min(content.right, left - dp(legend.getXOffset()));
                    } else {
                        content.left = Math.max(content.left, left + blockWidth + dp(legend.getXOffset()));
                    }
                    break;
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        useText(legend.getTextSize(), legend.getTextColor(), legend.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(legend.getFormSize());
        float lineHeight = Math.max(form, textPaint.getFontSpacing());
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (int i = 0; i < legendPlaces.size(); i++) {
            float x = legendPlaces.get(i)[0];
            float y = legendPlaces.get(i)[1];
            paint.setColor(legendColors.get(i));
            // Each legend entry is always drawn as a filled square in this stub, while
            // MPAndroidChart draws the legend's form, which can be set to shapes such as a circle
            // or a line.
            canvas.drawRect(x, y + (lineHeight - form) / 2, x + form, y + (lineHeight + form) / 2, paint);
            canvas.drawText(legendLabels.get(i), x + form + dp(legend.getFormToTextSpace()),
                    y + (lineHeight - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /** Highlights the entry under the tap, or clears the highlight when it is tapped again. */
    protected void onTap(float x, float y) {
        if (!highlightPerTap) {
            return;
        }
        Highlight tapped = getHighlightByTouchPoint(x, y);
        if (tapped == null || (highlighted != null && highlighted.getX() == tapped.getX()
                && highlighted.getDataSetIndex() == tapped.getDataSetIndex())) {
            // Clearing the highlight never calls the listener in this stub, unlike MPAndroidChart,
            // which calls onNothingSelected when a tap clears the selection.
            highlighted = null;
        } else {
            highlighted = tapped;
            if (selectionListener != null) {
                selectionListener.onValueSelected(getEntryForHighlight(tapped), tapped);
            }
        }
        invalidate();
    }

    /** Draws the data inside content, the area left after padding, offsets and legend. */
    protected abstract void drawChart(Canvas canvas);

    protected abstract void collectLegendEntries(List<String> labels, List<Integer> colors);

    /** The entry at a point of the view, or null where there is none. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight highlight);

    /** The point in pixels the marker for a highlighted entry points at. */
    protected abstract float[] getMarkerPosition(Highlight highlight, Entry entry);
}
