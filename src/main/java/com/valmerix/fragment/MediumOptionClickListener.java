/*
 * On tap, sets the dynamic test dialog's difficulty to 2 and then calls applyDifficulty, field
 * first.
 */
package com.valmerix.fragment;

import android.view.View;

public final class MediumOptionClickListener implements View.OnClickListener {
    public final DynamicTestDialogFragment fragment;

    public MediumOptionClickListener(DynamicTestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.difficultyLevel = 2;
        fragment.applyDifficulty();
    }
}
