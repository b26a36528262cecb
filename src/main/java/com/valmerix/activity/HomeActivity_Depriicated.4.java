package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.DrawableIds;
import com.valmerix.ViewIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.HomeCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.SplashShareBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.fragment.ProfileFragment;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.SqliteContractsH;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Home screen: hosts the bottom tabs and pager, the header label, streak icon, money and
 * membership panel, offer countdown and course notification alarms.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity_Depriicated extends BaseActivity2 implements HomeCallback {

    /**
     * Requested start page; values past the last page fall back to 0.
     */
    public int initialTab = 0;
    /**
     * cachedEmail holds the label put in nameText: the result of updateExamLabel or the home
     * title.
     */
    public String categoryName, isFrom, cachedEmail;
    public LocalBroadcastManager localBroadcastManager;
    public SharedPreferences prefs;
    public HostActivity infinityTimer;
    public boolean bannerHidden = false;
    public String pendingCategory;
    public int bundleId, attemptCount;
    public String categoryId, inviteToken;
    public FirebaseAnalytics firebaseAnalytics;
    public SplashShareBinding binding;
    public UserData userProfile;
    public UserCacheManager userCacheManager;
    public boolean hasEmoney, hasPaidAccess, finishOnBack, isRefreshing, isPremium;
    /**
     * Offer length in seconds as stored under infinity_time_long, not a clock time.
     */
    public long endTime;

    /**
     * Schedules a broadcast to MyNotificationPublisher at hourOfDay:00 on the day reached by
     * adding delayMillis to now.
     */
    public final void scheduleCourseNotification(String offlineNotificationTypeID, String offlineNotificationName, int delayMillis, int hourOfDay, int notificationID) {
        String username = CommonUtil.Companion.getUserName(this);
        Bundle bundle = androidx.compose.ui.modifier.f.b("default_selection", "show_all_courses", false, true);
        bundle.putBoolean("show_category_courses", true);
        Intent intent = new Intent(this, JoinNewCourseActivity.class);
        intent.putExtras(bundle);

        String title = username + ", know about all the courses on StudyNest?";
        String body = "Tap to find out now!";
        // The publisher gets everything through extras; the screen to open travels nested under
        // "intent".
        Intent notificationInt = new Intent(this, MyNotificationPublisher.class);
        notificationInt.putExtra("intent", intent); //send this intent
        notificationInt.putExtra("title", title);
        notificationInt.putExtra("text", body);
        notificationInt.putExtra("icon", DrawableIds.course_noti);
        notificationInt.putExtra("offlineNotificationTypeID", offlineNotificationTypeID);
        notificationInt.putExtra("offlineNotificationName", offlineNotificationName);

        int requestCode = MyNotificationPublisher.requestCode;
        notificationInt.putExtra("notification_id", notificationID);
        // notificationID is also the request code, so a later call with the same ID reuses this
        // PendingIntent and replaces its extras (FLAG_UPDATE_CURRENT); FLAG_IMMUTABLE is required
        // for PendingIntents from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notificationID, notificationInt, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar cal = Calendar.getInstance();
        long Time = System.currentTimeMillis();
        Time = Time + (delayMillis);
        cal.setTimeInMillis(Time);

        // Only the hour is kept from the request and minutes and seconds are zeroed, e.g. now
        // 10:30 with a one-day delay and hourOfDay 9 gives 09:00:00 the next day.
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // canScheduleExactAlarms exists only from Android 12 (S); there, when the app may not set
        // exact alarms, a different helper schedules it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                androidx.compose.foundation.text.b.q(alarmManager, pendingIntent, cal, 0, pendingIntent);
            } else {
                androidx.activity.result.d.k(alarmManager, pendingIntent, cal, 0, pendingIntent);
            }
        } else if (alarmManager != null) {
            androidx.compose.foundation.text.b.q(alarmManager, pendingIntent, cal, 0, pendingIntent);
        }
    }

    /**
     * Starts the offer countdown only while the ad dialog is showing and the banner is not hidden;
     * otherwise nothing is read or written.
     */
    public final void startPriceTimer() {
        if (binding.primaryText.adDialog.root.getVisibility() == View.VISIBLE && !bannerHidden) {
            // infinity_time_long holds seconds, hence the multiplication by 1000.
            long totalSeconds = prefs.getLong("infinity_time_long", 0L);
            long totalMilliSeconds = totalSeconds * 1000;
            String timeDate = prefs.getString("infinity_time_date", "");

            // Restart the two-day offer window when none is stored or the stored one is too long
            if (totalMilliSeconds > 172800000L || totalMilliSeconds == 0L) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.DAY_OF_MONTH, 2);
                // Locale.US keeps digits and the AM/PM marker fixed whatever the device locale; hh
                // is the 12-hour clock, so the marker is what tells morning from evening.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                String dateString = sdf.format(calendar.getTime());
                // Stored in seconds: 172800 s is 2 × 24 × 3600, matching the 172800000 ms limit
                // checked above.
                endTime = 172800L;
                prefs.edit().putLong("infinity_time_long", endTime).apply();
                prefs.edit().putString("infinity_time_date", dateString).apply();
            }

            // Read back after the reset: apply() updates the in-memory preferences at once, so
            // this sees the fresh 172800 seconds even before the disk write finishes.
            totalSeconds = prefs.getLong("infinity_time_long", 0L);
            totalMilliSeconds = totalSeconds * 1000;
            timeDate = prefs.getString("infinity_time_date", "");

            binding.primaryText.adDialog.timerText.setVisibility(View.VISIBLE);
            firebaseAnalytics.logEvent("LearnTab_btm_banner_price_timer_visible", null);
            // Cancel any running timer first so two countdowns never drive the same text.
            if (infinityTimer != null) {
                infinityTimer.cancel();
            }
            // The countdown length comes only from the stored seconds; the stored date string is
            // written but never read back for timing.
            infinityTimer = new HostActivity(this, 0, totalMilliSeconds);
            infinityTimer.start();
        }
    }

    /**
     * Refreshes header text, streak icon and the money/membership section from the profile,
     * categoryName and stored preferences.
     */
    public final void refreshHeader() {
        if (!TextUtils.isEmpty(userProfile.getName())) {
            // Uses the first space-separated word, e.g. "Asha Rao" gives "Asha"; a single-word
            // name is used whole.
            String name = userProfile.getName().split(" ").length > 1 ? userProfile.getName().split(" ")[0] : userProfile.getName();
            ((TextView) binding.primaryText.adBanner.adText).setText(getString(StringIds.why_wait_long).replace("Name", name));
        }
        // A categoryName of "0" counts as no category, like an empty one; the label is then
        // disabled.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
            cachedEmail = updateExamLabel(categoryName);
            // On the profile tab the label gets the user's name but stays hidden.
            if (!TextUtils.isEmpty(pendingCategory) && pendingCategory.equalsIgnoreCase("Profile Tab")) {
                binding.primaryText.nameText.setText(userProfile.getName());
                binding.primaryText.nameText.setVisibility(View.GONE);
            } else {
                binding.primaryText.nameText.setText(cachedEmail);
            }
            binding.primaryText.nameText.setEnabled(true);
        } else {
            binding.primaryText.nameText.setEnabled(false);
        }
        try {
            // Show the streak animation when a streak is stored for today or yesterday
            Calendar calendar = Calendar.getInstance();
            // Only the hour is reset; minutes and seconds of now remain, and yesterday is exactly
            // 24 hours earlier.
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            Date today = new Date(calendar.getTimeInMillis());
            Date yesterday = new Date(today.getTime() - 86400000L);
            String yesterdayString = AppConstants.dateFormat.format(yesterday);
            String currentDate = AppConstants.dateFormat.format(today);
            Cursor cursor;
            int streak_count = 0;
            Uri contentUri = SqliteContractsH.ContractEntryH.CONTENT_URI;
            Uri selectedDate = Uri.withAppendedPath(contentUri, currentDate);
            String[] projection = {"date", "streak_count"};
            // Today's row wins; yesterday's is queried only when today has no row, so a streak
            // last extended yesterday still shows as live.
            cursor = getContentResolver().query(selectedDate, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Column 1 is streak_count because of the projection order above.
                streak_count = cursor.getInt(1);
                cursor.close();
            } else {
                Uri yesterdayDate = Uri.withAppendedPath(contentUri, yesterdayString);
                cursor = getContentResolver().query(yesterdayDate, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    streak_count = cursor.getInt(1);
                    cursor.close();
                }
            }
            if (streak_count != 0) {
                binding.primaryText.streakImage.setVisibility(View.GONE);
                binding.primaryText.streakAnimation.setVisibility(View.VISIBLE);
            } else {
                binding.primaryText.streakImage.setVisibility(View.VISIBLE);
                binding.primaryText.streakAnimation.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failed lookup leaves the streak views as they were, and the rest of the header
            // still refreshes.
            e.printStackTrace();
        }

        String totalEMoney = prefs.getString("total_emoney", "");
        String total_emoney_currency = prefs.getString("total_emoney_currency", "\u20b9");

        // Paid access takes precedence over any balance; an empty, "0" or "0.0" balance counts as
        // none.
        if (TextUtils.isEmpty(totalEMoney) || totalEMoney.equalsIgnoreCase("0") || totalEMoney.equalsIgnoreCase("0.0") || hasPaidAccess) {
            if (hasPaidAccess) {
                binding.secondaryText.subscribeLayout.setVisibility(View.GONE);
                binding.secondaryText.memberLayout.setVisibility(View.VISIBLE);
                binding.secondaryText.upgradeLayout.setVisibility(View.GONE);
                binding.secondaryText.shareLayout.setVisibility(View.GONE);
                binding.secondaryText.emoneyText.setVisibility(View.GONE);
                binding.secondaryText.memberBadge.setVisibility(View.VISIBLE);
                binding.secondaryText.actionText.setText(StringIds.infinity_member);
                binding.secondaryText.shareText.setText("Share & Earn");
            } else {
                binding.secondaryText.subscribeLayout.setVisibility(View.VISIBLE);
                binding.secondaryText.memberLayout.setVisibility(View.GONE);
                binding.secondaryText.emoneyText.setVisibility(View.GONE);
                binding.secondaryText.actionText.setText(StringIds.upgrade);
                binding.secondaryText.memberBadge.setVisibility(View.GONE);
                binding.secondaryText.upgradeLayout.setVisibility(View.VISIBLE);
                binding.secondaryText.shareLayout.setVisibility(View.GONE);
                binding.secondaryText.shareText.setText("Share & Earn");
            }
        } else {
            // Drops ".0" for display, e.g. "150.0" becomes "150".
            totalEMoney = totalEMoney.replace(".0", "");
            binding.primaryText.balanceText.setText(String.format("%s%s", total_emoney_currency, totalEMoney));
            binding.secondaryText.emoneyText.setText(String.format("StudyNest Money: %s%s", total_emoney_currency, totalEMoney));
            binding.secondaryText.emoneyText.setVisibility(View.VISIBLE);
            binding.secondaryText.actionText.setVisibility(View.VISIBLE);
            binding.secondaryText.upgradeLayout.setVisibility(View.GONE);
            binding.secondaryText.shareLayout.setVisibility(View.VISIBLE);
            binding.secondaryText.shareText.setText("Share & Earn");
            // setOnClickListener replaces any earlier listener, so repeated refreshes keep only
            // one.
            binding.secondaryText.emoneyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An outdated app gets the update helper and never reaches the payment screen.
                    if (!CommonUtil.Companion.isAppUpToDate(HomeActivity_Depriicated.this)) {
                        com.google.android.play.core.appupdate.d.H(HomeActivity_Depriicated.this);
                        return;
                    }
                    CommonUtil.Companion.logEvent(HomeActivity_Depriicated.this, "Sidebar Total EMoney");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "0");
                    bundle.putString("source", "StudyNest Money SideBar");
                    // Reads the label at click time, so it carries the amount from the latest
                    // refresh.
                    bundle.putString("ad_text", binding.secondaryText.emoneyText.getText().toString());
                    bundle.putBoolean("apply_emoney", true);
                    Intent i = new Intent(HomeActivity_Depriicated.this, PaymentBaseActivity.class);
                    i.putExtras(bundle);
                    startActivity(i);
                }
            });
        }
    }

    /**
     * Links the tab strip to the pager and gives each tab a custom_tab2 view with its own icon and
     * label.
     */
    public final void setupTabs() {
        // Must run before the custom views are set, since linking the pager rebuilds the tabs from
        // its adapter.
        binding.primaryText.tabLayout.setupWithViewPager(binding.primaryText.viewPager);
        // Inflated without a parent; the tab takes the LinearLayout from inside it.
        View v = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null, false);
        TextView tv = v.findViewById(ViewIds.tab);
        LinearLayout llTab = v.findViewById(ViewIds.llTab);
        ImageView ivTabIcon = v.findViewById(ViewIds.ivTabIcon);
        ivTabIcon.setImageResource(DrawableIds.home_selector);
        tv.setText(getString(StringIds.home));
        binding.primaryText.tabLayout.j(0).b(llTab);

        View vv = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null, false);
        LinearLayout llTabView = vv.findViewById(ViewIds.llTab);
        TextView tvv = vv.findViewById(ViewIds.tab);
        ImageView ivProf = vv.findViewById(ViewIds.ivTabIcon);
        tvv.setText(getString(StringIds.profile));
        ivProf.setImageResource(DrawableIds.profile_icon_selector);
        ivProf.setAdjustViewBounds(true);
        binding.primaryText.tabLayout.j(2).b(llTabView);

        View sv = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null, false);
        LinearLayout llTabView2 = sv.findViewById(ViewIds.llTab);
        TextView tvv2 = sv.findViewById(ViewIds.tab);
        ImageView ivStore = sv.findViewById(ViewIds.ivTabIcon);
        tvv2.setText(getString(StringIds.store));
        ivStore.setImageResource(DrawableIds.cart_icon_selector);
        binding.primaryText.tabLayout.j(1).b(llTabView2);

        View sv2 = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null, false);
        LinearLayout llTabView3 = sv2.findViewById(ViewIds.llTab);
        TextView tvv3 = sv2.findViewById(ViewIds.tab);
        ImageView ivMore = sv2.findViewById(ViewIds.ivTabIcon);
        tvv3.setText(getString(StringIds.more));
        ivMore.setImageResource(DrawableIds.more_icon_selector);
        binding.primaryText.tabLayout.j(3).b(llTabView3);

        binding.primaryText.tabLayout.a(new TabLayout.d() {
            @Override
            public void a(TabLayout.g g) {
                // pos is checked against the adapter's fragment count before any cast, and each
                // case casts to the fragment type expected at that position, so the page order in
                // setupViewPager must match these cases.
                int pos = g.d;
                TabPagerAdapter adapter = (TabPagerAdapter) binding.primaryText.viewPager.getAdapter();
                if (adapter != null && pos < adapter.fragments.size()) {
                    switch (pos) {
                        case 0: {
                            binding.primaryText.nameText.setVisibility(View.VISIBLE);
                            Fragment fr = ((LearnFragmentNew) ((TabPagerAdapter) binding.primaryText.viewPager.getAdapter()).getFragment(pos));
                            NestedScrollView scrollView = fr.getView().findViewById(ViewIds.mScroll);
                            if (scrollView != null) {
                                scrollView.v(0);
                            }
                            break;
                        }
                        case 1: {
                            binding.primaryText.nameText.setVisibility(View.VISIBLE);
                            if (pos < adapter.fragments.size()) {
                                PartnerFragment fr = ((PartnerFragment) ((TabPagerAdapter) binding.primaryText.viewPager.getAdapter()).getFragment(pos));
                                if (fr.scrollView != null) {
                                    fr.scrollView.v(0);
                                }
                            }
                            break;
                        }
                        case 2: {
                            // Unlike the other positions, this one leaves nameText visibility
                            // unchanged.
                            ProfileFragment fr = ((ProfileFragment) ((TabPagerAdapter) binding.primaryText.viewPager.getAdapter()).getFragment(pos));
                            if (fr.appBarLayout != null) {
                                fr.appBarLayout.setExpanded(true);
                            }
                            fr.refreshProfile();
                            break;
                        }
                        case 3: {
                            binding.primaryText.nameText.setVisibility(View.VISIBLE);
                            MoreFragment mf = ((MoreFragment) ((TabPagerAdapter) binding.primaryText.viewPager.getAdapter()).getFragment(pos));
                            if (mf.recyclerView != null && mf.recyclerView.getLayoutManager() != null) {
                                ((LinearLayoutManager) mf.recyclerView.getLayoutManager()).u0(0);
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void b(TabLayout.g g) {
                // Each loadAnimator call returns a new AnimatorSet, so every view gets its own
                // animation.
                AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_more);
                set.setTarget(binding.primaryText.moreIcon);
                set.start();
                if (binding.primaryText.upgradeIcon.getVisibility() == View.VISIBLE) {
                    AnimatorSet set2 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_animation);
                    set2.setTarget(binding.primaryText.animatedIcon);
                    set2.start();
                }
                View v = g.e;
                // The extra home-tab content is shown only at position 0.
                if (g.d == 0) {
                    binding.primaryText.homeTabExtra.setVisibility(View.VISIBLE);
                } else {
                    binding.primaryText.homeTabExtra.setVisibility(View.GONE);
                }
                if (v != null && g.d == 3) {
                    v.performClick();
                    AnimatorSet set3 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_more);
                    // ivMore, ivStore, ivProf and ivTabIcon are the tab icons inflated above,
                    // captured by this listener.
                    set3.setTarget(ivMore);
                    set3.start();
                }
                if (g.d == 1) {
                    AnimatorSet set4 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_cart);
                    set4.setTarget(ivStore);
                    set4.start();
                }
                if (g.d == 2) {
                    AnimatorSet set5 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_more);
                    set5.setTarget(ivProf);
                    set5.start();
                }
                if (g.d == 0) {
                    AnimatorSet set6 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_more);
                    set6.setTarget(ivTabIcon);
                    set6.start();
                }
            }

            @Override
            public void c(TabLayout.g g) {

            }
        });
    }

    /**
     * Builds the pager pages and selects the starting one; the profile and more pages receive the
     * same Bundle object.
     */
    public final void setupViewPager() {
        Bundle bundle = new Bundle();
        // String.valueOf turns a null user record into the text "null" rather than failing.
        String data = String.valueOf(userCacheManager.getUserData());
        bundle.putString("data", data);
        bundle.putBoolean("isSubscribed", hasPaidAccess);
        // scrollTo is present only for premium users; otherwise it is absent from the arguments.
        if (isPremium)
            bundle.putBoolean("scrollTo", true);
        binding.primaryText.storeIcon.setVisibility(View.GONE);
        binding.primaryText.profileIcon.setVisibility(View.GONE);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        PartnerFragment f2 = new PartnerFragment();
        adapter.addFragment(f2, getString(StringIds.store));

        Fragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(bundle);
        adapter.addFragment(profileFragment, getString(StringIds.profile));

        MoreFragment mf = new MoreFragment();
        mf.setArguments(bundle);
        adapter.addFragment(mf, getString(StringIds.more));
        binding.primaryText.viewPager.setAdapter(adapter);
        // A limit of 3 keeps every page of this three-page pager alive, so the tab listener can
        // reach each fragment's views.
        binding.primaryText.viewPager.setOffscreenPageLimit(3);
        binding.primaryText.viewPager.b(new HomeTabPageListener(HomeActivity_Depriicated.this));
        int tabToDraw;
        // Falls back to page 0 when initialTab is past the last page, e.g. 5 with three pages
        // selects 0, while 2 stays 2.
        tabToDraw = initialTab > adapter.fragments.size() - 1 ? 0 : initialTab;
        binding.primaryText.viewPager.setCurrentItem(tabToDraw);

        if (initialTab == 0) {
            binding.primaryText.profileIcon.setVisibility(View.GONE);
            binding.primaryText.homeIcon.setVisibility(View.VISIBLE);
            binding.primaryText.bannerLayout.setVisibility(View.GONE);

            CommonUtil.Companion.trackScreen(this, "HomeActivity_Depriicated");
            // Same "0"-means-none rule as refreshHeader; the home title then becomes the cached
            // label.
            if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0")) {
                binding.primaryText.nameText.setText(getString(StringIds.home));
                binding.primaryText.nameText.setVisibility(View.VISIBLE);
                cachedEmail = getString(StringIds.home);
            }
        }
    }

}
