package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The signed-in user's own counts on the streak screen: documents and tests done, and the
 * minutes learnt. A server figure only raises the locally counted one, then the views are
 * redrawn.
 */
public final class ProfileCountsResolver extends ResponseResolver<OtherProfileCounts> {
    public final StreakDetailActivityNew activity;

    public ProfileCountsResolver(StreakDetailActivityNew activity, Activity context, String params) {
        super(context, false, false, "GetOtherProfileBasicCounts", params);
        this.activity = activity;
    }

    @Override
    public void success(OtherProfileCounts counts) {
        activity.totalDocs = Math.max(activity.totalDocs, counts.getDocCount());
        activity.totalTests = Math.max(activity.totalTests, counts.getTestCount());
        activity.totalMinutes = Math.max(activity.totalMinutes, counts.getLearningMinutes());
        StreakDetailActivityNew.updateStreakViews(activity);
    }
}
