/*
 * Reacts to the question-count answer for a sub-course by showing or hiding the easy, medium and
 * hard icons on the test fragment's screen. An icon is shown only when its level has more than
 * zero questions; otherwise it is set to GONE and takes no space.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.QuestionTypeCount;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Shows the difficulty icons of the levels that have questions in this sub-course.
 */
public final class QuestionTypeCountCallback extends ResponseResolver<QuestionTypeCount> {
    public final TestFragment fragment;

    public QuestionTypeCountCallback(TestFragment fragment, FragmentActivity activity, String params) {
        super(activity, "GetQuestionTypeCount", params);
        this.fragment = fragment;
    }

    @Override
    public void success(QuestionTypeCount count) {
        // The answer can arrive after the fragment is detached or its view destroyed, and then
        // nothing is touched.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        fragment.binding.easyMediumHard.easyIcon.setVisibility(count.getEasy() > 0 ? View.VISIBLE : View.GONE);
        fragment.binding.easyMediumHard.mediumIcon.setVisibility(count.getMedium() > 0 ? View.VISIBLE : View.GONE);
        ((View) fragment.binding.easyMediumHard.hardIcon).setVisibility(count.getHard() > 0 ? View.VISIBLE : View.GONE);
    }
}
