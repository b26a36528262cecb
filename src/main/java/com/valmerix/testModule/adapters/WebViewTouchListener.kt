package com.valmerix.testModule.adapters

import android.view.MotionEvent
import android.view.View
import com.valmerix.datamodels.Chapter

/**
 * Touches on the question's WebView of a page: the page around it keeps scrolling, and the
 * WebView handles the touch itself (links, zoom).
 */
class WebViewTouchListener(val adapter: QuestionPagerAdapter, val question: Chapter) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            v.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
