/*
 * Handles GetMarkedForReviewTestList. It rebuilds the screen's tests list and the parallel
 * testNames list, then opens the test picker.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.StringIds;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Fills the test filter of the marked-for-review screen ("All tests" first, then each test with
 * marked questions) and opens the picker.
 */
public final class MarkedTestListCallback extends ResponseResolver<ArrayList<Test>> {
    public final MarkedForReviewActivity activity;

    public MarkedTestListCallback(MarkedForReviewActivity activity, Activity context, String params) {
        super(context, true, "GetMarkedForReviewTestList", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<Test> tests) {
        activity.tests.clear();
        activity.testNames.clear();
        // testNames starts with "All tests", so name index i matches tests index i - 1, which is
        // how MarkedQuestionsCallback reads the selected position.
        activity.testNames.add(activity.getString(StringIds.all_tests));
        // A null list still opens the picker, offering only "All tests".
        if (tests != null) {
            for (Test test : tests) {
                activity.tests.add(test);
                activity.testNames.add(test.getTestName());
            }
        }
        MarkedForReviewActivity.showTestPicker(activity);
    }
}
