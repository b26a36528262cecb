package com.valmerix.Course.callbacks

/** Taps on the course screen's cards: the card's position, or a retry after a failed load. */
interface ClickCallback {
    fun onClick(position: Int)

    fun onRetry()
}
