/*
 * Marks the ten-minute option of the seven-day challenge sheet as chosen and clears the five- and
 * fifteen-minute ones, so one option shows as chosen.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.SevenDayChallengeBinding;

/**
 * Picks the ten-minute daily goal in the seven-day challenge sheet.
 */
public final class TenMinuteRadioClickListener implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;

    public TenMinuteRadioClickListener(SevenDayChallengeBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Each row's selected state and each radio's checked state are set here one by one. Both
        // are changed so that the highlight and the radio agree.
        binding.parentFiveMinute.setSelected(false);
        binding.parentTenMinute.setSelected(true);
        binding.parentFifteenMinute.setSelected(false);
        binding.fiveMinuteRadio.setChecked(false);
        binding.tenMinuteRadio.setChecked(true);
        binding.fifteenMinuteRadio.setChecked(false);
    }
}
