/*
 * Handles the getUserInfo response for NewProfileActivity, writing straight into the activity's
 * public fields and binding. Both outcomes first hide the loading placeholder. An error shows a
 * retry/cancel dialog, and a null body shows a generic failure dialog with retry. A non-null body
 * fills the header, follow state, subscription badge and avatar. It then builds a fresh
 * TabPagerAdapter whose tabs depend on whether the profile is the viewer's own, another user with
 * type 0, or a non-zero type, and restyles every tab.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.MipmapIds;
import com.valmerix.StringIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.fragment.CoursesFragment;
import com.valmerix.fragment.OtherUserComparisonFragment;
import com.valmerix.fragment.ProfileFragment;
import com.valmerix.fragment.TimelineFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CircleCropTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DpUtil;
import com.valmerix.util.ProgressWheel;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Keeps the activity it updates; the caller passes that same activity again as the Activity given
 * to the superclass.
 */
public final class UserInfoResolver extends ResponseResolver<UserData> {
    public final NewProfileActivity profileActivity;

    public UserInfoResolver(NewProfileActivity newProfileActivity, Activity activity, String str) {
        super(activity, "GetUserInfo", str);
        this.profileActivity = newProfileActivity;
    }

    @Override
    public final void onError(APIError error) {
        NewProfileActivity newProfileActivity = this.profileActivity;
        // 8 is View.GONE; the placeholder and wheel are hidden and spinning stops before the
        // dialog appears.
        newProfileActivity.binding.rlPlaceholder.rootView.setVisibility(8);
        ((ProgressWheel) newProfileActivity.binding.rlPlaceholder.progressWheel).stopSpinning();
        newProfileActivity.binding.rlPlaceholder.progressWheel.setVisibility(8);
        CommonDialog2 commonDialog2 = new CommonDialog2(newProfileActivity);
        String message = error.getMessage();
        String string = newProfileActivity.getString(StringIds.retry);
        String string2 = newProfileActivity.getString(StringIds.cancel);
        // The server's error message is shown with retry and cancel labels, and ErrorRetryListener
        // receives this resolver.
        commonDialog2.show(null, message, string, string2, false, new ErrorRetryListener(this));
    }

    @Override
    public void success(UserData data) {
        final UserData userData = data;
        NewProfileActivity newProfileActivity = this.profileActivity;
        // The counter is reset on every successful response, including one with a null body.
        newProfileActivity.loadAttempts = 0;
        newProfileActivity.binding.rlPlaceholder.rootView.setVisibility(8);
        ((ProgressWheel) newProfileActivity.binding.rlPlaceholder.progressWheel).stopSpinning();
        newProfileActivity.binding.rlPlaceholder.progressWheel.setVisibility(8);
        if (userData != null) {
            // isFollowed comes from isActive and selects between the follow button and the blocked
            // label; tvFollow's visibility is set again further down, while tvBlocked keeps the
            // value chosen here.
            newProfileActivity.isFollowed = userData.isActive();
            newProfileActivity.viewedUser = userData;
            // Only the signed-in user's own non-empty balance is stored, and the string must parse
            // as a double. It is saved through decimalFormat, so "3.14159" is stored as "3.14".
            if (!(userData.getTotalEmoney() == null || userData.getTotalEmoney().isEmpty())
                    && newProfileActivity.userId.equals(newProfileActivity.userCacheManager.getUserId())) {
                Double valueOf = Double.parseDouble(userData.getTotalEmoney());
                newProfileActivity.prefs.edit().putString("total_emoney", newProfileActivity.decimalFormat.format(valueOf)).apply();
            }
            // The name is shortened by CommonUtil with a limit of 30 before display and reused in
            // the screen-tracking label.
            String name = CommonUtil.Companion.truncate(30, userData.getName());
            newProfileActivity.binding.tvUserName.setText(name);
            if (newProfileActivity.isFollowed) {
                newProfileActivity.binding.tvFollow.setVisibility(0);
                newProfileActivity.binding.tvBlocked.setVisibility(8);
            } else {
                newProfileActivity.binding.tvFollow.setVisibility(8);
                newProfileActivity.binding.tvBlocked.setVisibility(0);
            }
            newProfileActivity.binding.tvLevel.setText(CommonUtil.Companion.getLevelText(userData.getLevel()));
            // The about section appears only for non-empty text; a new layout listener and a
            // see-more click listener, both given the activity, are attached on each response.
            if (!TextUtils.isEmpty(userData.getAbout())) {
                newProfileActivity.binding.llAbout.setVisibility(0);
                newProfileActivity.binding.tvAbout.setTag(null);
                newProfileActivity.binding.tvAbout.setText(userData.getAbout());
                newProfileActivity.binding.tvAbout.getViewTreeObserver().addOnGlobalLayoutListener(new ProfileLayoutListener(newProfileActivity));
                newProfileActivity.binding.tvSeeMore.setOnClickListener(new ProfileClickListener(newProfileActivity));
            } else {
                newProfileActivity.binding.llAbout.setVisibility(8);
            }
            if (userData.isSubscribed()) {
                newProfileActivity.binding.tvInfinity.setVisibility(0);
                // Subscribed users also get the infinity icon drawn at the end of their name.
                newProfileActivity.binding.tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_infinity_user_18dp, 0);
            } else {
                newProfileActivity.binding.tvInfinity.setVisibility(8);
            }
            // Both controls are hidden when no one is signed in or the profile is the viewer's
            // own; this overrides the follow visibility chosen from isFollowed.
            if (newProfileActivity.currentUser == null || newProfileActivity.currentUser.getUserId() <= 0 || newProfileActivity.userId.equalsIgnoreCase(String.valueOf(newProfileActivity.currentUser.getUserId()))) {
                newProfileActivity.moreButton.setVisibility(8);
                newProfileActivity.binding.tvFollow.setVisibility(8);
            } else {
                newProfileActivity.binding.tvFollow.setVisibility(0);
                newProfileActivity.moreButton.setVisibility(0);
                // Label priority: "following" first, then "follow back" when the viewed user
                // follows the viewer, otherwise "follow".
                if (userData.isFollowing()) {
                    newProfileActivity.binding.tvFollow.setText(StringIds.following);
                } else if (newProfileActivity.viewedUser.isFollower()) {
                    newProfileActivity.binding.tvFollow.setText(StringIds.follow_back);
                } else {
                    newProfileActivity.binding.tvFollow.setText(StringIds.follow);
                }
                CommonUtil.Companion.trackScreen(newProfileActivity, "Other Profile: " + name);
            }
            if (!TextUtils.isEmpty(userData.getImageUrl())) {
                newProfileActivity.profileImageUrl = userData.getImageUrl();
                // String.replace changes every "http:" to "https:" in the stored URL. Spaces
                // become "+" only in the URL handed to Picasso, so a path ending "a b.jpg" loads
                // as "a+b.jpg" while profileImageUrl keeps the space.
                newProfileActivity.profileImageUrl = newProfileActivity.profileImageUrl.replace("http:", "https:");
                RequestCreator requestCreator = Picasso.get().load(newProfileActivity.profileImageUrl.replace(" ", "+"));
                requestCreator.transform(new CircleCropTransform(0));
                requestCreator.placeholder(MipmapIds.user_icon_placeholder);
                requestCreator.into(newProfileActivity.binding.ivUserImage, new androidx.appcompat.content.res.a());
            }
            // This one Bundle instance is set as the arguments of every Analysis, Courses and
            // Timeline fragment created below.
            Bundle bundle = new Bundle();
            bundle.putString("userId", newProfileActivity.userId);
            bundle.putString("joining_date", newProfileActivity.viewedUser.getJoiningDate());
            bundle.putBoolean("isFromNewActivity", true);
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(newProfileActivity.getSupportFragmentManager());
            // The outer test is true unless the profile is the viewer's own. Inside, a Comparison
            // tab is added only for a signed-in viewer looking at a user of type 0, so signed-out
            // viewers get no first tab.
            if (newProfileActivity.currentUser == null || newProfileActivity.currentUser.getUserId() <= 0 || TextUtils.isEmpty(newProfileActivity.userId) || !newProfileActivity.userId.equalsIgnoreCase(String.valueOf(newProfileActivity.currentUser.getUserId()))) {
                if (newProfileActivity.currentUser != null && newProfileActivity.currentUser.getUserId() > 0 && !TextUtils.isEmpty(newProfileActivity.userId) && !newProfileActivity.userId.equalsIgnoreCase(String.valueOf(newProfileActivity.currentUser.getUserId())) && newProfileActivity.viewedUser.getUserType() == 0) {
                    String otherUserId = newProfileActivity.userId;
                    String otherUserName = newProfileActivity.viewedUser.getName();
                    int followers = newProfileActivity.viewedUser.getFollowersCount();
                    int following = newProfileActivity.viewedUser.getFollowingCount();
                    Bundle comparisonBundle = new Bundle();
                    comparisonBundle.putString("user_id", otherUserId);
                    comparisonBundle.putString("other_user_name", otherUserName);
                    comparisonBundle.putInt("followers", followers);
                    comparisonBundle.putInt("following", following);
                    Fragment otherUserComparisonFragment = new OtherUserComparisonFragment();
                    otherUserComparisonFragment.setArguments(comparisonBundle);
                    tabPagerAdapter.addFragment(otherUserComparisonFragment, "Comparison");
                }
            } else {
                // On the viewer's own profile the Analysis tab comes first, and
                // ProfileFragment.loadAnalysis is called with this id.
                Fragment analysisFragment = new AnalysisFragment();
                analysisFragment.setArguments(bundle);
                tabPagerAdapter.addFragment(analysisFragment, "Analysis");
                ProfileFragment.loadAnalysis(newProfileActivity, newProfileActivity.userId);
            }
            // A non-zero user type adds a Courses tab and starts a teacher counts request whose
            // response goes to TeacherProfileCountsResolver.
            if (newProfileActivity.viewedUser != null && newProfileActivity.viewedUser.getUserType() != 0) {
                Fragment coursesFragment = new CoursesFragment();
                coursesFragment.setArguments(bundle);
                tabPagerAdapter.addFragment(coursesFragment, "Courses");
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(newProfileActivity.userId, "userId");
                builder.add(newProfileActivity.userCacheManager.getToken(), "token");
                final CommonParams commonParams = new CommonParams(builder);
                Bundle bundle2 = new Bundle();
                bundle2.putString("apiname", "getTeacherProfileBasicCounts");
                bundle2.putString("useridd", "" + newProfileActivity.userCacheManager.getUserId());
                newProfileActivity.analytics.logEvent("NewProfileActivity", bundle2);
                RestClient.getApiService().getTeacherProfileBasicCounts(commonParams.getMap()).enqueue(new TeacherProfileCountsResolver(newProfileActivity, newProfileActivity, commonParams.toString()));
                newProfileActivity.analytics.logEvent("TeacherProfile_view", null);
            }
            // Timeline is always added last. Another user of type 0 gives Comparison, Timeline;
            // the viewer's own profile with a non-zero type gives Analysis, Courses, Timeline.
            Fragment timelineFragment = new TimelineFragment();
            timelineFragment.setArguments(bundle);
            tabPagerAdapter.addFragment(timelineFragment, "Timeline");
            ViewPager viewPager = newProfileActivity.binding.viewPager;
            viewPager.setAdapter(tabPagerAdapter);
            // A limit of 5 keeps every added page alive while swiping instead of recreating
            // fragments.
            newProfileActivity.binding.viewPager.setOffscreenPageLimit(5);
            // setupWithViewPager creates one tab per adapter page titled from getPageTitle; the
            // loop below replaces each tab's view with an inflated TextView.
            newProfileActivity.binding.tabLayout.setupWithViewPager(newProfileActivity.binding.viewPager);
            TabLayout customTabLayout = newProfileActivity.binding.tabLayout;
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                for (int position = 0; position < customTabLayout.getTabCount(); position++) {
                    TabLayout.Tab tab = customTabLayout.getTabAt(position);
                    if (tab != null) {
                        // The font is loaded from assets for each tab and applied together with
                        // that page's title.
                        Typeface createFromAsset = Typeface.createFromAsset(newProfileActivity.getAssets(), "fonts/lato_regular.ttf");
                        View inflate = LayoutInflater.from(newProfileActivity).inflate(LayoutIds.custom_tab_textview, null);
                        TextView textView = (TextView) inflate;
                        textView.setText(adapter.getPageTitle(position));
                        textView.setTypeface(createFromAsset);
                        tab.setCustomView(inflate);
                    }
                }
            }
            // TabLayout mode 0 is MODE_SCROLLABLE and 1 is MODE_FIXED; more than four tabs scroll,
            // while two or three tabs share the width in fixed mode.
            if (newProfileActivity.binding.tabLayout.getTabCount() > 4) {
                newProfileActivity.binding.tabLayout.setTabMode(0);
            } else {
                newProfileActivity.binding.tabLayout.setTabMode(1);
            }
            int tabCount = newProfileActivity.binding.tabLayout.getTabCount();
            int index = 0;
            while (index < tabCount) {
                TabLayout.Tab tab = newProfileActivity.binding.tabLayout.getTabAt(index);
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        // widen the spacing around each custom tab view
                        View parent = (View) customView.getParent();
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
                        // dpToPx converts 10dp to pixels for the device density; the margins go on
                        // the tab's parent view, not the custom TextView.
                        layoutParams.leftMargin = DpUtil.dpToPx(newProfileActivity, 10);
                        layoutParams.rightMargin = DpUtil.dpToPx(newProfileActivity, 10);
                        parent.setLayoutParams(layoutParams);
                    }
                }
                index++;
            }
            // Returning here skips the failure dialog below, which is reached only when the
            // response body is null.
            return;
        }
        CommonDialog2 commonDialog2 = new CommonDialog2(newProfileActivity);
        String message = newProfileActivity.getString(StringIds.something_went_wrong);
        String string = newProfileActivity.getString(StringIds.retry);
        String string2 = newProfileActivity.getString(StringIds.cancel);
        // A null body shows a generic message with retry and cancel labels, and
        // SuccessFailureRetryListener receives this resolver.
        commonDialog2.show(null, message, string, string2, false, new SuccessFailureRetryListener(this));
    }
}
