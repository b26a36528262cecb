package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

/** "OK" of the settings screen's error dialog: closes the dialog. */
public final class DismissDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
