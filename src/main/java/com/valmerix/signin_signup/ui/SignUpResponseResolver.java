/*
 * Resolves the sign-up API response for NewSignUpActivity. An error shows a dialog and re-enables
 * the sign-up button, with code 402 offering a move to LoginOtpActivity with the entered email. A
 * success records sign-up preferences, checks the returned user, stores the token and user details
 * on the UI thread, logs analytics, caches the user, sets up Clarity, then opens course joining or
 * home and finishes the activity. The superclass gets its own Activity argument, separate from the
 * NewSignUpActivity kept here.
 */
package com.valmerix.signin_signup.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Button;

import com.valmerix.StringIds;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SignUpResponseResolver extends ResponseResolver<UserData> {
    public final NewSignUpActivity activity;
    /**
     * firstName is passed straight to course joining on success; email is forwarded to
     * LoginOtpActivity from the 402 dialog.
     */
    public final String firstName;
    public final String email;

    public SignUpResponseResolver(NewSignUpActivity newSignUpActivity, Activity activity, String str, String str2, String str3) {
        super(activity, true, false, "Signup", str);
        this.activity = newSignUpActivity;
        this.firstName = str2;
        this.email = str3;
    }

    @Override
    public final void error(APIError aPIError) {
        // 402 gets a two-button dialog whose positive action leaves sign-up for LoginOtpActivity,
        // and cancel does nothing; every other code gets a one-button dialog with the server
        // message. The sign-up button is re-enabled in both cases.
        if (aPIError.getCode() == 402) {
            new CommonDialog2(this.activity).showDialog(
                this.activity.getString(StringIds.error),
                aPIError.getMessage(),
                this.activity.getString(StringIds.okay),
                this.activity.getString(StringIds.cancel),
                false,
                new CommonDialog2.DialogActionListener() {
                    @Override
                    public final void onNegativeClick() {
                    }

                    @Override
                    public final void onPositiveClick() {
                        SignUpResponseResolver signUpResponseResolver = SignUpResponseResolver.this;
                        // The entered email goes in the "email" extra and this activity is
                        // finished, so it is removed from the back stack.
                        signUpResponseResolver.activity.startActivity(new Intent(signUpResponseResolver.activity, (Class<?>) LoginOtpActivity.class).putExtra("email", signUpResponseResolver.email));
                        signUpResponseResolver.activity.finish();
                    }
                }
            );
        } else {
            new CommonDialog(this.activity).showDialog(
                this.activity.getString(StringIds.error),
                aPIError.getMessage(),
                this.activity.getString(StringIds.okay),
                false,
                new SignUpErrorDialogCallback()
            );
        }
        ((Button) this.activity.binding.btnSignUp).setEnabled(true);
    }

    @Override
    public void success(UserData userData) {
        UserData userData2 = userData;
        // These writes run before the user record is checked, so a response with an unusable user
        // still records them.
        androidx.compose.animation.a.k(this.activity.preferences, "home_method", "signup");
        ((Button) this.activity.binding.btnSignUp).setEnabled(true);
        Calendar calendar = Calendar.getInstance();
        // The date uses the MM/dd/yyyy pattern with the device's default locale and time zone.
        String format = new SimpleDateFormat("MM/dd/yyyy").format(calendar.getTime());
        androidx.compose.animation.a.k(this.activity.preferences, "accountRegisteredTime", format);
        // The stored count, 0 when unset, is passed with 1 and an editor to h.l under the same
        // key.
        android.support.v4.media.session.h.l(this.activity.preferences.getInt("accounts_created", 0), 1, this.activity.preferences.edit(), "accounts_created");
        // Same rule as login: a positive user id and a non-empty token are required; otherwise a
        // warning is shown and nothing below runs, though the button was already re-enabled above.
        if (userData2 == null || userData2.getUserId() <= 0 || TextUtils.isEmpty(userData2.getToken())) {
            new CommonDialog(this.activity).showDialog(
                this.activity.getString(StringIds.warning),
                this.activity.getString(StringIds.error_credentials),
                this.activity.getString(StringIds.ok),
                false,
                new SignUpWarningDialogCallback()
            );
            return;
        }
        // Token storage, user details and the token-received hook run on the UI thread in this
        // order; runOnUiThread runs them at once when already on it.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                SignUpResponseResolver signUpResponseResolver = SignUpResponseResolver.this;
                NewSignUpActivity newSignUpActivity = signUpResponseResolver.activity;
                CommonUtil.Companion.storeToken(newSignUpActivity, userData2.getToken());
                CommonUtil.Companion.storeUserDetails(newSignUpActivity, userData2.getToken(), userData2, false);
                CommonUtil.Companion.onTokenReceived(newSignUpActivity, userData2.getToken());
            }
        });
        this.activity.firebaseAnalytics.logEvent("SignUp_signup_successful", null);
        // Checked first because vibrate throws SecurityException without the permission.
        if (this.activity.checkCallingOrSelfPermission("android.permission.VIBRATE") == PackageManager.PERMISSION_GRANTED) {
            this.activity.vibrator.vibrate(50L);
        }
        androidx.compose.animation.a.k(this.activity.preferences, "infinity_device_limit", "");
        CommonUtil.Companion.onLoginSuccess(this.activity);
        // The user is saved through the shared UserCacheManager instance, while the id check below
        // reads the activity's userCacheManager field.
        UserCacheManager.Companion.getInstance(this.activity).saveUser(userData2);
        // Clarity starts only when that id is non-empty, and is tagged with the id.
        if (TextUtils.isEmpty(this.activity.userCacheManager.getUserId())) {
            // no-op
        } else {
            String c = this.activity.userCacheManager.getUserId();
            ClarityConfig clarityConfig = new ClarityConfig("YOUR_CLARITY_PROJECT_ID");
            clarityConfig.setUserId(c);
            clarityConfig.setLogLevel(LogLevel.Info);
            Clarity.initialize(this.activity.getApplicationContext(), clarityConfig);
        }
        // Both branches set is_signup and SignUpForStreak; only course joining gets the first-time
        // and pop-up extras, using the first name given to the constructor.
        if (!userData2.hasJoinedCourse()) {
            androidx.compose.ui.modifier.f.h(this.activity.preferences, "is_signup", true);
            this.activity.preferences.edit().putBoolean("SignUpForStreak", true).apply();
            Intent intent = new Intent(this.activity, (Class<?>) JoinNewCourseActivity.class);
            intent.putExtra("first_name", this.firstName);
            intent.putExtra("is_first_time", true);
            intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true);
            intent.setFlags(335577088);
            this.activity.startActivity(intent);
        } else {
            androidx.compose.ui.modifier.f.h(this.activity.preferences, "is_signup", true);
            this.activity.preferences.edit().putBoolean("SignUpForStreak", true).apply();
            Intent intent = new Intent(this.activity, (Class<?>) HomeActivity.class);
            intent.setFlags(335577088);
            this.activity.startActivity(intent);
            if (!TextUtils.isEmpty(this.activity.referrerUrl)) {
                Uri parse = Uri.parse(this.activity.referrerUrl);
                // The referrer link is tracked with the new token before it is handled, and then
                // "clicked_link" is passed to h.n.
                CommonUtil.Companion.trackDeepLink(this.activity, this.activity.referrerUrl, userData2.getToken());
                CommonUtil.Companion.handleDeepLink(parse, this.activity, "");
                NewSignUpActivity newSignUpActivity = this.activity;
                android.support.v4.media.session.h.n(newSignUpActivity.preferences, "clicked_link");
            }
        }
        // Finishes on both branches once the next screen is started.
        this.activity.finish();
    }
}
