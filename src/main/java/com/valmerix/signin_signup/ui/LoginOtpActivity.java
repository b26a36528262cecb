/*
 * Runs the log-in screen: an e-mail and password form, a Google sign-in, and a forgot-password
 * dialog that asks for a log-in code by phone. Each log-in path builds its parameters with
 * CommonParams and goes through send, which shows the progress overlay and passes the reply to
 * LoginOtpObserver on the main thread. The phone number and country code are kept in fields
 * between requestOtp and onActivityResult, because the returned code arrives in a separate result
 * that carries only securityCode. requestInProgress stops a second code request until an activity
 * result comes back.
 */
package com.valmerix.signin_signup.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.credentials.CredentialManager;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.StringIds;
import com.valmerix.databinding.ActivityLoginBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.signin_signup.utils.GoogleSignInCallback;
import com.valmerix.signin_signup.utils.GoogleSignInHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.FormValidator;
import com.valmerix.util.UserCacheManager;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The log-in screen: e-mail and password, or a Google account. LoginOtpObserver handles the
 * server's answer; the sign-up link goes back to NewSignUpActivity.
 */
public class LoginOtpActivity extends BaseSignUpActivity implements View.OnClickListener {
    /**
     * Request code that a returning result must carry for onActivityResult to log in with the
     * entered code.
     */
    public static final int OTP_REQUEST = 8752;

    public ActivityLoginBinding binding;
    public SharedPreferences preferences;
    public FirebaseAnalytics firebaseAnalytics;
    public Vibrator vibrator;
    public UserCacheManager userCacheManager;
    public FormValidator formValidator;
    public GoogleSignInHelper googleSignInHelper;
    public String firstName = "";
    /**
     * Read in onCreate from the "clicked_link" preference; empty when none is stored.
     */
    public String referrerUrl;
    /**
     * Set by requestOtp and cleared on any activity result; while true, both the log-in button and
     * a new code request return early.
     */
    public boolean requestInProgress;
    /**
     * Kept from requestOtp so onActivityResult can send the number with the code; empty until a
     * code has been requested.
     */
    public String phoneNumber = "";
    public String countryCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        userCacheManager = new UserCacheManager(this);
        formValidator = new FormValidator(this);
        referrerUrl = preferences.getString("clicked_link", "");
        // An "email" extra prefills the form, for example when another screen hands the user over.
        String email = getIntent().getStringExtra("email");
        if (email != null) {
            binding.etEmail.setText(email);
        }
        googleSignInHelper = new GoogleSignInHelper(getString(StringIds.default_web_client_id),
                CredentialManager.create(this), this, new GoogleSignInCallback() {
                    @Override
                    public void onCredentialReceived(GoogleIdTokenCredential credential) {
                        // socialLogin touches views, so it is posted to the main thread whatever
                        // thread delivers the credential.
                        runOnUiThread(() -> socialLogin(credential));
                    }
                });
        binding.btnLogin.setOnClickListener(this);
        binding.cvGoogleButton.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        firebaseAnalytics.logEvent("LoginScr_view", null);
    }

    public void setStatusText(String text) {
        binding.tvGoogleButton.setText(text);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnLogin) {
            CommonUtil.Companion.hideKeyboard(this, view);
            // Checks run in order and stop at the first failure, so the password is not checked
            // while the e-mail is invalid.
            if (requestInProgress || !formValidator.validateEmail(binding.etEmail)
                    || !formValidator.validateRequired(binding.etPassword, getString(StringIds.error_password_field_empty))) {
                return;
            }
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            // The e-mail is trimmed, but the password is sent exactly as typed, spaces included.
            builder.add(binding.etEmail.getText().toString().trim(), "Email");
            builder.add(binding.etPassword.getText().toString(), "Password");
            builder.add(530, "AppVersion");
            send(RestClient.getRxApiService().login(new CommonParams(builder).getMap()));
        } else if (id == R.id.cvGoogleButton) {
            // The helper itself ignores taps within two seconds of the previous start.
            googleSignInHelper.signIn();
        } else if (id == R.id.tvSignUp) {
            startActivity(new Intent(this, NewSignUpActivity.class));
            // finish removes the log-in screen from the back stack, so Back from sign-up does not
            // return here.
            finish();
        } else if (id == R.id.tvForgotPassword) {
            View form = getLayoutInflater().inflate(R.layout.dialog_forgot_password, null);
            CountryCodePicker picker = form.findViewById(R.id.countryCodePicker);
            EditText phone = form.findViewById(R.id.etPhone);
            // The phone field and the selected country code are read when Send is tapped; Cancel
            // only closes the dialog.
            new AlertDialog.Builder(this).setTitle(R.string.forgot_password).setMessage(R.string.forgot_password_message)
                    .setView(form).setNegativeButton(StringIds.cancel, null)
                    .setPositiveButton(R.string.send_code, (d, w) -> requestOtp(phone.getText().toString().trim(), picker.getSelectedCountryCode()))
                    .show();
        }
    }

    /** Asks for a log-in code for the account on this phone number; ForgotPasswordObserver reads the answer. */
    private void requestOtp(String phone, String code) {
        // An empty phone number is ignored without a message.
        if (requestInProgress || TextUtils.isEmpty(phone)) {
            return;
        }
        requestInProgress = true;
        phoneNumber = phone;
        countryCode = code;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(phone, "phone");
        builder.add(code, "countryCode");
        // This request bypasses send, so no progress overlay is shown and ForgotPasswordObserver
        // handles the reply instead of LoginOtpObserver.
        RestClient.getRxApiService().forgotPassword(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForgotPasswordObserver(this, phone, code));
    }

    /** The code was entered on the OTP screen: the server checks it and logs the user in. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared even when the code screen is cancelled, so the user can request another code.
        requestInProgress = false;
        if (requestCode == OTP_REQUEST && resultCode == RESULT_OK && data != null) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(phoneNumber, "phone");
            builder.add(countryCode, "countryCode");
            // The code is sent together with the phone and country code stored by the earlier
            // requestOtp call.
            builder.add(data.getStringExtra("securityCode"), "code");
            builder.add(530, "AppVersion");
            send(RestClient.getRxApiService().loginWithOtp(new CommonParams(builder).getMap()));
        }
    }

    private void socialLogin(GoogleIdTokenCredential credential) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        // The credential's id goes as the e-mail and its ID token as socialUserID, with userType
        // "g+".
        builder.add(credential.getId(), "email");
        builder.add(credential.getGivenName(), "first_name");
        builder.add(credential.getFamilyName(), "last_name");
        builder.add(credential.getIdToken(), "socialUserID");
        builder.add("g+", "userType");
        builder.add(530, "AppVersion");
        setStatusText(getString(StringIds.signin_up));
        send(RestClient.getRxApiService().socialLogin(new CommonParams(builder).getMap()));
    }

    /**
     * Both the subscription and the observer are created here, so every log-in reply reaches
     * LoginOtpObserver on the main thread.
     */
    private void send(io.reactivex.rxjava3.core.Observable<?> request) {
        binding.progressLayout.setVisibility(View.VISIBLE);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginOtpObserver(this));
    }
}
