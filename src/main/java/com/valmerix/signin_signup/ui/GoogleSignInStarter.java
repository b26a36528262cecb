/*
 * Receives a Boolean flag and, when it is true, prepares Google sign-in on NewSignUpActivity. If
 * Google Play services are available it builds sign-in options requesting profile, email and an ID
 * token, and stores the resulting client in the activity's googleSignInClient; otherwise it hides
 * the Google button card. The server key for the ID token is read from preferences, with the key
 * name chosen by a version number. A false flag changes nothing.
 */
package com.valmerix.signin_signup.ui;

import androidx.cardview.widget.CardView;

import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function1;

public final class GoogleSignInStarter implements Function1 {
    public final NewSignUpActivity activity;

    public GoogleSignInStarter(NewSignUpActivity newSignUpActivity) {
        this.activity = newSignUpActivity;
    }

    @Override
    public final Object invoke(Object result) {
        // Unboxed in the if below, so a null result throws NullPointerException.
        Boolean enabled = (Boolean) result;
        NewSignUpActivity newSignUpActivity = this.activity;
        if (enabled) {
            if (CommonUtil.Companion.isGooglePlayServicesAvailable(newSignUpActivity)) {
                // The number is parsed from a fixed string, so it is always 1105: not at least
                // 1108 but within 79 to 1107, so the server_key_3 branch is the one taken.
                int parseInt = Integer.parseInt("1105");
                GoogleSignInOptions build;
                if (parseInt >= 1108) {
                    build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestIdToken(newSignUpActivity.preferences.getString("server_key_4", ""))
                            .build();
                } else if (parseInt >= 79 && parseInt <= 1107) {
                    build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestIdToken(newSignUpActivity.preferences.getString("server_key_3", ""))
                            .build();
                } else if (parseInt != 40 && parseInt != 41 && parseInt != 42 && parseInt != 43 && (parseInt <= 46
                        || parseInt == 62 || parseInt == 63 || parseInt == 64 || parseInt == 65 || parseInt == 66
                        || parseInt == 67 || parseInt == 68 || parseInt == 71 || parseInt == 72 || parseInt == 73
                        || parseInt == 74 || parseInt == 75)) {
                    build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestIdToken(newSignUpActivity.preferences.getString("server_key_1", ""))
                            .build();
                } else {
                    build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestIdToken(newSignUpActivity.preferences.getString("server_key_2", ""))
                            .build();
                }
                newSignUpActivity.googleSignInClient = GoogleSignIn.getClient(newSignUpActivity, build);
            } else {
                ((CardView) newSignUpActivity.binding.cvGoogleButton).setVisibility(8);
            }
        }
        return null;
    }
}
