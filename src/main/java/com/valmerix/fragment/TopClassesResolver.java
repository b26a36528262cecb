package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Stores the top classes under TOP_CLASSES_DATA, where the docs tab reads them on later loads,
 * and shows them.
 */
public final class TopClassesResolver extends ResponseResolver<ArrayList<Course>> {
    public final RecommendedDocFragment fragment;

    public TopClassesResolver(RecommendedDocFragment fragment, FragmentActivity activity, String params) {
        super(activity, "TopClasses", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Course> courses) {
        fragment.preferences.edit().putString("TOP_CLASSES_DATA", new Gson().toJson(courses)).apply();
        if (fragment.isAdded()) {
            fragment.showTopCourses(courses);
        }
    }
}
