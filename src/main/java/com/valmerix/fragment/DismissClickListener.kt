package com.valmerix.fragment

import android.content.Intent
import android.view.View
import com.valmerix.activity.TestActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * OK on the result screen's free-attempts sheet: the sheet closes, one free attempt is used up
 * (kept under practiceOpenCount) and the practice test of the result's chapter starts.
 */
class DismissClickListener(
    private val listener: PracticeAreaClickListener,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val ui = listener.ui
        listener.r[0]++
        ui.defaultPreferences.edit().putInt("practiceOpenCount", listener.r[0]).apply()
        ui.firebaseAnalytics.logEvent("PrctRev_atmpt_instr_okay", null)
        val intent = Intent(ui.activity, TestActivity::class.java)
        intent.putExtra("ChapterIdPracticeTest", if (ui.chapterId.isNotEmpty()) ui.chapterId else ui.practiceChapterId)
        intent.putExtra("bundleId", ui.bundleId)
        intent.putExtra("isActiveSubscriptionOfCourseID", ui.isActiveSubscription)
        intent.putExtra("ChapterNamePracticeTest", ui.chapterName)
        intent.putExtra("isFromPracticeTest", true)
        ui.defaultPreferences.edit().putString("practiceReviseCourseId", ui.courseId)
            .putString("practiceReviseCourseName", ui.courseName)
            .putString("practiceReviseCourseImage", ui.courseImage).apply()
        ui.startActivity(intent)
    }
}
