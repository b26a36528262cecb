/*
 * Reads the hour, minute and AM/PM that the picker left in the shared holders. It stores them as
 * text with a "set" flag, logs the save, and finds the next moment today or tomorrow with that
 * clock time. A daily repeating alarm then broadcasts to MyNotificationPublisher with the title,
 * text, notification name and the home intent to open. A toast confirms the time and the sheet
 * closes.
 */
package com.valmerix.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valmerix.databinding.TimePickerBinding;
import com.valmerix.service.MyNotificationPublisher;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Saves the picked practice-reminder time ("h:mm a" in "study_reminder_alarm_time") and arms a
 * daily alarm at that time that posts the reminder notification, which opens the home screen.
 */
public final class ReminderSaveListener implements View.OnClickListener {
    /** Request code of the daily practice-reminder alarm; re-saving replaces the earlier alarm. */
    public static final int REMINDER_REQUEST_CODE = 89764;

    public final HomeActivity_Depriicated activity;
    public final AtomicInteger hourHolder;
    public final TimePickerBinding binding;
    public final AtomicInteger minuteHolder;
    public final String[] amPmHolder;
    public final BottomSheetDialog dialog;

    public ReminderSaveListener(HomeActivity_Depriicated activity, AtomicInteger hourHolder, TimePickerBinding binding,
                                AtomicInteger minuteHolder, String[] amPmHolder, BottomSheetDialog dialog) {
        this.activity = activity;
        this.hourHolder = hourHolder;
        this.binding = binding;
        this.minuteHolder = minuteHolder;
        this.amPmHolder = amPmHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int hour = hourHolder.get();
        int minute = minuteHolder.get();
        // When no AM/PM was ever picked, "AM" is used for both the saved text and the alarm.
        String amPm = amPmHolder[0] == null ? "AM" : amPmHolder[0];
        // %02d pads the minute: hour 7, minute 5 and "PM" give "7:05 PM".
        String time = String.format(Locale.getDefault(), "%d:%02d %s", hour, minute, amPm);
        activity.prefs.edit().putString("study_reminder_alarm_time", time).putBoolean("study_reminder_alarm_set", true).apply();
        activity.firebaseAnalytics.logEvent("Practice_reminder_save", null);

        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR runs 0..11, so 12 becomes 0. With AM_PM, "12:00 PM" is noon and "12:00 AM"
        // is midnight.
        calendar.set(Calendar.HOUR, hour % 12);
        calendar.set(Calendar.AM_PM, amPm.equalsIgnoreCase("PM") ? Calendar.PM : Calendar.AM);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time that is already past, or exactly now, moves to tomorrow. For example, at 8 PM, a
        // pick of 7:05 PM first fires at 7:05 PM the next day.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        Intent openHome = new Intent(activity, HomeActivity_Depriicated.class);
        // The flag tells the home screen it was opened from this offline notification.
        openHome.putExtra("offlineNotificationClicked", true);
        Intent broadcastIntent = new Intent(activity, MyNotificationPublisher.class);
        broadcastIntent.putExtra("intent", openHome);
        broadcastIntent.putExtra("title", "Time to practise");
        broadcastIntent.putExtra("text", "Your daily practice session is waiting for you.");
        broadcastIntent.putExtra("offlineNotificationName", "OLN_Practice_Reminder");
        // The same request code and target with FLAG_UPDATE_CURRENT always give the same
        // PendingIntent with refreshed extras. FLAG_IMMUTABLE satisfies the mutability flag that
        // newer Android versions require.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, REMINDER_REQUEST_CODE, broadcastIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Cancelling first clears the earlier schedule before the new start time is set. If
            // there is no AlarmManager, the preference is still saved and the toast still shows.
            alarmManager.cancel(pendingIntent);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
        Toast.makeText(activity, "Reminder set for " + time, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
