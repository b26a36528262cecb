/*
 * Turns the server's test result into the score screen of a QuizScoreFragment, serving as the
 * ResponseResolver callback for one result request. On failure it either asks the fragment to
 * fetch again, raising the fragment's resultRetryCount first, or shows the loading placeholder
 * with a retry view or an internet message. On success it copies the result into fields on the
 * fragment and into shared preferences. It then takes one of three paths: fetch again or reopen
 * the instructions while the result is still calculating, show a pending message when the result
 * is not declared, or fill every result card. All screen state lives on the fragment; this class
 * holds only the fragment and the timeout runnable that it removes from the fragment's handler.
 */
package com.valmerix.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ArrayIds;
import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.FullMarksListener;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.ResultSectionAdapter;
import com.valmerix.datamodels.TestResultResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.ProgressWheel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Receives the outcome of one result request and writes it into the fragment's binding and fields.
 * Retries go back through the fragment's fetchResult, so the count that decides the next step is
 * the fragment's resultRetryCount, not anything kept here.
 */
public final class QuizResultResolver extends ResponseResolver<TestResultResponse> {

  /**
   * Posted on the fragment's handler by the caller. It is removed once the result turns out to be
   * pending, so it cannot fire after the pending message is shown.
   */
  public final Runnable timeoutRunnable;
  /**
   * Owner of every view, preference, counter and helper this resolver touches. Nearly every
   * statement reads or writes it.
   */
  public final QuizScoreFragment quizFragment;

  /**
   * Passes the activity, the fixed "Test_Result" tag and the guid to ResponseResolver, then keeps
   * the fragment and the runnable for the callbacks.
   */
  public QuizResultResolver(QuizScoreFragment quizFragment, FragmentActivity activity, String guid, androidx.room.k timeoutRunnable) {

    super(activity, "Test_Result", guid);
    this.quizFragment = quizFragment;
    this.timeoutRunnable = timeoutRunnable;
  }


  /**
   * Retry policy: while resultRetryCount is below 2 and the fragment is attached, each failure
   * schedules one more fetch. At exactly 2 it gives up and shows the error. Above 2 nothing
   * happens. Starting from 0, failures at 0 and 1 each refetch, and the failure at 2 shows the
   * message.
   */
  @Override
  public final void failure(APIError error) {
    // The detached case also lands in this branch. It only updates the placeholder, because the
    // fragment cannot fetch again without an activity.
    if (quizFragment.resultRetryCount < 2) {
      if (quizFragment.isAdded() && quizFragment.getActivity() != null) {
        // The count is raised on the UI thread right before fetchResult, so the callback for the
        // next request already sees the new value.
        quizFragment.getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            quizFragment.resultRetryCount++;
            quizFragment.fetchResult();
          }
        });
      } else {
        ((ProgressWheel) quizFragment.binding.loadingLayout.progressWheel).stopSpinning();
        ((ProgressWheel) quizFragment.binding.loadingLayout.progressWheel).setVisibility(View.GONE);
        ((RelativeLayout) quizFragment.binding.loadingLayout.placeholderLayout).setVisibility(View.VISIBLE);

        // A server error offers the retry view. Any other error shows the internet hint plus the
        // formatted error message and hides retry.
        if (error.isServerError())
          quizFragment.binding.loadingLayout.retryView.setVisibility(View.VISIBLE);
        else {
          quizFragment.binding.loadingLayout.messageText.setText(
                  quizFragment.binding.loadingLayout.messageText.getContext().getString(StringIds.please_check_internet) + " " + formatErrorMessage(error.getMessage()));
          quizFragment.binding.loadingLayout.retryView.setVisibility(View.GONE);
        }
      }
    } else if (quizFragment.resultRetryCount == 2) {
      if (error.isServerError())
        quizFragment.binding.loadingLayout.retryView.setVisibility(View.VISIBLE);
      else {
        quizFragment.binding.loadingLayout.messageText.setText(
                quizFragment.binding.loadingLayout.messageText.getContext().getString(StringIds.please_check_internet) + " " + formatErrorMessage(error.getMessage()));
        quizFragment.binding.loadingLayout.retryView.setVisibility(View.GONE);
      }
      ((ProgressWheel) quizFragment.binding.loadingLayout.progressWheel).stopSpinning();
      ((ProgressWheel) quizFragment.binding.loadingLayout.progressWheel).setVisibility(View.GONE);
    }
  }

  /**
   * Stores the result on the fragment before checking attachment, then chooses the calculating,
   * pending or full-result path. It ends by saving the result whenever the fragment is still
   * attached. DefaultLocale is suppressed because the percent and time texts use String.format
   * with the device locale.
   */
  @SuppressLint("DefaultLocale")
  @Override
  public void success(TestResultResponse testResultResponse) {
    // These fields are written even when the fragment turns out to be detached, so the fragment
    // keeps the latest result either way.
    quizFragment.showDetails = testResultResponse.isShowDetails();
    quizFragment.resultExtra = testResultResponse.getExtra();
    quizFragment.resultSubtitle = testResultResponse.getSubtitle();
    quizFragment.resultTitle = testResultResponse.getTitle();
    quizFragment.resultDescription = testResultResponse.getDescription();
    quizFragment.resultSummary = testResultResponse.getSummary();
    // Each value is stored as the raw server string with its own asynchronous apply. Readers of
    // these keys get strings, not numbers.
    quizFragment.prefs.edit().putString("testResultCourseId", testResultResponse.getCourseId()).apply();
    quizFragment.prefs.edit().putString("CORRECT_ANSWER", testResultResponse.getCorrectCount()).apply();
    quizFragment.prefs.edit().putString("InCORRECT_ANSWER", testResultResponse.getIncorrectCount()).apply();
    quizFragment.prefs.edit().putString("TOTAL_SCORE", testResultResponse.getScore()).apply();

    quizFragment.binding.toolbarLayout.titleText.setText(quizFragment.resultTitle);
    quizFragment.binding.headerLayout.titleText.setText(quizFragment.resultTitle);
    // solutionData and the title are set before updateTitle so it works from this response.
    quizFragment.solutionData = testResultResponse.getSolutionData();
    quizFragment.updateTitle();

    String user_name;
    try {
      // Takes the first space-separated word of the full name. Any exception, for example from a
      // missing profile, leaves an empty name, which the greetings further down then use.
      user_name = quizFragment.userProfile.getFullName().split(" ")[0];
    } catch (Exception e) {
      e.printStackTrace();
      user_name = "";
    }

    quizFragment.score = testResultResponse.getScore();
    quizFragment.rank = testResultResponse.getRank();

    // Runs only when a rank came back and rankUpdated is still false, so the rank is pushed at
    // most once per fragment state.
    if (quizFragment.rank != null && !quizFragment.rankUpdated)
      QuizScoreFragment.updateRank(quizFragment, quizFragment.rank, quizFragment.score);

    ((ProgressWheel) quizFragment.binding.loadingLayout.progressWheel).stopSpinning();
    ((ProgressWheel) quizFragment.binding.loadingLayout.progressWheel).setVisibility(View.GONE);

    // Everything below needs resources or the activity. The wheel is stopped first so it does not
    // keep spinning on a detached fragment.
    if (! quizFragment.isAdded())
      return;

    // While the server is still calculating, a count of 1 triggers one more fetch, and a count of
    // 2 leaves the screen for the instructions. With any other count, a calculating response falls
    // through to the later branches.
    if (testResultResponse.isCalculating() && quizFragment.resultRetryCount == 1) {
      quizFragment.binding.loadingLayout.messageText.setText(StringIds.result_being_calculated);
      quizFragment.resultRetryCount++;
      quizFragment.fetchResult();
    } else if (testResultResponse.isCalculating() && quizFragment.resultRetryCount == 2) {
      // The instructions screen gets the same quiz, course and sub-course identifiers this
      // fragment was opened with.
      Bundle bundle = new Bundle();
      bundle.putString("quizGuid", quizFragment.quizGuid);
      bundle.putString("quizId", quizFragment.quizId);
      bundle.putString("courseId", quizFragment.courseId);
      bundle.putString("subCourseId", quizFragment.subCourseId);
      Intent intent =
          new Intent(quizFragment.requireActivity(), TestInstructionsActivity.class);
      intent.putExtras(bundle);
      quizFragment.startActivity(intent);
      // The host activity is finished so the unfinished result screen does not stay on the back
      // stack.
      quizFragment.requireActivity().finish();
    } else if (!testResultResponse.isResultDeclared()) {
      // Notifies the static pending callback first, then builds the message from the server's
      // result time and date.
      QuizScoreFragment.resultPendingCallback.onResultPending();
      String data = "<h2>You have successfully submitted the test!</h2>"
          + "<p>Result will be out at "
          + testResultResponse.getResultTime()
          + "</b> on <b>"
          + testResultResponse.getResultDate()
          + "</b></p>"
          + "<p>Till then you can access all the LearnPoint content for free, there is a course for"
          + " almost everything you want to learn!</p>"
          + "<p>Best of content from the best of teachers in the country is all available on"
          + " LearnPoint!</p>"
          + "<p>Hope you are enjoying your experience, happy e-studying!</p>";

      androidx.compose.material3.D.i(CommonUtil.Companion, data, quizFragment.binding.loadingLayout.messageText);
      ((LottieAnimationView) quizFragment.binding.loadingLayout.animationView).setVisibility(View.GONE);
      // The result is known to be pending, so the timeout runnable is taken off the handler. The
      // null check allows a resolver built without one.
      if (timeoutRunnable != null) {
        quizFragment.handler.removeCallbacks(timeoutRunnable);
      }
    } else {
      // bindResult runs before the placeholder is hidden and the result layout shown, so the
      // layout appears already filled.
      quizFragment.bindResult(testResultResponse);
      ((RelativeLayout) quizFragment.binding.loadingLayout.placeholderLayout).setVisibility(View.GONE);
      quizFragment.binding.resultLayout.setVisibility(View.VISIBLE);

      // With no sections only the recycler is hidden; sectionsLayout keeps whatever visibility it
      // had.
      if (testResultResponse.getSections().size() != 0) {
        quizFragment.binding.sectionsLayout.setVisibility(View.VISIBLE);
        quizFragment.binding.sectionsRecycler.setLayoutManager(
            new LinearLayoutManager(quizFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The strong section is the first one holding the highest accuracy, because the test is
        // strictly greater. The weak section is likewise the first one holding the lowest
        // accuracy. For 50, 80, 30 this gives strong 1 and weak 2. For ascending 10, 20,
        // 30 weak is 0. A single section
        // makes both 0. Every accuracy string must parse as a double.
        int weakSectionPosition = 0;
        double lowestPer = 101;

        int strongSectionPosition = 0;
        double highestAccuracy = -1;

        for (int i = 0; i < testResultResponse.getSections().size(); i++) {
          TestResultResponse.SectionResult section = testResultResponse.getSections().get(i);

          boolean temp = false;

          if (Double.parseDouble(section.getAccuracy()) > highestAccuracy) {
            highestAccuracy = Double.parseDouble(section.getAccuracy());
            strongSectionPosition = i;
            temp = true;
          }

          if (Double.parseDouble(section.getAccuracy()) < lowestPer) {
            lowestPer = Double.parseDouble(section.getAccuracy());
            weakSectionPosition = i;
          }
        }

        // The adapter receives both indices, so one section can be both weak and strong when all
        // accuracies tie.
        quizFragment.binding.sectionsRecycler.setAdapter(
            new ResultSectionAdapter(
                quizFragment.getActivity(),
                testResultResponse.getSections(),
                weakSectionPosition,
                strongSectionPosition));
      } else {
        quizFragment.binding.sectionsRecycler.setVisibility(View.GONE);
      }
      // Reminders are scheduled only for more than 2 incorrect answers. Only the incorrect count
      // is checked for emptiness, so the correct and total counts must also be integer strings
      // here.
      if (!TextUtils.isEmpty(testResultResponse.getIncorrectCount())
          && Integer.parseInt(testResultResponse.getIncorrectCount()) > 2) {
        int correct = Integer.parseInt(testResultResponse.getCorrectCount());
        int total = Integer.parseInt(testResultResponse.getTotalQuestions());

        String reminderMessage1 = "We remind you after 2 days of every test attempted to practice "
            + "the questions you got incorrect so that you can improve upon your weakness." + "A "
            + "reminder to practice your incorrect questions from " + quizFragment.quizName +
            ". You got only " + correct + " out of " + total + " questions correct last time.";

        String reminderMessage2 = "We give you a second reminder after 7 days of every test attempted"
            + " to practice the questions you got incorrect so that you can strengthen your "
            + "weakness." + "A reminder to practice your incorrect questions from " +
            quizFragment.quizName + ". You got only " + correct + " out of " + total + " questions correct"
            + " last time.";

        // Delays are in milliseconds and fit in an int: 2 days is 172,800,000 and 7 days is
        // 604,800,000. The ids 171 and 172 keep the two reminders apart.
        QuizScoreFragment.scheduleReminder(quizFragment, quizFragment.getActivity(),
            reminderMessage1, 2 * 24 * 60 * 60 * 1000, 171);
        QuizScoreFragment.scheduleReminder(quizFragment, quizFragment.getActivity(),
            reminderMessage2, 7 * 24 * 60 * 60 * 1000, 172);
      }

      if (!TextUtils.isEmpty(testResultResponse.getTotalQuestions()) && !TextUtils.isEmpty(testResultResponse.getCorrectCount())
          && !TextUtils.isEmpty(testResultResponse.getIncorrectCount())) {
        // attempted starts at the correct count and gains the incorrect count further down.
        int correct = Integer.parseInt(testResultResponse.getCorrectCount());
        int attempted = correct;
        String text = "" + testResultResponse.getCorrectCount();
        // Pads to two digits, so 7 shows as "07" and 12 stays "12".
        if (correct < 10) text = "0" + text;
        SpannableString DrawableSpan = new SpannableString(text);
        quizFragment.binding.correctText.setText(DrawableSpan);

        text = androidx.compose.foundation.S.k(quizFragment.binding.scoreCard.correctCountText, text)
            .append(testResultResponse.getIncorrectCount()).append("").toString();
        // The zero prefix depends on the parsed incorrect count, not on the length of the text
        // built on the line before.
        if (Integer.parseInt(testResultResponse.getIncorrectCount()) < 10) text = "0" + text;
        DrawableSpan = new SpannableString(text);
        quizFragment.binding.incorrectText.setText(DrawableSpan);
        quizFragment.binding.scoreCard.incorrectCountText.setText(DrawableSpan);

        attempted += Integer.parseInt(testResultResponse.getIncorrectCount());
        // unattempted = total − correct − incorrect. For example, 20 − 12 − 5 = 3, shown as "03".
        // A negative result is stored as is but displayed as "00".
        quizFragment.unattemptedCount =
            Integer.parseInt(testResultResponse.getTotalQuestions())
                - correct
                - Integer.parseInt(testResultResponse.getIncorrectCount());

        text = quizFragment.unattemptedCount + "";
        if (quizFragment.unattemptedCount < 0) text = "00";
        else if (quizFragment.unattemptedCount < 10) text = "0" + text;
        DrawableSpan = new SpannableString(text);
        quizFragment.binding.unattemptedText.setText(DrawableSpan);
        quizFragment.binding.scoreCard.unattemptedCountText.setText(text);

        // Attempted share of the total with two decimals. For example, 17 of 20 gives "85.00%".
        quizFragment.binding.attemptPercentText.setText(
                String.format("%.2f", (float) attempted / Integer.parseInt(testResultResponse.getTotalQuestions())
                        * 100.0f)
                    + "%");
        quizFragment.binding.attemptedSummaryText.setText(
                "You have attempted "
                    + attempted
                    + "/"
                    + Integer.parseInt(testResultResponse.getTotalQuestions())
                    + " questions");

        // The denominator always equals the total question count, because the field keeps the raw
        // difference even when it is negative. With 12 correct and 17 attempted of 20, primary
        // progress is 85 and secondary progress is 60, each truncated by the int cast.
        double correctPercent = (double) correct /
                (quizFragment.unattemptedCount + attempted) * 100.0;
        double attemptedPercent = (double) attempted /
                (quizFragment.unattemptedCount + attempted) * 100.0;

        ((ProgressBar) quizFragment.binding.scoreCard.attemptProgress).setProgress((int) attemptedPercent);
        ((ProgressBar) quizFragment.binding.scoreCard.attemptProgress).setSecondaryProgress((int)correctPercent);

        // The level-up toast is only for a first attempt that reaches levelUpThreshold. It is
        // posted 2000 ms later on a Handler tied to the calling thread's looper.
        if (quizFragment.isFirstAttempt && correct >= quizFragment.levelUpThreshold) {
          Handler handler = new Handler();
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {
              // Re-checked because the fragment may have been detached during the 2-second delay.
              if (quizFragment.getActivity() != null && quizFragment.isAdded()) {
                // The running total is saved before any view is checked, so it is stored even when
                // the toast is not shown.
                quizFragment.statsPrefs.edit()
                        .putInt("correct_answers", quizFragment.correctAnswersTotal +
                                                correct).apply();
                Context context = quizFragment.getActivity();

                @SuppressLint("InflateParams") View view =
                        quizFragment.getLayoutInflater().inflate(
                                LayoutIds.toast_level_increased, null, false);

                // id is reassigned before each lookup. When a result is null, control skips to the
                // end, where id names the view that was not found.
                int id = ViewIds.ivInspirationToast;

                ImageView ivInspirationToast =
                        (ImageView) androidx.browser.trusted.g.t(id, view);

                if (ivInspirationToast != null) {
                  LinearLayout toast = (LinearLayout) view;
                  id = ViewIds.mCardView;

                  CardView mCardView = (CardView) androidx.browser.trusted.g.t(id, view);

                  if (mCardView != null) {
                    id = ViewIds.tvHeading;

                    TextView tvHeading = (TextView) androidx.browser.trusted.g.t(id, view);

                    if (tvHeading != null) {
                      id = ViewIds.tvSubHeading;

                      TextView tvSubHeading = (TextView) androidx.browser.trusted.g.t(id, view);

                      if (tvSubHeading != null) {
                        Toast toast1 = new Toast(context);
                        toast1.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 20);
                        toast1.setDuration(Toast.LENGTH_LONG);
                        toast1.setView(toast);

                        // One level per 10 correct answers in total, using integer division. For
                        // example, 34 earlier plus 12 now is 46, which gives 4. A total below 10
                        // gives 0 and returns with no toast, leaving isFirstAttempt unchanged.
                        int resultant = (quizFragment.correctAnswersTotal + correct) / 10;

                        if (resultant == 0) return;

                        tvSubHeading.setText("+" + resultant + " level for " + correct +
                                " more correct answers");

                        // The stored index cycles through the headings array. With 3 headings it
                        // goes 0, 1, 2 and back to 0.
                        int index = quizFragment.prefs.getInt("streak_toast_index", 0);

                        String[] headings = context.getResources().getStringArray(ArrayIds.streak_toast_heading);

                        tvHeading.setText(headings[index].replace("Name", CommonUtil.Companion.getUserName(context)));

                        Resources resources = context.getResources();
                        TypedArray array = resources.obtainTypedArray(ArrayIds.streak_toast_icons);
                        int lenth = array.length();
                        int[] drawables = new int[lenth];

                        for (int i = 0; i < lenth; i++)
                          drawables[i] = array.getResourceId(i, 0);

                        array.recycle();

                        // The icon array may be shorter than the headings array, so the index is
                        // clamped to the last icon. The stored index still advances by the
                        // headings length.
                        if (index >= lenth)
                          index = lenth - 1;

                        try {
                          ivInspirationToast.setImageResource(drawables[index]);
                        } catch (Exception e) {
                        }

                        if (index == headings.length - 1)
                          quizFragment.prefs.edit().putInt("streak_toast_index", 0).apply();
                        else quizFragment.prefs.edit().putInt("streak_toast_index", ++index).apply();

                        toast1.show();

                        // Cleared only inside this delayed task, so the notification checks
                        // further down in this same success call still see it as true.
                        quizFragment.isFirstAttempt = false;

                        return;
                      }
                    }
                  }
                }

                // Reached only when one of the required views was null. The exception names that
                // view's resource.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
              }
            }
          }, 2000);
        }
      }

      // Compared as doubles, so "20" and "20.0" count as full marks here, although the string
      // comparison below would treat them as different.
      if (!TextUtils.isEmpty(testResultResponse.getTotalMarks()) && !TextUtils.isEmpty(testResultResponse.getScore())) {
        double totalMarks = Double.parseDouble(testResultResponse.getTotalMarks());
        double marksGained = Double.parseDouble(testResultResponse.getScore());

        if (totalMarks == marksGained) {
          quizFragment.fullMarks = true;
          if (quizFragment.requireActivity() != null) {
            if (QuizScoreFragment.fullMarksListener != null) {
              ((FullMarksListener) QuizScoreFragment.fullMarksListener).onFullMarks();
            }
          }
        }

        // For "18 / 20", indexOf("/") is 3. The size span covers "18 /" (0 to 4) and the bold span
        // covers "18 " (0 to 3).
        String Drawable =
            String.format("%s / %s", testResultResponse.getScore(), testResultResponse.getTotalMarks());
        SpannableString DrawableSpan = new SpannableString(Drawable);

        DrawableSpan.setSpan(
            new RelativeSizeSpan(1.4F),
            0,
            Drawable.indexOf("/") + 1,
            0);

        DrawableSpan.setSpan(
            new CustomTypefaceSpan(quizFragment.boldTypeface),
            0,
            Drawable.indexOf("/"),
            0);

        quizFragment.binding.scoreCard.scoreText.setText(testResultResponse.getScore());
        quizFragment.binding.scoreCard.totalMarksText.setText("/" + testResultResponse.getTotalMarks());

        quizFragment.binding.scoreSummaryText.setText(DrawableSpan);
        quizFragment.score = testResultResponse.getScore();
        quizFragment.totalMarks = testResultResponse.getTotalMarks();

        // String equality, unlike the numeric check above. Only an exact textual match hides the
        // improve, practice and header views and sets the flags.
        if (Objects.equals(quizFragment.score, quizFragment.totalMarks)) {
          quizFragment.binding.improveLayout.setVisibility(View.GONE);
          quizFragment.binding.practiceLayout.container.setVisibility(View.GONE);

          // One flag is kept per quiz and one across all quizzes.
          quizFragment.prefs.edit().putBoolean("isFullMarks" + quizFragment.quizId, true).apply();
          quizFragment.prefs.edit().putBoolean("isFullMarks", true).apply();

          quizFragment.binding.headerLayout.root.setVisibility(View.GONE);
        }
      }

      if (TextUtils.isEmpty(testResultResponse.getPercentile())) {
        quizFragment.binding.percentileLayout.setVisibility(View.GONE);
      } else {
        // The field keeps the truncated int while the text shows the raw string. For example,
        // "87.6" stores 87, shows "87.6", and the line further down reports 12.4 ahead.
        quizFragment.percentile = (int) Double.parseDouble(testResultResponse.getPercentile());
        quizFragment.binding.percentileText.setText(testResultResponse.getPercentile());
        double temp = 100.0 - Double.parseDouble(testResultResponse.getPercentile());
        String.valueOf(temp);
        androidx.compose.material3.D.i(CommonUtil.Companion,
            "<b>" + quizFragment.numberFormat.format(temp) + "%</b> of all students are ahead of you",
            quizFragment.binding.studentsAheadText);

        quizFragment.binding.percentileLayout.setVisibility(View.VISIBLE);
      }
      int accuracy;
      if (TextUtils.isEmpty(testResultResponse.getPercentage()) || TextUtils.isEmpty(testResultResponse.getAveragePercentage())) {
        quizFragment.binding.percentageLayout.setVisibility(View.GONE);
      } else {
        quizFragment.percentage = Double.parseDouble(testResultResponse.getPercentage());
        // only parse values in the format Double.parseDouble accepts
        accuracy = (Pattern.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                testResultResponse.getPercentage()) ? (int) Double.parseDouble(testResultResponse.getPercentage()) : 0);

        // The scholarship banner replaces the premium banner only for premium users above 70.
        // Otherwise only the scholarship banner is hidden, and the premium banner keeps its state.
        if (((accuracy > 70) && quizFragment.isPremium)) {
          quizFragment.binding.premiumBanner.setVisibility(View.GONE);
          quizFragment.binding.scholarshipBanner.setVisibility(View.VISIBLE);
        }
        else {
          quizFragment.binding.scholarshipBanner.setVisibility(View.GONE);
        }

        String notif = "You managed to score above 80% in "+ quizFragment.quizName + ", keep moving forward in your " + testResultResponse.getCourseName()+ " preparation.";
        String notif2 = "You managed to score above 80% in "+ quizFragment.quizName + ", to help you with your " + testResultResponse.getCourseName() + " preparation, LearnPoint is offering you a scholarship worth upto \u20b9250";
        // Above 80 on a first attempt, one immediate notification goes out: id 483 when the
        // scholarship is already claimed, otherwise id 484 with the scholarship offer. Below that,
        // or on a repeat attempt, none is sent.
        if((accuracy > 80) && quizFragment.scholarshipClaimed && quizFragment.isFirstAttempt ){
          quizFragment.scheduleNotification(quizFragment.getActivity(), notif, 0, 483);
        } else if ((accuracy > 80) && quizFragment.isFirstAttempt) {
          quizFragment.scheduleNotification(quizFragment.getActivity(), notif2, 0, 484);
        }

        androidx.compose.material3.D.n(testResultResponse.getPercentage(), "%", quizFragment.binding.percentageText);

        quizFragment.binding.percentageLayout.setVisibility(View.VISIBLE);
        int total = TextUtils.isEmpty(testResultResponse.getTotalQuestions())
            ? 0 : Integer.parseInt(testResultResponse.getTotalQuestions());
        // total is reused as the unattempted share in whole percent with integer division. For
        // example, 3 unattempted out of 20 gives 15. Below 50 the feedback is tiered by accuracy;
        // from 50 up it always asks for more attempts. An empty or zero total gives 0.
        total = total == 0 ? 0 : (quizFragment.unattemptedCount * 100) / total;

        androidx.compose.material3.D.m("Hey, ", user_name, "!", quizFragment.binding.greetingText);
        // Tiers are 90 and up, 70 to 89, 50 to 69, 20 to 49 and below 20, and only the top two may
        // show the upgrade offer to non-premium users. For example, accuracy 75 with 3 of 20
        // unattempted (15) gets the good-work text.
        if (total < 50) {
          if (accuracy >= 90) {
            if (!quizFragment.isPremium)
              quizFragment.showUpgradeOffer();
            androidx.compose.material3.D.l("Brilliant attempt, ", user_name, quizFragment.binding.greetingText);
            quizFragment.binding.feedbackText.setText(
                    androidx.constraintlayout.core.f.g(user_name, "! ")
                        .append(quizFragment.getString(StringIds.brilliant_attempt))
                        .toString());
            quizFragment.binding.feedbackImage.setImageResource(DrawableIds.ic_brilliant_attempt);

          } else if (accuracy >= 70) {
            if (!quizFragment.isPremium)
              quizFragment.showUpgradeOffer();
            androidx.compose.material3.D.l("Good work, ", user_name, quizFragment.binding.greetingText);
            quizFragment.binding.feedbackText.setText(
                androidx.constraintlayout.core.f.g(user_name, "! ")
                    .append(quizFragment.getString(StringIds.just_a_little_away))
                    .toString());
            quizFragment.binding.feedbackImage.setImageResource(DrawableIds.ic_suggest4);
          } else if (accuracy >= 50) {
            quizFragment.binding.greetingText.setText("Not a bad attempt");
            quizFragment.binding.feedbackText.setText(
                androidx.constraintlayout.core.f.g(user_name, "! ")
                    .append(quizFragment.getString(StringIds.not_a_bad_attempt))
                    .toString());
            quizFragment.binding.feedbackImage.setImageResource(DrawableIds.ic_suggest3);
          } else if (accuracy >= 20) {
            quizFragment.binding.greetingText.setText("Good thing is you are trying!");
            quizFragment.binding.feedbackText.setText(quizFragment.getString(StringIds.people_who_keep_trying));
            quizFragment.binding.feedbackImage.setImageResource(DrawableIds.ic_suggest2);
          } else {
            quizFragment.binding.greetingText.setText("Trying is better than not trying");
            quizFragment.binding.feedbackText.setText(quizFragment.getString(StringIds.dont_wry_abt_this));
            quizFragment.binding.feedbackImage.setImageResource(DrawableIds.ic_suggest6);
          }
        } else {
          androidx.compose.material3.D.l("Try to attempt more, ", user_name, quizFragment.binding.greetingText);
          quizFragment.binding.feedbackText.setText(quizFragment.getString(StringIds.attempt_more_to_improve_score));
          quizFragment.binding.feedbackImage.setImageResource(DrawableIds.ic_suggest1);
        }

        // Percentage minus the class average. For example, 72.5 − 65 is 7.5, reported as more than
        // average. An exact tie hides the line.
        double diff =
            Double.parseDouble(testResultResponse.getPercentage()) - Double.parseDouble(testResultResponse.getAveragePercentage());
        if (diff > 0) {
          quizFragment.binding.percentageComparisonText.setVisibility(View.VISIBLE);
          quizFragment.binding.percentageComparisonText.setText(
              quizFragment.getString(StringIds.ur_percentage_is)
                  + " "
                  + quizFragment.numberFormat.format(diff)
                  + "% "
                  + quizFragment.getString(StringIds.more_than_avg));
        } else if (diff < 0) {
          quizFragment.binding.percentageComparisonText.setText(
              quizFragment.getString(StringIds.ur_percentage_is)
                  + " "
                  + quizFragment.numberFormat.format(Math.abs(diff))
                  + "% "
                  + quizFragment.getString(StringIds.less_than_avg));
          quizFragment.binding.percentageComparisonText.setVisibility(View.VISIBLE);
        } else if (diff == 0) {
          quizFragment.binding.percentageComparisonText.setVisibility(View.GONE);
        }
      }

      if (TextUtils.isEmpty(testResultResponse.getTotalStudents()) || TextUtils.isEmpty(testResultResponse.getRank())) {
        quizFragment.binding.rankLayout.setVisibility(View.GONE);
      } else {

        // The leaderboard achievement needs more than 10 students and a rank of 3 or better. For
        // example, rank 2 of 40 qualifies, and rank 2 of 8 does not.
        if (Integer.parseInt(testResultResponse.getTotalStudents()) > 10 &&
                Integer.parseInt(testResultResponse.getRank()) <= 3) {
          Integer.parseInt(testResultResponse.getRank());
          QuizScoreFragment.showAchievement(quizFragment, "You're on the Leaderboard!",
                  "You are among the best scorers of this test \n coming in the top 3!");
        }

        // For "2/40", indexOf("/") is 1, so both the size span and the bold span cover just the
        // rank "2".
        String Drawable =
            String.format("%s/%s", testResultResponse.getRank(), testResultResponse.getTotalStudents());
        SpannableString DrawableSpan = new SpannableString(Drawable);
        DrawableSpan.setSpan(
            new RelativeSizeSpan(1.27F),
            0,
            Drawable.indexOf("/"),
            0);
        DrawableSpan.setSpan(
            new CustomTypefaceSpan(quizFragment.boldTypeface),
            0,
            Drawable.indexOf("/"),
            0);
        quizFragment.binding.rankText.setText(DrawableSpan);
        quizFragment.binding.rankLayout.setVisibility(View.VISIBLE);
      }

      if (TextUtils.isEmpty(testResultResponse.getTimeTaken()) || TextUtils.isEmpty(testResultResponse.getAverageTimeTaken())) {
        QuizScoreFragment.getBinding(quizFragment).timeLayout.setVisibility(View.GONE);
      } else {
        // Times are milliseconds, truncated to a long. Under 60,000 shows seconds only; under
        // 3,600,000 shows minutes and seconds; from 3,600,000 up shows hours too. For example,
        // 125,000 gives "2m 5s" and 3,725,000 gives "1h 2m 5s" (62 minutes minus 60 is 2; 3725
        // seconds minus 3720 is 5).
        long time = (long) Double.parseDouble(testResultResponse.getTimeTaken());
        if (time < 1000 * 60)
          quizFragment.binding.timeTakenText.setText(
              String.format(
                  "%ds", TimeUnit.MILLISECONDS.toSeconds(time)));
        else if (time < 1000 * 60 * 60) {
          quizFragment.binding.timeTakenText.setText(
              String.format(
                  "%dm %ds",
                  TimeUnit.MILLISECONDS.toMinutes(time),
                  TimeUnit.MILLISECONDS.toSeconds(time)
                      - TimeUnit.MINUTES.toSeconds(
                      TimeUnit.MILLISECONDS.toMinutes(time))));
        } else {
          quizFragment.binding.timeTakenText.setText(
              String.format(
                  "%dh %dm %ds",
                  TimeUnit.MILLISECONDS.toHours(time),
                  TimeUnit.MILLISECONDS.toMinutes(time)
                      - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                  TimeUnit.MILLISECONDS.toSeconds(time)
                      - TimeUnit.MINUTES.toSeconds(
                      TimeUnit.MILLISECONDS.toMinutes(time))));
        }

        // A positive difference means slower than the average and a negative one faster. The same
        // buckets apply.
        long diff =
            (long)
                (Double.parseDouble(testResultResponse.getTimeTaken())
                    - Double.parseDouble(testResultResponse.getAverageTimeTaken()));

        // Example: a difference of 45,000 gives "45s greater", and 3,725,000 gives "1h 2m 5s
        // greater".
        if (diff > 0) {
          if (diff < 1000 * 60)
            quizFragment.binding.timeComparisonText.setText(
                String.format(
                    "Time taken by you is %ds greater than the average time taken",
                        TimeUnit.MILLISECONDS.toSeconds(diff)));
          else if (diff < 1000 * 60 * 60) {
            quizFragment.binding.timeComparisonText.setText(
                String.format(
                    "Time taken by you is %dm %ds greater than the average time taken",
                        TimeUnit.MILLISECONDS.toMinutes(diff),
                        TimeUnit.MILLISECONDS.toSeconds(diff)
                                - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(diff))));
          } else {
            quizFragment.binding.timeComparisonText.setText(
                String.format(
                    "Time taken by you is %dh %dm %ds greater than the average time taken",
                        TimeUnit.MILLISECONDS.toHours(diff),
                        TimeUnit.MILLISECONDS.toMinutes(diff)
                                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff)),
                        TimeUnit.MILLISECONDS.toSeconds(diff)
                                - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(diff))));
          }
          quizFragment.binding.timeComparisonText.setVisibility(View.VISIBLE);
        }
        else if (diff < 0) {
          // The sign is dropped so the same bucket arithmetic yields positive parts. For example,
          // −90,000 becomes 90,000 and reads "1m 30s less".
          diff = Math.abs(diff);
          if (diff < 1000 * 60)
            quizFragment.binding.timeComparisonText.setText(
                String.format(
                        "Time taken by you is %ds less than the average time taken",
                        TimeUnit.MILLISECONDS.toSeconds(diff)));
          else if (diff < 1000 * 60 * 60) {
            quizFragment.binding.timeComparisonText.setText(
                String.format(
                        "Time taken by you is %dm %ds less than the average time taken",
                        TimeUnit.MILLISECONDS.toMinutes(diff),
                        TimeUnit.MILLISECONDS.toSeconds(diff)
                                - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(diff))));
          } else {
            quizFragment.binding.timeComparisonText.setText(
                String.format(
                        "Time taken by you is %dh %dm %ds less than the average time taken",
                        TimeUnit.MILLISECONDS.toHours(diff),
                        TimeUnit.MILLISECONDS.toMinutes(diff)
                                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff)),
                        TimeUnit.MILLISECONDS.toSeconds(diff)
                                - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(diff))));
          }
          quizFragment.binding.timeComparisonText.setVisibility(View.VISIBLE);
        }
        else {
          QuizScoreFragment.getBinding(quizFragment).timeComparisonText.setVisibility(View.GONE);
        }
        QuizScoreFragment.getBinding(quizFragment).timeLayout.setVisibility(View.VISIBLE);
      }

      if (TextUtils.isEmpty(testResultResponse.getAccuracy()) || TextUtils.isEmpty(testResultResponse.getAverageAccuracy())) {
        QuizScoreFragment.getBinding(quizFragment).accuracyLayout.setVisibility(View.GONE);
      } else {
        double capAccuracy = Double.parseDouble(testResultResponse.getAccuracy());

        // The flawless achievement needs an accuracy that parses to exactly 100 ("100.0" counts)
        // and at least 10 correct answers. An empty correct count is treated as 0.
        if (capAccuracy == 100
                && Integer.parseInt(!TextUtils.isEmpty(testResultResponse.getCorrectCount()) ? testResultResponse.getCorrectCount() : "0") >= 10) {
          QuizScoreFragment.showAchievement(quizFragment, "Flawless Accuracy!", "You achieved perfect accuracy\u2014every question you attempted was correct!");
        }

        QuizScoreFragment.getBinding(quizFragment).accuracyText.setText(testResultResponse.getAccuracy() + "%");

        QuizScoreFragment.getBinding(quizFragment).accuracyLayout.setVisibility(View.VISIBLE);
        // Same comparison scheme as the percentage: a positive gap reads as more than the average
        // accuracy, a negative one as less, and zero hides the line.
        double diff =
            Double.parseDouble(testResultResponse.getAccuracy()) - Double.parseDouble(testResultResponse.getAverageAccuracy());
        if (diff > 0) {
          QuizScoreFragment.getBinding(quizFragment).accuracyComparisonText.setVisibility(View.VISIBLE);
          QuizScoreFragment.getBinding(quizFragment).accuracyComparisonText.setText(
              quizFragment.getString(StringIds.ur_percentage_is)
                  + " "
                  + quizFragment.numberFormat.format(diff)
                  + "% "
                  + quizFragment.getString(StringIds.more_than_avg_accuracy));
        } else if (diff < 0) {
          QuizScoreFragment.getBinding(quizFragment).accuracyComparisonText.setText(
              quizFragment.getString(StringIds.ur_percentage_is)
                  + " "
                  + quizFragment.numberFormat.format(Math.abs(diff))
                  + "% "
                  + quizFragment.getString(StringIds.less_than_avg_accuracy));
          QuizScoreFragment.getBinding(quizFragment).accuracyComparisonText.setVisibility(View.VISIBLE);
        } else if (diff == 0) {
          QuizScoreFragment.getBinding(quizFragment).accuracyComparisonText.setVisibility(View.GONE);
        }
      }

      // ratingLayout is hidden in both cases. The rating card is shown, and its analytics event
      // logged, only when the test has not been rated.
      if (testResultResponse.isRated()) {
        QuizScoreFragment.getBinding(quizFragment).ratingLayout.setVisibility(View.GONE);
        QuizScoreFragment.getBinding(quizFragment).ratingCard.root.setVisibility(View.GONE);
      } else {
        QuizScoreFragment.getBinding(quizFragment).ratingLayout.setVisibility(View.GONE);
        QuizScoreFragment.getBinding(quizFragment).ratingCard.root.setVisibility(View.VISIBLE);

        Bundle bundleRatingShown = new Bundle();
        bundleRatingShown.putString("Screen_Name", "Quiz Result Screen");
        quizFragment.analytics.logEvent("TestResultScr_Rating_Shown", bundleRatingShown);
      }

      // Without a cut-off value the text's visibility is left untouched.
      if (testResultResponse.getCutOff() != null && !testResultResponse.getCutOff().equals("")) {
        QuizScoreFragment.getBinding(quizFragment).scoreCard.cutOffText.setText(
                "Estimated cut off: " + testResultResponse.getCutOff());

        QuizScoreFragment.getBinding(quizFragment).scoreCard.cutOffText.setVisibility(View.VISIBLE);
      }

      // Actions are set up and finishResultSetup is called only after every card above has been
      // filled.
      QuizScoreFragment.setupActions(quizFragment);
      quizFragment.finishResultSetup();
    }

    // requireActivity throws when the fragment is detached, so the save is skipped then. Otherwise
    // it runs after every path, including the calculating and pending ones.
    if (!quizFragment.isAdded())
      return;

    // The result is saved through the activity's ContentResolver, keyed with the quiz and course
    // identifiers.
    QuizScoreFragment.saveResult(testResultResponse, quizFragment.quizId, quizFragment.requireActivity()
            .getContentResolver(), quizFragment.courseId);
  }
}
