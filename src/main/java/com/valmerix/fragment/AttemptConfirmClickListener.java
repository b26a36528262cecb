/*
 * Confirms a practice attempt. It raises and stores the attempt counter held by the
 * PracticeAttemptClickListener, logs the okay event, starts TestActivity in practice mode for the
 * fragment's chapter, and then closes the sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.activity.TestActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * OK on the free-attempts sheet: one free attempt is used up (kept under practiceOpenCount) and
 * the practice test starts.
 */
public final class AttemptConfirmClickListener implements View.OnClickListener {
    public final PracticeAttemptClickListener listener;
    public final BottomSheetDialog dialog;

    public AttemptConfirmClickListener(PracticeAttemptClickListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        TestFragment fragment = listener.fragment;
        // attemptCount is a one-element array owned by the listener, so the listener also sees the
        // raised count; the same value is then written to preferences.
        listener.attemptCount[0]++;
        PreferenceManager.getDefaultSharedPreferences(fragment.activity).edit()
                .putInt("practiceOpenCount", listener.attemptCount[0]).apply();
        FirebaseAnalytics.getInstance(fragment.activity).logEvent("PrctRev_atmpt_instr_okay", null);
        // The extras carry the fragment's sub-course id, bundle id, subscription flag and
        // hierarchy name, and isFromPracticeTest is always true.
        Intent intent = new Intent(fragment.activity, TestActivity.class);
        intent.putExtra("ChapterIdPracticeTest", fragment.subCourseId);
        intent.putExtra("bundleId", fragment.bundleId);
        intent.putExtra("isActiveSubscriptionOfCourseID", fragment.hasActiveSubscription);
        intent.putExtra("ChapterNamePracticeTest", fragment.hierarchy);
        intent.putExtra("isFromPracticeTest", true);
        fragment.startActivity(intent);
        // The sheet closes only after the activity has been started.
        dialog.dismiss();
    }
}
