/*
 * Dismisses its bottom sheet on any click, so one instance can be set on several views of that
 * sheet.
 */
package com.valmerix.activity;

import android.view.View;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public BottomSheetDismissListener(com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
