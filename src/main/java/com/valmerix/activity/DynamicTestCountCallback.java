package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.constant.AppConstants;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.JsonObject;

/**
 * Number of dynamic tests the user has taken. It is kept in AppConstants.dynamicTestCount, which
 * the chapter picker reads before starting another one.
 */
public final class DynamicTestCountCallback extends ResponseResolver<JsonObject> {
    public final TestCourseActivity activity;

    public DynamicTestCountCallback(TestCourseActivity activity, Activity context, String params) {
        super(context, "Test_DynamicTestCount", params);
        this.activity = activity;
    }

    @Override
    public void success(JsonObject body) {
        if (body != null && body.has("count") && !body.get("count").isJsonNull()) {
            AppConstants.dynamicTestCount = body.get("count").getAsInt();
        }
    }
}
