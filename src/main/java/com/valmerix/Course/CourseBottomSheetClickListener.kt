/*
 * Handles the two actions of a course bottom sheet, chosen by mode. Mode 0 logs the planner exit,
 * clears the course schedule and closes the sheet, and any other mode logs a share event, closes
 * the sheet and shares.
 */
package com.valmerix.Course

import android.text.TextUtils
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class CourseBottomSheetClickListener(
    private val activity: CourseActivity,
    private val bottomSheetDialog: BottomSheetDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.viewModel.firebaseAnalytics.logEvent("CourseScr_plannerUpdateExit",null)
                activity.clearCourseSchedule()
                bottomSheetDialog.dismiss()
            }
            else -> {
                activity.viewModel.firebaseAnalytics.logEvent("Share_popup1_whatsapp",null)
                bottomSheetDialog.dismiss()
                // With an empty event description the course itself is shared, and otherwise a
                // screenshot is taken and shared with that description.
                if (TextUtils.isEmpty(activity.eventDescription)) activity.shareCourse(1,50, true)
                else activity.takeAndShareScreenshot(1, activity.eventDescription)
            }
        }
    }
}
