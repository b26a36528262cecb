package com.valmerix.fragment;

import com.valmerix.customViews.ProgressDialogHelper;

/**
 * Runs 1.5 s after the enrolment request: while the progress dialog still shows, its message says
 * the courses are being added.
 */
public final class DelayedEnrollRunnable implements Runnable {
    public final AllCoursesFragment fragment;

    public DelayedEnrollRunnable(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded() && ProgressDialogHelper.isShowing() && ProgressDialogHelper.messageView != null) {
            ProgressDialogHelper.messageView.setText("Adding your courses...");
        }
    }
}
