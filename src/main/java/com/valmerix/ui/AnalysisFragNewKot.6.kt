package com.valmerix.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.valmerix.ViewIds
import com.valmerix.databinding.AnalysisFragmentBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.Test
import com.valmerix.sharedpref.SharedPrefHelper
import com.valmerix.util.CommonUtil
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.firebase.analytics.FirebaseAnalytics

@Keep
class AnalysisFragNewKot : BaseFragment() {
    var enrolledCategory: CourseDictionary? = null
    var insightView = false
    private var testArrayListReversed: ArrayList<Test>? = null
    private var test: java.util.ArrayList<Any>? = null
    private var defaultPreferences: SharedPreferences? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private val coursePosLiveData: MutableLiveData<Int> = MutableLiveData()
    lateinit var binding: AnalysisFragmentBinding

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        Log.d("AnalysisActivity", "onStop: ....")
        // On API 23 and above the keys are written through SharedPrefHelper. Below that, the safe
        // calls make the write a no-op while defaultPreferences is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SharedPrefHelper.saveInt(0, "selctedtime")
            SharedPrefHelper.saveInt(0, "selectedCategory")
        } else {
            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("AnalysisActivity", "onDestroy: .....DESTROY")
        // This clears the analysis cache held in CommonUtil so it does not outlive this fragment.
        CommonUtil.cachedAnalysisData = null
        CommonUtil.cachedAnalysisList = null
        CommonUtil.cachedAnalysisSelection = null
        // postValue delivers asynchronously, after onDestroy returns.
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()
    }

    override fun onDetach() {
        // The observers are removed before super.onDetach, and the view model's page is reset to
        // 0.
        mViewModel.page = 0
        mViewModel.getCourseListOfAttemptedTestLiveData.removeObservers(this)
        mViewModel.getAnalysisLiveData.removeObservers(this)
        mViewModel.getAnalyticCountLiveData.removeObservers(this)
        mViewModel.getAnalysisNewLiveData.removeObservers(this)
        mViewModel.getRecentStudyActLiveData.removeObservers(this)
        mViewModel.getCourseStatsLiveData.removeObservers(this)
        mViewModel.getCourseStatsByCategoryLiveData.removeObservers(this)
        mViewModel.getWeakTopicsLiveData.removeObservers(this)
        mViewModel.getRecentlyViewedContentLiveData.removeObservers(this)
        mViewModel.getAttemptesTestLiveData.removeObservers(this)
        mViewModel.getOtherProfileBasicCountsLiveData.removeObservers(this)
        mViewModel.getEnrolledCourseLiveData.removeObservers(this)
        mViewModel.getViewContetLiveData.removeObservers(this)
        mViewModel.getBannersListLiveData.removeObservers(this)
        mViewModel.getStudyContentLiveData.removeObservers(this)
        super.onDetach()
    }

    inner class TestNameMarkerView(context: Context?, layoutResource: Int) :
        MarkerView(context, layoutResource) {
        @JvmField
        val mainTitle: TextView
        @JvmField
        val subTitle: TextView

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Entry x values are 1-based, so x = 3.0 reads index 2 of testArrayListReversed.
            var `val` = (e.x - 1).toInt()
            var label = ""
            // The label stays empty when the list or the test's title is null.
            testArrayListReversed?.get(`val`)?.title?.let { label = it }
            val lblLength = label.length
            val firstIndex = lblLength / 2

            // Titles over 30 characters are split at the midpoint onto two lines, the second
            // starting with "-". A 41-character title splits into 20 and 21 characters. trimIndent
            // drops the template's indentation and its blank first and last lines.
            if (lblLength > 30) label = """
                ${label.substring(0, firstIndex)}
                -${label.substring(firstIndex, lblLength)}
                """.trimIndent()

            mainTitle.text = label
            subTitle.text = "Percentage: ${e.y}"
            super.refreshContent(e, highlight)
        }

        /**
         * This centers the marker horizontally over the point and raises its bottom edge 30 pixels
         * above the point.
         */
        override fun getOffset(): MPPointF =
            MPPointF(
                -(width / 2).toFloat(),
                -(height + 30f)
            )

        init {
            mainTitle = findViewById(ViewIds.tvMainTitle)
            subTitle = findViewById(ViewIds.tvSubTitle)
        }
    }

    companion object

    inner class ChartMarkerView(context: Context?, layoutResource: Int) :
        MarkerView(context, layoutResource) {
        @JvmField
        val mainTitle: TextView
        @JvmField
        val subTitle: TextView

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            val xAxisValue = e.x
            var label: String?

            if (highlight.dataSetIndex == 0) label = getTitle(e.y, 1)
            else label = getTitle(e.y, 2)
            // This is half the label length, or null when the label is null. The !! below only
            // runs once the label is known to be non-null.
            val lblLength = label?.length?.div(2)
            if (label != null && label.length > 30) {
                label = """
                        ${label.substring(0, lblLength!!)}
                        -${label.substring(lblLength, label.length)}
                        """.trimIndent()
            }

            mainTitle.text = label
            // Data set 1 is labeled as percentile and every other set as accuracy. The title
            // lookup above instead separates set 0 from the rest.
            if (highlight.dataSetIndex == 1) subTitle.text = "Percentile: ${e.y}"
            else subTitle.text = "Accuracy: ${e.y}"
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF =
            MPPointF(
                -(width / 2).toFloat(),
                -(height + 30f)
            )

        init {
            mainTitle = findViewById(ViewIds.tvMainTitle)
            subTitle = findViewById(ViewIds.tvSubTitle)
        }
    }
}
