/*
 * Facebook login callback that handles error, cancel and success without changing any app state or
 * starting any screen.
 */
package com.valmerix.signin_signup.ui;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.Objects;

public final class FacebookLoginCallback implements FacebookCallback {
    public FacebookLoginCallback() {
    }

    @Override
    public final void onError(FacebookException facebookException) {
        facebookException.getMessage();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast requires the success payload to be a LoginResult; any other type throws
        // ClassCastException.
        Objects.toString((LoginResult) obj);
    }
}
