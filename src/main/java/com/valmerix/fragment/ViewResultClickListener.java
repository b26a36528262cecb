/*
 * Closes the sheet, then branches on the fragment's isSubscribed flag. A non-subscriber goes to
 * PaymentBaseActivity, started for a result with request code 200. That screen gets the category,
 * the test's bundle id and the quiz id in the form "qid=<id>". A subscriber whose test has both a
 * quiz id and a name opens TestResultActivity with the course, sub-course and quiz details; a
 * subscriber whose test lacks either gets a toast.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "View result" of an attempted test's sheet: subscribers see the result of the test; everyone
 * else gets the payment screen for the test's category.
 */
public final class ViewResultClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final BottomSheetDialog dialog;
    public final Test test;
    public final String catId;
    public final String catName;

    public ViewResultClickListener(UnAttemptedTestFragment fragment, BottomSheetDialog dialog, Test test, String catId, String catName) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed before the activity check, so it closes even when the tap leads
        // nowhere.
        dialog.dismiss();
        if (fragment.getActivity() == null) {
            return;
        }
        // A null or empty course id is sent as "-1", on both paths.
        String courseId = TextUtils.isEmpty(test.getCourseId()) ? "-1" : test.getCourseId();
        Bundle bundle = new Bundle();
        if (!fragment.isSubscribed) {
            bundle.putString("courseId", courseId);
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("source", "Attempted Tests");
            bundle.putString("id", "qid=" + test.getQuizId());
            bundle.putInt("bundleId", test.getBundleId());
            Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // Started from the activity rather than the fragment, so the result for request 200
            // arrives in the activity's onActivityResult.
            fragment.getActivity().startActivityForResult(intent, 200);
            return;
        }
        // Only the subscriber path needs quiz id and name; the payment path above sends them
        // unchecked.
        if (TextUtils.isEmpty(test.getQuizId()) || TextUtils.isEmpty(test.getTestName())) {
            Toast.makeText(fragment.getActivity(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            return;
        }
        bundle.putString("courseId", courseId);
        bundle.putString("subCourseId", test.getSubCourseId());
        bundle.putString("quizId", test.getQuizId());
        bundle.putString("quizName", test.getTestName());
        bundle.putString("quizGuid", test.getQuizGuid());
        Intent intent = new Intent(fragment.getActivity(), TestResultActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
