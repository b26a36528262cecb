package com.valmerix.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapterk.CourseHeaderAdapter
import com.valmerix.databinding.AnalysisFragmentBinding
import com.valmerix.datamodels.ResultModel.TestItem
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager

@Keep
class AnalysisFragNewKot : BaseFragment() {

    //adapter
    private val mHeaderAdapter = CourseHeaderAdapter()

    //variable
    private lateinit var userCacheManager: UserCacheManager
    lateinit var binding: AnalysisFragmentBinding
    private var isHitOtherThanAll: Boolean? = null
    var weakTopic: ArrayList<TestItem>? = null
    var courseName: String? = null
    var defaultPreferences: SharedPreferences? = null
    private val coursePosLiveData = MutableLiveData<Int>()

    //****************************************Observe data for course list section**************************************/

    private fun observeDataForCourseListOfAttemptedTest() {
        // Every other request builder reads userCacheManager, so this method has to run before any
        // of them; reading the lateinit field earlier throws UninitializedPropertyAccessException.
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
        Log.d("AnalysisActivity", "observeGetUserAnalyticCount: --2")
        val multipartUtil = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.token, "token")
        val params = CommonParams(multipartUtil)
        mViewModel.getAnalticCountViewModel(params.map)
    }

    private fun observeTestAttempted() {
        val multipartUtil = CommonParams.Builder()
            .add(userCacheManager.token, "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.userId, "UserId")
        val params = CommonParams(multipartUtil)
        mViewModel.getAttemptTestVm(params.map)
    }

    private fun observeWeakTopic(courseId: String?, days: Int?, pageNumber: Int) {
        val multipartUtil = CommonParams.Builder()
            .add(userCacheManager.token, "token")
            .add("YOUR_API_KEY", "apiKey")
        multipartUtil.add(courseId, "courseId")
        multipartUtil.add(days, "days")
        multipartUtil.add(pageNumber, "pageNumber")
        val params = CommonParams(multipartUtil)
        // first page: drop the weak topics loaded before
        if (mViewModel.page == 0) {
            weakTopic?.clear()
        }
        Log.d("AnalysisActivity", "observeWeakTopic: .....4---courseId=$courseId days=$days pageNumber=$pageNumber")
        mViewModel.getWeakTopicsPViewModel(params.map)
    }

    private fun observerAnalysisNewData() {
        val multipartUtil = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.token, "token")
            .add(userCacheManager.userId, "userid")
        val params = CommonParams(multipartUtil)
        mViewModel.getAnalysisViewModelNew(params.map)
    }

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
        firebaseAnalytics.logEvent("Analysis_courses_filter_click", null)
        // postValue delivers on the main thread later, so observers may see the new position after
        // the views below have changed; of several posts before delivery, only the last reaches
        // them.
        coursePosLiveData.postValue(pos)

        courseName = data.courseName
        binding.emptyStateLayout.root.visibility = View.GONE
        startShimmerHideView()
        mHeaderAdapter.selectedPosition = pos
        // A full refresh repaints every header item, so the old highlight is removed along with
        // drawing the new one.
        mHeaderAdapter.notifyDataSetChanged()
        // Position 0 is the "All Exams" entry: it resets both filters and restores the overall
        // layout instead of loading one course.
        if (pos == 0) {
            clearAnalysisPrvsData()
            observeGetUserAnalyticCount()
            // Both stored filters go back to 0 so a later screen reads the unfiltered choice; each
            // edit is applied on its own.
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
            // False means the overall view is showing; the course branch sets it true.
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
            // A null courseName renders as "null course analysis", since string templates print
            // null as text.
            binding.pageTitleTv.text = "${data.courseName} course analysis"
            binding.pageTitleTv.visibility = View.VISIBLE
            binding.learningTimeCardParent.visibility = View.GONE
            binding.horizotalFIlterParent.visibility = View.GONE
            binding.headerLearnAnalysis.visibility = View.GONE
            isHitOtherThanAll = true
            binding.rlAllTimeFilter.visibility = View.GONE
            binding.filterCourse.visibility = View.GONE
            binding.allAnalysis.visibility = View.GONE
            binding.parentCourseAnalysisBlock.visibility = View.VISIBLE
            binding.tvReportHeader.visibility = View.GONE
            binding.imageView3.visibility = View.GONE
            binding.graphSeprator.visibility = View.GONE
            // The course id is passed as text, so a null id becomes the string "null"; days 0 and
            // page 0 request the first page without a day range.
            observeCourseState("${data.courseId}", 0)
            observeWeakTopic("${data.courseId}", 0, 0)
        }
    }

    /**
     * Callback from Learn Again Button Inside Rv Item
     */
    fun onItemLearnClicked(item: TestItem) {
        firebaseAnalytics.logEvent("Analysis_learn_again_click", null)
        val bundle = Bundle()
        // The ids go as strings because the bundle keys are read with putString; a null id becomes
        // "null".
        bundle.putString("courseId", "${item.id}")
        bundle.putString("baseCourseId", "${item.baseCourseId}")
        // Always marked enrolled, since this button is only offered for courses the user has
        // studied.
        bundle.putBoolean("isEnrolled", true)
        val myIntent = Intent(requireContext(), SubCourseActivity::class.java)
        myIntent.putExtras(bundle)
        startActivity(myIntent)
    }

    /**
     * Callback from Practice Button Inside Rv Item
     */
    fun onItemPracticeClicked(item: TestItem) {
        firebaseAnalytics.logEvent("Analysis_practice_incorrect_click", null)
        val i = Intent(requireContext(), TestActivity::class.java)
        i.putExtra("name", item.name)
        i.putExtra("topicId", "${item.id}")
        startActivity(i)
    }

    companion object {

        /**
         * Same video as the two handlers below, but logged under a separate event so the top
         * tutorial link is counted apart.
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
         * fragm.activity is nullable here, unlike the requireActivity calls above.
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


    }

}
