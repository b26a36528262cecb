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

/**
 * Posts a reminder the app scheduled: extras "title", "text", "icon" (a drawable), "intent" (the
 * screen a tap opens, on a fresh task when "clearTask" is set) and "notification_id" (default
 * {@link #requestCode}; a new reminder with the same id replaces the shown one).
 * "offlineNotificationTypeID" and "offlineNotificationName" go along to the opened screen.
 */
public class MyNotificationPublisher extends BroadcastReceiver {

    public static final String CHANNEL_ID = "reminders";
    public static int requestCode = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = intent.getIntExtra("notification_id", requestCode);
        Intent open = intent.getParcelableExtra("intent");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(intent.getIntExtra("icon", DrawableIds.ic_valmerix_notification))
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("text"))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(intent.getStringExtra("text")))
                .setAutoCancel(true);
        if (open != null) {
            open.putExtra("offlineNotificationTypeID", intent.getStringExtra("offlineNotificationTypeID"));
            open.putExtra("offlineNotificationName", intent.getStringExtra("offlineNotificationName"));
            if (intent.getBooleanExtra("clearTask", false)) {
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            builder.setContentIntent(PendingIntent.getActivity(context, id, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            manager.notify(id, builder.build());
        }
    }
}
