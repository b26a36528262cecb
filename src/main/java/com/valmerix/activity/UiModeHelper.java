package com.valmerix.activity;

import android.app.UiModeManager;
import android.os.Build;

/**
 * Switches the app's own night mode through the platform (Android 12 and later).
 */
public final class UiModeHelper {
    private UiModeHelper() {
    }

    public static void setDarkMode(UiModeManager uiModeManager) {
        if (uiModeManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
        }
    }
}
