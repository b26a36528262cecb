/*
 * Asks the server in the background whether a newer app version exists and records the answer in
 * the default shared preferences. The request carries app version 530 and vendor id 1105, and it
 * is sent only while the activity is still reachable and the network is available. A successful
 * response stamps the check time, then either stores the update details or clears them. A failed
 * or empty response clears them too. Any exception is printed and swallowed, so the preferences
 * are the only result callers can read.
 */
package com.valmerix.asynctask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.AppVersionResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import retrofit2.Response;

public final class AppUpdateCheckTask extends AsyncTask<Void, Void, Void> {

    /**
     * Weak so that a pending task does not keep a finished activity from being collected; get()
     * then returns null and the check is skipped.
     */
    public final WeakReference<Activity> activityRef;

    public AppUpdateCheckTask(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }



    @SuppressLint("ApplySharedPref")
    @Override
    public final Void doInBackground(Void... params) {
        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
        builder.add(530, "AppVersion");
        builder.add("1105", "VendorId");
        CommonParams commonParams = new CommonParams(builder);
        try {
            if (activityRef.get() != null && CommonUtil.Companion.isNetworkAvailable(activityRef.get())) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activityRef.get());
                // execute() runs the call synchronously on this background thread, and a network
                // failure throws into the catch below.
                Response<AppVersionResponse> response = RestClient.getApiService().checkAppUpdates(commonParams.getMap()).execute();
                SharedPreferences.Editor editor = preferences.edit();
                if (response.isSuccessful() && response.body() != null) {
                    // The check time goes through its own editor, separately from the batch below,
                    // and only after a successful response.
                    preferences.edit().putLong("update_app_check_hit", System.currentTimeMillis()).apply();
                    AppVersionResponse appVersionResponse = response.body();
                    // 530 is the version code this build reports as AppVersion
                    if (appVersionResponse.getVersionCode() > 530) {
                        editor.putBoolean("update_found", true);
                        editor.putInt("update_version", appVersionResponse.getVersionCode());
                        editor.putString("forceUpdateResponse", new Gson().toJson(appVersionResponse));
                        editor.putBoolean("force_update", appVersionResponse.isForceUpdate());
                    } else {
                        editor.putBoolean("update_found", false);
                        editor.remove("forceUpdateResponse");
                        editor.remove("force_update");
                    }
                    editor.apply();
                } else {
                    editor.putBoolean("update_found", false);
                    editor.remove("forceUpdateResponse");
                    editor.remove("force_update");
                    // Unlike the apply() above, commit() writes synchronously; the lint
                    // suppression on the method covers this call.
                    editor.commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
