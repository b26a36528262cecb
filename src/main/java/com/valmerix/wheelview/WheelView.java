/*
 * Draws a vertical column of text entries around a middle slot and lets the user drag through
 * them. The position is kept as currentIndex plus a pixel offset. Touch moves add to the offset,
 * and whenever it passes half an item the index steps and the offset wraps back by one item
 * height. onDraw turns each nearby entry's place into a distance in items and passes it to
 * drawItem, which subclasses override to change how an entry looks.
 */
package com.valmerix.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel picker: shows the entries of its android:entries array in a column, the current one in
 * the middle between two lines. Dragging turns the wheel; on release it settles on the entry
 * nearest the middle.
 */
public class WheelView extends View {

    /**
     * Number of slots the measured height holds. onDraw also draws one entry past each end, so
     * entries sliding in are not cut off.
     */
    protected static final int VISIBLE_ITEMS = 5;

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int otherColor;
    private CharSequence[] entries;
    private int currentIndex;
    /**
     * Pixels the wheel is dragged past currentIndex; positive moves the entries down. It stays
     * within plus or minus half an item while dragging and returns to zero on release or
     * setCurrentIndex.
     */
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        entries = a.getTextArray(0);
        a.recycle();
        // A view without an entries attribute gets an empty array, so measuring and drawing simply
        // loop over nothing.
        if (entries == null) {
            entries = new CharSequence[0];
        }
        TypedArray colors = context.obtainStyledAttributes(
                new int[]{android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        // These are the fallbacks when the theme lacks the attributes: opaque black for the middle
        // entry, and grey for the other entries and the lines.
        selectedColor = colors.getColor(0, 0xFF000000);
        otherColor = colors.getColor(1, 0xFF888888);
        colors.recycle();
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(otherColor);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /** Moves the wheel to the entry at index; an index outside the entries leaves it where it is. */
    public void setCurrentIndex(int index) {
        if (index >= 0 && index < entries.length) {
            currentIndex = index;
            offset = 0;
            invalidate();
        }
    }

    /** The entry in the middle of the wheel. */
    public CharSequence getCurrentItem() {
        return entries[currentIndex];
    }

    protected float itemHeight() {
        // Each slot is 1.8 font line spacings; for example, a 24 px spacing gives 43.2 px slots.
        return textPaint.getFontSpacing() * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (CharSequence entry : entries) {
            widest = Math.max(widest, textPaint.measureText(entry, 0, entry.length()));
        }
        // Half again the widest entry leaves room at both sides. resolveSize lets the parent's
        // spec cap or replace this width and the height.
        int width = (int) (widest * 1.5f) + getPaddingLeft() + getPaddingRight();
        // With 43.2 px slots, five visible items give 216 px before padding.
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // With five visible items, i runs from -3 to 3: the five slots plus one beyond each side.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentIndex + i;
            if (index < 0 || index >= entries.length) {
                continue;
            }
            // For example, an offset of 20 px with 43.2 px slots adds 0.46 to i. The middle entry
            // keeps the selected color until it has moved half a slot.
            float distance = i + offset / h;
            textPaint.setColor(Math.abs(distance) < 0.5f ? selectedColor : otherColor);
            drawItem(canvas, entries[index], centerX, centerY, distance);
        }
        // The two lines sit half an item above and below the centre and frame the middle slot.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, linePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, linePaint);
    }

    /** Draws one entry, distance items away from the middle (negative above, positive below). */
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float distance) {
        // Subtracting half of ascent plus descent centres the glyphs on the slot instead of
        // placing the baseline there.
        float baseline = centerY + distance * itemHeight() - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(text, 0, text.length(), centerX, baseline, textPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps scrolling parents from taking the drag over while the finger moves the
                // wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset follows the finger. With 43.2 px slots, a 30 px drag down passes the
                // 21.6 px threshold, so the index drops by one and the offset becomes -13.2.
                offset += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                // Dragging down brings earlier entries to the middle.
                while (offset > h / 2 && currentIndex > 0) {
                    currentIndex--;
                    offset -= h;
                }
                while (offset < -h / 2 && currentIndex < entries.length - 1) {
                    currentIndex++;
                    offset += h;
                }
                // At the first or last entry the loops cannot step further, so this clamp stops
                // the wheel half a slot past its end.
                offset = Math.max(-h / 2, Math.min(h / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The index was already updated during the drag, so clearing the offset snaps
                // straight to the entry nearest the middle, without animation.
                offset = 0;
                invalidate();
                return true;
            default:
                // Other actions, such as extra pointers, get View's default handling.
                return super.onTouchEvent(event);
        }
    }
}
