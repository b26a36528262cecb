package com.valmerix.fragment

import android.app.Activity
import com.valmerix.datamodels.StreakDate
import com.valmerix.retrofit2.ResponseResolver
import java.util.Date

/**
 * The week's study days from the server replace the locally built days (keeping which one is
 * today); the active days in a row up to today (or yesterday) count as the streak days reached
 * this week.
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
        var daysInARow = 0
        val today = sheet.dateFormat!!.format(Date())
        for (day in days) {
            val local = dateMap[day.getDate()] ?: continue
            day.isToday = local.isToday
            dateMap[day.getDate()] = day
            if (day.isActive()) {
                daysInARow++
                dateList.add(day.getDate())
            } else if (day.getDate() < today) daysInARow = 0
        }
        sheet.currentDay = daysInARow
        sheet.adapter?.notifyDataSetChanged()
        StreakDetailsBottomSheet.updateStreakViews(sheet)
    }
}
