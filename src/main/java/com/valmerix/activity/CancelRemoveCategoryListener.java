package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** "Cancel" of the remove-category sheet: closes the sheet and removes nothing. */
public final class CancelRemoveCategoryListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public CancelRemoveCategoryListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
