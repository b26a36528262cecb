package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.valmerix.commondialog.CommonDialog;

// Holds the app's outlined code (R8 parked it under this library name): bundle and preference
// helpers, and the plain "OK" of the forum's length warnings.
public final class a implements CommonDialog.ConfirmListener {

    public a() {
    }

    public static Bundle f(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** An editor of the app's default preferences. */
    public static SharedPreferences.Editor e(Fragment fragment) {
        return PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit();
    }

    /** The warning needs no follow-up; the dialog closes itself. */
    @Override
    public void onConfirm() {
    }
}
