/*
 * Listens to the sign-up terms checkbox: logs an agree event only when it becomes checked, and
 * recomputes the sign-up button state on every change, checked or not.
 */
package com.valmerix.signin_signup.ui;

import android.widget.CompoundButton;

public final class SignUpTermsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NewSignUpActivity activity;

    public SignUpTermsCheckListener(NewSignUpActivity newSignUpActivity) {
        this.activity = newSignUpActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NewSignUpActivity newSignUpActivity = this.activity;
        if (z) {
            newSignUpActivity.firebaseAnalytics.logEvent("SignupScr_tnc_agree", null);
        }
        newSignUpActivity.updateSignUpButtonState();
    }
}
