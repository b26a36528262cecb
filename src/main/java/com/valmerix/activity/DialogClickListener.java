package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Closes a bottom sheet from one of its buttons, such as "try again" of the no-account sheet. */
public final class DialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogClickListener(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
