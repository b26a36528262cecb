/*
 * Handles a tap on a seven-day challenge popup option by logging an analytics event, setting the
 * fragment's challengeMinutes to 10, and marking only the ten-minute row and radio as selected
 * while clearing the five- and fifteen-minute ones.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

public final class ChallengeTypeClickListener implements View.OnClickListener {
    public final LearnFragment fragment;
    public final SevenDayChallengeBinding binding;

    public ChallengeTypeClickListener(LearnFragment learnFragment, SevenDayChallengeBinding sevenDayChallengeBinding) {
        this.fragment = learnFragment;
        this.binding = sevenDayChallengeBinding;
    }

    @Override
    public void onClick(View view) {
        fragment.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click", null);
        fragment.challengeMinutes = 10;
        binding.parentFiveMinute.setSelected(false);
        binding.parentTenMinute.setSelected(true);
        binding.parentFifteenMinute.setSelected(false);
        binding.fiveMinuteRadio.setChecked(false);
        binding.tenMinuteRadio.setChecked(true);
        binding.fifteenMinuteRadio.setChecked(false);
    }
}
