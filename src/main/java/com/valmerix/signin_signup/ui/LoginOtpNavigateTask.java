/*
 * Runs after a successful OTP login to finish it on screen: shows the success text, sends the user
 * to course joining if they have not joined one or to home otherwise, and closes the login
 * activity. Both targets are started with the same intent flags.
 */
package com.valmerix.signin_signup.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.StringIds;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;

public final class LoginOtpNavigateTask implements Runnable {
    public final LoginOtpObserver holder;
    public final UserData user;

    public LoginOtpNavigateTask(LoginOtpObserver loginOtpObserver, UserData userData) {
        this.holder = loginOtpObserver;
        this.user = userData;
    }

    @Override
    public final void run() {
        LoginOtpObserver loginOtpObserver = this.holder;
        loginOtpObserver.activity.setStatusText(loginOtpObserver.activity.getString(StringIds.success_));
        UserData userData = this.user;
        LoginOtpObserver loginOtpObserver2 = this.holder;
        if (!userData.hasJoinedCourse()) {
            Intent intent = new Intent(loginOtpObserver2.activity, JoinNewCourseActivity.class);
            // Only the first space-separated word is kept when the name has several; "Ana Lima"
            // becomes "Ana", while "Ana" or "Ana " stays whole because split drops trailing empty
            // parts.
            loginOtpObserver2.activity.firstName = this.user.getFullName().split(" ").length > 1
                ? this.user.getFullName().split(" ")[0]
                : this.user.getFullName();
            intent.putExtra("first_name", loginOtpObserver2.activity.firstName);
            intent.setFlags(335577088);
            loginOtpObserver2.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(loginOtpObserver2.activity, HomeActivity.class);
            intent.setFlags(335577088);
            loginOtpObserver2.activity.startActivity(intent);
            // A stored referrer link is handled after home is started, then the "clicked_link" key
            // is passed to h.n with the preferences.
            if (!TextUtils.isEmpty(loginOtpObserver2.activity.referrerUrl)) {
                CommonUtil.Companion.handleDeepLink(Uri.parse(loginOtpObserver2.activity.referrerUrl), loginOtpObserver2.activity, "");
                android.support.v4.media.session.h.n(loginOtpObserver2.activity.preferences, "clicked_link");
            }
        }
        // Runs on both branches, closing the login screen once the next screen is started.
        loginOtpObserver2.activity.finish();
    }
}
