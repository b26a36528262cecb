/*
 * Shows a single notification that opens the profile editing screen when its broadcast arrives. It
 * schedules nothing itself.
 */
package com.valmerix.service;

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

/** Reminds the user, four days after they joined, to complete their profile; a tap opens it. */
public class EditProfileReminder extends BroadcastReceiver {

    public static final String CHANNEL_ID = "profile_reminder";
    /**
     * Also used as the PendingIntent request code, so a repeated broadcast replaces the previous
     * notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 4312;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Default importance makes a sound but does not pop up on screen.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Profile", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Names the screen by class string and passes no extras.
        Intent open = new Intent().setClassName(context, "com.valmerix.ui.activities.EditProfileActivityKot");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(DrawableIds.ic_valmerix_notification)
                .setContentTitle("Complete your profile")
                .setContentText("Add your details so friends and classmates can find you.")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // If notifications are disabled, the reminder is dropped and not retried.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            manager.notify(NOTIFICATION_ID, builder.build());
        }
    }
}
