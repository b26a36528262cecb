/*
 * Click handler that dismisses its AppCompatDialog only while it is showing, so a click that
 * arrives after the dialog has closed does nothing.
 */
package com.valmerix.activity;

import android.view.View;

public final class DismissIfShowingClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AppCompatDialog dialog;
    public DismissIfShowingClickListener(androidx.appcompat.app.AppCompatDialog targetDialog) {
        dialog = targetDialog;
    }

    @Override
    public final void onClick(View v) {
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
