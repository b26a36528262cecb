package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.adapter.StreakDaysAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.AchievementSheetBinding;
import com.valmerix.databinding.ApplauseBinding;
import com.valmerix.databinding.FirstDayBinding;
import com.valmerix.databinding.ChallengeStatsBinding;
import com.valmerix.databinding.ReactivateStreakBinding;
import com.valmerix.databinding.StreakDetailBinding;
import com.valmerix.databinding.StreakProgressBinding;
import com.valmerix.datamodels.LastStreakData;
import com.valmerix.datamodels.LeaderboardUser;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.StreakDate;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.SqliteContracts;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * The streak figures are plain mutable fields written by onCreate and by several network
 * callbacks; the screen does not change when one is set until updateStreakViews runs again, except
 * where a callback writes a view itself.
 */
@SuppressLint("ApplySharedPref")
public class StreakDetailActivityNew extends BaseActivity {

    /**
     * Built by hand in onCreate and set before any request is sent, so every callback and the
     * static updateStreakViews can reach views through it.
     */
    public StreakDetailBinding binding;
    public SharedPreferences preferences;
    /**
     * These three start at zero, are loaded from the previous day's provider row, are moved by
     * today's read time, and can later be raised or replaced by server answers.
     */
    public int streakCount;
    public int longestStreak;
    public int totalDays;
    /**
     * totalDocs and totalTests come only from the learning stats answer; totalMinutes is the sum
     * of stored durations, each divided by 60, and is later raised to the server's total when that
     * is larger.
     */
    public int totalDocs = 0;
    public int totalTests = 0;
    public long totalMinutes = 0;
    /**
     * Set from the learning stats answer; they decide which 3x, 5x and 7x rows updateStreakViews
     * shows and are handed to BadgesActivity when its view-all button is tapped.
     */
    public int streak3x, streak5x, streak7x;
    public StreakDaysAdapter daysAdapter;
    /**
     * Raw map from yyyy-MM-dd strings to StreakDate entries for the current week; it keeps
     * insertion order, and it is the map passed to daysAdapter.
     */
    public LinkedHashMap streakDays;
    public ArrayList streakDayList;
    /** This week's request, asked again once today's streak is saved (SaveStreakResolver). */
    public CommonParams weekRequest;
    /**
     * Formats both the week map keys and the startDate and endDate sent for the week; Locale.US
     * keeps the digits and separators fixed whatever the device locale is.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Set to now and reused by the week-building steps in onCreate; after the loop there it points
     * at the Monday six days before the week's Sunday.
     */
    public Calendar calendar;
    public String categoryName = "";
    /**
     * Loaded from assets in onCreate; bold marks today's weekday label and a running streak count,
     * regular marks the zero-streak state.
     */
    public Typeface regularTypeface, boldTypeface;
    public UserCacheManager userCache;
    public FirebaseAnalytics analytics;
    /**
     * Private preferences file read for streak_date and streak_duration, the day being recorded
     * and its read time.
     */
    public SharedPreferences streakPreferences;
    public static final int DEFAULT_INDEX = 0;
    public int pendingIndex = 0;

    /**
     * Each flag lets its section's view event be logged once per activity instance, since the
     * scroll listener fires on every scroll step.
     */
    public boolean docsViewLogged = false;
    public boolean testsViewLogged = false;
    public boolean leaderboardViewLogged = false;

    /**
     * Seven columns, one per weekday, so the week's seven entries fill a single row.
     */
    public GridLayoutManager gridLayoutManager;

    /**
     * Shows a bottom sheet congratulating the user on a document or test milestone; count is both
     * the headline figure and the tail of the message, and it must not be null because contains is
     * called on it.
     */
    public static void showAchievementSheet(StreakDetailActivityNew activity, String title, String count) {
        AchievementSheetBinding sheetBinding = AchievementSheetBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView((ConstraintLayout) sheetBinding.root);
        ((TextView) sheetBinding.tvTitle).setText(title);
        TextView countText = sheetBinding.tvCount;
        // This case-sensitive test decides the wording: a count such as "10 Docs" gets the Docs
        // label and the viewed text, while any count lacking "Docs" keeps the layout's label and
        // gets the tests-attempted text.
        if (count.contains("Docs")) {
            ((TextView) sheetBinding.tvLabel).setText("Docs");
            countText.setText(count + " " + activity.getString(R.string.viewed));
        } else {
            countText.setText(count + " " + activity.getString(R.string.tests_attempted_1));
        }
        // The message joins the congratulations text, the user's name from CommonUtil, the
        // completed text and the same count string, separated by spaces.
        String message = activity.getString(R.string.congratulations_only) + " "
                + CommonUtil.Companion.getUserName(activity) + "! "
                + activity.getString(R.string.you_have_completed) + " " + count;
        ((TextView) sheetBinding.tvMessage).setText(message);
        ((TextView) sheetBinding.tvOk).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // Looks up a required child view and reports its resource name when it is missing
    private static View findRequiredView(View parent, int id) {
        View found = androidx.browser.trusted.g.t(id, parent);
        // A null lookup means the inflated layout lacks the ID; the exception carries the full
        // resource name, in package:id/entry form, so a layout edit that drops a required view
        // fails at once in onCreate.
        if (found == null) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // ORs the light-status-bar flag into the decor's current flags so flags already set are
        // kept; the scroll listener later recolours the bar and may clear all these flags in dark
        // mode.
        Window window = getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Inflated with no parent and not attached; setContentView attaches the root once the
        // binding has been assembled from it.
        View root = getLayoutInflater().inflate(R.layout.activity_streak_details, null, false);
        // Every lookup goes through findRequiredView, including those whose result is dropped, so
        // each ID listed here must exist or onCreate throws; views inside included layouts are
        // searched from that include's own root.
        View applauseView = findRequiredView(root, R.id.applause);
        ImageView ivApplause = (ImageView) findRequiredView(applauseView, R.id.ivapllause);
        findRequiredView(applauseView, R.id.tvText);
        ApplauseBinding applause = new ApplauseBinding(2, ivApplause, (ConstraintLayout) applauseView);
        CardView cvLearningStats = (CardView) findRequiredView(root, R.id.cvLearningStats);
        CardView cvStreakLeaderBoard = (CardView) findRequiredView(root, R.id.cvStreakLeaderBoard);
        findRequiredView(root, R.id.doviewtext);
        LottieAnimationView fireAnimation = (LottieAnimationView) findRequiredView(root, R.id.fire_animation);
        View firstDayView = findRequiredView(root, R.id.firstDay);
        ConstraintLayout clFirstDaybg = (ConstraintLayout) findRequiredView(firstDayView, R.id.clFirstDaybg);
        TextView firstDayStart = (TextView) findRequiredView(firstDayView, R.id.cvStartLarning);
        findRequiredView(firstDayView, R.id.tvFirstDay);
        findRequiredView(firstDayView, R.id.tvSubtext);
        FirstDayBinding firstDay = new FirstDayBinding(1, firstDayStart, (CardView) firstDayView, clFirstDaybg);
        findRequiredView(root, R.id.gridLayout);
        findRequiredView(root, R.id.header);
        ImageView ivBackButton = (ImageView) findRequiredView(root, R.id.ivBackButton);
        ImageView ivInfo = (ImageView) findRequiredView(root, R.id.ivInfo);
        ImageView ivtotalDays = (ImageView) findRequiredView(root, R.id.ivtotalDays);
        ImageView ivtotalTest = (ImageView) findRequiredView(root, R.id.ivtotalTest);
        ImageView ivtotaltime = (ImageView) findRequiredView(root, R.id.ivtotaltime);
        ChallengeStatsBinding latstAchievments = ChallengeStatsBinding.bind(findRequiredView(root, R.id.latst_achievments));
        ConstraintLayout llDocVideoViewed = (ConstraintLayout) findRequiredView(root, R.id.llDocVideoViewed);
        ConstraintLayout llLearningTime = (ConstraintLayout) findRequiredView(root, R.id.llLearningTime);
        findRequiredView(root, R.id.llOptions);
        LinearLayout llRecommendedContent = (LinearLayout) findRequiredView(root, R.id.llRecommendedContent);
        LinearLayout llRecommendedTests = (LinearLayout) findRequiredView(root, R.id.llRecommendedTests);
        ConstraintLayout llTestAttempted = (ConstraintLayout) findRequiredView(root, R.id.llTestAttempted);
        NestedScrollView mScroll = (NestedScrollView) findRequiredView(root, R.id.mScroll);
        findRequiredView(root, R.id.pbStreakProgress);
        // firstDay and reactivateStreak both contain a view with the ID cvStartLarning; searching
        // from each include's own root is what keeps the two buttons apart.
        View reactivateView = findRequiredView(root, R.id.reactivateStreak);
        ConstraintLayout clReactiveBG = (ConstraintLayout) findRequiredView(reactivateView, R.id.clReactiveBG);
        TextView reactivateStart = (TextView) findRequiredView(reactivateView, R.id.cvStartLarning);
        findRequiredView(reactivateView, R.id.tvFirstDay);
        findRequiredView(reactivateView, R.id.tvSubtext);
        ReactivateStreakBinding reactivateStreak = new ReactivateStreakBinding((CardView) reactivateView, clReactiveBG, reactivateStart, 1);
        findRequiredView(root, R.id.rlProgressAndText);
        findRequiredView(root, R.id.rl_timeText);
        RecyclerView rvAttendenceDays = (RecyclerView) findRequiredView(root, R.id.rvAttendenceDays);
        RecyclerView rvRecommendedContent = (RecyclerView) findRequiredView(root, R.id.rvRecommendedContent);
        RecyclerView rvRecommendedTests = (RecyclerView) findRequiredView(root, R.id.rvRecommendedTests);
        RecyclerView rvStreakLeaderBoard = (RecyclerView) findRequiredView(root, R.id.rvStreakLeaderBoard);
        StreakProgressBinding streakProgress = StreakProgressBinding.bind(findRequiredView(root, R.id.streakProgress));
        findRequiredView(root, R.id.testtext);
        findRequiredView(root, R.id.tvDaysStreak);
        TextView tvFri = (TextView) findRequiredView(root, R.id.tv_fri);
        TextView tvHeading = (TextView) findRequiredView(root, R.id.tvHeading);
        TextView tvLabelDocuments = (TextView) findRequiredView(root, R.id.tvLabelDocuments);
        TextView tvLabelTests = (TextView) findRequiredView(root, R.id.tvLabelTests);
        TextView tvLongestStreak = (TextView) findRequiredView(root, R.id.tvLongestStreak);
        TextView tvMon = (TextView) findRequiredView(root, R.id.tv_mon);
        findRequiredView(root, R.id.tvRecommendedContent);
        findRequiredView(root, R.id.tvRecommendedTest);
        findRequiredView(root, R.id.tvRemainingStreak);
        TextView tvSat = (TextView) findRequiredView(root, R.id.tv_sat);
        TextView tvStreakCount = (TextView) findRequiredView(root, R.id.tvStreakCount);
        findRequiredView(root, R.id.tvStreakProgress);
        TextView tvSun = (TextView) findRequiredView(root, R.id.tv_sun);
        TextView tvThu = (TextView) findRequiredView(root, R.id.tv_thu);
        findRequiredView(root, R.id.tvTimeLeft);
        TextView tvTitle = (TextView) findRequiredView(root, R.id.tvTitle);
        TextView tvTodayMin = (TextView) findRequiredView(root, R.id.tvTodayMin);
        TextView tvTotalDays = (TextView) findRequiredView(root, R.id.tvTotalDays);
        TextView tvTotalDocs = (TextView) findRequiredView(root, R.id.tvTotalDocs);
        TextView tvTotalMinutes = (TextView) findRequiredView(root, R.id.tvTotalMinutes);
        findRequiredView(root, R.id.tvTotalMinutestext);
        TextView tvTotalTests = (TextView) findRequiredView(root, R.id.tvTotalTests);
        TextView tvTue = (TextView) findRequiredView(root, R.id.tv_tue);
        findRequiredView(root, R.id.tvViewAll1);
        TextView tvWed = (TextView) findRequiredView(root, R.id.tv_wed);
        TextView tvnDays = (TextView) findRequiredView(root, R.id.tvnDays);
        View vFri = findRequiredView(root, R.id.v_fri);
        View vMon = findRequiredView(root, R.id.v_mon);
        View vSat = findRequiredView(root, R.id.v_sat);
        View vSun = findRequiredView(root, R.id.v_sun);
        View vThus = findRequiredView(root, R.id.v_thus);
        View vTue = findRequiredView(root, R.id.v_tue);
        View vWed = findRequiredView(root, R.id.v_wed);
        // Views are passed by position, so the order must match the binding's constructor; many
        // neighbours share a type, and swapping two of them would still compile but wire the wrong
        // view.
        binding = new StreakDetailBinding((RelativeLayout) root, applause, cvLearningStats, cvStreakLeaderBoard,
                fireAnimation, firstDay, ivBackButton, ivInfo, ivtotalDays, ivtotalTest, ivtotaltime,
                latstAchievments, llDocVideoViewed, llLearningTime, llRecommendedContent, llRecommendedTests,
                llTestAttempted, mScroll, reactivateStreak, rvAttendenceDays, rvRecommendedContent,
                rvRecommendedTests, rvStreakLeaderBoard, streakProgress, tvFri, tvHeading, tvLabelDocuments,
                tvLabelTests, tvLongestStreak, tvMon, tvSat, tvStreakCount, tvSun, tvThu, tvTitle, tvTodayMin,
                tvTotalDays, tvTotalDocs, tvTotalMinutes, tvTotalTests, tvTue, tvWed, tvnDays, vFri, vMon,
                vSat, vSun, vThus, vTue, vWed);
        setContentView(binding.rootView);

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Only launches whose source extra equals this text, ignoring case, are reported;
            // absent title, description or type extras reach trackInAppNotification as null, since
            // Bundle.getString returns null for a missing key.
            if (bundle.get("source") != null && bundle.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
                String notiTitle = bundle.getString("notiTitle");
                String notiDes = bundle.getString("notiDes");


                String notificationType = bundle.getString("notificationType");
                String notificationTypeName = bundle.getString("notificationTypeName");
                CommonUtil.Companion.trackInAppNotification(this, notiTitle,
                        notiDes, notificationType, notificationTypeName);
            }
        }
        userCache = new UserCacheManager(this);
        streakPreferences = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userCache = new UserCacheManager(this);
        userCache.getUserData();
         categoryName = preferences.getString("catName", "0");
         // Logged on each onCreate, which includes re-creation after a configuration change.
         analytics.logEvent("StreakScr_view", null);
        streakDays = new LinkedHashMap();
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/lato_black.ttf");
        gridLayoutManager = new GridLayoutManager(this, 7);
        binding.rvAttendenceDays.setLayoutManager(gridLayoutManager);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Calendar.DAY_OF_WEEK picks the one label to highlight: its marker view is shown and its
        // text turned bold and primary-coloured, while the other six keep their layout styling.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                binding.vMon.setVisibility(View.VISIBLE);
                binding.tvMon.setTypeface(boldTypeface);
                binding.tvMon.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case Calendar.TUESDAY:
                binding.vTue.setVisibility(View.VISIBLE);
                binding.tvTue.setTypeface(boldTypeface);
                binding.tvTue.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case Calendar.WEDNESDAY:
                binding.vWed.setVisibility(View.VISIBLE);
                binding.tvWed.setTypeface(boldTypeface);
                binding.tvWed.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case Calendar.THURSDAY:
                binding.vThus.setVisibility(View.VISIBLE);
                binding.tvThu.setTypeface(boldTypeface);
                binding.tvThu.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case Calendar.FRIDAY:
                binding.vFri.setVisibility(View.VISIBLE);
                binding.tvFri.setTypeface(boldTypeface);
                binding.tvFri.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case Calendar.SATURDAY:
                binding.vSat.setVisibility(View.VISIBLE);
                binding.tvSat.setTypeface(boldTypeface);
                binding.tvSat.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            case Calendar.SUNDAY:
                binding.vSun.setVisibility(View.VISIBLE);
                binding.tvSun.setTypeface(boldTypeface);
                binding.tvSun.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
        }
        // The default title, overwritten below when a category name is stored.
        binding.tvTitle.setText(R.string.my_streaks);

        // A missing catName yields "0", which is not empty and contains no "Class", so the texts
        // fall to the study calendar ones; a name such as "Class 9" switches to the attendance
        // texts.
        if (!TextUtils.isEmpty(categoryName)) {
            // Only "Class" and "class" are matched, so a name whose only form is "CLASS" takes the
            // study-calendar branch.
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                binding.tvHeading.setText(R.string.attendence);
                binding.tvTitle.setText(R.string.my_attendence);
            } else {
                binding.tvHeading.setText(R.string.study_calender);
                binding.tvTitle.setText(R.string.my_streaks);
            }
        }
        // The info icon opens StreakActivity with no extras.
        binding.ivInfo.setOnClickListener(v -> {
            startActivity(new Intent(StreakDetailActivityNew.this, StreakActivity.class));
        });
        binding.ivBackButton.setVisibility(View.VISIBLE);

        // Back closes this screen without setting a result.
        binding.ivBackButton.setOnClickListener(v -> finish());
        binding.latstAchievments.testsBadgeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        // A view keeps one click listener, so this one replaces the listener set just above; both
        // the tests badge and the docs badge open WeeklyChallengeActivity with no extras.
        binding.latstAchievments.testsBadgeLayout.setOnClickListener(v -> {
            startActivity(new Intent(this, WeeklyChallengeActivity.class));
        });
        binding.latstAchievments.docadgeLayout.setOnClickListener(v -> {
            startActivity(new Intent(this, WeeklyChallengeActivity.class));
        });
        // The 7-day challenge opens the week's streak sheet.
        binding.latstAchievments.challengeInclude.rootView.setOnClickListener(v ->
                new com.valmerix.fragment.StreakDetailsBottomSheet().show(getSupportFragmentManager(), "StreakDetailsBottomSheet"));

        streakDayList = new ArrayList();
        // The adapter is created with streakDays while the map is still empty; the week's entries
        // are put in below, after the adapter has been set on the grid.
        daysAdapter = new StreakDaysAdapter(this, streakDays, streakDayList, analytics);
        binding.rvAttendenceDays.setAdapter(daysAdapter);
        StreakDate streakDate = new StreakDate();
        Date currentDay = new Date();
        Date weekStart, weekEnd;
        calendar.setTime(currentDay);
        // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this step lands on the
        // Sunday that ends this week. Wednesday (4) gives 4 days ahead, Saturday (7) gives 1, and
        // Sunday (1) gives 0, today.
        int daysToEndOfWeek = (8 - calendar.get(Calendar.DAY_OF_WEEK)) % 7;
        calendar.add(Calendar.DATE, daysToEndOfWeek);
        weekEnd = calendar.getTime();
        // weekStart begins at that Sunday too and moves back a day on each loop pass; after six
        // passes it is the Monday six days earlier, the first day of the range sent to the server.
        weekStart = calendar.getTime();
        streakDate.setDate(dateFormat.format(weekEnd));
        streakDate.isToday = daysToEndOfWeek == 0;
        // The map keeps insertion order, so it runs Sunday first and then back through Saturday to
        // Monday. This Sunday entry is today only on a Sunday.
        streakDays.put(streakDate.getDate(), streakDate);

        // Six steps back from Sunday cover Saturday down to Monday; on a Wednesday the map ends up
        // holding Sunday, Saturday, Friday, Thursday, Wednesday marked as today, Tuesday and
        // Monday, in that order.
        for (int ix = 0; ix < 6; ix++) {
            calendar.add(Calendar.DATE, -1);
            weekStart = calendar.getTime();
            StreakDate streakDate1 = new StreakDate();
            // Today is matched on year, month and day of month through the Date getters, which
            // read the default time zone, so the time of day in either Date does not matter.
            if (weekStart.getMonth() == currentDay.getMonth() && weekStart.getDate() == currentDay.getDate() && weekStart.getYear() == currentDay.getYear()) {
                streakDate1.isToday = true;
            }
            streakDate1.setDate(dateFormat.format(weekStart));
            streakDays.put(streakDate1.getDate(), streakDate1);
            Log.d("streak_date_time", "getDateForStreaks: " + streakDate1.getDate());
        }

        // startDate is the Monday and endDate the Sunday, both as yyyy-MM-dd, so the request
        // covers the same seven days held in streakDays.
        String startDate = dateFormat.format(weekStart);
        String endDate = dateFormat.format(weekEnd);
        CommonParams.Builder builder = new CommonParams.Builder();

        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(startDate, "startDate");
        builder.add(endDate, "endDate");
        CommonParams requestBody = new CommonParams(builder);
        weekRequest = requestBody;
        Objects.toString(calendar.getTime());
        requestBody.getMap().toString();
        // enqueue returns at once; onCreate carries on with the local streak work while the week's
        // answer goes to StreakDatesResolver.
        RestClient.getApiService().getStreakDataForDates(requestBody.getMap())
                .enqueue(new StreakDatesResolver(this, this, requestBody.toString()));

        // The counts are read from the fields at tap time and packed in a nested Bundle under the
        // "dd" extra, so BadgesActivity must read them from there; a tap before the learning stats
        // answer arrives sends zeros.
        binding.latstAchievments.startLearning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("StreakScr_badge_viewAll_click", null);
                Intent intent=new Intent(StreakDetailActivityNew.this , BadgesActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("3x",streak3x);
                bundle.putInt("5x",streak5x);
                bundle.putInt("7x",streak7x);
                bundle.putInt("totalTests",totalTests);
                bundle.putInt("totalDocs",totalDocs);
                intent.putExtra("dd",bundle);
                startActivity(intent);
            }
        });
        // The inner lists leave scrolling to the outer NestedScrollView, so a fling moves the
        // whole page.
        binding.rvRecommendedContent.setNestedScrollingEnabled(false);
        binding.rvRecommendedTests.setNestedScrollingEnabled(false);
        binding.rvStreakLeaderBoard.setNestedScrollingEnabled(false);

        Window window1 = getWindow();
        // The colours are resolved once here; the scroll listener blends from statusBarColor1
        // towards endScrollColor.
        int statusBarColor1 = getResources().getColor(R.color.status_bar_color);
        int whiteColor1 = getResources().getColor(R.color.status_bar_color1);
        int endScrollColor = getResources().getColor(R.color.screen_bg_white);

        // Runs on every scroll change: it first logs each section's view event the first time that
        // section shows, then recolours the status bar by scroll position.
        binding.mScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                Rect scrollBounds = new Rect();
                binding.mScroll.getHitRect(scrollBounds);
                // getLocalVisibleRect writes the section's visible part into scrollBounds and
                // returns whether any of it is on screen, so each test depends on the section's
                // own visibility and scrollBounds is overwritten by each call.
                if (binding.llRecommendedContent.getLocalVisibleRect(scrollBounds)) {
                    if (!docsViewLogged) {
                        // The flag is set before logging, so later scroll events skip this event
                        // for the rest of the activity's life.
                        docsViewLogged = true;
                        analytics.logEvent("StreakScr_rec_docs_view", null);
                    }

                }
                if (binding.llRecommendedTests.getLocalVisibleRect(scrollBounds)) {
                    if (!testsViewLogged) {
                        testsViewLogged = true;
                        analytics.logEvent("StreakScr_rec_tests_view", null);
                    }

                }
                if (binding.rvStreakLeaderBoard.getLocalVisibleRect(scrollBounds)) {
                    if (!leaderboardViewLogged) {
                        leaderboardViewLogged = true;


                        analytics.logEvent("StreakScr_leaderboard_view", null);
                    }
                }

                String.valueOf(scrollY);
                // Status bar colour fades towards the page background over the first 600 px
                float fraction = Math.min(1f, (float) scrollY / 600);
                // Worked example: scrollY 300 gives fraction 0.5, a colour halfway between the
                // two; at 600 px and beyond the fraction is capped at 1 and the bar takes the page
                // background colour.
                int blendedColor = ColorUtils.blendARGB(statusBarColor1, endScrollColor, fraction);

                Window w = getWindow();

                // This window setup is repeated on every scroll event; the transparent status bar
                // colour set next is replaced by the blended colour before the method returns.
                androidx.core.view.WindowCompat.setDecorFitsSystemWindows(w, true);

                w.setStatusBarColor(Color.TRANSPARENT);
                View decorView = w.getDecorView();
                androidx.appcompat.graphics.drawable.d insetsListener = new androidx.appcompat.graphics.drawable.d();
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
                // Dark status bar icons are requested when the blended colour's luminance is above
                // 0.5 and light ones otherwise, so the icons keep contrast as the colour changes.
                new androidx.core.view.WindowInsetsControllerCompat(w, w.getDecorView())
                        .setAppearanceLightStatusBars(androidx.core.graphics.ColorUtils.calculateLuminance(blendedColor) > 0.5);
                w.setStatusBarColor(blendedColor);
                // Past 600 px the theme mode is refreshed, and in dark mode all system UI flags
                // are cleared, which also drops the light-status-bar flag set in onCreate.
                if (scrollY > 600) {
                    CommonUtil.Companion.refreshThemeMode(StreakDetailActivityNew.this);
                    if (Objects.equals(CommonUtil.Companion.getThemeMode(StreakDetailActivityNew.this), "DARK_MODE_YES")) {
                        getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            }
        });

        // Any exception in the block below, such as a streak_date the format cannot parse, jumps
        // to the catch at its end and skips the rest of it, fetchProfileCounts and the local
        // streak update included; the fetch calls after the block still run.
        String lastStreakDate = streakPreferences.getString("streak_date", "");

        try {
            // Parse the streak_date string to a Date object
            Date lastDate = AppConstants.streakDateFormat.parse(lastStreakDate);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastDate.getTime());
            // Used as the _id of the row written for streak_date; the same calendar day in
            // different years gives the same value.
            int id = calendar.get(Calendar.DAY_OF_YEAR); // Day of the year (1-365/366)

            long previousDayMillis = lastDate.getTime() - (24 * 60 * 60 * 1000); // Subtract 1 day in ms
            Date previousDate = new Date(previousDayMillis);

            // The previous day is formatted with dbDateFormat, not with the streakDateFormat used
            // to parse, and appended to the content URI to select that day's row.
            String previousDateStr = AppConstants.dbDateFormat.format(previousDate);
            Uri uriPrevious = Uri.withAppendedPath(SqliteContracts.ContractEntry.CONTENT_URI, previousDateStr);

            // The getInt calls below read by position in this array: 1 is streak_count, 2
            // longest_streak and 3 total_learning_days, so reordering it changes what they read.
            String[] projection = {"date", "streak_count", "longest_streak", "total_learning_days"};

            Cursor cursorPrevious = getContentResolver().query(uriPrevious, projection, null, null, null);

            // With no row for the previous day the three fields keep their starting zero, which
            // sends the flow to the server branch below.
            if (cursorPrevious != null && cursorPrevious.moveToFirst()) {
                streakCount = cursorPrevious.getInt(1);
                longestStreak = cursorPrevious.getInt(2);
                totalDays = cursorPrevious.getInt(3);
                cursorPrevious.close();
            } else if (cursorPrevious != null) {
                cursorPrevious.close();
            }

            // Sent before the streak branch and not awaited; its answer is handled by
            // ProfileCountsResolver.
            fetchProfileCounts(); // API Call

            // Zero learning days means the local history gave no usable previous row, so the
            // previous figures come from the server instead, and the callback applies the same
            // update rules.
            if (totalDays == 0) {
                fetchLastStreakData(id, projection, lastDate);

            } else {
                // ✅ Logic when totalDays != 0
                long readTime = streakPreferences.getLong("streak_duration", 0);
                Log.d("readduration", "onCreate: " + readTime);

                // Worked example: a previous row of streak 4, longest 4 and 10 days with a
                // readTime of 720 gives streak 5, 11 days and longest 5; a readTime of 300 gives
                // streak 0 with 10 days and longest 4 kept; exactly 600 still counts.
                if (readTime >= 600) {
                    streakCount++;
                    totalDays++;
                } else {
                    streakCount = 0;
                }

                if (streakCount > longestStreak) {
                    longestStreak = streakCount;
                }

                // The row stores the recomputed figures for streak_date together with its read
                // time and the day-of-year id.
                ContentValues values = new ContentValues();
                values.put("_id", id);
                values.put("date", lastStreakDate);
                values.put("duration", readTime);
                values.put("streak_count", streakCount);
                values.put("longest_streak", longestStreak);
                values.put("total_learning_days", totalDays);

                Uri uriInsert = Uri.withAppendedPath(SqliteContracts.ContractEntry.CONTENT_URI, lastStreakDate);
                Cursor existing = getContentResolver().query(uriInsert, projection, null, null, null);

                // Insert when the streak date has no row yet, otherwise update it in place, so
                // opening the screen twice on one day rewrites one row instead of adding another;
                // the cursor is closed on both paths.
                if (existing == null || existing.getCount() == 0) {
                    if (existing != null) {
                        existing.close();
                    }
                    getContentResolver().insert(SqliteContracts.ContractEntry.CONTENT_URI, values);
                } else {
                    existing.close();
                    getContentResolver().update(uriInsert, values, null, null);
                }

                // Sent only when a network is available; the figures sent are the ones just
                // computed, so the update above must come first.
                if (CommonUtil.Companion.isNetworkAvailable(this)) {
                    saveStreakData2(lastDate, readTime);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // These run whether or not the streak block above succeeded.
        fetchRecommendations();
        fetchLearningStats();
        fetchLeaderboard();

        // Devices on API 24 or newer get the gradient background and older ones the plain one;
        // updateStreakViews makes the same split for the reactivate card.
        Drawable drawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                ContextCompat.getDrawable(this, R.drawable.background_firstday) : ContextCompat.getDrawable(this, R.drawable.background_wihout_grad_streak);
        ((ConstraintLayout) binding.firstDay.clFirstDaybg).setBackground(drawable);

        ((TextView) binding.firstDay.cvStartLarning).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = StreakDetailActivityNew.this;
                context.startActivity(new Intent(context, RecommendedCourseActivity.class));
            }
        });
        binding.reactivateStreak.cvStartLarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("StreakScr_startLearn_click", null);
                startActivity(new Intent(StreakDetailActivityNew.this, RecommendedCourseActivity.class));
            }
        });
        // The first-day card shows only for users flagged SignUpForStreak whose last API call date
        // is not today and whose streak is 0 at this point; that streak reflects only the local
        // branch, and updateStreakViews hides the card again once a later answer gives a nonzero
        // streak.
        if (preferences.getBoolean("SignUpForStreak", false)) {
            String lastApiCallDate = preferences.getString("SAVESHAREDPREF_API_CALL_DATE", "");
            if (!DateUtils.isToday(lastApiCallDate) && streakCount == 0) {
                ((CardView) binding.firstDay.root).setVisibility(View.VISIBLE);
            } else {
                ((CardView) binding.firstDay.root).setVisibility(View.GONE);
            }
        } else {
            ((CardView) binding.firstDay.root).setVisibility(View.GONE);
            androidx.compose.ui.modifier.f.h(preferences, "SignUpForStreak", false);
        }
        int selectedTime = preferences.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 10);
    }


    /**
     * Builds the request from userCache and leaves the answer to ProfileCountsResolver; it is
     * called from inside onCreate's streak block, so it is skipped when that block fails before
     * reaching it.
     */
    public final void fetchProfileCounts() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        androidx.constraintlayout.core.f.j(userCache, builder, "userId");
        builder.add(userCache.getToken(), "token");
        CommonParams requestBody = new CommonParams(builder);
        RestClient.getApiService().getOtherProfileBasicCounts(requestBody.getMap())
                .enqueue(new ProfileCountsResolver(this, this, requestBody.toString()));
    }

    /**
     * This applies the same increment, reset and longest-streak rules as the totalDays != 0 branch
     * in onCreate, but starts from the server's total days and streak before today. Keep the two
     * in step when changing either.
     */
    public final void fetchLastStreakData(int id, String[] projection, Date lastDate) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");

        CommonParams requestBody = new CommonParams(builder);

        RestClient.getApiService().getLastStreakData(requestBody.getMap())
                .enqueue(new ResponseResolver<LastStreakData>(StreakDetailActivityNew.this, false, "LastStreakdata", requestBody.toString()) {
            @Override
            public void success(LastStreakData res) {
                Gson gson = new Gson();
                gson.toJson(res);
                // The total days arrive as a string; an empty value leaves the fields, the stored
                // row and the screen untouched.
                String daysStr = res.getTotalDays();

                if (!TextUtils.isEmpty(daysStr)) {
                    // Integer.parseInt throws NumberFormatException on a non-numeric string, and
                    // nothing in this callback catches it.
                    int days = Integer.parseInt(daysStr);
                    totalDays = days;
                    // Set, not raised: the learning stats may have answered first with a streak that counts today.
                    streakCount = res.getStreakCount();

                    String lastStreakDate = streakPreferences.getString("streak_date", "");
                    long readTime = streakPreferences.getLong("streak_duration", 0);

                    // Worked example: an answer of 12 days and streak 3 whose last date differs
                    // from streak_date, with readTime 900, gives streak 4 and 13 days; with
                    // readTime 100 the streak drops to 0 and the days stay 12.
                    if (lastStreakDate.equals(res.getLastDate())) {
                        // The answer's days before today already hold the streak_date day (yesterday).
                    } else if (readTime >= 600) {
                        streakCount++;
                        totalDays++;
                    } else {
                        streakCount = 0;
                    }

                    // longestStreak here holds the previous row's value or whatever the stats
                    // answer set, and it is raised to the new streak when that is larger; this
                    // block does not lower it.
                    if (streakCount > longestStreak) {
                        longestStreak = streakCount;
                    }

                    ContentValues values = new ContentValues();
                    values.put("_id", id);
                    values.put("date", lastStreakDate);
                    values.put("duration", readTime);
                    values.put("streak_count", streakCount);
                    values.put("longest_streak", longestStreak);
                    values.put("total_learning_days", totalDays);

                    // The same insert-or-update on the streak date's row as the local branch in
                    // onCreate.
                    Uri uri = Uri.withAppendedPath(SqliteContracts.ContractEntry.CONTENT_URI, lastStreakDate);
                    Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

                    if (cursor == null || cursor.getCount() == 0) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        getContentResolver().insert(SqliteContracts.ContractEntry.CONTENT_URI, values);
                    } else {
                        cursor.close();
                        getContentResolver().update(uri, values, null, null);
                    }
                    if (CommonUtil.Companion.isNetworkAvailable(StreakDetailActivityNew.this)) {
                        saveStreakData2(lastDate, readTime);
                    }
                    // Redraws with the new figures; a stats answer arriving later may still raise
                    // them and redraw again.
                    updateStreakViews(StreakDetailActivityNew.this);
                }
            }

            @Override
            public void onError(APIError error) {

            }
        });
    }

    /**
     * Sums the stored durations into minutes, then asks the server for learning stats and merges
     * its answer into the shared fields before redrawing.
     */
    public final void fetchLearningStats() {
        String[] projection = {"duration"};
        // The minutes total is reset before each load, and totalDays keeps its locally derived
        // value. The local sum and the server values below can then only raise them.
        totalMinutes = 0;
        // No selection is given, so every row's duration is summed.
        Cursor cursor = getContentResolver().query(SqliteContracts.ContractEntry.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long value = cursor.getLong(0);
                // Integer division is applied per row and drops each remainder: rows holding 90
                // and 150 add 1 and 2, giving 3 rather than 4.
                totalMinutes += value / 60;
            }
            cursor.close();
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        CommonParams requestBody = new CommonParams(builder);
        requestBody.toString();

        // Subscribed on the IO scheduler and observed on the main thread, so onNext and onError
        // may touch views directly.
        RestClient.getRxApiService().getLearningStatsNew(requestBody.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LearningStats>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LearningStats response) {
                        if (response != null) {
                            // Each server value is skipped when empty or "0", so a zero from the
                            // server does not clear a local figure; a total learning time of
                            // "7260" gives 121, which replaces a local sum of 100 but not one of
                            // 130.
                            if (!TextUtils.isEmpty(response.getTotalLearningTime()) && !response.getTotalLearningTime().equalsIgnoreCase("0")) {
                                long apiMinutes = Long.parseLong(response.getTotalLearningTime()) / 60;
                                if (apiMinutes > totalMinutes) {
                                    totalMinutes = apiMinutes;
                                }
                            }
                            if (!TextUtils.isEmpty(response.getLongestStreak()) && !response.getLongestStreak().equalsIgnoreCase("0")) {
                                int currentstreak = Integer.parseInt(response.getLongestStreak());
                                Log.e("currentstreak", "onNext: " + currentstreak);
                                if (currentstreak > longestStreak) {
                                    longestStreak = currentstreak;
                                    // The label is set here as well as in updateStreakViews, which
                                    // writes it again from the field.
                                    binding.tvLongestStreak.setText(response.getLongestStreak());
                                }
                            }
                            if (!TextUtils.isEmpty(response.getTotalDays()) &&
                                    !response.getTotalDays().equalsIgnoreCase("0")) {
                                int totaldays = Integer.parseInt(response.getTotalDays());
                                if (totaldays > totalDays) {
                                    totalDays = totaldays;
                                }
                            }
                            if (!TextUtils.isEmpty(response.getTotalDocs()) &&
                                    !response.getTotalDocs().equalsIgnoreCase("0")) {
                                // Docs and tests are assigned, not compared, so any nonzero answer
                                // replaces what was there.
                                totalDocs = Integer.parseInt(response.getTotalDocs());
                            }
                            if (!TextUtils.isEmpty(response.getTotalTests()) &&
                                    !response.getTotalTests().equalsIgnoreCase("0")) {
                                totalTests = Integer.parseInt(response.getTotalTests());
                                // Shown here at once, but updateStreakViews at the end of onNext
                                // hides it again when the count is under 10.
                                binding.latstAchievments.testsBadgeLayout.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(response.getTodayTime()) && !response.getTodayTime().equalsIgnoreCase("0")) {
                                Integer.parseInt(response.getTodayTime());
                            }
                            // Raised only, so a smaller server streak does not lower one computed
                            // locally; the local variable shadows the field, hence the qualified
                            // assignment.
                            if (!TextUtils.isEmpty(response.getStreakCount()) &&
                                    !response.getStreakCount().equalsIgnoreCase("0")) {
                                int streakCount = Integer.parseInt(response.getStreakCount());
                                if (streakCount > StreakDetailActivityNew.this.streakCount) {
                                    StreakDetailActivityNew.this.streakCount = streakCount;
                                }
                            }

                            // Assigned without the empty or zero checks applied to the string
                            // fields above, so a zero here does replace an earlier count.
                            streak3x = response.getStreak3xCount();
                            streak5x = response.getStreak5xCount();
                            streak7x = response.getStreak7xCount();


                            updateStreakViews(StreakDetailActivityNew.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {
                        // On failure the screen is still drawn from the fields, so the local
                        // minute sum and the provider-based streak figures show.
                        updateStreakViews(StreakDetailActivityNew.this);
                        e1.getMessage();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Redraws every streak widget from the activity's fields; it is static and takes the activity,
     * so any callback holding the activity can call it, and it must run on the main thread because
     * it touches views.
     */
    public static void updateStreakViews(StreakDetailActivityNew activity) {
        StreakDetailBinding binding = activity.binding;
        // The 7-day progress per streak is 0 to 2, 1 to 20, 2 to 32, 3 to 47, 4 to 57, 5 to 71, 6
        // to 82 and 7 to 100, and a streak above 7 matches no branch and leaves it at 0; step
        // circles fill from streak 1, 3, 5 and 7, and these branches only fill them, none
        // restoring the unfilled look.
        int dayCount = 0;
        if (activity.streakCount == 0) {
            dayCount = 2;
        } else if (activity.streakCount == 1) {
            binding.latstAchievments.challengeInclude.step1txt.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step1txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            dayCount = 20;
        } else if (activity.streakCount == 2) {
            binding.latstAchievments.challengeInclude.step1txt.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step1txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            dayCount = 32;
        } else if (activity.streakCount == 3) {
            binding.latstAchievments.challengeInclude.step1txt.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step2txt.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step1txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            binding.latstAchievments.challengeInclude.step2txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            dayCount = 47;
        } else if (activity.streakCount == 4) {
            binding.latstAchievments.challengeInclude.step1txt.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step2txt.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step1txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            binding.latstAchievments.challengeInclude.step2txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            dayCount = 57;
        } else if (activity.streakCount == 5) {
            binding.latstAchievments.challengeInclude.step1txt.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step2txt.setBackgroundResource(R.drawable.background_filled_number);
            ((TextView) binding.latstAchievments.challengeInclude.step3txt).setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step1txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            binding.latstAchievments.challengeInclude.step2txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            ((TextView) binding.latstAchievments.challengeInclude.step3txt).setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            dayCount = 71;
        } else if (activity.streakCount == 6) {
            binding.latstAchievments.challengeInclude.step1txt.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step2txt.setBackgroundResource(R.drawable.background_filled_number);
            ((TextView) binding.latstAchievments.challengeInclude.step3txt).setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step1txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            binding.latstAchievments.challengeInclude.step2txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            ((TextView) binding.latstAchievments.challengeInclude.step3txt).setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            dayCount = 82;
        } else if (activity.streakCount == 7) {
            binding.latstAchievments.challengeInclude.step1txt.setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step2txt.setBackgroundResource(R.drawable.background_filled_number);
            ((TextView) binding.latstAchievments.challengeInclude.step3txt).setBackgroundResource(R.drawable.background_filled_number);
            ((TextView) binding.latstAchievments.challengeInclude.step4txt).setBackgroundResource(R.drawable.background_filled_number);
            binding.latstAchievments.challengeInclude.step1txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            binding.latstAchievments.challengeInclude.step2txt.setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            ((TextView) binding.latstAchievments.challengeInclude.step3txt).setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            ((TextView) binding.latstAchievments.challengeInclude.step4txt).setTextColor(ContextCompat.getColor(activity, R.color.white_only));
            dayCount = 100;
        }

        ((ProgressBar) binding.latstAchievments.challengeInclude.linearPgBarStepGift).setProgress(dayCount);
        ((TextView) binding.latstAchievments.challengeInclude.tvdays).setText(String.format("Day " + activity.streakCount + " out of 7"));
        // When both counts are zero, the stats card and milestones are hidden; a later answer with
        // a count shows the card again. The blocks below bring the milestones back only when a
        // count reaches 10.
        if (activity.totalDocs == 0 && activity.totalTests == 0) {
            binding.cvLearningStats.setVisibility(View.GONE);
            binding.latstAchievments.root.findViewById(R.id.rlDoclayout).setVisibility(View.GONE);
            binding.latstAchievments.testsBadgeLayout.setVisibility(View.GONE);
            binding.latstAchievments.docadgeLayout.setVisibility(View.GONE);
        } else {
            binding.cvLearningStats.setVisibility(View.VISIBLE);
        }
        // A nonzero docs count shows its number and label; the docs badge and the shared milestone
        // block show from 10 docs up, and the badge hides below that.
        if (activity.totalDocs != 0) {
            binding.tvTotalDocs.setText(String.valueOf(activity.totalDocs));
            binding.tvTotalDocs.setVisibility(View.VISIBLE);
            binding.tvLabelDocuments.setVisibility(View.VISIBLE);
            if (activity.totalDocs >= 10) {
                binding.latstAchievments.root.findViewById(R.id.rlDoclayout).setVisibility(View.VISIBLE);
                binding.latstAchievments.docadgeLayout.setVisibility(View.VISIBLE);
            } else {
                binding.latstAchievments.docadgeLayout.setVisibility(View.GONE);
            }

        } else {
            binding.tvTotalDocs.setVisibility(View.GONE);
            binding.tvTotalDocs.setText("0");
            binding.tvLabelDocuments.setVisibility(View.GONE);
        }
        // The same rules for tests: at 4 tests the number shows but the tests badge is hidden, and
        // at 12 both show.
        if (activity.totalTests != 0) {
            binding.tvTotalTests.setText(String.valueOf(activity.totalTests));
            binding.tvTotalTests.setVisibility(View.VISIBLE);
            binding.tvLabelTests.setVisibility(View.VISIBLE);
            if (activity.totalTests >= 10) {
                binding.latstAchievments.root.findViewById(R.id.rlDoclayout).setVisibility(View.VISIBLE);
                binding.latstAchievments.testsBadgeLayout.setVisibility(View.VISIBLE);
            } else {
                binding.latstAchievments.testsBadgeLayout.setVisibility(View.GONE);
            }
        } else {
            binding.tvTotalTests.setText("0");
            binding.tvTotalTests.setVisibility(View.GONE);
            binding.tvLabelTests.setVisibility(View.GONE);
        }

        // Minutes are written every time, zero included, with no visibility change.
        binding.tvTotalMinutes.setText(String.valueOf(activity.totalMinutes));
        // A zero total writes "0" but leaves the view's visibility as it was.
        if (activity.totalDays != 0) {
            binding.tvTotalDays.setText(String.valueOf(activity.totalDays));
            binding.tvTotalDays.setVisibility(View.VISIBLE);
        } else {
            binding.tvTotalDays.setText("0");
        }
        // With a nonzero longest streak, a current streak equal to it, such as 5 of 5, shows the
        // applause block and learning-time row and hides the reactivate card and docs row;
        // otherwise, such as 2 of 5, it shows the reactivate card and docs row and hides learning
        // time.
        if (activity.longestStreak != 0) {
            binding.tvLongestStreak.setText(String.valueOf(activity.longestStreak));
            binding.tvLongestStreak.setVisibility(View.VISIBLE);
            if (activity.streakCount != 0 && activity.streakCount == activity.longestStreak) {
                ((ConstraintLayout) binding.applause.root).setVisibility(View.VISIBLE);
                binding.llLearningTime.setVisibility(View.VISIBLE);
                binding.llTestAttempted.setVisibility(View.VISIBLE);
                binding.llDocVideoViewed.setVisibility(View.GONE);
                ((CardView) binding.reactivateStreak.root).setVisibility(View.GONE);

            } else {
                ((ConstraintLayout) binding.applause.root).setVisibility(View.GONE);

                ((CardView) binding.reactivateStreak.root).setVisibility(View.VISIBLE);

                Drawable drawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                        ContextCompat.getDrawable(activity, R.drawable.background_reactivate) : ContextCompat.getDrawable(activity, R.drawable.background_wihout_grad_streak);
                ((ConstraintLayout) binding.reactivateStreak.clReactiveBG).setBackground(drawable);
                binding.llLearningTime.setVisibility(View.GONE);
                binding.llTestAttempted.setVisibility(View.VISIBLE);
                binding.llDocVideoViewed.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvLongestStreak.setText("0");
        }
        // The milestone text takes the highest tier reached: 57 docs shows 50, 120 shows 100, and
        // fewer than 10 leaves the texts as they were.
        if (activity.totalDocs >= 100) {
            binding.latstAchievments.docCount1.setText("100");
            binding.latstAchievments.docCount2.setText(R.string.hundred_docs);
        } else if (activity.totalDocs >= 50) {
            binding.latstAchievments.docCount1.setText("50");
            binding.latstAchievments.docCount2.setText(R.string.fifty_docs);
        } else if (activity.totalDocs >= 10) {
            binding.latstAchievments.docCount1.setText("10");
            binding.latstAchievments.docCount2.setText(R.string.ten_docs);
        }

        if (activity.totalTests >= 100) {
            binding.latstAchievments.testCount1.setText("100");
            binding.latstAchievments.testCount2.setText(R.string.hundred_tests);
        } else if (activity.totalTests >= 50) {
            binding.latstAchievments.testCount1.setText("50");
            binding.latstAchievments.testCount2.setText(R.string.fifty_tests);
        } else if (activity.totalTests >= 10) {
            binding.latstAchievments.testCount1.setText("10");
            binding.latstAchievments.testCount2.setText(R.string.ten_tests);
        }
        // A nonzero streak hides the reactivate card even when the branch above has just shown it,
        // so this method leaves that card visible only with a streak of 0 and a nonzero longest
        // streak.
        if (activity.streakCount != 0) {
            ((CardView) binding.reactivateStreak.root).setVisibility(View.GONE);
            binding.tvnDays.setVisibility(View.VISIBLE);
            binding.tvStreakCount.setVisibility(View.VISIBLE);
            binding.fireAnimation.setAnimation(R.raw.streak_icon);
            binding.fireAnimation.setVisibility(View.VISIBLE);
            binding.tvStreakCount.setTypeface(activity.boldTypeface);
            binding.tvStreakCount.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
            // Only a count of 1 takes the singular day text; every other nonzero count takes the
            // plural, and tvnDays gets the bare number either way.
            if (activity.streakCount == 1) {
                binding.tvnDays.setText(String.valueOf(activity.streakCount));
                binding.tvStreakCount.setText(activity.streakCount + " " + activity.getString(R.string.day));
            } else {
                binding.tvnDays.setText(String.valueOf(activity.streakCount));
                binding.tvStreakCount.setText(activity.streakCount + " " + activity.getString(R.string.days));
            }
            ((LinearLayout) binding.streakProgress.rootView.findViewById(R.id.llProgressLayout)).setVisibility(View.GONE);
            ((CardView) binding.firstDay.root).setVisibility(View.GONE);
            binding.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_red_24dp, 0, 0, 0);
        } else {
            // A zero streak shows the off animation and plays it, hides the count text and
            // switches it to the regular typeface, default text colour and grey flame.
            binding.tvnDays.setText(String.valueOf(activity.streakCount));
            binding.tvnDays.setVisibility(View.VISIBLE);
            binding.fireAnimation.setAnimation(R.raw.streak_icon_off);
            binding.fireAnimation.setVisibility(View.VISIBLE);
            binding.fireAnimation.playAnimation();
            binding.tvStreakCount.setVisibility(View.GONE);
            binding.tvStreakCount.setTypeface(activity.regularTypeface);
            binding.tvStreakCount.setTextColor(ContextCompat.getColor(activity, R.color.default_textview));
            binding.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_gray_24dp, 0, 0, 0);
        }

        // For each multiplier count above zero the shared row and that multiplier's layout are
        // shown and its divider hidden, with the plural text from 2 up; a zero count writes "0 "
        // plus the singular text and shows the divider, but does not hide a layout shown earlier.
        if (activity.streak3x > 0) {
            binding.latstAchievments.root.findViewById(R.id.lrStreakXX).setVisibility(View.VISIBLE);
            binding.latstAchievments.dividerThree.setVisibility(View.GONE);
            binding.latstAchievments.layout3x.setVisibility(View.VISIBLE);
            if (activity.streak3x > 1) {
                binding.latstAchievments.textThree.setText(activity.streak3x + " " + activity.getString(R.string.times1));
            } else {
                binding.latstAchievments.textThree.setText(activity.streak3x + " " + activity.getString(R.string.time1));
            }

        } else {
            binding.latstAchievments.textThree.setText("0 " + activity.getString(R.string.time1));
            binding.latstAchievments.dividerThree.setVisibility(View.VISIBLE);
        }
        if (activity.streak5x > 0) {
            binding.latstAchievments.root.findViewById(R.id.lrStreakXX).setVisibility(View.VISIBLE);
            binding.latstAchievments.dividerFive.setVisibility(View.GONE);
            binding.latstAchievments.layout5x.setVisibility(View.VISIBLE);
            if (activity.streak5x > 1) {
                binding.latstAchievments.textFive.setText(activity.streak5x + " " + activity.getString(R.string.times1));
            } else {
                binding.latstAchievments.textFive.setText(activity.streak5x + " " + activity.getString(R.string.time1));
            }

        } else {
            binding.latstAchievments.textFive.setText("0 " + activity.getString(R.string.time1));
            binding.latstAchievments.dividerFive.setVisibility(View.VISIBLE);
        }
        if (activity.streak7x > 0) {
            binding.latstAchievments.root.findViewById(R.id.lrStreakXX).setVisibility(View.VISIBLE);
            binding.latstAchievments.dividerSeven.setVisibility(View.GONE);
            binding.latstAchievments.layout7x.setVisibility(View.VISIBLE);
            if (activity.streak7x > 1) {
                binding.latstAchievments.textSeven.setText(activity.streak7x + " " + activity.getString(R.string.times1));
            } else {
                binding.latstAchievments.textSeven.setText(activity.streak7x + " " + activity.getString(R.string.time1));
            }

        } else {
            binding.latstAchievments.textSeven.setText("0 " + activity.getString(R.string.time1));
            binding.latstAchievments.dividerSeven.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Integer-divides a numeric string by 60 and caps the result at 10: "450" gives 7, "900" gives
     * 15 and is capped to 10, and an empty or null string gives 0; a non-numeric string makes
     * parseInt throw NumberFormatException.
     */
    public final int minutesToCappedValue(String value) {
        int numericValue = 0;

        if (!TextUtils.isEmpty(value)) {
            numericValue = (Integer.parseInt(value))/60;
        }

        // Cap the value at 10
        return numericValue > 10 ? 10 : numericValue;
    }
/**
 * An inner class, not static, so it can use the activity's getString and pass the activity to
 * CommonUtil.loadImage; the raw list given to the constructor must hold LeaderboardUser entries,
 * since onBindViewHolder reads each item as one.
 */
public final class StreakLeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<LeaderboardUser> items;

        public StreakLeaderboardAdapter(ArrayList items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the list draws no rows instead of throwing.
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_streak_leaderboard, parent, false);
            return new LeaderboardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
            var holder = (LeaderboardViewHolder) holder1;
            var item = items.get(position);

            // The rank is the position plus one, so the order of the server's list is the ranking
            // shown.
            holder.rankText.setText(String.valueOf(position + 1));
            CommonUtil.Companion.loadImage(StreakDetailActivityNew.this, holder.userImage, item.getImageUrl(), item.getImageUrl(), "u",true);
            holder.userName.setText(item.getName());
            holder.totalMinutesText.setText(item.getTotalMinutes());

            // Only the exact string "1" takes the singular day text; "12", or an empty value,
            // takes the plural.
            if (!TextUtils.isEmpty(item.getStreakCount()) && item.getStreakCount().equals("1")) {
                holder.streakCountText.setText(String.format("%s " + getString(R.string.day), item.getStreakCount()));
            } else {
                holder.streakCountText.setText(String.format("%s " + getString(R.string.days), item.getStreakCount()));
            }
        }

        public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
            public final ImageView userImage;
            public final TextView userName, totalMinutesText, streakCountText, rankText;

            /**
             * Looks up each row view once when the holder is created, so binding only sets text
             * and images.
             */
            public LeaderboardViewHolder(View itemView) {
                super(itemView);
                userImage = itemView.findViewById(R.id.ivUserImage);
                userName = itemView.findViewById(R.id.tvUserName);
                totalMinutesText = itemView.findViewById(R.id.tvTotalMinutes);
                streakCountText = itemView.findViewById(R.id.tvStreakCount);
                rankText = itemView.findViewById(R.id.tvRank);
                RelativeLayout mainLayout = itemView.findViewById(R.id.rlMainLayout);
            }
        }
    }
    /**
     * Builds the token and key request and leaves the answer to RecommendationsResolver; it is
     * sent whatever happened in onCreate's streak block.
     */
    public final void fetchRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams requestBody = new CommonParams(builder);

        RestClient.getApiService().getRecommendations(requestBody.getMap()).enqueue(new RecommendationsResolver(this, this,requestBody.toString()));


    }

    public final void fetchLeaderboard() {
        // Without a token no request is made and the leaderboard card keeps its layout visibility.
        if (TextUtils.isEmpty(userCache.getToken())) {
            return;
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams request = new CommonParams(builder);

        RestClient.getApiService().getStreakLeaderBoard(request.getMap()).enqueue(new ResponseResolver<ArrayList<LeaderboardUser>>(StreakDetailActivityNew.this, false, "StreakLeaderBoard" , request.toString()) {
            @Override
            public void onError(APIError error) {

            }

            @Override
            public void success(ArrayList<LeaderboardUser> data) {
                // An empty or missing list hides the card; otherwise a fresh layout manager and
                // adapter are set on each answer and the card is shown.
                if (data == null || data.size() == 0) {
                    binding.cvStreakLeaderBoard.setVisibility(View.GONE);
                } else {

                    binding.rvStreakLeaderBoard.setLayoutManager(new LinearLayoutManager(StreakDetailActivityNew.this));
                    StreakLeaderboardAdapter streakDaysAdapter = new StreakLeaderboardAdapter(data);
                    binding.rvStreakLeaderBoard.setAdapter(streakDaysAdapter);
                    binding.cvStreakLeaderBoard.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Posts the day's record: the date is formatted with streakDateFormat, the format streak_date
     * was parsed with, and streakcount and totaldays are read from the fields at call time, so
     * callers update them first; the answer goes to SaveStreakResolver.
     */
    public final void saveStreakData2(Date streakdate, long rredaduration) {
        CommonParams.Builder builder = new CommonParams.Builder();
        String apikey = "YOUR_API_KEY";
        builder.add(userCache.getToken(), "token");
        builder.add(apikey, "apiKey");
        String formattedDate = AppConstants.streakDateFormat.format(streakdate);
        builder.add(formattedDate, "date");
        builder.add(rredaduration, "readtime");
        builder.add(streakCount, "streakcount");
        builder.add(totalDays, "totaldays");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().saveStreakData(params.getMap())
                .enqueue(new SaveStreakResolver(this, this, params.toString()));
    }
}
