package com.valmerix.activity;

import android.view.View;

/** Toolbar back arrow of the study-history screen (kind 2): leaves like the back key. */
public final class BackButtonClickListener implements View.OnClickListener {
    public final StudyActivity activity;
    public final int kind;

    public BackButtonClickListener(StudyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
