package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog2;

/** Error dialog of the profile screen: "retry" loads the profile again, "cancel" leaves. */
public final class ErrorRetryListener implements CommonDialog2.DialogActionListener {
    public final UserInfoResolver resolver;

    public ErrorRetryListener(UserInfoResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onPositiveClick() {
        resolver.profileActivity.loadUserInfo();
    }

    @Override
    public void onNegativeClick() {
        resolver.profileActivity.finish();
    }
}
