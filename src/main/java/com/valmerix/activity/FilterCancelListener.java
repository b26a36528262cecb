package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Cancel button of the test filter sheet: closes the sheet and keeps the earlier choice. */
public final class FilterCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public FilterCancelListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
