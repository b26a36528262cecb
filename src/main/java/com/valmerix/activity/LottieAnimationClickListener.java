package com.valmerix.activity;

import android.view.View;

/**
 * Tap on the streak flame of the top bar: opens the streak screen.
 */
public final class LottieAnimationClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public LottieAnimationClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new StreakClickListener(activity).onClick(view);
    }
}
