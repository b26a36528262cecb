package com.valmerix.activity;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.Course.CourseMultiCallback;
import com.valmerix.callback.HomeCallback;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.NavHeaderBinding;
import com.valmerix.databinding.PlaceholderRetryBinding;
import com.valmerix.databinding.SplashShareBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import retrofit2.Call;

@SuppressLint("ApplySharedPref")
public class HomeActivity_Depriicated extends BaseActivity2 implements HomeCallback {

    public static PopupType popupType;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SharedPreferences appPrefs;
    public SharedPreferences couponPrefs;
    public SharedPreferences userPrefs;
    public AlertDialog alertDialog;
    public LocalBroadcastManager localBroadcastManager;
    public int refreshCount;
    public int bundleId;
    public SplashShareBinding binding;
    public int attemptCount;
    public String transactionId;
    public String bundleTitle;
    public int failedPurchaseType;
    public String currency;
    public String couponCode;
    public String bannerText;
    public String cachedEmail;
    public String categoryName;
    public boolean hasPaidAccess;
    public boolean bannerHidden;
    public boolean hasEmoney;
    public UserCacheManager userCacheManager;
    public final Bundle analyticsParams = new Bundle();
    public final Bundle facebookParams = new Bundle();
    public int retryCount;
    public boolean hasRetried;

    public final void applyCouponCode(String couponCodeStr, boolean shouldShow) {
        // Without a connection this returns silently and nothing is queued for later.
        if (!CommonUtil.Companion.isInternetAvailable(this))
            return;
        // For a link, a non-empty "referrer" query parameter replaces the code and is also saved
        // as "install_referrer". Otherwise the whole link is sent as the coupon code.
        if (couponCodeStr.startsWith("http")) {
            Uri result = Uri.parse(couponCodeStr);
            // This retrieves the query parameters but not the path.
            if (!TextUtils.isEmpty(result.getQueryParameter("referrer"))) {
                couponCodeStr = result.getQueryParameter("referrer");
                androidx.compose.animation.a.k(prefs, "install_referrer", couponCodeStr);
            }
        }
        String androidId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        String instanceId = "";
        String advertiserId = prefs.getString("AndroidAdvertiserId", "");

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.material3.D.j(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(couponCodeStr, "couponCode");
        builder.add(advertiserId, "advertisementId");
        builder.add(androidId, "androidId");
        builder.add(instanceId, "instanceId");

        CommonParams commonParams = new CommonParams(builder);

        Call<FeedbackResponse> call = RestClient.getApi().applyUserSpecificCouponCode(commonParams.getMap());
        call.enqueue(new ResponseResolver<FeedbackResponse>(this, "ApplyUserSpecificCouponCode", commonParams.toString()) {
            @Override
            public void failure(APIError error) {
            }

            @Override
            public void success(FeedbackResponse body) {
                body.getMessage();
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity_Depriicated.this)
                        .setTitle(body.getStatus() == 200 ? getString(StringIds.success_) : null);
                if (body.getStatus() == 200) {
                    prefs.edit().putBoolean("referral_applied", true).apply();
                    builder.setIcon(body.getStatus() == 200 ? DrawableIds.ic_check_green : 0);
                    ((NavHeaderBinding) binding.secondaryText).referralView.setVisibility(View.GONE);
                    int code = body.getEmoney();
                    // A zero emoney value leaves the stored "total_emoney" unchanged.
                    if (code != 0) {
                        prefs.edit().putString("total_emoney", code + "").apply();
                        String rewardPoints = prefs.getString("total_emoney", "");
                        String currency = prefs.getString("total_emoney_currency", "\u20b9");

                        // The balance stays hidden when it is zero or the user already has paid
                        // access.
                        if (!TextUtils.isEmpty(rewardPoints) && !rewardPoints.equalsIgnoreCase("0") &&
                                !rewardPoints.equalsIgnoreCase("0.0") && !hasPaidAccess) {
                            // This strips the trailing decimal before display, for example "150.0"
                            // becomes "150".
                            rewardPoints = rewardPoints.replace(".0", "");

                            ((ContentHomeBinding) binding.primaryText).emoneyText.setText(currency + rewardPoints);
                            ((NavHeaderBinding) binding.secondaryText).emoneyText.setText("ValmeRix Money: " + currency + rewardPoints);
                            ((NavHeaderBinding) binding.secondaryText).emoneyText.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // A dialog is built only for a non-empty message. Any earlier one is dismissed
                // first so only one stays open, and when shouldShow is false it is created but
                // never shown.
                if(!TextUtils.isEmpty(body.getMessage())) {
                    if (alertDialog != null) alertDialog.dismiss();
                    builder.setMessage(body.getMessage())
                            .setCancelable(false).setPositiveButton(getString(StringIds.okay), (dialog, which) -> dialog.dismiss());
                    alertDialog = builder.create();
                    try {
                        // The response can arrive after the activity has closed, so showing is
                        // skipped then and any exception from show is swallowed.
                        if (!isFinishing() && !isDestroyed() && shouldShow) alertDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public final void loadTopClasses() {
        if (!CommonUtil.Companion.isInternetAvailable(this)) {
            return;
        }
        // The loading placeholder is shown only when hasEmoney is true, and success hides it under
        // the same condition.
        if(hasEmoney) {
            ((RelativeLayout) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).scrollView).setVisibility(View.VISIBLE);
            ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).placeholderText.setText(CommonUtil.Companion.getPlaceholderMessage(this));
            ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).startSpinning();
            ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).setVisibility(View.VISIBLE);
            ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).noInternetLayout.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");

        CommonParams commonParams = androidx.compose.foundation.layout.F.b(userCacheManager, builder, "token", builder);
        Call<ArrayList<Course>> call = RestClient.getSecondaryApi().getTopClasses(commonParams.getMap());
        call.enqueue(new ResponseResolver<ArrayList<Course>>(this, "TopClasses", commonParams.toString()) {
            @Override
            public void success(ArrayList<Course> body) {
                if(hasEmoney) {
                    refreshHomeContent();
                    setupTabs();
                    ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).stopSpinning();
                    ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).setVisibility(View.GONE);
                    ((RelativeLayout) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).scrollView).setVisibility(View.GONE);
                }
                // This is stored whether or not hasEmoney is set. It is false only for an empty
                // list.
                prefs.edit().putBoolean("partner_courses_available", body.size()!=0).apply();
            }

            @Override
            public void failure(APIError error) {
                // hasRetried is never cleared here, so a failure reschedules at most once per
                // activity instance, 2000 ms later. The spinner below is hidden even while that
                // retry is pending.
                if (!hasRetried) {
                    hasRetried = true;
                    new Handler().postDelayed(() -> loadTopClasses(), 2000);
                }
                ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).stopSpinning();
                ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).setVisibility(View.GONE);
                ((RelativeLayout) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).scrollView).setVisibility(View.GONE);
            }
        });
    }

    public final void fetchUserInfo() {
        if (!CommonUtil.Companion.isInternetAvailable(this)) {
            return;
        }
        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
        androidx.constraintlayout.core.f.j(userCacheManager, builder, "userid");
        CommonParams commonParams = androidx.compose.foundation.layout.F.b(userCacheManager, builder, "token", builder);
        RestClient.getApi().getUserInfo(commonParams.getMap()).enqueue(new UserInfoResponseResolver(this, this, commonParams.toString()));
    }

    public final void updateAdvertiserId(String advId) {
        if (!CommonUtil.Companion.isInternetAvailable(this)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.material3.D.j(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams commonParams = android.support.v4.media.a.c(builder, "AndroidAdvertiserId", advId, builder);
        // The call gives up after 10 seconds. Errors are logged first and then passed to
        // onErrorResumeNext, so whether onError below runs depends on that fallback.
        RestClient.getRxApi().updateAdvertiserId(commonParams.getMap())
                .timeout(10, TimeUnit.SECONDS)
                .doOnError(throwable -> {
                    Bundle errorParams = new Bundle();
                    errorParams.putString("error", "" + throwable.getMessage());
                    firebaseAnalytics.logEvent("AdvertiserId_Error", null);
                })
                .onErrorResumeNext(new CourseMultiCallback(this, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.b_4)
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                        (new Observer<FeedbackResponse>() {
                            @Override
                            public void onError(Throwable e) {
                                // retryCount is shared by this error path and by non-200
                                // responses, so both count toward one budget: retries run while it
                                // is 0, 1 or 2, which gives at most three extra calls before it
                                // stops at 3.
                                if (retryCount > 2)
                                    return;
                                retryCount++;
                                updateAdvertiserId(advId);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(FeedbackResponse feedbackResponse) {

                                try {
                                    if (feedbackResponse.getStatus() == 200) {
                                        // Only a 200 status resets the budget, so the next
                                        // advertiser id update starts again from zero retries.
                                        retryCount = 0;
                                        // Ids beginning with "0000" are still sent, but they never
                                        // record the time of the last successful update.
                                        if (!advId.startsWith("0000"))
                                            prefs.edit().putLong("update_advertizer_id_hit", System.currentTimeMillis()).apply();
                                    }
                                    else if (retryCount > 2)
                                        return;
                                    else {
                                        retryCount++;
                                        updateAdvertiserId(advId);
                                    }
                                }catch (Exception e) {
                                    firebaseAnalytics.logEvent("advertisin_response_crash", null);
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
    }

    public final void cancelEditProfileReminder() {
        // cancel only matches an alarm whose PendingIntent has the same target component and
        // request code 0. Flags are not part of that match, so both must stay in step with where
        // the reminder is scheduled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(HomeActivity_Depriicated.this, 0,
                new Intent(HomeActivity_Depriicated.this, EditProfileReminder.class),
                PendingIntent.FLAG_IMMUTABLE);
        final AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * analyticsParams and facebookParams are final fields reused on every call, so a key set
     * earlier, such as the coupon, stays when this call does not overwrite it.
     */
    public final void logPurchaseEvents() {
        // When bannerText is non-empty it must parse as a number; a NumberFormatException is not
        // caught here, unlike the parse further down.
        if (!TextUtils.isEmpty(bannerText))
            analyticsParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(bannerText));
        if(!TextUtils.isEmpty(currency))
            analyticsParams.putString(FirebaseAnalytics.Param.CURRENCY, currency.toUpperCase());
        analyticsParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        if (!TextUtils.isEmpty(couponCode))
            analyticsParams.putString(FirebaseAnalytics.Param.COUPON, couponCode);
        analyticsParams.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);
        facebookParams.putString("fb_content", bundleTitle);
        // Types 1, 2 and 3 map to Monthly, Annual and Biennial. Any other value adds no variant
        // and leaves an earlier one in place.
        switch (failedPurchaseType) {
            case 1:
                analyticsParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                facebookParams.putString("fb_content_type", "Monthly");
                break;
            case 2:
                analyticsParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                facebookParams.putString("fb_content_type", "Annual");
                break;
            case 3:
                analyticsParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                facebookParams.putString("fb_content_type", "Biennial");
                break;
        }
        try {
            // An empty or null bannerText makes valueOf throw, which is caught, so "price_" is
            // simply not updated. "499" is stored as 499.0.
            analyticsParams.putDouble("price_", Double.valueOf(bannerText));
        }catch (Exception e) {
            e.printStackTrace();
        }
        analyticsParams.putString("CatName", categoryName);
        facebookParams.putString("CatName", categoryName);
    }
}
