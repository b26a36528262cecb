package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.R;
import com.valmerix.callback.HomeCallback;
import com.valmerix.commondialog.PaymentFailureDialog;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.FeedbackNewBinding;
import com.valmerix.databinding.HomeOverlayBinding;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.databinding.NotificationPermissionBinding;
import com.valmerix.databinding.SplashShareBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.payment.SubscriptionViewModel;
import com.valmerix.sdkSingletonClasses.TcSdkSingleton;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.LocaleHelper;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.truecaller.android.sdk.oAuth.TcSdk;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class HomeActivity_Depriicated extends BaseActivity2 implements HomeCallback {
    public static long lastExitAttemptMillis;
    public static PopupType activePopup;
    public SharedPreferences prefs, userPrefs;
    public SharedPreferences progressPrefs;
    public long launchCount;
    public SubscriptionViewModel subscriptionViewModel;
    public String pendingAdText,
            cachedEmail,
            bannerText,
            transactionId,
            categoryName,
            currency,
            bundleTitle,
            bannerLink,
            couponCode,
            courseName;
    public int bundleId, attemptCount, failedPurchaseType, failedPopupCount;
    public boolean exitPending, finishOnBack, isDarkMode;
    public HomeActivity_Depriicated hostActivity;
    public FirebaseAnalytics firebaseAnalytics;
    public com.facebook.appevents.j facebookEventLogger;
    public Long lastBackClickMillis = 0L;
    public PayUtilUseCases payUseCases;
    public UserCacheManager userCacheManager;
    public SplashShareBinding binding;
    public final Bundle analyticsParams = new Bundle();
    public final Bundle facebookParams = new Bundle();
    public BottomSheetDialog bottomSheet;

    public final void showNotificationPermissionDialog(String title, String subTitle) {
        activePopup = PopupType.NOTIFICATION_PERMISSION_USER;
        firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_view", null);
        NotificationPermissionBinding notificationPermission = NotificationPermissionBinding.inflateNotificationPermission(getLayoutInflater());
        ((TextView) notificationPermission.titleText).setText(title);
        ((MaterialTextView) notificationPermission.subtitleText).setText(subTitle);
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2);
        dialog.setContentView((ConstraintLayout) notificationPermission.rootLayout);
        dialog.setCancelable(false);
        notificationPermission.noButton.setOnClickListener(v -> {
            if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_no_click", null);
                prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
                dialog.dismiss();
            }
            updateBanckendWithNotificationPermission(true);
        });
        notificationPermission.yesButton.setOnClickListener(v -> {
            try {
                prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
                firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_yes_click", null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("android.provider.extra.APP_PACKAGE", getPackageName()));
                    if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                        dialog.dismiss();
                    }
                } else if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                    dialog.dismiss();
                }
                updateBanckendWithNotificationPermission(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed())
            dialog.show();
    }

    public final void showFailedPaymentPopup() {
        if (!CommonUtil.Companion.canShowPopups(this)) return;
        int gateWay_PPE = prefs.getInt("failed_default_payment_gateway_phonepe", -1);
        int gateWay_Gpay = prefs.getInt("failed_default_payment_gateway_gpay", -1);
        courseName = prefs.getString("failed_courseid", "");
        String bundleId_Categ = prefs.getString("failed_catid", "");
        String expName = prefs.getString("failed_cat_name", "");
        failedPurchaseType = prefs.getInt("failed_purchased_type", -1);
        this.currency = prefs.getString("failed_currency_type", "");
        String xx = prefs.getString("failed_bundle_end_date", "");
        String loc_amount = prefs.getString("failed_actual_amount", "");
        couponCode = prefs.getString("failed_invite_token", "");
        bannerText = prefs.getString("failed_final_amount", "");
        String combination_bundle_exam = prefs.getString("failed_gift_name", "");
        String full_combination_bllundle_examname = prefs.getString("failed_gift_email", "");
        String couponCodeName = prefs.getString("failed_gift_phone", "");
        bannerLink = prefs.getString("failed_currency_symbol", "");
        failedPopupCount++;
        if (failedPopupCount > 3) failedPopupCount = 4;
        prefs.edit().putInt("failed_popup_shown_count", failedPopupCount).apply();
        firebaseAnalytics.logEvent("Learn_FailPop_View", null);
        boolean isIndianIp = prefs.getBoolean("failed_payment_ip", true);
        activePopup = PopupType.PAYMENT_FAILURE;
        payUseCases = new PayUtilUseCases(hostActivity, subscriptionViewModel, this);
        PaymentFailureDialog paymentFailure = new PaymentFailureDialog(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isIndianIP", isIndianIp);
        paymentFailure.setArguments(bundle);
        if (isFinishing() || isDestroyed()) return;
        String name = prefs.getString("failed_currency_type", "");
        String _prefs = prefs.getString("total_emoney_currency", "₹");
        String symbol = prefs.getString("failed_currency_symbol", "");
        // Only shown when the failed payment was in the user's own currency
        if (bannerLink.equalsIgnoreCase(_prefs)) {
            paymentFailure.show(getSupportFragmentManager(), paymentFailure.getTag());
        }

    }

    public final void showRatingDialog(String string) {
        FeedbackNewBinding feedBack = FeedbackNewBinding.inflate((hostActivity.getLayoutInflater()));
        BottomSheetDialog alertDialog = new BottomSheetDialog(hostActivity, R.style.AppBottomSheetDialogTheme3);
        ((LinearLayout) feedBack.feedbackLayout).setVisibility(View.GONE);

        ((ImageView) feedBack.feedbackImage).setVisibility(View.GONE);
        ((LinearLayout) feedBack.ratingLayout).setVisibility(View.GONE);
        ((LinearLayout) feedBack.actionLayout).setVisibility(View.GONE);
        TextView txtCongo = feedBack.congratsText;
        txtCongo.setVisibility(View.VISIBLE);
        if (string != null) {
            txtCongo.setText(string);
        } else {
            txtCongo.setText(hostActivity.getResources().getString(R.string.your_feedback_matters_to_us2));
        }
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setContentView((RelativeLayout) feedBack.rootLayout);
        int count = prefs.getInt("RATINGDIALOG_COUNT", 0);
        prefs.edit().putInt("RATINGDIALOG_COUNT", ++count).commit();
        ((ImageView) feedBack.rateImage).setOnClickListener(v -> {
            int count1 = prefs.getInt("RATINGDIALOG_COUNT", 0);
            if (count1 == 3) {
                CommonUtil.Companion.openPlayStoreRating(this);
            }


        });

        try {
            if (!isFinishing() && !isDestroyed())
                alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                alertDialog.dismiss();
            }
        }, 4000);
    }

    public final void handlePaymentFailure(String message) {
        UserData userdata = userCacheManager.getUserData();
        if (userdata != null && !userdata.isPhoneVerified()) {
            TcSdk tcSdk = TcSdkSingleton.getInstance(hostActivity);
            if (tcSdk.isOAuthFlowUsable() && !prefs.getBoolean("number_already_verified", false)) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                tcSdk.getAuthorizationCode(this);
            } else {
                Intent intent = new Intent(this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                intent.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
                intent.putExtra("BundleIcon", "");
                startActivity(intent);
            }
        }
        prefs.edit().putBoolean("failed_status", true).apply();
        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.setBundleDetails(bundleId, bundleTitle);
        paymentUtil.reportPaymentStatus(message, transactionId);
        facebookEventLogger.b(message, facebookParams);
        firebaseAnalytics.logEvent(message, analyticsParams);
    }

    @Override
    public final void attachBaseContext(Context base) {
        Context context = LocaleHelper.onAttach(base);
        super.attachBaseContext(context);
    }

    public final void logPurchaseEvent() {
        facebookEventLogger.c(BigDecimal.valueOf(Double.parseDouble(bannerText)), Currency.getInstance(currency.toUpperCase()), facebookParams);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, analyticsParams);
    }

    @Override
    public final void onCategorySelected(String category) {
        ((ContentHomeBinding) binding.contentHome).examNameText.setVisibility(View.VISIBLE);
        categoryName = category;
        if (!TextUtils.isEmpty(categoryName)) {
            Intent inte = new Intent("firstTimeCategoryCourse");
            inte.putExtra("catName", categoryName);
            LocalBroadcastManager.getInstance(this).sendBroadcast(inte);
            prefs.edit().putString("catName", categoryName).apply();
        }
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
            cachedEmail = updateExamLabel(categoryName);
        }
        ((ContentHomeBinding) binding.contentHome).examNameText.setText(cachedEmail);
        ((ContentHomeBinding) binding.contentHome).examNameText.setEnabled(true);
        if (!TextUtils.isEmpty(categoryName)) {
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                ((NavDrawerBinding) binding.navDrawer).changeExamText.setText(R.string.change_add_exam);
            } else {
                ((NavDrawerBinding) binding.navDrawer).changeExamText.setText(R.string.change_add_exam);
            }
        } else {
            ((NavDrawerBinding) binding.navDrawer).changeExamText.setText(R.string.change_add_exam);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 777 || resultCode == 777) {
            if (data != null && data.getExtras() != null) {
                onPaymentResultOk(transactionId);
                logPurchaseEvents();
            }
            return;
        } else if (requestCode == 101 || requestCode == 100 || requestCode == 3554) {
            if (requestCode == 101) {
                if (data != null && data.getExtras() != null && TextUtils.isEmpty(transactionId)) {
                    if (data.getExtras().getString("txnId", "") != null
                            && !data.getExtras().getString("txnId", "").isEmpty()) {
                        transactionId = data.getExtras().getString("txnId", "");
                    } else {
                        try {
                            if (data.getExtras().getString("payu_response") != null) {
                                JSONObject jsonObject = new JSONObject(data.getExtras().getString("payu_response"));
                                jsonObject.toString();
                                JSONObject jsonObject2 = jsonObject.getJSONObject("result");
                                if (!TextUtils.isEmpty(jsonObject.getString("txnId"))) {
                                    transactionId = jsonObject.getString("txnId");
                                } else if (!TextUtils.isEmpty(jsonObject2.getString("txnId"))) {
                                    transactionId = jsonObject2.getString("txnId");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                logPurchaseEvents();

                if (resultCode == -1) {    //Result Ok
                    onPaymentResultOk(transactionId);
                } else if (resultCode == 3) {    //Result Failed
                    handlePaymentFailure("Transaction Failed");
                } else if (resultCode == 0) {    //Result Cancelled
                    handlePaymentFailure("Transaction Cancelled");
                }
                subscriptionViewModel.paymentResult.postValue(null);
            } else if (requestCode == 3554) {
                switch (resultCode) {
                    case RESULT_OK:
                        Toast.makeText(this, "Downloading update...", Toast.LENGTH_SHORT).show();
                        break;
                    case RESULT_CANCELED:
                        Toast.makeText(this, "App Update Cancelled", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:    //In-app update failed
                        Toast.makeText(this, "App Update Failed", Toast.LENGTH_SHORT).show();
                        break;
                }
            } else if (requestCode == 100) {
                TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
            }
        } else if (payUseCases != null) {
            payUseCases.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {

        if (finishOnBack) {
            finish();
        }
        Long curTime = System.currentTimeMillis();

        if ((curTime - this.lastBackClickMillis) > 1000) {
            lastBackClickMillis = curTime;
            long streak_duration = userPrefs.getLong("streak_duration", 0);
            streak_duration = streak_duration / 60;
            String dateString = userPrefs.getString("streak_date", "");
            Date date = new Date(System.currentTimeMillis());
            Date savedDate;
            if (!TextUtils.isEmpty(dateString)) {
                try {
                    savedDate = AppConstants.DATE_FORMAT.parse(dateString);
                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTimeInMillis(savedDate.getTime());

                    Calendar cal2 = Calendar.getInstance();
                    cal2.setTimeInMillis(date.getTime());

                    boolean sameDay = cal2.get(Calendar.DAY_OF_MONTH) == cal1.get(Calendar.DAY_OF_MONTH) &&
                            cal2.get(Calendar.MONTH) == cal1.get(Calendar.MONTH) &&
                            cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR);
                    if (!sameDay)
                        streak_duration = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (((HomeOverlayBinding) ((ContentHomeBinding) binding.contentHome).firstOverlay).overlayRoot.getVisibility() == View.VISIBLE)
                ((HomeOverlayBinding) ((ContentHomeBinding) binding.contentHome).firstOverlay).overlayRoot.setVisibility(View.GONE);
            else if (((HomeOverlayBinding) ((ContentHomeBinding) binding.contentHome).secondOverlay).overlayRoot.getVisibility() == View.VISIBLE)
                ((HomeOverlayBinding) ((ContentHomeBinding) binding.contentHome).secondOverlay).overlayRoot.setVisibility(View.GONE);
            else if (((RelativeLayout) ((ContentHomeBinding) binding.contentHome).fullScreenLayout).getVisibility() == View.VISIBLE)
                super.onBackPressed();
            else {
                View bottomLyt = ((DrawerLayout) binding.drawerLayout).f(GravityCompat.START);
                if (bottomLyt != null && DrawerLayout.n(bottomLyt)) {
                    ((DrawerLayout) binding.drawerLayout).d();
                    exitPending = true;
                } else if (((ViewPagerNonSwipable) ((ContentHomeBinding) binding.contentHome).viewPager).getCurrentItem() != 0) {
                    ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.contentHome).viewPager).setCurrentItem(0);
                } else if (exitPending)
                    finish();
                else if (streak_duration < 10 && launchCount % 3 != 0) {
                    int secondsRemaining = (int) (10 - streak_duration);
                    bottomSheet = new BottomSheetDialog(this);
                    View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_streaks_new, null);
                    TextView tvContinueLearn = sheetView.findViewById(R.id.tvContinueLearn);
                    TextView tvQuit = sheetView.findViewById(R.id.tvQuit);
                    ImageView ivStreakFullFire = sheetView.findViewById(R.id.ivStreakFullFire);
                    ImageView fire = sheetView.findViewById(R.id.imageView13);
                    ImageView progressBG = sheetView.findViewById(R.id.progressBG);
                    TextView duration = sheetView.findViewById(R.id.tvTimeRemaining);
                    TextView tvMessage = sheetView.findViewById(R.id.tvMessage);
                    CircularProgressIndicator circularProgressIndicator = sheetView.findViewById(R.id.cirStreakTimePg);

                    if (streak_duration == 0) {
                        fire.setVisibility(View.GONE);
                        ivStreakFullFire.setVisibility(View.VISIBLE);
                        circularProgressIndicator.setVisibility(View.INVISIBLE);
                        progressBG.setVisibility(View.INVISIBLE);
                        duration.setVisibility(View.INVISIBLE);
                    } else {
                        fire.setVisibility(View.VISIBLE);
                        circularProgressIndicator.setProgress((int) ((float) (streak_duration * 100) / 10));
                        duration.setText(streak_duration + " MINS");
                        ivStreakFullFire.setVisibility(View.GONE);
                        circularProgressIndicator.setVisibility(View.VISIBLE);
                        progressBG.setVisibility(View.VISIBLE);
                        duration.setVisibility(View.VISIBLE);
                    }
                    tvMessage.setText(getString(R.string.only) + " " + secondsRemaining + " " + getString(R.string.more_minutes_left));

                    tvContinueLearn.setOnClickListener(v -> {
                        firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null);
                        bottomSheet.dismiss();
                    });
                    tvQuit.setOnClickListener(v -> {
                        firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null);
                        bottomSheet.dismiss();
                        finish();
                    });
                    bottomSheet.setContentView(sheetView);
                    bottomSheet.setCancelable(false);
                    bottomSheet.setCanceledOnTouchOutside(true);
                    try {
                        if (!isFinishing() && !isDestroyed()) {
                            firebaseAnalytics.logEvent("Act_streaks_Exitpop_view", null);
                            bottomSheet.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (launchCount % 3 == 0 && streak_duration >= 10) {
                    bottomSheet = new BottomSheetDialog(this);
                    View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_correct_questions, null);
                    TextView tvContinue = sheetView.findViewById(R.id.tvContinue);
                    TextView tvQuit = sheetView.findViewById(R.id.tvQuit);
                    TextView tvQuestionsLeft = sheetView.findViewById(R.id.tvQuestionsLeft);


                    long correctQuestions = progressPrefs.getInt("correct_answers", 0);
                    correctQuestions = correctQuestions % 10;

                    int questionsLeft = (int) ((10 - correctQuestions));
                    tvQuestionsLeft.setText(getString(R.string.give) + " " + questionsLeft + " " + getString(R.string.more_correct_answers));
                    tvContinue.setTextColor(ContextCompat.getColor(this, R.color.white_black));
                    tvContinue.setOnClickListener(v -> {
                        startActivity(new Intent(this, RecommendedDocActivity.class));
                        firebaseAnalytics.logEvent("Act_levelup_Exitpop_continue", null);
                        bottomSheet.dismiss();
                    });
                    tvQuit.setOnClickListener(v -> {
                        firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit", null);
                        bottomSheet.dismiss();
                        finish();
                    });

                    bottomSheet.setContentView(sheetView);

                    bottomSheet.setCancelable(false);
                    bottomSheet.setCanceledOnTouchOutside(true);
                    try {
                        if (!isFinishing() && !isDestroyed()) {
                            firebaseAnalytics.logEvent("Act_levelup_Exitpop_view", null);
                            bottomSheet.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (lastExitAttemptMillis + 2000 > System.currentTimeMillis())
                    finish();
                else
                    Toast.makeText(this, "Press once again to exit!", Toast.LENGTH_SHORT).show();
            }
            exitPending = false;
            lastExitAttemptMillis = System.currentTimeMillis();
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int uiMode = newConfig.uiMode;
    }


}
