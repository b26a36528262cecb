package androidx.appcompat.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;

// Holds the app's outlined code (an R8 API-23 outline parked under this library name).
public final class u {
    private u() {
    }

    public static void g(AlarmManager alarmManager, long time, PendingIntent intent) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent);
    }
}
