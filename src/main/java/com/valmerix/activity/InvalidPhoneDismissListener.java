package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/** "Okay" of the invalid phone number message: the dialog just closes and the number can be corrected. */
public final class InvalidPhoneDismissListener implements CommonDialog.ConfirmListener {

    @Override
    public void onConfirm() {
    }
}
