package com.valmerix.Course.callbacks

/** Receives a message a course screen step produced (a rating text, a progress note). */
interface MessageCallback {
    fun showMessage(msg: String)
}
