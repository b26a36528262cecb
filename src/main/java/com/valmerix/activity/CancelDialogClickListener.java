/*
 * Click handler that cancels the dialog held in the activity's activeDialog field, which must
 * already be set when the click arrives.
 */
package com.valmerix.activity;

import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public CancelDialogClickListener(HomeActivity_Depriicated homeActivity_Depriicated) {
        this.activity = homeActivity_Depriicated;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.activeDialog.cancel();
    }
}
