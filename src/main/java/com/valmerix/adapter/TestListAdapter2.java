/*
 * Binds the tests a user may share into a class group, with the name and the question and time
 * line from TestRows. A tap hands the activity, the class id, the test's quiz id, the type "test"
 * and the display name to AttachItemAdapter.share.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Test;
import com.valmerix.leaderboardgroupchat.AttachItemAdapter;

import java.util.ArrayList;

/**
 * Tests to share into a class group (enrolled or attempted), with their questions and time. A tap
 * shares the test with the class.
 */
public final class TestListAdapter2 extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<Test> tests;
    /**
     * The class group a tapped test is shared to; every row shares to this same id.
     */
    public final int classId;
    public final boolean attempted;

    public TestListAdapter2(Activity activity, ArrayList<Test> tests, int classId, boolean attempted) {
        this.activity = activity;
        this.tests = tests;
        this.classId = classId;
        this.attempted = attempted;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return tests == null ? 0 : tests.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Test test = tests.get(position);
        holder.title.setText(TestRows.name(test));
        holder.setSubtitle(TestRows.details(test));
        // The shared name is the same one shown as the row title, so the name in the group matches
        // the one the user tapped.
        holder.itemView.setOnClickListener(v -> AttachItemAdapter.share(activity, classId, test.getQuizId(), "test", TestRows.name(test)));
    }
}
