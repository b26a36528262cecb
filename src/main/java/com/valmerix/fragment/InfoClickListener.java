/*
 * Shows an alert with the dynamic test title and its explanation.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valmerix.R;

/**
 * Explains what a dynamic test is.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final DynamicTestDialogFragment fragment;

    public InfoClickListener(DynamicTestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws if the dialog fragment is detached; the positive button has no
        // listener, so it only closes the alert.
        new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.dynamic_test_title)
                .setMessage(R.string.dynamic_test_info)
                .setPositiveButton(R.string.okay, null)
                .show();
    }
}
