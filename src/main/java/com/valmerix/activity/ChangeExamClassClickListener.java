/*
 * Click handler that, when the network is up, logs the analytics event that fits the stored
 * category name and then opens ChangeAddRemoveClassActivity; offline, it hands off to another call
 * and stops without logging anything.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class ChangeExamClassClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ChangeExamClassClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity_Depriicated activity = this.activity;
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.google.android.play.core.appupdate.d.H(activity);
            return;
        }
        // The match is case-sensitive on two spellings only: "10th Class" logs
        // sb_Change_your_Class, while "CLASS 10" or an exam name logs sb_Change_your_Exam.
        if (!TextUtils.isEmpty(activity.categoryName)) {
            if (activity.categoryName.contains("Class") || activity.categoryName.contains("class")) {
                activity.firebaseAnalytics.logEvent("sb_Change_your_Class", null);
            } else {
                activity.firebaseAnalytics.logEvent("sb_Change_your_Exam", null);
            }
        } else {
            activity.firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
        }
        // The combined event is logged on every path; for an empty categoryName the branch above already logged it.
        activity.pendingAdText = "sb_Change_your_Exam_Class";
        if (!TextUtils.isEmpty(activity.categoryName)) {
            activity.firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
        }
        // Reached only when online; the new screen is started on top of this activity, which stays
        // open.
        activity.startActivity(new Intent(activity, ChangeAddRemoveClassActivity.class));
    }
}
