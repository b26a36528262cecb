package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Caches the top classes ("top_classes", read back through the discuss view model) and shows them
 * in the store.
 */
public final class TopClassesCallback extends ResponseResolver<ArrayList<Course>> {
    public final PartnerFragment fragment;

    public TopClassesCallback(PartnerFragment fragment, FragmentActivity activity, String params) {
        super(activity, "TopClasses", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Course> courses) {
        if (!fragment.isAdded()) {
            return;
        }
        CommonUtil.Companion.saveString(fragment.requireActivity(), "top_classes", new Gson().toJson(courses));
        fragment.showTopCourses(courses);
    }
}
