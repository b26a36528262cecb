/*
 * Static network check that returns CommonUtil.isNetworkAvailable for the given context.
 */
package com.valmerix.base;

import android.content.Context;

import com.valmerix.util.CommonUtil;

public final class BaseUtils {

    private BaseUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        return CommonUtil.isNetworkAvailable(context);
    }
}
