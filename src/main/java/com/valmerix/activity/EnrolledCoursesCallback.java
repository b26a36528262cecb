/*
 * Handles the enrolled-courses reply for either of two screens and fills that screen's category
 * list. It copies the reply's categories into a local list first. It then checks the screen's
 * type: the change-exam screen gets a capped item count and a "view more" label, while the
 * leave-category screen gets the full list. Any other activity is left unchanged on success.
 * Failures show a dialog with the server's message.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Fills the category list of the change-exam screen or of the leave-category screen with the
 * categories the user has joined. On the change-exam screen the first three show, with a "view
 * more" link for the rest.
 */
public final class EnrolledCoursesCallback extends ResponseResolver<CourseDictionary> {
    public final Activity activity;

    public EnrolledCoursesCallback(Activity activity, Activity context, String params) {
        super(context, "GetEnrolledCourses", params);
        this.activity = activity;
    }

    @Override
    public void success(CourseDictionary data) {
        // A null reply or null category list becomes an empty list, so both screens are cleared
        // instead of keeping stale rows.
        ArrayList<CourseDictionary.UserCategoriesOfInterest> joined = new ArrayList<>();
        if (data != null && data.getCategoriesOfInterest() != null) {
            joined.addAll(data.getCategoriesOfInterest());
        }
        if (activity instanceof ChangeAddRemoveClassActivity) {
            ChangeAddRemoveClassActivity screen = (ChangeAddRemoveClassActivity) activity;
            screen.categories.clear();
            screen.categories.addAll(joined);
            // more is how many categories are beyond the first three. With 5 joined, more is 2:
            // three rows show and the label reads "View 2 more exams". With 4 it reads "View 1
            // more exam". With 3 or fewer the label is hidden and every category shows.
            int more = joined.size() - 3;
            if (more > 0) {
                // itemCount caps the rows the adapter shows, while the screen's categories still
                // hold the full list for the "view more" link.
                screen.adapter.itemCount = 3;
                screen.binding.tvViewMoreExam.setText("View " + more + (more == 1 ? " more exam" : " more exams"));
                screen.binding.tvViewMoreExam.setVisibility(View.VISIBLE);
            } else {
                screen.adapter.itemCount = joined.size();
                screen.binding.tvViewMoreExam.setVisibility(View.GONE);
            }
            screen.adapter.notifyDataSetChanged();
        } else if (activity instanceof LeaveCategoryActivity) {
            LeaveCategoryActivity screen = (LeaveCategoryActivity) activity;
            screen.categories.clear();
            screen.categories.addAll(joined);
            screen.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void error(APIError error) {
        // The dialog is built on the activity given to the constructor.
        new com.valmerix.commondialog.CommonDialog(activity).show(null, error.getMessage(),
                activity.getString(android.R.string.ok), true, null);
    }
}
