/*
 * Filter-sheet tap handler: logs the choice, sets the fragment's courseType to 0, closes the sheet
 * and reselects the current category.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.ReminderConfirmationBinding;

/**
 * Filter sheet choice: shows the all courses of the selected category (courseType 0).
 */
public final class AllCoursesClickListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final ReminderConfirmationBinding sheetBinding;

    public AllCoursesClickListener(RecommendedCourseFragment fragment, ReminderConfirmationBinding sheetBinding) {
        this.fragment = fragment;
        this.sheetBinding = sheetBinding;
    }

    @Override
    public void onClick(View view) {
        fragment.analytics.logEvent("LearnScr_courses_filter_all_click", null);
        // Set before dismiss and selectCategory run, so both see courseType already at 0.
        fragment.courseType = 0;
        fragment.filterSheet.dismiss();
        // Clamps a negative index to 0: a selectedIndex of -1 selects 0, while 3 stays 3.
        fragment.selectCategory(Math.max(fragment.selectedIndex, 0));
    }
}
