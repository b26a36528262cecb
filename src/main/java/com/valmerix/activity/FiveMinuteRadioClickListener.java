/*
 * Marks the 5-minute option as the chosen one on the seven-day challenge sheet. It sets the row
 * highlight and the radio buttons of all three options, so only one option shows as chosen.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/** Marks the 5-minute row of the seven-day challenge sheet as the chosen one. */
public final class FiveMinuteRadioClickListener implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;

    public FiveMinuteRadioClickListener(SevenDayChallengeBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The row highlight and the radio check are set separately, so both have to be cleared on
        // the other two options too.
        binding.parentFiveMinute.setSelected(true);
        binding.parentTenMinute.setSelected(false);
        binding.parentFifteenMinute.setSelected(false);
        binding.fiveMinuteRadio.setChecked(true);
        binding.tenMinuteRadio.setChecked(false);
        binding.fifteenMinuteRadio.setChecked(false);
    }
}
