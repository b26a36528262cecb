/*
 * Finishes a successful sign-up on screen for the activity held by a SignUpObserver. It makes the
 * status line fully visible with the success text, routes by whether the user has joined a course,
 * and closes the activity. Users without a course go to course joining with first-time and
 * seven-day-challenge extras; users with one go to home, and any stored referrer link is handled
 * afterwards.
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

public final class SignUpNavigateTask implements Runnable {
    public final SignUpObserver holder;
    public final UserData user;

    public SignUpNavigateTask(SignUpObserver signUpObserver, UserData userData) {
        this.holder = signUpObserver;
        this.user = userData;
    }

    @Override
    public final void run() {
        SignUpObserver observer = this.holder;
        // Alpha is set to 1 before the text so the success message shows even if the line was
        // faded.
        observer.activity.statusText.setAlpha(1.0f);
        NewSignUpActivity newSignUpActivity = observer.activity;
        newSignUpActivity.setStatusText(newSignUpActivity.getString(StringIds.success_));
        UserData userData = this.user;
        SignUpObserver observer2 = this.holder;
        if (!userData.hasJoinedCourse()) {
            // Only this branch sets the is_signup and SignUpForStreak preferences; the home branch
            // leaves them unchanged.
            androidx.compose.ui.modifier.f.h(observer2.activity.preferences, "is_signup", true);
            observer2.activity.preferences.edit().putBoolean("SignUpForStreak", true).apply();
            Intent intent = new Intent(observer2.activity, (Class<?>) JoinNewCourseActivity.class);
            // The first space-separated word is kept when the name has more than one, so "Ana
            // Lima" gives "Ana"; the result is also kept in the activity's extraValue.
            observer2.activity.extraValue = this.user.getFullName().split(" ").length > 1 ? this.user.getFullName().split(" ")[0] : this.user.getFullName();
            intent.putExtra("first_name", observer2.activity.extraValue);
            intent.putExtra("is_first_time", true);
            intent.setFlags(335577088);
            intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true);
            observer2.activity.startActivity(intent);
        } else {
            Intent intent2 = new Intent(observer2.activity, (Class<?>) HomeActivity.class);
            intent2.setFlags(335577088);
            // Home gets both seven-day extras, while course joining gets only the pop-up one plus
            // is_first_time.
            intent2.putExtra("is_show_seven_day", true);
            intent2.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true);
            observer2.activity.startActivity(intent2);
            if (!TextUtils.isEmpty(observer2.activity.referrerUrl)) {
                Uri parse = Uri.parse(observer2.activity.referrerUrl);
                CommonUtil.Companion.handleDeepLink(parse, observer2.activity, "");
                NewSignUpActivity newSignUpActivity2 = observer2.activity;
                android.support.v4.media.session.h.n(newSignUpActivity2.preferences, "clicked_link");
            }
        }
        observer2.activity.finish();
    }
}
