/*
 * Click listener that calls its DynamicTestDialogFragment's startTest on each click, whichever
 * view was clicked.
 */
package com.valmerix.fragment;

import android.view.View;

public final class StartClickListener implements View.OnClickListener {
    public final DynamicTestDialogFragment fragment;

    public StartClickListener(DynamicTestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startTest();
    }
}
