/*
 * Confirm handler for a dialog that asks the user to grant the permissions listed in
 * DownloadApkActivity.permissions.
 */
package com.valmerix.activity;

import androidx.core.app.ActivityCompat;

import com.valmerix.commondialog.CommonDialog;

public final class PermissionRequestCallback implements CommonDialog.ConfirmListener {
    public final DownloadApkActivity activity;

    public PermissionRequestCallback(DownloadApkActivity downloadApkActivity) {
        this.activity = downloadApkActivity;
    }

    @Override // com.valmerix.commondialog.CommonDialog.ConfirmListener
    public final void onConfirm() {
        String[] strArr = DownloadApkActivity.permissions;
        // The result arrives in the activity's permission callback with request code 17, so that
        // callback must check for the same code.
        ActivityCompat.requestPermissions(activity, strArr, 17);
    }
}
