/*
 * Writes the teacher's published course count into the profile's Courses tab title when the counts
 * response arrives.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * A teacher's figures on their profile: the courses and contents they published are named on the
 * Courses tab title.
 */
public final class TeacherProfileCountsResolver extends ResponseResolver<OtherProfileCounts> {
    public final NewProfileActivity activity;

    public TeacherProfileCountsResolver(NewProfileActivity activity, Activity context, String params) {
        super(context, false, false, "GetTeacherProfileBasicCounts", params);
        this.activity = activity;
    }

    @Override
    public void success(OtherProfileCounts counts) {
        // Scans every tab instead of a fixed index, so the Courses tab may sit at any position.
        // Only a tab whose custom view is a TextView reading exactly "Courses" is renamed, for
        // example to "Courses (12)". A second success no longer matches that text and leaves it
        // unchanged.
        for (int i = 0; i < activity.binding.tabLayout.getTabCount(); i++) {
            com.google.android.material.tabs.TabLayout.Tab tab = activity.binding.tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() instanceof android.widget.TextView) {
                android.widget.TextView title = (android.widget.TextView) tab.getCustomView();
                if ("Courses".contentEquals(title.getText())) {
                    title.setText("Courses (" + counts.getCourseCount() + ")");
                }
            }
        }
    }
}
