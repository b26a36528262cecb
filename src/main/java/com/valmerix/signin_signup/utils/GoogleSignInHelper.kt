package com.valmerix.signin_signup.utils

import android.app.Activity
import android.widget.Toast
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Signs in with a Google account through the Credential Manager and hands the account's ID-token
 * credential to [callback]. [serverClientId] is the web client id the token is issued for.
 */
class GoogleSignInHelper(
    private val serverClientId: String,
    private val credentialManager: CredentialManager,
    private val activity: Activity,
    private val callback: GoogleSignInCallback,
) {

    fun signIn() {
        if (!canStartSignIn()) return
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(
                GetGoogleIdOption.Builder()
                    .setFilterByAuthorizedAccounts(false)
                    .setServerClientId(serverClientId)
                    .build()
            )
            .build()
        signInStarted = System.currentTimeMillis()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val credential = credentialManager.getCredential(activity, request).credential
                if (credential is CustomCredential &&
                    credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
                ) {
                    callback.onCredentialReceived(GoogleIdTokenCredential.createFrom(credential.data))
                }
            } catch (e: GetCredentialException) {
                Toast.makeText(activity, e.message ?: e.type, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private var signInStarted = 0L

        /** False while a sign-in started less than two seconds ago, so taps don't stack. */
        @JvmStatic
        fun canStartSignIn(): Boolean = System.currentTimeMillis() - signInStarted > 2000
    }
}
