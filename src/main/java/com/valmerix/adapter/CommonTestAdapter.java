/*
 * Binds each common test to a row that shows the user's score against the total, up to
 * visibleCount rows, which starts at the list size. A tap opens the test by quiz id and name with
 * an empty course id.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.CommonTest;
import com.valmerix.util.CourseNavigationUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Tests the members of a class group have in common, up to visibleCount rows, each with the
 * user's score; a tap opens the test.
 */
public final class CommonTestAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<CommonTest> tests;
    /**
     * Up to two decimals with no trailing zeros: 7.5 shows as "7.5", 8.0 as "8" and 6.333 as
     * "6.33".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public int visibleCount;

    public CommonTestAdapter(Activity activity, ArrayList<CommonTest> tests) {
        this.activity = activity;
        this.tests = tests;
        this.visibleCount = tests == null ? 0 : tests.size();
    }

    @Override
    public int getItemCount() {
        // Lowering visibleCount after construction shortens the list; a value above the size
        // changes nothing.
        return tests == null ? 0 : Math.min(visibleCount, tests.size());
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CommonTest test = tests.get(position);
        holder.title.setText(test.getTestName());
        holder.setSubtitle("Your score: " + decimalFormat.format(test.getMyScore()) + " / " + decimalFormat.format(test.getTotalMarks()));
        holder.itemView.setOnClickListener(v -> CourseNavigationUtil.openTest(activity, test.getQuizId(), test.getTestName(), ""));
    }
}
