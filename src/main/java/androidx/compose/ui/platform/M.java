package androidx.compose.ui.platform;

import android.text.Html;
import android.text.Spanned;

// Holds the app's outlined code (an R8 API-24 outline parked under this library name).
public final class M {
    private M() {
    }

    public static Spanned b(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
