package com.valmerix.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.valmerix.base.BaseViewModel
import com.valmerix.datamodels.ResultModel
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.ViewedContent
import com.valmerix.model.UserProfileAnalysisV2Response
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The user's activity, shared by the profile tab and its lists: attempted tests and their
 * results, viewed and rated contents. The lists' observers fill what they load.
 */
class MyActivityViewModel : BaseViewModel() {

    /** A page of rated contents. */
    val responseLiveData = MutableLiveData<CommonResponse>()
    val resultLiveData = MutableLiveData<CommonResponse>()
    val resultData = MutableLiveData<ResultModel?>()
    val profileAnalysis = MutableLiveData<UserProfileAnalysisV2Response>()
    val learningTime = MutableLiveData<String>()
    val hasAttemptedTests = MutableLiveData<Boolean>()
    /** The attempted tests with their latest scores. */
    val testResults = MutableLiveData<ArrayList<Test>>()
    val viewedContent = MutableLiveData<ArrayList<ViewedContent>>()

    /** The rated contents arrive where the rated list reads them. */
    val ratedContent: MutableLiveData<CommonResponse>
        get() = responseLiveData

    private val disposables = CompositeDisposable()

    /** Asks for the user's attempted tests; testResults gets them (an empty list on failure). */
    fun fetchTestResults(activity: Activity, params: Map<String, String>) {
        disposables.add(
            RestClient.getRxApi().getAttemptedTest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> testResults.value = response.getTest() ?: ArrayList() },
                    { testResults.value = ArrayList() })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
