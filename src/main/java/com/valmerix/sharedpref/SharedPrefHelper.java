package com.valmerix.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's default preferences, for code that has no context at hand. The running application is
 * the one the platform keeps on its main thread object.
 */
public final class SharedPrefHelper {

    private SharedPrefHelper() {
    }

    public static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(appContext());
    }

    public static void saveInt(int value, String key) {
        preferences().edit().putInt(key, value).apply();
    }
}
