package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The user-info answer requested through HomeActivity_Depriicated.requestUserInfo. The profile is
 * stored; refreshHeader redraws the header and rebuildTabs rebuilds the pager tabs (their content
 * depends on the plan).
 */
public final class UserInfoCallback extends ResponseResolver<UserData> {
    public final HomeActivity_Depriicated activity;
    public final boolean refreshHeader;
    public final boolean rebuildTabs;

    public UserInfoCallback(HomeActivity_Depriicated activity, Activity context, String params, boolean refreshHeader,
                            boolean rebuildTabs) {
        super(context, false, false, "GetUserInfo", params);
        this.activity = activity;
        this.refreshHeader = refreshHeader;
        this.rebuildTabs = rebuildTabs;
    }

    @Override
    public void success(UserData userData) {
        activity.userCacheManager.saveUserData(userData);
        activity.userProfile = userData;
        activity.hasPaidAccess = activity.userCacheManager.isSubscribed();
        if (refreshHeader) {
            activity.refreshHeader();
        }
        if (rebuildTabs) {
            activity.setupTabs();
        }
    }
}
