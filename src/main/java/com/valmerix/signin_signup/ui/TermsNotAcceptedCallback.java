package com.valmerix.signin_signup.ui;

import com.valmerix.commondialog.CommonDialog;

/**
 * OK handler of the "accept the terms" message; the user stays on the form.
 */
public final class TermsNotAcceptedCallback implements CommonDialog.ConfirmListener {

    @Override
    public void onConfirm() {
    }
}
