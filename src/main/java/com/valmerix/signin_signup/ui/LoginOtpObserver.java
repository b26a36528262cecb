/*
 * Observes the result of an OTP login and finishes the sign-in on LoginOtpActivity. An error or an
 * unusable user record hides the progress overlay and shows a warning dialog. A valid record is
 * saved to preferences and the user cache, its token is stored on the UI thread, analytics and
 * Clarity are set up, and LoginOtpNavigateTask is posted 200 ms later to open the next screen.
 * onComplete and onSubscribe do nothing.
 */
package com.valmerix.signin_signup.ui;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.valmerix.StringIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.CommonUtil;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.LogLevel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class LoginOtpObserver implements Observer {
    public final LoginOtpActivity activity;

    public LoginOtpObserver(LoginOtpActivity loginOtpActivity) {
        this.activity = loginOtpActivity;
    }

    @Override
    public final void onError(Throwable th) {
        ((RelativeLayout) this.activity.binding.progressLayout).setVisibility(8);
        LoginOtpActivity loginOtpActivity = this.activity;
        // Resets the status line to the sign-up-with-Google text before the generic failure
        // dialog.
        loginOtpActivity.setStatusText(loginOtpActivity.getString(StringIds.sign_up_with_google));
        new CommonDialog(this.activity).showDialog(
            this.activity.getString(StringIds.warning),
            this.activity.getString(StringIds.something_went_wrong),
            this.activity.getString(StringIds.ok),
            false,
            new EmptyDialogCallback()
        );
    }

    @Override
    public final void onNext(Object obj) {
        UserData userData = (UserData) obj;
        ((RelativeLayout) this.activity.binding.progressLayout).setVisibility(8);
        LoginOtpActivity loginOtpActivity = this.activity;
        loginOtpActivity.setStatusText("");
        // A record counts as usable only with a positive user id and a non-empty token; null, id 0
        // or an empty token all take the credentials-error path and save nothing.
        if (userData == null || userData.getUserId() <= 0 || TextUtils.isEmpty(userData.getToken())) {
            LoginOtpActivity loginOtpActivity2 = this.activity;
            loginOtpActivity2.setStatusText(loginOtpActivity2.getString(StringIds.sign_up_with_google));
            new CommonDialog(this.activity).showDialog(
                this.activity.getString(StringIds.warning),
                this.activity.getString(StringIds.error_credentials),
                this.activity.getString(StringIds.ok),
                false,
                new EmptyDialogCallback()
            );
            return;
        }
        // Preference keys are used exactly as spelled here, so readers of these values must use
        // the same names.
        this.activity.preferences.edit().putString("last_active_seesion", userData.getLastActiveSession()).apply();
        androidx.compose.ui.modifier.f.h(this.activity.preferences, "is_from_sign_in", true);
        // Stored as milliseconds since the epoch at the moment of this successful login.
        this.activity.preferences.edit().putLong("LOGIN_DATE_TIME", System.currentTimeMillis()).apply();
        this.activity.preferences.edit().putString("primary_cat_name", userData.getPrimaryCategoryName()).apply();
        CommonUtil.Companion.saveCategory(this.activity.preferences, userData.getCategories());
        // runOnUiThread runs the token store at once if this is already the UI thread, otherwise
        // it is queued.
        this.activity.runOnUiThread(new LoginOtpUpdateTask(this, userData));
        if (userData.getNewUserFlag() == 1) {
            this.activity.firebaseAnalytics.logEvent("Google_signup_successful", null);
        }
        CommonUtil.Companion.onLoginSuccess(this.activity);
        // Checking the permission first avoids a SecurityException from vibrate when the app lacks
        // it.
        if (this.activity.checkCallingOrSelfPermission("android.permission.VIBRATE") == PackageManager.PERMISSION_GRANTED) {
            this.activity.vibrator.vibrate(50L);
        }
        this.activity.userCacheManager.saveUser(userData);
        // Clarity is initialized only after saveUser, and only when the cache then reports a
        // non-empty user id, which is attached to the session.
        if (TextUtils.isEmpty(this.activity.userCacheManager.getUserId())) {
            // no-op
        } else {
            String c = this.activity.userCacheManager.getUserId();
            ClarityConfig clarityConfig = new ClarityConfig("YOUR_CLARITY_PROJECT_ID");
            clarityConfig.setUserId(c);
            clarityConfig.setLogLevel(LogLevel.Info);
            Clarity.initialize(this.activity.getApplicationContext(), clarityConfig);
        }
        this.activity.preferences.edit().putString("infinity_device_limit", "").apply();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; navigation runs 200 ms after the steps above.
        new Handler().postDelayed(new LoginOtpNavigateTask(this, userData), 200L);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
