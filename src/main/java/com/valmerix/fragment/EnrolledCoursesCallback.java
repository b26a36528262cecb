/*
 * Handles "GetEnrolledCourses" for UnAttemptedTestFragment: the whole filtered list goes to
 * allCourses, and the category subset goes to selectedCourses and the adapter.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Fills the tests tab's course list with the enrolled courses that have tests, keeping only the
 * selected category's courses on screen.
 */
public final class EnrolledCoursesCallback extends ResponseResolver<CourseDictionary> {
    public final UnAttemptedTestFragment fragment;
    public final CommonParams commonParams;

    public EnrolledCoursesCallback(UnAttemptedTestFragment fragment, FragmentActivity activity, String params, CommonParams commonParams) {
        super(activity, "GetEnrolledCourses", params);
        this.fragment = fragment;
        this.commonParams = commonParams;
    }

    @Override
    public void success(CourseDictionary dictionary) {
        // A detached fragment or a null course list leaves every field and the adapter untouched.
        if (!fragment.isAdded() || dictionary.getCourses() == null) {
            return;
        }
        fragment.allCourses = fragment.filterCourses(dictionary.getCourses());
        // allCourses keeps every filtered course, and only the subset for fragment.categoryId is
        // shown.
        ArrayList filtered = UnAttemptedTestFragment.filterCoursesByCategory(fragment.categoryId, fragment.allCourses);
        fragment.selectedCourses = filtered;
        if (fragment.courseAdapter != null) {
            // courseList and itemCount are both set because the adapter keeps its count apart from
            // the list; without an adapter, only selectedCourses is updated.
            fragment.courseAdapter.courseList = filtered;
            fragment.courseAdapter.itemCount = filtered.size();
            fragment.courseAdapter.notifyDataSetChanged();
        }
    }
}
