/*
 * Reacts to a radio group selection on the sign-up screen by hiding the soft keyboard, if a view
 * has focus, and then recomputing the sign-up button state.
 */
package com.valmerix.signin_signup.ui;

import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

public final class SignUpRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final NewSignUpActivity activity;

    public SignUpRadioGroupListener(NewSignUpActivity newSignUpActivity) {
        this.activity = newSignUpActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        NewSignUpActivity newSignUpActivity = this.activity;
        // getCurrentFocus can return null and its window token is needed to hide the keyboard, so
        // both the focus and the service lookup are guarded.
        if (newSignUpActivity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) newSignUpActivity.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(newSignUpActivity.getCurrentFocus().getWindowToken(), 0);
            }
        }
        newSignUpActivity.updateSignUpButtonState();
    }
}
