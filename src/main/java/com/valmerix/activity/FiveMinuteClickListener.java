package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/** Picks the 5-minute daily goal of the seven-day challenge sheet. */
public final class FiveMinuteClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final SevenDayChallengeBinding binding;

    public FiveMinuteClickListener(HomeActivity_Depriicated activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // challengeDays holds the chosen minutes a day; the "set goal" button reads it.
        activity.challengeDays = 5;
        new FiveMinuteRadioClickListener(binding).onClick(view);
    }
}
