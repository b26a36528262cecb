/*
 * onCreate chooses one of four entry paths from the intent extras. Every path that goes to the
 * server ends in requestStartQuiz and onQuizStarted. That method sends an unbought paid test to
 * payment, diverts to the wrongly answered questions, or calls showQuestions. showQuestions
 * refills the shared questions, sections, timeSpent and syncedMarks state, installs the pager and
 * grid, and resets the clocks. After that, each page change adds time to the page just left,
 * redraws the grid and sends changed marks. submitTest is reached from the confirm dialog or from
 * the timer's onFinish and is guarded by isSubmitting. onTestSubmitted then broadcasts the attempt
 * and opens the result screen.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.datamodels.AllMarkedQuestionsModel;
import com.valmerix.datamodels.Chapter;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestResultResponse;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.testModule.adapters.QuestionPagerAdapter;
import com.valmerix.testModule.adapters.TestRevisionViewModel;
import com.valmerix.util.SquareTextView;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The quiz screen. A test (quizId or quizGuid) is started on the server (startQuiz); its questions
 * are shown one at a time, the answers are taken on each page and sent with submitTest, and the
 * scored attempt opens the result screen. A paid test that was not bought goes to the plans
 * instead. With "isForMarkedQuestions" the questions come with the intent ("markedQuesList",
 * saved or wrongly answered questions that carry their answers) and are practised here without a
 * submission. Practice of a chapter ("ChapterIdPracticeTest", "topicId" or "subCourseId") takes
 * that chapter's test. "isTestMode" false practises without time or submission; "isIncorrect"
 * practises only the questions of the test answered wrongly; "quizTime" sets the minutes. A
 * dynamic test ("count", "quesLevel" and "timePerQuestion" in seconds, 0 untimed) is built on the
 * server from the chapters in "subCourseId" (showDynamicTest) and then taken. The question grid
 * opens any question; a timed test submits itself when time runs out.
 */
public class TestActivity extends BaseActivity {

    /** Views of the quiz screen (activity_quiz_screen). */
    public static final class Views {
        public final View root;
        public final TextView tvTitle;
        public final TextView tvTimeLeft;
        public final TextView tvGrid;
        public final TextView tvPrevious;
        public final TextView tvNext;
        public final TextView tvSubmitTest;
        public final TextView tvTextInRow;
        public final TextView tvMessage;
        public final ProgressBar progressBar;
        public final View questionLayout;
        public final View gridLayout;
        public final RecyclerView gridView;

        /**
         * Each view is looked up once when the holder is built; an id missing from
         * activity_quiz_screen leaves its field null.
         */
        Views(View root) {
            this.root = root;
            tvTitle = root.findViewById(R.id.tvTitle);
            tvTimeLeft = root.findViewById(R.id.tvTimeLeft);
            tvGrid = root.findViewById(R.id.tvGrid);
            tvPrevious = root.findViewById(R.id.tvPrevious);
            tvNext = root.findViewById(R.id.tvNext);
            tvSubmitTest = root.findViewById(R.id.tvSubmitTest);
            tvTextInRow = root.findViewById(R.id.tvTextInRow);
            tvMessage = root.findViewById(R.id.tvMessage);
            progressBar = root.findViewById(R.id.progressBar);
            questionLayout = root.findViewById(R.id.questionLayout);
            gridLayout = root.findViewById(R.id.gridLayout);
            gridView = root.findViewById(R.id.gridView);
        }
    }

    /** Durations of this many minutes or more mean the test has no time limit. */
    public static final int NO_LIMIT_MINUTES = 1440;

    public Views binding;
    /**
     * Pager showing one question per page. Its current item is the position used by navigation,
     * the grid highlight, the AI button and submitTest.
     */
    public NonSwipeableViewPager viewPager;
    public SlidingUpPanelLayout slidingPanel;
    public FirebaseAnalytics firebaseAnalytics;
    public FirebaseAnalytics analytics;
    public UserCacheManager cacheManager;
    public SharedPreferences prefs;
    /**
     * Kept so onDestroy can dismiss the submit confirmation if it is still showing.
     */
    public AlertDialog submitDialog;

    public String quizId = "";
    public String quizGuid = "";
    public String courseId = "";
    public String subCourseId = "";
    public String quizName = "";
    /**
     * The server's start response, kept after onQuizStarted copies its ids and name into the
     * fields below.
     */
    public StartQuiz startQuiz;

    /**
     * Questions in page order. The pager adapter, grid adapter, counters and submission all read
     * this same list, so showQuestions clears and refills it in place.
     */
    public final ArrayList<Chapter> questions = new ArrayList<>();
    /** Section names in order of first appearance; empty for a test without sections. */
    public final ArrayList<String> sections = new ArrayList<>();
    public final ArrayList<Integer> submittedSections = new ArrayList<>();
    /**
     * True only with two or more distinct section names. A test whose questions all carry one
     * section name counts as not sectional.
     */
    public boolean isSectionalTest;
    /** Practice of questions that carry their answers; nothing is submitted. */
    public boolean isPracticeMode;
    /** Only the questions of the test answered wrongly are practised. */
    public boolean isIncorrect;
    /** Minutes of a timed test; 0 takes the test's own duration. */
    public int quizTime;
    /** Seconds per question of a dynamic test; 0 leaves it untimed. */
    public int timePerQuestion = -1;
    /**
     * Set while a submission is pending, so the Submit button and the timer's onFinish cannot send
     * twice. It is reset only when the request fails.
     */
    public boolean isSubmitting;
    /** Set when answers or marks may have changed since the last savePendingChanges. */
    public boolean hasPendingChanges;
    /** Question ids the server holds as marked for review. */
    public final Set<String> syncedMarks = new HashSet<>();

    /**
     * Set when the questions are shown. submitTest sends the whole seconds since then as
     * timeTaken.
     */
    public long testStartTime;
    /**
     * Start of the current page's visit. Each page change and each submission moves it to the
     * present.
     */
    public long questionStartTime;
    public long questionEndTime;
    /** Milliseconds spent on each question. */
    public long[] timeSpent = new long[0];
    /**
     * Page shown before the latest page change. onPageSelected charges the elapsed time to it
     * before switching to the new position.
     */
    public int currentPosition;

    public QuestionPagerAdapter adapter;
    public TestRevisionViewModel viewModel;
    public QuestionGridAdapter gridAdapter;
    /**
     * Created only for a timed test and stays null otherwise, which is why each cancel checks for
     * null.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_quiz_screen, null, false);
        binding = new Views(root);
        setContentView(root);
        viewPager = root.findViewById(R.id.viewPager);
        slidingPanel = root.findViewById(R.id.slidingPanel);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = firebaseAnalytics;
        cacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics.logEvent("TestScr_view", null);

        root.findViewById(R.id.ivBackButton).setOnClickListener(v -> confirmLeave());
        // System back goes through confirmLeave, the same as the toolbar back arrow, so a test in
        // progress is never left without confirmation.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                confirmLeave();
            }
        });
        binding.tvPrevious.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() > 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });
        binding.tvNext.setOnClickListener(v -> {
            // The upper bound is questions.size() - 1. With no questions it is -1, so the button
            // does nothing.
            if (viewPager.getCurrentItem() < questions.size() - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
        binding.tvSubmitTest.setOnClickListener(v -> confirmSubmit());
        binding.tvGrid.setOnClickListener(v -> toggleGrid());

        // A missing extras bundle is replaced by an empty one, so every lookup below falls back to
        // its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        quizId = extras.getString("quizId", "");
        quizGuid = extras.getString("quizGuid", "");
        courseId = extras.getString("courseId", "");
        subCourseId = extras.getString("subCourseId", "");
        quizName = extras.getString("contentName", "");
        // isTestMode defaults to true, so practice mode is on only when the caller passes false.
        isPracticeMode = !extras.getBoolean("isTestMode", true);
        isIncorrect = extras.getBoolean("isIncorrect", false);
        quizTime = extras.getInt("quizTime", 0);

        if (extras.getBoolean("isForMarkedQuestions", false)) {
            // The marked list arrives as JSON text, and "[]" is parsed when it is absent. JSON
            // null parses to a null list, which becomes an empty list and ends in the no-questions
            // message.
            ArrayList<Chapter> list = new Gson().fromJson(extras.getString("markedQuesList", "[]"),
                    new TypeToken<ArrayList<Chapter>>() {
                    }.getType());
            binding.tvTitle.setText("Practice");
            isPracticeMode = true;
            showQuestions(list == null ? new ArrayList<>() : list);
        } else if (!TextUtils.isEmpty(quizId) || !TextUtils.isEmpty(quizGuid)) {
            // A quiz id or guid takes priority over the dynamic and chapter paths, even when their
            // extras are present too.
            requestStartQuiz();
        } else if (extras.containsKey("timePerQuestion")) {
            // The presence of the key, not its value, selects the dynamic path. Its value replaces
            // the default -1, and 0 then means the test runs untimed.
            timePerQuestion = extras.getInt("timePerQuestion", 0);
            binding.tvTitle.setText(extras.getString("name", ""));
            // Without count or quesLevel extras, 10 questions at level 0 are requested.
            requestDynamicTest(subCourseId, extras.getInt("count", 10), extras.getInt("quesLevel", 0));
        } else {
            // Practice of a chapter (from practice & revise, a weak topic or a chapter's tests):
            // the chapter's test is taken.
            Object chapter = extras.get("ChapterIdPracticeTest");
            // The chapter id is taken from the first present key among ChapterIdPracticeTest,
            // topicId and subCourseId. extras.get accepts any stored type, and String.valueOf
            // turns an int 42 into "42".
            if (chapter == null) {
                chapter = extras.get("topicId");
            }
            if (chapter == null) {
                chapter = extras.get("subCourseId");
            }
            // The title uses ChapterNamePracticeTest, falling back to name, then to an empty
            // string.
            String name = extras.getString("ChapterNamePracticeTest", extras.getString("name", ""));
            binding.tvTitle.setText(name);
            if (chapter == null || TextUtils.isEmpty(String.valueOf(chapter))) {
                showMessage("These practice questions are not available.");
            } else {
                loadChapterTest(String.valueOf(chapter));
            }
        }
    }

    /** Asks the server for the test and its questions. */
    public final void requestStartQuiz() {
        // The message is hidden again because this method also runs after loadChapterTest and
        // requestDynamicTest have filled in the ids.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tvMessage.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizguid");
        // "-1" is sent as CourseID when no course is known yet. onQuizStarted then takes the
        // course from the response.
        builder.add(!TextUtils.isEmpty(courseId) ? courseId : "-1", "CourseID");
        builder.add("", "sourceUrl");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().startQuiz(params.getMap()).enqueue(new ResponseResolver<StartQuiz>(this, "Test_StartQuiz", params.toString()) {
            @Override
            public void success(StartQuiz quiz) {
                onQuizStarted(quiz);
            }

            @Override
            public void onError(APIError error) {
                binding.progressBar.setVisibility(View.GONE);
                // An empty server message falls back to the generic something_went_wrong text.
                showMessage(TextUtils.isEmpty(error.getMessage()) ? getString(R.string.something_went_wrong) : error.getMessage());
            }
        });
    }

    /**
     * Finds the test of a chapter among the tests of the enrolled courses (one not yet attempted
     * first) and starts it.
     */
    public final void loadChapterTest(String chapterId) {
        binding.progressBar.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        RestClient.getApi().getTestFromEnrolledCourses(params.getMap()).enqueue(new ResponseResolver<ArrayList<Test>>(this, "Class_EnrolledTest", params.toString()) {
            @Override
            public void success(ArrayList<Test> tests) {
                Test picked = null;
                for (Test test : tests) {
                    // Keeps the chapter's first test, and replaces it only while the kept one is
                    // attempted and a later one is not. With A and B attempted and C and D new, A
                    // is kept, B is skipped, C replaces A, and D is skipped because C is
                    // unattempted.
                    if (chapterId.equals(test.getChapterId()) && (picked == null || (isAttempted(picked) && !isAttempted(test)))) {
                        picked = test;
                    }
                }
                if (picked == null) {
                    showMessage("There are no practice questions for this chapter yet.");
                    return;
                }
                // The picked test's ids replace the current ones. subCourseId becomes the chapter
                // id, so onQuizStarted keeps it instead of taking the server's.
                quizId = picked.getQuizId();
                quizGuid = picked.getQuizGuid();
                courseId = picked.getCourseId();
                subCourseId = chapterId;
                requestStartQuiz();
            }

            @Override
            public void onError(APIError error) {
                showMessage(error.getMessage());
            }
        });
    }

    /** Has the server build a dynamic test of the chosen chapters, then starts it. */
    public final void requestDynamicTest(String chapterIds, int count, int level) {
        binding.progressBar.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        builder.add(chapterIds, "subCourseId");
        builder.add(count, "count");
        builder.add(level, "quesLevel");
        CommonParams params = new CommonParams(builder);
        // The request runs on the io scheduler and its result is handled on the main thread,
        // because the handlers touch views.
        RestClient.getRxService().showDynamicTest(params.getMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    // A response without an object under "test" means the chapters lack enough
                    // questions, and nothing is started.
                    if (!response.has("test") || !response.get("test").isJsonObject()) {
                        showMessage("There are not enough questions in these chapters yet.");
                        return;
                    }
                    JsonObject test = response.getAsJsonObject("test");
                    quizId = test.get("quizId").getAsString();
                    // Other screens are told that a dynamic test was created before its questions
                    // are requested.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("dynamic_test_started"));
                    // Only quizId is set from the built test; quizGuid keeps its earlier value,
                    // normally empty on this path.
                    requestStartQuiz();
                }, error -> showMessage(getString(R.string.something_went_wrong)));
    }

    /** Practises the questions of this test that the latest attempt answered wrongly. */
    public final void loadIncorrectQuestions() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        // Wrong answers are requested for the whole course and filtered to this test below.
        builder.add(courseId, "courseId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getAllIncorrectQuestions(params.getMap()).enqueue(new ResponseResolver<AllMarkedQuestionsModel>(this, "Test_InCorrectQues", params.toString()) {
            @Override
            public void success(AllMarkedQuestionsModel data) {
                ArrayList<Chapter> list = new ArrayList<>();
                for (Chapter question : data.getQuestionList()) {
                    // quizId holds the server's id as text, set in onQuizStarted, so the
                    // comparison is between strings.
                    if (quizId.equals(question.getQuizId())) {
                        // The stored answer is cleared and the attempt flag set to "n", so each
                        // question is shown unanswered for a fresh try.
                        question.resetAnswer();
                        question.setAttemptFlag("n");
                        list.add(question);
                    }
                }
                // Practice mode is set before showQuestions so the adapter is built for practice.
                // No timer runs, because onQuizStarted returned before startTimer.
                isPracticeMode = true;
                showQuestions(list);
            }

            @Override
            public void onError(APIError error) {
                showMessage(error.getMessage());
            }
        });
    }

    private static boolean isAttempted(Test test) {
        // A test counts as attempted once its completed count is above zero.
        return test.getCompletedCount() > 0;
    }

    public final void onQuizStarted(StartQuiz quiz) {
        startQuiz = quiz;
        quizId = String.valueOf(quiz.getQuizId());
        quizGuid = quiz.getQuizGuid();
        // A course id passed in or found by loadChapterTest is kept. The server's course id is
        // used only when none is known.
        if (TextUtils.isEmpty(courseId)) {
            courseId = quiz.getCourseId();
        }
        // "0" is treated like an empty subCourseId and replaced by the server's value.
        if (TextUtils.isEmpty(subCourseId) || subCourseId.equals("0")) {
            subCourseId = quiz.getSubCourseId();
        }
        quizName = quiz.getQuizName();
        binding.tvTitle.setText(quizName);
        // The server decides what is paid: a paid test that was not bought comes without
        // questions, and the plans open instead.
        if (quiz.isPaid() && !quiz.isPurchased()) {
            // The paid check comes before the isIncorrect branch, so an unbought paid test goes to
            // payment even when only wrong answers were asked for.
            Bundle bundle = new Bundle();
            bundle.putString("courseId", quiz.getCourseId());
            bundle.putString("catId", prefs.getString("catId", "0"));
            bundle.putString("catName", prefs.getString("catName", "0"));
            bundle.putString("source", "Paid Test");
            bundle.putString("id", "qid=" + quiz.getQuizId());
            bundle.putInt("bundleId", quiz.getBundleId());
            bundle.putBoolean("isInfinity", quiz.isInfinity());
            Intent intent = new Intent(this, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            // This screen finishes so that back from payment does not return to a quiz without
            // questions.
            finish();
            return;
        }
        if (isIncorrect) {
            loadIncorrectQuestions();
            return;
        }
        ArrayList<Chapter> list = quiz.getQuestions();
        if (list == null || list.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            showMessage("This test has no questions yet.");
            return;
        }
        showQuestions(list);
        if (!isPracticeMode) {
            // Three duration rules. A dynamic test of 20 questions at 45 s gives 900 s.
            // timePerQuestion 0 gives 0, which is untimed. The default -1 uses quizTime, so 30
            // gives 1800 s, or else the test's own duration in minutes times 60.
            startTimer(timePerQuestion >= 0 ? (long) timePerQuestion * list.size() : 60L * (quizTime > 0 ? quizTime : quiz.getDuration()));
        }
    }

    /** Shows the questions, one page each, with the grid of their numbers. */
    public final void showQuestions(ArrayList<Chapter> list) {
        binding.progressBar.setVisibility(View.GONE);
        // The time label stays hidden until startTimer runs, which happens after this method
        // returns and only in test mode.
        binding.tvTimeLeft.setVisibility(View.GONE);
        if (list.isEmpty()) {
            showMessage("There are no questions to practise.");
            return;
        }
        questions.clear();
        questions.addAll(list);
        sections.clear();
        // Section names are kept once each, in order of first appearance. For example Physics,
        // Physics, Chemistry gives [Physics, Chemistry], which makes the test sectional.
        for (Chapter question : questions) {
            String section = question.getSectionName();
            if (!TextUtils.isEmpty(section) && !sections.contains(section)) {
                sections.add(section);
            }
        }
        isSectionalTest = sections.size() > 1;
        // One zeroed slot per question, indexed by page position.
        timeSpent = new long[questions.size()];
        syncedMarks.clear();
        // syncedMarks starts with the marks the questions arrived with, so savePendingChanges
        // sends only marks changed after that.
        for (Chapter question : questions) {
            if ("1".equals(question.getMarkedFlag())) {
                syncedMarks.add(question.getQuestionId());
            }
        }
        // ViewModelProvider returns the same instance for this activity on every call, so a second
        // showQuestions reuses it.
        viewModel = new ViewModelProvider(this).get(TestRevisionViewModel.class);
        adapter = new QuestionPagerAdapter(false, this, questions, false, quizId, isPracticeMode, viewModel,
                isPracticeMode, !isPracticeMode, null);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The time since the last page change is charged to the page being left. Shown at
                // 10:00:00 and left at 10:00:40, that page gains 40000 ms.
                questionEndTime = System.currentTimeMillis();
                saveTimeSpent(currentPosition, questionEndTime - questionStartTime);
                questionStartTime = questionEndTime;
                currentPosition = position;
                updateQuestionStates();
                // updateQuestionStates has just set hasPendingChanges, so changed marks are sent
                // on every page change.
                if (hasPendingChanges) {
                    savePendingChanges();
                }
                // The sliding panel is hidden after a page change unless the grid is open.
                if (binding.gridLayout.getVisibility() != View.VISIBLE) {
                    slidingPanel.setVisibility(View.GONE);
                }
                updateNavigation();
            }
        });
        gridAdapter = new QuestionGridAdapter(this);
        // The grid lays out the question numbers five per row.
        binding.gridView.setLayoutManager(new GridLayoutManager(this, 5));
        binding.gridView.setAdapter(gridAdapter);
        binding.tvSubmitTest.setText(isPracticeMode ? "Finish" : "Submit");
        // Practice shows the answers, so the AI's solution of the question shown may be asked.
        View askAi = binding.root.findViewById(R.id.tvAskAi);
        // The ask-AI button appears only in practice, where answers are shown. It sends the quiz
        // id, question id and text of the page on screen.
        askAi.setVisibility(isPracticeMode ? View.VISIBLE : View.GONE);
        askAi.setOnClickListener(v -> {
            Chapter question = questions.get(viewPager.getCurrentItem());
            startActivity(new Intent(this, AskValmerixAi.class).putExtra("quizId", question.getQuizId())
                    .putExtra("quesId", question.getQuestionId()).putExtra("question", question.getQuestion()));
        });
        // Both clocks start now, so the test time and the first question's time count from when
        // the questions appear.
        testStartTime = System.currentTimeMillis();
        questionStartTime = testStartTime;
        currentPosition = 0;
        updateQuestionStates();
        updateNavigation();
    }

    public final void updateNavigation() {
        int position = viewPager.getCurrentItem();
        // INVISIBLE rather than GONE keeps the buttons' space, so the row does not shift at the
        // first and last page.
        binding.tvPrevious.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvNext.setVisibility(position < questions.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /** Adds the time spent on a question (position) while it was shown. */
    public final void saveTimeSpent(int position, long millis) {
        // A position outside the array or a non-positive duration is ignored. This also covers a
        // submission before any questions were shown, when timeSpent has length zero.
        if (position >= 0 && position < timeSpent.length && millis > 0) {
            timeSpent[position] += millis;
        }
    }

    public final int answeredCount() {
        int count = 0;
        for (Chapter question : questions) {
            // Any non-empty user answer counts, whatever option it holds.
            if (!TextUtils.isEmpty(question.getUserAnswer())) {
                count++;
            }
        }
        return count;
    }

    /** Redraws the grid (answered, marked, current) and the answered count. */
    public final void updateQuestionStates() {
        binding.tvTextInRow.setText(String.format(Locale.ENGLISH, "Answered %d of %d", answeredCount(), questions.size()));
        if (gridAdapter != null) {
            gridAdapter.notifyDataSetChanged();
        }
        // Any redraw is treated as a possible change. savePendingChanges then works out which
        // marks really differ.
        hasPendingChanges = true;
    }

    /**
     * Sends the marks for review that changed since the last call (markForReview: 1 marks, 0
     * unmarks). Practice questions are not part of a test attempt and are skipped.
     */
    public final void savePendingChanges() {
        // The flag is cleared first, even when practice mode or an empty quizId returns early
        // below.
        hasPendingChanges = false;
        if (isPracticeMode || TextUtils.isEmpty(quizId)) {
            return;
        }
        for (Chapter question : questions) {
            String id = question.getQuestionId();
            boolean marked = "1".equals(question.getMarkedFlag());
            // Questions whose mark already matches syncedMarks are skipped. A question marked
            // locally but absent from the set gets a request with 1; one unmarked but present gets
            // a request with 0.
            if (marked == syncedMarks.contains(id)) {
                continue;
            }
            if (marked) {
                // The set is updated before the request is sent, so the same change is not sent
                // again on the next page.
                syncedMarks.add(id);
            } else {
                syncedMarks.remove(id);
            }
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(cacheManager.getToken(), "token");
            builder.add(quizId, "quizid");
            builder.add(id, "QuestionId");
            builder.add(marked ? 1 : 0, "selectedValue");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().markForReview(params.getMap())
                    .enqueue(new SilentResponseResolver(this, "Test_OneTime_SaveQuestionsAnswerMarkForReview", params.toString()));
        }
    }

    public final void toggleGrid() {
        firebaseAnalytics.logEvent("TestScr_grid_click", null);
        // The grid closes only when both it and the panel are visible. Any other state opens it.
        if (binding.gridLayout.getVisibility() == View.VISIBLE && slidingPanel.getVisibility() == View.VISIBLE) {
            closeGrid();
        } else {
            // Counts and colours are refreshed before the grid is shown, so answers given since
            // the last page change appear.
            updateQuestionStates();
            slidingPanel.setVisibility(View.VISIBLE);
            binding.gridLayout.setVisibility(View.VISIBLE);
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    public final void closeGrid() {
        binding.gridLayout.setVisibility(View.GONE);
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        slidingPanel.setVisibility(View.GONE);
    }

    public final void startTimer(long durationSeconds) {
        // A duration of zero or less, or of 86400 seconds (1440 minutes) or more, leaves the test
        // untimed and hides the label.
        if (durationSeconds <= 0 || durationSeconds >= NO_LIMIT_MINUTES * 60L) {
            binding.tvTimeLeft.setVisibility(View.GONE);
            return;
        }
        binding.tvTimeLeft.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(durationSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 125000 ms left gives 125 s, shown as "02:05". Durations above 99
                // minutes show three minute digits.
                long seconds = millisUntilFinished / 1000;
                binding.tvTimeLeft.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                binding.tvTimeLeft.setText("00:00");
                firebaseAnalytics.logEvent("TestScr_time_up", null);
                // Time running out submits without asking. isSubmitting stops a second send if
                // Submit was already pressed.
                submitTest();
            }
        }.start();
    }

    public final void confirmSubmit() {
        // With no questions loaded, Submit just closes the screen.
        if (questions.isEmpty()) {
            finish();
            return;
        }
        String message = isPracticeMode
                ? String.format(Locale.ENGLISH, "You attempted %d of %d questions. End this practice?", answeredCount(), questions.size())
                : String.format(Locale.ENGLISH, "You answered %d of %d questions. Submit the test?", answeredCount(), questions.size());
        submitDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(isPracticeMode ? "End" : "Submit", (dialog, which) -> {
                    if (isPracticeMode) {
                        finish();
                    } else {
                        submitTest();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The dialog is built but not shown if the activity is already finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            submitDialog.show();
        }
    }

    public final void confirmLeave() {
        // Practice, or a screen with no questions, is left without confirmation because nothing
        // would be lost.
        if (questions.isEmpty() || isPracticeMode) {
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("Leave the test? Your answers will not be submitted.")
                .setPositiveButton("Leave", (dialog, which) -> finish())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Sends the answers (question id to the chosen option letters; unanswered questions are left
     * out), the time taken and the marks for review. The server scores the attempt, and the result
     * screen opens for it.
     */
    public final void submitTest() {
        // Practice attempts are never submitted, and a second call while one is pending does
        // nothing.
        if (isSubmitting || isPracticeMode) {
            return;
        }
        isSubmitting = true;
        // The current page's time is added before the answers are collected, so the last question
        // is counted too.
        saveTimeSpent(viewPager.getCurrentItem(), System.currentTimeMillis() - questionStartTime);
        questionStartTime = System.currentTimeMillis();
        JsonObject answers = new JsonObject();
        StringBuilder marked = new StringBuilder();
        for (Chapter question : questions) {
            if (!TextUtils.isEmpty(question.getUserAnswer())) {
                // Answers form a JSON object keyed by question id, for example
                // {"101":"B","205":"AC"}.
                answers.addProperty(question.getQuestionId(), question.getUserAnswer());
            }
            if ("1".equals(question.getMarkedFlag())) {
                if (marked.length() > 0) {
                    marked.append(',');
                }
                // Marked question ids are joined by commas without spaces, for example "101,205".
                marked.append(question.getQuestionId());
            }
        }
        // Whole seconds since showQuestions; 95400 ms becomes 95.
        long timeTaken = (System.currentTimeMillis() - testStartTime) / 1000;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizguid");
        builder.add(answers.toString(), "answers");
        builder.add(timeTaken, "timeTaken");
        builder.add(marked.toString(), "markedForReview");
        CommonParams params = new CommonParams(builder);
        firebaseAnalytics.logEvent("TestScr_submit", null);
        RestClient.getApiService().submitTest(params.getMap()).enqueue(new ResponseResolver<TestResultResponse>(this, true, "Test_Submit", params.toString()) {
            @Override
            public void success(TestResultResponse result) {
                onTestSubmitted();
            }

            @Override
            public void onError(APIError error) {
                // Cleared so that Submit or the timer can try again, then the resolver's default
                // error handling runs.
                isSubmitting = false;
                super.onError(error);
            }
        });
    }

    public final void onTestSubmitted() {
        if (countDownTimer != null) {
            // The timer is cancelled so it cannot fire onFinish and submit again while the result
            // screen opens.
            countDownTimer.cancel();
        }
        // Listeners receive the attempted test's id before this screen moves on.
        Intent attempted = new Intent("test_attempted");
        attempted.putExtra("AttemptedTestID", quizId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(attempted);
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("subCourseId", subCourseId);
        bundle.putString("quizId", quizId);
        bundle.putString("quizGuid", quizGuid);
        bundle.putString("quizName", quizName);
        Intent intent = new Intent(this, TestResultActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // The quiz screen finishes, so back from the result does not return to a submitted test.
        finish();
    }

    /**
     * The common dead end for every failure and empty state. It shows the message and hides all
     * navigation, the grid and the submit controls.
     */
    public final void showMessage(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.tvMessage.setText(message);
        binding.tvMessage.setVisibility(View.VISIBLE);
        binding.tvSubmitTest.setVisibility(View.GONE);
        binding.tvNext.setVisibility(View.GONE);
        binding.tvPrevious.setVisibility(View.GONE);
        binding.tvGrid.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The timer is stopped when the screen is destroyed, so its onFinish cannot submit
        // afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        }
        super.onDestroy();
    }

    /** The numbers of the question grid; a tap opens that question (QuestionGridClickListener). */
    public static final class QuestionGridAdapter extends RecyclerView.Adapter<QuestionGridHolder> {
        public final TestActivity activity;

        public QuestionGridAdapter(TestActivity activity) {
            this.activity = activity;
        }

        @Override
        public QuestionGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SquareTextView numberView = new SquareTextView(parent.getContext());
            numberView.setGravity(android.view.Gravity.CENTER);
            // The 4 dp margin is converted to pixels with the screen density, for example 8 px at
            // density 2.0.
            int margin = (int) (4 * parent.getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            numberView.setLayoutParams(params);
            return new QuestionGridHolder(numberView, activity, false);
        }

        @Override
        public void onBindViewHolder(QuestionGridHolder holder, int position) {
            Chapter question = activity.questions.get(position);
            // Numbers shown are 1-based page positions.
            holder.numberView.setText(String.valueOf(position + 1));
            boolean answered = !TextUtils.isEmpty(question.getUserAnswer());
            boolean marked = "1".equals(question.getMarkedFlag());
            // Answered takes precedence over marked: a question that is both gets the answered
            // colour. Only unanswered, unmarked questions get the light background and dark text.
            holder.numberView.setBackgroundColor(answered ? 0xFF43A047 : marked ? 0xFFFB8C00 : 0xFFEEEEEE);
            holder.numberView.setTextColor(answered || marked ? 0xFFFFFFFF : 0xFF212121);
            // The number of the page on screen is bold, which is why page changes call
            // notifyDataSetChanged.
            holder.numberView.setTypeface(null, position == activity.viewPager.getCurrentItem() ? Typeface.BOLD : Typeface.NORMAL);
            QuestionGridClickListener listener = new QuestionGridClickListener(holder, holder.numberView);
            holder.numberView.setOnClickListener(v -> {
                listener.onClick(v);
                // After the grid's own click handling runs, the panel is hidden if the grid is no
                // longer open.
                if (activity.binding.gridLayout.getVisibility() != View.VISIBLE) {
                    activity.slidingPanel.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count reads the shared questions list directly, so it follows each refill made
            // by showQuestions.
            return activity.questions.size();
        }
    }

    /** One number of the question grid (listMode: the grid shown as a list). */
    public static final class QuestionGridHolder extends RecyclerView.ViewHolder {
        public final SquareTextView numberView;
        public final TestActivity activity;
        /**
         * The grid adapter always passes false here.
         */
        public final boolean listMode;

        public QuestionGridHolder(SquareTextView numberView, TestActivity activity, boolean listMode) {
            super(numberView);
            this.numberView = numberView;
            this.activity = activity;
            this.listMode = listMode;
        }
    }
}
