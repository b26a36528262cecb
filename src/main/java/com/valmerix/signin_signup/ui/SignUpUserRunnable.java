/*
 * Stores the token of the given user through CommonUtil for the activity held by a SignUpObserver;
 * it carries no other logic.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.datamodels.UserData;
import com.valmerix.util.CommonUtil;

public final class SignUpUserRunnable implements Runnable {
    public final SignUpObserver holder;
    public final UserData user;

    public SignUpUserRunnable(SignUpObserver signUpObserver, UserData userData) {
        this.holder = signUpObserver;
        this.user = userData;
    }

    @Override
    public final void run() {
        CommonUtil.Companion.storeToken(this.holder.activity, this.user.getToken());
    }
}
