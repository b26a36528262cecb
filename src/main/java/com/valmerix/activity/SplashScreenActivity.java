package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.valmerix.LayoutIds;
import com.valmerix.asynctask.AppUpdateCheckTask;
import com.valmerix.asynctask.UserLoginTask;
import com.valmerix.signin_signup.ui.NewSignUpActivity;
import com.valmerix.util.PendingTask;
import com.valmerix.util.UserCacheManager;

/**
 * The launcher. With a stored session it refreshes the session and the update check in the
 * background and goes where a log-in goes (course selection or home); without one it opens
 * sign-up.
 */
public class SplashScreenActivity extends Hilt_SplashScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_splash);
        UserCacheManager userCacheManager = new UserCacheManager(this);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (userCacheManager.isLoggedIn()) {
            new UserLoginTask(this).execute();
            new AppUpdateCheckTask(this).execute();
            new Handler(Looper.getMainLooper()).post(
                    new PendingTask(userCacheManager.getUserData(), this, preferences, userCacheManager, 0));
        } else {
            startActivity(new Intent(this, NewSignUpActivity.class));
            finish();
        }
    }
}
