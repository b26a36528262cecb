package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Stores the signed-in user's fresh profile for the old home screen and refreshes its header,
 * which shows the plan and e-money.
 */
public final class UserInfoResponseResolver extends ResponseResolver<UserData> {
    public final HomeActivity_Depriicated activity;

    public UserInfoResponseResolver(HomeActivity_Depriicated activity, Activity context, String params) {
        super(context, false, false, "GetUserInfo", params);
        this.activity = activity;
    }

    @Override
    public void success(UserData userData) {
        activity.userCacheManager.saveUserData(userData);
        activity.userProfile = userData;
        activity.hasPaidAccess = activity.userCacheManager.isSubscribed();
        activity.hasEmoney = activity.hasPaidAccess;
        activity.refreshHeader();
    }
}
