package com.valmerix.adapter;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ResultModel;

import java.util.ArrayList;

/** Tests recommended to the user, up to maxRows; a tap opens the test's instructions. */
public final class RecommendedTestAdapter extends TestItemsAdapter {
    public RecommendedTestAdapter(FragmentActivity activity, ArrayList<ResultModel.TestItem> tests, int maxRows) {
        super(activity, tests, maxRows);
    }
}
