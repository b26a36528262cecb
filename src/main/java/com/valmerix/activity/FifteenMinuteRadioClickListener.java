/*
 * Marks the 15-minute option as the chosen one on the seven-day challenge sheet. It sets the row
 * highlight and the radio buttons of all three options, so only one option shows as chosen.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/** Marks the 15-minute row of the seven-day challenge sheet as the chosen one. */
public final class FifteenMinuteRadioClickListener implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;

    public FifteenMinuteRadioClickListener(SevenDayChallengeBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The row highlight and the radio check are set separately, so both have to be cleared on
        // the other two options too.
        binding.parentFifteenMinute.setSelected(true);
        binding.parentFiveMinute.setSelected(false);
        binding.parentTenMinute.setSelected(false);
        binding.fifteenMinuteRadio.setChecked(true);
        binding.fiveMinuteRadio.setChecked(false);
        binding.tenMinuteRadio.setChecked(false);
    }
}
