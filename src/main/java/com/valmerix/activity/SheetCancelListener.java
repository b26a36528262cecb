/*
 * Click handler whose only action is to dismiss the BottomSheetDialog it was given. It logs no
 * event and passes nothing on.
 */
package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes the input sheet without sending.
 */
public final class SheetCancelListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final BottomSheetDialog dialog;

    public SheetCancelListener(HomeActivity_Depriicated activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
