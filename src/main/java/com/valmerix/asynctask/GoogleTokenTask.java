/*
 * Verifies a Google ID token off the main thread and signs the user in with the claims it carries.
 * onPreExecute shows a progress dialog. doInBackground checks the token against the web client id
 * as its audience and turns the payload into ShareInfo. onPostExecute dismisses the dialog, then
 * calls loginWithGoogle or shows an error toast when there is no result. Each step skips its
 * activity work once the activity has been collected.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.valmerix.StringIds;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ShareInfo;
import com.valmerix.util.CommonUtil;
import com.google.api.client.googleapis.auth.oauth2.GoogleIdToken;
import com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.Collections;

public final class GoogleTokenTask extends AsyncTask<Void, Void, ShareInfo> {
    /**
     * Shared by every task instance; the transport also fetches the keys the verifier checks
     * signatures against.
     */
    public static final GsonFactory jsonFactory = GsonFactory.getDefaultInstance();
    public static final NetHttpTransport httpTransport = new NetHttpTransport();
    public final WeakReference<Activity> activityRef;
    public final String accessToken;


    public GoogleTokenTask(Activity activity, String accessToken) {
        this.activityRef = new WeakReference<>(activity);
        this.accessToken = accessToken;
    }

    @Override
    public final ShareInfo doInBackground(Void... params) {
        // The activity is needed to read the client id, so nothing is verified once it has been
        // collected. A token that fails verification gives null.
        if (activityRef != null && activityRef.get() != null) {
            GoogleIdTokenVerifier.Builder builder = new GoogleIdTokenVerifier.Builder(httpTransport, jsonFactory);
            builder.setAudience(Collections.singletonList(activityRef.get().getString(StringIds.default_web_client_id)));
            GoogleIdTokenVerifier verifier = builder.build();
            try {
                // The string stored as accessToken is what gets verified as an ID token; verify
                // returns null when the signature, expiry or audience check fails.
                GoogleIdToken idToken = verifier.verify(accessToken);
                if (idToken != null) {
                    GoogleIdToken.Payload payload = idToken.getPayload();
                    // The name, picture and name-part claims are read as raw payload entries and
                    // are null when the token lacks them; only email uses a typed getter.
                    return new ShareInfo(payload.getEmail(), (String) payload.get("name"), (String) payload.get("picture"),
                            (String) payload.get("given_name"), (String) payload.get("family_name"));
                }
            } catch (GeneralSecurityException | IOException e) {
                e.getLocalizedMessage();
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(ShareInfo sharedResponseInfo) {
        super.onPostExecute(sharedResponseInfo);
        // Dismissed before the activity check, so the dialog closes even when the activity is
        // gone.
        ProgressDialogHelper.dismiss();

        if (activityRef != null && activityRef.get() != null) {
            if (sharedResponseInfo != null) {
                CommonUtil.Companion.loginWithGoogle(activityRef.get(), sharedResponseInfo.getEmail(), sharedResponseInfo.getName(), sharedResponseInfo.getPhotoUrl(), sharedResponseInfo.getGivenName(), sharedResponseInfo.getFamilyName(), true);
            } else {
                Toast.makeText(activityRef.get(), StringIds.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        if (activityRef != null && activityRef.get() != null) {
            ProgressDialogHelper.show(activityRef.get());
        }
    }
}
