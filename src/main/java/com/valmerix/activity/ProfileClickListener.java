package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

/**
 * "See more" / "see less" under a profile's about text. The expanded state is kept in the text
 * view's tag (null when collapsed), which UserInfoResolver clears for each new profile.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final NewProfileActivity activity;

    public ProfileClickListener(NewProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean expanded = activity.binding.tvAbout.getTag() != null;
        if (expanded) {
            activity.binding.tvAbout.setMaxLines(ProfileLayoutListener.COLLAPSED_LINES);
            activity.binding.tvAbout.setTag(null);
            ((TextView) activity.binding.tvSeeMore).setText("See more");
        } else {
            activity.binding.tvAbout.setMaxLines(Integer.MAX_VALUE);
            activity.binding.tvAbout.setTag(Boolean.TRUE);
            ((TextView) activity.binding.tvSeeMore).setText("See less");
        }
    }
}
