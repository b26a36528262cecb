/*
 * Sets courseType to 1, logs the choice, closes the filter sheet and selects a category again.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.ReminderConfirmationBinding;

/**
 * Filter sheet choice: shows the infinity courses of the selected category (courseType 1).
 */
public final class InfinityCoursesClickListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final ReminderConfirmationBinding sheetBinding;

    public InfinityCoursesClickListener(RecommendedCourseFragment fragment, ReminderConfirmationBinding sheetBinding) {
        this.fragment = fragment;
        this.sheetBinding = sheetBinding;
    }

    @Override
    public void onClick(View view) {
        fragment.analytics.logEvent("LearnScr_courses_filter_infinity_click", null);
        fragment.courseType = 1;
        fragment.filterSheet.dismiss();
        // A negative selectedIndex, such as -1, becomes 0, so selectCategory gets the first
        // position.
        fragment.selectCategory(Math.max(fragment.selectedIndex, 0));
    }
}
