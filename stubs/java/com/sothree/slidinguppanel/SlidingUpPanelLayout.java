// Stand-in for the SlidingUpPanel library (the served build needs the old support library).
package com.sothree.slidinguppanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds the main content (first child) and a panel (second child) that slides up over it. While
 * collapsed, the panel shows its top 68 dp at the bottom; expanded (or anchored) it shows whole.
 * Dragging the panel moves it and it settles in the nearer state; a tap on it expands a collapsed
 * panel and collapses an open one.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    private static final int PANEL_HEIGHT_DP = 68;

    private final int panelHeight;
    private final int touchSlop;
    private PanelState state = PanelState.COLLAPSED;
    /** 0 collapsed, 1 expanded. */
    private float slideOffset;
    private float downX;
    private float downY;
    private float dragStartOffset;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes such as the panel height are not read here, so the collapsed height is
        // always 68 dp; the library reads it from attrs and only defaults to 68 dp.
        panelHeight = (int) (PANEL_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PanelState getPanelState() {
        return state;
    }

    /**
     * The panel jumps to the new state at the next layout; the library slides it there smoothly
     * once laid out.
     */
    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING) {
            throw new IllegalArgumentException("Panel state cannot be null or DRAGGING.");
        }
        this.state = state;
        // ANCHORED opens fully here; the library places it at the anchor point, which only
        // defaults to fully open.
        slideOffset = state == PanelState.EXPANDED || state == PanelState.ANCHORED ? 1f : 0f;
        requestLayout();
        invalidate();
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = Math.max(i == 0 ? height - panelHeight : height, 0);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY), 0, child.getLayoutParams().height));
        }
    }

    private int panelTop() {
        int height = getHeight();
        View panel = panel();
        if (state == PanelState.HIDDEN || panel == null) {
            return height;
        }
        int collapsedTop = height - panelHeight;
        int expandedTop = height - panel.getMeasuredHeight();
        return (int) (collapsedTop - slideOffset * (collapsedTop - expandedTop));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        View panel = panel();
        if (panel != null) {
            int top = panelTop();
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    private boolean onPanel(float y) {
        return panel() != null && state != PanelState.HIDDEN && y >= panelTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragStartOffset = slideOffset;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                // A mostly vertical move that starts on the panel becomes a drag of the panel.
                float dy = event.getY() - downY;
                if (onPanel(downY) && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                    dragging = true;
                    state = PanelState.DRAGGING;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (onPanel(downY) && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
                    setPanelState(state == PanelState.COLLAPSED ? PanelState.EXPANDED : PanelState.COLLAPSED);
                }
                return false;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View panel = panel();
        if (panel == null || (!dragging && !onPanel(event.getY()))) {
            return false;
        }
        int range = panel.getMeasuredHeight() - panelHeight;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragStartOffset = slideOffset;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                state = PanelState.DRAGGING;
                float moved = range > 0 ? (downY - event.getY()) / range : 0f;
                slideOffset = Math.max(0f, Math.min(1f, dragStartOffset + moved));
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Settles by position alone; the library's drag helper also weighs fling
                    // velocity.
                    setPanelState(slideOffset >= 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED);
                }
                return true;
            default:
                return true;
        }
    }
}
