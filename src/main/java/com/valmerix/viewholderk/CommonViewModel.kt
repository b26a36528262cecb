package com.valmerix.viewholderk

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.ListItem
import com.valmerix.model.CourseCreatedTeacher
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResultsItem
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * What another user's profile shows, loaded from the server: who they are and whether the user
 * follows them, their timeline, their best tests, their enrolled courses, the counts compared with
 * the user's own, and for a teacher the courses they made. Each load posts the server's answer
 * (or null when the request failed) to its LiveData.
 */
class CommonViewModel(application: Application) : AndroidViewModel(application) {

    /** The user's and the other user's figures side by side. */
    class CommonCounts {
        @SerializedName("myCount")
        private var myUserPoints: UserPoints? = null

        @SerializedName("otherCount")
        private var otherUserPoints: UserPoints? = null

        fun getMyUserPoints(): UserPoints? = myUserPoints
        fun getOtherUserPoints(): UserPoints? = otherUserPoints
    }

    /** One user's figures: minutes learned, right answers, level, upvotes, exams followed. */
    class UserPoints {
        @SerializedName("learningMinutes")
        private var studyTime: String? = null
        private var correctAnswers: String? = null
        private var level: String? = null
        private var upvotes: String? = null
        private var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = null

        fun getStudyTime(): String? = studyTime
        fun getCorrectAnswers(): String? = correctAnswers
        fun getLevel(): String? = level
        fun getUpvotes(): String? = upvotes
        fun getCategoriesOfInterest(): ArrayList<CourseDictionary.UserCategoriesOfInterest>? = categoriesOfInterest
    }

    /** A user's timeline: its entries, and the date to continue from. */
    class Timeline {
        private var date: String? = null

        @SerializedName("timeline")
        private var feedList: ArrayList<ListItem>? = null

        fun getDate(): String? = date
        fun getFeedList(): ArrayList<ListItem>? = feedList
    }

    /** The answer to blocking a user. */
    class BlockResult {
        private var status = 0
        private var blocked = false

        fun getStatus(): Int = status
        fun isBlocked(): Boolean = blocked
    }

    /** Content a teacher uploaded. */
    class UploadedContents {
        private var contents: ArrayList<UploadedTeachcontent> = ArrayList()

        fun getContents(): ArrayList<UploadedTeachcontent> = contents
    }

    private class EnrolledCourses {
        var courses: ArrayList<Course>? = null
    }

    private interface ProfileService {
        @FormUrlEncoded
        @POST("api/getUserInfo")
        fun userInfo(@FieldMap params: Map<String, String>): Call<OtherUserInfoNew>

        @FormUrlEncoded
        @POST("api/getCommonCounts")
        fun commonCounts(@FieldMap params: Map<String, String>): Call<CommonCounts>

        @FormUrlEncoded
        @POST("api/getUserTimeline")
        fun timeline(@FieldMap params: Map<String, String>): Call<Timeline>

        @FormUrlEncoded
        @POST("api/getAttemptedTests")
        fun attemptedTests(@FieldMap params: Map<String, String>): Call<ArrayList<OtherUsersTopResultsItem>>

        @FormUrlEncoded
        @POST("api/getEnrolledCourses")
        fun enrolledCourses(@FieldMap params: Map<String, String>): Call<EnrolledCourses>

        @FormUrlEncoded
        @POST("api/getTeacherCourses")
        fun teacherCourses(@FieldMap params: Map<String, String>): Call<CourseCreatedTeacher?>

        @FormUrlEncoded
        @POST("api/userAction")
        fun userAction(@FieldMap params: Map<String, String>): Call<Any>
    }

    val commonCountLiveData = MutableLiveData<Response<CommonCounts>?>()
    val otherUserInfoLiveData = MutableLiveData<Response<OtherUserInfoNew>?>()
    val discussionTimelineLiveData = MutableLiveData<Response<Timeline>?>()
    val topScoringLiveData = MutableLiveData<Response<ArrayList<OtherUsersTopResultsItem>>?>()
    val enrolledCoursesLiveData = MutableLiveData<Response<ArrayList<Course>>?>()
    val teacherCoursesLiveData = MutableLiveData<Response<CourseCreatedTeacher?>?>()
    val teacherUploadedLiveData = MutableLiveData<Response<UploadedContents>?>()
    val blockUserLiveData = MutableLiveData<Response<BlockResult>?>()
    val unblockUserLiveData = MutableLiveData<Response<Any>?>()
    val followLiveData = MutableLiveData<Response<String>?>()
    val categoriesOfInterestLiveData = MutableLiveData<Response<ArrayList<String>>?>()
    val programsLiveData = MutableLiveData<Response<CourseCreatedTeacher?>?>()

    private val service: ProfileService = Retrofit.Builder()
        .baseUrl(RestClient.baseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ProfileService::class.java)

    private fun params(vararg pairs: Pair<String, Any?>): Map<String, String> {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(UserCacheManager.getInstance(getApplication<Application>()).getToken(), "token")
        for ((key, value) in pairs) {
            builder.add(value?.toString() ?: "", key)
        }
        return CommonParams(builder).getMap()
    }

    private fun <T> load(call: Call<T>, target: MutableLiveData<Response<T>?>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                target.value = response
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                target.value = null
            }
        })
    }

    fun getOtherUserInfo(userId: String, currentUserId: String, source: String) =
        load(service.userInfo(params("userId" to userId, "viewerId" to currentUserId, "source" to source)), otherUserInfoLiveData)

    fun getDiscussionTimeLine(userId: String, currentUserId: Int) =
        load(service.timeline(params("userid" to userId, "viewerId" to currentUserId)), discussionTimelineLiveData)

    /** The other user's attempted tests, best score first. */
    fun getUserTopScoringTestOfOthers(userId: String, currentUserId: Int) {
        service.attemptedTests(params("UserId" to userId, "viewerId" to currentUserId))
            .enqueue(object : Callback<ArrayList<OtherUsersTopResultsItem>> {
                override fun onResponse(
                    call: Call<ArrayList<OtherUsersTopResultsItem>>,
                    response: Response<ArrayList<OtherUsersTopResultsItem>>
                ) {
                    response.body()?.sortByDescending { it.score }
                    topScoringLiveData.value = response
                }

                override fun onFailure(call: Call<ArrayList<OtherUsersTopResultsItem>>, t: Throwable) {
                    topScoringLiveData.value = null
                }
            })
    }

    fun getOtherUserCurrentPrep(currentUserId: String, userId: String) =
        load(service.commonCounts(params("UserId" to userId, "viewerId" to currentUserId)), commonCountLiveData)

    /** The exams the two users both follow. */
    fun getCatOfInterestofOthersLiveData(userId: String, catId: String?) =
        load(RestClient.getApiService().getCommonCategoriesOfInterest(params("UserId" to userId, "catId" to catId)),
            categoriesOfInterestLiveData)

    fun getEnrolledCourseOfOtherUsers(userId: String) {
        service.enrolledCourses(params("UserId" to userId)).enqueue(object : Callback<EnrolledCourses> {
            override fun onResponse(call: Call<EnrolledCourses>, response: Response<EnrolledCourses>) {
                enrolledCoursesLiveData.value = if (response.isSuccessful) {
                    Response.success(response.body()?.courses ?: ArrayList())
                } else {
                    Response.error(response.errorBody()!!, response.raw())
                }
            }

            override fun onFailure(call: Call<EnrolledCourses>, t: Throwable) {
                enrolledCoursesLiveData.value = null
            }
        })
    }

    /** A teacher's courses of one kind ("created", "popular", "all", "collection"), a page at a time. */
    private fun teacherCourses(kind: String, userId: String, page: Int, start: Int, count: Int) =
        load(service.teacherCourses(params("userId" to userId, "type" to kind, "page" to page, "start" to start, "count" to count)),
            teacherCoursesLiveData)

    fun getTeacherCreatedCourses(userId: String, page: Int, start: Int, count: Int) = teacherCourses("created", userId, page, start, count)
    fun getPopularCourses(userId: String, page: Int, start: Int, count: Int) = teacherCourses("popular", userId, page, start, count)
    fun getAllCourses(userId: String, page: Int, start: Int, count: Int) = teacherCourses("all", userId, page, start, count)
    fun getTeacherColCourses(userId: String, page: Int, start: Int, count: Int) = teacherCourses("collection", userId, page, start, count)

    /** The courses of an exam the other user follows (catCode). */
    fun programsOfInterestLiveData(catCode: Int) =
        load(service.teacherCourses(params("catId" to catCode, "type" to "category")), programsLiveData)

    /** Tells the server what the user did on the profile (for example "PROFILE_OPEN"). */
    fun userAction(userId: String, currentUserId: Long, action: String, extra: String?) {
        service.userAction(params("userId" to userId, "viewerId" to currentUserId, "action" to action, "extra" to extra))
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {}
                override fun onFailure(call: Call<Any>, t: Throwable) {}
            })
    }
}
