/*
 * Handles "attempt again" in a test's bottom sheet. It closes the sheet and, when a network is
 * available, opens the test through CourseNavigationUtil by quiz id, name and course id.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** "Attempt again" of an attempted test's sheet: the test's instructions screen opens, from which it starts. */
public final class AttemptAgainClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final BottomSheetDialog dialog;
    public final Test test;

    public AttemptAgainClickListener(UnAttemptedTestFragment fragment, BottomSheetDialog dialog, Test test) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.test = test;
    }

    @Override
    public void onClick(View v) {
        // The sheet closes first, so it also closes when the fragment is detached or offline.
        dialog.dismiss();
        if (fragment.getActivity() == null) {
            return;
        }
        // Without a network the test does not open.
        if (!CommonUtil.Companion.isNetworkAvailable(fragment.getActivity())) {
            com.google.android.play.core.appupdate.d.H(fragment.getActivity());
            return;
        }
        CourseNavigationUtil.openTest(fragment.getActivity(), test.getQuizId(), test.getTestName(), test.getCourseId());
    }
}
