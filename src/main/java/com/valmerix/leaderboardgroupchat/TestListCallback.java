/*
 * Puts the class's tests into the leaderboard view model's testListLiveData when the request
 * succeeds.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.TestSummary;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** Answer of getClassTestList: the class's tests, offered for picking one test's details. */
public final class TestListCallback extends ResponseResolver<ArrayList<TestSummary>> {
    public final LeaderboardViewModel viewModel;

    public TestListCallback(LeaderboardViewModel viewModel, FragmentActivity activity, String params) {
        super(activity, true, "Class_TestList", params);
        this.viewModel = viewModel;
    }

    /**
     * Only success posts a value; unlike CommonTestCallback, a failure sets no null value, so
     * observers of testListLiveData receive nothing.
     */
    @Override
    public void success(ArrayList<TestSummary> tests) {
        viewModel.testListLiveData.setValue(tests);
    }
}
