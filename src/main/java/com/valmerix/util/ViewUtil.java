package com.valmerix.util;

import android.content.Context;
import android.text.TextUtils;

/** Sizes and labels for list rows. */
public final class ViewUtil {

    private ViewUtil() {
    }

    public static int dpToPx(int dp) {
        return DpUtil.dpToPx(dp);
    }

    public static int dpToPxWithContext(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A name as a label: HTML entities decoded and the first letter capitalised. */
    public static String toDisplayText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String plain = CommonUtil.decodeHtml(text).trim();
        return plain.isEmpty() ? plain : Character.toUpperCase(plain.charAt(0)) + plain.substring(1);
    }
}
