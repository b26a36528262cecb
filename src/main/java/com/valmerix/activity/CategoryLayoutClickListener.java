package com.valmerix.activity;

import android.view.View;

/**
 * Tap on the exam name in the top bar: opens the change-exam screen the same way as the drawer
 * entry.
 */
public final class CategoryLayoutClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public CategoryLayoutClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new ChangeExamClassClickListener(activity).onClick(view);
    }
}
