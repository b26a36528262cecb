/*
 * Dismisses the bottom sheet it was built with; nothing from the picker's hour, minute or AM/PM
 * holders is saved.
 */
package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes the reminder picker without saving.
 */
public final class ReminderCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public ReminderCancelListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
