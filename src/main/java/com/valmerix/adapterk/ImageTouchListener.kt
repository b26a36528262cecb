package com.valmerix.adapterk

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Touches on a content card's WebView. The WebView covers the card, so a short tap on it counts
 * as a tap on the card (position), which the deck's listener is told of; scrolling still goes to
 * the WebView.
 */
class ImageTouchListener(val adapter: FlashCardAdapter, val position: Int) : View.OnTouchListener {
    private var downTime = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downTime = System.currentTimeMillis()
            MotionEvent.ACTION_UP ->
                if (System.currentTimeMillis() - downTime <= ViewConfiguration.getTapTimeout() + 50) {
                    adapter.listener?.onPosition(position)
                }
        }
        return false
    }
}
