package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.CommonTest;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Answer of getClassCommonTest. A failure is handed on as no tests, so the leaderboard shows its
 * invite prompt rather than waiting.
 */
public final class CommonTestCallback extends ResponseResolver<ArrayList<CommonTest>> {
    public final LeaderboardViewModel viewModel;

    public CommonTestCallback(LeaderboardViewModel viewModel, FragmentActivity activity, String params) {
        super(activity, "Class_CommonTest", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ArrayList<CommonTest> tests) {
        viewModel.commonTestLiveData.setValue(tests);
    }

    @Override
    public void onError(APIError error) {
        super.onError(error);
        viewModel.commonTestLiveData.setValue(null);
    }
}
