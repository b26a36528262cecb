package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.SevenDayChallengeBinding;

/**
 * Picks the ten-minute daily goal in the seven-day challenge sheet and keeps it as the goal.
 */
public final class TenMinuteClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final SevenDayChallengeBinding binding;

    public TenMinuteClickListener(HomeActivity_Depriicated activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        activity.challengeDays = 10;
        new TenMinuteRadioClickListener(binding).onClick(view);
    }
}
