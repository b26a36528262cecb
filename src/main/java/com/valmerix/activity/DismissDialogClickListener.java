/*
 * Click handler that closes the dialog it was constructed with.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    /**
     * kind only selects a branch in onClick, and both branches dismiss and return, so any value
     * behaves the same.
     */
    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Kind 0 serves the recommended documents screen, any other the recommended tests screen.
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
