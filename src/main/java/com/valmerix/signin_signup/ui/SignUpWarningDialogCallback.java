/*
 * Confirm listener that does nothing; SignUpResponseResolver uses it for the invalid-credentials
 * warning after sign-up.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.commondialog.CommonDialog;

public final class SignUpWarningDialogCallback implements CommonDialog.ConfirmListener {
    public SignUpWarningDialogCallback() {
    }

    @Override
    public final void onConfirm() {
    }
}
