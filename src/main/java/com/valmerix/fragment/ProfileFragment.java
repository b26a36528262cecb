/*
 * Builds the signed-in user's profile screen. It shows the cached user at once, then refreshes the
 * user from the server. It hosts AnalysisFragment and TimelineFragment in a ViewPager, with the
 * same user id and joining-date arguments. Analysis data reaches the tab through the
 * activity-scoped MyActivityViewModel that loadAnalysis writes, while other updates re-run the
 * analysis tab's onResume or call its methods through position 0. refreshProfile and
 * refreshSelectedTab let callers reload the header or the visible tab once onCreateView has run.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.activity.BadgesActivity;
import com.valmerix.activity.LevelActivity;
import com.valmerix.activity.MyActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.UserData;
import com.valmerix.model.UserProfileAnalysisV2Response;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.MyActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

/**
 * Profile tab of the home screen: the user's name, picture and level, links to the level, streak,
 * badges and my-activity screens, and a pager with the analysis (AnalysisFragment) and timeline
 * tabs.
 */
public class ProfileFragment extends Fragment {
    public AppBarLayout appBarLayout;
    public ViewPager viewPager;
    public TabPagerAdapter adapter;
    public ImageView ivUserImage;
    public TextView tvUserName;
    public TextView tvLevel;
    public UserCacheManager userCacheManager;
    /** The user shown; the signed-in user. */
    public String profileId;
    /** Starts the analysis tab on the last seven days. */
    public boolean openWeeklyAnalysis;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        viewPager = view.findViewById(R.id.viewPager);
        ivUserImage = view.findViewById(R.id.ivUserImage);
        tvUserName = view.findViewById(R.id.tvUserName);
        tvLevel = view.findViewById(R.id.tvProfileLevel);
        userCacheManager = new UserCacheManager(requireActivity());
        // Set from the cache to the signed-in user's id, so the loadProfile reply also refreshes
        // the cache.
        profileId = userCacheManager.getUserId();
        if (getArguments() != null) {
            openWeeklyAnalysis = getArguments().getBoolean("openWeeklyAnalysis", false);
        }

        UserData cached = userCacheManager.getUserData();
        // Cached data fills the header before the network reply arrives; with no cache the header
        // keeps its layout values until loadProfile succeeds.
        if (cached != null) {
            showUser(cached);
        }
        // Both tabs share this bundle; with no cached user, the joining date is an empty string.
        Bundle bundle = new Bundle();
        bundle.putString("userId", profileId);
        bundle.putString("joining_date", cached == null ? "" : cached.getJoiningDate());
        adapter = new TabPagerAdapter(getChildFragmentManager());
        // The analysis tab must stay at index 0: the coupon reply and loadProfile read
        // adapter.getFragment(0), and loadProfile casts it to AnalysisFragment.
        Fragment analysisFragment = new AnalysisFragment();
        analysisFragment.setArguments(bundle);
        adapter.addFragment(analysisFragment, getString(R.string.profile_analysis));
        Fragment timelineFragment = new TimelineFragment();
        timelineFragment.setArguments(bundle);
        adapter.addFragment(timelineFragment, getString(R.string.profile_timeline));
        viewPager.setAdapter(adapter);
        ((TabLayout) view.findViewById(R.id.profileTabs)).setupWithViewPager(viewPager);

        // The level screen gets profileId; the streak and my-activity screens get no extras.
        view.findViewById(R.id.tvLevelLink).setOnClickListener(v -> startActivity(new Intent(requireActivity(), LevelActivity.class).putExtra("userId", profileId)));
        view.findViewById(R.id.tvStreakLink).setOnClickListener(v -> startActivity(new Intent(requireActivity(), StreakDetailActivityNew.class)));
        view.findViewById(R.id.tvBadgesLink).setOnClickListener(v -> openBadges());
        view.findViewById(R.id.tvMyActivityLink).setOnClickListener(v -> startActivity(new Intent(requireActivity(), MyActivity.class)));

        loadProfile(profileId);
        // The referral amount of the "Earn" texts comes with the user's code; the analysis tab shows it as it shows the balance.
        CommonParams couponParams = new CommonParams(new CommonParams.Builder().add(userCacheManager.getToken(), "token").add("YOUR_API_KEY", "apiKey"));
        RestClient.getApiInterface().getUserSpecificCouponCode(couponParams.getMap()).enqueue(new RetrofitResponse(null, requireActivity(), couponParams.toString(), null) {
            @Override
            public void success(FeedbackResponse response) {
                super.success(response);
                // onResume is called by hand only while the tab is resumed, so it rereads the new
                // values without running on a paused or view-less fragment.
                if (adapter.getFragment(0).isResumed()) {
                    adapter.getFragment(0).onResume();
                }
            }
        });
        loadAnalysis();
        return view;
    }

    /** Opens the badges with the user's learning totals, handed on as the level screen hands them. */
    public final void openBadges() {
        CommonParams params = new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(userCacheManager.getToken(), "token"));
        RestClient.getRxApiService().getLearningStatsNew(params.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(stats -> {
                    Bundle counts = new Bundle();
                    counts.putInt("3x", stats.getStreak3xCount());
                    counts.putInt("5x", stats.getStreak5xCount());
                    counts.putInt("7x", stats.getStreak7xCount());
                    // totalTests and totalDocs arrive as strings and are parsed; the streak counts
                    // are already ints.
                    counts.putInt("totalTests", Integer.parseInt(stats.getTotalTests()));
                    counts.putInt("totalDocs", Integer.parseInt(stats.getTotalDocs()));
                    startActivity(new Intent(requireActivity(), BadgesActivity.class).putExtra("dd", counts));
                }, Throwable::printStackTrace);
    }

    public final void loadAnalysis() {
        loadAnalysis(requireActivity(), profileId);
    }

    /**
     * Fetches the user's analysis and learning time; an analysis tab shows them from the activity's
     * MyActivityViewModel.
     */
    public static void loadAnalysis(FragmentActivity activity, String userId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userId, "userid");
        CommonParams params = new CommonParams(builder);
        MyActivityViewModel viewModel = new ViewModelProvider(activity).get(MyActivityViewModel.class);
        RestClient.getApiService().getUserProfileAnalysis(params.getMap()).enqueue(new ResponseResolver<UserProfileAnalysisV2Response>(activity, "UserProfile_Analysis_v2", params.toString()) {
            @Override
            public void success(UserProfileAnalysisV2Response analysis) {
                // Retrofit delivers enqueue callbacks on the main thread on Android, which
                // setValue requires.
                viewModel.getProfileAnalysis().setValue(analysis);
            }
        });
        // The learning time (seconds) of the learning stats, for the analysis tab's "Learning time".
        RestClient.getRxApiService().getLearningStatsNew(params.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(stats -> viewModel.getLearningTime().postValue(stats.getTotalLearningTime()), Throwable::printStackTrace);
    }

    /** Fetches the user and shows it; the signed-in user's answer also refreshes the cache. */
    public final void loadProfile(String userId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userId, "userid");
        CommonParams params = new CommonParams(builder);
        FragmentActivity activity = requireActivity();
        RestClient.getApiService().getUserInfo(params.getMap()).enqueue(new ResponseResolver<UserData>(activity, "GetUserInfo", params.toString()) {
            @Override
            public void success(UserData userData) {
                // The cache is written only when the reply is for the signed-in user, and it is
                // written even if the fragment is no longer added.
                if (TextUtils.equals(userId, userCacheManager.getUserId())) {
                    userCacheManager.saveUserData(userData);
                    // The analysis tab's level and follow counts follow the refreshed user.
                    if (adapter != null && adapter.getFragment(0).getView() != null) {
                        ((AnalysisFragment) adapter.getFragment(0)).showUserCounts(userData);
                    }
                    // An empty balance leaves the stored total_emoney and the tab untouched.
                    if (!TextUtils.isEmpty(userData.getTotalEmoney())) {
                        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("total_emoney", userData.getTotalEmoney()).apply();
                        // The analysis tab's balance banner and rewards card follow the stored balance.
                        if (adapter != null && adapter.getFragment(0).isResumed()) {
                            adapter.getFragment(0).onResume();
                        }
                    }
                }
                // The header is drawn only while the fragment is added and its views were found.
                if (isAdded() && tvUserName != null) {
                    showUser(userData);
                }
            }
        });
    }

    /** Reloads the user and, as the first load does, the analysis with its learning time and streak figures. */
    public final void refreshProfile() {
        // Null before onCreateView has run, when profileId is also unset; the call then does
        // nothing.
        if (userCacheManager != null) {
            loadProfile(profileId);
            loadAnalysis();
        }
    }

    /** Reloads what the selected tab shows. */
    public final void refreshSelectedTab() {
        if (adapter == null || viewPager == null) {
            return;
        }
        // Only a tab whose view exists reloads; any other selected page is left as it is.
        Fragment selected = adapter.getFragment(viewPager.getCurrentItem());
        if (selected instanceof TimelineFragment && selected.getView() != null) {
            ((TimelineFragment) selected).loadTimeline();
        } else if (selected instanceof AnalysisFragment && selected.getView() != null) {
            AnalysisFragment analysisFragment = (AnalysisFragment) selected;
            // Reloads with the days and the course already chosen on the analysis tab.
            analysisFragment.loadCourseStats(analysisFragment.getSelectedDays(), analysisFragment.getSelectedCourseId());
        }
    }

    public final void showUser(UserData userData) {
        tvUserName.setText(userData.getName());
        // The level is formatted as text into the profile_level_value string.
        tvLevel.setText(getString(R.string.profile_level_value, String.valueOf(userData.getLevel())));
        if (!TextUtils.isEmpty(userData.getImageUrl())) {
            // Forces https and turns spaces into "+", so a path such as "my photo.jpg" becomes
            // "my+photo.jpg"; an empty or null url leaves the image unchanged.
            Picasso.get().load(userData.getImageUrl().replace("http:", "https:").replace(" ", "+")).into(ivUserImage);
        }
    }
}
