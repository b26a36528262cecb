/*
 * Delivers a class test's details to the view model, where the one-shot TestDetailObserver builds
 * the ranking tabs from them.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.ResponseResolver;

/** Answer of getClassTestDetails: the test's rankings go to the view model. */
public final class TestDetailCallback extends ResponseResolver<ClassTestDetails> {
    public final TestDetailViewModel viewModel;

    public TestDetailCallback(TestDetailViewModel viewModel, TestDetailTableActivity activity, String params) {
        super(activity, true, "Class_TestDetails", params);
        this.viewModel = viewModel;
    }

    /**
     * Only success sets testDetails; on failure nothing is posted, and that observer stays
     * registered.
     */
    @Override
    public void success(ClassTestDetails details) {
        viewModel.testDetails.setValue(details);
    }
}
