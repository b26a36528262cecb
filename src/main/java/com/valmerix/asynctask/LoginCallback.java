package com.valmerix.asynctask;

import android.app.Activity;

import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the token log-in that UserLoginTask sends at start-up: the refreshed user replaces the
 * stored one. A failure leaves the stored session as it is.
 */
public final class LoginCallback implements Callback<UserData> {
    public final UserLoginTask task;
    public final Activity activity;
    public final String params;
    public final UserCacheManager cacheManager;

    public LoginCallback(UserLoginTask task, Activity activity, String params, UserCacheManager cacheManager) {
        this.task = task;
        this.activity = activity;
        this.params = params;
        this.cacheManager = cacheManager;
    }

    @Override
    public void onResponse(Call<UserData> call, Response<UserData> response) {
        UserData user = response.body();
        if (response.isSuccessful() && user != null && user.getUserId() > 0) {
            cacheManager.saveUser(user);
        }
    }

    @Override
    public void onFailure(Call<UserData> call, Throwable t) {
    }
}
