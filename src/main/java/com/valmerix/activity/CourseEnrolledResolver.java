/*
 * Handles the enrolled-courses response for a CourseAnalysisActivity by writing straight into that
 * activity's public lists, selection fields and views. A non-empty course list rebuilds
 * enrolledCourses with an extra "all courses" entry in front, mirrors their titles into
 * courseTitles and selects position 0. An empty list or an error clears both lists, sets the
 * selection to -1 and hides the course filter. A null response changes no list, and every path
 * hides the progress wheel and loading view.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.StringIds;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CourseEnrolledResolver extends ResponseResolver<CourseDictionary> {
    public final CourseAnalysisActivity activity;

    public CourseEnrolledResolver(CourseAnalysisActivity courseActivity, Activity context, String userId) {
        super(context, "Course_Enrolled", userId);
        activity = courseActivity;
    }

    @Override
    public void success(CourseDictionary data) {
        if (data != null) {
            if (data.getCourses() != null && data.getCourses().size()!= 0) {
                activity.enrolledCourses.clear();
                activity.enrolledCourses.addAll(data.getCourses());
                // Course(0) is placed at index 0 so that position 0 means all courses and real
                // courses start at 1; for example, three returned courses give four entries, and
                // index 1 is the first real course.
                Course allCourse = new Course(0);
                activity.enrolledCourses.add(0, allCourse);
                activity.courseTitles.clear();
                // Titles are copied in the same order as enrolledCourses, so an index in
                // courseTitles always points at the same course in enrolledCourses.
                for ( Course drawerItem : activity.enrolledCourses){
                    activity.courseTitles.add(drawerItem.getTitle());
                }
                activity.tvSelectedCourse.setText(StringIds.all_courses);
                activity.selectedCoursePosition = 0;
                activity.courseSelector.selectedPosition=0;
                activity.courseFilterView.setVisibility(View.VISIBLE);
            }else {
                activity.enrolledCourses.clear();
                activity.courseTitles.clear();
                // -1 marks that nothing is selected because no course exists, unlike the 0 "all
                // courses" position.
                activity.selectedCoursePosition = -1;
                activity.courseFilterView.setVisibility(View.GONE);
            }
        }
        // Runs even when data is null, so the loading indicators never stay on screen after a
        // response.
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onError(APIError error) {
        activity.enrolledCourses.clear();
        activity.courseTitles.clear();
        activity.selectedCoursePosition = -1;
        activity.courseFilterView.setVisibility(View.GONE);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.GONE);
    }
}
