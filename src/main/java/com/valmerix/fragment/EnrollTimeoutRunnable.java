package com.valmerix.fragment;

import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;

/**
 * Runs 10 s after the enrolment request: a progress dialog still showing is closed and the user is
 * told the request is slow; the answer, when it comes, is handled as usual.
 */
public final class EnrollTimeoutRunnable implements Runnable {
    public final AllCoursesFragment fragment;

    public EnrollTimeoutRunnable(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
            if (fragment.isAdded()) {
                Toast.makeText(fragment.getActivity(), "This is taking longer than usual, please wait.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
