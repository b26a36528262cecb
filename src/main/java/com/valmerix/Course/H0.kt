/*
 * Finds the test at the tapped position in the recommendations response, logs the click on the
 * fragment's analytics, and opens that test's instructions screen through the course navigation
 * helper.
 */
package com.valmerix.Course

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.util.CourseNavigationUtil

/** kind 2: a recommended test in the learn tab opens its instructions screen. */
class H0(private val kind: Int, private val fragment: RecommendedDocFragment, private val response: RecommendationsResponse) :
    ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        // Position indexes the response's tests list directly, so the list that reports taps must
        // show those same tests in the same order.
        val test = response.getTests()[position]
        fragment.firebaseAnalytics.logEvent("LearnScr_recommend_test_click", null)
        CourseNavigationUtil.openTest(fragment.activity, test.getQuizId(), test.getTestName(), test.getCourseId())
    }
}
