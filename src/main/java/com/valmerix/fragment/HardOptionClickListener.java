/*
 * Sets the dynamic test dialog's difficultyLevel to 3 and then calls applyDifficulty, which reads
 * the new level.
 */
package com.valmerix.fragment;

import android.view.View;

public final class HardOptionClickListener implements View.OnClickListener {
    public final DynamicTestDialogFragment fragment;

    public HardOptionClickListener(DynamicTestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.difficultyLevel = 3;
        fragment.applyDifficulty();
    }
}
