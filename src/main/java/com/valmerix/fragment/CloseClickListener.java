/*
 * Dismisses its DynamicTestDialogFragment on click, exactly as CancelClickListener does.
 */
package com.valmerix.fragment;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final DynamicTestDialogFragment fragment;

    public CloseClickListener(DynamicTestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
