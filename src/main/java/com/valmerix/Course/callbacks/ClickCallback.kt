package com.valmerix.Course.callbacks

import com.valmerix.datamodels.Course

/**
 * Taps on the course screen's cards: the card's position, a course of a course list, a header or
 * option element named by its tag, or a retry after a failed load.
 */
interface ClickCallback {
    fun onClick(position: Int)

    fun onClick(course: Course, position: Int)

    fun onClick(position: Int, subPosition: Int, tag: String)

    fun onRetry()
}
