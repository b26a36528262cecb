/*
 * Static helpers around platform APIs. They create a notification builder bound to a fixed channel
 * id and a notification channel with a fixed id and a caller-given name. They also read the
 * maximum value of a color space's first component, parse a fixed 19:00 local time, and register a
 * broadcast receiver with a flags argument.
 */
package androidx.browser.trusted;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;


import java.time.LocalTime;

public final class b {
    public static float a(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static Notification.Builder c(Context context) {
        return new Notification.Builder(context, "playcore-assetpacks-service-notification-channel");
    }

    public static NotificationChannel e(String channelName) {
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, 3);
    }

    public static LocalTime j() {
        // LocalTime.parse takes the ISO hh:mm:ss form, so this always yields 7 PM with zero
        // nanoseconds.
        return LocalTime.parse("19:00:00");
    }

    public static void k(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }
}
