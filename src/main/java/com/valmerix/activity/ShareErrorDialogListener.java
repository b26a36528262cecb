package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Closes the "something went wrong" dialog shown when no share link came back; the dialog closes
 * itself, so there is nothing further to do.
 */
public final class ShareErrorDialogListener implements CommonDialog.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
