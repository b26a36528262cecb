// Stand-in for the Truecaller SDK (sign-in with Truecaller), which no registry serves.
package com.truecaller.android.sdk.oAuth;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Sign-in through the Truecaller app. That app is never available here: isOAuthFlowUsable answers
 * false, so callers take their own phone verification path.
 */
public final class TcSdk {

    private static TcSdk instance;

    private TcSdk() {
    }

    public static synchronized TcSdk getInstance() {
        if (instance == null) {
            instance = new TcSdk();
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    /** Whether sign-in through the Truecaller app can run; it never can here. */
    public boolean isOAuthFlowUsable() {
        return false;
    }

    /** Would open the Truecaller consent screen; with no Truecaller app there is none to open. */
    public void getAuthorizationCode(FragmentActivity activity) {
    }

    /** Answers whether the result came from the Truecaller flow, which never runs here. */
    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
