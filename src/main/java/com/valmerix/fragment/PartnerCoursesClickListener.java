/*
 * Logs the partner-filter event, sets courseType to 2, closes the filter sheet and reloads the
 * selected category.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.ReminderConfirmationBinding;

/**
 * Filter sheet choice: shows the partner courses of the selected category (courseType 2).
 */
public final class PartnerCoursesClickListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final ReminderConfirmationBinding sheetBinding;

    public PartnerCoursesClickListener(RecommendedCourseFragment fragment, ReminderConfirmationBinding sheetBinding) {
        this.fragment = fragment;
        this.sheetBinding = sheetBinding;
    }

    @Override
    public void onClick(View view) {
        fragment.analytics.logEvent("LearnScr_courses_filter_partner_click", null);
        fragment.courseType = 2;
        fragment.filterSheet.dismiss();
        // courseType is set first so the reload uses it; a selectedIndex below 0 falls back to the
        // first category.
        fragment.selectCategory(Math.max(fragment.selectedIndex, 0));
    }
}
