package com.valmerix.customViews;

import android.app.Activity;

/** The shared progress dialog with a message (see {@link ProgressDialogHelper}). */
public final class LoadingDialog {

    private LoadingDialog() {
    }

    public static void show(Activity activity, String message) {
        ProgressDialogHelper.showWithMessage(activity, message);
    }

    public static void dismiss() {
        ProgressDialogHelper.dismiss();
    }
}
