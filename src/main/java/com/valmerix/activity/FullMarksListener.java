package com.valmerix.activity;

import android.view.View;

import com.valmerix.ViewIds;
import com.airbnb.lottie.LottieAnimationView;

/** Plays the flame animation of the result screen when the test was answered with full marks. */
public final class FullMarksListener {
    public final TestResultActivity activity;

    public FullMarksListener(TestResultActivity activity) {
        this.activity = activity;
    }

    public void onFullMarks() {
        LottieAnimationView flame = activity.findViewById(ViewIds.lavFlame);
        if (flame != null && !activity.isFinishing()) {
            flame.setVisibility(View.VISIBLE);
            flame.playAnimation();
        }
    }
}
