package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

/** "Cancel" of the rename dialog: the dialog closes and the name stays. */
public final class CancelDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
