/*
 * Handles a tap on a test in UnAttemptedTestFragment2. Without a network connection it calls a
 * helper with the activity and stops. Otherwise it sets the fragment's isCourseEnrolled flag from
 * the cached user's enrolled courses, shows or hides the reattempt views, and logs an analytics
 * event. It then queues two requests in order: the one-time-attempt check and then the quiz start.
 * Both are asynchronous and are handled by OneTimeAttemptCallback and StartQuizCallback, so their
 * replies may arrive in either order.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.CourseEnrollment;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.List;

import retrofit2.Call;

public final class TestClickListener implements View.OnClickListener 
{
    /**
     * Fixed when the listener is made; every click reads its values afresh.
     */
    public final Test test;
    public final UnAttemptedTestFragment2 owner;

    public TestClickListener(UnAttemptedTestFragment2 owner, Test test1)
    {
        this.owner = owner;
        this.test = test1;  // Store the Test object
    }

    @Override
    public void onClick(View view)
    {
        UnAttemptedTestFragment2 fragment = this.owner;
        Activity activity = fragment.activity;
        // Returns before touching the cache, the views or the network, so an offline tap changes
        // no fragment state.
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.google.android.play.core.appupdate.d.H(fragment.activity);
            return;
        }

        UserCacheManager manager = fragment.userCacheManager;
        Test test = this.test;

        // The test's course id is what gets compared with the enrolled courses, even though the
        // variable is named quizId.
        String quizId = test.getCourseId();
        boolean isEnrolled = false;

        // With no cached user data the flag stays false. A match compares each enrolled course id
        // as a decimal string, e.g. 42 matches "42"; a null or empty id never matches, and the
        // loop stops at the first match.
        if (manager.hasUserData()) {
            List<CourseEnrollment> courses = manager.getUserData().getCourses();
            for (int i = 0; i < courses.size(); i++) {
                if (quizId != null && !quizId.isEmpty() && Long.toString(courses.get(i).getCourseId()).equals(quizId)) {
                    isEnrolled = true;
                }
                if (isEnrolled) {
                    break;
                }
            }
        }

        // Written on every click, so it replaces the value left by the previously tapped test.
        fragment.isCourseEnrolled = isEnrolled;

        // The reattempt views are hidden when the completed count equals the total, e.g. 5 of 5,
        // and shown otherwise, including when the completed count is larger than the total.
        if (test.getCompletedCount() == test.getTotalCount()) {
            fragment.binding.tvReattempt.setVisibility(View.GONE);
            fragment.binding.llReattempt.setVisibility(View.GONE);
        } else {
            fragment.binding.tvReattempt.setVisibility(View.VISIBLE);
            fragment.binding.llReattempt.setVisibility(View.VISIBLE);
        }

        // These values, with the fragment and activity, are passed to the attempt-check callback
        // below.
        String testId = test.getQuizId();
        String testGuid = test.getQuizGuid();
        String quizId2 = test.getCourseId();
        String testName = test.getTestName();
        String subjectId = test.getSubjectId();
        String chapterId = test.getChapterId();
        String courseId = test.getSubCourseId();
        int questionCount = test.getQuestionCount();
        int attemptLimit = test.getAttemptLimit();

        // Call one-time attempt check
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.material3.D.j(fragment.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams params = android.support.v4.media.a.c(builder, "quizId", testId, builder);
        Bundle bundle = androidx.privacysandbox.ads.adservices.java.internal.a.f("apiname", "apiCallToCheckOneTimeAttempt");
        bundle.putString("params", params.getMap().toString());
        fragment.analytics.logEvent("UnAttemptedTestFragment", bundle);

        // The request takes the params map, while the callback receives params.toString().
        Call<OneTimeAttemptResponse> call = RestClient.getApiService().checkForOneTimeAttempt(params.getMap());
        call.enqueue(new OneTimeAttemptCallback(fragment, fragment.activity, params.toString(), testId, quizId2, testGuid, subjectId, testName, courseId, attemptLimit, questionCount, chapterId));

        // Start quiz API call
        String startTestId = test.getQuizId();
        String startTestGuid = test.getQuizGuid();
        String startCourseId = test.getCourseId();
        CommonParams.Builder quizBuilder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
        androidx.compose.material3.D.j(fragment.userCacheManager, quizBuilder, "token", "quizId", startTestId);
        quizBuilder.add(startTestGuid, "quizguid");
        // A null or empty course id is sent as "-1".
        CommonParams quizParams = android.support.v4.media.a.c(quizBuilder, "CourseID", TextUtils.isEmpty(startCourseId) ? "-1" : startCourseId, quizBuilder);

        Call<StartQuiz> quizCall = RestClient.getApiService().startQuiz(quizParams.getMap());
        // The start request is queued right after the check without waiting for its reply, so
        // neither call depends on the other's result.
        quizCall.enqueue(new StartQuizCallback(fragment, fragment.activity, quizParams.toString()));
    }
}
