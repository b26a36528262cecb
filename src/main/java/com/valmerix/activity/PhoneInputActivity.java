/*
 * Runs phone verification from start to finish. requestCode checks the number with the country
 * picker and calls generateCode; on status 200 it starts OTPInputActivity with the returned code.
 * When that screen returns RESULT_OK, onActivityResult calls savePhone. savePhone sends
 * updateUserPhone and, on success, marks the number verified, broadcasts it, refreshes the user
 * and returns it to the caller. countryCode and phoneNumber are captured in requestCode and reused
 * by savePhone. The generateCode subscription is kept so onDestroy can dispose it.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CryptoUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Verifies a phone number: the server sends a code (generateCode), the code is checked in
 * OTPInputActivity, then the number is saved on the user (updateUserPhone). The caller gets
 * RESULT_OK with "countryCode-number" as the data; other screens hear "user_data_updated".
 */
public class PhoneInputActivity extends BaseActivity {
    /**
     * Ties the code screen's result to the check in onActivityResult.
     */
    public static final int OTP_REQUEST = 8751;

    public CountryCodePicker countryCodePicker;
    public EditText etPhone;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public String countryCode = "";
    public String phoneNumber = "";
    private Disposable codeRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_input);
        userCacheManager = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("Phone_input_view", null);
        ((TextView) findViewById(R.id.tvTitle)).setText("Verify your phone number");
        ((TextView) findViewById(R.id.tvMessage)).setText("We will send a code to this number.");
        countryCodePicker = findViewById(R.id.countryCodePicker);
        etPhone = findViewById(R.id.etPhone);
        // Links etPhone to the picker, which is what isValidFullNumber checks against the selected
        // country.
        countryCodePicker.registerCarrierNumberEditText(etPhone);
        findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
        findViewById(R.id.tvContinue).setOnClickListener(v -> requestCode());
    }

    /** Asks the server to send a code to the number, then opens the code screen. */
    public final void requestCode() {
        phoneNumber = etPhone.getText().toString().trim();
        countryCode = countryCodePicker.getSelectedCountryCode();
        // An empty or invalid number shows a dialog and returns before any request is made.
        if (TextUtils.isEmpty(phoneNumber) || !countryCodePicker.isValidFullNumber()) {
            new CommonDialog(this).showDialog(null, getString(R.string.error_invalid_phone_number), getString(R.string.okay), true, null);
            return;
        }
        // The button stays disabled until onNext or onError re-enables it, so a second request
        // can't start while one is running.
        findViewById(R.id.tvContinue).setEnabled(false);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(CryptoUtil.encrypt(phoneNumber), "ab_aa");
        builder.add(CryptoUtil.encrypt(countryCode), "ab_bb");
        builder.add(CommonUtil.Companion.getHashKey(this), "hashKey");
        CommonParams params = new CommonParams(builder);
        // The request runs on the io scheduler, with its callbacks on the main thread for the view
        // and dialog work.
        RestClient.getRxApiService().generateCode(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeedbackResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel a request still in flight when the screen
                        // closes.
                        codeRequest = d;
                    }

                    @Override
                    public void onNext(FeedbackResponse response) {
                        findViewById(R.id.tvContinue).setEnabled(true);
                        if (response.getStatus() == 200) {
                            Intent intent = new Intent(PhoneInputActivity.this, OTPInputActivity.class);
                            // The server's message is passed on as the expected code, which
                            // OTPInputActivity compares the typed code against.
                            intent.putExtra("securityCode", response.getMessage());
                            intent.putExtra("phoneNumber", phoneNumber);
                            intent.putExtra("countryCode", countryCode);
                            startActivityForResult(intent, OTP_REQUEST);
                        } else {
                            new CommonDialog(PhoneInputActivity.this).showDialog(null, response.getMessage(), getString(R.string.okay), true, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The button is re-enabled on failure too, so the user can try again.
                        findViewById(R.id.tvContinue).setEnabled(true);
                        new CommonDialog(PhoneInputActivity.this).showDialog(null, getString(R.string.something_went_wrong), getString(R.string.okay), true, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (codeRequest != null) {
            codeRequest.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A code screen closed by back or cancel returns another result code and saves nothing.
        if (requestCode == OTP_REQUEST && resultCode == RESULT_OK) {
            savePhone();
        }
    }

    /** Saves the verified number on the user, then returns it to the caller. */
    public final void savePhone() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // Saved as countryCode-number. For example, 44 and 7700900123 give 44-7700900123.
        builder.add(countryCode + "-" + phoneNumber, "Phone");
        CommonParams params = new CommonParams(builder);
        // Only success is overridden here, so failures are left to ResponseResolver's own onError.
        RestClient.getApiService().updateUserPhone(params.getMap()).enqueue(new ResponseResolver<FeedbackResponse>(this, true, "UpdateUserPhone", params.toString()) {
            @Override
            public void success(FeedbackResponse response) {
                analytics.logEvent("Phone_verified", null);
                PreferenceManager.getDefaultSharedPreferences(PhoneInputActivity.this).edit()
                        .putBoolean("number_already_verified", true).apply();
                Intent updated = new Intent("user_data_updated");
                // This extra has no dash (4477009001 23 joined as 447700900123), unlike the value
                // sent to the server and the result data.
                updated.putExtra("phone_number", countryCode + phoneNumber);
                LocalBroadcastManager.getInstance(PhoneInputActivity.this).sendBroadcast(updated);
                UpdatePhoneCallback.refreshUser(PhoneInputActivity.this);
                Intent result = new Intent();
                // The caller reads the number from the result Intent's data URI, in the same
                // dashed form sent to the server.
                result.setData(Uri.parse(countryCode + "-" + phoneNumber));
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
