package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.AnalyticCountResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

/**
 * Learning counts of the courses hub: shown in the header and kept under "GetUserAnalyticsCounts",
 * which the hub shows first on its next start.
 */
public final class AnalyticsCountsCallback extends ResponseResolver<AnalyticCountResponse> {
    public final RecommendedCourseActivity activity;

    public AnalyticsCountsCallback(RecommendedCourseActivity activity, Activity context, String params) {
        super(context, "GetUserAnalyticsCounts", params);
        this.activity = activity;
    }

    @Override
    public void success(AnalyticCountResponse response) {
        if (response == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.showAnalyticsCounts(response);
        activity.prefs.edit().putString("GetUserAnalyticsCounts", new Gson().toJson(response)).apply();
    }
}
