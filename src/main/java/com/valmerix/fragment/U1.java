/*
 * Handles a tap on a course row of RecommendedDocFragment, using the position as an index into
 * savedCourses. A position outside the list is ignored. Without a network, d.H is called on the
 * activity and nothing opens. Otherwise the tap is logged and the course is opened by its id
 * through CourseNavigationUtil.
 */
package com.valmerix.fragment;

import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;

/**
 * Course taps of the docs tab's lists; kind 2 is the list of courses not yet viewed.
 */
public final class U1 implements CourseListAdapter.OnItemClickListener {
    public final RecommendedDocFragment fragment;
    public final int kind;

    public U1(RecommendedDocFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCourseClick(int position) {
        if (position < 0 || position >= fragment.savedCourses.size()) {
            return;
        }
        if (!CommonUtil.Companion.isNetworkAvailable(fragment.requireActivity())) {
            com.google.android.play.core.appupdate.d.H(fragment.requireActivity());
            return;
        }
        Course course = fragment.savedCourses.get(position);
        fragment.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_course_click", null);
        CourseNavigationUtil.openCourse(fragment.requireActivity(), course.getCourseId());
    }
}
