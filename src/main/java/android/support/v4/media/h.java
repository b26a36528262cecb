package android.support.v4.media;

import android.app.NotificationManager;
import android.content.Context;

// Holds the app's outlined code (an R8 API outline parked under this library name).
public final class h {
    private h() {
    }

    public static Object e(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
