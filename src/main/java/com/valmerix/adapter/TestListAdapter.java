/*
 * Binds test-search results into rows of its own holder type, with the name and the question and
 * time line from TestRows. Each row gets an ItemClickListener built from this adapter and the
 * holder, not from a bind-time position. clickCallback is public so that listener can reach it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/**
 * Tests of the test search, with their questions and time; a tap goes through ItemClickListener
 * to the click callback.
 */
public final class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.TestViewHolder> {
    public final Activity activity;
    public final ArrayList<Test> tests;
    public final ItemClickCallback clickCallback;

    public TestListAdapter(Activity activity, ArrayList<Test> tests, ItemClickCallback clickCallback) {
        this.activity = activity;
        this.tests = tests;
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return tests == null ? 0 : tests.size();
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row uses the shared row layout, wrapped in this adapter's own holder type.
        return new TestViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {
        Test test = tests.get(position);
        holder.title.setText(TestRows.name(test));
        holder.setSubtitle(TestRows.details(test));
        // A new listener per bind holds the holder rather than a position, so the row's index can
        // be read when the tap happens.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
    }

    /**
     * Adds no members; it only gives this adapter its own holder type.
     */
    public static final class TestViewHolder extends RowViewHolder {
        public TestViewHolder(View itemView) {
            super(itemView);
        }
    }
}
