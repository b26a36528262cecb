/*
 * Finishes the course activity whenever the dialog it is attached to is cancelled.
 */
package com.valmerix.Course

import android.content.DialogInterface

class CourseCancelListener(val activity: CourseActivity) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        activity.finish()
    }
}
