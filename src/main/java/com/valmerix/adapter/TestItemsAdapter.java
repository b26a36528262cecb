/*
 * Abstract base for the tests-tab lists. It binds each test's name into a shared row and opens the
 * test on tap with its id, name and base course id. Subclasses choose maxRows, which limits how
 * many tests of the list are shown.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ResultModel;
import com.valmerix.util.CourseNavigationUtil;

import java.util.ArrayList;

/**
 * Tests of the tests tab (popular or recommended), up to maxRows rows; a tap opens the test's
 * instructions.
 */
abstract class TestItemsAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<ResultModel.TestItem> tests;
    public final int maxRows;

    TestItemsAdapter(Activity activity, ArrayList<ResultModel.TestItem> tests, int maxRows) {
        this.activity = activity;
        this.tests = tests;
        this.maxRows = maxRows;
    }

    @Override
    public int getItemCount() {
        // Shows at most maxRows: with maxRows 3, ten tests give 3 rows and two tests give 2.
        // maxRows is expected to be zero or more, and zero shows no rows.
        return tests == null ? 0 : Math.min(maxRows, tests.size());
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        ResultModel.TestItem test = tests.get(position);
        holder.title.setText(test.getName());
        // The test is captured at bind time, so the tap opens the one shown in this row.
        holder.itemView.setOnClickListener(v -> CourseNavigationUtil.openTest(activity, test.getId(), test.getName(), test.getBaseCourseId()));
    }
}
