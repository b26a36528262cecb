package com.valmerix;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog the button sits on (kind 1: "Cancel" of the leave-class dialog). */
public final class DialogDismissClick implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogDismissClick(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
