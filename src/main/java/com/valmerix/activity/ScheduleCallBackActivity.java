/*
 * Runs a screen where a signed-in user asks for a callback, giving a name, phone number, purpose
 * and message. onCreate builds the views by hand, wires the click handlers and, when a token is
 * cached, requests schedule-call data while a placeholder and spinner replace the form. onResume
 * refills name and phone from UserCacheManager, and the local broadcast receiver and the
 * phone-input result also update the phone display. Phone verification goes through truecallerSdk,
 * which onStart fetches, or else through PhoneInputActivity. Submission checks phone, purpose and
 * message in that order before one scheduleCallApi request is enqueued.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityCallBackBinding;
import com.valmerix.datamodels.ScheduleCallData;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TcSdkSingleton;
import com.valmerix.util.ActiveDialogHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.truecaller.android.sdk.oAuth.TcSdk;

import retrofit2.Call;

/**
 * Holds the form state in public fields that the click handlers, the receiver and the lifecycle
 * methods all read and write, so these methods share one copy of name, phoneNumber and purpose.
 */
public class ScheduleCallBackActivity extends AppCompatActivity {
    public ActivityCallBackBinding binding;
    public UserCacheManager userCacheManager;
    /**
     * Sentinel for "no purpose chosen": purpose starts at this value, so the submit button refuses
     * to send until purpose holds some other number.
     */
    public final static int NO_PURPOSE = 0;
    public TcSdk truecallerSdk;
    /**
     * Registered in onCreate, before the activity starts, which the result API requires;
     * startPhoneVerification launches PhoneInputActivity through it.
     */
    public ActivityResultLauncher<Intent> filePickerLauncher;

    public String name = "", phoneNumber = "";
    public int purpose = 0;
    /**
     * detailsExpanded starts false, matching the collapsed purpose card; canSubmit gates the
     * submit request.
     */
    public boolean canSubmit = true, detailsExpanded;
    public String[] purposeOptions;
    public AlertDialog dialog;
    public ArrayAdapter<String> adapter;
    /**
     * Inflates without a parent and checks each required id so that a layout missing any of them
     * fails at once, naming that id.
     */
    @SuppressLint("InflateParams")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_call_back, null, false);
        TextView btnCallBack = (TextView) requireChildView(root, R.id.btnCallBack);
        requireChildView(root, R.id.btnOk);
        CardView cvPurpose = (CardView) requireChildView(root, R.id.cvPurpose);
        requireChildView(root, R.id.cvRetry);
        ImageView dropDown = (ImageView) requireChildView(root, R.id.dropDown);
        EditText etMessage = (EditText) requireChildView(root, R.id.etMessage);
        ImageView ivBackButton = (ImageView) requireChildView(root, R.id.ivBackButton);
        ImageView ivPlaceholder = (ImageView) requireChildView(root, R.id.ivPlaceholder);
        requireChildView(root, R.id.layoutBefore);
        ListView lvPurpose = (ListView) requireChildView(root, R.id.lvPurpose);
        ProgressWheel progressWheel = (ProgressWheel) requireChildView(root, R.id.progress_wheel);
        requireChildView(root, R.id.progress_wheel_small);
        requireChildView(root, R.id.rlChange);
        LinearLayout rlParent = (LinearLayout) requireChildView(root, R.id.rlParent);
        RelativeLayout rlPlaceholder = (RelativeLayout) requireChildView(root, R.id.rlPlaceholder);
        RelativeLayout rlPurpose = (RelativeLayout) requireChildView(root, R.id.rlPurpose);
        TextView tvChange = (TextView) requireChildView(root, R.id.tvChange);
        requireChildView(root, R.id.tvMsg);
        TextView tvName = (TextView) requireChildView(root, R.id.tvName);
        TextView tvPhoneNumber = (TextView) requireChildView(root, R.id.tvPhoneNumber);
        TextView tvPlaceholder = (TextView) requireChildView(root, R.id.tvPlaceholder);
        TextView tvPurpose = (TextView) requireChildView(root, R.id.tvPurpose);
        requireChildView(root, R.id.tvRetry);
        // The binding gets only the views the activity uses; ids checked above but not passed in
        // are still required to exist.
        binding = new ActivityCallBackBinding((LinearLayout) root, btnCallBack, cvPurpose, dropDown, etMessage,
                ivBackButton, ivPlaceholder, lvPurpose, progressWheel, rlParent, rlPlaceholder, rlPurpose, tvChange,
                tvName, tvPhoneNumber, tvPlaceholder, tvPurpose);
        setContentView(root);
        // Runs after setContentView so the shared setup acts on the inflated content.
        CommonUtil.Companion.setupActivity(this);

        userCacheManager = new UserCacheManager(this);
        userData = userCacheManager.getUserData();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Unverified users get a prompt here; onResume also switches the phone field to its "enter
        // number" and "verify" state.
        if (userData!=null) {
            if (!userData.isPhoneVerified()){
                ActiveDialogHolder.showMessage(this,"Please enter phone number to proceed to next step");
            }
        }

        // Schedule data is fetched only with a cached token; without one, the form stays visible
        // and no placeholder or spinner is shown.
        if(!TextUtils.isEmpty(userCacheManager.getToken())){
            binding.rlPlaceholder.setVisibility(View.VISIBLE);
            binding.tvPlaceholder.setText(CommonUtil.Companion.getPlaceholderText(ScheduleCallBackActivity.this));

            binding.progressWheel.setVisibility(View.VISIBLE);
            binding.progressWheel.spin();
            // Hides the form while loading, so nothing here shows it again.
            binding.rlParent.setVisibility(View.GONE);

            CommonParams.Builder builder = new CommonParams.Builder();
            // Builder.add takes the value first and the key second.
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userCacheManager.getToken(), "token");
            CommonParams commonParams = new CommonParams(builder);

            Call<ScheduleCallData> scheduleCallDataCall = RestClient.getApiService().getScheduleCallData(commonParams.getMap());
            // The callback gets the activity twice, once as a Context and once as itself, plus the
            // params and their string form.
            scheduleCallDataCall.enqueue(new ScheduleCallDataCallback(ScheduleCallBackActivity.this, this, commonParams.toString(), commonParams));
        }

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("ScheduleCall_view", null);

        binding.ivBackButton.setVisibility(View.VISIBLE);
        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoneVerification();
            }
        });

        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoneVerification();
            }
        });

        binding.rlPurpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDetails();
            }
        });

        binding.dropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDetails();
            }
        });

        binding.btnCallBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and only the first failure is shown: empty phone, then
                // NO_PURPOSE, then a message under 15 characters after trimming. For example, "
                // hello world  " trims to 11 characters and is rejected.
                if (TextUtils.isEmpty(phoneNumber)) {
                    new CommonDialog(ScheduleCallBackActivity.this).showDialog(null,
                            getString(R.string.error_phone_number_field_empty), getString(R.string.okay), true, () -> {
                            });
                } else if (purpose == NO_PURPOSE) {
                    new CommonDialog(ScheduleCallBackActivity.this).showDialog(null,
                            getString(R.string.error_purpose_enter), getString(R.string.okay), true, () -> {
                            });
                }
                else if (TextUtils.isEmpty(binding.etMessage.getText().toString().trim())
                        || binding.etMessage.getText().toString().trim().length() < 15) {
                    new CommonDialog(ScheduleCallBackActivity.this).showDialog(null, getString(R.string
                            .your_message_atleast_15_char), getString(R.string.okay), true, () -> {
                    });
                }

                else {
                    if (canSubmit) {
                        // Cleared before the request is enqueued, so further taps send nothing
                        // while this flag stays false.
                        canSubmit = false;

                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(userCacheManager.getToken(), "token");
                        builder.add(name, "name");
                        builder.add(phoneNumber, "phone");
                        builder.add(purpose, "purpose");
                        builder.add(0, "slot");
                        builder.add("", "calldate");
                        // Unlike the length check, details sends the untrimmed message text.
                        builder.add(binding.etMessage.getText().toString(), "details");
                        CommonParams commonParams = new CommonParams(builder);

                        RestClient.getApiService().scheduleCallApi(commonParams.getMap())
                                .enqueue(new ScheduleCallApiCallback(ScheduleCallBackActivity.this, ScheduleCallBackActivity.this, commonParams.toString()));

                    }
                }
            }
        });

        binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoneVerification();
            }
        });
        // The tag records the initial down arrow; toggleDetails changes the image but not this
        // tag.
        binding.dropDown.setTag(R.drawable.ic_arrow_down);
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            // Only the displayed text changes to the returned URI string;
                            // phoneNumber, which submission checks, is left as it was.
                            if (data != null && data.getData() != null) {
                                Uri uri = data.getData();
                                binding.tvPhoneNumber.setText(uri.toString());
                            }
                        }
                    }
                }
        );
        // Listens for the "user_data_updated" local broadcast so a phone number published
        // elsewhere reaches this screen; onDestroy removes the same receiver.
        binding.rlPurpose.setOnFocusChangeListener(new ScheduleCallFocusListener());
        LocalBroadcastManager.getInstance(this).registerReceiver(phoneNumberReceiver,new IntentFilter("user_data_updated"));

    }

    // Looks up a view the layout must contain and fails with its resource name when it is absent
    private static View requireChildView(View root, int id) {
        View child = androidx.browser.trusted.g.t(id, root);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Each call flips the purpose card between shown with the up arrow and hidden with the down
     * arrow. The first call after creation expands it, because detailsExpanded starts false. The
     * blue border is applied on every call.
     */
    public final void toggleDetails() {
        binding.tvPurpose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_border_whitecard, null));
        if (!detailsExpanded) {
            binding.cvPurpose.setVisibility(View.VISIBLE);
            binding.dropDown.setImageResource(R.drawable.ic_keyboard_arrow_up_16dp);
            detailsExpanded = true;
        } else {
            binding.cvPurpose.setVisibility(View.GONE);
            binding.dropDown.setImageResource(R.drawable.ic_arrow_down);
            detailsExpanded = false;
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(phoneNumberReceiver);
    }
    /**
     * Acts only when a "phone_number" extra is present. The extra is stored as-is and shown with a
     * leading "+", so "4412345" displays as "+4412345" and is submitted without the "+".
     */
    public final BroadcastReceiver phoneNumberReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("phone_number")) {
                String number = intent.getStringExtra("phone_number");
                phoneNumber = number; // Update ScheduleCallBackActivity's variable
                binding.tvPhoneNumber.setText("+" + phoneNumber); // Update UI
            }
        }
    };
    /**
     * Opens the dialer rather than calling, then closes this screen. If startActivity throws,
     * finish is skipped and the activity stays open with the error ignored.
     */
    public final void callSupport() {
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+91 5550100000", null)));
            finish();
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the SDK's OAuth flow when it is usable and the "number_already_verified" preference is
     * false; otherwise it opens PhoneInputActivity. If the first attempt throws, the same choice
     * is tried once more, and a second failure is only printed. truecallerSdk is assigned in
     * onStart, so this must run after the activity has started.
     */
    public final void startPhoneVerification() {
        try {
            if (truecallerSdk.isOAuthFlowUsable()&&!prefs.getBoolean("number_already_verified", false)) {
                analytics.logEvent("Phone_truecaller_view", null);
                truecallerSdk.getAuthorizationCode(ScheduleCallBackActivity.this);
            } else {
                Intent intent = new Intent(ScheduleCallBackActivity.this, PhoneInputActivity.class);
                filePickerLauncher.launch(intent);
            }
        } catch (Exception e) {
            try {
                if (truecallerSdk.isOAuthFlowUsable()&&!prefs.getBoolean("number_already_verified", false)) {
                    analytics.logEvent("Phone_truecaller_view", null);
                    truecallerSdk.getAuthorizationCode(ScheduleCallBackActivity.this);
                } else {
                    Intent intent = new Intent(ScheduleCallBackActivity.this, PhoneInputActivity.class);
                    filePickerLauncher.launch(intent);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is passed to the SDK; any other code falls through after the
        // superclass call.
        switch (requestCode) {
            case 100:
                truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
                break;
        }
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks that results are present before reading index 0, because an empty array can come
        // back when the request is interrupted.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callSupport();
            }
        }
    }
    /**
     * Analytics is set in onCreate; userData is read there and again on every onResume; prefs
     * supplies the verification flag checked by startPhoneVerification.
     */
    public FirebaseAnalytics analytics;
    public UserData userData;
    public SharedPreferences prefs;
    @Override
    public final void onStart() {
        super.onStart();
        // Fetched on each start, so the instance is in place before any click can reach
        // startPhoneVerification.
        truecallerSdk = TcSdkSingleton.getInstance(this);

    }
    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads cached user data on each resume so a number verified on another screen shows
        // when the user returns.
        userData = userCacheManager.getUserData();
        if (userData!=null) {
            // The unverified branch only changes the display and leaves phoneNumber as it was.
            if (!userData.isPhoneVerified()){
                binding.tvPhoneNumber.setText(R.string.enter_phone_number);
                binding.tvPhoneNumber.setTextColor(getResources().getColor(R.color.gray_new));
                binding.tvChange.setText(R.string.verify);
            } else {
                // Rebuilt from scratch as country code, a dash, then number: "44" and "12345" give
                // "44-12345". With a code but no number, phoneNumber becomes "44-" and the
                // displayed text is left unchanged.
                phoneNumber = "";
                binding.tvChange.setText(R.string.change);

                if(!TextUtils.isEmpty(userData.getCountryCode())){
                    phoneNumber += userData.getCountryCode() + "-";
                }
                if(!TextUtils.isEmpty(userData.getPhoneNumber())){
                    phoneNumber += userData.getPhoneNumber();
                    binding.tvPhoneNumber.setText(phoneNumber);
                }
            }
            // Name is overwritten only when the cache has a non-empty one; otherwise the earlier
            // value is kept and submitted.
            if(!TextUtils.isEmpty(userData.getName())){
                name = userData.getName();
                binding.tvName.setText(userData.getName());
            }
        }
    }
}
