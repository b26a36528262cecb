/*
 * Keeps a single full-screen progress dialog and its two text views in static fields shared by
 * every caller. showWithMessage builds and shows a new dialog only when none is showing; otherwise
 * it just replaces the message on the current one. dismiss closes the dialog and clears all three
 * fields, so the next show starts fresh.
 */
package com.valmerix.customViews;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class ProgressDialogHelper {
    public static Dialog dialog;
    public static TextView messageView;
    public static TextView progressTextView;

    public static void show(Activity activity) {
        showWithMessage(activity, activity.getResources().getString(StringIds.loading));
    }

    public static void showWithMessage(Activity activity, String message) {
        try {
            Dialog dialog2 = dialog;
            // A dialog that was created but never shown, because its activity was finishing,
            // counts as not showing and is replaced here.
            if (dialog2 == null || !dialog2.isShowing()) {
                dialog= new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(LayoutIds.dialog_progress);
                messageView = (TextView) dialog.findViewById(ViewIds.tvProgress);
                progressTextView = (TextView) dialog.findViewById(ViewIds.progress);
                messageView.setText(message);
                progressTextView.setText("");
                ((ProgressWheel) dialog.findViewById(ViewIds.progress_wheel)).spin();
                Window window = dialog.getWindow();
                window.getAttributes().dimAmount = 0.6f;
                window.addFlags(2);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // Showing a dialog for a finishing activity can fail with a window token error, so
                // in that case the dialog is left created but unshown.
                if (!activity.isFinishing()) {
                    dialog.show();
                }
            } else {
                messageView.setText(message);
            }
        } catch (Exception e) {
            // Any exception while building or showing is printed and otherwise ignored, so callers
            // get no signal that it failed.
            e.printStackTrace();
            e.getMessage();
        }
    }

    public static void dismiss() {
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.toString();
            }
            // The fields are cleared even if dismiss threw, so isShowing reports false afterwards.
            dialog = null;
            messageView = null;
            progressTextView = null;
        }
    }

    public static boolean isShowing() {
        Dialog dialog2 = dialog;
        return dialog2 != null && dialog2.isShowing();
    }
}
