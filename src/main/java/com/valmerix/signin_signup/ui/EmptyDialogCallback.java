/*
 * Confirm listener whose callback does nothing; LoginOtpObserver passes it to both of its warning
 * dialogs.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.commondialog.CommonDialog;

public final class EmptyDialogCallback implements CommonDialog.ConfirmListener {
    public EmptyDialogCallback() {
    }

    @Override
    public final void onConfirm() {
        // No-op click callback
    }
}
