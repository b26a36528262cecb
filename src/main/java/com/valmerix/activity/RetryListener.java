package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog2;

/**
 * The retry dialog after the practice chapters failed to load: "Okay" asks again for the same
 * course, "Cancel" leaves the screen.
 */
public final class RetryListener implements CommonDialog2.DialogActionListener {
    public final PracticeReviseActivity activity;
    public final String courseId;
    public final String courseName;

    public RetryListener(PracticeReviseActivity activity, String courseId, String courseName) {
        this.activity = activity;
        this.courseId = courseId;
        this.courseName = courseName;
    }

    @Override
    public final void onPositiveClick() {
        activity.loadChapters(courseId, courseName);
    }

    @Override
    public final void onNegativeClick() {
        activity.finish();
    }
}
