/*
 * Receives the start-quiz reply through ResponseResolver and updates the screen that asked for it.
 * Each constructor sets one of activity and modeActivity and leaves the other null. For
 * TestModeChooseActivity, a success only fills that screen's details and errors go to the base
 * handler. For TestInstructionsActivity, a success sends the user straight to payment or the test,
 * or shows the attempt-again sheet for an attempted quiz, or reveals the start button. A failure
 * there shows either the no-internet view or the scheduled-test panel.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.StyleIds;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.databinding.ScheduledTestBinding;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class StartQuizCallback extends ResponseResolver<StartQuiz> {

  /**
   * The instructions screen whose views and fields this callback updates. It is null when the
   * callback was built for the mode chooser. The listeners created in success read it, so they
   * exist only on the instructions-screen path.
   */
  public final TestInstructionsActivity activity;
  /**
   * The quiz id passed to requestStartQuiz. It is sent in the test_attempted broadcast.
   */
  public final String quizId;
  public final String quizGuid;
  public final String courseId;
  /** Set instead of activity when the reply is for the test mode chooser. */
  public final TestModeChooseActivity modeActivity;

  public StartQuizCallback(TestInstructionsActivity activity,
      Activity context, String url, String quizId, String quizGuid, String courseId) {
    super(context, "Test_StartQuiz", url);
    this.activity = activity;
    this.modeActivity = null;
    this.quizId = quizId;
    this.quizGuid = quizGuid;
    this.courseId = courseId;
  }

  /** The start-quiz reply for TestModeChooseActivity, which shows the test's details. */
  public StartQuizCallback(TestModeChooseActivity modeActivity, Activity context, String url, String quizId) {
    super(context, "Test_StartQuiz", url);
    this.activity = null;
    this.modeActivity = modeActivity;
    this.quizId = quizId;
    this.quizGuid = modeActivity.quizGuid;
    this.courseId = modeActivity.courseId;
  }

  @Override
  public void onError(APIError error) {
    if (modeActivity != null) {
      super.onError(error);
      return;
    }
    // The loader is stopped before the error type is checked, so both error branches end with the
    // spinner hidden.
    activity.placeholderLayout.setVisibility(0);
    activity.progressWheel.stopSpinning();
    activity.progressWheel.setVisibility(8);
    if (error.isNetworkError()) {
      activity.noInternetLayout.setVisibility(0);
      // The retry listener gets this callback, so a retry can use the same request details.
      activity.tryAgainText.setOnClickListener(new RetryClickListener(this));
    } else {
      // A course counts only when it is not empty, "0" or "-1". requestStartQuiz itself sends "-1"
      // for an empty course id, so quizzes opened without a course skip the next/previous request.
      boolean hasCourse = !TextUtils.isEmpty(activity.courseId)
          && !activity.courseId.equalsIgnoreCase("0")
          && !activity.courseId.equalsIgnoreCase("-1");
      if (hasCourse) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.courseId, "CourseId");
        builder.add(activity.quizId, "ContentId");
        builder.add(1, "contenttype");

        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getCourseNextPreviousContent(params.getMap())
            .enqueue(new NextPreviousContentCallback(activity, activity, params.toString()));
      }

      // The scheduled-test panel takes the placeholder's place and shows the error's message in
      // its date line. llOr is hidden; when tapped it would open payment.
      activity.placeholderLayout.setVisibility(8);
      // The merged binding holds the scheduled-test panel in its fifth slot.
      ((NestedScrollView) ((ScheduledTestBinding) activity.binding.titleBinding).rootView).setVisibility(0);
      ((ScheduledTestBinding) activity.binding.titleBinding).tvDate.setText(error.getMessage());
      ((LinearLayout) ((ScheduledTestBinding) activity.binding.titleBinding).llOr).setVisibility(8);
    }


  }

  @Override
  public void success(StartQuiz quiz) {
    if (modeActivity != null) {
      modeActivity.quiz = quiz;
      TestModeChooseActivity.populateQuizDetails(modeActivity, quiz);
      return;
    }
    // These three fields are read later by the start button, the llOr payment link and the
    // attempt-again listener. They are set before any branch so every path leaves them current.
    activity.startQuiz = quiz;
    activity.isInfinity = quiz.isInfinity();
    activity.bundleId = quiz.getBundleId();
    // In the direct path the loader is removed and the screen is finished at the end, whichever
    // start call runs.
    if (quiz.shouldStartDirectly()) {

      activity.placeholderLayout.setVisibility(8);
      activity.progressWheel.stopSpinning();
      activity.progressWheel.setVisibility(8);
      // A paid quiz that has not been bought goes to payment. Every other quiz, free or bought,
      // opens TestActivity.
      if (!quiz.isPurchased() && quiz.isPaid()) {

        CommonUtil.Companion.recordPaymentSource(activity, "Test Instructions Screen paid test");
        Bundle paymentBundle = new Bundle();
        paymentBundle.putString("courseId", quiz.getCourseId());
        paymentBundle.putString("catId", activity.catId);
        paymentBundle.putString("catName", activity.catName);
        // The source falls back to "Paid Test" when the screen was opened without one.
        paymentBundle.putString("source",
            !TextUtils.isEmpty(activity.source) ? activity.source : "Paid Test");
        paymentBundle.putString("id", "qid=" + quiz.getQuizId());
        paymentBundle.putInt("bundleId", activity.bundleId);
        paymentBundle.putBoolean("isInfinity", activity.isInfinity);
        Intent paymentIntent = new Intent(activity, PaymentBaseActivity.class);
        paymentIntent.putExtras(paymentBundle);
        activity.startActivityForResult(paymentIntent, 200);
      } else {

        Bundle testBundle = new Bundle();
        testBundle.putInt("sourceType", activity.sourceType);
        testBundle.putString("sourceId", activity.sourceId);
        testBundle.putString("quizGuid", quiz.getQuizGuid());
        testBundle.putString("courseId", quiz.getCourseId());
        // The screen's own sub-course wins unless it is empty or "0". So "15" is kept, while "" or
        // "0" falls back to the reply's sub-course.
        boolean hasSubCourse = !TextUtils.isEmpty(activity.subCourseId)
            && !activity.subCourseId.equalsIgnoreCase("0");
        String subCourseId;
        if (hasSubCourse) {
          subCourseId = activity.subCourseId;
        } else {
          subCourseId = quiz.getSubCourseId();
        }

        testBundle.putString("subCourseId", subCourseId);
        Intent testIntent = new Intent(activity, TestActivity.class);
        testIntent.putExtras(testBundle);
        activity.startActivity(testIntent);
      }

      // This runs after either start call, so the instructions screen closes whether the user
      // lands on payment or on the test.
      activity.finish();
    } else {
      // An attempted quiz hides the start button and fills the details behind the sheet. The sheet
      // offers attempt-again and view-result.
      if (quiz.isAttempted()) {
        activity.placeholderLayout.setVisibility(8);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(8);
        activity.startQuizLayout.setVisibility(8);
        TestInstructionsActivity.populateQuizDetails(activity, quiz);
        BottomSheetDialog dialog = new BottomSheetDialog(
            activity.instance, StyleIds.AppBottomSheetDialogTheme3);
        DialogAttemptAgainBinding dialogBinding = DialogAttemptAgainBinding.inflate(
            activity.getLayoutInflater());
        boolean subscribed = activity.userCacheManager.isSubscribed();
        // This view carries the attempt-again handler, while cvViewResult below carries the
        // view-result handler. For subscribed users its compound drawables are removed.
        TextView attemptAgainText = (TextView) dialogBinding.tvAttemptAgain;
        if (subscribed) {
          attemptAgainText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        attemptAgainText.setOnClickListener(new AttemptAgainClickListener(this, quiz));
        ViewResultClickListener viewResultListener = new ViewResultClickListener(this,
            quiz);
        ((TextView) dialogBinding.cvViewResult).setOnClickListener(viewResultListener);
        dialog.setContentView((RelativeLayout) dialogBinding.rootView);
        // The sheet is shown only while the activity is neither finishing nor destroyed, because a
        // dialog cannot be attached to a window that is going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
          activity.analytics.logEvent("TestScr_practice_popup_view", null);
          dialog.setCancelable(true);
          // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of
          // peeking.
          dialog.getBehavior().setState(3);
          dialog.show();
        }

        // The broadcast is sent whether or not the sheet was shown. It carries the quiz id this
        // callback was built with.
        Intent attemptedIntent = new Intent("test_attempted");
        attemptedIntent.putExtra("AttemptedTestID", quizId);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(attemptedIntent);
      } else {
        // A quiz that is neither started directly nor attempted gets its details filled and the
        // start button shown. The start button's click handler then decides what happens.
        activity.placeholderLayout.setVisibility(8);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(8);
        activity.startQuizLayout.setVisibility(0);
        TestInstructionsActivity.populateQuizDetails(activity, quiz);
      }
    }
  }
}
