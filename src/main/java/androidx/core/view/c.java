package androidx.core.view;

import android.app.UiModeManager;

// Holds the app's outlined code (an R8 API-31 outline parked under this library name).
public final class c {
    private c() {
    }

    /** The app is drawn in the light theme whatever the system's setting. */
    public static void c(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
    }
}
