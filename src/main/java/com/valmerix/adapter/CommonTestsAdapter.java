/*
 * Backs a plain list view: getCount caps the rows at visibleCount. getView reuses any convert
 * view, wraps it in a row holder, and writes the test name and one line with both scores and the
 * total.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valmerix.datamodels.CommonTest;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Tests both users attempted, in the comparison with another user: the test and both scores, up
 * to visibleCount rows of the list view.
 */
public final class CommonTestsAdapter extends BaseAdapter {
    /**
     * These fields are set from outside. decimalFormat must be set before the first row is drawn.
     * visibleCount starts at 0, so no rows show until it is raised.
     */
    public Context context;
    public ArrayList<CommonTest> tests;
    public DecimalFormat decimalFormat;
    public int visibleCount;

    @Override
    public int getCount() {
        return tests == null ? 0 : Math.min(visibleCount, tests.size());
    }

    @Override
    public Object getItem(int position) {
        return tests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : RowViewHolder.inflate(parent);
        RowViewHolder row = new RowViewHolder(view);
        CommonTest test = tests.get(position);
        row.title.setText(test.getTestName());
        row.setSubtitle("You: " + decimalFormat.format(test.getMyScore()) + "   Them: " + decimalFormat.format(test.getOtherScore())
                + "   (out of " + decimalFormat.format(test.getTotalMarks()) + ")");
        return view;
    }
}
