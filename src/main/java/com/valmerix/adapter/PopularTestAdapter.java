package com.valmerix.adapter;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ResultModel;

import java.util.ArrayList;

/** Popular tests of the tests tab, up to maxRows; a tap opens the test's instructions. */
public final class PopularTestAdapter extends TestItemsAdapter {
    public PopularTestAdapter(FragmentActivity activity, ArrayList<ResultModel.TestItem> tests, int maxRows) {
        super(activity, tests, maxRows);
    }
}
