package android.support.v4.media.session;

import android.content.SharedPreferences;
import android.widget.EditText;

// Holds the app's outlined code (R8 parked it under this library name): text and preference helpers.
public final class h {
    private h() {
    }

    public static String e(EditText editText) {
        return editText.getText().toString();
    }

    public static void n(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    /** Stores current + delta under key, e.g. a visit counter. */
    public static void l(int current, int delta, SharedPreferences.Editor editor, String key) {
        editor.putInt(key, current + delta).apply();
    }
}
