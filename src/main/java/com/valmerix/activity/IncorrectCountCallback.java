/*
 * Handles the incorrect-question count answer for TestCourseActivity by writing the count into the
 * practice entry, or by hiding that entry when the count is zero or the call fails.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.InCorrectQuestionCountModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Count of the course's questions answered wrongly: the "practice incorrect questions" entry shows
 * it, and is hidden when there are none.
 */
public final class IncorrectCountCallback extends ResponseResolver<InCorrectQuestionCountModel> {
    public final TestCourseActivity activity;

    public IncorrectCountCallback(TestCourseActivity activity, Activity context, String params) {
        super(context, "Test_InCorrectQuesCount", params);
        this.activity = activity;
    }

    @Override
    public void success(InCorrectQuestionCountModel data) {
        // A null answer counts as zero, so the entry is hidden rather than left showing a stale
        // count.
        int count = data == null ? 0 : data.getCount();
        // For example, a count of 3 shows "Practice incorrect questions (3)", while a count of 0
        // or less hides the entry.
        if (count > 0) {
            activity.binding.tvPracticeIncorrectQuestion.setText("Practice incorrect questions (" + count + ")");
            activity.binding.tvPracticeIncorrectQuestion.setVisibility(View.VISIBLE);
        } else {
            activity.binding.tvPracticeIncorrectQuestion.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(APIError error) {
        // On an error the entry is hidden, not shown with a count.
        activity.binding.tvPracticeIncorrectQuestion.setVisibility(View.GONE);
    }
}
