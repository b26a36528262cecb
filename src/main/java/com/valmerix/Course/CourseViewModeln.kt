package com.valmerix.Course

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.Chapter2
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.RecentlyViewedItem
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.Course.ui.asItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A course as the course screens show it: its header (from the user's enrolled courses, else from
 * its chapters' answer), its chapters with their contents and tests (getCourseAllDoc), what the
 * user may open, and the study planner.
 */
class CourseViewModeln(application: Application) : AndroidViewModel(application) {

    /** The header facts of the course. */
    class CourseInfo(
        val title: String,
        val imageUrl: String,
        val contentCount: Int,
        val price: Float,
        val isCertificateEnabled: Boolean,
        val percentage: Float,
        val bundleId: Int,
        val learners: Long = 0,
    )

    class CourseDetails(val course: CourseInfo?)

    /** Opens the practice screens of this course. */
    inner class Navigator {
        /** Practice of the course; source names the button that asked for it. */
        fun openPractice(position: Int, chapterIndex: Int, source: String) {
            firebaseAnalytics.logEvent("CourseScr_$source", null)
            val intent = Intent().setClassName(getApplication<Application>(), CourseNavigationUtil.PRACTICE)
                .putExtra("courseId", courseId)
                .putExtra("courseName", courseName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            getApplication<Application>().startActivity(intent)
        }

        /** The attempted and unattempted filters only narrow the list (showAttempted, showUnattempted). */
        fun o(position: Int, chapterIndex: Int, source: String) {
            if (source == "Attempted" || source == "UnAttempted") firebaseAnalytics.logEvent("CourseScr_$source", null)
            else openPractice(position, chapterIndex, source)
        }
    }

    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    fun getFirebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics

    val defaultPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
    val courseSchedulerPreferences: SharedPreferences =
        application.getSharedPreferences("course_scheduler", Context.MODE_PRIVATE)

    var courseId = ""
    var subCourseId = ""
    var mainCourseId = ""
    var catId = ""
    var catName = ""
    var bundleId = 0
    /** When set, only this chapter (a sub-course) of the course is shown. */
    var subCourseFilter: String? = null
    var courseName = ""
    var courseShortName = ""
    var courseIcon = ""

    val isSubscribed = MutableLiveData(false)
    val isInfinity = MutableLiveData(false)

    val courseDetails = MutableLiveData<CourseDetails?>()
    val chapters = MutableLiveData<ArrayList<Chapter2>>(ArrayList())
    /** True while the chapters load; false once they have, or once loading failed. */
    val loading = MutableLiveData(false)
    val loadFailed = MutableLiveData(false)

    /** Whether the user has joined the course; null until the enrolled courses answered. */
    val isEnrolled = MutableLiveData<Boolean?>()
    /** The course as its chapters' answer names it, for a course the user has not joined. */
    private var listedCourse: Course? = null
    val isCoursePurchased = MutableLiveData(false)
    /**
     * The user's plan for this course: "expired" once the cached plan's expiry has passed (the
     * course is then locked again), "expiring" in its last week, else null.
     */
    val planState = MutableLiveData<String?>()
    /** The course's contents the user opened, newest first, as the continue-learning row shows them. */
    val recentlyViewed = MutableLiveData<List<RecentlyViewedItem>>(emptyList())
    val isTeamUserAccessible = MutableLiveData(false)
    val isCouponCodeApplied = MutableLiveData(false)
    val isOpenToPurchase = MutableLiveData(false)
    val hasIncorrectQuestions = MutableLiveData(false)
    val isCertificateAvailable = MutableStateFlow(false)

    /** The attempted and unattempted test filters of the list. */
    val showAttempted = MutableLiveData(false)
    val showUnattempted = MutableLiveData(false)
    val k: MutableLiveData<Boolean> get() = showAttempted
    val j: MutableLiveData<Boolean> get() = showUnattempted

    /** 0 while nothing was asked, 1 when the user should be sent to rate the app on the store. */
    val reviewPromptState = MutableLiveData(0)

    /** The days the study planner spreads the course over, as the planner stored it. */
    val courseSchedule = MutableLiveData<String?>()

    private val navigator = Navigator()
    private val disposables = CompositeDisposable()

    fun getNavigator(): Navigator = navigator

    fun f(): Navigator = navigator

    /** Loads the course: its header, whether the user joined and bought it, and its chapters. */
    fun load(courseId: String) {
        this.courseId = courseId
        if (mainCourseId.isEmpty()) mainCourseId = courseId
        courseSchedule.value = courseSchedulerPreferences.getString("courseSchedule$courseId", null)
        val cache = UserCacheManager.getInstance(getApplication())
        val owned = CommonUtil.isCoursePurchased(cache, courseId)
        val expiry = cache.getUserData()?.getSubscriptionExpiry() ?: 0L
        val left = expiry - System.currentTimeMillis()
        planState.value = if (!owned || expiry <= 0L) null else if (left <= 0L) "expired" else if (left < 7 * 86400000L) "expiring" else null
        isCoursePurchased.value = owned && planState.value != "expired"
        isSubscribed.value = CommonUtil.hasSubscription(cache, courseId)
        isTeamUserAccessible.value = cache.getUserData()?.isPremiumUser() == true
        loadHeader(cache)
        loadChapters(cache)
    }

    private fun loadHeader(cache: UserCacheManager) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(cache.getToken(), "token")
        builder.add(cache.getUserId(), "UserId")
        builder.add(1, "ShowCourseProgress")
        RestClient.getApiService().getEnrolledCourses(CommonParams(builder).getMap())
            .enqueue(object : Callback<CourseDictionary> {
                override fun onResponse(call: Call<CourseDictionary>, response: Response<CourseDictionary>) {
                    val course: Course? = response.body()?.getCourses()?.firstOrNull {
                        it.getId() == courseId || it.getCourseId() == courseId
                    }
                    isEnrolled.value = course != null
                    showHeader(course ?: listedCourse)
                }

                override fun onFailure(call: Call<CourseDictionary>, t: Throwable) {
                    showHeader(null)
                }
            })
    }

    /** The header of the course; its certificate is the joined user's. */
    private fun showHeader(course: Course?) {
        if (course == null) {
            courseDetails.value = CourseDetails(CourseInfo(courseName, courseIcon, 0, 0f, false, 0f, bundleId))
            return
        }
        courseName = course.getTitle() ?: courseName
        courseShortName = courseName.split(" ").take(2).joinToString(" ")
        courseIcon = course.getImage() ?: ""
        bundleId = course.getBundleId()
        catId = course.getCategoryId() ?: catId
        catName = course.getCategory() ?: catName
        courseDetails.value = CourseDetails(
            CourseInfo(
                courseName, courseIcon,
                course.getDocCount() + course.getVideoCount() + course.getTestCount(),
                0f, isEnrolled.value == true, course.getPercentage(), course.getBundleId(), course.getLearners()
            )
        )
    }

    private fun loadChapters(cache: UserCacheManager) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(cache.getToken(), "token")
        builder.add(courseId, "courseId")
        builder.add("", "lastchapterid")
        loading.value = true
        loadFailed.value = false
        disposables.add(
            RestClient.getRxApiService().getCourseAllDoc(CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    listedCourse = response.getCourse()
                    if (isEnrolled.value == false) showHeader(listedCourse)
                    val all = response.getChapterList() ?: ArrayList()
                    hasIncorrectQuestions.value = all.any { ch -> ch.getTests().orEmpty().any { it.isAttempted() && it.getAccuracy() < 100f } }
                    val filter = subCourseFilter
                    chapters.value = if (filter.isNullOrEmpty() || all.none { it.getId() == filter }) all
                    else ArrayList(all.filter { it.getId() == filter })
                    loading.value = false
                    loadRecentlyViewed(cache)
                }, {
                    loading.value = false
                    loadFailed.value = true
                })
        )
    }

    private fun loadRecentlyViewed(cache: UserCacheManager) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(cache.getToken(), "token")
        builder.add(1, "page")
        disposables.add(
            RestClient.getApiService().getViewedContent(CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewed ->
                    val contents = chapters.value.orEmpty().flatMap { it.getContents().orEmpty() }
                    recentlyViewed.value = viewed.mapNotNull { v -> contents.firstOrNull { it.getConId() == v.getConId() } }
                        .map { Gson().fromJson(Gson().toJsonTree(it.asItem()).asJsonObject.apply { add("conId", get("contentId")) }, RecentlyViewedItem::class.java) }
                }, {})
        )
    }

    /** The planner is cleared; the next plan starts from today. */
    fun resetPlanner() {
        courseSchedulerPreferences.edit().putLong("plannerStart$courseId", System.currentTimeMillis()).apply()
    }

    override fun onCleared() {
        disposables.clear()
    }
}
