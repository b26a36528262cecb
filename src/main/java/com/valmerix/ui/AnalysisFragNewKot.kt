/*
 * Renders a learner's analysis screen: a header of courses, time and category filters, summary
 * cards, a pie chart of correct, incorrect and unattempted questions, bar and line charts for up
 * to ten tests, insight lists, a paged weak-topic list, and learning-level and referral bottom
 * sheets. onViewCreated runs initFragment, which sends requests through AnalysisViewModel and
 * registers LiveData observers. Those observers write each response into binding and into shared
 * lists such as mResponseList, testArrayListReversed and weakTopic, which click handlers and chart
 * markers later read. Filter changes arrive through the host activity's positionFilterTime and
 * positionFilterCategory, taken from RecommendedTestActivity or BaseFragActivity depending on the
 * IS_NOT_SHOW_TOP argument.
 */
package com.valmerix.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import io.reactivex.rxjava3.core.Observer as RxObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.databinding.AnalysisFragmentBinding
import com.valmerix.datamodels.ResultModel.TestItem
import com.valmerix.util.CommonUtil
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import androidx.compose.foundation.S
import androidx.compose.foundation.layout.F
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.databinding.DetailedLearningAnalysisBottomSheetBinding
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.payment.ui.PaymentBaseActivity
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.ActivityNotFoundException
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.a
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.util.DateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.content.res.p
import androidx.appcompat.content.res.v
import androidx.appcompat.content.res.w
import androidx.lifecycle.Observer
import com.valmerix.datamodels.AnalyticCountResponse
import com.valmerix.datamodels.ResultModel
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.max
import retrofit2.Response
import android.os.Build
import com.valmerix.ViewIds
import com.valmerix.sharedpref.SharedPrefHelper
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF


/**
 * Keeps all screen state in fields. Both adapters are built at construction with bound references
 * to onCourseItemClicked, onItemPracticeClicked and onItemLearnClicked, so item clicks call
 * straight back into this instance. binding and userCacheManager are lateinit and can be used only
 * after onCreateView and initializeList have run.
 */
@Keep
class AnalysisFragNewKot : BaseFragment() {

    /**
     * Holds the selected header position. initFragment and onDestroy post 0, and
     * onCourseItemClicked posts the clicked position. Its observer in initFragment makes one call
     * on cvInsights for 0 and another call for every other position. Because postValue is used,
     * the observer runs on a later main-thread pass, not inside the click itself.
     */
    private val coursePosLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Assigned in onCreateView. Every view access in this class goes through it, so none of them
     * may run before that point.
     */
    lateinit var binding: AnalysisFragmentBinding


    /**
     * Labels for the time filter, indexed by the position the host posts: 0 All Time, 1 Yesterday,
     * 2 7 days, 3 30 days. The time observers pair each index with the day count they send: 0, 1,
     * 7 and 30.
     */
    private var allTimeTist: ArrayList<String>? = null
    private val mViewModel: AnalysisViewModel by viewModels()


    private var test: ArrayList<Any>? = null
    /**
     * Holds at most ten tests from the latest course-stats or attempted-tests response. Both
     * observers clear and refill it, so whichever answer arrives last decides what the charts
     * show.
     */
    private var testArrayList: ArrayList<Test>? = null
    /**
     * The same tests as testArrayList, in reverse order. Index i is plotted at x = i + 1, which is
     * how TestNameMarkerView turns an x value back into a title and how getTitle searches. It
     * stays null until the first non-empty result, and clearAnalysisPrvsData does not touch it.
     */
    private var testArrayListReversed: ArrayList<Test>? = null
    private var contents: ArrayList<Any>? = null

    /**
     * Good and bad insights copied from the analysis response and emptied by
     * clearAnalysisPrvsData. The adapters shown on screen are built from the response lists
     * themselves, not from these.
     */
    private var insightGoodNew: ArrayList<com.valmerix.datamodels.userInfo.UserInfoItem>? = null
    private var insightBadNew: ArrayList<com.valmerix.datamodels.userInfo.UserInfoItem>? = null
    private var goodInsightAdapter: InsightAdapter? = null
    private var badInsightAdapter: InsightAdapter? = null
    /**
     * Rows shown by mWeakTopicAdapter. A response for page 0 replaces the rows with at most five
     * topics. A later page appends every topic it brings.
     */
    var weakTopic: ArrayList<TestItem>? = null
    /**
     * The course used by the time filters and by weak-topic paging. It is set from the selected
     * header entry, or to "0" when that entry has no id. initViewsLambda15 sends "0" while this is
     * still null.
     */
    private var courseId: String? = null
    /**
     * Entry 0 of its list is a blank CoursesListForStatsFilterData added by the course-list
     * observer. Position 0 therefore means all courses, and positions 1 onward map to the server's
     * courses in order.
     */
    private val mHeaderAdapter: CourseHeaderAdapter = CourseHeaderAdapter(this::onCourseItemClicked)
    /**
     * Read from the IS_NOT_SHOW_TOP argument. When true, the filter observers and the
     * enrolled-course forwarding cast the host to RecommendedTestActivity. When false or null,
     * they use BaseFragActivity.
     */
    private var isFromMyAnalysis: Boolean? = null
    private var timelineList: ArrayList<Content>? = null

    /**
     * Default preferences, set in onViewCreated before initFragment runs. They hold the saved
     * filter positions "selctedtime" and "selectedCategory", plus the coupon, earn and category
     * values that the sheets read with !!.
     */
    var defaultPreferences: SharedPreferences? = null
    /**
     * True while a specific course header is selected. The course-stats observer then writes the
     * per-course titles and sentences instead of the all-courses numbers.
     */
    private var isHitOtherThanAll: Boolean? = null

    private val mWeakTopicAdapter: WeakTopicAdapter = WeakTopicAdapter(this::onItemPracticeClicked, this::onItemLearnClicked)

    /**
     * Counts parsed from the "correct:incorrect" text of the analysis response and shown in
     * tvCorrect and tvIncorrect. They are null when that text is absent.
     */
    private var correct: Int? = null
    private var incorrect: Int? = null
    /**
     * Attempted question count stored as text, taken from either the analysis response or the
     * course stats.
     */
    private var totalAttmptedQest: String? = null
    private var iQuestion: String? = null
    /**
     * Copies of the course-stats correct count, total questions and average accuracy, used to
     * build the accuracy sentences.
     */
    private var iCorrect: String? = null
    private var timelineListViewedContent: ArrayList<ViewedContent>? = null
    /**
     * Created in initializeList and created again in observeDataForCourseListOfAttemptedTest. It
     * supplies the token, user id and names for every request and greeting.
     */
    private lateinit var userCacheManager: UserCacheManager
    /**
     * Created in onViewCreated after initViews. The time-filter click shows it only when it is
     * non-null.
     */
    private var bottomSheetDialogFrag: DurationBottomSheetFragment? = null
    private var catName: String? = null
    /**
     * The last enrolled-course response. The category click opens its sheet only when this holds
     * more than one category of interest.
     */
    var enrolledCategory: CourseDictionary? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Days sent with the time filter: 0, 1, 7 or 30. The course-stats observer also passes it to
     * showNoDataView, where it picks the empty-state wording.
     */
    private var selectedDuration: Int? = 0
    /**
     * Header data with the blank all-courses entry at index 0. The time observers index it with
     * mHeaderAdapter.selectedPosition and fall back to course "0" when that index is past the end.
     */
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null
    /**
     * Questions that are neither correct nor incorrect. The analysis observer works this out and
     * passes it to the pie chart as the third slice.
     */
    private var unAttempted: Int? = 0
    private var iAvgAccuracy: String? = null
    var courseName: String? = null

    private var analysesArr: ArrayList<Any>? = null
    private var sdfAPI: SimpleDateFormat? = null
    private var sdfItem: SimpleDateFormat? = null
    /**
     * Whole-number pattern for pie values: 12.6 prints "13" and 7.0 prints "7".
     */
    private val df: DecimalFormat = DecimalFormat("#")
    /**
     * One-decimal pattern for line-chart values: 45.67 prints "45.7" and 80.0 prints "80".
     */
    private val df2: DecimalFormat = DecimalFormat("#.#")
    /**
     * Set by the time observers. True for positions 1 to 3, which then request course stats and
     * weak topics. False for 0 and other positions, which request nothing more here; position 0
     * asks for the analytic count instead.
     */
    private var shouldCallboth: Boolean? = null
    var insightView = false

    private var coursesNames: ArrayList<String>? = null

    /**
     * Fetches the learning level for the token and user id and opens the level sheet with it. The
     * request runs on the io scheduler, and the result is delivered on the main thread so it can
     * touch views. Both outcomes dismiss the progress dialog that onLevelPopupClick shows first.
     * The isAdded checks keep a late answer from calling requireContext on a detached fragment.
     */
    private fun apiCallForUserLevelDetails() {
        val builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY")
        // Builder.add takes the value first and the key second, as every builder in this class
        // does.
        builder.add(userCacheManager.getToken(), "token")
        builder.add(userCacheManager.getUserId(), "UserId")
        val commonParams = CommonParams(builder)

        RestClient.getApiService().getUserLevelDetails(commonParams.getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<LevelInfo> {
                // The Disposable is not kept, so nothing cancels the request when the screen goes
                // away. onNext and onError rely on isAdded instead.
                override fun onSubscribe(d: Disposable) {}
                override fun onComplete() {}

                override fun onNext(newLevelDetail: LevelInfo) {
                    ProgressDialogHelper.dismiss()
                    if (isAdded) showLevelPopupNew(newLevelDetail)
                }

                override fun onError(e: Throwable) {
                    ProgressDialogHelper.dismiss()
                    if (isAdded) Toast.makeText(requireContext(), "Could not load level details", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Wires the toolbar, course header, filters and weak-topic list. It reads userCacheManager, so
     * it must run after initFragment has called initializeList.
     */
    private fun initViews() {
        val ivBackButton = binding.toolbar.ivBackButton
        ivBackButton.visibility = View.VISIBLE
        binding.toolbar.ivBackButton.setOnClickListener { v -> initViewsLambda2(v) }

        // Only the first word of the user name is used. A name with no space keeps the whole name.
        // An empty name gives "'s Analysis".
        val userName = userCacheManager.getUserName().split(" ").toTypedArray()

        // A catName containing "Class" or "class" switches the wording to a report card. A null
        // catName takes the analysis wording.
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
        // Starts on the all-courses entry, matching the all-courses requests initFragment makes.
        mHeaderAdapter.selectedPosition = 0

        binding.timeFilterLayout.setOnClickListener { v -> initViewsLambda12(v) }
        binding.categoryFilterLayout.setOnClickListener { v -> initViewsLambda14(v) }

        binding.rvWeakTopics.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWeakTopics.adapter = mWeakTopicAdapter

        // Each "view more" click asks for the next page of weak topics.
        binding.tvViewMoreWeak.setOnClickListener { v -> initViewsLambda15(v) }
    }

    /**
     * Closes the screen by finishing the host, cast to BaseFragActivity. Under any other host type
     * the cast throws ClassCastException.
     */
    private fun initViewsLambda2(view: View) {
        (activity as BaseFragActivity).finish()
    }

    /**
     * Creates userCacheManager, the time-filter labels and fresh empty lists. Every request
     * builder reads userCacheManager, so initFragment runs this before the first request.
     */
    private fun initializeList() {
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

        sdfAPI = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdfItem = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        mResponseList = ArrayList()
    }

    /**
     * Asks for stats of one course over the given days; the answer arrives in the
     * getCourseStatsLiveData observer. No request is made while the stored token is empty. days
     * goes through toString, so a null days is sent as "null".
     */
    private fun observeCourseState(courseId: String?, days: Int?) {
        if (TextUtils.isEmpty(userCacheManager.getToken())) return
        val builder = CommonParams.Builder()
        D.j(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
        builder.add(courseId, "courseId")
        builder.add(days.toString(), "days")
        val commonParams = CommonParams(builder)

        mViewModel.getCourseStatsViewModel(commonParams.getMap())
    }

    /**
     * Asks for stats of one category; the answer arrives in the getCourseStatsByCategoryLiveData
     * observer. The shimmer starts here and that observer stops it. Unlike observeCourseState,
     * days is added as an Int and the token is not checked.
     */
    private fun observeCourseStateByCategory(courseId: String?, days: Int?, catId: String?) {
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
     * Empties the lists that the observers fill. The ?. calls do nothing for lists not yet
     * created, which is why initFragment can call this before initializeList. mResponseList and
     * testArrayListReversed are left untouched, so the header and the chart markers keep their
     * data.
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


    /**
     * Reloads the all-courses view. It turns the shimmer on, empties the lists, then sends four
     * requests whose answers arrive through the analysis, weak-topic, attempted-test and
     * enrolled-course observers. The analytic-count observer calls it with course "0" and 0 days
     * whenever the user has some activity.
     */
    private fun filterDataFromApiCommon(
        courseId: String,
        selectedDuration: Int?,
        shouldCallApi: Boolean
    ) {
        startShimmerHideView()

        // Clearing before the requests keeps old rows from mixing with the new answers, because
        // the observers append to these lists.
        clearAnalysisPrvsData()
        observerAnalysisNewData()
        observeWeakTopic(courseId, selectedDuration, 0)
        observeTestAttempted()
        observerEnrolledCourse()
    }


    /**
     * Logs the click and shows the duration sheet on the child fragment manager.
     */
    private fun initViewsLambda12(view: View) {
        firebaseAnalytics.logEvent("Analysis_time_filter_click", null)
        if (bottomSheetDialogFrag != null) bottomSheetDialogFrag!!.show(childFragmentManager, bottomSheetDialogFrag?.tag)
    }

    /**
     * Opens the category sheet only when the user has more than one category of interest; with one
     * or none, the click is only logged. The sheet receives the list under "CAT_LIST" and is shown
     * on the activity's fragment manager. The chosen category is not read here.
     */
    private fun initViewsLambda14(view: View) {
        firebaseAnalytics.logEvent("Analysis_category_filter_click", null)
        if (enrolledCategory != null && (enrolledCategory!!.getUserCategoriesOfInterest()?.size ?: 0) > 1) {
            val catList = enrolledCategory!!.getUserCategoriesOfInterest() ?: return
            val bundle = Bundle()
            bundle.putSerializable("CAT_LIST", catList)
            val bottomSheetDialogFrag = CategoryBottomSheetFragment()
            bottomSheetDialogFrag.arguments = bundle
            bottomSheetDialogFrag.show(requireActivity().supportFragmentManager, bottomSheetDialogFrag.tag)
        }
    }

    /**
     * Loads the next weak-topic page. Raising page before the call makes the weak-topic observer
     * append instead of replace: after page 0, a click sends pageNumber 1. A null courseId is sent
     * as "0".
     */
    private fun initViewsLambda15(view: View) {
        firebaseAnalytics.logEvent("Analysis_weakness_view_more_click", null)
        androidx.appcompat.content.res.a.v(binding.pbLoading)
        androidx.appcompat.content.res.a.p(binding.tvViewMoreWeak)
        mViewModel.page = mViewModel.page + 1
        observeWeakTopic(courseId ?: "0", selectedDuration, mViewModel.page)
    }



    //****************************************Observe data for course list section**************************************/

    private fun observeDataForCourseListOfAttemptedTest() {
        // userCacheManager is created again here, replacing the one from initializeList.
        userCacheManager = UserCacheManager(requireContext())
        val multipartUtil = CommonParams.Builder()
            .add(userCacheManager.token, "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.userId, "UserId")
        val params = CommonParams(multipartUtil)
        mViewModel.getCourseListOfAttemptedTestViewModel(params.map)
    }

    //****************************************Observe data for user analytics count section**************************************/

    private fun observeGetUserAnalyticCount() {
        // The answer arrives in the getAnalyticCountLiveData observer. That observer decides
        // between the not-enough-activity view and a full reload through filterDataFromApiCommon.
        Log.d("AnalysisActivity", "observeGetUserAnalyticCount: --2")
        val multipartUtil = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.token, "token")
        val params = CommonParams(multipartUtil)
        mViewModel.getAnalticCountViewModel(params.map)
    }

    /**
     * The answer arrives in the getAttemptesTestLiveData observer, which redraws the bar and line
     * charts from it.
     */
    private fun observeTestAttempted() {
        val multipartUtil = CommonParams.Builder()
            .add(userCacheManager.token, "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.userId, "UserId")
        val params = CommonParams(multipartUtil)
        mViewModel.getAttemptTestVm(params.map)
    }

    /**
     * Requests one page of weak topics. page is set before the request because the observer reads
     * it to choose between replacing and appending. A page 0 call also empties weakTopic
     * immediately.
     */
    private fun observeWeakTopic(courseId: String?, days: Int?, pageNumber: Int) {
        val multipartUtil = CommonParams.Builder()
            .add(userCacheManager.token, "token")
            .add("YOUR_API_KEY", "apiKey")
        multipartUtil.add(courseId, "courseId")
        multipartUtil.add(days, "days")
        multipartUtil.add(pageNumber, "pageNumber")
        val params = CommonParams(multipartUtil)
        mViewModel.page = pageNumber
        // first page: drop the weak topics loaded before
        if (mViewModel.page == 0) {
            weakTopic?.clear()
        }
        Log.d("AnalysisActivity", "observeWeakTopic: .....4---courseId=$courseId days=$days pageNumber=$pageNumber")
        mViewModel.getWeakTopicsPViewModel(params.map)
    }

    /**
     * The answer arrives in the getAnalysisNewLiveData observer, which fills the summary cards,
     * insights and pie chart.
     */
    private fun observerAnalysisNewData() {
        val multipartUtil = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.token, "token")
            .add(userCacheManager.userId, "userid")
        val params = CommonParams(multipartUtil)
        mViewModel.getAnalysisViewModelNew(params.map)
    }

    /**
     * ShowCourseProgress is sent as 1. The answer arrives in the getEnrolledCourseLiveData
     * observer, which forwards it to the host and sets up the category filter.
     */
    private fun observerEnrolledCourse() {
        val multipartUtil = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.token, "token")
            .add(userCacheManager.userId, "UserId")
            .add(1, "ShowCourseProgress")
        val params = CommonParams(multipartUtil)
        mViewModel.getEnrolledCourse(params.map)
    }

    /**
     * Callback from Header adapter item click
     */
    fun onCourseItemClicked(data: CoursesListForStatsFilterData, pos: Int) {
        // Position 0 returns to the all-courses view: it empties the lists, resets the saved
        // filter positions and labels, and requests the analytic count, whose observer then
        // reloads everything. Any other position shows the course block and asks for that course's
        // stats and weak topics with 0 days.
        firebaseAnalytics.logEvent("Analysis_courses_filter_click", null)
        coursePosLiveData.postValue(pos)

        courseName = data.courseName
        binding.emptyStateLayout.root.visibility = View.GONE
        startShimmerHideView()
        // The adapter draws the highlight from selectedPosition, so that is set before the full
        // redraw.
        mHeaderAdapter.selectedPosition = pos
        mHeaderAdapter.notifyDataSetChanged()
        if (pos == 0) {
            clearAnalysisPrvsData()
            observeGetUserAnalyticCount()
            // These are two separate edits, and each apply writes asynchronously.
            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()
            binding.filterCourse.isSelected = false
            binding.rlAllTimeFilter.isSelected = false
            binding.tvFilterCourse.text = "All Exams"
            binding.tvAllTimeFilter.text = "All Time"
            binding.pageTitleTv.visibility = View.GONE
            binding.rlAllTimeFilter.visibility = View.VISIBLE
            binding.allAnalysis.visibility = View.VISIBLE
            binding.headerLearnAnalysis.visibility = View.VISIBLE
            // Lets the course-stats observer use the all-courses wording again.
            isHitOtherThanAll = false
            binding.learningTimeCardParent.visibility = View.VISIBLE
            binding.accTitleTvSubHeadTv.visibility = View.VISIBLE
            binding.rankDescTv.visibility = View.VISIBLE
            binding.avgTimeSubHeadTv.visibility = View.VISIBLE
            binding.attempPercSubHeadTv.visibility = View.VISIBLE
            binding.parentCourseAnalysisBlock.visibility = View.GONE
            binding.horizotalFIlterParent.visibility = View.VISIBLE
            binding.graphSeprator.visibility = View.VISIBLE
            binding.imageView3.visibility = View.VISIBLE
            binding.tvReportHeader.visibility = View.VISIBLE

        } else {
            binding.pageTitleTv.text = "${data.courseName} course analysis"
            binding.pageTitleTv.visibility = View.VISIBLE
            binding.learningTimeCardParent.visibility = View.GONE
            binding.horizotalFIlterParent.visibility = View.GONE
            binding.headerLearnAnalysis.visibility = View.GONE
            // Makes the course-stats observer write the per-course titles and sentences.
            isHitOtherThanAll = true
            binding.rlAllTimeFilter.visibility = View.GONE
            binding.filterCourse.visibility = View.GONE
            binding.allAnalysis.visibility = View.GONE
            binding.parentCourseAnalysisBlock.visibility = View.VISIBLE
            binding.tvReportHeader.visibility = View.GONE
            binding.imageView3.visibility = View.GONE
            binding.graphSeprator.visibility = View.GONE
            // The id goes through a string template, so a null id is sent as "null". Both requests
            // use 0 days and page 0.
            observeCourseState("${data.courseId}", 0)
            observeWeakTopic("${data.courseId}", 0, 0)
        }
    }

    /**
     * Callback from Learn Again Button Inside Rv Item
     */
    fun onItemLearnClicked(item: TestItem) {
        // Opens the sub-course screen for the topic with isEnrolled set to true. id and
        // baseCourseId travel as text, and become "null" when missing.
        firebaseAnalytics.logEvent("Analysis_learn_again_click", null)
        val bundle = Bundle()
        bundle.putString("courseId", "${item.id}")
        bundle.putString("baseCourseId", "${item.baseCourseId}")
        bundle.putBoolean("isEnrolled", true)
        val myIntent = Intent(requireContext(), SubCourseActivity::class.java)
        myIntent.putExtras(bundle)
        startActivity(myIntent)
    }

    /**
     * Callback from Practice Button Inside Rv Item
     */
    fun onItemPracticeClicked(item: TestItem) {
        // Opens a test for the topic, passing its name and its id as text.
        firebaseAnalytics.logEvent("Analysis_practice_incorrect_click", null)
        val i = Intent(requireContext(), TestActivity::class.java)
        i.putExtra("name", item.name)
        i.putExtra("topicId", "${item.id}")
        startActivity(i)
    }




    class Placeholder

    /**
     * Configures the pie chart and fills it with up to three slices. Slice colours are taken from
     * the list in order: blue, red, grey, then the pastel template. Value labels come from df,
     * entry labels are switched off, and the legend names the slices.
     */
    private fun setupAnanlysisChart(
        numRight: Int?,
        numWrong: Int?,
        numSkipped: Int?
    ) {
        Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")
        val typeFace = Typeface.createFromAsset(requireContext().assets, "fonts/lato_black.ttf")
        // The later setUsePercentValues(false) call is the one that holds, so slices show raw
        // counts, not percentages.
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 10f)

        binding.pieChart.dragDecelerationFrictionCoef = 0.95f
        binding.pieChart.setCenterTextTypeface(typeFace)
        binding.pieChart.centerText = "Test Questions\nAnalysis"
        binding.pieChart.setCenterTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black_white
            )
        )
        binding.pieChart.setCenterTextSize(12f)

        binding.pieChart.isDrawHoleEnabled = true
        binding.pieChart.setHoleColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white_black
            )
        )
        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleAlpha(116)
        binding.pieChart.holeRadius = 43f
        binding.pieChart.transparentCircleRadius = 47f
        binding.pieChart.setDrawCenterText(true)
        binding.pieChart.rotationAngle = 60f

        binding.pieChart.isRotationEnabled = true
        binding.pieChart.isHighlightPerTapEnabled = true

        val l = binding.pieChart.legend
        l.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM)
        l.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT)
        l.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL)
        l.setDrawInside(false)
        l.setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))
        l.setTextSize(14f)
        l.setXEntrySpace(7f)
        l.setYEntrySpace(0f)
        l.setYOffset(0f)

        binding.pieChart.setEntryLabelColor(Color.WHITE)
        binding.pieChart.setUsePercentValues(false)
        binding.pieChart.setEntryLabelTextSize(10f)
        binding.pieChart.isHighlightPerTapEnabled = true

        val entries = ArrayList<PieEntry>()
        // A zero count adds no slice, while a null count adds a slice of 0. Example: 8, 0 and 2
        // give Correct 8 and Not Attempted 2, with no Incorrect slice.
        if (numRight == null || numRight != 0) entries.add(PieEntry(numRight?.toFloat() ?: 0f, "Correct"))
        if (numWrong == null || numWrong != 0) entries.add(PieEntry(numWrong?.toFloat() ?: 0f, "Incorrect"))
        if (numSkipped == null || numSkipped != 0) entries.add(PieEntry(numSkipped?.toFloat() ?: 0f, "Not \nAttempted"))

        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.setValueTextSize(13f)
        dataSet.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.white_white))
        dataSet.setValueTypeface(typeFace)
        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
        colors.add(ContextCompat.getColor(requireContext(), R.color.grey_new666))

        // The pastel colours follow the three fixed ones, for data sets with more than three
        // entries.
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
        dataSet.setColors(colors)
        // Labels use df, so a value of 12.6 prints as "13".
        dataSet.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val format = df.format(value)
                return format
            }
        }
        val data = com.github.mikephil.charting.data.PieData(dataSet)
        binding.pieChart.data = data
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setEntryLabelColor(ContextCompat.getColor(requireContext(), R.color.white_white))
        binding.pieChart.setEntryLabelTypeface(typeFace)
        binding.pieChart.setEntryLabelTextSize(11f)
        binding.pieChart.invalidate()
    }

    /**
     * Draws accuracy and percentile bars for the same tests, both at x = 1..n as the observers
     * build them. Values are not printed on the bars; ChartMarkerView shows the title and value of
     * a tapped bar.
     */
    private fun setupBarChart(barEntriesAccuracy: ArrayList<BarEntry>,barEntriesPercentile: ArrayList<BarEntry>){
        val typeFace = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        // groupCount is the larger of the two list sizes, and it sets where the x axis ends.
        val groupCount = Math.max(barEntriesAccuracy.size, barEntriesPercentile.size)

        with(binding.barChart){
            description.isEnabled = false
            setDrawBorders(false)
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setMaxVisibleValueCount(100)
        }

        // A new marker is created on each call and replaces the previous one.
        val mv = ChartMarkerView(requireContext(), R.layout.item_view_graph_marker)
        mv.setChartView(binding.barChart)
        binding.barChart.marker = mv

        // Data set 0 is accuracy and data set 1 is percentile. ChartMarkerView relies on this
        // order to pick its wording and the getTitle level.
        val set1 = com.github.mikephil.charting.data.BarDataSet(barEntriesAccuracy, "Accuracy")
        set1.setColor(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
        set1.setDrawValues(false)
        set1.setHighlightEnabled(true)
        set1.setHighLightAlpha(40)
        set1.highLightColor =ContextCompat.getColor(requireContext(), R.color.barchart_blue_selected)


        com.github.mikephil.charting.data.BarDataSet(barEntriesPercentile,"Percentile")
        val set2 = com.github.mikephil.charting.data.BarDataSet(barEntriesPercentile,"Percentile")
        set2.setColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
        set2.setDrawValues(false)
        set2.setHighlightEnabled(true)
        set2.setHighLightAlpha(40)
        set2.highLightColor = ContextCompat.getColor(requireContext(), R.color.barchrt_red_selected)

        val data = com.github.mikephil.charting.data.BarData(set1, set2)
        // Large-value formatting is set both for the data and for the left axis labels.
        data.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        data.setValueTypeface(typeFace)
        data.notifyDataChanged()
        binding.barChart.data = data

        val legend = binding.barChart.legend
        with(legend) {
            this.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM)
            setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT)
            setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL)
            setDrawInside(false)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))
            setTypeface(typeFace)
            setYOffset(10f)
            setXOffset(10F)
            setYEntrySpace(10F)
            setTextSize(12F)
        }


        val xAxis = binding.barChart.xAxis
        with(xAxis) {
            this.setTypeface(typeFace)
            // Granularity 1 keeps axis steps at whole test positions.
            this.setGranularity(1f)
            setGranularityEnabled(true)
            this.setDrawGridLines(false)
            setDrawLimitLinesBehindData(true)
            this.setCenterAxisLabels(false)
            setDrawLabels(false)
            // The last bar is centred at x = groupCount, so the axis ends half a bar width past
            // it, with 0.2 added as a margin.
            this.setAxisMaximum(groupCount + binding.barChart.barData.barWidth / 2 + 0.2f)
            setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM)

            setAxisLineWidth(1.8f)

            setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.bar_xaxisline_color))

        }

        val yAxis = binding.barChart.axisLeft
        with(yAxis) {
            this.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
            this.setDrawAxisLine(false)
            setDrawGridLines(true)
            setAxisLineWidth(2f)
            enableGridDashedLine(10f, 11f, 0f)
            setDrawGridLinesBehindData(true)
            // The left axis starts at 0 and keeps 35 percent of space above the tallest bar. The
            // observers clamp every value to 0 or more.
            this.setSpaceTop(35f)
            this.setAxisMinimum(0f)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))
        }



        binding.barChart.axisRight.isEnabled = false
        binding.barChart.description.isEnabled = false

        binding.barChart.invalidate()
    }

    /**
     * Draws the percentage for each test as a smooth filled line at x = 1..n. TestNameMarkerView
     * maps a tapped point back to its test through testArrayListReversed, so the entries must be
     * built from that list in order.
     */
    private fun setupWaveChart(waveDataChart:ArrayList<Entry>){


        val mv = TestNameMarkerView(requireContext(), R.layout.item_view_graph_marker)
        mv.setChartView(binding.lineChart)
        binding.lineChart.marker = mv

        val typeFace = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        binding.lineChart.setDragEnabled(true)
        binding.lineChart.setScaleEnabled(true)
        val dataSet = com.github.mikephil.charting.data.LineDataSet(waveDataChart, "Percentage").apply {
            this.setColor(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
            // Cubic Bezier mode with intensity 0.2 rounds the line between points.
            this.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER)
            this.setCubicIntensity(0.2f)
            this.setDrawFilled(true)
            this.setDrawCircles(true)
            this.setDrawIcons(false)
            this.setDrawCircleHole(false)
            this.setCircleHoleColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
            this.setCircleColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
            this.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.pure_black))
            this.setValueTextSize(10f)
            this.setDrawValues(false)
            this.setValueTypeface(typeFace)
            this.setFillColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
            this.setFillAlpha(15)
            this.setDrawVerticalHighlightIndicator(false)
            this.setDrawHorizontalHighlightIndicator(false)

            // The filled area reaches down to the left axis minimum, -5 as set below, so the fill
            // touches the bottom of the chart.
            this.fillFormatter = IFillFormatter { _: com.github.mikephil.charting.interfaces.datasets.ILineDataSet, _: com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider ->
                binding.lineChart.axisLeft.axisMinimum
            }
            this.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val format = df2.format(value)
                    return format
                }
            }

        }
        val legend = binding.lineChart.legend

        legend.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        legend.setFormToTextSpace(10f)
        legend.typeface = typeFace


        val leftAxis = binding.lineChart.axisLeft

        // A limit line at 0 marks zero, since the axis starts at -5.
        val leftGridLine = com.github.mikephil.charting.components.LimitLine(0f)
        leftGridLine.setLineWidth(1.2f)
        leftGridLine.setLineColor(ContextCompat.getColor(requireContext(), R.color.grey_new_1))
        leftGridLine.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM)

        leftAxis.addLimitLine(leftGridLine)
        binding.lineChart.xAxis.setDrawGridLines(false)
        binding.lineChart.xAxis.setAxisLineWidth(1f)
        binding.lineChart.xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM_INSIDE)
        binding.lineChart.xAxis.setDrawLabels(false)
        binding.lineChart.xAxis.setTextSize(10f)
        binding.lineChart.xAxis.setTypeface(typeFace)
        binding.lineChart.xAxis.setDrawAxisLine(false)
        binding.lineChart.xAxis.setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.grey_new_1))

        // The left axis is fixed from -5 to 110 whatever the data, leaving space above 100.
        with(leftAxis){
            this.setSpaceBottom(-2f)
            this.setDrawAxisLine(true)
            this.setDrawLabels(true)
            this.setAxisMaximum(110f)
            this.setAxisMinimum(-5f)
            this.setDrawGridLines(true)
            this.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            this.setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.grey_new_1))
            this.setAxisLineWidth(1f)
            this.setTypeface(typeFace)
            this.setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))
        }


        // The right axis is hidden, so only the left axis labels the values.
        binding.lineChart.apply {
            this.axisRight.typeface = typeFace
            this.axisRight.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
            this.axisRight.isEnabled = false
            this.setDrawGridBackground(false)
            this.description.isEnabled = false
            this.data = com.github.mikephil.charting.data.LineData(dataSet)

        }


        binding.lineChart.invalidate()
    }

    /**
     * Opens the learning-level sheet. With level details, it fills the upvote, bonus,
     * correct-answer and learning-minute rows and the level, and saves the content, test and
     * correct_answers counts to the "user_level" preferences. With null details, only the coupon
     * line and the buttons are set.
     */
    private fun showLevelPopupNew(levelInfo: LevelInfo?) {
        // Mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences = requireActivity().getSharedPreferences("user_level", 0)

        val sheetBinding = DetailedLearningAnalysisBottomSheetBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme2)
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.show()
        // The peek height is 1800 pixels; false applies it without animation.
        bottomSheetDialog.getBehavior().setPeekHeight(1800, false)
        // defaultPreferences is set in onViewCreated, so the !! holds once the view exists.
        sheetBinding.tvCouponValue.text = S.k(sheetBinding.tvLearnEarnValue, "PROMO200")
            .append(getString(R.string.earn_a))
            .append(' ').append(defaultPreferences!!.getString("converted_earn_emoney","")).toString()



        if (levelInfo != null) {
            val upvotes = levelInfo.upvotes

            // The upvote row is shown only when upvotes is non-zero. Otherwise its texts are set
            // to zero and the row is hidden.
            if (upvotes != 0) {
                sheetBinding.rlUpvotes.setVisibility(View.VISIBLE)
                sheetBinding.tvUpvoteValue.text = String.format("+%s", levelInfo.upvotePoints)
                F.i(
                    arrayOf(levelInfo.upvotes),
                    1,
                    "For every %s upvotes",
                    sheetBinding.tvUpvote
                )
            } else {

                sheetBinding.tvUpvoteValue.text ="+0"
                sheetBinding.tvUpvote.text ="For 0 upvotes"
                sheetBinding.rlUpvotes.setVisibility(View.GONE)

            }
            // A zero joining bonus leaves that text as the layout defines it.
            if (levelInfo.joiningBonus != 0) {
                sheetBinding.tvJoiningBonusValue.text = String.format(
                    "+%s", levelInfo.joiningBonus
                )
            }
            sheetBinding.tvCorrectAnswerValue.text =String.format("+%s", levelInfo.correctAnswerPoints)
            // The value shown is learningMinutes / 10 in integer arithmetic, so 45 minutes gives
            // 4.
            if (levelInfo.learningMinutes != 0) {
                F.i(
                    arrayOf<Any>(levelInfo.learningMinutes / 10),
                    1,
                    "+%s",
                    sheetBinding.tvValue
                )
            } else {

                sheetBinding.tvValue.text ="+0"
            }
            sheetBinding.tvName.text = java.lang.String.format(
                "For %s learning minutes",
                levelInfo.learningMinutes
            )
            sheetBinding.tvCorrectAnswer.text = java.lang.String.format(
                "For %s correct answers",
                levelInfo.correctAnswers
            )
            // Three separate edits, each written asynchronously by apply.
            sharedPreferences.edit().putInt(
                "content",
                levelInfo.content
            ).apply()
            sharedPreferences.edit().putInt(
                "test",
                levelInfo.test
            ).apply()
            sharedPreferences.edit().putInt(
                "correct_answers",
                levelInfo.correctAnswers
            ).apply()
            val levelValue = java.lang.String.valueOf(levelInfo.level)
            sheetBinding.tvMyLearningLevelValue.text = levelValue

        }
        sheetBinding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // Opens the refer-and-earn sheet on the parent fragment manager, on top of this sheet.
        sheetBinding.rlLearnShare.setOnClickListener {
            val modalBottomSheet = ReferEarnBottomSheet()
            modalBottomSheet.show(getParentFragmentManager(), "ReferEarn")
        }
        sheetBinding.rlCouponCode.setOnClickListener {
            // When offline, it stops after the call below, and the payment screen is not opened.
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                com.google.android.play.core.appupdate.d.H(requireActivity())
                return@setOnClickListener
            }
            // catId and catName default to "0" when nothing is saved. courseId is always "0".
            val b = Bundle()
            b.putString("catId",defaultPreferences!!.getString("catId", "0"))
            b.putString("catName",defaultPreferences!!.getString("catName", "0"))
            b.putString("courseId","0")
            b.putString("inviteCode", "PROMO200")

            val mIntent = Intent(requireActivity(), PaymentBaseActivity::class.java)
            mIntent.putExtras(b)
            startActivity(mIntent)

        }
        // Back presses and taps outside no longer dismiss the sheet; ivClose does.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()

    }



    /**
     * Handles the empty state's action button. NOTENOUGHACTIVITY finishes the host:
     * RecommendedTestActivity when isFromMyAnalysis is true, otherwise BaseFragActivity. Every
     * other code opens the unattempted tests, and logs the error if that activity cannot be found.
     */
    private fun onNoDataActionClick(days: Int) {
        if (days == NOTENOUGHACTIVITY) {
            if (isFromMyAnalysis != null && isFromMyAnalysis!!) {
                (activity as RecommendedTestActivity).finish()
            } else {
                (activity as BaseFragActivity).finish()
            }
        } else {
            try {
                startActivity(Intent(requireContext(), UnAttemptedTestActivity::class.java))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * days doubles as a code. 0, 1, 7 and 30 are day ranges, NOTENOUGHACTIVITY and NOINTERNET are
     * special cases, and callers also pass 2, 3, 10 and 11. With show true it fills the empty
     * state; with show false it takes the empty state down.
     */
    private fun showNoDataView(show: Boolean, days: Int) {
        var desc: String
        // Day values other than 1, 7 and 30 use the generic sentence, the same as 0. Example: 7
        // gives "<first name>, You have not attempted any tests in the last 7 days".
        when (days) {
            30 -> desc = userCacheManager.getFirstName() + ", " + "You have not attempted any tests in the last 30 days"
            7 -> desc = userCacheManager.getFirstName() + ", " + "You have not attempted any tests in the last 7 days"
            1 -> desc = userCacheManager.getFirstName() + ", " + "You have not attempted any tests yesterday"
            0 -> desc = userCacheManager.getFirstName() + ", " + getString(StringIds.you_have_not_attempted_any_test)
            else -> desc = userCacheManager.getFirstName() + ", " + getString(StringIds.you_have_not_attempted_any_test)
        }

        if (show) {
            a.p(binding.llMainCOntent)
            a.p(binding.viewTop)
            a.w(binding.clwatchVideo2)
            a.w(binding.noDataLayout.root)

            // Not enough activity gets its own picture, its own message and a "Continue Learning"
            // button. Any other code shows the sentence picked above and an attempt-a-test button.
            if (days == NOTENOUGHACTIVITY) {
                a.p(binding.horizotalFIlterParent)
                a.p(binding.parent)
                a.p(binding.tvReportHeader)
                a.p(binding.imageView3)
                a.p(binding.allAnalysis)
                (binding.noDataLayout.infoButton as ImageView).setImageResource(DrawableIds.ic_emptystate)
                (binding.noDataLayout.moreButton as TextView).text = "You don’t have enough activity to generate analysis"
                binding.noDataLayout.closeButton.text = "Continue Learning"
            } else {
                a.w(binding.parent)
                a.w(binding.allAnalysis)
                (binding.noDataLayout.infoButton as ImageView).setImageResource(DrawableIds.ic_test)
                (binding.noDataLayout.moreButton as TextView).text = desc
                binding.noDataLayout.closeButton.text = getString(StringIds.attempt_a_test)
            }

            a.v(binding.noDataLayout.closeButton)
            // The listener captures days, so the button acts on the code this call was made with.
            binding.noDataLayout.closeButton.setOnClickListener {
                onNoDataActionClick(days)
            }
        } else {
            a.p(binding.clwatchVideo2)
            // 11 is NOINTERNET, which the category observers also pass; it acts only on the
            // empty-state root. Any other code, such as the 10 from the time observers, also acts
            // on parent, viewTop and llMainCOntent.
            if (days == NOINTERNET) {
                a.p(binding.noDataLayout.root)
            } else {
                a.p(binding.noDataLayout.root)
                a.w(binding.parent)
                a.v(binding.viewTop)
                a.w(binding.llMainCOntent)
            }
        }
    }

    /**
     * Logs, closes the sheet and shares with type 1. onLearnEarnShareClick does the same under a
     * different event name.
     */
    private fun onSharePopupShareClick(sheet: BottomSheetDialog) {
        firebaseAnalytics.logEvent("Share_popup1_share", null)
        sheet.dismiss()
        DateUtils.shareApp(1, requireActivity(), firebaseAnalytics, "")
    }

    private fun onLearnEarnShareClick(sheet: BottomSheetDialog) {
        firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
        sheet.dismiss()
        DateUtils.shareApp(1, requireActivity(), firebaseAnalytics, "")
    }

    /**
     * Same as the share handler, but passes 0 instead of 1 to shareApp.
     */
    private fun onSharePopupWhatsappClick(sheet: BottomSheetDialog) {
        firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
        sheet.dismiss()
        DateUtils.shareApp(0, requireActivity(), firebaseAnalytics, "")
    }

    /**
     * Builds the learn-and-earn share sheet from layout_learn_and_earn through bindReferral,
     * casting the bound views to TextView or ImageView where text or images are set. The coupon
     * code comes from the saved "user_coupon_code" or from the request below. The earn text
     * appears only when "converted_earn_emoney" is saved.
     */
    private fun showReferralDemoDialog() {
        val dialogBinding = ToolbarBinding.bindReferral(layoutInflater.inflate(LayoutIds.layout_learn_and_earn, null, false))
        firebaseAnalytics.logEvent("Popup_LearnEarn_view", null)
        (dialogBinding.userImage as TextView).setText(StringIds.learn_earn)
        val notificationTV = dialogBinding.notificationLayout as TextView
        notificationTV.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(defaultPreferences!!.getString("user_coupon_code", ""))) {
            val code = defaultPreferences!!.getString("user_coupon_code", "")
            dialogBinding.titleText.setText(code)
        }
        // No code yet: it is asked for as the refer and earn sheet asks, and shown when it arrives.
        if (TextUtils.isEmpty(defaultPreferences!!.getString("user_coupon_code", ""))) {
            val params = CommonParams(CommonParams.Builder().add(userCacheManager.getToken(), "token").add("YOUR_API_KEY", "apiKey"))
            RestClient.getApiInterface().getUserSpecificCouponCode(params.getMap())
                .enqueue(com.valmerix.fragment.RetrofitResponse(null, activity, params.toString(), dialogBinding.titleText))
        }
        // Without a saved amount, the four explanatory texts keep their layout values.
        val emoney = defaultPreferences!!.getString("converted_earn_emoney", "")
        if (!TextUtils.isEmpty(emoney)) {
            val text =
                "Share Acme Learn app with your invite code and earn $emoney for every friend"
            (dialogBinding.notificationIcon as TextView).text = CommonUtil.fromHtml(text)
            (dialogBinding.rotateButton as TextView).text = CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on Acme Learn App")
            (dialogBinding.searchButton as TextView).text = CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
            (dialogBinding.shareButton as TextView).text = CommonUtil.fromHtml("You both get<br><b>$emoney as Acme Learn<br>Money</b>")
        }
        val sheet = BottomSheetDialog(requireActivity())
        sheet.setContentView(dialogBinding.root)
        val mBehavior = sheet.behavior
        // Opens fully expanded instead of at the peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogBinding.navButton.setOnClickListener {
            onSharePopupShareClick(sheet)
        }
        dialogBinding.userLayout.setOnClickListener {
            onLearnEarnShareClick(sheet)
        }
        notificationTV.setOnClickListener {
            onSharePopupWhatsappClick(sheet)
        }
        // A failure to show is logged, and the view event is logged only after a successful show.
        try {
            sheet.show()
            firebaseAnalytics.logEvent("Share_popup1_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the main content and starts the shimmer with a loading text. stopShimmerAndShowView or
     * stopShimmerAndHideVIews ends it.
     */
    private fun startShimmerHideView() {
        binding.llMainCOntent.visibility = View.GONE
        (binding.shimmerLayout.tvShimmerText as TextView).text = CommonUtil.getLoadingText(requireContext())
        CommonUtil.startShimmer(binding.shimmerLayout.shimmerFrameLayout)
    }

    /**
     * Stops the shimmer and hides the main content, viewTop and parent. Used when a response has
     * no data.
     */
    private fun stopShimmerAndHideVIews() {
        CommonUtil.stopShimmer(binding.shimmerLayout.shimmerFrameLayout)
        binding.llMainCOntent.visibility = View.GONE
        binding.viewTop.visibility = View.GONE
        binding.parent.visibility = View.GONE
    }

    /**
     * Stops the shimmer and shows the header list and the main content.
     */
    private fun stopShimmerAndShowView() {
        CommonUtil.stopShimmer(binding.shimmerLayout.shimmerFrameLayout)
        binding.tabAnaylContent.visibility = View.VISIBLE
        binding.llMainCOntent.visibility = View.VISIBLE
    }

    // Returns the title of the first test whose accuracy (level 1) or percentile (level 2) equals the value
    fun getTitle(value: Float, level_: Int): String {
        // testArrayListReversed must be non-null here; the observers set it before the charts that
        // call this are drawn. The first match in that list wins, so two tests with the same value
        // both show the earlier title. A level other than 1 or 2 matches nothing.
        for (data in testArrayListReversed!!) {
            when (level_) {
                1 -> if (value == data.accuracy.toFloat()) {
                    return data.title
                }
                2 -> if (value == data.percentile.toFloat()) {
                    return data.title
                }
            }
        }
        // No match gives an empty title.
        return ""
    }

    /**
     * Scrolls the course header so the chosen item has neighbours in view. Positions 3 and above
     * scroll two past the item. The position equal to the list size minus 4 also scrolls three
     * before it. Example: with ten entries, position 6 issues both scrolls, to 8 and then to 3. A
     * null list is compared against 0.
     */
    fun highlightPosition(position: Int) {

        if (position >= 3) {
            Log.d("AnalysisActivity", "highlightPosition: ---->4")
            val layoutManager: RecyclerView.LayoutManager? = binding.tabAnaylContent.layoutManager
            layoutManager?.smoothScrollToPosition(binding.tabAnaylContent, null, position + 2)
        }
        if (position == (mResponseList?.size?.minus(4) ?: 0)) {
            val layoutManager: RecyclerView.LayoutManager? = binding.tabAnaylContent.layoutManager
            layoutManager?.smoothScrollToPosition(binding.tabAnaylContent, null, position - 3)
        }
    }



    /**
     * Starts the header shimmer, reads the host type, creates the lists, and requests the course
     * list and analytic count. It then registers observers for the host's filters and for each
     * view-model result. The requests go out before the observers exist; LiveData hands an
     * observer its latest value once the observer becomes active, so an early answer is still
     * shown.
     */
    fun initFragment() {
        CommonUtil.startShimmer(binding.shimmerHeaderLayout.shimmerFrameLayout2 as ShimmerFrameLayout)
        CommonUtil.setupActivity(requireActivity())
        // getBoolean returns false when the key is absent; the result is null only when there are
        // no arguments at all.
        isFromMyAnalysis = arguments?.getBoolean("IS_NOT_SHOW_TOP")
        Log.d("AnalysisActivity", "initialize22: ..." + isFromMyAnalysis)
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()
        // initializeList runs after the first clear and before any request, because the request
        // builders read userCacheManager.
        initializeList()
        observeDataForCourseListOfAttemptedTest()
        observeGetUserAnalyticCount()

        // A host of the wrong type makes the casts throw ClassCastException. It is caught, the
        // filter observers are then not registered, and setup continues below.
        try {
            if (isFromMyAnalysis == true) {

                // When hosted in RecommendedTestActivity, the fragment hides its own toolbar and
                // app bar.
                binding.toolbarLayout.root.setVisibility(View.GONE)
                binding.appBarLayout.setVisibility(View.GONE)
                (activity as RecommendedTestActivity).positionFilterTime.observe(
                    viewLifecycleOwner, Observer { integer ->
                        Log.e("eeeeee","positionFIlterTime  observing")
                        // Positions map to days: 0 is all time, 1 is yesterday (1 day), 2 is seven
                        // days (7), and 3 is thirty days (30). Any other position only resets the
                        // label.
                        if (integer == null) return@Observer
                        Log.d("AnalysisActivity", "onItemClickOfDays: ...$integer")
                        shouldCallboth = false
                        // Code 10 is not NOINTERNET, so the empty state is taken down together
                        // with the content views. The shimmer starts afterwards, which leaves
                        // llMainCOntent hidden until a response arrives.
                        showNoDataView(false, 10)
                        startShimmerHideView()
                        when (integer) {
                            // All time goes back to the analytic count, whose observer reloads the
                            // all-courses data. page is reset for the weak topics.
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

                                // The selected course header names the course; an index at or past
                                // the size of mResponseList gives null data.
                                // With null data or an empty course id, courseId falls back to
                                // "0".
                                val data: CoursesListForStatsFilterData? = if (mHeaderAdapter.selectedPosition < mResponseList!!.size) mResponseList!![mHeaderAdapter.selectedPosition] else null
                                if (data != null && !TextUtils.isEmpty(data.getCourseId()?.toString())) {
                                    binding.cvInsights.p()
                                    courseId = data.getCourseId()?.toString()
                                } else {
                                    binding.cvInsights.p()
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }
                            // Same lookup as position 1, but with 7 days; analysesArr is cleared
                            // in both branches.
                            2 -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(2)
                                selectedDuration = 7
                                shouldCallboth = true

                                val data = if (mHeaderAdapter.selectedPosition < mResponseList!!.size) mResponseList!![mHeaderAdapter.selectedPosition] else null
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
                            // Same lookup, with 30 days.
                            3 -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(3)
                                selectedDuration = 30
                                shouldCallboth = true

                                val data = if (mHeaderAdapter.selectedPosition < mResponseList!!.size) mResponseList!![mHeaderAdapter.selectedPosition] else null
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
                                // Any other position keeps the previous selectedDuration and
                                // courseId and makes no request.
                                binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                            }
                        }
                        // The filter is marked selected unless the position is 0 with 0 days.
                        // Example: position 5 after a 7-day choice keeps 7 days, so it stays
                        // selected.
                        binding.rlAllTimeFilter.isSelected = !(integer!! == 0 && selectedDuration == 0)
                        // Positions 1 to 3 send the course stats and the first weak-topic page for
                        // courseId and the chosen days, and reset the saved category position to
                        // 0.
                        if (shouldCallboth == true) {
                            binding.attemptAnaParent.p()
                            binding.filterCourse.p()
                            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()
                            Log.d("AnalysisActivity", "onItemClickOfDays: -----shouldCallboth-----")
                            observeCourseState(courseId, selectedDuration)
                            observeWeakTopic(courseId, selectedDuration, 0)
                        }
                    })
                (activity as RecommendedTestActivity).positionFilterCategory.observe(
                    viewLifecycleOwner, Observer { filterCat ->
                        Log.e("eeeeee","positionFIlterCategory  observing")
                        // Position 0 returns to all categories with all time and asks for the
                        // analytic count. Any other position resets the saved time to 0 and asks
                        // for the chosen category's stats with course "0" and 0 days.
                        if (filterCat == null) return@Observer
                        Log.d("AnalysisActivity", "onItemClickOfCatogary: ----#" + filterCat.getPosition())
                        startShimmerHideView()
                        // Code 11 equals NOINTERNET, so only the empty-state root is acted on.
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


                            // The lists are emptied first so the category answer is not mixed with
                            // old rows.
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

            } else {

                (activity as BaseFragActivity).positionFilterTime.observe(
                    viewLifecycleOwner,
                    Observer { integer ->
                        if (integer == null) return@Observer
                        // The same time-filter handling as for RecommendedTestActivity, but
                        // reading BaseFragActivity's LiveData.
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

                                val data: CoursesListForStatsFilterData? = if (mHeaderAdapter.selectedPosition < mResponseList!!.size) mResponseList!![mHeaderAdapter.selectedPosition] else null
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

                                val data = if (mHeaderAdapter.selectedPosition < mResponseList!!.size) mResponseList!![mHeaderAdapter.selectedPosition] else null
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

                                val data = if (mHeaderAdapter.selectedPosition < mResponseList!!.size) mResponseList!![mHeaderAdapter.selectedPosition] else null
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


                        // The same category handling as for RecommendedTestActivity.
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
            // Reached when the host is neither expected type; the filters then have no observers.
            e.printStackTrace()
            Log.d("AnalysisActivity", "onStart: /.")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.pageTitleTv.visibility = View.GONE
        mViewModel.getCourseListOfAttemptedTestLiveData.observe(viewLifecycleOwner, Observer { response ->
            Log.e("eeeeee", "etCourseListOfAttemptedTestLiveDa  observing")
            // Rebuilds the header list when the server sends courses. Example: courses A and B
            // become [blank, A, B], so header position 1 is A. An empty list hides the header. A
            // non-200 reply empties mResponseList, so the time observers fall back to course "0".
            if (response == null) return@Observer
            if (response.code() == 200) {
                val mResponse = response.body() as ResponseCoursesListForStatsFilter?
                if (mResponse != null) {
                    if (mResponse.getCourses() != null) {
                        if (mResponse.getCourses().isNotEmpty()) {
                            mResponseList?.clear()
                            mResponseList?.addAll(mResponse.getCourses())
                            // The blank first entry stands for all courses and lines up with
                            // header position 0.
                            mResponseList?.add(0, CoursesListForStatsFilterData())
                            mHeaderAdapter.updateList(mResponseList)
                            CommonUtil.stopShimmer(binding.shimmerHeaderLayout.shimmerFrameLayout2 as ShimmerFrameLayout)
                            binding.tabAnaylContent.visibility = View.VISIBLE
                        } else {
                            binding.tabAnaylContent.visibility = View.GONE
                            CommonUtil.stopShimmer(binding.shimmerHeaderLayout.shimmerFrameLayout2 as ShimmerFrameLayout)
                        }
                    }
                    // The header shimmer stops on every 200 reply that has a body, whether or not
                    // any courses came back.
                    CommonUtil.stopShimmer(binding.shimmerHeaderLayout.shimmerFrameLayout2 as ShimmerFrameLayout)
                }
            } else {
                mResponseList?.clear()
                CommonUtil.stopShimmer(binding.shimmerHeaderLayout.shimmerFrameLayout2 as ShimmerFrameLayout)
            }
        })

        mViewModel.getAnalysisNewLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            // A 200 reply with a body fills the summary. A 200 reply without one hides the
            // content. Other codes stop the analysis shimmer and nothing else.
            if (response.code() == 200) {
                Log.e("eeeeee", "getAnalysisViewModelNew  observing" + response.body())
                if (response.body() != null) {

                    val mResponse = response.body() as ResponseNewAnalysis?
                    if (mResponse != null) {
                        when {
                            // A learning time of "0" or null hides the learning-time card.
                            mResponse.getLearningTime() != "0" && mResponse.getLearningTime() != null -> {
                                binding.learningTimeCardParent.visibility = View.VISIBLE
                                binding.tvLearningTime.text = "${mResponse.getLearningTime().toString()} "
                                binding.tvLearningTimeDesc.text = mResponse?.getTimeSpent()
                                binding.tvLearningTimeInfo.text = mResponse?.getLearningTimeInfo()
                            }
                            else -> binding.learningTimeCardParent.visibility = View.GONE
                        }
                        // "0" tests attempted swaps the accuracy, rank, time and insight cards for
                        // the no-attempt view. Any other value, null included, shows the cards.
                        if (mResponse.getTestsAttempted() == "0") {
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
                        // A null, empty or single-space accuracy hides the accuracy card.
                        if (mResponse.getAccuracy() == null || mResponse.getAccuracy() == "" || mResponse.getAccuracy() == " ") {
                            binding.accAnalysisParent.visibility = View.GONE
                        } else {
                            firebaseAnalytics.logEvent("Analysis_percentile_variation_view", null)

                            binding.tvAccuracy.text = "${(mResponse.getAccuracy())}% "

                            // Unattempted count: total questions minus the correct and incorrect ones
                            unAttempted =
                                mResponse.getTotalQuestions()?.toInt()
                                    ?.minus(mResponse.getIncorrect()?.toInt()
                                        ?.let { incorrectCount -> mResponse.getCorrect()?.toInt()?.plus(incorrectCount) }
                                        ?: 0) ?: 0

                            // unAttempted above: 50 total, 30 correct and 12 incorrect give 8. A
                            // missing correct or incorrect count subtracts nothing, so 50 total
                            // gives 50. A missing total gives 0. Non-numeric text makes toInt
                            // throw NumberFormatException.
                            binding.tvAccuracyDesc.text = ("You answered " + mResponse.getCorrect() + " questions correctly out of "
                                    + mResponse.getTotalQuestions() + " ")
                            // tvIncorrect first gets the accuracy text; the pair below overwrites
                            // it when present.
                            val a = mResponse.getAccuracy() + " %"
                            binding.tvIncorrect.text = a
                            if (!TextUtils.isEmpty(mResponse.getCorrectIncorrect())) {
                                // "correct:incorrect" pair
                                val dataspilt: Array<String>? = mResponse.getCorrectIncorrect()
                                    ?.split(":".toRegex())
                                    ?.dropLastWhile { it.isEmpty() }
                                    ?.toTypedArray()
                                // Example: "12 : 5" splits into "12 " and " 5", which trim to 12
                                // and 5. Trailing empty parts are dropped, so "12:" leaves a
                                // single part and reading index 1 throws. Non-numeric parts make
                                // parseInt throw.
                                correct = if (dataspilt != null) Integer.parseInt(dataspilt[0].trim { it <= ' ' }) else null
                                incorrect = if (dataspilt != null) Integer.parseInt(dataspilt[1].trim { it <= ' ' }) else null
                                binding.tvCorrect.text = java.lang.String.valueOf(correct)
                                binding.tvIncorrect.text = java.lang.String.valueOf(incorrect)
                            }
                        }

                        // A null or empty percentile hides the rank card.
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
                            // 70 gives 30 / 30 * 100 = 100 total and 70 less. Both are rounded to
                            // the nearest whole number. At percentile 100 no total can be derived,
                            // so the sentence is left empty.
                            val numofStudent =
                                mResponse.getStudentsBelow()?.let {
                                    // The !! needs a percentile here; when it is null, the rank
                                    // card is already hidden above.
                                    java.lang.Float.parseFloat(it) / (100f - mResponse.getPercentile()
                                        ?.let { percentile -> java.lang.Float.parseFloat(percentile) }!!) * 100
                                }?.takeIf { it.isFinite() }
                            val lessStudents =
                                numofStudent?.let {
                                    it * (mResponse.getPercentile()
                                        ?.let { percentile -> java.lang.Float.parseFloat(percentile) } ?: 0f) / 100
                                }
                            Log.d("AnalysisActivity",
                                "onCreate: -totalNumOfStudent1--$numofStudent")

                            // Less Student Setting
                            val studentUser = """${lessStudents?.let { Math.round(it) }} students (out of ${numofStudent?.let { Math.round(it) }}) are scoring less than you"""
                            binding.tvStudentsScoringLess.text = if (numofStudent != null) studentUser else ""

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
                        // A null, empty or blank-only attempt percentage hides the attempt card.
                        if (mResponse.getAttemptPercentage().isNullOrBlank()) binding.attemptAnaParent.visibility =
                            View.GONE else {
                            // Example: 40 total questions out of 120 shows "40/120".
                            binding.tvAttemptPercentage.text = "${mResponse.getAttemptPercentage()}%"
                            binding.tvAttemptedOfTotal.text = "${mResponse.getTotalQuestions()}/${mResponse.getAllQuestions()}"
                            binding.tvAttemptDesc.text =
                                "You have attempted ${mResponse.getAttemptedQuestions()} questions in ${mResponse.getTestsAttempted()} tests "
                            binding.tvTimeRemark.text = "You are a quick thinker!"
                            binding.tvTestCount.text = mResponse.getTestsAttempted()

                        }
                        // The insights card is hidden only when both lists are present and empty;
                        // a missing list keeps it shown.
                        if (mResponse.getBadInsights()?.isEmpty() == true && mResponse.getGoodInsights()?.isEmpty() == true) binding.cvInsights.visibility =
                            View.GONE else binding.cvInsights.visibility = View.VISIBLE

                        // insight strongholds


                        if (mResponse.getGoodInsights()?.isEmpty() == true) {
                            binding.rlTheGood.visibility = View.GONE
                        } else {
                            binding.rlTheGood.visibility = View.VISIBLE
                            if (mResponse?.getGoodInsights() != null) {
                                // addAll appends, so repeated responses accumulate until
                                // clearAnalysisPrvsData empties the list.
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
                        // The pie is hidden only when both correct and incorrect are "0", empty or
                        // null. Example: correct "0" and incorrect "3" draw an Incorrect slice,
                        // plus Not Attempted when unAttempted is not zero.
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
                            setupAnanlysisChart(setCorrect, setIncorrect, unAttempted)
                            binding.cvPieChartParent.visibility = View.VISIBLE
                            binding.tvAccuracyChart.visibility = View.VISIBLE
                            // Code 0 with show false takes down the empty state.
                            showNoDataView(false, 0)
                        }
                        binding.rvGoodInsights.layoutManager = LinearLayoutManager(requireContext())
                        binding.rvBadInsights.layoutManager = LinearLayoutManager(requireContext())
                        // The adapters are built on the response's own lists on every response.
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

        try {

            // A zero or null count is treated as none. With no tests, docs or videos, the
            // not-enough-activity state is shown. Otherwise the all-courses data is reloaded, and
            // the counts and the favourite activity are shown.
            mViewModel.getAnalyticCountLiveData.observe(viewLifecycleOwner, Observer { response ->
                if (response == null) return@Observer
                if (response.code() == 200) {
                    val mResponse = response.body() as AnalyticCountResponse?
                    if (mResponse != null) {
                        // These three flags are true when the matching count is zero or null.
                        var correct = mResponse.getTestAttempted() == 0 || mResponse.getTestAttempted() == null
                        var doc = mResponse.getDocRead() == 0 || mResponse.getDocRead() == null
                        var video = mResponse.getVideoWatched() == 0 || mResponse.getVideoWatched() == null
                        // The condition needs at least 2 tests and at least 5 docs and videos
                        // together. Example: 3 tests, 2 docs and 3 videos meet it; 3 tests, 1 doc
                        // and 2 videos do not.
                        if ((mResponse.getTestAttempted() ?: 0) >= 2 && (mResponse.getDocRead() ?: 0) + (mResponse.getVideoWatched() ?: 0) >= 5) binding.horizotalFIlterParent.w() else binding.horizotalFIlterParent.p()
                        if (correct && doc && video) {
                            showNoDataView(true, 111)
                            stopShimmerAndHideVIews()
                        } else {
                            Log.d("AnalysisActivity", "onCreate: .......3")
                            filterDataFromApiCommon("0", 0, true)
                            // The activity with the strictly highest count wins. For ties, videos
                            // are picked when all three are equal, when videos equal tests above
                            // docs, and when docs equal videos above tests; docs are picked when
                            // docs equal tests above videos. Example: 4 tests, 4 docs and 1 video
                            // give the docs text. The !! calls need all three counts to be
                            // non-null in this branch.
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
                            // A count of 1 switches to the singular labels; other counts keep the
                            // layout's text.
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
            // Fills the per-course or all-courses stats: the pie, charts for up to ten tests,
            // counts, attempt percentage and the students-below sentence. A non-200 reply only
            // stops the shimmer and shows the content.
            if (response.code() == 200) {
                val mResponse = response.body()
                if (mResponse != null) {
                    val cCourseStats = binding
                    test?.clear()
                    contents?.clear()
                    // Correct and incorrect arrive as text and go through toInt, which throws on
                    // non-numeric text.
                    if (mResponse.getCorrect()
                            .toInt() == 0 && mResponse.getIncorrect().toInt() == 0
                    ) {
                        cCourseStats.cvPieChartParent.visibility = View.GONE
                        cCourseStats.testQyestAnaHTv.visibility = View.GONE
                    } else {
                        cCourseStats.cvPieChartParent.visibility = View.VISIBLE
                        cCourseStats.testQyestAnaHTv.visibility = View.VISIBLE
                        showNoDataView(false, 3)
                        // The third slice is attempted minus correct and incorrect: 20 attempted,
                        // 12 correct and 5 incorrect give 3.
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


                        // Takes at most the first ten results and reverses them. Example: results
                        // T1, T2, T3 become T3, T2, T1, plotted at x 1, 2 and 3.
                        for (i in 0 until testArrayList!!.size.coerceAtMost(10)) {
                            val m = testArrayList?.get(i)
                            m?.let { testArrayListReversed?.add(it) }
                            Log.e("chart", "percentage" + m?.getPercentage() + "  _accuracy" + m?.getAccuracy() + "__percentile" + m?.getPercentile())
                        }
                        testArrayListReversed?.reverse()


                        for (i in testArrayListReversed!!.indices) {
                            val m = testArrayListReversed!![i]

                            // Each value is 0 when empty or when FLOAT_REGEX rejects it, and
                            // max(0f, …) raises negatives to 0. Example: "72.5" plots 72.5, while
                            // "-3" and "abc" plot 0. Percentile goes to the second bar set,
                            // accuracy to the first, and percentage to the line.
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
                        // With no results, the empty state names the chosen range; for example,
                        // selectedDuration 7 gives the "last 7 days" sentence.
                        stopShimmerAndHideVIews()
                        selectedDuration?.let { showNoDataView(true, it) }
                    }
                    // The counts are filled only when the course has tests.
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
                        // A course with no docs or videos hides that block.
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
                        // If either count is 0, the percentage shows "0%". Otherwise integer
                        // division applies: 37 attempted out of 120 gives 3700 / 120 = 30, so
                        // "30%".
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
                        // 100 is the percentile base. avPercentile must parse as a float below:
                        // the !! throws on null, and parseFloat throws on other text.
                        val perticularAccuracy = 100
                        val studentAccuracy =
                            if (mResponse.getAvPercentile() == null) null else java.lang.Float.parseFloat(
                                mResponse.getAvPercentile()
                            )
                        // Same back-computation as the overall card: studentsBelow / (100 -
                        // avPercentile) * 100. Example: 45 below at avPercentile 90 gives 450
                        // total, and lessStudents below is 90 * 450 / 100 = 405. studentPercentile
                        // repeats the same formula as an Int, so it equals TotalNumOfStudent
                        // rounded to the nearest whole number.
                        val TotalNumOfStudent =
                            mResponse.getStudentsBelow()
                                .toFloat() / (perticularAccuracy - studentAccuracy!!) * perticularAccuracy
                        Log.d("AnalysisActivity", "onCreate: -totalNumOfStudent--$TotalNumOfStudent")

                        val usersPercentile =
                            if (mResponse.getAvPercentile() == null) null else java.lang.Float.parseFloat(
                                mResponse.getAvPercentile()
                            )
                        val lessStudents = (usersPercentile ?: 0f).times(TotalNumOfStudent) / 100
                        val studentPercentile = Math.round(mResponse.getStudentsBelow()
                            .toFloat() / (perticularAccuracy - studentAccuracy) * perticularAccuracy)

                        iCorrect = mResponse.getCorrect()
                        iQuestion = mResponse.getTotalQuestions().toString()
                        iAvgAccuracy = mResponse.getAvgAccuracy()
                        // A single course replaces the card titles with section names and writes
                        // full sentences. All courses show the numbers and the sub-heads.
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

                            // courseName is the header entry name saved by onCourseItemClicked.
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
                            // Math.round gives the nearest whole number, so 404.6 shows as 405.
                            val studentUser1 =
                                Math.round(lessStudents).toString() + " students (out of " + Math.round(TotalNumOfStudent) + ") are scoring less than you"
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
            // A 200 reply with results fills the cards for the chosen category. Empty results show
            // the empty state with code 2. Other codes stop the shimmer and show the content.
            if (response.code() == 200) {
                val mResponse = response.body()
                if (mResponse != null) {
                    if (mResponse.getResults().isNotEmpty()) {
                        if (mResponse.getTestsAttempted() == 0 && mResponse.getTotalTests() != 0) {
                            binding.attemptAnaParent.w()
                            // This runs only when 0 tests are attempted, so it always shows "0%".
                            binding.tvAttemptPercentage.text = "${(mResponse.getTestsAttempted() * mResponse.getTotalTests()) / 100}%"
                            binding.tvAttemptedOfTotal.text = "${mResponse.getAttemptedQuestions()}/${mResponse.getTotalQuestions()}"
                        }
                        // An average time of "0 s" skips filling the time card.
                        if (mResponse.getAvgTime() == "0 s") binding.timeAnaParent.p() else {
                            binding.timeAnaParent.w()
                            binding.tvAvgTime.text = mResponse.getAvgTime()
                            binding.tvLearningTimeDesc.text = mResponse.getLearningTime()
                            binding.tvTimeAnalysis.text = mResponse.getAvgTime()
                        }
                        // An average accuracy of "0" skips filling the accuracy card.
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
                        // avPercentile must be non-null and numeric here, or the !! or parseFloat
                        // throws.
                        val studentAccuracy = java.lang.Float.parseFloat(mResponse.getAvPercentile()!!)
                        val totalNumOfStudent =
                            mResponse.getStudentsBelow()
                                .toFloat() / (perticularAccuracy - studentAccuracy) * perticularAccuracy
                        Log.d("AnalysisActivity", "onCreate: -totalNumOfStudent--$totalNumOfStudent")
                        val usersPercentile =
                            if (mResponse.getAvPercentile() == null) null else java.lang.Float.parseFloat(
                                mResponse.getAvPercentile()
                            )
                        // Same back-computation as the course card, but toInt truncates instead of
                        // rounding. Example: 10 below at percentile 70 gives 10 / 30 * 100 ≈ 33.3
                        // total, shown as 33, and 70 * 33.3 / 100 ≈ 23.3 scoring less, shown as
                        // 23.
                        val lessStudents = (usersPercentile ?: 0f) * totalNumOfStudent / perticularAccuracy
                        val studentUser =
                            lessStudents.toInt().toString() + " students (out of " + totalNumOfStudent.toInt() + ") are scoring less than you"
                        binding.tvStudentsScoringLess.text = studentUser
                        // When both are "0", the chart is skipped. Otherwise the third slice is
                        // attempted minus correct and incorrect.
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
                    // hasMore decides what happens to the "view more" button; the spinner gets the
                    // same call in both cases.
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
                            // Pages after 0 append the whole page to weakTopic; page 0 replaces
                            // the rows with at most the first five topics. Example: eight topics
                            // on page 0 show five, and the next page adds all of its topics below
                            // them.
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
                            // An empty topic list hides the title, separator and list, along with
                            // the "view more" call.
                            binding.viewTestSeparator.visibility = View.GONE
                            binding.weakTopicTitle.visibility = View.GONE
                            binding.rvWeakTopics.visibility = View.GONE
                            binding.tvViewMoreWeak.p()
                        }
                    } else {
                        // A missing topic list also acts on the whole weak-topic block.
                        binding.viewTestSeparator.visibility = View.GONE
                        binding.tvViewMoreWeak.p()
                        binding.weakTopicTitle.visibility = View.GONE
                        binding.rvWeakTopics.visibility = View.GONE
                        binding.weakTestParent.p()
                        binding.tvViewMoreWeak.p()
                    }
                }
            }
        })

        // Attempted Test filter listener change
        mViewModel.getAttemptesTestLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            // Redraws the charts from the attempted tests: at most the first ten, reversed and
            // plotted at x = 1..n, as in the course-stats observer. An empty list or a non-200
            // reply acts on both chart cards instead.
            if (response.code() == 200) {
                val mResponse = response.body() as ArrayList<Test>?
                if (mResponse != null) {
                    if (mResponse.size != 0) {
                        binding.cvAccuracyChartParent.w()
                        binding.cvPercentageChartParent.w()
                        testArrayList?.clear()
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

                        for (i in testArrayListReversed!!.indices) {
                            val m = testArrayListReversed?.get(i)

                            // Same parsing as the course-stats observer: empty or rejected text
                            // plots 0, and negatives plot 0.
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
        // removeObservers(this) drops only the observers owned by the fragment itself. The
        // observer added next is owned by viewLifecycleOwner and is removed when the view is
        // destroyed.
        mViewModel.getEnrolledCourseLiveData.removeObservers(this@AnalysisFragNewKot)
        mViewModel.getEnrolledCourseLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            // Stores the enrolled courses, passes them to the host's enrolledCourses, and sets up
            // the category filter. With exactly one category, the label shows that category's name
            // with the white arrow. The filter gets one call for more than one category and a
            // different call otherwise, matching the category click's own check.
            if (response.code() == 200) {
                val mResponse = response.body() as CourseDictionary?
                if (mResponse != null) {
                    enrolledCategory = mResponse

                    // A host of another type throws ClassCastException here; it is logged, and the
                    // rest still runs.
                    try {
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

                    if (enrolledCategory != null && enrolledCategory!!.getUserCategoriesOfInterest() != null && enrolledCategory!!.getUserCategoriesOfInterest().size == 1) {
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
                    if (enrolledCategory != null && enrolledCategory!!.getUserCategoriesOfInterest() != null) {
                        if (enrolledCategory!!.getUserCategoriesOfInterest().size > 1) binding.filterCourse.w()
                        else binding.filterCourse.p()
                    }
                }
            }
        })
        coursePosLiveData.removeObservers(this@AnalysisFragNewKot)
        // Position 0 acts on cvInsights one way, and every other position acts on it the other
        // way.
        coursePosLiveData.observe(viewLifecycleOwner, Observer { value ->
            if (value == null) return@Observer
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



    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Resets the saved time and category positions to 0 when the screen stops: through
     * SharedPrefHelper on API 23 and above, and through the default preferences below that.
     */
    override fun onStop() {
        super.onStop()
        Log.d("AnalysisActivity", "onStop: ....")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SharedPrefHelper.saveInt(0, "selctedtime")
            SharedPrefHelper.saveInt(0, "selectedCategory")
        } else {
            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()
        }
    }

    /**
     * Sets CommonUtil's three cachedAnalysis fields to null, empties the lists, and posts 0 to the
     * header position.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("AnalysisActivity", "onDestroy: .....DESTROY")
        CommonUtil.cachedAnalysisData = null
        CommonUtil.cachedAnalysisList = null
        CommonUtil.cachedAnalysisSelection = null
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()
    }

    /**
     * Resets weak-topic paging and drops the observers owned by the fragment. Observers owned by
     * viewLifecycleOwner are removed by LiveData when the view is destroyed.
     */
    override fun onDetach() {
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

    /**
     * Marker for the line chart. refreshContent maps a point's x back to its test, so x 3 reads
     * index 2 of testArrayListReversed. Titles longer than 30 characters are split at their
     * middle, with "-" starting the second line: a 40-character title becomes 20 characters, a
     * line break, "-" and the other 20. The subtitle shows the point's y value as the percentage.
     */
    inner class TestNameMarkerView(context: Context?, layoutResource: Int) :
        MarkerView(context, layoutResource) {
        @JvmField
        val mainTitle: TextView
        @JvmField
        val subTitle: TextView

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            var `val` = (e.x - 1).toInt()
            var label = ""
            // The x values were built as index + 1 from this same list, which is why x - 1 finds
            // the test.
            testArrayListReversed?.get(`val`)?.title?.let { label = it }
            val lblLength = label.length
            val firstIndex = lblLength / 2

            if (lblLength > 30) label = """
                ${label.substring(0, firstIndex)}
                -${label.substring(firstIndex, lblLength)}
                """.trimIndent()

            mainTitle.text = label
            subTitle.text = "Percentage: ${e.y}"
            super.refreshContent(e, highlight)
        }

        /**
         * Centres the marker above the point with a 30-pixel gap: a width of 200 and a height of
         * 80 give an offset of (-100, -110).
         */
        override fun getOffset(): MPPointF =
            MPPointF(
                -(width / 2).toFloat(),
                -(height + 30f)
            )

        /**
         * The marker layout must contain tvMainTitle and tvSubTitle.
         */
        init {
            mainTitle = findViewById(ViewIds.tvMainTitle)
            subTitle = findViewById(ViewIds.tvSubTitle)
        }
    }


    /**
     * Marker for the bar chart. Data set 0 is accuracy and looks up its title with level 1; data
     * set 1 is percentile and uses level 2. The title comes from getTitle by value, so it is the
     * first test in testArrayListReversed with that value. Long titles are split at their middle,
     * as in TestNameMarkerView.
     */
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
            val lblLength = label?.length?.div(2)
            if (label != null && label.length > 30) {
                label = """
                        ${label.substring(0, lblLength!!)}
                        -${label.substring(lblLength, label.length)}
                        """.trimIndent()
            }

            mainTitle.text = label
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
    /**
     * Inflates the layout; binding can be used from here on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnalysisFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * firebaseAnalytics and defaultPreferences are set first because initFragment and the handlers
     * use them. initFragment runs before initViews, which needs userCacheManager, and the duration
     * sheet is created last. Each click listener is built with this fragment and a number.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        defaultPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext())
        initFragment()
        initViews()
        bottomSheetDialogFrag = DurationBottomSheetFragment()
        binding.clwatchVideo2.setOnClickListener(com.valmerix.activity.DispatchClickListener(this, 9))
        binding.noAttemptLayout.tvAttemptTest.setOnClickListener(com.valmerix.Course.ActionClickListener(this, 8))
        binding.tvReportHeader.setOnClickListener(com.valmerix.Course.ClickDispatcher(this, 11))
        binding.imageView3.setOnClickListener(com.valmerix.activity.MultiActionClickListener(this, 11))
        binding.root.findViewById<View>(R.id.tvLearnEarn).setOnClickListener(com.valmerix.activity.ClickDispatcher(this, 3))
    }

    companion object {
        /**
         * TAG holds the same text as the literal tags in the other log calls.
         */
        const val TAG = "AnalysisActivity"

        /**
         * The three tutorial handlers each log an event and play the same video id; only the
         * logged event name differs.
         */
        private fun onCreateViewLambda0(fragm: AnalysisFragNewKot, it: View?) {
            fragm.firebaseAnalytics.logEvent("Analysis_top_vid_tutorial_click", null)
            val url1 = "iaKySstDrx0"
            val activity: FragmentActivity = fragm.requireActivity()
            CommonUtil.playVideo(activity, url1)
        }

        private fun onCreateViewLambda1(fragm: AnalysisFragNewKot, it: View?) {
            fragm.firebaseAnalytics.logEvent("Analysis_vid_tutorial_click", null)
            val url1 = "iaKySstDrx0"
            val activity: FragmentActivity = fragm.requireActivity()
            CommonUtil.playVideo(activity, url1)
        }

        private fun onCreateViewLambda2(fragm: AnalysisFragNewKot, it: View?) {
            fragm.firebaseAnalytics.logEvent("Analysis_vid_tutorial_click", null)
            val url1 = "iaKySstDrx0"
            val activity: FragmentActivity = fragm.requireActivity()
            CommonUtil.playVideo(activity, url1)
        }

        /**
         * Opens the unattempted tests, using the nullable activity as the context.
         */
        private fun onCreateViewLambda3(fragm: AnalysisFragNewKot, it: View?) {
            fragm.startActivity(
                Intent(
                    fragm.activity,
                    UnAttemptedTestActivity::class.java
                )
            )
        }

        private fun onCreateViewLambda4(fragm: AnalysisFragNewKot, it: View?) {
            fragm.apiCallForUserLevelDetails()
        }

        /*
         * The screen's shared click listeners (ActionClickListener, ClickDispatcher,
         * DispatchClickListener, ...) call these with the fragment they were built for.
         */

        /** Top video tutorial. */
        @JvmStatic
        fun onViewClicked(fragm: AnalysisFragNewKot, view: View?) = onCreateViewLambda0(fragm, view)

        /** Video tutorial. */
        @JvmStatic
        fun handleCreateViewClickOne(fragm: AnalysisFragNewKot, view: View?) = onCreateViewLambda1(fragm, view)

        /** Video tutorial. */
        @JvmStatic
        fun onCreateViewClickTwo(fragm: AnalysisFragNewKot, view: View?) = onCreateViewLambda2(fragm, view)

        /** The tests not attempted yet. */
        @JvmStatic
        fun onUnAttemptedTestClick(fragm: AnalysisFragNewKot, view: View?) = onCreateViewLambda3(fragm, view)

        /** The learning-level sheet, once the level details have loaded. */
        @JvmStatic
        fun onFourthViewClick(fragm: AnalysisFragNewKot, view: View?) = onLevelPopupClick(fragm, view)

        /** The learning-level sheet: the progress dialog shows until the level details arrive. */
        @JvmStatic
        fun onLevelPopupClick(fragm: AnalysisFragNewKot, view: View?) {
            // Shows the progress dialog before the request; apiCallForUserLevelDetails dismisses
            // it on both success and error.
            ProgressDialogHelper.show(fragm.requireActivity())
            onCreateViewLambda4(fragm, view)
        }

        /** The learning-level sheet, from the level badge. */
        @JvmStatic
        fun onLevelPopupClick2(fragm: AnalysisFragNewKot, view: View?) = onLevelPopupClick(fragm, view)

        /** The learn-and-earn share sheet. */
        @JvmStatic
        fun onShareClick(fragm: AnalysisFragNewKot, view: View?) = fragm.showReferralDemoDialog()

        /** WhatsApp on the learn-and-earn share sheet. */
        @JvmStatic
        fun onWhatsappShareClick(fragm: AnalysisFragNewKot, sheet: BottomSheetDialog, view: View?) =
            fragm.onSharePopupWhatsappClick(sheet)


        // Codes passed to showNoDataView besides the day ranges
        private const val NOINTERNET = 11
        /**
         * The analytic-count observer passes 111 when all counts are zero. 11 is also the code the
         * category observers pass with show set to false.
         */
        private const val NOTENOUGHACTIVITY = 111
        // Matches the strings that Double.parseDouble accepts
        private const val FLOAT_REGEX =
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*"
    }
}
