package com.valmerix.fragment;

import android.text.TextUtils;

import com.valmerix.datamodels.CoursesResponse;
import com.google.gson.Gson;

/**
 * Reads the stored first page of the category's courses into result[0], so it can be shown before
 * the network answers.
 */
public final class CachedCoursesRunnable implements Runnable {
    public final int mode;
    public final RecommendedCourseFragment fragment;
    public final CoursesResponse[] result;

    public CachedCoursesRunnable(int mode, RecommendedCourseFragment fragment, CoursesResponse[] result) {
        this.mode = mode;
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        String json = fragment.prefs.getString("CategoriesCourses_" + fragment.categoryId, "");
        if (!TextUtils.isEmpty(json)) {
            result[0] = new Gson().fromJson(json, CoursesResponse.class);
        }
    }
}
