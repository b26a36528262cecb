/*
 * Reads stored JSON answers from the default shared preferences and publishes them as typed
 * objects. The five public load methods all call load, which picks the target live data from the
 * key and parses it with Gson. Single objects are parsed by class and lists by a TypeToken. Three
 * branches publish the raw string unparsed, and the last of them takes any key not listed.
 */
package com.valmerix.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.CategoryResponse
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.ItemListResponse
import com.valmerix.datamodels.PackageItem
import com.valmerix.model.UserProfileAnalysisV2Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Serves the server answers that the app keeps as JSON in its preferences, under the API's name
 * (`CommonUtil.saveString`). Each load posts the stored answer, or null when there is none, to the
 * LiveData that the key feeds; observers fetch from the server on null.
 */
class DiscussTabViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val exploreCategoryData = MutableLiveData<CategoryResponse?>()
    @JvmField
    val categories = MutableLiveData<Any?>()
    val cachedResponse = MutableLiveData<Any?>()
    val topClassesLiveData = MutableLiveData<ItemListResponse?>()
    val topCoursesLiveData = MutableLiveData<ArrayList<Course>?>()
    val studyPackagesLiveData = MutableLiveData<ArrayList<PackageItem>?>()
    @JvmField
    val coursesLiveData = MutableLiveData<Any?>()
    @JvmField
    val userProfileAnalysis = MutableLiveData<Any?>()
    @JvmField
    val analyticCounts = MutableLiveData<Any?>()
    @JvmField
    val testResults = MutableLiveData<Any?>()
    val viewedContents = MutableLiveData<Any?>()

    /**
     * All five names lead to the same load, so calling any of them with a key republishes whatever
     * is stored under it.
     */
    fun loadOfflineData(key: String) = load(key)

    fun loadCachedResponse(key: String) = load(key)

    fun clearCache(key: String) = load(key)

    fun fetchData(key: String) = load(key)

    fun fetchCourses(key: String) = load(key)

    private fun load(key: String) {
        // Null when nothing was ever stored under the key. parse then gives null, and the
        // raw-string branches publish null as well.
        val json = PreferenceManager.getDefaultSharedPreferences(getApplication()).getString(key, null)
        // The key alone decides the target. top_classes fills topCoursesLiveData with a list of
        // courses, while BundlesBoughtTogether fills topClassesLiveData.
        when (key) {
            "ExploreScreenCategories" -> {
                // The categories answer feeds three live data with the same parsed object, so
                // observers of any of them see one shared instance.
                val response: CategoryResponse? = parse(json, CategoryResponse::class.java)
                exploreCategoryData.value = response
                categories.value = response
                cachedResponse.value = response
            }
            "top_classes" -> topCoursesLiveData.value = parse(json, object : TypeToken<ArrayList<Course>>() {}.type)
            "BundlesBoughtTogether" -> topClassesLiveData.value = parse(json, ItemListResponse::class.java)
            "StudyPackages" -> studyPackagesLiveData.value = parse(json, object : TypeToken<ArrayList<PackageItem>>() {}.type)
            "enrolled_courses" -> coursesLiveData.value = parse(json, CourseDictionary::class.java)
            "GetUserAnalyticsCounts" -> analyticCounts.value = json
            "Test_AllResult" -> testResults.value = json
            "UserProfile_Analysis_v2" -> userProfileAnalysis.value = parse(json, UserProfileAnalysisV2Response::class.java)
            else -> viewedContents.value = json
        }
    }

    /**
     * An empty string counts as no answer too. T is inferred from the live data the result is
     * assigned to, and Gson builds it from type. JSON text that does not match the type makes Gson
     * throw, and load lets that exception reach the caller.
     */
    private fun <T> parse(json: String?, type: Type): T? =
        if (json.isNullOrEmpty()) null else Gson().fromJson<T>(json, type)
}
