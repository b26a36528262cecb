/*
 * Lets the user pick chapters of a course and start a generated test from them, or practise
 * questions they answered incorrectly. onCreate reads course details from the intent, starts
 * network requests whose callbacks receive this activity, and wires the proceed button. Once
 * AppConstants.dynamicTestCount exceeds 4, the button shows a limit bottom sheet; otherwise it
 * joins the selected sub-course ids into a comma list and opens DynamicTestDialogFragment. A local
 * broadcast closes the activity when a test starts, and onResume asks again for the test count for
 * unsubscribed users.
 */
package com.valmerix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.Course.CourseClickListener;
import com.valmerix.StringIds;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityTestCourseBinding;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.InfinityTestBottomSheetBinding;
import com.valmerix.datamodels.AllMarkedQuestionsModel;
import com.valmerix.datamodels.Chapter;
import com.valmerix.datamodels.Chapter2;
import com.valmerix.datamodels.InCorrectQuestionCountModel;
import com.valmerix.fragment.DynamicTestDialogFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Implements ChapterListAdapter.ChapterSelectionListener so the chapter adapter can call back into
 * this activity.
 */
public class TestCourseActivity extends BaseActivity implements ChapterListAdapter.ChapterSelectionListener {

	public UserCacheManager userCache;
	public ActivityTestCourseBinding binding;
	public SharedPreferences prefs;
	public String catId, catName;
	public String courseId, courseName;
	public FirebaseAnalytics analytics;
	public ArrayList<String> chapterIds;
	public ChapterListAdapter chapterAdapter;
	public ArrayList<Chapter> allChapters, selectedChapters;
	public boolean isLoading, isFromHeader;
	public int chapterIndex = 0, bundleId = 0;
	/**
	 * selectedCount must be at least 1 for the proceed button to go further.
	 */
	public int pendingCount = 0, selectedCount;
	/**
	 * Scanned on proceed; each sub-course whose isSelected() returns true contributes its id.
	 */
	public ArrayList<Chapter2> subCourses;
	/**
	 * Created once in onCreate and reused; its content view is replaced each time the limit sheet
	 * is shown.
	 */
	public BottomSheetDialog bottomSheet;
	public static final int defaultIndex = 0;
	/**
	 * Comma-joined ids rebuilt on each proceed tap and passed to the dialog.
	 */
	public String selectedChapterIds = "";
	/**
	 * Points to this activity, for use inside anonymous listeners where this would mean the
	 * listener.
	 */
	public TestCourseActivity activity;
	public DynamicTestDialogFragment dynamicDialog;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CommonUtil.Companion.setupActivity(this);

		activity = this;
		binding = ActivityTestCourseBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		userCache = new UserCacheManager(this);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		binding.toolbar.titleText.setText(StringIds.select_a_chapter);
		binding.toolbar.backButton.setVisibility(View.VISIBLE);
		binding.toolbar.backButton.setOnClickListener(new CourseClickListener(this, 5));

		// Without a showHeader extra the screen acts as the create-your-own-test entry: the title
		// is left-aligned and renamed, and an info button is shown.
		if (!getIntent().hasExtra("showHeader")) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.LEFT;
			binding.toolbar.titleText.setLayoutParams(layoutParams);
			binding.toolbar.titleText.setText(StringIds.create_your_own_test);
			binding.toolbar.backButton.setVisibility(View.VISIBLE);
			binding.toolbar.infoButton.setVisibility(View.VISIBLE);
			binding.toolbar.infoButton.setOnClickListener(new CreateTestClickListener(this));
		}

		// Both values fall back to "0" when the preference is missing.
		catId = prefs.getString("catId", "0");
		catName = prefs.getString("catName", "0");
		analytics = FirebaseAnalytics.getInstance(this);

		bottomSheet = new BottomSheetDialog(activity);
		DynamicTestBottomSheetBinding.inflate(activity.getLayoutInflater());

		userCache.isSubscribed();
		if (getIntent() == null)
			return;

		// These extras are read without defaults for the strings, so courseId is null if the
		// intent lacks it and is sent in requests as-is.
		courseId = getIntent().getStringExtra("courseId");
		courseName = getIntent().getStringExtra("name");
		bundleId = getIntent().getIntExtra("bundleId", 0);

		// With showHeader the practice options are hidden and no marked or incorrect count
		// requests are made; allChapters and selectedChapters stay unassigned on this path.
		if (getIntent().hasExtra("showHeader")) {
			// Hide the practice options and headings
			binding.llOr.setVisibility(View.GONE);
			binding.tvFromAttemptQuestion.setVisibility(View.GONE);
			binding.tvPracticeIncorrectQuestion.setVisibility(View.GONE);
			binding.tvPracticeSaveQuestion.setVisibility(View.GONE);
			binding.tvPopularTestTitle.setVisibility(View.GONE);
		} else {
			// Load marked and incorrect question counts
			allChapters = new ArrayList<>();
			selectedChapters = new ArrayList<>();

			// Each request's params map carries the token and key. The string form of the params
			// is also handed to the callback.
			CommonParams.Builder builder = new CommonParams.Builder();
			builder.add(userCache.getToken(), "token");
			builder.add("YOUR_API_KEY", "apiKey");
			CommonParams commonParams = new CommonParams(builder);
			// The marked-for-review and incorrect-count requests run in parallel. Their results
			// arrive through callbacks that receive this activity.
			Call<AllMarkedQuestionsModel> getAllMarkedModelCall = RestClient.getService().getAllMarkedForReviewQuestions(commonParams.getMap());
			getAllMarkedModelCall.enqueue(new AllMarkedReviewCallback(this, this, commonParams.toString()));

			CommonParams.Builder builder1 = new CommonParams.Builder();
			builder1.add(userCache.getToken(), "token");
			builder1.add("YOUR_API_KEY", "apiKey");
			builder1.add(courseId, "courseId");
			CommonParams commonParams1 = new CommonParams(builder1);
			Call<InCorrectQuestionCountModel> call = RestClient.getService().getAllIncorrectCountQuestions(commonParams1.getMap());
			call.enqueue(new IncorrectCountCallback(this, this, commonParams1.toString()));
		}

		// The sub-course list is requested in both modes.
		CommonParams.Builder builder1 = new CommonParams.Builder();
		builder1.add("YOUR_API_KEY", "apiKey");
		builder1.add(userCache.getToken(), "token");
		builder1.add(courseId, "courseId");
		CommonParams commonParams2 = new CommonParams(builder1);
		RestClient.getService().getSubCoursesListWithCourseId(commonParams2.getMap()).enqueue(new SubCoursesCallback(this, this, commonParams2.toString()));

		// Registered here and unregistered in onDestroy, so the receiver lives as long as the
		// activity.
		LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter("dynamic_test_started"));

		binding.cvProceed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				analytics.logEvent("DynamicTest_select_chapter_proceed", null);
				if (selectedCount <= 0)
					Toast.makeText(activity, "Select atleast one chapter.", Toast.LENGTH_SHORT).show();
				else {
					// With more than 4 dynamic tests, the limit sheet is shown instead of building
					// a test. Its text view gets a ProceedSheetClickListener.
					if (AppConstants.dynamicTestCount > 4) {
						InfinityTestBottomSheetBinding infinityBinding = InfinityTestBottomSheetBinding.inflate(activity.getLayoutInflater());

						ProceedSheetClickListener proceedListener = new ProceedSheetClickListener(activity);
						infinityBinding.textView.setOnClickListener(proceedListener);

						bottomSheet.setContentView(infinityBinding.rootView);

						// Showing a dialog on a finishing or destroyed activity throws a window
						// error, so it is skipped then.
						if (!activity.isFinishing() && !activity.isDestroyed())
							bottomSheet.show();
					} else {
						// Builds the id list fresh on each tap. Selected sub-courses with ids 3
						// and 8 give "3,8"; the first id is added without a leading comma.
						selectedChapterIds = "";
						for (Chapter2 chapter : subCourses) {
							if (chapter.isSelected()) {
								if (selectedChapterIds.equalsIgnoreCase(""))
									selectedChapterIds = chapter.getId();
								else
									selectedChapterIds = selectedChapterIds + "," + chapter.getId();
							}
						}

						// When chapterIndex equals the last sub-course position, the list is
						// emptied and the dialog opens with no chapter ids.
						if (chapterIndex == subCourses.size() - 1)
							selectedChapterIds = "";

						if (TextUtils.isEmpty(selectedChapterIds)) {
						}

						// The course name is passed only when chapterIndex is the last chapterIds
						// position; otherwise the dialog gets an empty name.
						String name = "";
						if (chapterIndex == chapterIds.size() - 1)
							name = courseName;

						// The dialog receives 0L, the chosen name, the id list, and courseId in
						// two argument places.
						dynamicDialog = new DynamicTestDialogFragment(0L, name, courseId, selectedChapterIds, courseId, false, "");
						if (!activity.isFinishing() && !activity.isDestroyed())
							dynamicDialog.show(getSupportFragmentManager(), "DynamicDialog");
					}
				}
			}
		});

		binding.tvPracticeIncorrectQuestion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The progress dialog is shown before the request is enqueued;
				// IncorrectQuestionsCallback receives this activity.
				ProgressDialogHelper.show(activity);
				CommonParams.Builder builder = new CommonParams.Builder();
				builder.add(userCache.getToken(), "token");
				builder.add("YOUR_API_KEY", "apiKey");
				builder.add(courseId, "courseId");
				CommonParams commonParams = new CommonParams(builder);
				RestClient.getService().getAllIncorrectQuestions(commonParams.getMap()).enqueue(new IncorrectQuestionsCallback(activity, activity, commonParams.toString()));
			}
		});
	}

	/**
	 * Listens for the dynamic_test_started broadcast, so this chooser is removed from the back
	 * stack once a test begins.
	 */
	public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Close this activity
			finish();
		}
	};

	@Override
	public final void onDestroy() {
		// Unregistering before super.onDestroy keeps broadcasts from reaching the activity while
		// it is torn down.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
		super.onDestroy();
	}

	/**
	 * Check DynamicTest count
	 */
	@Override
	public final void onResume() {
		super.onResume();
		// Runs on every resume, so the count is refreshed after returning from another screen.
		// Subscribed users, or a missing user record, trigger no request.
		boolean userCacheX = false;
		if (userCache != null && userCache.getUserData() != null) {
			userCacheX = userCache.isSubscribed();

			if (!userCacheX) {
				CommonParams.Builder builder1 = new CommonParams.Builder();
				builder1.add(userCache.getToken(), "token");
				builder1.add("YOUR_API_KEY", "apiKey");
				CommonParams commonParams = new CommonParams(builder1);
				RestClient.getService().getUserDynamicTestCount(commonParams.getMap()).enqueue(new DynamicTestCountCallback(this, activity, commonParams.toString()));
			}
		}
	}
}
