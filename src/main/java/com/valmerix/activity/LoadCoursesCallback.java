/*
 * Handles the GetEnrolledCourses response for the leave-course screen. On success it ends the
 * swipe refresh and the progress wheel, replaces the activity's course list in place and notifies
 * its adapter. The placeholder is shown only when no course remains. On error it stops the same
 * indicators and puts the error message into the placeholder text, showing the no-internet panel
 * only for network errors.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Fills the leave-course list with the enrolled courses and their progress, and swaps the loading
 * placeholder for the list, an empty message or the no-internet panel.
 */
public final class LoadCoursesCallback extends ResponseResolver<CourseDictionary> {
    public final LeaveCourseActivity activity;

    public LoadCoursesCallback(LeaveCourseActivity activity, Activity context, String params) {
        super(context, "GetEnrolledCourses", params);
        this.activity = activity;
    }

    @Override
    public void success(CourseDictionary data) {
        activity.swipeRefresh.setRefreshing(false);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
        // Cleared even when the data or its course list is null, so a null response reads as "no
        // courses".
        activity.courses.clear();
        if (data != null && data.getCourses() != null) {
            activity.courses.addAll(data.getCourses());
        }
        activity.adapter.notifyDataSetChanged();
        if (activity.courses.isEmpty()) {
            activity.placeholderText.setText("You have not joined any course yet.");
            activity.placeholderLayout.setVisibility(View.VISIBLE);
        } else {
            activity.placeholderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(APIError error) {
        activity.swipeRefresh.setRefreshing(false);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
        // Only the text changes here; the placeholder layout keeps whatever visibility it had.
        activity.placeholderText.setText(error.getMessage());
        activity.noInternetLayout.setVisibility(error.isNetworkError() ? View.VISIBLE : View.GONE);
    }
}
