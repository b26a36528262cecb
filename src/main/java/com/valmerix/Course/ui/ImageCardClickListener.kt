package com.valmerix.Course.ui

import android.view.View
import com.valmerix.adapterk.FlashCardAdapter

/** kind 1: a tap on a flash card reports its position to the deck (which then moves on). */
class ImageCardClickListener(private val adapter: FlashCardAdapter, private val position: Int, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onPosition(position)
    }
}
