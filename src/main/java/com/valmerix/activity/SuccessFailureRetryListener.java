package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog2;

/**
 * The retry dialog shown when the profile came back empty: retry loads it again, cancel closes
 * the profile.
 */
public final class SuccessFailureRetryListener implements CommonDialog2.DialogActionListener {
    public final UserInfoResolver resolver;

    public SuccessFailureRetryListener(UserInfoResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onPositiveClick() {
        resolver.profileActivity.loadUserInfo();
    }

    @Override
    public final void onNegativeClick() {
        resolver.profileActivity.finish();
    }
}
