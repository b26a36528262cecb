package androidx.compose.ui.text.android;

import android.app.Activity;

// Holds the app's outlined code (an R8 API-23 outline parked under this library name).
public final class m {
    private m() {
    }

    public static boolean f(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }
}
