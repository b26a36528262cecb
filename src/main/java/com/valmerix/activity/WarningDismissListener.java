/*
 * Confirm listener whose onConfirm does nothing, so confirming only closes the dialog.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class WarningDismissListener implements CommonDialog.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
