package com.valmerix.viewmodels

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One course of the user, with progress, as the old course screen shows it: taken from the
 * user's enrolled courses. A failed request gives null.
 */
class CourseDetailsViewModel(activity: AppCompatActivity, private val courseId: String?) {

    /** The details hold the course when the user is enrolled in it. */
    @JvmField
    val detailsMutableLiveData = MutableLiveData<CourseDetailsObject?>()

    init {
        val cache = UserCacheManager.getInstance(activity)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(cache.getToken(), "token")
        builder.add(cache.getUserId(), "UserId")
        builder.add(1, "ShowCourseProgress")
        RestClient.getApiService().getEnrolledCourses(CommonParams(builder).getMap())
            .enqueue(object : Callback<CourseDictionary> {
                override fun onResponse(call: Call<CourseDictionary>, response: Response<CourseDictionary>) {
                    val body = response.body()
                    detailsMutableLiveData.value = if (body == null) null
                    else CourseDetailsObject().apply {
                        setCourse(body.getCourses()?.firstOrNull { it.getId() == courseId || it.getCourseId() == courseId })
                    }
                }

                override fun onFailure(call: Call<CourseDictionary>, t: Throwable) {
                    detailsMutableLiveData.value = null
                }
            })
    }
}
