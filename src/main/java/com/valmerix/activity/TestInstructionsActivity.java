/*
 * Shows the instructions screen for one quiz and routes the user to payment, to the test, or to
 * the quiz's result. onCreate binds the layout, reads the launch extras and wires the click
 * handlers. It then calls requestStartQuiz, whose StartQuizCallback writes startQuiz, isInfinity
 * and bundleId back into the public fields the handlers read. Listeners in other classes also read
 * and replace these public fields directly. Payment screens start with request code 200 and repeat
 * the start-quiz request when they return RESULT_OK. fetchWebUrl sends a separate link request,
 * both at startup and from the calendar button.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ChapterListAdapter2;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.PracticeAndPermissionBinding;
import com.valmerix.databinding.ScheduledTestBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.home.HomeActivity;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ActionCallbacks;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateFormatUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.stream.Collectors;

import kotlinx.coroutines.Job;
import retrofit2.Call;

public class TestInstructionsActivity extends BaseActivity implements ActionCallbacks.ActionCallback {

    public RelativeLayout startingOnLayout, endingOnLayout, placeholderLayout;
    public RelativeLayout startQuizLayout;
    public TextView totalQuestionsText, startingOnText, endingOnText, testNameText, timeText, placeholderText;
    public TextView tryAgainText, totalMarksText, startQuizText;

    public ProgressWheel progressWheel;
    public Button okButton;
    public CheckBox skipCheckBox;
    public LinearLayout noInternetLayout;
    public UserCacheManager userCacheManager;
    /**
     * Null until the first successful start-quiz reply. Until then the start button only logs the
     * tap and saves the skip choice.
     */
    public StartQuiz startQuiz;
    public ArrayList<ContentPageList> docsVideosList;
    /**
     * position is -1 when the launch gave none. Only a different value makes the start button and
     * the result listener forward position and docsVideosList. bundleId comes from the reply and
     * goes into payment bundles.
     */
    public int position, sourceType, bundleId;
    /**
     * catId and catName come from preferences with "0" as the default. They are copied into every
     * payment bundle.
     */
    public String courseId, catId, source, catName;
    public String quizId, sourceId, sourceUrl;
    public String quizGuid;
    public String subCourseId;
    /**
     * The calendar button fetches a web link while this is empty and opens the calendar editor
     * once it holds text.
     */
    public String description;
    public FirebaseAnalytics analytics;
    public TestInstructionsActivity instance;
    /**
     * Set by PracticeScheduleClickListener each time the practice sheet opens, and replaced on the
     * next open.
     */
    public RecyclerView enrolledRecycler, chapterRecycler;
    public ArrayList<Course> enrolledCourses, practiceCourses;
    public ChapterListAdapter2 chapterAdapter;
    /**
     * Replaced with new empty containers on every practice-sheet open and shared with the chapter
     * adapter.
     */
    public HashMap<String, ArrayList<Test>> chapterMap;
    public ArrayList chapterList = new ArrayList<>();
    public TextView titleText;
    public SharedPreferences prefs;
    public boolean isInfinity;

    /**
     * The elapsedRealtime milliseconds of the last practice-course tap. PracticeCourseItemListener
     * reads and updates it to drop taps less than a second apart.
     */
    public long lastClickTime;

    public PracticeAndPermissionBinding binding;
    public final ArrayList<ContentPageList> contentPages = new ArrayList<>();
    /**
     * Started in onCreate. Its job, if one exists, is cancelled in onDestroy.
     */
    public final ActionCallbacks scopedJobHelper = new ActionCallbacks(this, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.Companion.initScreen(this);

        // Bind the layout, failing on the first required view that is missing
        View root = getLayoutInflater().inflate(LayoutIds.activity_test_instructions, null, false);
        // Each lookup is preceded by an assignment to missingId. When a lookup returns null and
        // break bindRoot leaves the block, binding stays null and the exception below names that
        // last id.
        int missingId;
        bindRoot:
        {
            missingId = ViewIds.cbSkip;
            // Several lookups only check that a view is present and keep nothing. Only the views
            // passed to the binding constructors are stored.
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.imageView61;
            ImageView imageView61 = (ImageView) androidx.browser.trusted.g.t(missingId, root);
            if (imageView61 == null) break bindRoot;
            missingId = ViewIds.imageView62;
            ImageView imageView62 = (ImageView) androidx.browser.trusted.g.t(missingId, root);
            if (imageView62 == null) break bindRoot;
            missingId = ViewIds.ivAddToCal;
            ImageView ivAddToCal = (ImageView) androidx.browser.trusted.g.t(missingId, root);
            if (ivAddToCal == null) break bindRoot;
            missingId = ViewIds.ivBackButton;
            ImageView ivBackButton = (ImageView) androidx.browser.trusted.g.t(missingId, root);
            if (ivBackButton == null) break bindRoot;
            missingId = ViewIds.ivShare2;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.rlEndingOn;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.rlLeftSideIcon;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.rlRightSideIcon;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.rlStartQuiz;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.rlStartingOn;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.scheduledTest;
            View scheduledTestView = androidx.browser.trusted.g.t(missingId, root);
            if (scheduledTestView == null) break bindRoot;

            // The scheduled-test panel has its own labelled block and id variable. A missing child
            // is therefore reported by its own id before any later root view is checked.
            ScheduledTestBinding scheduledBinding = null;
            int missingChildId;
            bindScheduled:
            {
                missingChildId = ViewIds.attemptTest;
                CardView attemptTest = (CardView) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (attemptTest == null) break bindScheduled;
                missingChildId = ViewIds.cvBackToHome;
                CardView cvBackToHome = (CardView) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (cvBackToHome == null) break bindScheduled;
                missingChildId = ViewIds.cvView;
                if (androidx.browser.trusted.g.t(missingChildId, scheduledTestView) == null) break bindScheduled;
                missingChildId = ViewIds.exploreCourse;
                CardView exploreCourse = (CardView) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (exploreCourse == null) break bindScheduled;
                missingChildId = ViewIds.ivIcon;
                ImageView ivIcon = (ImageView) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (ivIcon == null) break bindScheduled;
                missingChildId = ViewIds.llBackToHome;
                if (androidx.browser.trusted.g.t(missingChildId, scheduledTestView) == null) break bindScheduled;
                missingChildId = ViewIds.llOr;
                LinearLayout llOr = (LinearLayout) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (llOr == null) break bindScheduled;
                missingChildId = ViewIds.llUnlockTests;
                LinearLayout llUnlockTests = (LinearLayout) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (llUnlockTests == null) break bindScheduled;
                missingChildId = ViewIds.rvDocsImprove;
                RecyclerView rvDocsImprove = (RecyclerView) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (rvDocsImprove == null) break bindScheduled;
                // The panel's root is the scroll view that StartQuizCallback makes visible on a
                // non-network error.
                NestedScrollView scheduledScroll = (NestedScrollView) scheduledTestView;
                missingChildId = ViewIds.tvBackToHome;
                if (androidx.browser.trusted.g.t(missingChildId, scheduledTestView) == null) break bindScheduled;
                missingChildId = ViewIds.tvDate;
                TextView tvDate = (TextView) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (tvDate == null) break bindScheduled;
                missingChildId = ViewIds.tvDocVids;
                TextView tvDocVids = (TextView) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (tvDocVids == null) break bindScheduled;
                missingChildId = ViewIds.tvUnlockQues;
                if (androidx.browser.trusted.g.t(missingChildId, scheduledTestView) == null) break bindScheduled;
                missingChildId = ViewIds.viewDoc;
                CardView viewDoc = (CardView) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (viewDoc == null) break bindScheduled;
                missingChildId = ViewIds.watchVid;
                CardView watchVid = (CardView) androidx.browser.trusted.g.t(missingChildId, scheduledTestView);
                if (watchVid == null) break bindScheduled;
                // The panel binding is built only after every child lookup passes. Otherwise
                // scheduledBinding stays null and the throw below fires.
                scheduledBinding = new ScheduledTestBinding(scheduledScroll, attemptTest, cvBackToHome, exploreCourse,
                        ivIcon, llOr, llUnlockTests, rvDocsImprove, tvDate, tvDocVids, viewDoc, watchVid);
            }
            if (scheduledBinding == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(scheduledTestView.getResources().getResourceName(missingChildId)));
            }

            missingId = ViewIds.textView91;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.textView94;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.textView97;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.toolbar;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvContentTitle;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvEndingOn;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvEndingOnLabel;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvFour;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvOne;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvStartQuiz;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvStartingOn;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvStartingOnLabel;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvTestName;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvThree;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvTime;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvTotalMarks;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvTotalQuestions;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            missingId = ViewIds.tvTwo;
            if (androidx.browser.trusted.g.t(missingId, root) == null) break bindRoot;
            // Reached only when every root lookup has passed. Any earlier break leaves binding
            // null for the check below.
            binding = new PracticeAndPermissionBinding((RelativeLayout) root, imageView61, imageView62, ivAddToCal,
                    ivBackButton, scheduledBinding, 0);
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }
        // The content view is set after binding succeeds, so the findViewById calls further down
        // search this same inflated tree.
        setContentView(root);

        // instance lets the anonymous listeners and StartQuizCallback refer back to this activity.
        instance = this;

        scopedJobHelper.start();
        analytics = FirebaseAnalytics.getInstance(this);

        userCacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");


        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.get("source") != null) {
                // Only launches whose source is "Infinity In-App Notifications" log a notification
                // click, using the title, description and type extras.
                if (bundle.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
                    CommonUtil.Companion.logNotificationClick(this, bundle.getString("notiTitle"), bundle.getString("notiDes"), bundle.getString("notificationType"), bundle.getString("notificationTypeName"));
                }
            }

            // The defaults turn absent extras into empty strings, with position -1 and sourceType
            // 0.
            quizId = getIntent().getExtras().getString("quizId", "");
            quizGuid = getIntent().getExtras().getString("quizGuid", "");
            courseId = getIntent().getExtras().getString("courseId", "");
            position = getIntent().getExtras().getInt("position", -1);
            source = getIntent().getExtras().getString("source", "");
            subCourseId = getIntent().getExtras().getString("subCourseId", "");
            sourceType = getIntent().getExtras().getInt("sourceType", 0);
            sourceId = getIntent().getExtras().getString("sourceId", "");
            sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
            getIntent().getExtras().getBoolean("isActiveSubscription", false);
            Gson gson = new Gson();
            // The list arrives as a JSON string. When it is absent, the default is the JSON of an
            // empty list, so parsing gives an empty list rather than null.
            docsVideosList = gson.fromJson(getIntent().getExtras().getString("docsVideosList", gson.toJson(new ArrayList<>())), new TypeToken<ArrayList<ContentPageList>>() {
            }.getType());

        } else {
            // Without extras the method ends here. No views are looked up, no listeners are set
            // and no request is sent, so the view fields stay null.
            docsVideosList = new ArrayList<>();
            position = -1;
            Toast.makeText(this, StringIds.something_went_wrong, Toast.LENGTH_LONG).show();
            return;
        }

        ImageView backButton = findViewById(ViewIds.ivBackButton);
        totalQuestionsText = findViewById(ViewIds.tvTotalQuestions);
        testNameText = findViewById(ViewIds.tvTestName);
        startQuizText = findViewById(ViewIds.tvStartQuiz);
        timeText = findViewById(ViewIds.tvTime);
        startingOnText = findViewById(ViewIds.tvStartingOn);
        endingOnText = findViewById(ViewIds.tvEndingOn);
        placeholderText = findViewById(ViewIds.tvPlaceholder);
        tryAgainText = findViewById(ViewIds.tvTryAgain);
        totalMarksText = findViewById(ViewIds.tvTotalMarks);
        startingOnLayout = findViewById(ViewIds.rlStartingOn);
        endingOnLayout = findViewById(ViewIds.rlEndingOn);
        placeholderLayout = findViewById(ViewIds.rlPlaceholder);
        startQuizLayout = findViewById(ViewIds.rlStartQuiz);
        progressWheel = findViewById(ViewIds.progress_wheel);
        okButton = findViewById(ViewIds.btnOk);
        skipCheckBox = findViewById(ViewIds.cbSkip);
        noInternetLayout = findViewById(ViewIds.llNoInternet);


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        startQuizLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("QuestionCount", totalQuestionsText.getText().toString());
                analytics.logEvent("TestScr_instruction_start_test_btn", bundle);

                // Checks run in a fixed order: purchase, then not started, then expired. The last
                // two are skipped for always-open quizzes. A paid, unbought, expired quiz
                // therefore goes to payment rather than to the expired notice.
                if (startQuiz != null) {
                    if (!startQuiz.isPurchased() && startQuiz.isPaid()) {

                        CommonUtil.Companion.recordPaymentSource(TestInstructionsActivity.this, "Test Instructions paid test");

                        Bundle bundle1 = new Bundle();
                        bundle1.putString("courseId", startQuiz.getCourseId());
                        bundle1.putString("catId", catId);
                        bundle1.putString("catName", catName);
                        bundle1.putString("source", "Paid Test");
                        bundle1.putString("id", "qid=" + startQuiz.getQuizId());
                        bundle1.putString("loader", "Locked Test \nPart of Learnly Infinity Package");
                        bundle1.putInt("bundleId", bundleId);
                        bundle1.putBoolean("isInfinity", isInfinity);

                        Intent intent = new Intent(TestInstructionsActivity.this, PaymentBaseActivity.class);
                        intent.putExtras(bundle1);
                        startActivityForResult(intent, 200);
                    } else if (!startQuiz.isStarted() && !startQuiz.isAlwaysOpen()) {
                        new CommonDialog(TestInstructionsActivity.this).showDialog(null, "This test has not started yet!", getString(StringIds.ok), true, new CommonDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
                    } else if (startQuiz.isExpired() && !startQuiz.isAlwaysOpen()) {
                        new CommonDialog(TestInstructionsActivity.this).showDialog(null, "This test has expired!", getString(StringIds.ok), true, new CommonDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
                    } else {
                        // The quiz has passed every check, so the screen closes and TestActivity
                        // opens with the source, quiz and course details.
                        finish();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("sourceType", sourceType);
                        bundle1.putString("sourceId", sourceId);
                        bundle1.putString("quizGuid", startQuiz.getQuizGuid());
                        bundle1.putString("courseId", startQuiz.getCourseId());
                        bundle1.putString("QuestionCount", totalQuestionsText.getText().toString());
                        // The screen's sub-course is kept unless it is empty or "0"; otherwise the
                        // reply's sub-course is used.
                        bundle1.putString("subCourseId", !TextUtils.isEmpty(subCourseId) && !subCourseId.equalsIgnoreCase("0") ? subCourseId : startQuiz.getSubCourseId());
                        if (position != -1) {
                            bundle1.putInt("position", position);
                            bundle1.putString("docsVideosList", new Gson().toJson(docsVideosList));
                        }
                        Intent intent = new Intent(TestInstructionsActivity.this, TestActivity.class);
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    }
                }

                // The skip preference is written on any tap while the box is checked, even before
                // the quiz has loaded or when payment opens. Nothing here writes false back.
                if (skipCheckBox.isChecked()) {
                    prefs.edit().putBoolean("skip_test_instructions", true).apply();
                }
            }
        });

        // The merged binding holds ivAddToCal in its third slot and the scheduled-test panel in
        // its fifth (see the constructor call in onCreate).
        ((ImageView) binding.easyMediumHardBinding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instance.analytics.logEvent("test_calendar_click", null);
                // The calendar editor opens only once description has text. Until then the tap
                // requests the web link with argument 1.
                if (TextUtils.isEmpty(description))
                    fetchWebUrl(1);
                else
                    addToCalendar(TestInstructionsActivity.this);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With neither an id nor a GUID nothing can be requested, so a dialog tells the user the
        // test was removed and finishes the screen on confirm.
        if (TextUtils.isEmpty(quizId) && TextUtils.isEmpty(quizGuid)) {
            new CommonDialog(this).showDialog(null, getString(StringIds.test_removed), "OK", false, new CommonDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        } else {
            requestStartQuiz(quizId, quizGuid, courseId);
        }

        android.content.SharedPreferences.Editor preferencesEditor = prefs.edit();
        // Counts visits to this screen. A missing value starts at 0, so the first visit stores 1
        // and a stored 4 becomes 5.
        int specialOfferIteration = prefs.getInt("special_offer_iteration_TEST", 0);
        specialOfferIteration += 1;
        preferencesEditor.putInt("special_offer_iteration_TEST", specialOfferIteration).apply();
        CommonUtil.Companion.updateSpecialOffer(instance, 2);
        ((CardView) ((ScheduledTestBinding) binding.titleBinding).exploreCourse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = androidx.compose.ui.modifier.f.b("default_selection", "show_all_courses", false, true);
                bundle.putBoolean("show_category_courses", true);
                Intent intent = new Intent(TestInstructionsActivity.this, JoinNewCourseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ((CardView) ((ScheduledTestBinding) binding.titleBinding).viewDoc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("recommended", true);
                instance.analytics.logEvent("MyProfile_DocVidTab_viewDoc", null);
                Intent intent = new Intent(TestInstructionsActivity.this, RecommendedDocActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ((CardView) ((ScheduledTestBinding) binding.titleBinding).attemptTest).setOnClickListener(new PracticeScheduleClickListener(TestInstructionsActivity.this));
        ((CardView) ((ScheduledTestBinding) binding.titleBinding).watchVid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("viewed", true);
                Intent intent = new Intent(TestInstructionsActivity.this, RecommendedDocActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ((CardView) ((ScheduledTestBinding) binding.titleBinding).cvBackToHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestInstructionsActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        ((LinearLayout) ((ScheduledTestBinding) binding.titleBinding).llOr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This payment route sends the course and bundle details without a quiz id. It
                // differs from the start button's paid-test bundle.
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("source", !TextUtils.isEmpty(source) ? source : "Paid Test");
                bundle.putInt("bundleId", bundleId);
                bundle.putBoolean("isInfinity", isInfinity);

                Intent intent = new Intent(TestInstructionsActivity.this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 200);

            }
        });
        Type enrolledType = new TypeToken<ArrayList<Course>>() {
        }.getType();
        // Gson returns null for the absent preference (default null). A null or empty result is
        // replaced by a new list, so the filter below never runs on null.
        enrolledCourses = new Gson().fromJson(prefs.getString("enrolled_course", null), enrolledType);
        practiceCourses = new ArrayList<>();
        if (enrolledCourses == null || enrolledCourses.isEmpty()) {
            enrolledCourses = new ArrayList<>();
        }

        // On API 24 (N) and later, only courses passing PracticeCourseFilter are kept. Older
        // releases get a copy of every enrolled course.
        practiceCourses = (ArrayList<Course>) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? enrolledCourses.stream()
                .filter(new PracticeCourseFilter())
                .collect(Collectors.toList()) : new ArrayList<>(enrolledCourses));
        // Requests the web link once at startup with argument 2. The calendar button uses 1.
        fetchWebUrl(2);
    }

    /**
     * Shows the loader, hides the OK button and the no-internet view, then sends the start-quiz
     * request. StartQuizCallback clears the loader in every branch, and the retry listener it sets
     * reaches this screen again. It is called from onCreate and onActivityResult with the screen's
     * own id, GUID and course.
     */
    public final void requestStartQuiz(String quizId, String quizGuid, String courseId) {
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderText.setText(CommonUtil.Companion.getLoadingText(this));
        progressWheel.spin();
        progressWheel.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizguid");
        // An empty course id is sent as "-1". StartQuizCallback.onError treats that value as
        // having no course.
        builder.add(!TextUtils.isEmpty(courseId) ? courseId : "-1", "CourseID");
        builder.add(sourceUrl, "sourceUrl");
        CommonParams commonParams = new CommonParams(builder);
        Call<StartQuiz> call = RestClient.getApiService().startQuiz(commonParams.getMap());
        call.enqueue(new StartQuizCallback(instance, TestInstructionsActivity.this, commonParams.toString(), quizId, quizGuid, courseId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns from the screens started with code 200 (the payment screens) that report
        // RESULT_OK trigger a new request, so the fresh reply replaces startQuiz.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            requestStartQuiz(quizId, quizGuid, courseId);
        }
    }

    /**
     * Fills the question count, name, marks, duration, date rows and start-button text from a
     * start-quiz reply. StartQuizCallback calls it on the attempted and not-yet-started paths. The
     * name's click listener receives this same reply.
     */
    public static void populateQuizDetails(TestInstructionsActivity activity, StartQuiz test) {
        activity.totalQuestionsText.setText(String.valueOf(test.getQuestionCount()));
        activity.testNameText.setText(test.getQuizName());
        activity.testNameText.setOnClickListener(new TestNameClickListener(activity, test));
        activity.totalMarksText.setText(test.getTotalMarks());
        // 1440 minutes is 24 hours. A 90-minute quiz shows "90 min", and 1440 or more shows the
        // no-limit text.
        if (test.getDuration() < 1440)
            activity.timeText.setText(test.getDuration() + " min");
        else
            activity.timeText.setText(StringIds.no_limit);

        if (!TextUtils.isEmpty(test.getStartDate())) {
            activity.startingOnLayout.setVisibility(View.VISIBLE);
            // The start row stays visible only for a date less than 365 days away that is not
            // already past. Otherwise the row is hidden, just as it is for an empty date.
            if (DateFormatUtil.getDayDifference(test.getStartDate()) < 365 && !DateFormatUtil.isPast(test.getStartDate())) {
                activity.startingOnText.setText(DateFormatUtil.formatDate(test.getStartDate()));
            } else {
                activity.startingOnLayout.setVisibility(View.GONE);
            }
        } else {
            activity.startingOnLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(test.getEndDate())) {
            activity.endingOnLayout.setVisibility(View.VISIBLE);
            // The end date follows the same rule as the start date: non-empty, under 365 days away
            // and not past, or the row is hidden.
            if (DateFormatUtil.getDayDifference(test.getEndDate()) < 365 && !DateFormatUtil.isPast(test.getEndDate())) {
                activity.endingOnText.setText(DateFormatUtil.formatDate(test.getEndDate()));
            } else {
                activity.endingOnLayout.setVisibility(View.GONE);
            }
        } else {
            activity.endingOnLayout.setVisibility(View.GONE);
        }
        //Show resume text in case of ongoing
        if (test.isOngoing())
            activity.startQuizText.setText(StringIds.resume_test);
        else
            activity.startQuizText.setText(StringIds.start_quiz);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        // Cancels the job held by the helper started in onCreate, if it exists, so its work stops
        // with the screen.
        Job job = scopedJobHelper.job;
        if (job != null) {
            job.cancel(null);
        }
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
    }

    /**
     * Opens the system calendar editor for a reminder that starts now and ends 24 hours later
     * (86,400,000 ms). The title is built from the test name shown on screen, and description goes
     * into the event notes.
     */
    public static void addToCalendar(TestInstructionsActivity activity) {
        Calendar beginTime = Calendar.getInstance();
        beginTime.setTimeInMillis(System.currentTimeMillis());
        Calendar endTime = Calendar.getInstance();
        endTime.setTimeInMillis(System.currentTimeMillis() + 86400000L);
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("title", "Study Reminder: " + activity.testNameText.getText().toString());
        intent.putExtra("beginTime", beginTime.getTime());
        intent.putExtra("endTime", endTime.getTime());
        intent.putExtra("allDay", false);
        intent.putExtra("description", activity.description);
        // The intent starts only when some app can handle it, which avoids
        // ActivityNotFoundException on devices without a calendar editor.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Requests a web link for this quiz with the user id and the category read fresh from
     * preferences. The argument is passed unchanged to WebUrlCallback: 1 comes from the calendar
     * button and 2 from startup.
     */
    public final void fetchWebUrl(int i) {
        CommonUtil.Companion.recordShareScreen(this, "Test Instructions Screen");
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "Id");
        builder.add(3, "type");
        String prefUserId = userCacheManager.getUserId();
        builder.add(prefUserId, "userId");

        builder.add(prefs.getString("catId", "0"), "catId");
        builder.add(prefs.getString("catName", "0"), "catName");
        builder.add(30, "linkType");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().createWebUrl(commonParams.getMap())
                .enqueue(new WebUrlCallback(this, this, commonParams.toString(), i));
    }


}
