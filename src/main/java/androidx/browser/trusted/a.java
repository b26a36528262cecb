/*
 * Static wrappers: one sets per-line leading and trailing indents on a StaticLayout builder, the
 * other asks the activity whether to show rationale for the RECEIVE_SMS permission.
 */
package androidx.browser.trusted;

import android.text.StaticLayout;

import androidx.activity.ComponentActivity;

public final class a {
    public static void c(StaticLayout.Builder builder, int[] leadingIndents, int[] trailingIndents) {
        builder.setIndents(leadingIndents, trailingIndents);
    }

    public static boolean f(ComponentActivity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.RECEIVE_SMS");
    }
}
