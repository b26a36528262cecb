package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.AllCoursesFragment;

/**
 * Course rows of the explore screen when the user picks courses to join (kind 2): a tap ticks or
 * unticks the course, and the proceed button shows while any course is ticked.
 */
public final class CourseItemClickHandler implements ItemClickCallback {
    public final AllCoursesFragment fragment;
    public final int kind;

    public CourseItemClickHandler(AllCoursesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (position < 0 || position >= fragment.courseList.size()) {
            return;
        }
        Course course = fragment.courseList.get(position);
        course.setSelected(!course.isSelected());
        if (course.isSelected()) {
            fragment.selectedCourseIds.add(course.getCourseId());
        } else {
            fragment.selectedCourseIds.remove(course.getCourseId());
        }
        ((TextView) fragment.binding.tvProceed).setVisibility(fragment.selectedCourseIds.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.enrolledCoursesAdapter.notifyDataSetChanged();
    }
}
