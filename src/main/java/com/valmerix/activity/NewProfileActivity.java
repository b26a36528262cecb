/*
 * Shows a user profile for the user id passed in the launching intent's extras. The id may be the
 * signed-in user's own or someone else's. onCreate does the setup in order. It reads the cached
 * signed-in user and the preferred category, then wires the back, follow, subscription and level
 * actions. It starts a counts request when the network is available and, for a positive numeric
 * id, calls loadUserInfo. The public fields are shared state: UserInfoResolver fills viewedUser,
 * isFollowed and the binding's views when the getUserInfo response arrives, and the click handlers
 * read them afterwards. onNewIntent swaps in a new id and reloads through the same path.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ProfileActivityBinding;
import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.datamodels.UserData;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ActiveDialogHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.LocaleHelper;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.text.DecimalFormat;

import retrofit2.Call;

public class NewProfileActivity extends BaseActivity {

    /**
     * currentUser is the cached signed-in user, read once in onCreate; viewedUser stays null until
     * UserInfoResolver receives a non-null response, which is why the follow and level handlers
     * check it for null.
     */
    public UserData currentUser, viewedUser;
    public ImageView moreButton;
    public String profileImageUrl, sourceUrl, userId;

    public ProfileActivityBinding binding;
    public boolean isReady = true, isFollowed = false;
    /**
     * catId and catName fall back to "0" when preferences hold none; learningMinutes keeps "0" in
     * the code shown and is parsed as a long when the level screen opens.
     */
    public String catId, catName, learningMinutes = "0";
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCacheManager;
    /**
     * UserInfoResolver resets this counter to 0 on each successful response.
     */
    public int loadAttempts = 0;
    /**
     * The pattern "#.##" keeps at most two fraction digits and drops trailing zeros, so 2.50
     * formats as "2.5" and 7.0 as "7".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped by LocaleHelper before attaching, so resources for this
        // activity resolve through the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 100 are forwarded to the Truecaller SDK; any other code
        // gets just the superclass handling.
        if (requestCode == 100) {
            TcSdk.getInstance().onActivityResultObtained(NewProfileActivity.this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ProfileActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtil.Companion.initActivity(this);
        userCacheManager = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        currentUser = userCacheManager.getUserData();
        // A missing extras bundle or missing key yields "" for both user_id and sourceUrl; an
        // empty user_id later skips loading entirely.
        userId = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("user_id", "");
        sourceUrl = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("sourceUrl", "");
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        catId = prefs.getString("catId","0");
        catName = prefs.getString("catName","0");

        ImageView imgBack = findViewById(ViewIds.ivBackButton);
        moreButton = findViewById(ViewIds.ivMore);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // The profile counts as the viewer's own when the intent's id matches the
                // signed-in id as text, ignoring case; then only page 0 logs an event. For someone
                // else's profile, pages 0 and 1 log comparison and timeline events. With no
                // signed-in user or an empty id nothing is logged.
                if (currentUser != null && currentUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId()))) {
                    if (position == 0) {
                        analytics.logEvent("My_Profile_Analysis_Click", null);
                    }
                } else if (currentUser != null && currentUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && !userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId()))) {
                    switch(position){
                        case 0:
                            analytics.logEvent("Other_Profile_Comparison_Click", null);
                            break;
                        case 1:
                            analytics.logEvent("Other_Profile_Timeline_Click", null);
                            break;
                    }
                }
            }
        });

        moreButton.setVisibility(View.VISIBLE);
        moreButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), DrawableIds.ic_dotss_hollow, null));
        imgBack.setVisibility(View.VISIBLE);

        // on below line we are adding click listener for back button.
        imgBack.setOnClickListener(v -> finish());
        binding.tvFollow.setOnClickListener(v -> {
            analytics.logEvent("OtherProfile_follow_btn_click", null);
            UserData user = userCacheManager.getUserData();
            // Following needs both a loaded profile and a verified signed-in user; otherwise
            // ActiveDialogHolder shows a dialog with an empty message and no request is sent.
            if (viewedUser != null && user != null && user.isVerified()) {
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(userCacheManager.getToken(), "token");
                // The target is the userId field, so it is whatever id loadUserInfo last
                // requested, not a value read from viewedUser.
                builder.add(userId, "PeopleUserId");
                final CommonParams commonParams = new CommonParams(builder);
                Bundle bundle1 = new Bundle();
                bundle1.putString("apiname", "followUnFollow");
                bundle1.putString("useridd", "" + userCacheManager.getUserId());
                analytics.logEvent("NewProfileActivity", bundle1);
                // The request runs asynchronously; FollowResolver receives this activity twice
                // plus the serialized parameters.
                RestClient.getApiService().followUnFollow(commonParams.getMap())
                        .enqueue(new FollowResolver(NewProfileActivity.this, NewProfileActivity.this, commonParams.toString()));
            } else {
                ActiveDialogHolder.showDialog(NewProfileActivity.this,"");
            }

        });

        binding.tvInfinity.setOnClickListener(v -> {
            CommonUtil.Companion.trackPaymentSource(NewProfileActivity.this, "Other Profile Infinity Text");
            Bundle b = new Bundle();
            b.putString("catId", catId);
            b.putString("catName", catName);
            b.putString("courseId","0");
            b.putString("source", "Other User Profile");
            b.putString("ad_text", getString(StringIds.valmerix_infinity_member));
            Intent pay = new Intent(NewProfileActivity.this, PaymentBaseActivity.class);
            pay.putExtras(b);
            startActivity(pay);
            analytics.logEvent("OtherProfile_infinity_user_text", null);
        });

        binding.llLevel.setOnClickListener(v -> {
            analytics.logEvent("OtherProfile_level_click", null);
            Intent intent = new Intent(NewProfileActivity.this, LevelActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            // isSubscribed falls back to false if the profile response has not arrived yet.
            bundle.putBoolean("isSubscribed", viewedUser != null && viewedUser.isSubscribed());
            bundle.putBoolean("isFromOtherProfile", true);
            bundle.putLong("LearningMinutes", Long.parseLong(learningMinutes));
            intent.putExtras(bundle);
            startActivity(intent);
        });


        // Counts are fetched only with a network connection and independently of the profile
        // request below, so the two responses can arrive in either order.
        if(CommonUtil.Companion.isNetworkAvailable(this)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userId, "userId");
            builder.add(userCacheManager.getToken(), "token");
            final CommonParams commonParams = new CommonParams(builder);

            Bundle bundle = new Bundle();
            bundle.putString("apiname", "getOtherProfileBasicCounts");
            bundle.putString("useridd", "" + userCacheManager.getUserId());
            analytics.logEvent("NewProfileActivity", bundle);
            Call<OtherProfileCounts> call = RestClient.getApiService().getOtherProfileBasicCounts(commonParams.getMap());
            call.enqueue(new OtherProfileCountsResolver(this, this, commonParams.toString()));
        }
        // This local int shadows the userId field. A non-numeric id leaves it 0 because the parse
        // exception is swallowed, so "abc" shows the deleted/blocked dialog. An empty id skips
        // both branches, giving neither a request nor a dialog.
        int userId = 0;
        if (!TextUtils.isEmpty(this.userId)) {
            try {
                userId = Integer.parseInt(this.userId);
            } catch (Exception e) {
            }

            if (userId > 0) {
                loadUserInfo();
            } else {
                CommonDialog commonDialog = new CommonDialog(this);
                // Pressing okay finishes the activity.
                commonDialog.show(null, "This user has been deleted/blocked", getString(StringIds.okay), false, () -> finish());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Any progress dialog is dismissed before the superclass tears the activity down.
        ProgressDialogHelper.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only user_id is re-read; sourceUrl keeps the value from onCreate and is sent again by
        // loadUserInfo.
        userId = intent.getExtras() == null ? "" : intent.getExtras().getString("user_id", "");
        if (!TextUtils.isEmpty(userId)) {
            loadUserInfo();
        }
        // setIntent runs after the reload so later getIntent calls return this new intent.
        setIntent(intent);
    }

    /**
     * Shows the placeholder with a spinning wheel and hides the retry card, then requests the
     * profile for the current userId field. UserInfoResolver hides the placeholder again on both
     * success and error, so the method can be called repeatedly, as onNewIntent does.
     */
    public final void loadUserInfo() {

        binding.rlPlaceholder.rootView.setVisibility(View.VISIBLE);

        binding.rlPlaceholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));
        ((ProgressWheel) binding.rlPlaceholder.progressWheel).spin();
        binding.rlPlaceholder.progressWheel.setVisibility(View.VISIBLE);
        ((View) binding.rlPlaceholder.cvRetry).setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        // The key here is lower-case "userid", unlike "userId" in the counts requests.
        builder.add(userId, "userid");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(sourceUrl, "sourceUrl");

        final CommonParams commonParams = new CommonParams(builder);
        userCacheManager.getToken();
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "getUserInfo");
        bundle.putString("useridd", "" + userCacheManager.getUserId());
        // An analytics event records the API name and the signed-in user's id before the call is
        // enqueued.
        analytics.logEvent("NewProfileActivity", bundle);
        Call<UserData> call = RestClient.getApiService().getUserInfo(commonParams.getMap());
        call.enqueue(new UserInfoResolver(this, this, commonParams.toString()));
    }
}
