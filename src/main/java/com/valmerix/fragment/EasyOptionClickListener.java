/*
 * Sets the dynamic test dialog's difficultyLevel to 1 and then calls applyDifficulty, which reads
 * the new level.
 */
package com.valmerix.fragment;

import android.view.View;

public final class EasyOptionClickListener implements View.OnClickListener {
    public final DynamicTestDialogFragment fragment;

    public EasyOptionClickListener(DynamicTestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.difficultyLevel = 1;
        fragment.applyDifficulty();
    }
}
