package com.valmerix.fragment

import android.app.Activity
import com.valmerix.datamodels.OtherProfileCounts
import com.valmerix.retrofit2.ResponseResolver

/**
 * The server's learning minutes replace the locally summed ones when they are higher (time
 * studied on another device), then the sheet is redrawn.
 */
class ProfileCountsCallback(
    private val sheet: StreakDetailsBottomSheet,
    activity: Activity,
    params: String
) : ResponseResolver<OtherProfileCounts>(activity, "OtherProfileBasicCounts", params) {
    override fun success(counts: OtherProfileCounts) {
        if (counts.getLearningMinutes() > sheet.learningMinutes) {
            sheet.learningMinutes = counts.getLearningMinutes()
        }
        StreakDetailsBottomSheet.updateStreakViews(sheet)
    }
}
