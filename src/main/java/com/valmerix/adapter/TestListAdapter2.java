package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CourseNavigationUtil;

import java.util.ArrayList;

/**
 * Tests of a class group (enrolled or attempted), with their questions and time. A tap on an
 * attempted test opens its result, on any other test its instructions.
 */
public final class TestListAdapter2 extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<Test> tests;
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
        holder.itemView.setOnClickListener(v -> {
            if (!attempted) {
                CourseNavigationUtil.openTest(activity, test.getQuizId(), TestRows.name(test), test.getCourseId());
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("courseId", test.getCourseId());
            bundle.putString("subCourseId", test.getSubCourseId());
            bundle.putString("quizId", test.getQuizId());
            bundle.putString("quizName", TestRows.name(test));
            bundle.putString("quizGuid", test.getQuizGuid());
            bundle.putInt("classId", classId);
            Intent intent = new Intent(activity, TestResultActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
    }
}
