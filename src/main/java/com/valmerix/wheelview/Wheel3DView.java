package com.valmerix.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A WheelView drawn as a turning cylinder: entries away from the middle are squeezed and faded as
 * they turn away from the viewer.
 */
public class Wheel3DView extends WheelView {

    public Wheel3DView(Context context) {
        super(context);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float distance) {
        // The visible entries span half a turn, so the edge entries stand almost side-on.
        double angle = distance * Math.PI / (VISIBLE_ITEMS + 1);
        if (Math.abs(angle) >= Math.PI / 2) {
            return;
        }
        float radius = itemHeight() * (VISIBLE_ITEMS + 1) / (float) Math.PI;
        float y = centerY + (float) (radius * Math.sin(angle));
        float scale = (float) Math.cos(angle);
        int alpha = textPaint.getAlpha();
        textPaint.setAlpha((int) (alpha * scale));
        canvas.save();
        canvas.scale(1f, scale, centerX, y);
        canvas.drawText(text, 0, text.length(), centerX, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        canvas.restore();
        textPaint.setAlpha(alpha);
    }
}
