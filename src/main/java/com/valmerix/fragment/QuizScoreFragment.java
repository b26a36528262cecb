/*
 * Runs the scorecard tab. onCreateView reads preferences, the cached user and the screen's
 * arguments into fields, then fetchResult sends the result request. The other public methods take
 * a result's data into fields and views once it is in. While this view lives, the static
 * resultPendingCallback holds this instance's pendingCallback, so other code can report a pending
 * result. Rank, correct-answer and test counts are kept in the private "user_level" preferences,
 * and the static helpers schedule reminders, show achievements, send a rating and add the test's
 * time to today's study-time row through a ContentResolver.
 */
package com.valmerix.fragment;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.activity.SwitchClickListener;
import com.valmerix.Course.ActionClickListener;
import com.valmerix.Course.ClickDispatcher;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.databinding.FragmentQuizResultBinding;
import com.valmerix.datamodels.Chapter;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.TestResultResponse;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.StudyTimeContract;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Scorecard tab of the test result. It fetches the latest attempt's result (QuizResultResolver
 * fills the views) and offers practising the incorrect questions, the solutions tab and rating
 * the test. The arguments are the result screen's extras.
 */
public class QuizScoreFragment extends Fragment {
    /** Set by the result screen before the tab is made. */
    public static Object scorecardListener;
    public static Object scorecardActionListener;
    public static Object fullMarksListener;
    /** Told when the result is not declared yet. */
    public static ResultPendingCallback resultPendingCallback;

    /**
     * Implemented here by a method reference to onResultPending, so a holder of the callback needs
     * no reference to the fragment type.
     */
    public interface ResultPendingCallback {
        void onResultPending();
    }

    /**
     * Kept in one final field so onDestroyView can compare it by identity; each evaluation of
     * this::onResultPending would make a new object.
     */
    private final ResultPendingCallback pendingCallback = this::onResultPending;
    public FragmentQuizResultBinding binding;
    public FragmentActivity activity;
    public Context activityContext;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Set to the same instance as firebaseAnalytics in onCreateView.
     */
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    /**
     * Set to the same object as prefs.
     */
    public SharedPreferences defaultPreferences;
    /**
     * The private "user_level" file, which holds the correct-answer total, the test count and the
     * best rank.
     */
    public SharedPreferences statsPrefs;
    public UserData userProfile;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keeps at most two decimals and drops trailing zeros: 72.456 gives "72.46" and 72.0 gives
     * "72".
     */
    public final DecimalFormat numberFormat = new DecimalFormat("#.##");
    public Typeface boldTypeface = Typeface.DEFAULT_BOLD;
    /** The practise or solutions sheet while it shows. */
    public Dialog dialog;
    /**
     * The last dialog this fragment showed, either the achievement dialog or the practise sheet.
     */
    public Dialog activeDialog;

    /**
     * String fields start empty so text checks and request parameters get an empty string when the
     * arguments lack a key.
     */
    public String quizId = "";
    public String quizGuid = "";
    public String quizName = "";
    public String courseId = "";
    public String subCourseId = "";
    public String mCourseId = "";
    public String mBaseCourseId = "";
    public String courseName = "";
    public String courseImage = "";
    public String chapterId = "";
    public String practiceChapterId = "";
    public String chapterName = "";
    /**
     * "0" matches the default used when reading "catId" and "catName" from the preferences.
     */
    public String catId = "0";
    public String catName = "0";
    public int bundleId;
    public boolean isActiveSubscription;
    public boolean mIsInfinity;
    public boolean isPremium;
    public boolean negativeMode;

    /** The attempt's questions, with the user's answers. */
    public ArrayList<Chapter> chapters = new ArrayList<>();
    public ArrayList<ContentPageList> contentList = new ArrayList<>();
    public int contentPosition;

    /**
     * Reset to 1 each time the user taps retry, before the new fetch.
     */
    public int resultRetryCount = 1;
    public boolean showDetails;
    public String resultTitle;
    public String resultSubtitle;
    public String resultDescription;
    public String resultSummary;
    public String resultExtra;
    public String solutionData;
    public String score;
    public String totalMarks;
    public String rank;
    public boolean rankUpdated;
    public int percentile;
    public double percentage;
    public int unattemptedCount;
    public boolean fullMarks;
    /**
     * From the arguments; only a first attempt adds to the test count in finishResultSetup.
     */
    public boolean isFirstAttempt;
    /** Correct answers that earn a level; every 10 is one level. */
    public int levelUpThreshold = 10;
    /**
     * Loaded from "correct_answers" in statsPrefs when the view is made, and 0 if it was never
     * stored.
     */
    public int correctAnswersTotal;
    public boolean scholarshipClaimed;

    /**
     * Static access to the binding for code that holds only the fragment; it is null before
     * onCreateView runs.
     */
    public static FragmentQuizResultBinding getBinding(QuizScoreFragment fragment) {
        return fragment.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, so every later step can rely on
        // activity being set.
        activity = requireActivity();
        activityContext = activity;
        binding = FragmentQuizResultBinding.inflate(inflater, container, false);
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        analytics = firebaseAnalytics;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        defaultPreferences = prefs;
        statsPrefs = activity.getSharedPreferences("user_level", Context.MODE_PRIVATE);
        UserCacheManager cacheManager = new UserCacheManager(activity);
        userProfile = cacheManager.getUserData();
        isPremium = cacheManager.isPremiumUser();
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");
        correctAnswersTotal = statsPrefs.getInt("correct_answers", 0);
        scholarshipClaimed = prefs.getBoolean("scholarship_claimed", false);

        // The arguments are optional; without them every field keeps its initial value, such as an
        // empty quizId.
        Bundle args = getArguments();
        if (args != null) {
            quizId = args.getString("quizId", "");
            quizGuid = args.getString("quizGuid", "");
            quizName = args.getString("quizName", "");
            courseId = args.getString("courseId", "");
            subCourseId = args.getString("subCourseId", "");
            mCourseId = args.getString("courseId", "");
            mBaseCourseId = args.getString("baseCourseId", "");
            chapterId = args.getString("chapterId", "");
            practiceChapterId = args.getString("subCourseId", "");
            // quizName is read first so it can act as the default: with no "chapterName" argument,
            // the chapter name equals the test name.
            chapterName = args.getString("chapterName", quizName);
            courseName = args.getString("courseName", "");
            courseImage = args.getString("courseImage", "");
            bundleId = args.getInt("bundleId", 0);
            mIsInfinity = args.getBoolean("isInfinity", false);
            negativeMode = args.getBoolean("negativeMode", false);
            isFirstAttempt = args.getBoolean("isFirstAttempt", false);
        }
        isActiveSubscription = cacheManager.isSubscribed();
        // Registered here and cleared in onDestroyView, so the static callback lives only as long
        // as this view.
        resultPendingCallback = pendingCallback;
        // Retry hides itself and shows the progress wheel before fetching again, so the user sees
        // that a new request is running.
        binding.loadingLayout.retryView.setOnClickListener(v -> {
            resultRetryCount = 1;
            binding.loadingLayout.retryView.setVisibility(View.GONE);
            binding.loadingLayout.progressWheel.setVisibility(View.VISIBLE);
            fetchResult();
        });
        // Runs before the fetch while resultTitle is still null, so both title views show the test
        // name at first.
        updateTitle();
        fetchResult();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared only if it still holds this instance's callback, because a newer instance may
        // have put its own callback there, and that one must stay.
        if (resultPendingCallback == pendingCallback) {
            resultPendingCallback = null;
        }
        super.onDestroyView();
    }

    /** Asks for the result of the latest attempt; QuizResultResolver handles the answer. */
    public final void fetchResult() {
        // Each call builds the request anew from the cached token and the current quizId and
        // quizGuid, so the retry button can call it any number of times.
        UserCacheManager cacheManager = new UserCacheManager(requireActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizguid");
        CommonParams params = new CommonParams(builder);
        // The call is queued and answered later; QuizResultResolver gets this fragment and the
        // parameter string to handle the answer.
        RestClient.getApiService().getTestResult(params.getMap()).enqueue(new QuizResultResolver(this, requireActivity(), params.toString(), null));
    }

    /** The result's title, or the test's name until the result is in. */
    public final void updateTitle() {
        // A null or empty resultTitle falls back to the test name.
        String title = !TextUtils.isEmpty(resultTitle) ? resultTitle : quizName;
        binding.toolbarLayout.titleText.setText(title);
        binding.headerLayout.titleText.setText(title);
    }

    /** Keeps what the practise and solutions actions need from the result. */
    public final void bindResult(TestResultResponse result) {
        // Course id and name are replaced only by non-empty values, so a result without them keeps
        // what the arguments gave.
        if (!TextUtils.isEmpty(result.getCourseId())) {
            courseId = result.getCourseId();
            mCourseId = result.getCourseId();
        }
        if (!TextUtils.isEmpty(result.getCourseName())) {
            courseName = result.getCourseName();
        }
        // Cleared first so binding a second result does not add its questions to those of the
        // first.
        chapters.clear();
        // solutionData is a JSON array of chapters; it is parsed only when non-empty, and a null
        // parse leaves the list empty.
        if (!TextUtils.isEmpty(solutionData)) {
            ArrayList<Chapter> questions = new Gson().fromJson(solutionData, new TypeToken<ArrayList<Chapter>>() {
            }.getType());
            if (questions != null) {
                chapters.addAll(questions);
            }
        }
    }

    /** The result is not declared yet: the retry and practise blocks stay hidden. */
    public final void onResultPending() {
        binding.loadingLayout.retryView.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.GONE);
    }

    /** A free user doing well is offered the plans. */
    public final void showUpgradeOffer() {
        binding.premiumBanner.setVisibility(View.VISIBLE);
    }

    /** Closes the loading state once the result is shown. */
    public final void finishResultSetup() {
        binding.loadingLayout.placeholderLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        // The test count grows only for a first attempt: with 4 stored, a first attempt writes 5
        // and a repeat writes 4 again.
        statsPrefs.edit().putInt("test", statsPrefs.getInt("test", 0) + (isFirstAttempt ? 1 : 0)).apply();
    }

    /** Posts a notification now (delay 0) or after delay milliseconds. */
    public final void scheduleNotification(Context context, String message, int delay, int id) {
        // Without a context nothing is sent or scheduled.
        if (context == null) {
            return;
        }
        Intent broadcast = notificationIntent(context, message, id);
        // A delay of 0 or less sends the broadcast at once instead of setting an alarm.
        if (delay <= 0) {
            context.sendBroadcast(broadcast);
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The id is the request code, so a later call with the same id replaces the earlier alarm
        // and updates its extras rather than adding a second one.
        PendingIntent pending = PendingIntent.getBroadcast(context, id, broadcast, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null) {
            // RTC_WAKEUP counts wall-clock time and wakes the device, so a delay of 3600000 fires
            // an hour from now. Without an AlarmManager nothing is scheduled.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pending);
        }
    }

    /** A reminder to practise this test's incorrect questions, delay milliseconds from now. */
    public static void scheduleReminder(QuizScoreFragment fragment, Context context, String message, int delay, int id) {
        fragment.scheduleNotification(context, message, delay, id);
    }

    private Intent notificationIntent(Context context, String message, int id) {
        // The broadcast carries an intent for the result screen holding this fragment's arguments,
        // which gives it the same quiz extras as this screen; with no arguments an empty bundle is
        // used.
        Intent content = new Intent(context, com.valmerix.activity.TestResultActivity.class);
        content.putExtras(getArguments() == null ? new Bundle() : getArguments());
        Intent broadcast = new Intent(context, MyNotificationPublisher.class);
        broadcast.putExtra("intent", content);
        broadcast.putExtra("title", quizName);
        broadcast.putExtra("text", message);
        // The id is also sent as text under "offlineNotificationTypeID".
        broadcast.putExtra("offlineNotificationTypeID", String.valueOf(id));
        return broadcast;
    }

    /** A short dialog for an achievement, such as reaching the leaderboard. */
    public static void showAchievement(QuizScoreFragment fragment, String title, String text) {
        // requireActivity below throws when detached, so a detached fragment shows and logs
        // nothing.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.firebaseAnalytics.logEvent("TestResultScr_achievement_view", null);
        fragment.activeDialog = new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(R.string.okay, null)
                .create();
        fragment.activeDialog.show();
    }

    /** Keeps the user's best rank so far in the level stats. */
    public static void updateRank(QuizScoreFragment fragment, String rank, String score) {
        // Set before parsing, so the flag is true even when the rank is not a number and nothing
        // is stored.
        fragment.rankUpdated = true;
        int value;
        try {
            value = Integer.parseInt(rank);
        } catch (NumberFormatException e) {
            return;
        }
        // 0 means no rank is stored yet, and a lower number is a better rank. With 12 stored, rank
        // "7" writes 7 and its score, "15" leaves 12, and "N/A" already returned above.
        int best = fragment.statsPrefs.getInt("best_rank", 0);
        if (best == 0 || value < best) {
            fragment.statsPrefs.edit().putInt("best_rank", value).putString("best_rank_score", score).apply();
        }
    }

    /** Practise incorrect questions, view all course content and rating the test. */
    public static void setupActions(QuizScoreFragment fragment) {
        fragment.binding.practiceLayout.container.setOnClickListener(v -> showPracticeSheet(fragment));
        fragment.binding.content.viewAllButton.setOnClickListener(new ActionClickListener(fragment, 3));
        // Only changes made by the user send a rating, not values set from code. The float is cut
        // to an int, so 3.5 stars is sent as 3.
        fragment.binding.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                rateTest(fragment, (int) rating);
            }
        });
    }

    private static void showPracticeSheet(QuizScoreFragment fragment) {
        BottomSheetDialog sheet = new BottomSheetDialog(fragment.requireActivity());
        LinearLayout list = new LinearLayout(fragment.requireActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels: on a screen of density 2.0 this gives 32.
        int padding = (int) (16 * fragment.getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        TextView practice = new TextView(fragment.requireActivity());
        practice.setPadding(0, padding, 0, padding);
        practice.setText(R.string.quiz_score_practice_incorrect);
        practice.setOnClickListener(new ClickDispatcher(fragment, 7));
        TextView solutions = new TextView(fragment.requireActivity());
        solutions.setPadding(0, padding, 0, padding);
        solutions.setText(R.string.quiz_score_view_solutions);
        solutions.setOnClickListener(new SwitchClickListener(fragment, 10));
        list.addView(practice);
        list.addView(solutions);
        sheet.setContentView(list);
        // Stored in both dialog fields so either one reaches the open sheet.
        fragment.dialog = sheet;
        fragment.activeDialog = sheet;
        sheet.show();
    }

    private static void rateTest(QuizScoreFragment fragment, int rating) {
        UserCacheManager cacheManager = new UserCacheManager(fragment.requireActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(fragment.quizId, "quizid");
        builder.add(rating, "rating");
        // islike is 1 for three stars or more: 3 gives 1 and 2 gives 0.
        builder.add(rating >= 3 ? 1 : 0, "islike");
        builder.add("", "message");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().updateTestRating(params.getMap()).enqueue(new ResponseResolver<FeedbackResponse>(fragment.requireActivity(), "Test_Rate", params.toString()) {
            @Override
            public void success(FeedbackResponse response) {
                // The card is hidden and the toast shown only if the fragment is still attached
                // when the answer comes.
                if (fragment.isAdded()) {
                    fragment.binding.ratingCard.root.setVisibility(View.GONE);
                    Toast.makeText(fragment.requireActivity(), R.string.quiz_score_rated, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Counts the test's time as study time of today: the seconds taken are added to today's row
     * of the study-day table.
     */
    public static void saveResult(TestResultResponse result, String quizId, ContentResolver resolver, String courseId) {
        long seconds;
        try {
            // timeTaken is read as a decimal number of seconds and cut to whole seconds, so "95.7"
            // counts as 95. A null or non-numeric value makes the method return without writing.
            seconds = (long) Double.parseDouble(result.getTimeTaken());
        } catch (NullPointerException | NumberFormatException e) {
            return;
        }
        // Zero or negative time is not counted.
        if (seconds <= 0) {
            return;
        }
        // Rows are keyed by this date string; the English locale keeps the pattern's digits the
        // same whatever the device's language.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        Uri dayUri = Uri.withAppendedPath(StudyTimeContract.StudyTimeEntry.CONTENT_URI, today);
        long stored = 0;
        boolean exists = false;
        // Reads the day's stored seconds; a null or empty cursor leaves 0 and marks the row as
        // absent.
        Cursor cursor = resolver.query(dayUri, new String[]{"duration"}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                stored = cursor.getLong(0);
                exists = true;
            }
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("date", today);
        // With 600 seconds stored and 95 taken, 695 is written.
        values.put("duration", stored + seconds);
        // An existing day row is updated in place; otherwise a new row is inserted at the table's
        // base URI.
        if (exists) {
            resolver.update(dayUri, values, null, null);
        } else {
            resolver.insert(StudyTimeContract.StudyTimeEntry.CONTENT_URI, values);
        }
    }
}
