package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A LinearLayout that reports a tap as its own click even when a child (such as the WebView that
 * shows an option's text) takes the touch. The touch still reaches the child, so it can scroll.
 */
public class TapAwareLinearLayout extends LinearLayout {

    private final int touchSlop;
    private float downX;
    private float downY;

    public TapAwareLinearLayout(Context context) {
        this(context, null);
    }

    public TapAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // After the down event this only sees the gesture when a child handles it; a gesture that
        // no child takes reaches onTouchEvent, which clicks on its own.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop
                        && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()
                        && isClickable()) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return false;
    }
}
