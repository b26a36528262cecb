package androidx.appcompat.app;

import android.app.NotificationChannel;

// Holds the app's outlined code (an R8 API-26 outline parked under this library name).
public final class w {
    private w() {
    }

    /** Sets up the study-progress channel before it is created. */
    public static void l(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
