/*
 * Builds the Learn tab from the HomeViewModel that HomeActivity shares, which supplies the default
 * preferences, the user cache and analytics. onCreateView restores the saved banner counts, sets
 * the header and button listeners, observes the banner LiveData while a lifecycle coroutine
 * requests it, and adds MyCoursesFragment when the container is empty. onResume redraws the header
 * from preferences each time the tab comes back. Practice goes through two bottom sheets, the
 * second one filled by a network call into courseList2. Banner views are counted in categoryCounts
 * and saved as JSON under banner_view_counts, and the one offer countdown lives in priceTimer
 * until the view is destroyed.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.AboutCourseBinding;
import com.valmerix.databinding.FragmentLearnNewBinding;
import com.valmerix.databinding.PhoneNumberDialogBinding;
import com.valmerix.databinding.PlanUpgradeBinding;
import com.valmerix.datamodels.BannerAd;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.home.HomeActivity;
import com.valmerix.home.HomeViewModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.viewPagerLooping.BannerPagerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Learn tab of the home screen: the enrolled category with today's study minutes and the exam
 * date, the server's banners, practice and test entry points, the enrolled courses
 * (MyCoursesFragment) and joining more courses. The tab's state is held in public fields, which the
 * shared listeners read and change.
 */
public class LearnFragmentNew extends Fragment {

    /**
     * Inflated in onCreateView; every method here that touches views reads it, so they run only
     * after that.
     */
    public FragmentLearnNewBinding binding;
    /**
     * Bound to the same root as binding, so both bindings point into one view tree.
     */
    public FragmentLearnNewBinding.Banner bannerBinding;
    /** Set only while a renew reminder is shown in renewAdLayout. */
    public PlanUpgradeBinding adBinding;
    /** Set only while the infinity header with the included categories is shown. */
    public AboutCourseBinding header;
    public boolean isActivationLoaded;
    /**
     * homeViewModel and viewModel hold the same instance, set in onAttach before onCreateView
     * reads it; a host that is not HomeActivity fails the cast there with a ClassCastException.
     */
    public HomeViewModel homeViewModel;
    public HomeViewModel viewModel;
    public Context mContext;
    /** Learn cards (BlockData.LearnCardItem) in their shown order. */
    public final ArrayList<Object> activationItems = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    /** Banners (BannerAd) of the banner pager. */
    public final ArrayList<Object> packageList = new ArrayList<>();
    /** How often each banner type was seen; a banner goes once its type reaches its maxCount. */
    public HashMap<String, Integer> categoryCounts = new HashMap<>();
    /** The enrolled courses offered for practice and revision. */
    public final ArrayList<PracticeCourse> courseList2 = new ArrayList<>();
    public long lastClickTime;
    /**
     * Whole minutes studied today, worked out again by showHeader on every resume.
     */
    public int studyMinutes;
    /**
     * The single running offer countdown: startPriceTimer cancels it before it starts a new one,
     * and onDestroyView cancels it so no tick writes to a view that is gone.
     */
    public CountDownTimer priceTimer;

    /** One enrolled course as the practice sheet lists it. */
    public static final class PracticeCourse {
        public final String courseId;
        public final String name;
        public final String image;

        public PracticeCourse(String courseId, String name, String image) {
            this.courseId = courseId;
            this.name = name;
            this.image = image;
        }
    }

    /**
     * Reads the view model from the host on each call, unlike the field cached in onAttach;
     * requireActivity throws when the fragment is not attached.
     */
    public HomeViewModel getHomeViewModel() {
        return ((HomeActivity) requireActivity()).getHomeViewModel();
    }

    public HomeViewModel getViewModel() {
        return getHomeViewModel();
    }

    /** The view model holds the default preferences the tab writes. */
    public HomeViewModel getSharedPreferenceHelper() {
        return homeViewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Must run before onCreateView and showHeader, which read homeViewModel without a null
        // check.
        homeViewModel = ((HomeActivity) context).getHomeViewModel();
        viewModel = homeViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLearnNewBinding.inflate(inflater, container, false);
        bannerBinding = FragmentLearnNewBinding.Banner.bind(binding.getRoot());
        SharedPreferences prefs = homeViewModel.getDefaultPreferences();
        // An empty or missing value leaves the fresh empty map, so every banner type starts at
        // zero seen.
        String counts = prefs.getString("banner_view_counts", "");
        if (!TextUtils.isEmpty(counts)) {
            // The TypeToken carries the generic map type, so Gson reads the values as Integer
            // rather than Double.
            categoryCounts = new Gson().fromJson(counts, new com.google.gson.reflect.TypeToken<HashMap<String, Integer>>() {
            }.getType());
        }

        // The integer selects the action inside the shared listener class; onCardTypeClicked
        // builds the same kinds (1 for exam date, 0 for joining courses), so cards and buttons act
        // alike.
        binding.layoutHeader.tvExamDate.setOnClickListener(new LearnClickListener(this, 1));
        binding.tvKeepCategory.setOnClickListener(new LearnClickListener(this, 0));
        binding.tvLeaveCategory.setOnClickListener(v -> leaveCategory());
        binding.tvPracticeRevise.setOnClickListener(v -> showPracticeOptions());
        binding.tvJoinCourse.setOnClickListener(new StreakClickListener(this, 0));
        // The banners: the tab asks for them and shows the answer in its pager.
        homeViewModel.getBannerAdsList().observe(getViewLifecycleOwner(), this::showBanners);
        // lifecycleScope cancels this coroutine when the fragment itself is destroyed, not merely
        // its view; the answer is drawn by showBanners through the observer above.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BannerAdsListCoroutine(this));

        // After a configuration change the child manager restores MyCoursesFragment on its own;
        // checking the container first keeps a second fresh instance from replacing it.
        if (getChildFragmentManager().findFragmentById(R.id.coursesContainer) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.coursesContainer, new MyCoursesFragment()).commit();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, so a category, exam date or study time changed on other
        // screens shows without recreating the view.
        showHeader();
    }

    @Override
    public void onDestroyView() {
        if (priceTimer != null) {
            priceTimer.cancel();
        }
        super.onDestroyView();
    }

    /** Category title, today's study minutes, the exam date and the leave-category prompt. */
    public final void showHeader() {
        SharedPreferences prefs = homeViewModel.getDefaultPreferences();
        // The default "0" and an empty name both mean no category, and the title falls back to the
        // generic my-courses text.
        String catName = prefs.getString("catName", "0");
        boolean hasCategory = !TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0");
        binding.layoutHeader.tvTitle.setText(hasCategory ? catName : getString(R.string.learn_my_courses));

        // streak_duration holds the study seconds of the day streak_date names; another day's count as none today.
        SharedPreferences streakPrefs = requireActivity().getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
        boolean today = AppConstants.streakDateFormat.format(new Date()).equals(streakPrefs.getString("streak_date", ""));
        // Integer division drops part minutes: with today's date stored and a streak_duration of
        // 650 seconds this gives 10, while 599 gives 9.
        studyMinutes = today ? (int) (streakPrefs.getLong("streak_duration", 0L) / 60) : 0;
        binding.layoutHeader.tvStreakText.setText(getString(R.string.learn_minutes_today, studyMinutes));
        // Below 10 minutes the text opens StreakClickListener(1); at 10 or more null clears a
        // listener left from an earlier resume.
        binding.layoutHeader.tvStreakText.setOnClickListener(studyMinutes < 10 ? new StreakClickListener(this, 1) : null);

        String examDate = prefs.getString("exam_date", "");
        binding.layoutHeader.tvExamDate.setText(TextUtils.isEmpty(examDate)
                ? getString(R.string.learn_set_exam_date) : getString(R.string.learn_exam_on, examDate));

        // The flag defaults to false, so the prompt shows for any real category until that flag is
        // set true in preferences.
        if (hasCategory && !prefs.getBoolean("removeCategoryBannerShown", false)) {
            binding.tvRemoveCategory.setText(getString(R.string.learn_still_preparing, catName));
            binding.removeCategoryBanner.setVisibility(View.VISIBLE);
        } else {
            binding.removeCategoryBanner.setVisibility(View.GONE);
        }
    }

    /** Leaves the enrolled category; LeaveCategoryCallback restarts the home screen on success. */
    public final void leaveCategory() {
        // Offline, the method returns before the progress dialog and the request start.
        if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
            com.google.android.play.core.appupdate.d.H(requireActivity());
            return;
        }
        ProgressDialogHelper.show(requireActivity());
        // Builder.add takes the value first and the key second; removecatid gets the stored catId,
        // or "0" when none is stored, and addcatid is sent empty.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(homeViewModel.getUserCacheManager().getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add("", "addcatid");
        builder.add(homeViewModel.getDefaultPreferences().getString("catId", "0"), "removecatid");
        builder.add("0", "removeall");
        CommonParams params = new CommonParams(builder);
        // Asynchronous: the method returns at once, and LeaveCategoryCallback gets the answer
        // later.
        RestClient.getApiService().changeAddRemoveCategory(params.getMap()).enqueue(new LeaveCategoryCallback(this));
    }

    /** First sheet: practise and revise a course, unattempted tests, or marked questions. */
    public final void showPracticeOptions() {
        // This sheet is passed to loadPracticeCourses and on to each course row's listener,
        // together with the course sheet, so a pick can close both.
        BottomSheetDialog optionsSheet = new BottomSheetDialog(requireActivity());
        LinearLayout list = sheetList(getString(R.string.learn_practice_and_tests));
        // This row does not dismiss the sheet; it stays open underneath while the courses load.
        sheetRow(list, getString(R.string.select_a_course_to_practice_revise), v -> loadPracticeCourses(optionsSheet));
        sheetRow(list, getString(R.string.learn_unattempted_tests), v -> {
            optionsSheet.dismiss();
            startActivity(new Intent(requireActivity(), UnAttemptedTestActivity.class));
        });
        sheetRow(list, getString(R.string.marked_for_review_questions), v -> {
            optionsSheet.dismiss();
            startActivity(new Intent(requireActivity(), MarkedForReviewActivity.class));
        });
        optionsSheet.setContentView(list);
        optionsSheet.show();
    }

    /** Loads the enrolled courses into courseList2, then offers them in a second sheet. */
    public final void loadPracticeCourses(BottomSheetDialog optionsSheet) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(homeViewModel.getUserCacheManager().getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(homeViewModel.getUserCacheManager().getUserId(), "UserId");
        builder.add("1", "ShowCourseProgress");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getEnrolledCourses(params.getMap()).enqueue(new ResponseResolver<CourseDictionary>(requireActivity(), true, "GetEnrolledCourses", params.toString()) {
            @Override
            public void success(CourseDictionary dictionary) {
                // The answer may arrive after the user has left the tab; the check comes before
                // requireActivity, which would throw once the fragment is detached.
                if (!isAdded()) {
                    return;
                }
                // Cleared first so that tapping again does not append the same courses twice; the
                // row indexes built below follow this list's order.
                courseList2.clear();
                if (dictionary.getCourses() != null) {
                    for (Course course : dictionary.getCourses()) {
                        courseList2.add(new PracticeCourse(course.getCourseId(), course.getTitle(), course.getImage()));
                    }
                }
                // A null or empty course list ends with a toast and no second sheet.
                if (courseList2.isEmpty()) {
                    Toast.makeText(requireActivity(), R.string.learn_no_courses, Toast.LENGTH_SHORT).show();
                    return;
                }
                BottomSheetDialog coursesSheet = new BottomSheetDialog(requireActivity());
                LinearLayout list = sheetList(getString(R.string.select_a_course_to_practice_revise));
                for (int i = 0; i < courseList2.size(); i++) {
                    // The listener gets the row index i into courseList2, not the course, so the
                    // rows and the list must stay in the same order.
                    sheetRow(list, courseList2.get(i).name, new PracticeReviseClickListener(LearnFragmentNew.this, i, optionsSheet, coursesSheet));
                }
                coursesSheet.setContentView(list);
                coursesSheet.show();
            }
        });
    }

    /** Opens practice and revision of the course the practice sheet stored. */
    public final void fetchUnAttemptedTest(String courseId) {
        // The course name comes from the practiceReviseCourseName preference rather than from the
        // argument, so that preference must already hold the chosen course; isSubscribed takes no
        // course, so the same flag goes with any courseId.
        Intent intent = new Intent(requireActivity(), PracticeReviseActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseName", homeViewModel.getDefaultPreferences().getString("practiceReviseCourseName", ""));
        intent.putExtra("isActiveSubscriptionOfCourseID", homeViewModel.getUserCacheManager().isSubscribed());
        startActivity(intent);
    }

    /**
     * Routes a learn card without a link by its type: 1 practice sheet, 2 join more courses, 3 exam
     * date, 4 streak, 5 marked questions, 6 unattempted tests.
     */
    public final void onCardTypeClicked(int type, int position) {
        switch (type) {
            case 1:
                showPracticeOptions();
                break;
            case 2:
                // Runs the join button's own listener with that button as the view, so the card
                // and the button behave the same.
                new StreakClickListener(this, 0).onClick(binding.tvJoinCourse);
                break;
            case 3:
                new LearnClickListener(this, 1).onClick(binding.layoutHeader.tvExamDate);
                break;
            case 4:
                startActivity(new Intent(requireActivity(), StreakDetailActivityNew.class));
                break;
            case 5:
                startActivity(new Intent(requireActivity(), MarkedForReviewActivity.class));
                break;
            case 6:
                startActivity(new Intent(requireActivity(), UnAttemptedTestActivity.class));
                break;
            // Any other type, 0 included, does nothing.
            default:
                break;
        }
    }

    /** Keeps the cards' order, so an opened card stays where it was moved. */
    public final void learnListSync(ArrayList<Object> items) {
        // apply writes in the background, so the new order is in memory at once and on disk
        // shortly after.
        homeViewModel.getDefaultPreferences().edit().putString("learn_card_list", new Gson().toJson(items)).apply();
    }

    /**
     * Shows the server's banners in the pager, less those whose type was seen maxCount times
     * (BannerRefreshRunnable); BannerPageChangeListener logs each, keeps the offers' end times and
     * counts down an offer that ends within two days.
     */
    public final void showBanners(JsonObject answer) {
        // Rebuilt on each LiveData emission; a null answer, or one with no "banners" key, empties
        // the list and hides the pager.
        packageList.clear();
        if (answer != null && answer.has("banners")) {
            for (JsonElement banner : answer.getAsJsonArray("banners")) {
                packageList.add(new Gson().fromJson(banner, BannerAd.class));
            }
        }
        ArrayList<String> images = new ArrayList<>();
        // An explicit Iterator lets BannerRefreshRunnable drop the current banner through it; the
        // one-element array is how it reports back that the image must be left out.
        for (Iterator<Object> banners = packageList.iterator(); banners.hasNext(); ) {
            BannerAd banner = (BannerAd) banners.next();
            boolean[] removed = new boolean[1];
            new BannerRefreshRunnable(this, banner, banners, removed).run();
            if (!removed[0]) {
                images.add(banner.getImage());
            }
        }
        // Checked after filtering, so the layout is also hidden when every banner was filtered
        // out.
        bannerBinding.layoutBanner.setVisibility(packageList.isEmpty() ? View.GONE : View.VISIBLE);
        // The same visible-or-not outcome is saved under BANNER_VISIBLE_ON_LEARN for code that
        // cannot see this view.
        homeViewModel.getDefaultPreferences().edit().putBoolean("BANNER_VISIBLE_ON_LEARN", !packageList.isEmpty()).apply();
        BannerPageChangeListener listener = new BannerPageChangeListener(this, bannerBinding.asPagerBinding());
        // Each emission makes a new listener; without clearing, the old ones would stay attached
        // and log every page again once per earlier emission.
        bannerBinding.vpBanner.clearOnPageChangeListeners();
        bannerBinding.vpBanner.addOnPageChangeListener(listener);
        bannerBinding.vpBanner.setAdapter(new BannerPagerAdapter(requireActivity(), images));
        if (!packageList.isEmpty()) {
            // ViewPager does not report the page it first shows, so page 0 is selected by hand to
            // be logged and timed like the others.
            listener.onPageSelected(0);
        }
    }

    /** Counts a settled banner of this type and logs the view. */
    public final void logBannerView(String type) {
        // A type seen for the first time starts at 1; for example {A=2} with type A becomes {A=3}.
        Integer seen = categoryCounts.get(type);
        categoryCounts.put(type, seen == null ? 1 : seen + 1);
        // The whole map is saved on each view, so the counts onCreateView reads back include this
        // one.
        homeViewModel.getDefaultPreferences().edit().putString("banner_view_counts", new Gson().toJson(categoryCounts)).apply();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        homeViewModel.getFirebaseAnalytics().logEvent("LearnScr_banner_view", bundle);
    }

    /** Counts the banner's offer down in its message text, replacing any countdown running. */
    public static void startPriceTimer(long timeLeftInMillis, PhoneNumberDialogBinding binding, LearnFragmentNew fragment) {
        // One countdown per fragment: starting another cancels the earlier one, so two timers
        // never write the same text.
        if (fragment.priceTimer != null) {
            fragment.priceTimer.cancel();
        }
        TextView messageText = (TextView) binding.messageText;
        messageText.setVisibility(View.VISIBLE);
        // Ticks every 1000 ms until timeLeftInMillis has passed.
        fragment.priceTimer = new CountDownTimer(timeLeftInMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // For example 90061000 ms left is 90061 s, shown as Ends in 25:01:01; hours go
                // past 24, and the English locale keeps the digits ASCII.
                messageText.setText(String.format(Locale.ENGLISH, "Ends in %02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // INVISIBLE keeps the space the text took, so the layout does not shift when the
                // offer ends.
                messageText.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    /**
     * dp sizes are multiplied by the display density and truncated, so 16 dp on a 2.0 density
     * screen gives 32 px of padding.
     */
    private LinearLayout sheetList(String title) {
        LinearLayout list = new LinearLayout(requireActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(requireActivity());
        titleView.setText(title);
        titleView.setTypeface(null, android.graphics.Typeface.BOLD);
        list.addView(titleView);
        return list;
    }

    /**
     * Rows get only top and bottom padding and rely on the list's 16 dp sides.
     */
    private void sheetRow(LinearLayout list, String text, View.OnClickListener listener) {
        TextView row = new TextView(requireActivity());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setText(text);
        row.setOnClickListener(listener);
        list.addView(row);
    }
}
