package com.valmerix.fragment

import android.app.Activity
import com.valmerix.datamodels.StreakDate
import com.valmerix.retrofit2.ResponseResolver

/**
 * The week's study days from the server replace the locally built days (keeping which one is
 * today); the active days count as the streak days reached this week.
 */
class StreakDataCallback(
    private val sheet: StreakDetailsBottomSheet,
    activity: Activity,
    params: String
) : ResponseResolver<ArrayList<StreakDate>>(activity, "StreakDataForDates", params) {
    override fun success(days: ArrayList<StreakDate>) {
        val dateMap = sheet.dateMap ?: return
        val dateList = sheet.dateList ?: return
        dateList.clear()
        var activeDays = 0
        for (day in days) {
            val local = dateMap[day.getDate()] ?: continue
            day.isToday = local.isToday
            dateMap[day.getDate()] = day
            if (day.isActive()) {
                activeDays++
                dateList.add(day.getDate())
            }
        }
        sheet.currentDay = activeDays
        sheet.adapter?.notifyDataSetChanged()
        StreakDetailsBottomSheet.updateStreakViews(sheet)
    }
}
