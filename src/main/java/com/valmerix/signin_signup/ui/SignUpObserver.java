/*
 * Receives the reply to NewSignUpActivity's Google sign-up request. Every outcome first cancels
 * the flash animation. On failure, onError also restores the status text and shows a warning
 * dialog with the error's message.
 */
package com.valmerix.signin_signup.ui;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.StringIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Handles the answer of the Google sign-up: stops the blinking status text, then either rejects
 * the answer or stores the session and moves on to course selection or home.
 */
public final class SignUpObserver implements Observer<UserData> {
    public final NewSignUpActivity activity;
    public final ObjectAnimator flashAnimation;

    public SignUpObserver(NewSignUpActivity activity, ObjectAnimator flashAnimation) {
        this.activity = activity;
        this.flashAnimation = flashAnimation;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserData userData) {
        flashAnimation.cancel();
        // A reply counts only with a positive user id and a non-empty token; for example, id 0 or
        // a blank token goes to onError with the credentials error text.
        if (userData == null || userData.getUserId() <= 0 || TextUtils.isEmpty(userData.getToken())) {
            onError(new IllegalStateException(activity.getString(StringIds.error_credentials)));
            return;
        }
        activity.runOnUiThread(new SignUpUserRunnable(this, userData));
        activity.preferences.edit().putString("home_method", "google").apply();
        CommonUtil.Companion.onLoginSuccess(activity);
        activity.userCacheManager.saveUser(userData);
        activity.firebaseAnalytics.logEvent("Google_signup_successful", null);
        // The session is stored, the "home_method" preference is set and the analytics event is
        // logged first; navigation follows 200 ms later on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new SignUpNavigateTask(this, userData), 200L);
    }

    @Override
    public void onError(Throwable e) {
        flashAnimation.cancel();
        // Cancelling the animator leaves the text at whatever alpha it had reached, so full
        // opacity is set again here.
        activity.statusText.setAlpha(1.0f);
        activity.binding.rlPlaceholder.setVisibility(View.GONE);
        activity.setStatusText(activity.getString(StringIds.sign_up_with_google));
        new CommonDialog(activity).showDialog(activity.getString(StringIds.warning), e.getMessage(),
                activity.getString(StringIds.ok), false, new SignUpWarningDialogCallback());
    }

    @Override
    public void onComplete() {
    }
}
