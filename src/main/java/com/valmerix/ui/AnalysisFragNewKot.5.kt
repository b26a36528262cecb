package com.valmerix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.content.res.p
import androidx.appcompat.content.res.v
import androidx.appcompat.content.res.w
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.DrawableIds
import com.valmerix.StringIds
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.adapterk.InsightAdapter
import com.valmerix.adapterk.WeakTopicAdapter
import com.valmerix.adapterk.CourseHeaderAdapter
import com.valmerix.databinding.AnalysisFragmentBinding
import com.valmerix.datamodels.AnalyticCountResponse
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.ResultModel
import com.valmerix.datamodels.Test
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max
import retrofit2.Response

/**
 * Analysis screen fragment. Its cards are filled from the mViewModel LiveData responses. Time and
 * category filter changes arrive through LiveData on the host activity, which is either
 * RecommendedTestActivity or BaseFragActivity depending on IS_NOT_SHOW_TOP.
 */
@Keep
class AnalysisFragNewKot : BaseFragment() {

    private var allTimeTist: ArrayList<String>? = null
    private var analysesArr: ArrayList<Any>? = null
    private var badInsightAdapter: InsightAdapter? = null
    lateinit var binding: AnalysisFragmentBinding
    private var contents: ArrayList<Any>? = null
    private var correct: Int? = null
    private var courseId: String? = null
    private var courseName: String? = null
    private var defaultPreferences: SharedPreferences? = null
    private var enrolledCategory: CourseDictionary? = null
    private var goodInsightAdapter: InsightAdapter? = null
    private var iAvgAccuracy: String? = null
    private var iCorrect: String? = null
    private var iQuestion: String? = null
    private var incorrect: Int? = null
    private var insightBadNew: ArrayList<String>? = null
    private var insightGoodNew: ArrayList<String>? = null
    private var isFromMyAnalysis: Boolean? = null
    private var isHitOtherThanAll: Boolean? = null
    /**
     * Course filter list as handed to mHeaderAdapter, with a blank entry at index 0.
     */
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null
    private var shouldCallboth: Boolean? = null
    private var test: ArrayList<Any>? = null
    private var testArrayList: ArrayList<Test>? = null
    private var testArrayListReversed: ArrayList<Test>? = null
    private var totalAttmptedQest: String? = null
    private var weakTopic: ArrayList<ResultModel.TestItem>? = null
    /**
     * 0, 1, 7 or 30 as set by the time filter. It is also passed to showNoDataView when course
     * stats have no results.
     */
    private var selectedDuration: Int? = null
    private lateinit var mHeaderAdapter: CourseHeaderAdapter
    private var unAttempted: Int? = null
    private lateinit var mWeakTopicAdapter: WeakTopicAdapter
    private val coursePosLiveData = MutableLiveData<Int>()

    /**
     * Registers every observer for this screen and wires the two filter streams from the host
     * activity. binding, mHeaderAdapter and mWeakTopicAdapter are lateinit and are read inside the
     * callbacks, so all three must be set before the first value arrives. viewLifecycleOwner
     * requires the fragment's view to exist when this runs. Each call adds fresh observer lambdas,
     * so calling it twice for the same view delivers every update twice.
     */
    fun initFragment() {
        CommonUtil.startShimmer(binding.shimmerHeaderLayout.shimmerFrameLayout2 as ShimmerFrameLayout)
        CommonUtil.setupActivity(requireActivity())
        // With no arguments, or no "IS_NOT_SHOW_TOP" key, this is null or false, and both lead to
        // the BaseFragActivity branch.
        isFromMyAnalysis = arguments?.getBoolean("IS_NOT_SHOW_TOP")
        Log.d("AnalysisActivity", "initialize22: ..." + isFromMyAnalysis)
        // postValue is delivered later on the main thread. The coursePosLiveData observer
        // registered at the end of this method still receives it, because LiveData hands its
        // latest value to a newly active observer.
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()
        initializeList()
        observeDataForCourseListOfAttemptedTest()
        observeGetUserAnalyticCount()

        // The activity casts decide which host's filter LiveData is observed. If the host is not
        // of the expected type, the ClassCastException is caught, no filter observer is
        // registered, and the rest of initFragment still runs. The try only covers registration;
        // anything thrown later inside a callback is not caught here.
        try {
            if (isFromMyAnalysis == true) {

                binding.toolbarLayout.root.setVisibility(View.GONE)
                binding.appBarLayout.setVisibility(View.GONE)
                (activity as RecommendedTestActivity).positionFilterTime.observe(
                    viewLifecycleOwner, Observer { integer ->
                        Log.e("eeeeee","positionFIlterTime  observing")
                        if (integer == null) return@Observer
                        Log.d("AnalysisActivity", "onItemClickOfDays: ...$integer")
                        shouldCallboth = false
                        showNoDataView(false, 10)
                        startShimmerHideView()
                        // Positions map to selectedDuration 0, 1, 7 and 30. Position 0 returns to
                        // the all-exams view and reloads the analytic counts without a course
                        // stats request.
                        when (integer) {
                            0 -> {
                                binding.attemptAnaParent.w()
                                mViewModel.page = 0
                                binding.tvFilterCourse.text = "All Exams"
                                binding.rlAllTimeFilter.isSelected = false
                                selectedDuration = 0
                                binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                                Log.d("AnalysisActivity", "onItemClickOfDays: --0")
                                clearAnalysisPrvsData()
                                observeGetUserAnalyticCount()
                                shouldCallboth = false
                            }
                            1 -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(1)
                                selectedDuration = 1
                                shouldCallboth = true

                                // An index at or past the size of mResponseList gives null data.
                                // With null data or an empty course id, courseId falls back to
                                // "0".
                                val data: CoursesListForStatsFilterData? = if (integer != -1 && integer!! < mResponseList!!.size) mResponseList!![integer] else null
                                if (data != null && !TextUtils.isEmpty(data.getCourseId()?.toString())) {
                                    binding.cvInsights.p()
                                    courseId = data.getCourseId()?.toString()
                                } else {
                                    binding.cvInsights.p()
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }
                            2 -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(2)
                                selectedDuration = 7
                                shouldCallboth = true

                                val data = if (integer != -1 && integer!! < mResponseList!!.size) mResponseList!![integer] else null
                                if (data == null || TextUtils.isEmpty(data.getCourseId()?.toString() ?: "")) {
                                    binding.cvInsights.p()
                                    analysesArr?.clear()
                                    courseId = "0"
                                } else {
                                    binding.cvInsights.p()
                                    analysesArr?.clear()
                                    courseId = data.getCourseId().toString()
                                }
                            }
                            3 -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(3)
                                selectedDuration = 30
                                shouldCallboth = true

                                val data = if (integer != -1 && integer!! < mResponseList!!.size) mResponseList!![integer as Int] else null
                                if (data == null || TextUtils.isEmpty(data.getCourseId()?.toString() ?: "")) {
                                    binding.cvInsights.p()
                                    analysesArr?.clear()
                                    courseId = "0"

                                } else {
                                    analysesArr?.clear()
                                    courseId = data.getCourseId()?.toString()
                                }
                            }
                            else -> {
                                // Any other position only resets the label. selectedDuration and
                                // courseId keep their earlier values, and with shouldCallboth
                                // false nothing is fetched.
                                binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                            }
                        }
                        // Only position 0 leaves the time filter unselected. That branch always
                        // sets selectedDuration to 0, and every other position makes integer != 0
                        // true.
                        binding.rlAllTimeFilter.isSelected = !(integer!! == 0 && selectedDuration == 0)
                        // Only positions 1 to 3 set shouldCallboth, so only they fetch course
                        // stats and weak topics. Both requests use the same courseId and duration,
                        // and weak topics start from page 0.
                        if (shouldCallboth == true) {
                            binding.attemptAnaParent.p()
                            binding.filterCourse.p()
                            // Applying a time filter stores "selectedCategory" as 0, and applying
                            // a category stores "selctedtime" as 0. The two stored filter choices
                            // therefore reset each other.
                            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()
                            Log.d("AnalysisActivity", "onItemClickOfDays: -----shouldCallboth-----")
                            observeCourseState(courseId, selectedDuration)
                            observeWeakTopic(courseId, selectedDuration, 0)
                        }
                    })
                (activity as RecommendedTestActivity).positionFilterCategory.observe(
                    viewLifecycleOwner, Observer { filterCat ->
                        Log.e("eeeeee","positionFIlterCategory  observing")
                        if (filterCat == null) return@Observer
                        Log.d("AnalysisActivity", "onItemClickOfCatogary: ----#" + filterCat.getPosition())
                        startShimmerHideView()
                        showNoDataView(false, 11)


                        // Category position 0 means all exams. It restores the unfiltered labels,
                        // resets duration to 0 and reloads the analytic counts instead of category
                        // stats.
                        if (filterCat.getPosition() == 0) {
                            binding.attemptAnaParent.w()
                            binding.rlAllTimeFilter.w()
                            binding.rlAllTimeFilter.isSelected = false
                            selectedDuration = 0
                            binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                            Log.d("AnalysisActivity", "onItemClickOfCatogary: ==========0000")
                            binding.filterCourse.isSelected = false
                            binding.tvFilterCourse.text = "All Exams"
                            Log.d("AnalysisActivity", "onItemClickOfCatogary: ----------")
                            binding.weakTestParent.w()
                            clearAnalysisPrvsData()
                            observeGetUserAnalyticCount()
                            shouldCallboth = false
                        } else {


                            clearAnalysisPrvsData()
                            // Clears the stored time choice, mirroring the category reset done
                            // when a time filter is applied.
                            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
                            binding.attemptAnaParent.p()
                            binding.rlAllTimeFilter.p()
                            binding.tvFilterCourse.text = filterCat.getName()
                            binding.filterCourse.isSelected = true

                            // Category stats are requested with courseId "0", duration 0 and the
                            // chosen category id.
                            observeCourseStateByCategory(
                                "0",
                                0,
                                filterCat.getId().toString()
                            )
                            binding.weakTestParent.p()

                        }


                    })

            } else {

                (activity as BaseFragActivity).positionFilterTime.observe(
                    viewLifecycleOwner,
                    Observer { integer ->
                        if (integer == null) return@Observer
                        // Mirrors the handling for RecommendedTestActivity above, so a change in
                        // one branch needs the same change in the other.
                        Log.d("AnalysisActivity", "onItemClickOfDays: ...$integer")
                        shouldCallboth = false
                        showNoDataView(false, 10)
                        startShimmerHideView()
                        when (integer) {
                            0 -> {
                                binding.attemptAnaParent.w()
                                mViewModel.page = 0
                                binding.tvFilterCourse.text = "All Exams"
                                binding.rlAllTimeFilter.isSelected = false
                                selectedDuration = 0
                                binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                                Log.d("AnalysisActivity", "onItemClickOfDays: --0")
                                clearAnalysisPrvsData()
                                observeGetUserAnalyticCount()
                                shouldCallboth = false
                            }
                            1 -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(1)
                                selectedDuration = 1
                                shouldCallboth = true

                                val data: CoursesListForStatsFilterData? = if (integer != -1 && integer!! < mResponseList!!.size) mResponseList!![integer as Int] else null
                                if (data == null || TextUtils.isEmpty(data.getCourseId()?.toString() ?: "")) {
                                    binding.cvInsights.p()
                                    analysesArr?.clear()
                                    courseId = "0"
                                } else {
                                    binding.cvInsights.p()
                                    courseId = data.getCourseId()?.toString()

                                }
                            }
                            2 -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(2)
                                selectedDuration = 7
                                shouldCallboth = true

                                val data = if (integer != -1 && integer!! < mResponseList!!.size) mResponseList!![integer] else null
                                if (data == null || TextUtils.isEmpty(data.getCourseId()?.toString() ?: "")) {
                                    binding.cvInsights.p()
                                    analysesArr?.clear()
                                    courseId = "0"
                                } else {
                                    binding.cvInsights.p()
                                    analysesArr?.clear()
                                    courseId = data.getCourseId().toString()
                                }
                            }
                            3 -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(3)
                                selectedDuration = 30
                                shouldCallboth = true

                                val data = if (integer != -1 && integer!! < mResponseList!!.size) mResponseList!![integer as Int] else null
                                if (data == null || TextUtils.isEmpty(data.getCourseId()?.toString() ?: "")) {
                                    binding.cvInsights.p()
                                    analysesArr?.clear()
                                    courseId = "0"

                                } else {
                                    analysesArr?.clear()
                                    courseId = data.getCourseId()?.toString()
                                }
                            }
                            else -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                            }
                        }
                        binding.rlAllTimeFilter.isSelected = !(integer!! == 0 && selectedDuration == 0)
                        if (shouldCallboth == true) {
                            binding.attemptAnaParent.p()
                            binding.filterCourse.p()
                            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()
                            Log.d("AnalysisActivity", "onItemClickOfDays: -----shouldCallboth-----")
                            observeCourseState(courseId, selectedDuration)
                            observeWeakTopic(courseId, selectedDuration, 0)
                        }
                    })


                (activity as BaseFragActivity).positionFilterCategory.observe(
                    viewLifecycleOwner, Observer { filterCat ->
                        if (filterCat == null) return@Observer
                        Log.d("AnalysisActivity", "onItemClickOfCatogary: ----#" + filterCat.getPosition())
                        startShimmerHideView()
                        showNoDataView(false, 11)


                        if (filterCat.getPosition() == 0) {
                            binding.attemptAnaParent.w()
                            binding.rlAllTimeFilter.w()
                            binding.rlAllTimeFilter.isSelected = false
                            selectedDuration = 0
                            binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                            Log.d("AnalysisActivity", "onItemClickOfCatogary: ==========0000")
                            binding.filterCourse.isSelected = false
                            binding.tvFilterCourse.text = "All Exams"
                            Log.d("AnalysisActivity", "onItemClickOfCatogary: ----------")
                            binding.weakTestParent.w()
                            clearAnalysisPrvsData()
                            observeGetUserAnalyticCount()
                            shouldCallboth = false
                        } else {

                            clearAnalysisPrvsData()
                            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
                            binding.attemptAnaParent.p()
                            binding.rlAllTimeFilter.p()
                            binding.tvFilterCourse.text = filterCat.getName()
                            binding.filterCourse.isSelected = true

                            observeCourseStateByCategory(
                                "0",
                                0,
                                filterCat.getId().toString()
                            )
                            binding.weakTestParent.p()

                        }


                    })

            }


        } catch (e: ClassCastException) {
            e.printStackTrace()
            Log.d("AnalysisActivity", "onStart: /.")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.pageTitleTv.visibility = View.GONE
        mViewModel.getCourseListOfAttemptedTestLiveData.observe(viewLifecycleOwner, Observer { response ->
            Log.e("eeeeee", "etCourseListOfAttemptedTestLiveDa  observing")
            if (response == null) return@Observer
            if (response.code() == 200) {
                val mResponse = response.body() as ResponseCoursesListForStatsFilter?
                if (mResponse != null) {
                    if (mResponse.getCourses() != null) {
                        if (mResponse.getCourses().isNotEmpty()) {
                            mResponseList?.clear()
                            mResponseList?.addAll(mResponse.getCourses())
                            // A blank entry is inserted at index 0 ahead of the server courses, so
                            // real courses start at index 1 in the header adapter.
                            mResponseList?.add(0, CoursesListForStatsFilterData())
                            mHeaderAdapter.updateList(mResponseList)
                            CommonUtil.stopShimmer(binding.shimmerHeaderLayout.shimmerFrameLayout2 as ShimmerFrameLayout)
                            binding.tabAnaylContent.visibility = View.VISIBLE
                        } else {
                            binding.tabAnaylContent.visibility = View.GONE
                            CommonUtil.stopShimmer(binding.shimmerHeaderLayout.shimmerFrameLayout2 as ShimmerFrameLayout)
                        }
                    }
                    // Stops the header shimmer even when the course list is null. Any non-200 code
                    // clears the list instead.
                    CommonUtil.stopShimmer(binding.shimmerHeaderLayout.shimmerFrameLayout2 as ShimmerFrameLayout)
                }
            } else {
                mResponseList?.clear()
                CommonUtil.stopShimmer(binding.shimmerHeaderLayout.shimmerFrameLayout2 as ShimmerFrameLayout)
            }
        })

        mViewModel.getAnalysisNewLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            if (response.code() == 200) {
                Log.e("eeeeee", "getAnalysisViewModelNew  observing" + response.body())
                if (response.body() != null) {

                    val mResponse = response.body() as ResponseNewAnalysis?
                    if (mResponse != null) {
                        when {
                            // A learning time of "0" or null hides the card.
                            mResponse.getLearningTime() != "0" && mResponse.getLearningTime() != null -> {
                                binding.learningTimeCardParent.visibility = View.VISIBLE
                                binding.tvLearningTime.text = "${mResponse.getLearningTime().toString()} "
                                binding.tvLearningTimeDesc.text = mResponse?.getTimeSpent()
                                binding.tvLearningTimeInfo.text = mResponse?.getLearningTimeInfo()
                            }
                            else -> binding.learningTimeCardParent.visibility = View.GONE
                        }
                        if (mResponse.getTestsAttempted().contains("0")) {
                            binding.accAnalysisParent.visibility = View.GONE
                            binding.rankAnalysisParent.visibility = View.GONE
                            binding.timeAnaParent.visibility = View.GONE
                            binding.cvInsights.visibility = View.GONE
                            binding.noAttemptView.visibility = View.VISIBLE
                            binding.noAttemptLayout.noAttemptContainer.visibility = View.VISIBLE

                            (binding.noAttemptLayout.tvNoAttemptMessage as TextView).text = getString(StringIds.you_havnt_attempted_any_tests)
                            binding.noAttemptLayout.tvAttemptTest.text = getString(StringIds.attempt_a_test)
                        } else {
                            binding.accAnalysisParent.visibility = View.VISIBLE
                            binding.rankAnalysisParent.visibility = View.VISIBLE
                            binding.timeAnaParent.visibility = View.VISIBLE
                            binding.cvInsights.visibility = View.VISIBLE
                            binding.noAttemptView.visibility = View.GONE
                            binding.noAttemptLayout.noAttemptContainer.visibility = View.GONE
                            (binding.noAttemptLayout.tvNoAttemptMessage as TextView).text = getString(StringIds.you_havnt_attempted_any_tests)
                            binding.noAttemptLayout.tvAttemptTest.text = getString(StringIds.attempt_a_test)
                        }
                        // Accuracy that is null, empty or a single space hides the accuracy card.
                        if (mResponse.getAccuracy() == null || mResponse.getAccuracy() == "" || mResponse.getAccuracy() == " ") {
                            binding.accAnalysisParent.visibility = View.GONE
                        } else {
                            firebaseAnalytics.logEvent("Analysis_percentile_variation_view", null)

                            // The unattempted count below is total questions minus (correct +
                            // incorrect). Example: 50 total, 30 correct and 10 incorrect give 10.
                            // If correct or incorrect is null nothing is subtracted, giving 50,
                            // and a null total gives 0.
                            binding.tvAccuracy.text = "${(mResponse.getAccuracy())}% "

                            // Unattempted count: total questions minus the correct and incorrect ones
                            unAttempted =
                                mResponse.getTotalQuestions()?.toInt()
                                    ?.minus(mResponse.getIncorrect()?.toInt()
                                        ?.let { incorrectCount -> mResponse.getCorrect()?.toInt()?.plus(incorrectCount) }
                                        ?: 0) ?: 0

                            binding.tvAccuracyDesc.text = ("You answered " + mResponse.getCorrect() + " questions correctly out of "
                                    + mResponse.getTotalQuestions() + " ")
                            // tvIncorrect first gets the accuracy with a " %" suffix. It is
                            // replaced by the incorrect count only when a correct:incorrect pair
                            // is present.
                            val a = mResponse.getAccuracy() + " %"
                            binding.tvIncorrect.text = a
                            if (!TextUtils.isEmpty(mResponse.getCorrectIncorrect())) {
                                // "correct:incorrect" pair
                                val dataspilt: Array<String>? = mResponse.getCorrectIncorrect()
                                    ?.split(":".toRegex())
                                    ?.dropLastWhile { it.isEmpty() }
                                    ?.toTypedArray()
                                // The pair is split on ":" with trailing empty parts dropped. Each
                                // side is trimmed of characters up to ' ' before parsing. Example:
                                // "12 : 3" gives correct 12 and incorrect 3.
                                correct = if (dataspilt != null) Integer.parseInt(dataspilt[0].trim { it <= ' ' }) else null
                                incorrect = if (dataspilt != null) Integer.parseInt(dataspilt[1].trim { it <= ' ' }) else null
                                binding.tvCorrect.text = java.lang.String.valueOf(correct)
                                binding.tvIncorrect.text = java.lang.String.valueOf(incorrect)
                            }
                        }

                        if (mResponse.getPercentile() == "" || mResponse.getPercentile() == null) binding.rankAnalysisParent.visibility = View.GONE else {
                            binding.tvRankPercentile.text = mResponse.getPercentile()

                            if (mResponse?.getStudentsBelow() != null) {
                                val totalStudent = java.lang.Float.parseFloat(mResponse?.getStudentsBelow())
                                val StudentPercentile =
                                    if (mResponse?.getPercentile() == null) null else java.lang.Float.parseFloat(
                                        mResponse?.getPercentile()
                                    )
                                val studentAccuracy = java.lang.Float.parseFloat(mResponse.getPercentile()!!)
                            }

                            // Total students is back-computed from the count below and the
                            // percentile as studentsBelow / (100 - percentile) * 100. lessStudents
                            // is percentile percent of that total. Example: 30 below at percentile
                            // 70 gives 30 / 30 * 100 = 100 total and 70 less. At percentile 100
                            // the float division gives Infinity, which toInt() turns into
                            // Int.MAX_VALUE.
                            val numofStudent =
                                mResponse.getStudentsBelow()?.let {
                                    java.lang.Float.parseFloat(it) / (100f - mResponse.getPercentile()
                                        ?.let { percentile -> java.lang.Float.parseFloat(percentile) }!!) * 100
                                }
                            val lessStudents =
                                numofStudent?.let {
                                    it * (mResponse.getPercentile()
                                        ?.let { percentile -> java.lang.Float.parseFloat(percentile) } ?: 0f) / 100
                                }
                            Log.d("AnalysisActivity",
                                "onCreate: -totalNumOfStudent1--$numofStudent")

                            // Less Student Setting
                            val studentUser = """${lessStudents?.toInt()} students (out of ${numofStudent?.toInt()}) are scoring less than you"""
                            binding.tvStudentsScoringLess.text = studentUser

                            binding.tvStudentsBelow.text = mResponse?.getStudentsBelow()
                            binding.tvPercentile.text = mResponse.getPercentile()
                        }
                        // Course time
                        if (mResponse?.getAvgTime() == null || mResponse?.getAvgTime() == "") binding.timeAnaParent.visibility =
                            View.GONE else {
                            binding.tvTimeAnalysis.text = mResponse?.getAvgTime()
                            // Setting time on chart
                            binding.tvAvgTime.text = mResponse?.getAvgTime()
                            binding.tvTotalTime.text = mResponse?.getTimeSpent()
                        }
                        if (mResponse.getAttemptPercentage().isNullOrBlank()) binding.attemptAnaParent.visibility =
                            View.GONE else {
                            binding.tvAttemptPercentage.text = "${mResponse.getAttemptPercentage()}%"
                            binding.tvAttemptedOfTotal.text = "${mResponse.getTotalQuestions()}/${mResponse.getAllQuestions()}"
                            binding.tvAttemptDesc.text =
                                "You have attempted ${mResponse.getAttemptedQuestions()} questions in ${mResponse.getTestsAttempted()} tests "
                            binding.tvTimeRemark.text = "You are a quick thinker!"
                            binding.tvTestCount.text = mResponse.getTestsAttempted()

                        }
                        // ?.isEmpty() == true is false for a null list, so insights are hidden
                        // only when both lists are present and empty.
                        if (mResponse.getBadInsights()?.isEmpty() == true && mResponse.getGoodInsights()?.isEmpty() == true) binding.cvInsights.visibility =
                            View.GONE else binding.cvInsights.visibility = View.VISIBLE

                        // insight strongholds


                        if (mResponse.getGoodInsights()?.isEmpty() == true) {
                            binding.rlTheGood.visibility = View.GONE
                        } else {
                            binding.rlTheGood.visibility = View.VISIBLE
                            if (mResponse?.getGoodInsights() != null) {
                                insightGoodNew?.addAll(mResponse.getGoodInsights())
                            }
                        }

                        // insight Weakpoints

                        if (mResponse.getBadInsights()?.isEmpty() == true) {
                            binding.rlTheBad.visibility = View.GONE
                        } else {
                            binding.rlTheBad.visibility = View.VISIBLE
                            if (mResponse.getBadInsights() != null) {
                                insightBadNew?.addAll(mResponse.getBadInsights())
                            }
                        }
                        // Show Chart
                        totalAttmptedQest = mResponse.getAttemptedQuestions()
                        // The pie chart is hidden only when both counts are "0", empty or null.
                        val correctforchart = mResponse.getCorrect() == "0" || mResponse.getCorrect() == "" || mResponse.getCorrect() == null
                        val inCorrect = mResponse.getIncorrect() == "0" || mResponse.getIncorrect() == "" || mResponse.getIncorrect() == null
                        if (correctforchart && inCorrect) {
                            binding.cvPieChartParent.visibility = View.GONE
                            binding.tvAccuracyChart.visibility = View.GONE
                        } else {
                            //setupGraph data to chart
                            val setCorrect = if (mResponse.getCorrect() == null) null else Integer.parseInt(
                                mResponse.getCorrect()
                            )
                            val setIncorrect = if (mResponse.getIncorrect() == null) null else Integer.parseInt(
                                mResponse.getIncorrect()
                            )
                            // unAttempted is assigned only in the accuracy branch above. When
                            // accuracy is blank, this passes the value the field last held.
                            setupAnanlysisChart(setCorrect, setIncorrect, unAttempted)
                            binding.cvPieChartParent.visibility = View.VISIBLE
                            binding.tvAccuracyChart.visibility = View.VISIBLE
                            showNoDataView(false, 0)
                        }
                        binding.rvGoodInsights.layoutManager = LinearLayoutManager(requireContext())
                        binding.rvBadInsights.layoutManager = LinearLayoutManager(requireContext())
                        // A null insight list leaves its adapter null, so that list shows no rows.
                        goodInsightAdapter = mResponse.getGoodInsights()?.let { InsightAdapter(it) }
                        badInsightAdapter = mResponse.getBadInsights()?.let { InsightAdapter(it) }
                        binding.rvGoodInsights.adapter = goodInsightAdapter
                        binding.rvBadInsights.adapter = badInsightAdapter
                        stopShimmerAndShowView()
                    }
                }else{
                    stopShimmerAndHideVIews()
                }
            } else {
                CommonUtil.stopShimmer(binding.shimmerAnalysisLayout.shimmerFrameLayout as ShimmerFrameLayout)
            }

        })

        // This try only guards the observe call itself. The callback body runs later on delivery,
        // so an exception from the !! reads below is not caught by this block.
        try {

            mViewModel.getAnalyticCountLiveData.observe(viewLifecycleOwner, Observer { response ->
                if (response == null) return@Observer
                if (response.code() == 200) {
                    val mResponse = response.body() as AnalyticCountResponse?
                    if (mResponse != null) {
                        // Each flag is true when its count is 0 or null. This local correct
                        // shadows the correct field, which keeps its value. The no-data view is
                        // shown only when all three flags are true.
                        var correct = mResponse.getTestAttempted() == 0 || mResponse.getTestAttempted() == null
                        var doc = mResponse.getDocRead() == 0 || mResponse.getDocRead() == null
                        var video = mResponse.getVideoWatched() == 0 || mResponse.getVideoWatched() == null
                        // The threshold is at least 2 tests and at least 5 docs and videos
                        // combined. Example: 2 tests, 3 docs and 2 videos take the w() branch. 1
                        // test, or 4 docs and videos together, take p().
                        if (mResponse.getTestAttempted()!! >= 2 && mResponse.getDocRead()!! + mResponse.getVideoWatched()!! >= 5) binding.horizotalFIlterParent.w() else binding.horizotalFIlterParent.p()
                        if (correct && doc && video) {
                            showNoDataView(true, 111)
                            stopShimmerAndHideVIews()
                        } else {
                            Log.d("AnalysisActivity", "onCreate: .......3")
                            filterDataFromApiCommon("0", 0, true)
                            // Picks the label for the activity with the strictly highest count,
                            // and ties fall through to the later checks. A three-way tie gives the
                            // videos label. So do videos tied with tests above docs, and docs tied
                            // with videos above tests. Docs tied with tests above videos gives the
                            // docs label. Every ordering of the three counts is covered, so one
                            // label is always set. Example: tests 5, docs 5, videos 2 gives the
                            // docs label.
                            if (mResponse.getTestAttempted()!! > mResponse.getDocRead()!! && mResponse.getTestAttempted()!! > mResponse.getVideoWatched()!!) binding.tvLikeActivity.text =
                                getString(StringIds.like_attempting_test) else if (mResponse.getDocRead()!! > mResponse.getTestAttempted()!! && mResponse.getDocRead()!! > mResponse.getVideoWatched()!!) binding.tvLikeActivity.text =
                                getString(StringIds.like_view_docs) else if (mResponse.getVideoWatched()!! > mResponse.getTestAttempted()!! && mResponse.getVideoWatched()!! > mResponse.getDocRead()!!) binding.tvLikeActivity.text =
                                getString(StringIds.like_watching_videos) else if (mResponse.getVideoWatched() == mResponse.getDocRead() && mResponse.getVideoWatched() == mResponse.getTestAttempted()) binding.tvLikeActivity.text =
                                getString(StringIds.like_watching_videos) else if (mResponse.getVideoWatched() == mResponse.getTestAttempted() && mResponse.getVideoWatched()!! > mResponse.getDocRead()!! && mResponse.getTestAttempted()!! > mResponse.getDocRead()!!) binding.tvLikeActivity.text =
                                getString(StringIds.like_watching_videos) else if (mResponse.getDocRead() == mResponse.getTestAttempted() && mResponse.getDocRead()!! > mResponse.getVideoWatched()!! && mResponse.getTestAttempted()!! > mResponse.getVideoWatched()!!) binding.tvLikeActivity.text =
                                getString(StringIds.like_view_docs) else if (mResponse.getDocRead() == mResponse.getVideoWatched() && mResponse.getDocRead()!! > mResponse.getTestAttempted()!! && mResponse.getVideoWatched()!! > mResponse.getTestAttempted()!!) binding.tvLikeActivity.text =
                                getString(StringIds.like_watching_videos)
                            binding.tvTestsAttempted.text = mResponse.getTestAttempted().toString()
                            binding.tvDocsViewed.text = mResponse.getDocRead().toString()
                            binding.tvVideosWatched.text = mResponse.getVideoWatched().toString()
                            // Labels are only switched to the singular form when a count is
                            // exactly 1. Nothing here sets them back, so the plural text comes
                            // from the layout alone.
                            if (mResponse.getVideoWatched() == 1) binding.tvVideosWatchedLabel.text = "Video\nwatched"
                            if (mResponse.getDocRead() == 1) binding.tvDocsViewedLabel.text = "Doc\nviewed"
                            if (mResponse.getTestAttempted() == 1) binding.tvTestsAttemptedLabel.text = "Test\nattempted"
                        }
                    }
                }
            })
        } catch (e: Exception) {
            Log.d("AnalysisActivity", "onStart: " + e.message)
        }



        // Course state observer
        mViewModel.getCourseStatsLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            if (response.code() == 200) {
                val mResponse = response.body()
                if (mResponse != null) {
                    val cCourseStats = binding
                    test?.clear()
                    contents?.clear()
                    // Correct and incorrect arrive as strings and go through toInt(). The third
                    // chart value is attempted minus both. Example: 40 attempted, 25 correct and
                    // 10 incorrect give 5 unattempted.
                    if (mResponse.getCorrect()
                            .toInt() == 0 && mResponse.getIncorrect().toInt() == 0
                    ) {
                        cCourseStats.cvPieChartParent.visibility = View.GONE
                        cCourseStats.testQyestAnaHTv.visibility = View.GONE
                    } else {
                        cCourseStats.cvPieChartParent.visibility = View.VISIBLE
                        cCourseStats.testQyestAnaHTv.visibility = View.VISIBLE
                        showNoDataView(false, 3)
                        setupAnanlysisChart(mResponse.getCorrect()
                            .toInt(),
                            mResponse.getIncorrect()
                                .toInt(),
                            mResponse.getAttemptedQuestions() - (mResponse.getCorrect()
                                    .toInt() + mResponse.getIncorrect().toInt()))
                    }
                    if (mResponse.getResults() != null && (mResponse.getResults() as ArrayList<Test>).size != 0) {
                        testArrayList?.clear()
                        testArrayList?.addAll(mResponse.getResults() as ArrayList<Test>)
                        val waveEntries = ArrayList<Entry>()
                        val v1Entries = ArrayList<BarEntry>()
                        val v2Entries = ArrayList<BarEntry>()
                        testArrayListReversed = ArrayList()


                        // Only the first ten results are charted. They are copied in order and
                        // then reversed, so x = 1 is the last of those ten and the last point is
                        // the first result. Example: results [A, B, C] plot as C at x = 1, B at 2
                        // and A at 3.
                        for (i in 0 until testArrayList!!.size.coerceAtMost(10)) {
                            val m = testArrayList?.get(i)
                            m?.let { testArrayListReversed?.add(it) }
                            Log.e("chart", "percentage" + m?.getPercentage() + "  _accuracy" + m?.getAccuracy() + "__percentile" + m?.getPercentile())
                        }
                        testArrayListReversed?.reverse()


                        for (i in testArrayListReversed!!.indices) {
                            val m = testArrayListReversed!![i]

                            // A value is parsed only when it matches FLOAT_REGEX, so empty or
                            // non-numeric strings plot as 0 instead of throwing. max() then clamps
                            // negatives to 0, but "NaN" matches the pattern and max(0f, NaN) stays
                            // NaN. Percentage feeds the wave chart, accuracy the first bar set and
                            // percentile the second.
                            val y1 = if (TextUtils.isEmpty(m.getPercentile())) 0f else if (Pattern.matches(FLOAT_REGEX,
                                    m.getPercentile())) m.getPercentile().toDouble().toFloat() else 0f
                            val y2 = if (TextUtils.isEmpty(m.getPercentage())) 0f else if (Pattern.matches(FLOAT_REGEX,
                                    m.getPercentage())) m.getPercentage().toDouble().toFloat() else 0f
                            val y3 = if (TextUtils.isEmpty(m.getAccuracy())) 0f else if (Pattern.matches(FLOAT_REGEX,
                                    m.getAccuracy())) m.getAccuracy().toDouble().toFloat() else 0f
                            waveEntries.add(Entry((i + 1).toFloat(), max(0f, y2)))
                            v1Entries.add(BarEntry((i + 1).toFloat(), max(0f, y3)))
                            v2Entries.add(BarEntry((i + 1).toFloat(), max(0f, y1)))

                        }
                        cCourseStats.cvPercentageChartParent.visibility = View.VISIBLE
                        cCourseStats.perOverDescTv.visibility = View.VISIBLE
                        cCourseStats.cvAccuracyChart.visibility = View.VISIBLE
                        cCourseStats.tvAccuracyChart.visibility = View.VISIBLE
                        if (waveEntries.size > 10) {
                            val waveEntries3 = waveEntries.toList()
                            val v1Entries3 = v1Entries.toList()
                            val v2Entries3 = v2Entries.toList()
                            setupWaveChart(ArrayList(waveEntries3))
                            setupBarChart(ArrayList(v1Entries3), ArrayList(v2Entries3))
                        } else {
                            setupWaveChart(waveEntries)
                            setupBarChart(v1Entries, v2Entries)
                        }
                        stopShimmerAndShowView()
                    } else {
                        stopShimmerAndHideVIews()
                        selectedDuration?.let { showNoDataView(true, it) }
                    }
                    if (mResponse.getTotalTests() != 0) {
                        //visual data
                        binding.tvTestCount.text = java.lang.String.valueOf(mResponse.getTestsAttempted())
                        if (mResponse.getTotalTests() == 0 && java.lang.String.valueOf(mResponse.getTotalTests()) == "") {
                            cCourseStats.parentNewTestAttempted.visibility = View.GONE
                        } else {
                            cCourseStats.parentNewTestAttempted.visibility = View.VISIBLE
                            cCourseStats.tvNewTestAttempted.text = java.lang.String.valueOf(mResponse.getTestsAttempted())
                            cCourseStats.tvTotalTests.text = "/" + mResponse.getTotalTests()
                        }
                        if (mResponse.getTotalDocsAndVideos() == 0) {
                            cCourseStats.parentDocAndVideoBlock.visibility = View.GONE
                        } else {
                            cCourseStats.parentDocAndVideoBlock.visibility = View.VISIBLE
                            cCourseStats.tvDocAndVideoViewed.text = java.lang.String.valueOf(mResponse.getDocsViewed())
                            cCourseStats.tvTotalDocAndVideo.text = "/" + mResponse.getTotalDocsAndVideos()
                        }
                        if (mResponse.getLearningTime() == "0" || mResponse.getLearningTime() == null) {
                            cCourseStats.learningTimeCardParent.visibility = View.GONE
                        } else {
                            cCourseStats.tvLearningTime.text = mResponse.getLearningTime() + " "
                        }
                        cCourseStats.tvTestsAttempted.text = java.lang.String.valueOf(mResponse.getTestsAttempted())
                        totalAttmptedQest = mResponse.getAttemptedQuestions().toString()
                        cCourseStats.tvTotalTime.text = mResponse.getLearningTime()
                        cCourseStats.tvAvgTime.text = mResponse.getAvgTime()
                        cCourseStats.tvStudentsBelow.text = java.lang.String.valueOf(mResponse.getStudentsBelow())
                        cCourseStats.tvPercentile.text = mResponse.getAvPercentile()
                        cCourseStats.tvCorrect.text = mResponse.getCorrect()
                        cCourseStats.tvIncorrect.text = java.lang.String.valueOf(mResponse.getIncorrect())
                        cCourseStats.tvDocsViewed.text = java.lang.String.valueOf(mResponse.getDocsViewed())
                        // The zero guard keeps the integer division below from dividing by zero.
                        // The percentage is truncated: 37 attempted of 120 gives 3700 / 120 = 30%.
                        if (mResponse.getAttemptedQuestions() == 0 || mResponse.getTotalQuestions() == 0) {
                            cCourseStats.tvAttemptPercentage.text = "0%"
                            cCourseStats.tvAttemptedOfTotal.text = "0"
                        } else {
                            cCourseStats.tvAttemptPercentage.text =
                                (mResponse.getAttemptedQuestions() * 100 / mResponse.getTotalQuestions()).toString() + "%"
                            cCourseStats.tvAttemptedOfTotal.text = mResponse.getAttemptedQuestions().toString() + "/" + mResponse.getTotalQuestions()
                        }
                        cCourseStats.tvAttemptDesc.text =
                            "You have attempted " + mResponse.getAttemptedQuestions() + " questions in " + mResponse.getTestsAttempted() + " tests"

                        // Total Number of students


                        val limitAccuracy =
                            if (mResponse.getAvPercentile() == null) null else java.lang.Float.parseFloat(
                                mResponse.getAvPercentile()
                            )
                        val perticularAccuracy = 100
                        val studentAccuracy =
                            if (mResponse.getAvPercentile() == null) null else java.lang.Float.parseFloat(
                                mResponse.getAvPercentile()
                            )
                        // Same back-computation as the overall card: studentsBelow / (100 -
                        // avPercentile) * 100. Example: 45 below at avPercentile 90 gives 450
                        // total, and lessStudents below is 90 * 450 / 100 = 405. studentPercentile
                        // repeats the same formula as an Int, so it equals TotalNumOfStudent
                        // truncated.
                        val TotalNumOfStudent =
                            mResponse.getStudentsBelow()
                                .toFloat() / (perticularAccuracy - studentAccuracy!!) * perticularAccuracy
                        Log.d("AnalysisActivity", "onCreate: -totalNumOfStudent--$TotalNumOfStudent")

                        val usersPercentile =
                            if (mResponse.getAvPercentile() == null) null else java.lang.Float.parseFloat(
                                mResponse.getAvPercentile()
                            )
                        val lessStudents = (usersPercentile ?: 0f).times(TotalNumOfStudent) / 100
                        val studentPercentile = (mResponse.getStudentsBelow()
                            .toFloat() / (perticularAccuracy - studentAccuracy) * perticularAccuracy).toInt()

                        iCorrect = mResponse.getCorrect()
                        iQuestion = mResponse.getTotalQuestions().toString()
                        iAvgAccuracy = mResponse.getAvgAccuracy()
                        // When isHitOtherThanAll is true, the cards get fixed titles and full
                        // sentences. Otherwise the numbers themselves are shown in the titles.
                        if (isHitOtherThanAll == true) {
                            binding.accTitleTvSubHeadTv.visibility = View.GONE
                            binding.avgTimeSubHeadTv.visibility = View.GONE
                            binding.attempPercSubHeadTv.visibility = View.GONE
                            binding.rankDescTv.visibility = View.GONE

                            binding.tvAccuracy.text = "Accuracy analysis"
                            binding.tvRankPercentile.text = "Rank analysis"
                            binding.tvTimeAnalysis.text = "Time analysis"
                            binding.tvAttemptPercentage.text = "Attempt analysis"

                            @SuppressLint("SetTextI18n") val desp =
                                "You answered " + mResponse.getCorrect() + " questions correctly out of " + mResponse.getAttemptedQuestions() + "\ntaking your accuracy to " + iAvgAccuracy
                            binding.tvAccuracyDesc.text = desp

                            @SuppressLint("SetTextI18n") val studentUser1 =
                                "Out of " + studentPercentile + " students preparing for " + courseName + ", " + mResponse.getAvPercentile() + "% are scoring less than you"
                            binding.tvStudentsScoringLess.text = studentUser1
                            @SuppressLint("SetTextI18n") val cTime =
                                "You are taking " + mResponse.getAvgTime() + " per question!"
                            binding.tvTimeRemark.text = cTime
                        } else {
                            binding.accTitleTvSubHeadTv.visibility = View.VISIBLE
                            binding.rankDescTv.visibility = View.VISIBLE
                            binding.avgTimeSubHeadTv.visibility = View.VISIBLE
                            binding.attempPercSubHeadTv.visibility = View.VISIBLE
                            "% ".trim().toString()
                            val ss = "${mResponse.getAvgAccuracy()}% "
                            binding.tvAccuracy.text = ss
                            binding.tvRankPercentile.text = mResponse.getAvPercentile()
                            val studentUser1 =
                                lessStudents.toInt().toString() + " students (out of " + TotalNumOfStudent.toInt() + ") are scoring less than you"
                            binding.tvStudentsScoringLess.text = studentUser1

                            @SuppressLint("SetTextI18n") val dsp = "You answered $iCorrect questions correctly out of $iQuestion"
                            binding.tvAccuracyDesc.text = dsp
                            binding.tvTimeAnalysis.text = mResponse.getAvgTime()
                            binding.tvTimeRemark.text = "You are a quick thinker!"
                        }
                    }
                }
            } else {
                stopShimmerAndShowView()
            }
        })
        // Course State Category
        mViewModel.getCourseStatsByCategoryLiveData.observe(viewLifecycleOwner, { response ->
            if (response == null) return@observe
            if (response.code() == 200) {
                val mResponse = response.body()
                if (mResponse != null) {
                    if (mResponse.getResults().isNotEmpty()) {
                        // This branch runs only when testsAttempted is 0, so the product is 0 and
                        // the text always reads "0%".
                        if (mResponse.getTestsAttempted() == 0 && mResponse.getTotalTests() != 0) {
                            binding.attemptAnaParent.w()
                            binding.tvAttemptPercentage.text = "${(mResponse.getTestsAttempted() * mResponse.getTotalTests()) / 100}%"
                            binding.tvAttemptedOfTotal.text = "${mResponse.getAttemptedQuestions()}/${mResponse.getTotalQuestions()}"
                        }
                        // Only the exact string "0 s" counts as no average time.
                        if (mResponse.getAvgTime() == "0 s") binding.timeAnaParent.p() else {
                            binding.timeAnaParent.w()
                            binding.tvAvgTime.text = mResponse.getAvgTime()
                            binding.tvLearningTimeDesc.text = mResponse.getLearningTime()
                            binding.tvTimeAnalysis.text = mResponse.getAvgTime()
                        }
                        // Only the exact string "0" counts as no accuracy.
                        if (mResponse.getAvgAccuracy() == "0") binding.accAnalysisParent.p() else {
                            binding.accAnalysisParent.w()
                            binding.tvAccuracy.text = mResponse.getAvgAccuracy() + "% "
                            binding.tvAccuracyDesc.text = "You answered ${mResponse.getCorrect()} questions correctly out of ${mResponse.getAttemptedQuestions()}\n" +
                                    "taking your accuracy to ${mResponse.getAvgAccuracy()}"
                            binding.tvIncorrect.text = "${mResponse.getIncorrect()}"
                        }
                        binding.tvTestsAttempted.text = "${mResponse.getTestsAttempted()}"
                        binding.tvTestCount.text = "${mResponse.getTestsAttempted()}"
                        binding.tvDocsViewed.text = "${mResponse.getDocsViewed()}"
                        if (mResponse.getDocsViewed() == 1) binding.tvDocsViewedLabel.text = "Doc\nviewed"
                        if (mResponse.getTestsAttempted() == 1) binding.tvTestsAttemptedLabel.text = "Test\nattempted"
                        binding.tvPercentile.text = mResponse.getAvPercentile()
                        binding.tvStudentsBelow.text = "${mResponse.getStudentsBelow()}"
                        binding.tvRankPercentile.text = mResponse.getAvPercentile().toString()
                        binding.tvLearningTime.text = "${mResponse.getTimeSpent()} "
                        binding.tvCorrect.text = mResponse.getCorrect()

                        // Total Number of students
                        val limitAccuracy =
                            if (mResponse.getAvPercentile() == null) null else java.lang.Float.parseFloat(
                                mResponse.getAvPercentile()
                            )
                        val perticularAccuracy = 100
                        // Same formula for the category response. Here avPercentile is parsed with
                        // !!, so it must be non-null and numeric. Example: 20 below at
                        // avPercentile 80 gives 100 total and 80 less.
                        val studentAccuracy = java.lang.Float.parseFloat(mResponse.getAvPercentile()!!)
                        val totalNumOfStudent =
                            mResponse.getStudentsBelow()
                                .toFloat() / (perticularAccuracy - studentAccuracy) * perticularAccuracy
                        Log.d("AnalysisActivity", "onCreate: -totalNumOfStudent--$totalNumOfStudent")
                        val usersPercentile =
                            if (mResponse.getAvPercentile() == null) null else java.lang.Float.parseFloat(
                                mResponse.getAvPercentile()
                            )
                        val lessStudents = (usersPercentile ?: 0f) * totalNumOfStudent / perticularAccuracy
                        val studentUser =
                            lessStudents.toInt().toString() + " students (out of " + totalNumOfStudent.toInt() + ") are scoring less than you"
                        binding.tvStudentsScoringLess.text = studentUser
                        if (mResponse.getCorrect() == "0" && mResponse.getIncorrect() == "0") {
                            binding.cvPieChartParent.p()
                            binding.viewTestSeparator.p()
                            binding.tvAccuracyChart.p()
                        } else {
                            setupAnanlysisChart(mResponse.getCorrect()
                                .toInt(),
                                mResponse.getIncorrect()
                                    .toInt(),
                                mResponse.getAttemptedQuestions() - (mResponse.getCorrect()
                                        .toInt() + mResponse.getIncorrect().toInt()))
                            binding.cvPieChartParent.w()
                            binding.tvAccuracyChart.v()
                        }
                        binding.tvTotalTime.text = mResponse.getTimeSpent().toString()
                        stopShimmerAndShowView()
                    } else {
                        stopShimmerAndHideVIews()
                        showNoDataView(true, 2)
                    }
                }
            } else {
                stopShimmerAndShowView()
            }
        })

        // weakness observer
        mViewModel.getWeakTopicsLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            if (response.code() == 200) {
                val mResponse = response.body()
                if (mResponse != null) {
                    // The view-more control follows hasMore(), while pbLoading gets the same call
                    // either way.
                    if (mResponse.hasMore()) {
                        binding.pbLoading.p()
                        binding.tvViewMoreWeak.v()
                    } else {
                        binding.pbLoading.p()
                        binding.tvViewMoreWeak.p()
                    }
                    if (mResponse.getTopics() != null) {
                        if (mResponse.getTopics().isNotEmpty()) {
                            Log.d("AnalysisActivity",
                                "onCreate: mViewModel---" + mViewModel.page + "..")
                            binding.rvWeakTopics.visibility = View.VISIBLE
                            // A page above 0 appends its topics to the ones already shown. Page 0
                            // replaces the list and keeps at most five topics. Example: 8 topics
                            // on page 0 show 5, and a following page of 4 brings the list to 9.
                            if (mViewModel.page > 0) {
                                weakTopic?.addAll(mResponse.getTopics())
                                mWeakTopicAdapter.updateList(weakTopic)
                                mWeakTopicAdapter.notifyDataSetChanged()
                            } else {
                                Log.d("AnalysisActivity", "onCreate: ..else..")
                                weakTopic?.clear()
                                val date = Date(System.currentTimeMillis())
                                val formatter = SimpleDateFormat("MMM/dd/yyyy hh:mm:ss a",
                                    Locale.getDefault())
                                formatter.format(date)
                                if (mResponse.getTopics().size > 5) {
                                    Log.d("AnalysisActivity", "onCreate: ...>5")
                                    weakTopic?.addAll(mResponse
                                        .getTopics()
                                        .take(5))
                                    mWeakTopicAdapter.updateList(weakTopic)
                                    mWeakTopicAdapter.notifyDataSetChanged()
                                } else {
                                    Log.d("AnalysisActivity", "onCreate: ...else>5")
                                    weakTopic?.addAll(mResponse.getTopics())
                                    mWeakTopicAdapter.updateList(weakTopic)
                                    mWeakTopicAdapter.notifyDataSetChanged()
                                }
                            }
                            binding.viewTestSeparator.visibility = View.VISIBLE
                            binding.weakTopicTitle.visibility = View.VISIBLE
                        } else {
                            binding.viewTestSeparator.visibility = View.GONE
                            binding.weakTopicTitle.visibility = View.GONE
                            binding.rvWeakTopics.visibility = View.GONE
                            binding.tvViewMoreWeak.p()
                        }
                    } else {
                        binding.viewTestSeparator.visibility = View.GONE
                        binding.tvViewMoreWeak.p()
                        binding.weakTopicTitle.visibility = View.GONE
                        binding.rvWeakTopics.visibility = View.GONE
                        // A null topic list also calls weakTestParent.p(), which an empty list
                        // does not.
                        binding.weakTestParent.p()
                        binding.tvViewMoreWeak.p()
                    }
                }
            }
        })

        // Attempted Test filter listener change
        mViewModel.getAttemptesTestLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            if (response.code() == 200) {
                val mResponse = response.body() as ArrayList<Test>?
                if (mResponse != null) {
                    if (mResponse.size != 0) {
                        binding.cvAccuracyChartParent.w()
                        binding.cvPercentageChartParent.w()
                        testArrayList?.clear()
                        // Keeps only the first ten tests of the response in testArrayList.
                        if (mResponse.size > 10) {
                            testArrayList?.addAll(mResponse.take(10))
                        } else {
                            testArrayList?.addAll(mResponse)
                        }
                        val waveEntries = ArrayList<Entry>()
                        val v1Entries = ArrayList<BarEntry>()
                        val v2Entries = ArrayList<BarEntry>()
                        testArrayListReversed = ArrayList()

                        testArrayList?.size?.coerceAtMost(10)?.let {
                            for (i in 0 until it) {
                                val m = testArrayList?.get(i)
                                m?.let { it1 -> testArrayListReversed?.add(it1) }
                            }
                        }
                        testArrayListReversed?.reverse()

                        // Same ordering and parsing as the course-stats chart. Up to ten results
                        // are reversed, non-numeric values become 0 and negatives are clamped to
                        // 0.
                        for (i in testArrayListReversed!!.indices) {
                            val m = testArrayListReversed?.get(i)

                            val y1 = if (TextUtils.isEmpty(m?.getPercentile())) 0f else if (Pattern.matches(FLOAT_REGEX,
                                    m?.getPercentile())) m?.getPercentile()
                                ?.toDouble()
                                ?.toFloat() else 0f
                            val y2 = if (TextUtils.isEmpty(m?.getPercentage())) 0f else if (Pattern.matches(FLOAT_REGEX,
                                    m?.getPercentage())) m?.getPercentage()
                                ?.toDouble()
                                ?.toFloat() else 0f
                            val y3 = if (TextUtils.isEmpty(m?.getAccuracy())) 0f else if (Pattern.matches(FLOAT_REGEX,
                                    m?.getAccuracy())) m?.getAccuracy()
                                ?.toDouble()
                                ?.toFloat() else 0f

                            waveEntries.add(Entry((i + 1).toFloat(), max(0f, y2!!)))
                            v1Entries.add(BarEntry((i + 1).toFloat(), max(0f, y3!!)))
                            v2Entries.add(BarEntry((i + 1).toFloat(), max(0f, y1!!)))

                        }
                        setupWaveChart(waveEntries)
                        setupBarChart(v1Entries, v2Entries)
                    } else {
                        binding.cvAccuracyChartParent.p()
                        binding.cvPercentageChartParent.p()

                    }
                }
            } else {
                binding.cvAccuracyChartParent.p()
                binding.cvPercentageChartParent.p()
            }
        })
        // removeObservers drops only observers registered with the fragment itself as owner. The
        // observer added next is tied to viewLifecycleOwner and is removed when the view is
        // destroyed.
        mViewModel.getEnrolledCourseLiveData.removeObservers(this@AnalysisFragNewKot)
        mViewModel.getEnrolledCourseLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            if (response.code() == 200) {
                val mResponse = response.body() as CourseDictionary?
                if (mResponse != null) {
                    setEnrolledCategory(mResponse)

                    try {
                        // The enrolled courses are forwarded to the same host type that was cast
                        // for the filters, and postValue delivers them later on the main thread.
                        if (isFromMyAnalysis == true) {
                            (activity as RecommendedTestActivity).enrolledCourses.postValue(mResponse)
                        } else {
                            (activity as BaseFragActivity).enrolledCourses.postValue(mResponse)
                        }
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                        Log.d("AnalysisActivity", "onStart: /." + e.message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    //Add course Filter

                    if (getEnrolledCategory() != null && getEnrolledCategory()!!.getUserCategoriesOfInterest() != null && getEnrolledCategory()!!.getUserCategoriesOfInterest().size == 1) {
                        binding.tvFilterCourse.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            DrawableIds.arrow_selector_white,
                            0)
                        binding.tvFilterCourse.text =
                            mResponse.getUserCategoriesOfInterest()[0].getCategoryName()
                    } else {
                        binding.tvFilterCourse.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            DrawableIds.arrow_selector,
                            0)
                    }
                    if (getEnrolledCategory() != null && getEnrolledCategory()!!.getUserCategoriesOfInterest() != null) {
                        if (getEnrolledCategory()!!.getUserCategoriesOfInterest().size > 1) binding.filterCourse.w()
                        else binding.filterCourse.p()
                    }
                }
            }
        })
        coursePosLiveData.removeObservers(this@AnalysisFragNewKot)
        coursePosLiveData.observe(viewLifecycleOwner, Observer { value ->
            if (value == null) return@Observer
            // 0 is the value posted when initFragment starts.
            if (value == 0) {
                Log.d("AnalysisActivity", "onCreate: /////$value")
                binding.cvInsights.w()
            } else {
                binding.cvInsights.p()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        // Matches the strings that Double.parseDouble accepts
        private const val FLOAT_REGEX =
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*"
    }

}
