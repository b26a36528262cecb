package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/** Picks the 15-minute daily goal of the seven-day challenge sheet. */
public final class FifteenMinuteClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final SevenDayChallengeBinding binding;

    public FifteenMinuteClickListener(HomeActivity_Depriicated activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // challengeDays holds the chosen minutes a day; the "set goal" button reads it.
        activity.challengeDays = 15;
        new FifteenMinuteRadioClickListener(binding).onClick(view);
    }
}
