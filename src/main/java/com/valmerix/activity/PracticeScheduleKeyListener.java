/*
 * Handles back in the practice bottom sheet by reading the sheet's views through the
 * TestInstructionsActivity held by the schedule listener. Only the key-up of back acts; every back
 * event is consumed, and other keys pass on.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Back inside the practice sheet: while a course's chapters are shown it returns to the course
 * list; on the course list it closes the sheet.
 */
public final class PracticeScheduleKeyListener implements DialogInterface.OnKeyListener {
    public final PracticeScheduleClickListener scheduleListener;
    public final BottomSheetDialog dialog;

    public PracticeScheduleKeyListener(PracticeScheduleClickListener scheduleListener, BottomSheetDialog dialog) {
        this.scheduleListener = scheduleListener;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // A back key-down returns true, so it is consumed without acting and a single press is
        // handled once; any other key returns false and goes on to the dialog.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        TestInstructionsActivity activity = scheduleListener.activity;
        // A hidden course list means chapters are showing, so the two lists swap back and the
        // title is restored; a null enrolledRecycler falls through to dismissing the sheet.
        if (activity.enrolledRecycler != null && activity.enrolledRecycler.getVisibility() != View.VISIBLE) {
            activity.chapterRecycler.setVisibility(View.GONE);
            activity.enrolledRecycler.setVisibility(View.VISIBLE);
            activity.titleText.setText("Practice & Revise");
        } else {
            dialog.dismiss();
        }
        return true;
    }
}
