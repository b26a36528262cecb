/*
 * Handles the incorrect-questions answer for TestCourseActivity: a missing or empty list only
 * shows a toast, and otherwise the questions are stored in the shared map K.a_4, keyed by question
 * id, before TestRevisionActivity opens for the course.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.AllMarkedQuestionsModel;
import com.valmerix.datamodels.Chapter;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.HashMap;

/** Opens the course's wrongly answered questions for revision (handed over in K.a_4). */
public final class IncorrectQuestionsCallback extends ResponseResolver<AllMarkedQuestionsModel> {
    public final TestCourseActivity activity;

    public IncorrectQuestionsCallback(TestCourseActivity activity, Activity context, String params) {
        super(context, "Test_InCorrectQues", params);
        this.activity = activity;
    }

    @Override
    public void success(AllMarkedQuestionsModel data) {
        // The progress dialog is dismissed on every outcome, before the answer is checked.
        ProgressDialogHelper.dismiss();
        // A null answer, a null list and an empty list all end here with a toast, and no screen
        // opens.
        if (data == null || data.getQuestionList() == null || data.getQuestionList().isEmpty()) {
            Toast.makeText(activity, "No incorrect questions to practise yet.", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.analytics.logEvent("DynamicTest_practice_incorrect_click", null);
        // A new map replaces whatever K.a_4 held before, so only this answer's questions reach the
        // revision screen; two questions with the same id keep the one that comes later in the
        // list.
        kotlinx.coroutines.K.a_4 = new HashMap<>();
        for (Chapter question : data.getQuestionList()) {
            kotlinx.coroutines.K.a_4.put(question.getQuestionId(), question);
        }
        // The revision screen gets the course id and the current subscription state as extras.
        Intent intent = new Intent(activity, TestRevisionActivity.class);
        intent.putExtra("COURSEID", activity.courseId);
        intent.putExtra("isActiveSubscription", activity.userCache.isSubscribed());
        activity.startActivity(intent);
    }

    @Override
    public void error(APIError error) {
        ProgressDialogHelper.dismiss();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
