/*
 * Builds and shows an AlertDialog with a message and one button on the given activity. showDialog
 * does the work, show passes its arguments through unchanged, and showMessage uses the system OK
 * text with no title. Pressing the button dismisses the dialog and then runs the listener, if one
 * was given.
 */
package com.valmerix.commondialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with one button. The listener runs when the button is pressed.
 */
public class CommonDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    public final Activity activity;
    public AlertDialog dialog;

    public CommonDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String title, String message, String buttonText, boolean cancelable, ConfirmListener listener) {
        // Showing a dialog on a finishing or destroyed activity fails, so the call does nothing
        // and dialog keeps its earlier value.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, (d, which) -> {
                    d.dismiss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                });
        // A null or empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // dialog holds only the most recently shown dialog.
        dialog = builder.show();
    }

    public void show(String title, String message, String buttonText, boolean cancelable, ConfirmListener listener) {
        showDialog(title, message, buttonText, cancelable, listener);
    }

    public void showMessage(String message, boolean cancelable, ConfirmListener listener) {
        showDialog(null, message, activity.getString(android.R.string.ok), cancelable, listener);
    }
}
