/*
 * Stores the course at position in the fragment's courseList2 as practiceReviseCourseId,
 * practiceReviseCourseName and practiceReviseCourseImage in the default preferences, asks the
 * fragment for that course's unattempted test, then dismisses both bottom sheets.
 */
package com.valmerix.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class PracticeReviseClickListener(private val fragment: LearnFragmentNew,
                                  private val position: Int,
                                  private val bottomSheetDialog: BottomSheetDialog,
                                  private val secondBottomSheet: BottomSheetDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        // Each key gets its own edit and apply, so the three values are committed separately;
        // position must lie inside courseList2 or the lookups throw.
        fragment.getHomeViewModel().defaultPreferences!!
            .edit()
            .putString("practiceReviseCourseId", fragment.courseList2[position].courseId.toString())
            .apply()
        fragment.getHomeViewModel().defaultPreferences!!
            .edit()
            .putString("practiceReviseCourseName", fragment.courseList2[position].name)
            .apply()
        fragment.getHomeViewModel().defaultPreferences!!
            .edit()
            .putString("practiceReviseCourseImage", fragment.courseList2[position].image)
            .apply()
        fragment.fetchUnAttemptedTest(fragment.courseList2[position].courseId)
        bottomSheetDialog.dismiss()
        secondBottomSheet.dismiss()
    }
}
