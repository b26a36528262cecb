/*
 * Second step of phone verification, built on the phone-input layout. onCreate reads the number
 * and the expected code from the intent extras, then reshapes the screen for code entry. verify
 * compares the typed code with securityCode and returns it with RESULT_OK. resendCode asks the
 * server for a new code and replaces securityCode with the reply, so verify and resendCode share
 * that field, and after a resend only the newest code matches.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CryptoUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Checks the code the server sent to a phone ("phoneNumber", "countryCode") against the code it
 * returned ("securityCode"). A match ends with RESULT_OK; the code can be sent again.
 */
public class OTPInputActivity extends BaseActivity {
    /**
     * The code the typed entry must equal. It starts from the extras and is overwritten by each
     * successful resend.
     */
    public String securityCode = "";
    public String phoneNumber = "";
    public String countryCode = "";
    public boolean forgotPassword;
    public EditText etCode;
    public TextView tvMessage;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as PhoneInputActivity. The phone row is hidden below, and the code field and
        // resend link are made visible, which turns it into a code screen.
        setContentView(R.layout.activity_phone_input);
        analytics = FirebaseAnalytics.getInstance(this);
        // A missing extras bundle is replaced by an empty one, so each lookup falls back to its
        // default and no lookup fails.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        securityCode = extras.getString("securityCode", "");
        phoneNumber = extras.getString("phoneNumber", "");
        countryCode = extras.getString("countryCode", "");
        forgotPassword = extras.getBoolean("forgotPassword", false);

        ((TextView) findViewById(R.id.tvTitle)).setText("Enter the code");
        tvMessage = findViewById(R.id.tvMessage);
        tvMessage.setText("We sent a code to +" + countryCode + " " + phoneNumber + ".");
        findViewById(R.id.llPhoneRow).setVisibility(View.GONE);
        etCode = findViewById(R.id.etCode);
        etCode.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tvContinue)).setText("Verify");
        TextView resend = findViewById(R.id.tvResendCode);
        resend.setVisibility(View.VISIBLE);
        findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
        findViewById(R.id.tvContinue).setOnClickListener(v -> verify());
        resend.setOnClickListener(v -> resendCode());
    }

    public final void verify() {
        String code = etCode.getText().toString().trim();
        // A blank entry is rejected before the comparison, so a missing securityCode extra can't
        // be matched by leaving the field empty. The trim lets a code with surrounding spaces
        // pass.
        if (!TextUtils.isEmpty(code) && code.equals(securityCode)) {
            analytics.logEvent("OTP_verified", null);
            // The matched code goes back under the same key it arrived with. PhoneInputActivity
            // acts only on the RESULT_OK result code.
            setResult(RESULT_OK, new android.content.Intent().putExtra("securityCode", code));
            finish();
        } else {
            etCode.setError("This code is not right");
        }
    }

    /** Asks the server for a new code for the same number. */
    public final void resendCode() {
        // Builds the same parameters PhoneInputActivity sends to generateCode: the session token,
        // the number and country code each passed through CryptoUtil.encrypt under ab_aa and
        // ab_bb, and the app hash key.
        UserCacheManager cache = new UserCacheManager(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cache.getToken(), "token");
        builder.add(CryptoUtil.encrypt(phoneNumber), "ab_aa");
        builder.add(CryptoUtil.encrypt(countryCode), "ab_bb");
        builder.add(CommonUtil.Companion.getHashKey(this), "hashKey");
        CommonParams params = new CommonParams(builder);
        // The request runs on the io scheduler, and its callbacks are delivered on the main
        // thread, where the TextView updates below must happen.
        RestClient.getRxApiService().generateCode(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeedbackResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FeedbackResponse response) {
                        // On status 200 the message is the new code, and storing it makes the
                        // previous code stop matching. Any other status shows the message itself
                        // as the reason.
                        if (response.getStatus() == 200) {
                            securityCode = response.getMessage();
                            tvMessage.setText("We sent a new code to +" + countryCode + " " + phoneNumber + ".");
                        } else {
                            tvMessage.setText(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure leaves securityCode unchanged, so the
                        // earlier code still verifies.
                        tvMessage.setText(getString(R.string.something_went_wrong));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
