// Stand-in for the MPAndroidChart library, which no registry serves.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * A pie of the first data set's entries, with an optional hole and centre text. A drag turns it
 * while rotation is enabled, and a fling keeps it turning, slowed by the friction coefficient.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private Typeface centerTextTypeface;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final RectF oval = new RectF();
    private float centerX;
    private float centerY;
    private float radius;
    private boolean rotating;
    private float grabAngle;
    private float angularVelocity;
    private long lastMoveTime;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are written as percent of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Radius of the see-through ring round the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    /** Entry labels are the slices' labels, written under their values. */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        // A negative angle stays negative in this stub (-90 gives -90), while MPAndroidChart
        // brings the angle into the range 0 to 360 first.
        rotationAngle = angle % 360f;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /** How much of a fling's speed is kept each frame, from 0 (stops at once) to below 1. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    private float total() {
        return data.getYValueSum();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float shift = dp(12);
        radius = Math.min(content.width(), content.height()) / 2f - shift;
        centerX = content.centerX();
        centerY = content.centerY();
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        float total = total();
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f * phaseY;
            paint.setColor(set.getColor(i));
            if (highlighted != null && (int) highlighted.getX() == i) {
                double middle = Math.toRadians(angle + sweep / 2);
                RectF moved = new RectF(oval);
                moved.offset((float) (shift * Math.cos(middle)), (float) (shift * Math.sin(middle)));
                canvas.drawArc(moved, angle, sweep, true, paint);
            } else {
                canvas.drawArc(oval, angle, sweep, true, paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            // The hole is painted over the slices in this stub, so a transparent hole colour shows
            // the slices beneath; MPAndroidChart cuts the hole out of the slices, so the
            // background shows through.
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
        }
        drawSliceTexts(canvas, set, total);
        if (drawCenterText && centerText.length() > 0) {
            useText(centerTextSize, centerTextColor, centerTextTypeface);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The centre text is only split at line breaks and drawn as plain strings in this
            // stub, so long lines are not wrapped and styling spans are lost; MPAndroidChart lays
            // the text out with wrapping inside the hole and keeps its spans.
            String[] lines = centerText.toString().split("\n");
            float lineHeight = textPaint.getFontSpacing();
            float y = centerY - lineHeight * (lines.length - 1) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, centerX, y, textPaint);
                y += lineHeight;
            }
        }
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float total) {
        float textRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.7f;
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / total * 360f * phaseY;
            double middle = Math.toRadians(angle + sweep / 2);
            float x = centerX + (float) (textRadius * Math.cos(middle));
            float y = centerY + (float) (textRadius * Math.sin(middle));
            angle += sweep;
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? e.getValue() / total * 100f : e.getValue();
                useText(set.getValueTextSize(), set.getValueTextColor(), set.getValueTypeface());
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y, textPaint);
                y += textPaint.getFontSpacing();
            }
            if (drawEntryLabels && e.getLabel() != null) {
                useText(entryLabelTextSize, entryLabelColor, entryLabelTypeface);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), x, y, textPaint);
            }
        }
    }

    /** Angle of a point round the centre, in degrees clockwise from three o'clock. */
    private float angleAt(float x, float y) {
        return (float) ((Math.toDegrees(Math.atan2(y - centerY, x - centerX)) + 360f) % 360f);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !rotationEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                rotating = false;
                angularVelocity = 0;
                grabAngle = angleAt(event.getX(), event.getY()) - rotationAngle;
                lastMoveTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_MOVE:
                float before = rotationAngle;
                float after = angleAt(event.getX(), event.getY()) - grabAngle;
                float turned = ((after - before) % 360f + 540f) % 360f - 180f;
                if (rotating || Math.abs(turned) * Math.PI / 180f * radius > touchSlop) {
                    rotating = true;
                    long elapsed = Math.max(1, event.getEventTime() - lastMoveTime);
                    angularVelocity = turned / elapsed * 16f;
                    lastMoveTime = event.getEventTime();
                    setRotationAngle(after);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (rotating) {
                    postOnAnimation(this::keepTurning);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /** One frame of a fling: turns by the remaining speed and slows it down. */
    private void keepTurning() {
        angularVelocity *= dragDecelerationFrictionCoef;
        if (Math.abs(angularVelocity) < 0.1f) {
            return;
        }
        setRotationAngle(rotationAngle + angularVelocity);
        invalidate();
        postOnAnimation(this::keepTurning);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        double distance = Math.hypot(x - centerX, y - centerY);
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return null;
        }
        PieDataSet set = data.getDataSet();
        float angle = ((angleAt(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float total = total();
        float start = 0;
        for (int i = 0; set.isHighlightEnabled() && i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            if (angle < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        return data.getDataSet().getEntryForIndex((int) highlight.getX());
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight, Entry entry) {
        PieDataSet set = data.getDataSet();
        float total = total();
        float angle = rotationAngle;
        for (int i = 0; i < (int) highlight.getX(); i++) {
            angle += set.getEntryForIndex(i).getValue() / total * 360f;
        }
        double middle = Math.toRadians(angle + set.getEntryForIndex((int) highlight.getX()).getValue() / total * 180f);
        return new float[]{centerX + (float) (radius * 0.75f * Math.cos(middle)),
                centerY + (float) (radius * 0.75f * Math.sin(middle))};
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel() == null ? "" : set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }
}
