/*
 * Handles a tap on a row of RecommendedDocFragment's topCourses. A position outside the list is
 * ignored, and without a network d.H is called on the activity. Otherwise the tap is logged and
 * the course's bundle id picks where to go: a non-zero id opens PaymentBaseActivity for that
 * bundle, and zero opens the course by id through CourseNavigationUtil.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;

/**
 * Course taps of the docs tab; kind 2 is the top courses: a course sold in a bundle opens that
 * bundle's payment, any other course opens itself.
 */
public final class X0 implements ItemClickCallback {
    public final RecommendedDocFragment fragment;
    public final int kind;

    public X0(RecommendedDocFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (position < 0 || position >= fragment.topCourses.size()) {
            return;
        }
        if (!CommonUtil.Companion.isNetworkAvailable(fragment.requireActivity())) {
            com.google.android.play.core.appupdate.d.H(fragment.requireActivity());
            return;
        }
        Course course = fragment.topCourses.get(position);
        fragment.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_topCourse_click", null);
        // Bundle id 0 means the course is not sold in a bundle. With bundleId 12, payment opens
        // for bundle 12 with courseId "0"; with 0, the course itself opens.
        if (course.getBundleId() != 0) {
            Bundle bundle = new Bundle();
            // "0" stands in for the category id and name when none was stored.
            bundle.putString("catId", fragment.preferences.getString("catId", "0"));
            bundle.putString("catName", fragment.preferences.getString("catName", "0"));
            bundle.putInt("bundleId", course.getBundleId());
            bundle.putString("courseId", "0");
            Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else {
            CourseNavigationUtil.openCourse(fragment.requireActivity(), course.getCourseId());
        }
    }
}
