/*
 * Holds the analysis tab's requests and the live data their answers land in. Seven of the requests
 * go through the into helper, which enqueues the retrofit call and posts the raw response. The
 * course list of attempted tests goes through RxJava instead: it runs on an io thread and its
 * value is set on the main thread. Apart from the live data, the only state is the page counter
 * and the disposable set that onCleared empties.
 */
package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.AnalyticCountResponse
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.Test
import com.valmerix.model.CourseStatsByCategoryResponse
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.model.WeakTopicsResponse
import com.valmerix.retrofit2.RestClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The analysis tab's server answers. Each get...(params) call asks the server and posts the
 * whole retrofit response to its live data; a failed call posts null, which the tab skips.
 */
class AnalysisViewModel : ViewModel() {

    /** The page of weak topics asked for last; the tab sets 0 to start again. */
    var page = 0

    /**
     * Each holds the last answer of the request method named like it, so observers keep seeing it
     * after a configuration change until a new request replaces it.
     */
    val getCourseListOfAttemptedTestLiveData = MutableLiveData<Response<ResponseCoursesListForStatsFilter>?>()
    val getAnalyticCountLiveData = MutableLiveData<Response<AnalyticCountResponse>?>()
    val getAttemptesTestLiveData = MutableLiveData<Response<ArrayList<Test>>?>()
    val getWeakTopicsLiveData = MutableLiveData<Response<WeakTopicsResponse>?>()
    val getAnalysisNewLiveData = MutableLiveData<Response<ResponseNewAnalysis>?>()
    val getEnrolledCourseLiveData = MutableLiveData<Response<CourseDictionary>?>()
    val getCourseStatsLiveData = MutableLiveData<Response<CourseStatsByCategoryResponse>?>()
    val getCourseStatsByCategoryLiveData = MutableLiveData<Response<CourseStatsByCategoryResponse>?>()

    // Parts of the tab that read what the screens above already loaded; nothing here fills them.
    val getAnalysisLiveData = MutableLiveData<Any?>()
    val getRecentStudyActLiveData = MutableLiveData<Any?>()
    val getRecentlyViewedContentLiveData = MutableLiveData<Any?>()
    val getOtherProfileBasicCountsLiveData = MutableLiveData<Any?>()
    val getViewContetLiveData = MutableLiveData<Any?>()
    val getBannersListLiveData = MutableLiveData<Any?>()
    val getStudyContentLiveData = MutableLiveData<Any?>()

    /**
     * Holds only the Rx request from getCourseListOfAttemptedTestViewModel; the enqueued retrofit
     * calls are not added here.
     */
    private val disposables = CompositeDisposable()

    /**
     * onResponse runs for every HTTP answer, error codes included, so observers can get a non-null
     * response whose isSuccessful is false. Null is posted only when no usable answer arrives, for
     * example on a network error, a cancel or a body that cannot be converted.
     */
    private fun <T> Call<T>.into(target: MutableLiveData<Response<T>?>) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // postValue hands the value over to the main thread; if two posts land before it
                // runs, observers see only the later one.
                target.postValue(response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                target.postValue(null)
            }
        })
    }

    /**
     * The Rx chain delivers the body alone, so it is wrapped with Response.success to give
     * observers the same type as the other live data. Any error in the chain sets null.
     */
    fun getCourseListOfAttemptedTestViewModel(params: Map<String, String>) {
        disposables.add(
            RestClient.getService().getCourseListOfAttemptedTest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { getCourseListOfAttemptedTestLiveData.value = Response.success(it) },
                    { getCourseListOfAttemptedTestLiveData.value = null })
        )
    }

    fun getAnalticCountViewModel(params: Map<String, String>) =
        RestClient.getService().getUserAnalyticCount(params).into(getAnalyticCountLiveData)

    fun getAttemptTestVm(params: Map<String, String>) =
        RestClient.getService().getAttemptedTests(params).into(getAttemptesTestLiveData)

    fun getWeakTopicsPViewModel(params: Map<String, String>) =
        RestClient.getService().getWeakTopics(params).into(getWeakTopicsLiveData)

    fun getAnalysisViewModelNew(params: Map<String, String>) =
        RestClient.getService().getUserAnalysisNew(params).into(getAnalysisNewLiveData)

    fun getEnrolledCourse(params: Map<String, String>) =
        RestClient.getService().getEnrolledCourses(params).into(getEnrolledCourseLiveData)

    fun getCourseStatsViewModel(params: Map<String, String>) =
        RestClient.getService().getCourseStatsOfCourse(params).into(getCourseStatsLiveData)

    fun getCourseStatsByCategoryViewModel(params: Map<String, String>) =
        RestClient.getService().getCourseStatsByCategory(params).into(getCourseStatsByCategoryLiveData)

    /**
     * Disposing the Rx request stops its result from reaching the live data after the view model
     * is gone.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
