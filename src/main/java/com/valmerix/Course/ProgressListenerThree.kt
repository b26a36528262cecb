/*
 * Forwards the message to the course activity's rating submission with a fixed rating of 3.
 */
package com.valmerix.Course

import com.valmerix.Course.callbacks.MessageCallback

class ProgressListenerThree(val activity: CourseActivity) : MessageCallback {

    override fun showMessage(message: String) {
        activity.submitRating(message, 3.0f)
    }
}
