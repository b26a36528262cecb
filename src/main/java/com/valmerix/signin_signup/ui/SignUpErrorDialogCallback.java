/*
 * Confirm listener that does nothing; SignUpResponseResolver uses it for sign-up error dialogs
 * other than code 402.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.commondialog.CommonDialog;

public final class SignUpErrorDialogCallback implements CommonDialog.ConfirmListener {
    public SignUpErrorDialogCallback() {
    }

    @Override
    public final void onConfirm() {
    }
}
