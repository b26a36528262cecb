/*
 * Static aliases for generated array resource IDs, read from R when the class loads.
 */
package com.payu.commonui;

public final class FontAndFeedbackIds {

    public static int com_google_android_gms_fonts_certs = R.array.com_google_android_gms_fonts_certs;
    public static int com_google_android_gms_fonts_certs_dev = R.array.com_google_android_gms_fonts_certs_dev;
    public static int com_google_android_gms_fonts_certs_prod = R.array.com_google_android_gms_fonts_certs_prod;

    /**
     * These fields are not final, so callers read them at run time instead of inlining them.
     */
    public static int userCancellationFeedback = R.array.userCancellationFeedback;
}
