/*
 * Shows an AlertDialog with a message and positive and negative buttons on the given activity.
 * showDialog builds it, and show passes its arguments through unchanged. Each press dismisses the
 * dialog and then calls the matching method of the listener, if one was given.
 */
package com.valmerix.commondialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with a positive and a negative button.
 */
public class CommonDialog2 {

    public interface DialogActionListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public final Activity activity;
    public AlertDialog alertDialog;
    public AlertDialog dialog;
    public DialogActionListener listener;
    public DialogActionListener callback;

    public CommonDialog2(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String title, String message, String positiveText, String negativeText,
                           boolean cancelable, DialogActionListener actionListener) {
        // When the activity is finishing or destroyed, nothing is shown and no field changes.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // listener and callback both hold the listener of the latest call, replacing any earlier
        // one.
        listener = actionListener;
        callback = actionListener;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (d, which) -> {
                    d.dismiss();
                    if (actionListener != null) {
                        actionListener.onPositiveClick();
                    }
                })
                .setNegativeButton(negativeText, (d, which) -> {
                    d.dismiss();
                    if (actionListener != null) {
                        actionListener.onNegativeClick();
                    }
                });
        // A null or empty title shows no title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // alertDialog and dialog refer to the same dialog, the one shown last.
        alertDialog = builder.show();
        dialog = alertDialog;
    }

    public void show(String title, String message, String positiveText, String negativeText,
                     boolean cancelable, DialogActionListener actionListener) {
        showDialog(title, message, positiveText, negativeText, cancelable, actionListener);
    }
}
