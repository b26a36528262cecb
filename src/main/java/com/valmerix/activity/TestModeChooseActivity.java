/*
 * Shows a quiz's details and lets the user start it in one-time test mode or practice mode. init
 * reads the quiz identifiers from the intent and requests the quiz start data, with
 * StartQuizCallback receiving this activity. populateQuizDetails then swaps the loading shimmers
 * for the question count, name, marks and duration. Tapping start opens TestActivity for
 * subscribed users or PaymentBaseActivity otherwise, and closes this screen either way.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.valmerix.StringIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityTestModeChooseBinding;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class TestModeChooseActivity extends BaseActivity {

	public UserCacheManager userCache;
	public ActivityTestModeChooseBinding binding;
	public String quizId, quizGuid, courseId, source, subCourseId, sourceId, sourceUrl;
	/**
	 * position defaults to -1 and sourceType to 0 when the extras are missing.
	 */
	public int position, quizTime, sourceType;
	/**
	 * Read by the start handler for the duration and the payment details.
	 */
	public StartQuiz quiz;
	/**
	 * isSubscribed is captured once in init and decides which screen the start button opens.
	 */
	public boolean isNewQuiz, isSubscribed;
	public FirebaseAnalytics analytics;
	public ArrayList<ContentPageList> docsVideosList;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonUtil.Companion.setupActivity(this);

		binding = ActivityTestModeChooseBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());

		init();
	}

	public final void init() {
		analytics = FirebaseAnalytics.getInstance(this);
		userCache = UserCacheManager.Companion.getInstance(this);
		isSubscribed = userCache.isSubscribed();
		// finish() does not return from init, so the code after this block still runs when there
		// are no extras.
		if (getIntent() != null && getIntent().getExtras() != null) {
			Bundle bundle = getIntent().getExtras();
			// Each string extra defaults to an empty string, so later checks use isEmpty.
			quizId = bundle.getString("quizId", "");
			quizGuid = bundle.getString("quizGuid", "");
			courseId = bundle.getString("courseId", "");
			position = bundle.getInt("position", -1);
			source = bundle.getString("source", "");
			subCourseId = bundle.getString("subCourseId", "");
			sourceType = bundle.getInt("sourceType", 0);
			sourceId = bundle.getString("sourceId", "");
			sourceUrl = bundle.getString("sourceUrl", "");

			Gson gson = new Gson();
			// The fallback is the JSON of an empty list, so a missing extra parses to an empty
			// ArrayList.
			String inputData = gson.toJson(new ArrayList<ContentPageList>());
			docsVideosList = gson.fromJson(getIntent().getExtras().getString("docsVideosList", inputData), new TypeToken<ArrayList<ContentPageList>>() {}.getType());
		}
		else
			finish();

		binding.tvStartQuiz.setOnClickListener(v -> {
				if (isSubscribed) {
					Bundle bundle = new Bundle();
					bundle.putString("quizGuid", quizGuid);
					bundle.putString("courseId", courseId);
					bundle.putString("subCourseId", subCourseId);
					// Practice mode marks a second attempt with the incorrect-questions flag, and
					// passes no quiz id or time.
					if (binding.rbPractice.isChecked()) {
						// 2nd attempt
						bundle.putBoolean("secondAttempt", true);
						bundle.putBoolean("isTestMode", false);
						analytics.logEvent("DynamicTest_PracticeMode_Click", null);
						bundle.putBoolean("isIncorrect", true);
					} else {
						//1st attempt
						analytics.logEvent("DynamicTest_OneTimeMode_Click", null);
						// Test mode passes the quiz's duration and id; quiz is dereferenced here,
						// so it must be set before the tap.
						bundle.putInt("quizTime", quiz.getDuration());
						bundle.putBoolean("isTestMode", true);
						bundle.putString("quizId", quizId);
					}
					// subCourseName defaults to an empty string when absent.
					bundle.putString("contentName", getIntent().getExtras().getString("subCourseName",""));


					Intent intent = new Intent(this, TestActivity.class);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					// The payment screen gets the quiz's course, bundle and infinity flag.
					CommonUtil.Companion.trackPaymentSource(this, "Attempted Tests attempt again");

					Bundle bundle = new Bundle();
					bundle.putString("courseId", quiz.getCourseId());
					bundle.putString("catId", null);
					bundle.putString("catName", null);
					bundle.putString("source", "Attempted Tests");
					// The id is sent in the form qid followed by the quiz id.
					bundle.putString("id", "qid=" + quiz.getQuizId());
					bundle.putInt("bundleId", quiz.getBundleId());
					bundle.putBoolean("isInfinity", quiz.isInfinity());
					bundle.putString("loader", "Attempt Again \nFeature of ExampleApp Infinity Package");
					bundle.putBoolean("loader_icon_Invisible", true);
					Intent intent = new Intent(this, PaymentBaseActivity.class);
					intent.putExtras(bundle);
					// Started with request code 200.
					startActivityForResult(intent, 200);
				}

				// Runs after both branches, so this screen closes right after launching either
				// target.
				finish();
		});

		// With neither quizId nor quizGuid there is nothing to request, and the dialog's action
		// finishes the activity.
		if (TextUtils.isEmpty(quizId) && TextUtils.isEmpty(quizGuid)) {
			new CommonDialog(this).show(null, getString(StringIds.test_removed), "OK", false, this::finish);
		}
		else {
			String quizIdX = quizId;
			String quizGuidX = quizGuid;
			String courseIdX = courseId;

			CommonParams.Builder builder = new CommonParams.Builder();
			builder.add("YOUR_API_KEY", "apiKey");
			builder.add(userCache.getToken(), "token");
			builder.add(quizIdX, "quizId");
			builder.add(quizGuidX, "quizguid");
			// An empty course id is sent as "-1".
			builder.add(TextUtils.isEmpty(courseIdX) ? "-1" : courseIdX, "CourseID");
			String sourceUrlX = sourceUrl;
			builder.add(sourceUrlX, "sourceUrl");
			CommonParams commonParams = new CommonParams(builder);
			// The quiz id goes to the callback separately as well as in the params.
			RestClient.getService().startQuiz(commonParams.getMap()).enqueue(new StartQuizCallback(this, this, commonParams.toString(), quizIdX));
		}
	}

	/**
	 * Static, so it takes the activity whose views it fills. The start button becomes visible only
	 * here.
	 */
	public static void populateQuizDetails(TestModeChooseActivity activity, StartQuiz item) {
		activity.binding.lrQuestionTimeShimmer.setVisibility(View.GONE);
		activity.binding.vStartQuizShimmer.setVisibility(View.GONE);
		activity.binding.tvStartQuiz.setVisibility(View.VISIBLE);
		activity.binding.lrTestDetail.setVisibility(View.VISIBLE);

		activity.binding.tvTotalQuestions.setText(String.valueOf(item.getQuestionCount()));
		activity.binding.tvTestName.setText(item.getName());
		// Tapping the test name is handled by a QuizStartClickListener bound to this item.
		activity.binding.tvTestName.setOnClickListener(new QuizStartClickListener(activity, item));
		activity.binding.tvTotalMarks.setText(item.getTotalMarks());
		// Durations under 1440 minutes (24 hours) show as minutes, so 90 gives "90 min"; 1440 or
		// more shows the no-limit string.
		if (item.getDuration() < 24 * 60)
			activity.binding.tvTime.setText(item.getDuration() + " min");
		else
			activity.binding.tvTime.setText(StringIds.no_limit);
	}

}
