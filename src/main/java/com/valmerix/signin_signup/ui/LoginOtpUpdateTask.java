/*
 * Stores the login token of the given user through CommonUtil; LoginOtpObserver runs it on the UI
 * thread after a valid OTP login.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.datamodels.UserData;
import com.valmerix.util.CommonUtil;

public final class LoginOtpUpdateTask implements Runnable {
    public final LoginOtpObserver holder;
    public final UserData user;

    public LoginOtpUpdateTask(LoginOtpObserver loginOtpObserver, UserData userData) {
        this.holder = loginOtpObserver;
        this.user = userData;
    }

    @Override
    public final void run() {
        CommonUtil.Companion.storeToken(this.holder.activity, this.user.getToken());
    }
}
