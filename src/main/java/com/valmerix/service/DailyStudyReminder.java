/*
 * Posts the study reminder when its alarm broadcast arrives and, for the home reminder, schedules
 * the next alarm. SCREEN_NAME selects the case. A document reminder opens the intent carried in
 * COURSE_INTENT, and any other value opens HomeActivity. The notification id and the PendingIntent
 * request code are the title's hash for a document and HOME_REQUEST_CODE otherwise. Each course
 * name therefore has its own notification, and a new home reminder replaces the old one.
 */
package com.valmerix.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valmerix.DrawableIds;

/**
 * The study reminder the user set. From a document ("SCREEN_NAME" DOC_VIEW) it names the document
 * ("COURSE_NAME") and reopens it ("COURSE_INTENT"), once. The home reminder opens home and is set
 * again for the same time the next day.
 */
public class DailyStudyReminder extends BroadcastReceiver {

    public static final String CHANNEL_ID = "study_reminder";
    /** The request code of the home reminder's alarm. */
    public static final int HOME_REQUEST_CODE = 89764;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0. Creating one again with the same id keeps the
        // user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Study reminder", NotificationManager.IMPORTANCE_HIGH));
        }
        // Comparing from the literal means a missing SCREEN_NAME counts as the home case instead
        // of throwing.
        boolean fromDocument = "DOC_VIEW".equals(intent.getStringExtra("SCREEN_NAME"));
        Intent open = fromDocument ? intent.getParcelableExtra("COURSE_INTENT") : null;
        // A document reminder without COURSE_INTENT still opens home, but it keeps the document
        // title and id and is not rescheduled.
        if (open == null) {
            open = new Intent().setClassName(context, "com.valmerix.home.HomeActivity");
        }
        String title = fromDocument ? "Time to continue " + intent.getStringExtra("COURSE_NAME") : "Time to study";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(DrawableIds.ic_valmerix_notification)
                .setContentTitle(title)
                .setContentText("Your 10 minutes of learning are waiting for you.")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, fromDocument ? title.hashCode() : HOME_REQUEST_CODE, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // When notifications are off, nothing is shown, but the home alarm below is still set
        // again.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            manager.notify(fromDocument ? title.hashCode() : HOME_REQUEST_CODE, builder.build());
        }
        if (!fromDocument) {
            PendingIntent next = PendingIntent.getBroadcast(context, HOME_REQUEST_CODE,
                    new Intent(context, DailyStudyReminder.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // set is inexact, and the next time is counted from now. A reminder delivered five
            // minutes late moves the following day's reminder five minutes later too. The same
            // PendingIntent replaces any pending home alarm rather than adding one.
            alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, next);
        }
    }
}
