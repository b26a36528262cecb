/*
 * Draws a rounded 100-degree arc that moves round the centre by elapsed time while spinning, and
 * draws nothing when stopped. spin and startSpinning start the frame loop. Each onDraw moves the
 * arc and asks for the next frame. stopSpinning ends the loop and resets the angle to zero.
 */
package com.valmerix.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** A spinning progress wheel: an arc that turns round the view's centre while spinning. */
public class ProgressWheel extends View {

    private static final float DEGREES_PER_SECOND = 230f;
    private static final float SWEEP = 100f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean spinning;
    private float angle;
    private long lastFrame;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The arc takes the theme's colorAccent, or the fixed fallback colour when the theme has
        // none. The TypedArray must be recycled once read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        barPaint.setColor(a.getColor(0, 0xFF5588FF));
        a.recycle();
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        // Four density-independent pixels, e.g. 11 px at density 2.75.
        barPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** Starts the wheel turning. */
    public void spin() {
        if (!spinning) {
            spinning = true;
            // Restarting the clock here keeps the first frame from jumping by all the time since
            // the last stop.
            lastFrame = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void startSpinning() {
        spin();
    }

    public void stopSpinning() {
        spinning = false;
        angle = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!spinning) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Steps by elapsed time, not per frame, so speed holds when frames drop: a 16 ms frame
        // adds 16 × 230 / 1000 = 3.68 degrees, and % 360 keeps the angle in 0..360.
        angle = (angle + (now - lastFrame) * DEGREES_PER_SECOND / 1000f) % 360f;
        lastFrame = now;
        float inset = barPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres a square of the smaller content side: a 200×100 view with no padding gives size
        // 100, left 50, top 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Half the stroke is inset so the thick line stays inside the view instead of being
        // clipped at its edges.
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        // Canvas angles start at three o'clock, so the -90 makes angle 0 begin at the top.
        canvas.drawArc(bounds, angle - 90, SWEEP, false, barPaint);
        // Schedules the next frame, so the wheel keeps turning only while spinning stays true.
        postInvalidateOnAnimation();
    }
}
