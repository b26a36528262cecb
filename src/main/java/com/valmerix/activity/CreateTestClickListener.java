package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;

/**
 * The info button of the create-your-own-test screen: explains what a test built from the chosen
 * chapters is.
 */
public final class CreateTestClickListener implements View.OnClickListener {
    public final TestCourseActivity activity;

    public CreateTestClickListener(TestCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new CommonDialog(activity).showDialog(activity.getString(R.string.create_your_own_test),
                activity.getString(R.string.dynamic_test_info), activity.getString(R.string.okay), true, null);
    }
}
