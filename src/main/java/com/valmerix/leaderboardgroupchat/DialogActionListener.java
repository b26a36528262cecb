package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

/**
 * "OK" of the error dialog shown when a class can't be opened: the dialog closes and so does the
 * class screen, which has nothing to show.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final LeaderBoardGroupActivity activity;
    public final Dialog dialog;

    public DialogActionListener(LeaderBoardGroupActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
