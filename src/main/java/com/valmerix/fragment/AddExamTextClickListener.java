/*
 * Click handler that logs an analytics event and then opens JoinNewCourseActivity from the given
 * fragment, passing two boolean extras.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;

/**
 * Opens the exam list to add another exam or class.
 */
public final class AddExamTextClickListener implements View.OnClickListener {
    public final AllCoursesFragment fragment;

    public AddExamTextClickListener(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.analytics.logEvent("Explore_add_exam_click", null);
        Intent intent = new Intent(fragment.getActivity(), JoinNewCourseActivity.class);
        // The extras travel under these exact keys, so a rename here must match wherever the
        // activity reads them.
        intent.putExtra("show_all_courses", true);
        intent.putExtra("default_selection", false);
        fragment.startActivity(intent);
    }
}
