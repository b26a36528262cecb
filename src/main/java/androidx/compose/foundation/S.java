package androidx.compose.foundation;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

// Holds the app's outlined code (R8 parked these text and analytics helpers under this library name).
public final class S {
    private S() {
    }

    /** Puts the shown text into the bundle under key, e.g. the text of an ad banner. */
    public static void n(TextView textView, Bundle bundle, String key) {
        bundle.putString(key, textView.getText().toString());
    }

    /** Sets the text and hands back an empty builder for the next text the caller composes. */
    public static StringBuilder k(TextView textView, String text) {
        textView.setText(text);
        return new StringBuilder();
    }

    public static void o(Context context, String event, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
