package com.valmerix.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the "about" text of a profile is laid out, a text longer than three lines is cut to three
 * and "see more" appears; a shorter one hides "see more". Runs once per text.
 */
public final class ProfileLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int COLLAPSED_LINES = 3;

    public final NewProfileActivity activity;

    public ProfileLayoutListener(NewProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        activity.binding.tvAbout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (activity.binding.tvAbout.getLineCount() > COLLAPSED_LINES) {
            activity.binding.tvAbout.setMaxLines(COLLAPSED_LINES);
            activity.binding.tvSeeMore.setVisibility(View.VISIBLE);
        } else {
            activity.binding.tvSeeMore.setVisibility(View.GONE);
        }
    }
}
