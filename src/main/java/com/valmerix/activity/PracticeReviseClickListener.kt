/*
 * Launches a practice test from a bottom sheet. It opens TestActivity for the last viewed chapter,
 * counts the opening in preferences, logs an analytics event and closes the sheet.
 */
package com.valmerix.activity

import android.content.Intent
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class PracticeReviseClickListener(
    val activity: PracticeReviseActivity,
    val hasActiveSubscription: Boolean,
    val bottomSheetDialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(activity, TestActivity::class.java).apply {
            // Chapter id and name are read from preferences, so a missing entry sends an empty
            // string.
            putExtra(
                "ChapterIdPracticeTest",
                activity.preferences!!.getString("latestViewedChapterId", "")
            )
            putExtra(
                "ChapterNamePracticeTest",
                activity.preferences!!.getString("latestViewedChapterName", "")
            )
            putExtra("isFromPracticeTest", true)
            putExtra("isActiveSubscriptionOfCourseID", hasActiveSubscription)
        }

        // Only the stored count grows: with practiceOpenCount at 3, 4 is written, while the
        // activity's field stays 3.
        activity.preferences!!.edit()
            .putInt("practiceOpenCount", activity.practiceOpenCount!! + 1)
            .apply()

        activity.firebaseAnalytics!!.logEvent("PrctRev_atmpt_instr_okay", null)

        activity.startActivity(intent)
        bottomSheetDialog.dismiss()
    }
}
