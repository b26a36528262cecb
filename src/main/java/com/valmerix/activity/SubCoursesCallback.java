package com.valmerix.activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.datamodels.Chapter2;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The chapters of the course on the dynamic-test chapter picker. They are listed for picking
 * (the screen hears each pick as ChapterSelectionListener), and their ids kept in the same order.
 */
public final class SubCoursesCallback extends ResponseResolver<ArrayList<Chapter2>> {
    public final TestCourseActivity activity;

    public SubCoursesCallback(TestCourseActivity activity, Activity context, String params) {
        super(context, true, "GetSubCoursesListWithCourseId", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<Chapter2> chapters) {
        activity.subCourses = chapters == null ? new ArrayList<>() : chapters;
        activity.chapterIds = new ArrayList<>();
        for (Chapter2 chapter : activity.subCourses) {
            activity.chapterIds.add(chapter.getId());
        }
        activity.chapterAdapter = new ChapterListAdapter(activity, activity.subCourses, activity);
        RecyclerView list = activity.findViewById(ViewIds.rvChapters);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(activity.chapterAdapter);
    }
}
