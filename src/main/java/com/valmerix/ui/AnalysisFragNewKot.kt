package com.valmerix.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import androidx.compose.material3.D
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.StringIds
import com.valmerix.adapterk.CourseHeaderAdapter
import com.valmerix.adapterk.InsightAdapter
import com.valmerix.adapterk.WeakTopicAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FragmentAnalysisBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.LevelInfo
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.ViewedContent
import com.valmerix.datamodels.WeakTopicAndTest
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.ui.fragments.CategoryBottomSheetFragment
import com.valmerix.ui.fragments.DurationBottomSheetFragment
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.AnalysisViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * This keeps the class and its name through code shrinking.
 */
@Keep
class AnalysisFragNewKot : BaseFragment() {

    private val coursePosLiveData: MutableLiveData<Int> = MutableLiveData()
    lateinit var binding: FragmentAnalysisBinding

    companion object {
        const val TAG = "AnalysisActivity"
    }

    private var allTimeTist: ArrayList<String>? = null
    private val mViewModel: AnalysisViewModel by viewModels()


    private var test: ArrayList<Any>? = null
    private var testArrayList: ArrayList<Test>? = null
    private var testArrayListReversed: ArrayList<Test>? = null
    private var contents: ArrayList<Any>? = null

    private var insightGoodNew: ArrayList<String>? = null
    private var insightBadNew: ArrayList<String>? = null
    private var goodInsightAdapter: InsightAdapter? = null
    private var badInsightAdapter: InsightAdapter? = null
    private var weakTopic: ArrayList<WeakTopicAndTest.Topic>? = null
    private var courseId: String? = null
    private val mHeaderAdapter: CourseHeaderAdapter = CourseHeaderAdapter(this::onCourseItemClicked)
    private var isFromMyAnalysis: Boolean? = null
    private var timelineList: ArrayList<Content>? = null

    private var defaultPreferences: SharedPreferences? = null
    private var isHitOtherThanAll: Boolean? = null

    private val mWeakTopicAdapter: WeakTopicAdapter = WeakTopicAdapter(this::onItemPracticeClicked, this::onItemLearnClicked)

    private var correct: Int? = null
    private var incorrect: Int? = null
    private var totalAttmptedQest: String? = null
    private var iQuestion: String? = null
    private var iCorrect: String? = null
    private var timelineListViewedContent: ArrayList<ViewedContent>? = null
    private lateinit var userCacheManager: UserCacheManager
    private var bottomSheetDialogFrag: DurationBottomSheetFragment? = null
    private var catName: String? = null
    private var enrolledCategory: CourseDictionary? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var selectedDuration: Int? = 0
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null
    private var unAttempted: Int? = 0
    private var iAvgAccuracy: String? = null
    private var courseName: String? = null

    private var analysesArr: ArrayList<Any>? = null
    private var sdfAPI: SimpleDateFormat? = null
    private var sdfItem: SimpleDateFormat? = null
    /**
     * Values are shown with no decimals, for example 72.46 becomes "72".
     */
    private val df: DecimalFormat = DecimalFormat("#")
    /**
     * One optional decimal is kept, for example 72.46 becomes "72.5" and 72.0 becomes "72".
     */
    private val df2: DecimalFormat = DecimalFormat("#.#")
    private var shouldCallboth: Boolean? = null
    private var insightView = false

    private var coursesNames: ArrayList<String>? = null

    private fun apiCallForUserLevelDetails() {
        val builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(userCacheManager.getUserId(), "UserId")
        val commonParams = CommonParams(builder)

        RestClient.getApiService().getUserLevelDetails(commonParams.getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.a.b_4)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LevelInfo> {
                override fun onSubscribe(d: Disposable) {}
                override fun onComplete() {}

                override fun onNext(newLevelDetail: LevelInfo) {
                    ProgressDialogHelper.dismiss()
                    // The response arrives on the main thread, possibly after the fragment has
                    // been detached, so the popup is shown only while it is still added. The
                    // progress dialog is dismissed either way.
                    if (isAdded) showLevelPopupNew(newLevelDetail)
                }

                override fun onError(e: Throwable) {}
            })
    }

    private fun initViews() {
        val ivBackButton = binding.toolbar.ivBackButton
        ivBackButton.visibility = View.VISIBLE
        binding.toolbar.ivBackButton.setOnClickListener { v -> initViewsLambda2(v) }

        // Only the first word of the user name goes into the title, for example "Ram Kumar" gives
        // "Ram's Analysis". An empty name leaves just "'s Analysis".
        val userName = userCacheManager.getUserName().split(" ").toTypedArray()

        // Only "Class" or "class" in the category name switches to report-card wording. Other
        // casings such as "CLASS" get the analysis title.
        if (catName != null && (catName!!.contains("Class") || catName!!.contains("class"))) {
            binding.toolbar.tvTitle.text = "${userName[0]}'s Report Card"
            binding.tvAnalysisTitle.text = getString(StringIds.report_card)
        } else {
            val textView = binding.toolbar.tvTitle
            textView.text = "${userName[0]}'s Analysis"
            textView.textSize = 22f
            textView.visibility = View.VISIBLE
            binding.tvAnalysisTitle.text = getString(StringIds.learning_analysis)
        }

        binding.rvCourseHeader.adapter = mHeaderAdapter
        // The first course header starts out selected.
        mHeaderAdapter.selectedPosition = 0

        binding.timeFilterLayout.setOnClickListener { v -> initViewsLambda12(v) }
        binding.categoryFilterLayout.setOnClickListener { v -> initViewsLambda14(v) }

        binding.rvWeakTopics.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWeakTopics.adapter = mWeakTopicAdapter

        binding.tvViewMoreWeak.setOnClickListener { v -> initViewsLambda15(v) }
    }

    private fun initViewsLambda2(view: View) {
        (activity as BaseFragActivity).finish()
    }

    private fun initializeList() {
        // Every token and user-ID lookup goes through this, so this method must run before
        // initViews or any request, or the lateinit access throws.
        userCacheManager = UserCacheManager(requireContext())
        allTimeTist = arrayListOf()
        testArrayList = arrayListOf()

        allTimeTist!!.add("All Time")
        allTimeTist!!.add("Yesterday")
        allTimeTist!!.add("7 days")
        allTimeTist!!.add("30 days")

        analysesArr = ArrayList()
        test = ArrayList()
        insightGoodNew = ArrayList()
        insightBadNew = ArrayList()

        contents = ArrayList()
        weakTopic = ArrayList()
        coursesNames = ArrayList()
        timelineList = ArrayList()

        // Dates use zero-padded year-month-day, with hyphens between the parts.
        sdfAPI = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdfItem = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        mResponseList = ArrayList()
    }

    private fun observeCourseState(courseId: String?, days: Int?) {
        // Without a stored token no stats request is made and the view model gets nothing.
        if (TextUtils.isEmpty(userCacheManager.getToken())) return
        val builder = CommonParams.Builder()
        D.j(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
        builder.add(courseId, "courseId")
        // Here days goes in as text, so a null value is sent as the string "null". The category
        // request below passes the Int itself.
        builder.add(days.toString(), "days")
        val commonParams = CommonParams(builder)

        mViewModel.getCourseStatsViewModel(commonParams.getMap())
    }

    private fun observeCourseStateByCategory(courseId: String?, days: Int?, catId: String?) {
        // The shimmer starts before the request so a loading state shows while the response is
        // awaited.
        startShimmerHideView()
        val builder = CommonParams.Builder()
        D.j(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
        builder.add(courseId, "courseId")
        builder.add(catId, "catId")
        builder.add(days, "days")
        val commonParams = CommonParams(builder)

        mViewModel.getCourseStatsByCategoryViewModel(commonParams.getMap())
    }

    /**
     * Lists are cleared in place, and any list that was never created is skipped by the safe call.
     */
    private fun clearAnalysisPrvsData() {
        Log.d(TAG, "clearAnalysisPrvsData: --1")
        analysesArr?.clear()
        test?.clear()
        contents?.clear()
        timelineList?.clear()
        testArrayList?.clear()
        insightGoodNew?.clear()
        insightBadNew?.clear()
        contents?.clear()
        weakTopic?.clear()
        coursesNames?.clear()
        timelineListViewedContent?.clear()
    }


    private fun filterDataFromApiCommon(
        courseId: String,
        selectedDuration: Int?,
        shouldCallApi: Boolean
    ) {
        startShimmerHideView()

        // Old results are emptied before the observers run again, so the new filter's data does
        // not pile onto the previous filter's lists.
        clearAnalysisPrvsData()
        observerAnalysisNewData()
        observeWeakTopic(courseId, selectedDuration, 0)
        observeTestAttempted()
        observerEnrolledCourse()
    }


    private fun initViewsLambda12(view: View) {
        firebaseAnalytics.logEvent("Analysis_time_filter_click", null)
        // A tap before the duration sheet has been created does nothing.
        if (bottomSheetDialogFrag != null) bottomSheetDialogFrag!!.show(childFragmentManager, bottomSheetDialogFrag?.tag)
    }

    private fun initViewsLambda14(view: View) {
        firebaseAnalytics.logEvent("Analysis_category_filter_click", null)
        // The category sheet opens only when the user has more than one category of interest,
        // since with one there is nothing to choose.
        if (enrolledCategory != null && enrolledCategory!!.getUserCategoriesOfInterest()!!.size > 1) {
            val catList = enrolledCategory!!.getUserCategoriesOfInterest() ?: return
            val bundle = Bundle()
            bundle.putSerializable("CAT_LIST", catList)
            val bottomSheetDialogFrag = CategoryBottomSheetFragment()
            bottomSheetDialogFrag.arguments = bundle
            bottomSheetDialogFrag.show(requireActivity().supportFragmentManager, bottomSheetDialogFrag.tag)
        }
    }

    private fun initViewsLambda15(view: View) {
        firebaseAnalytics.logEvent("Analysis_weakness_view_more_click", null)
        androidx.appcompat.content.res.a.v(binding.pbLoading)
        androidx.appcompat.content.res.a.p(binding.tvViewMoreWeak)
        // The page is advanced before the request, so each tap fetches the next page. The first
        // weak-topic load uses page 0, and a missing course id falls back to "0".
        mViewModel.page = mViewModel.page + 1
        observeWeakTopic(courseId ?: "0", selectedDuration, mViewModel.page)
    }
}
