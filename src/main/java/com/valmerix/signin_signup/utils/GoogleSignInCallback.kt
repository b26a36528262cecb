package com.valmerix.signin_signup.utils

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/** Receives the Google account chosen through the Credential Manager. */
interface GoogleSignInCallback {
    fun onCredentialReceived(googleIdTokenCredential: GoogleIdTokenCredential)
}
