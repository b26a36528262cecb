package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.ViewIds;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

/**
 * The verified phone was saved on the server. The phone form gives way to the success panel,
 * other screens learn the number ("user_data_updated" with "phone_number"), and the cached
 * profile is refreshed from the server so it holds the verified phone.
 */
public final class UpdatePhoneCallback extends ResponseResolver<FeedbackResponse> {
    public final PhoneVerifyActivity activity;
    public final String countryCode;
    public final String number;

    public UpdatePhoneCallback(PhoneVerifyActivity activity, Activity context, String params, String countryCode, String number) {
        super(context, true, "UpdateUserPhone", params);
        this.activity = activity;
        this.countryCode = countryCode;
        this.number = number;
    }

    @Override
    public void success(FeedbackResponse response) {
        activity.analytics.logEvent("Phone_verified", null);
        activity.prefs.edit().putBoolean("number_already_verified", true).apply();
        View input = activity.findViewById(ViewIds.llPhoneInput);
        View done = activity.findViewById(ViewIds.llPhoneSuccess);
        if (input != null && done != null) {
            input.setVisibility(View.GONE);
            done.setVisibility(View.VISIBLE);
        }
        Intent updated = new Intent("user_data_updated");
        updated.putExtra("phone_number", countryCode + number);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(updated);
        refreshUser(activity);
    }

    /** Reloads the signed-in user's profile into the cache (its phone is now verified). */
    public static void refreshUser(Activity activity) {
        com.valmerix.util.UserCacheManager cache = new com.valmerix.util.UserCacheManager(activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cache.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserInfo(params.getMap()).enqueue(new ResponseResolver<UserData>(activity, false, false, "GetUserInfo", params.toString()) {
            @Override
            public void success(UserData userData) {
                cache.saveUserData(userData);
            }
        });
    }
}
