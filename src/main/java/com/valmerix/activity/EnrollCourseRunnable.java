/*
 * Finishes joining a course. It deletes the enrolled_courses content and passes two preference
 * entries to helper calls. It then saves the chosen CourseDictionary through CommonUtil and
 * relaunches HomeActivity with the joining activity's isFromSignup and isFromLeaveActivity values.
 * After finishing that activity, it opens a pending clickedLink as a deep link if there is one.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.home.HomeActivity;
import com.valmerix.sqlite.DbContract;
import com.valmerix.util.CommonUtil;

public final class EnrollCourseRunnable implements Runnable {
    public final CourseDictionary courseDictionary;
    public final JoinNewCourseActivity.CourseJoinObserver observer;
    public EnrollCourseRunnable(JoinNewCourseActivity.CourseJoinObserver courseJoinObserver, CourseDictionary dictionary) {
        observer = courseJoinObserver;
        courseDictionary = dictionary;
    }

    @Override
    public final void run() {
        Uri tableUri = Uri.withAppendedPath(DbContract.ContractEntryF.BASE_CONTENT_URI, "enrolled_courses");
        JoinNewCourseActivity.CourseJoinObserver courseJoinObserver = observer;
        courseJoinObserver.activity.getContentResolver().delete(tableUri, null, null);
        JoinNewCourseActivity activity = courseJoinObserver.activity;
        androidx.compose.ui.modifier.f.h(activity.preferences, "removeCategoryBannerShown", false);
        androidx.compose.ui.modifier.f.h(activity.preferences, "IsAddRemove", true);
        CommonUtil.Companion.saveEnrolledCourses(activity, courseDictionary, activity.preferences);
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("IS_FROM_SIGNUP", activity.isFromSignup);
        intent.putExtra("isFromLeaveActivity", activity.isFromLeaveActivity);
        intent.setFlags(335577088);
        activity.startActivity(intent);
        activity.finish();
        // A null or empty clickedLink skips the deep link. finish() only schedules teardown, so
        // the activity still works as the context for openDeepLink and still holds its fields
        // here.
        if (!TextUtils.isEmpty(activity.clickedLink)) {
            CommonUtil.Companion.openDeepLink(Uri.parse(activity.clickedLink), activity, "Explore Course");
            android.support.v4.media.session.h.n(activity.preferences, "clicked_link");
        }
    }
}
