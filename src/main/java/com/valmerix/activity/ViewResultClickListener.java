/*
 * Opens the result screen from the view-result option of the attempted-test sheet that
 * StartQuizCallback builds. It first checks that the reply has a course id, a non-zero quiz id, a
 * GUID and a name. When they are present it passes them to TestResultActivity with the sub-course
 * and infinity flag, then closes the instructions screen. Otherwise it shows a long error toast
 * and the screen stays open.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.StringIds;
import com.valmerix.datamodels.StartQuiz;
import com.google.gson.Gson;

public final class ViewResultClickListener implements View.OnClickListener {

  /**
   * The callback that built the sheet. Its activity field provides the analytics, sub-course,
   * position and infinity flag read here.
   */
  public final StartQuizCallback callback;
  public final StartQuiz startQuiz;

  public ViewResultClickListener(
      StartQuizCallback callback, StartQuiz startQuiz) {
    this.callback = callback;
    this.startQuiz = startQuiz;
  }

  @Override
  public final void onClick(View view) {
    TestInstructionsActivity activity = callback.activity;
    activity.analytics.logEvent("TestScr_practice_popup_view_result", null);
    // A quiz id of 0 counts as missing, just like an empty course id, GUID or name.
    boolean isValid = !TextUtils.isEmpty(startQuiz.getCourseId())
        && startQuiz.getQuizId() != 0
        && !TextUtils.isEmpty(startQuiz.getQuizGuid())
        && !TextUtils.isEmpty(startQuiz.getQuizName());
    if (isValid) {
      Bundle bundle = new Bundle();
      bundle.putString("courseId", startQuiz.getCourseId());
      // The screen's sub-course is used unless it is empty or "0"; in that case the reply's
      // sub-course is sent.
      boolean hasSubCourse = !TextUtils.isEmpty(activity.subCourseId)
          && !activity.subCourseId.equalsIgnoreCase("0");
      String subCourseId;
      if (hasSubCourse) {
        subCourseId = activity.subCourseId;
      } else {
        subCourseId = startQuiz.getSubCourseId();
      }

      bundle.putString("subCourseId", subCourseId);
      bundle.putString("quizId", String.valueOf(startQuiz.getQuizId()));
      bundle.putString("quizGuid", startQuiz.getQuizGuid());
      bundle.putString("quizName", startQuiz.getQuizName());
      bundle.putBoolean("isInfinity", activity.isInfinity);
      // Position and the document/video list are forwarded only when the screen was launched with
      // a position other than -1.
      if (activity.position != -1) {
        bundle.putInt("position", activity.position);
        bundle.putString("docsVideosList", new Gson().toJson(activity.docsVideosList));
      }

      Intent intent = new Intent(activity, TestResultActivity.class);
      intent.putExtras(bundle);
      activity.startActivity(intent);
      activity.finish();
    } else {
      // Duration 1 is Toast.LENGTH_LONG.
      Toast.makeText(activity, StringIds.something_went_wrong, 1).show();
    }
  }
}
