/*
 * Sends a token login request in the background when the network is up and the activity is still
 * reachable. It builds request parameters through helper calls that take the cache manager and app
 * version 530. It then enqueues the call, so the task finishes at once and LoginCallback handles
 * the response with the activity, the parameter string and the cache manager.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.compose.material3.D;

import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.lang.ref.WeakReference;

import retrofit2.Call;

public final class UserLoginTask extends AsyncTask<Void, Void, Void> {
    public final WeakReference<Activity> activityRef;
    /**
     * This strong reference is what the network check and the callback receive, so the activity
     * stays reachable while the task runs.
     */
    public final Activity activity;

    public UserLoginTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void... params) {
        if (CommonUtil.Companion.isNetworkAvailable(activity) && (activityRef != null && activityRef.get() != null)) {
            UserCacheManager cacheManager = new UserCacheManager(activityRef.get());

            CommonParams.Builder builder = new CommonParams.Builder();
            D.j(cacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
            CommonParams commonParams = androidx.activity.result.d.d(530, builder, "AppVersion", builder);

            Call<UserData> call = RestClient.getApiService().tokenLogin(commonParams.getMap());
            // enqueue returns at once and the callback runs later, so doInBackground returns
            // before any response arrives.
            call.enqueue(new LoginCallback(this, activity, commonParams.toString(), cacheManager));
        }
        return null;
    }
}
