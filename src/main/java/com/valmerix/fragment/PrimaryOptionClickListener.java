/*
 * Each click passes a fixed count of 10 to the dialog fragment's selectQuestionCount.
 */
package com.valmerix.fragment;

import android.view.View;

public final class PrimaryOptionClickListener implements View.OnClickListener {
    public final DynamicTestDialogFragment fragment;

    public PrimaryOptionClickListener(DynamicTestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.selectQuestionCount(10);
    }
}
