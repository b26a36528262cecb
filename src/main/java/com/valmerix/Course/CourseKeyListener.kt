/*
 * Handles keys on the locked-course dialog: releasing back logs an analytics event and closes the
 * activity.
 */
package com.valmerix.Course

import android.content.DialogInterface
import android.view.KeyEvent

class CourseKeyListener(val activity: CourseActivity) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP is handled, so one press acts once; true consumes it, and other keys
        // return false for default handling.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            activity.viewModel.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_close", null)
            activity.finish()
            return true
        }
        return false
    }
}
