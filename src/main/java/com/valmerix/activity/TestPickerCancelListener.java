package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes the test filter sheet and keeps the current filter.
 */
public final class TestPickerCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public TestPickerCancelListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
