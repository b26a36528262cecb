package com.valmerix.activity;

import android.view.View;

/**
 * A tap on the exam title of the old home screen asks whether to change the exam.
 */
public final class TitleLayoutClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public TitleLayoutClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Home_title_exam_click", null);
        activity.showChangeExamDialog();
    }
}
