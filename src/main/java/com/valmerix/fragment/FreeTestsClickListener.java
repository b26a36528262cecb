/*
 * Logs the click, then opens PaymentBaseActivity with the saved category, the dialog's course and
 * a source tag, and closes the dialog.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceManager;

import android.content.SharedPreferences;

import com.valmerix.payment.ui.PaymentBaseActivity;

/**
 * The free-tests banner leads to the plans, for tests beyond the free ones.
 */
public final class FreeTestsClickListener implements View.OnClickListener {
    public final DynamicTestDialogFragment fragment;

    public FreeTestsClickListener(DynamicTestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.firebaseAnalytics.logEvent("DynamicTest_free_tests_click", null);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireActivity());
        Bundle bundle = new Bundle();
        // Without a saved category, both values fall back to "0".
        bundle.putString("catId", prefs.getString("catId", "0"));
        bundle.putString("catName", prefs.getString("catName", "0"));
        // courseId comes from the dialog itself, not from the preferences.
        bundle.putString("courseId", fragment.courseId);
        bundle.putString("source", "Dynamic Test Free Tests");
        Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        // dismiss comes after startActivity, which needs the fragment still attached.
        fragment.dismiss();
    }
}
