package androidx.appcompat.app;

import android.text.Html;
import android.text.Spanned;

// Holds the app's outlined code (an R8 API-24 outline parked under this library name).
public final class r {
    private r() {
    }

    /** The change-exam tutorial line with its question in bold. */
    public static Spanned c() {
        return Html.fromHtml("tutorial on <b>How to Change exam?</b>", Html.FROM_HTML_MODE_LEGACY);
    }
}
