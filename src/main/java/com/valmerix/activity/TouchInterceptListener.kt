/*
 * Stops the RecyclerView's parent from intercepting drags that move more sideways than vertically,
 * without consuming any event.
 */
package com.valmerix.activity

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the parent from taking over a mostly horizontal drag that starts on the list.
 */
class TouchInterceptListener : RecyclerView.OnItemTouchListener {
    /**
     * Position of the last press, used as the origin for each move.
     */
    var downX = 0f
    var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.action
        if (action == 0) {
            downX = e.x
            downY = e.y
        } else if (action == 2) {
            if (Math.abs(e.x - downX) > Math.abs(e.y - downY)) {
                rv.getParent().requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning false leaves every event to the RecyclerView's normal handling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
