/*
 * Static helpers that create a notification channel with fixed id and name, return the
 * Asia/Kolkata zone, set a builder's channel id, and register a broadcast receiver with a flags
 * argument.
 */
package androidx.browser.trusted;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;


import java.time.ZoneId;

public final class d {
    public static NotificationChannel b() {
        return new NotificationChannel("study_progress_channel_id_01", "channel_edu", 4);
    }

    public static ZoneId g() {
        // ZoneId.of throws for an unknown region id; this one is a standard region id.
        return ZoneId.of("Asia/Kolkata");
    }

    public static void i(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void k(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }
}
