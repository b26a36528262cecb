/*
 * Click listener that tells its DynamicTestDialogFragment to select a question count of 20 on
 * every click.
 */
package com.valmerix.fragment;

import android.view.View;

public final class SecondaryOptionClickListener implements View.OnClickListener {
    public final DynamicTestDialogFragment fragment;

    public SecondaryOptionClickListener(DynamicTestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.selectQuestionCount(20);
    }
}
