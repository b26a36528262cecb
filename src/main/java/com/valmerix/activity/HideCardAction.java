package com.valmerix.activity;

import android.view.View;

/** End of the slide-out of the practice screen's plans card: its shadow is hidden. */
public final class HideCardAction implements Runnable {
    public final PracticeReviseActivity activity;
    public final int kind;

    public HideCardAction(PracticeReviseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.getBinding().view2.setVisibility(View.GONE);
    }
}
