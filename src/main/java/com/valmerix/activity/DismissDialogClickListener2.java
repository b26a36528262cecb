/*
 * Click handler that dismisses whatever dialog the HomeActivity_Depriicated's activeDialog field
 * holds at the moment of the click.
 */
package com.valmerix.activity;

import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public DismissDialogClickListener2(HomeActivity_Depriicated homeActivity) {
        activity = homeActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.activeDialog.dismiss();
    }
}
