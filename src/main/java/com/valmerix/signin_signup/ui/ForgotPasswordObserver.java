/*
 * Handles the response of a forgot-password OTP request made from LoginOtpActivity, branching on
 * the response status. A 200 opens the OTP input screen for a result, carrying the security code
 * and the phone details held here. A 400 builds and shows a bottom sheet saying no account matches
 * the number. It shares the activity's requestInProgress flag, clearing it on error and after the
 * 400 sheet; any other status does nothing.
 */
package com.valmerix.signin_signup.ui;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.Course.LearnEarnDialogListener;
import com.valmerix.LayoutIds;
import com.valmerix.StyleIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.DialogClickListener;
import com.valmerix.activity.OTPInputActivity;
import com.valmerix.datamodels.OtpResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ForgotPasswordObserver implements Observer {
    public final LoginOtpActivity activity;
    /**
     * Kept so they can be forwarded to the OTP screen and shown in the not-found message.
     */
    public final String phoneNumber;
    public final String countryCode;

    public ForgotPasswordObserver(LoginOtpActivity loginOtpActivity, String str, String str2) {
        this.activity = loginOtpActivity;
        this.phoneNumber = str;
        this.countryCode = str2;
    }

    @Override
    public final void onError(Throwable th) {
        // Clearing the flag lets the activity accept a new request after a failure; no message is
        // shown here.
        this.activity.requestInProgress = false;
    }

    @Override
    public final void onNext(Object obj) {
        OtpResponse s0 = (OtpResponse) obj;
        // Only 200 and 400 are handled; any other status leaves the screen and requestInProgress
        // as they are.
        if (s0.getStatus() == 200) {
            Intent intent = new Intent(this.activity, (Class<?>) OTPInputActivity.class);
            intent.putExtra("forgotPassword", true);
            intent.putExtra("securityCode", s0.getSecurityCode());
            intent.putExtra("phoneNumber", this.phoneNumber);
            intent.putExtra("countryCode", this.countryCode);
            // Started for a result so LoginOtpActivity can react to OTP_REQUEST when the OTP
            // screen returns; requestInProgress is not cleared on this path.
            this.activity.startActivityForResult(intent, LoginOtpActivity.OTP_REQUEST);
        } else if (s0.getStatus() == 400) {
            // The country code and number are passed with a leading + and a - between them, and
            // the result is shown in bold in the message below.
            String cNumber = androidx.compose.animation.a.f("+", this.countryCode, "-", this.phoneNumber);
            LoginOtpActivity loginOtpActivity = this.activity;
            View inflate = loginOtpActivity.getLayoutInflater().inflate(LayoutIds.dialog_wrong_number, null, false);
            // i2 is set to each view id just before its lookup, so if a lookup returns null the
            // exception below names exactly that id; all five views must exist in
            // dialog_wrong_number.
            int i2 = ViewIds.ivEror;
            if (((ImageView) androidx.browser.trusted.g.t(i2, inflate)) != null) {
                i2 = ViewIds.llDialog;
                if (((LinearLayout) androidx.browser.trusted.g.t(i2, inflate)) != null) {
                    i2 = ViewIds.tvMessage;
                    TextView textView = (TextView) androidx.browser.trusted.g.t(i2, inflate);
                    if (textView != null) {
                        i2 = ViewIds.tvTryEmail;
                        TextView textView2 = (TextView) androidx.browser.trusted.g.t(i2, inflate);
                        if (textView2 != null) {
                            i2 = ViewIds.tvTryPhone;
                            TextView textView3 = (TextView) androidx.browser.trusted.g.t(i2, inflate);
                            if (textView3 != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                // The inflated root is cast to RelativeLayout, so the layout's
                                // root must be one.
                                BottomSheetDialog hVar = new BottomSheetDialog(loginOtpActivity, StyleIds.AppBottomSheetDialogTheme3);
                                hVar.setContentView(relativeLayout);
                                textView.setText(Html.fromHtml("We couldn’t find an account for <b>" + cNumber + "</b>"));
                                textView2.setOnClickListener(new LearnEarnDialogListener(6, loginOtpActivity, hVar));
                                textView3.setOnClickListener(new DialogClickListener(hVar, 2));
                                try {
                                    // Showing a window on a finishing or destroyed activity fails,
                                    // so the sheet and its view event are skipped then; any
                                    // exception while showing is printed and swallowed.
                                    if (!loginOtpActivity.isFinishing() && !loginOtpActivity.isDestroyed()) {
                                        loginOtpActivity.firebaseAnalytics.logEvent("LoginOTPScr_noAccountFound_view", null);
                                        hVar.show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Reached whether or not the sheet was shown, so the flag is
                                // cleared on every 400 whose layout has all five views.
                                this.activity.requestInProgress = false;
                                return;
                            }
                        }
                    }
                }
            }
            // Only reached when a lookup returned null; i2 still holds the id that failed.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
