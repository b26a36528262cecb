/*
 * Closes the free-attempts sheet after logging the close event; the attempt count and preferences
 * stay unchanged.
 */
package com.valmerix.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The free-attempts sheet's top bar closes it without using an attempt.
 */
public final class AttemptDismissClickListener implements View.OnClickListener {
    public final PracticeAttemptClickListener listener;
    public final BottomSheetDialog dialog;

    public AttemptDismissClickListener(PracticeAttemptClickListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The analytics instance comes from the listener's fragment activity.
        FirebaseAnalytics.getInstance(listener.fragment.activity).logEvent("PrctRev_atmpt_instr_close", null);
        dialog.dismiss();
    }
}
