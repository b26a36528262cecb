/*
 * Asks for a phone number, checks it with a code sent by the server, then saves it to the user's
 * profile. onCreate finds the views, builds the binding and calls setUpScreen. setUpScreen fills
 * the header and item details from intent extras, wires the country picker and click listeners,
 * and loads the request throttle time. Continue with a valid number asks for a code, at most once
 * per 30 seconds, and opens OTPInputActivity for a result. A successful result calls updatePhone.
 * cvDone returns the country ISO and number to the caller. tvSkip just closes the screen.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.DrawableIds;
import com.valmerix.ImageIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.RatingDialogBinding;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CryptoUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.util.Calendar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PhoneVerifyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Views found in onCreate. Must be set before setUpScreen, which reads it.
     */
    public RatingDialogBinding binding;
    /**
     * Starts as "IN" and is replaced by the network country ISO in setUpScreen. Only the cvDone
     * result uses it.
     */
    public String countryIso = "IN";
    public UserCacheManager userCache;
    public SharedPreferences prefs;
    /**
     * Time in milliseconds that the clock must pass before another code request is sent. It is
     * loaded in setUpScreen and moved forward after each successful request.
     */
    public long nextApiTime;
    public TelephonyManager telephonyManager;
    public UserData userProfile;
    public FirebaseAnalytics analytics;

    public String bundleTitle, bundleIcon;
    public int requestCount = 0;
    /**
     * Kept so onDestroy can cancel a code request that is still running.
     */
    private Disposable codeDisposable;

    /**
     * Sends the token, API key and phone value to the server. The phone value is the country code,
     * a hyphen, then the number; for example "1" and "5550100" give "1-5550100". The call is
     * queued asynchronously, and UpdatePhoneCallback receives the reply together with the params
     * text, country code and number.
     */
    public final void updatePhone(String number, String countryCode) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = android.support.v4.media.a.c(builder, "Phone", countryCode + "-" + number, builder);
        RestClient.getApiService().updateUserPhone(commonParams.getMap()).enqueue(new UpdatePhoneCallback(this, this, commonParams.toString(), countryCode, number));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8751 is the request code of the OTP input screen
        if (requestCode == 8751) {
            // Only RESULT_OK saves the number. The number and country code are read again from the
            // views at this point, not carried over from the code request.
            if (resultCode == RESULT_OK) {
                String cCode = ((CountryCodePicker) binding.countryCodePicker).getSelectedCountryCode();
                String phoneNumber = binding.etPhone.getText().toString().trim();
                updatePhone(phoneNumber, cCode);
            }
        } else if (requestCode == 100) {
            // Request code 100 is passed on to the Truecaller SDK to handle its own result.
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        EditText editText = binding.etPhone;
        // Read once per click, so the code request, its observer and the cvDone result all use the
        // same value.
        final String phoneNumber = android.support.v4.media.session.h.e(editText);
        if (v.getId() == ViewIds.tvContinue) {
            final String cCode = ((CountryCodePicker) binding.countryCodePicker).getSelectedCountryCode();
            // A visible picker with an invalid number shows an error. The else-if goes on only for
            // a valid number, so a hidden picker with an invalid number does nothing.
            if (((CountryCodePicker) binding.countryCodePicker).getVisibility() == View.VISIBLE && !((CountryCodePicker) binding.countryCodePicker).isValidFullNumber()) {
                new CommonDialog(this)
                        .showDialog(null, getString(StringIds.error_invalid_phone_number), getString(StringIds.okay), false, new InvalidPhoneDismissListener());
            } else if (((CountryCodePicker) binding.countryCodePicker).isValidFullNumber()) {
                Calendar calendar = Calendar.getInstance();
                long currentTime = calendar.getTimeInMillis();
                // Requests are throttled until nextApiTime
                if (currentTime > nextApiTime) {
                    String id = CommonUtil.Companion.getHashKey(this);
                    CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
                    builder.add(userCache.getToken(), "token");
                    // Number and country code are encrypted under "ab_aa" and "ab_bb"; the token
                    // and hashKey are sent as they are.
                    builder.add(CryptoUtil.encrypt(phoneNumber), "ab_aa");
                    builder.add(CryptoUtil.encrypt(cCode), "ab_bb");
                    builder.add(id, "hashKey");
                    CommonParams commonParams = new CommonParams(builder);
                    // The request runs on the IO scheduler and its callbacks run on the main
                    // thread, so they can show dialogs and start activities.
                    RestClient.getRxApiService().generateCode(commonParams.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FeedbackResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored so onDestroy can dispose the request.
                            codeDisposable = d;
                        }

                        @Override
                        public void onNext(FeedbackResponse response) {

                            // Only status 200 counts as success. Its time is saved under
                            // "apiHitTimeInmills" so the throttle still applies after the screen
                            // is reopened.
                            if (response.getStatus() == 200) {
                                long currentTime = Calendar.getInstance().getTimeInMillis();
                                prefs.edit().putLong("apiHitTimeInmills", currentTime).apply();
                                // For example, success at 1,000,000 ms sets nextApiTime to
                                // 1,030,000. The strict greater-than check then accepts the next
                                // tap only after that time.
                                nextApiTime = currentTime + 30000;

                                Intent intent = new Intent(PhoneVerifyActivity.this, OTPInputActivity.class);
                                // The server's message is passed to the code screen as the
                                // "securityCode" extra.
                                intent.putExtra("securityCode", response.getMessage());
                                intent.putExtra("phoneNumber", phoneNumber);
                                intent.putExtra("countryCode", cCode);

                                // The result comes back to onActivityResult under 8751.
                                startActivityForResult(intent, 8751);
                            } else {
                                // Any status other than 200 shows the server's message and leaves
                                // the throttle unchanged.
                                CommonDialog commonDialog = new CommonDialog(PhoneVerifyActivity.this);
                                commonDialog.showDialog(null, response.getMessage(), "Okay", false, new androidx.compose.foundation.text.b());

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            CommonDialog commonDialog = new CommonDialog(PhoneVerifyActivity.this);
                            // A stream error shows a generic message. nextApiTime is not moved, so
                            // the user can retry at once.
                            commonDialog.showDialog(null, "Something went wrong. Please try again.", "Okay", false, new androidx.compose.foundation.text.b());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        }

        // The result data is the country ISO, a hyphen, then the number; for example "IN" and
        // "5550100" give "IN-5550100". This uses letters, unlike the numeric code that updatePhone
        // sends.
        if (v.getId() == ViewIds.cvDone) {
            Intent result = new Intent();
            result.setData(Uri.parse(countryIso + "-" + phoneNumber));
            setResult(RESULT_OK, result);
            finish();
        }

        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        if (v.getId() == ViewIds.tvSkip) {
            finish();

        }
    }

    /**
     * Looks up each required view in turn. missingId always holds the ID being looked up, so the
     * exception at the end names the first view that was not found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(LayoutIds.activity_phone_verify, null, false);
        int missingId = ViewIds.countryCodePicker;
        CountryCodePicker countryCodePicker = (CountryCodePicker) androidx.browser.trusted.g.t(missingId, root);
        if (countryCodePicker != null) {
            missingId = ViewIds.cvDone;
            CardView cvDone = (CardView) androidx.browser.trusted.g.t(missingId, root);
            if (cvDone != null) {
                missingId = ViewIds.etPhone;
                EditText etPhone = (EditText) androidx.browser.trusted.g.t(missingId, root);
                if (etPhone != null) {
                    missingId = ViewIds.ivItemImage;
                    RoundedImageView ivItemImage = (RoundedImageView) androidx.browser.trusted.g.t(missingId, root);
                    if (ivItemImage != null) {
                        missingId = ViewIds.ivSuccessFailIcon;
                        ImageView ivSuccessFailIcon = (ImageView) androidx.browser.trusted.g.t(missingId, root);
                        if (ivSuccessFailIcon != null) {
                            missingId = ViewIds.iv_zigzag;
                            ImageView ivZigzag = (ImageView) androidx.browser.trusted.g.t(missingId, root);
                            if (ivZigzag != null) {
                                missingId = ViewIds.llPackageView;
                                // This layout and the next two are only checked for presence; they
                                // are not kept in the binding.
                                if ((LinearLayout) androidx.browser.trusted.g.t(missingId, root) != null) {
                                    missingId = ViewIds.llPhoneInput;
                                    if ((LinearLayout) androidx.browser.trusted.g.t(missingId, root) != null) {
                                        missingId = ViewIds.llPhoneSuccess;
                                        if ((LinearLayout) androidx.browser.trusted.g.t(missingId, root) != null) {
                                            missingId = ViewIds.tvContinue;
                                            TextView tvContinue = (TextView) androidx.browser.trusted.g.t(missingId, root);
                                            if (tvContinue != null) {
                                                missingId = ViewIds.tvHeader;
                                                TextView tvHeader = (TextView) androidx.browser.trusted.g.t(missingId, root);
                                                if (tvHeader != null) {
                                                    missingId = ViewIds.tvItemTitle;
                                                    TextView tvItemTitle = (TextView) androidx.browser.trusted.g.t(missingId, root);
                                                    if (tvItemTitle != null) {
                                                        missingId = ViewIds.tvSkip;
                                                        TextView tvSkip = (TextView) androidx.browser.trusted.g.t(missingId, root);
                                                        if (tvSkip != null) {
                                                            missingId = ViewIds.tvSubTitle;
                                                            TextView tvSubTitle = (TextView) androidx.browser.trusted.g.t(missingId, root);
                                                            if (tvSubTitle != null) {
                                                                missingId = ViewIds.tvSuccessFailText;
                                                                TextView tvSuccessFailText = (TextView) androidx.browser.trusted.g.t(missingId, root);
                                                                if (tvSuccessFailText != null) {
                                                                    ScrollView scrollView = (ScrollView) root;
                                                                    // The binding must exist before setUpScreen, which
                                                                    // reads it.
                                                                    binding = new RatingDialogBinding(scrollView, countryCodePicker, cvDone, etPhone,
                                                                            ivItemImage, ivSuccessFailIcon, ivZigzag, tvContinue, tvHeader, tvItemTitle,
                                                                            tvSkip, tvSubTitle, tvSuccessFailText);
                                                                    setContentView(scrollView);
                                                                    setUpScreen();
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Sets up helpers, preferences and the telephony service before reading extras, wiring views
     * and loading the throttle time.
     */
    private void setUpScreen() {
        userCache = new UserCacheManager(this);
        prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        userProfile = userCache.getUserData();

        boolean isSuccess = false;
        String header = null;
        // Without extras, the header and success texts keep their layout values and bundleTitle
        // and bundleIcon stay null.
        if (getIntent().getExtras() != null) {
            header = getIntent().getExtras().getString("header", "");
            isSuccess = getIntent().getBooleanExtra("isSuccess", false);
            bundleTitle = getIntent().getExtras().getString("BundleTitle", "");
            bundleIcon = getIntent().getExtras().getString("BundleIcon", "");

            // isSuccess chooses the subtitle, the status text and the bulb icon.
            if (isSuccess) {
                binding.tvSubTitle.setText(getString(StringIds.all_notes_videos_amp_tests));
                binding.tvSuccessFailText.setText(getString(StringIds.transaction_success));
                binding.ivSuccessFailIcon.setImageResource(DrawableIds.ic_bulb_success);
            } else {
                binding.tvSubTitle.setText(getString(StringIds.unlock_all_tests_videos_and_notes));
                binding.tvSuccessFailText.setText(getString(StringIds.transaction_failed));
                binding.ivSuccessFailIcon.setImageResource(DrawableIds.ic_bulb_failed_grey);
            }
            TextView tvHeader = binding.tvHeader;
            androidx.compose.material3.D.i(CommonUtil.Companion, header, tvHeader);
        }

        binding.tvItemTitle.setText(bundleTitle);

        // On a finishing or destroyed screen the default image is set instead of starting a
        // Picasso load.
        if (isFinishing() || isDestroyed()) {
            ((RoundedImageView) binding.ivItemImage).setImageResource(ImageIds.ic_infinity_newer);
        } else if (bundleIcon != null && !bundleIcon.isEmpty()) {
            // An icon URL containing ".svg" is not loaded, so the view keeps its layout image.
            if (!bundleIcon.contains(".svg")) {
                RequestCreator creator = Picasso.get().load(bundleIcon);
                // fit scales the image to the view's bounds; the placeholder shows while it loads
                // or if loading fails.
                creator.fit();
                creator.placeholder(ImageIds.no_image_icon);
                creator.into((RoundedImageView) binding.ivItemImage, null);
            }
        } else {
            ((RoundedImageView) binding.ivItemImage).setImageResource(ImageIds.ic_infinity_newer);
        }

        analytics = FirebaseAnalytics.getInstance(this);
        // Logs the screen view with no parameters.
        analytics.logEvent("Phone_Number_screen_view", null);

        ((CountryCodePicker) binding.countryCodePicker).registerCarrierNumberEditText(binding.etPhone);
        ((CountryCodePicker) binding.countryCodePicker).setPhoneNumberValidityChangeListener(new androidx.work.impl.A(this));

        CommonUtil.Companion.showKeyboard(this, binding.etPhone);

        binding.etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done key takes the same path as tapping Continue.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.tvContinue.performClick();
                    return true;
                }
                return false;
            }
        });

        // All three click targets go to onClick, which branches on the view ID.
        binding.tvContinue.setOnClickListener(this);
        ((CardView) binding.cvDone).setOnClickListener(this);
        binding.tvSkip.setOnClickListener(this);

        // With nothing stored, -1 plus 30000 gives 29999, which any current time exceeds, so the
        // first request is allowed. A stored time t gives t plus 30000.
        nextApiTime = prefs.getLong("apiHitTimeInmills", -1) + 30000;

        ((CountryCodePicker) binding.countryCodePicker)
                .setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                    @Override
                    public void onCountrySelected() {
                        // Any code starting with "91" limits input to 11 characters; every other
                        // code allows 20.
                        if (!((CountryCodePicker) binding.countryCodePicker).getSelectedCountryCode().startsWith("91"))
                            binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        else
                            // Ten digits and the space the number formatter puts after the fifth.
                            binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    }
                });

        // When the service is available, the network country ISO replaces the default and
        // preselects the picker.
        if (telephonyManager != null) {
            countryIso = telephonyManager.getNetworkCountryIso();
            ((CountryCodePicker) binding.countryCodePicker).setCountryForNameCode(countryIso);
        }

    }

    /**
     * Disposing the pending code request stops its callbacks from reaching a destroyed screen.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (codeDisposable != null) {
            codeDisposable.dispose();
        }
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");

    }
}
