package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.StreakDate;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The server's record of this week's days on the streak screen. Each returned day replaces the
 * placeholder of the same date (keeping its "today" mark), then the calendar row is redrawn.
 */
public final class StreakDatesResolver extends ResponseResolver<ArrayList<StreakDate>> {
    public final StreakDetailActivityNew activity;

    public StreakDatesResolver(StreakDetailActivityNew activity, Activity context, String params) {
        super(context, false, false, "StreakDataForDates", params);
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void success(ArrayList<StreakDate> days) {
        if (days != null) {
            for (StreakDate day : days) {
                Object placeholder = activity.streakDays.get(day.getDate());
                if (placeholder != null) {
                    day.isToday = ((StreakDate) placeholder).isToday;
                    activity.streakDays.put(day.getDate(), day);
                }
            }
        }
        activity.streakDayList.clear();
        activity.streakDayList.addAll(activity.streakDays.values());
        // The week was built from Sunday back to Monday; the calendar shows it Monday first.
        java.util.Collections.reverse(activity.streakDayList);
        activity.daysAdapter.notifyDataSetChanged();
    }
}
