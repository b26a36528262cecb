/*
 * Dismisses the DynamicTestDialogFragment it was built with when the view is clicked.
 */
package com.valmerix.fragment;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final DynamicTestDialogFragment fragment;

    public CancelClickListener(DynamicTestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
