package com.valmerix.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Closes a confirmation sheet a while after it was shown, if it is still open. */
public final class DialogRunnable implements Runnable {
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogRunnable(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
