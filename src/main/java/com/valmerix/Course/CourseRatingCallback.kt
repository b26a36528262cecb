/*
 * Submits the received message with a fixed rating of 5, then shows the rating prompt once the
 * stored rating_count, defaulting to 0, is at least 2.
 */
package com.valmerix.Course

import com.valmerix.Course.callbacks.MessageCallback

class CourseRatingCallback(@JvmField val activity: CourseActivity) : MessageCallback {
    override fun showMessage(msg: String) {
        val rating = 5.0f
        activity.submitRating(msg, rating)
        val prefs = activity.viewModel.defaultPreferences
        val ratingCount = prefs.getInt("rating_count", 0)

        if (ratingCount >= 2) {
            CourseActivity.showRatingPrompt(activity)
        }
    }
}
