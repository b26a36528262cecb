/*
 * Handles the course stats response for AnalysisFragment. Once the fragment is attached, it stops
 * the shimmer and stores the parsed correct and incorrect counts. It then refills the two insight
 * lists and the four test info rows, and sets the visibility of the insight cards and the empty
 * state. On failure the shimmer also stops before the base handling.
 */
package com.valmerix.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.userInfo.UserInfoItem
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/**
 * Stats of the picked course and period: the test rows, correct and incorrect answers (for the
 * pie), learning time and the good and weak insights.
 */
class CourseStatsCallback(
    private val fragment: AnalysisFragment,
    activity: FragmentActivity,
    params: String,
    private val commonParams: CommonParams
) : ResponseResolver<ResponseNewAnalysis>(activity, "GetCourseStats", params) {

    override fun success(stats: ResponseNewAnalysis) {
        if (!fragment.isAdded) return
        stopLoading()
        // Counts arrive as text; missing or non-numeric text counts as 0, e.g. "12" gives 12 and
        // "abc" gives 0.
        fragment.correctCount = stats.getCorrect()?.toIntOrNull() ?: 0
        fragment.incorrectCount = stats.getIncorrect()?.toIntOrNull() ?: 0
        // Cleared on every response, so the pie-chart flag starts over for these counts.
        fragment.pieChartLogged = false
        // Shown with an m suffix, e.g. 45 becomes "45m"; when absent, the previous text stays.
        stats.getLearningTime()?.let { fragment.binding.tvLearningTime.text = "${it}m" }
        // Each list is cleared before adding, so a list missing from the response leaves it empty
        // rather than stale.
        fragment.goodInsights.clear()
        stats.getGoodInsights()?.let { fragment.goodInsights.addAll(it) }
        fragment.badInsights.clear()
        stats.getBadInsights()?.let { fragment.badInsights.addAll(it) }
        fragment.goodInsightsAdapter?.notifyDataSetChanged()
        fragment.badInsightsAdapter?.notifyDataSetChanged()
        fragment.binding.rlTheGood.visibility = if (fragment.goodInsights.isEmpty()) View.GONE else View.VISIBLE
        fragment.binding.rlTheBad.visibility = if (fragment.badInsights.isEmpty()) View.GONE else View.VISIBLE
        // The whole insights card hides only when both lists are empty.
        fragment.binding.cvInsights.visibility =
            if (fragment.goodInsights.isEmpty() && fragment.badInsights.isEmpty()) View.GONE else View.VISIBLE
        // Rebuilt as four rows in fixed order; the second row repeats the parsed counts, e.g. "8 :
        // 2".
        fragment.testInfoList.clear()
        fragment.testInfoList.add(UserInfoItem("Tests Attempted", stats.getTestsAttempted(), "test"))
        fragment.testInfoList.add(UserInfoItem("Correct : Incorrect", "${fragment.correctCount} : ${fragment.incorrectCount}", "test"))
        fragment.testInfoList.add(UserInfoItem("Accuracy", "${stats.getAccuracy()}%", "test"))
        fragment.testInfoList.add(UserInfoItem("Average Percentile", stats.getPercentile(), "test"))
        // The adapter gets the same counts as the fragment before it redraws.
        fragment.testAdapter.correctCount = fragment.correctCount
        fragment.testAdapter.incorrectCount = fragment.incorrectCount
        fragment.testAdapter.notifyDataSetChanged()
        fragment.binding.tvTestAttempt.text = stats.getTestsAttempted()
        // With 0 correct and 0 incorrect the empty state shows, whatever the tests-attempted text
        // says.
        fragment.updateEmptyState(fragment.correctCount + fragment.incorrectCount == 0)
    }

    override fun failure(error: APIError) {
        // The shimmer stops only while the fragment is attached, since the binding belongs to it;
        // the base failure handling runs either way.
        if (fragment.isAdded) stopLoading()
        super.failure(error)
    }

    /**
     * Used by both success and failure: it ends the shimmer and reveals the main content.
     */
    private fun stopLoading() {
        CommonUtil.stopShimmer(fragment.binding.shimmerVIew.shimmerFrameLayout)
        fragment.binding.llMainCOntent.visibility = View.VISIBLE
    }
}
