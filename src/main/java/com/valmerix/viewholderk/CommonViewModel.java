/*
 * Loads another user's profile data with form-encoded POST requests and hands each answer to a
 * LiveData that the profile screens observe. Every request is built by params, which sends the API
 * key and the stored session token first and then the caller's key and value pairs. Most loads go
 * through load, which posts the raw Retrofit Response, or null when no answer arrived. The
 * timeline, enrolled-course and top-test loads reshape or sort the body first. This view model's
 * own service delivers callbacks on the main thread, where LiveData.setValue is allowed.
 */
package com.valmerix.viewholderk;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.annotations.SerializedName;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.ListItem;
import com.valmerix.model.CourseCreatedTeacher;
import com.valmerix.model.OtherUserInfoNew;
import com.valmerix.model.OtherUsersTopResultsItem;
import com.valmerix.model.UploadedTeachcontent;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * What another user's profile shows, loaded from the server: who they are and whether the user
 * follows them, their timeline, their best tests, their enrolled courses, the counts compared with
 * the user's own, and for a teacher the courses they made. Each load posts the server's answer
 * (or null when the request failed) to its LiveData.
 */
public class CommonViewModel extends AndroidViewModel {

    /** The user's and the other user's figures side by side. */
    public static class CommonCounts {
        /**
         * The JSON keys myCount and otherCount fill the viewer's and the other user's figures.
         */
        @SerializedName("myCount")
        private UserPoints myUserPoints;

        @SerializedName("otherCount")
        private UserPoints otherUserPoints;

        public UserPoints getMyUserPoints() {
            return myUserPoints;
        }

        public UserPoints getOtherUserPoints() {
            return otherUserPoints;
        }
    }

    /** One user's figures: minutes learned, right answers, level, upvotes, exams followed. */
    public static class UserPoints {
        /**
         * The learningMinutes key fills studyTime. correctAnswers, level and categoriesOfInterest
         * are matched by field name.
         */
        @SerializedName("learningMinutes")
        private String studyTime;
        private String correctAnswers;
        private String level;
        /**
         * Either an upvotes or a totalUpvotes key fills this field.
         */
        @SerializedName(value = "upvotes", alternate = {"totalUpvotes"})
        private String upvotes;
        private ArrayList<CourseDictionary.UserCategoriesOfInterest> categoriesOfInterest;

        public String getStudyTime() {
            return studyTime;
        }

        public String getCorrectAnswers() {
            return correctAnswers;
        }

        public String getLevel() {
            return level;
        }

        public String getUpvotes() {
            return upvotes;
        }

        public ArrayList<CourseDictionary.UserCategoriesOfInterest> getCategoriesOfInterest() {
            return categoriesOfInterest;
        }
    }

    /** A user's timeline: its entries, and the date to continue from (that of the last entry). */
    public static class Timeline {
        private final String date;
        private final ArrayList<ListItem> feedList;

        /**
         * The date is that of the last entry, e.g. the third of three. An empty list gives a null
         * date.
         */
        Timeline(ArrayList<ListItem> feedList) {
            this.feedList = feedList;
            this.date = feedList.isEmpty() ? null : feedList.get(feedList.size() - 1).getDate();
        }

        public String getDate() {
            return date;
        }

        public ArrayList<ListItem> getFeedList() {
            return feedList;
        }
    }

    /** The answer to blocking a user. */
    public static class BlockResult {
        private int status;
        private boolean blocked;

        public int getStatus() {
            return status;
        }

        public boolean isBlocked() {
            return blocked;
        }
    }

    /** Content a teacher uploaded. */
    public static class UploadedContents {
        /**
         * Starts empty, so an answer without a contents key gives an empty list instead of null.
         */
        private ArrayList<UploadedTeachcontent> contents = new ArrayList<>();

        public ArrayList<UploadedTeachcontent> getContents() {
            return contents;
        }
    }

    /**
     * The server wraps the course list in an object. Only getEnrolledCourseOfOtherUsers unwraps
     * it, turning a null list into an empty one.
     */
    private static class EnrolledCourses {
        ArrayList<Course> courses;
    }

    /**
     * Each call posts the map as form fields to a path under the base URL, and Gson turns the body
     * into the declared type.
     */
    private interface ProfileService {
        @FormUrlEncoded
        @POST("api/getUserInfo")
        Call<OtherUserInfoNew> userInfo(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("api/getCommonCounts")
        Call<CommonCounts> commonCounts(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("api/getUserTimeline")
        Call<ArrayList<ListItem>> timeline(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("api/getAttemptedTests")
        Call<ArrayList<OtherUsersTopResultsItem>> attemptedTests(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("api/getEnrolledCourses")
        Call<EnrolledCourses> enrolledCourses(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("api/getTeacherCourses")
        Call<CourseCreatedTeacher> teacherCourses(@FieldMap Map<String, String> params);

        /**
         * The answer is parsed as a plain Object, since userAction never reads it.
         */
        @FormUrlEncoded
        @POST("api/userAction")
        Call<Object> userAction(@FieldMap Map<String, String> params);
    }

    /**
     * Each LiveData holds the latest answer for its load. A null value means the request got no
     * answer at all. An HTTP error arrives as a Response whose isSuccessful() is false.
     */
    public final MutableLiveData<Response<CommonCounts>> commonCountLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<OtherUserInfoNew>> otherUserInfoLiveData = new MutableLiveData<>();
    /**
     * Holds a Timeline built from the list, not the list itself.
     */
    public final MutableLiveData<Response<Timeline>> discussionTimelineLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<ArrayList<OtherUsersTopResultsItem>>> topScoringLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<ArrayList<Course>>> enrolledCoursesLiveData = new MutableLiveData<>();
    /**
     * Shared by the four teacher-course kinds, so it cannot show which kind an answer belongs to.
     */
    public final MutableLiveData<Response<CourseCreatedTeacher>> teacherCoursesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<UploadedContents>> teacherUploadedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<BlockResult>> blockUserLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<Object>> unblockUserLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<String>> followLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<ArrayList<String>>> categoriesOfInterestLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<CourseCreatedTeacher>> programsLiveData = new MutableLiveData<>();

    /**
     * Built once per view model, against the base URL RestClient gives.
     */
    private final ProfileService service = new Retrofit.Builder()
            .baseUrl(RestClient.baseUrl())
            // The answers set LiveData values, so they are handed over on the main thread.
            .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ProfileService.class);

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    /** The request keys: apiKey and the user's token, then each key followed by its value. */
    private Map<String, String> params(Object... keysAndValues) {
        // Pairs must alternate key then value, with String keys. params("userId", "42", "page", 3)
        // sends apiKey, token, userId=42 and page=3. A null value is sent as an empty string.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        // The token is read from the user cache on every request, so one saved after this view
        // model was created is still sent.
        builder.add(UserCacheManager.getInstance(getApplication()).getToken(), "token");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            builder.add(value == null ? "" : value.toString(), (String) keysAndValues[i]);
        }
        return new CommonParams(builder).getMap();
    }

    /**
     * onResponse runs for every HTTP answer, error codes included, so the observer must check
     * isSuccessful itself.
     */
    private static <T> void load(Call<T> call, MutableLiveData<Response<T>> target) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                target.setValue(response);
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                target.setValue(null);
            }
        });
    }

    public void getOtherUserInfo(String userId, String currentUserId, String source) {
        load(service.userInfo(params("userId", userId, "viewerId", currentUserId, "source", source)), otherUserInfoLiveData);
    }

    /** The user's timeline, newest first; its date is the last entry's, to continue from. */
    public void getDiscussionTimeLine(String userId, int currentUserId) {
        // The wrapped list is posted as a Timeline, whose date the screen can continue from.
        service.timeline(params("userid", userId, "viewerId", currentUserId))
                .enqueue(new Callback<ArrayList<ListItem>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<ListItem>> call,
                            @NonNull Response<ArrayList<ListItem>> response) {
                        // A success with no body becomes an empty Timeline. Passing the raw
                        // response keeps the status code and headers.
                        if (response.isSuccessful()) {
                            ArrayList<ListItem> items = response.body();
                            discussionTimelineLiveData.setValue(Response.success(
                                    new Timeline(items == null ? new ArrayList<>() : items), response.raw()));
                        } else {
                            // The error body and raw response are kept, so the observer sees the
                            // same failure details as with load.
                            discussionTimelineLiveData.setValue(Response.error(response.errorBody(), response.raw()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<ListItem>> call, @NonNull Throwable t) {
                        discussionTimelineLiveData.setValue(null);
                    }
                });
    }

    /** The other user's attempted tests, best score first. */
    public void getUserTopScoringTestOfOthers(String userId, int currentUserId) {
        service.attemptedTests(params("UserId", userId, "viewerId", currentUserId))
                .enqueue(new Callback<ArrayList<OtherUsersTopResultsItem>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<OtherUsersTopResultsItem>> call,
                            @NonNull Response<ArrayList<OtherUsersTopResultsItem>> response) {
                        // Error answers have no body and pass through unsorted. A success is
                        // sorted in place before posting, so scores 40, 85 and 62 arrive as 85, 62
                        // and 40.
                        if (response.body() != null) {
                            response.body().sort(Comparator.comparingDouble(OtherUsersTopResultsItem::getScore).reversed());
                        }
                        topScoringLiveData.setValue(response);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<OtherUsersTopResultsItem>> call, @NonNull Throwable t) {
                        topScoringLiveData.setValue(null);
                    }
                });
    }

    public void getOtherUserCurrentPrep(String currentUserId, String userId) {
        // currentUserId goes out as viewerId and userId as the profile being viewed, even though
        // the parameters come in the opposite order.
        load(service.commonCounts(params("UserId", userId, "viewerId", currentUserId)), commonCountLiveData);
    }

    /** The exams the two users both follow. */
    public void getCatOfInterestofOthersLiveData(String userId, String catId) {
        // Goes through RestClient's shared API service rather than this view model's service, with
        // the same key fields.
        load(RestClient.getApiService().getCommonCategoriesOfInterest(params("UserId", userId, "catId", catId)),
                categoriesOfInterestLiveData);
    }

    public void getEnrolledCourseOfOtherUsers(String userId) {
        service.enrolledCourses(params("UserId", userId)).enqueue(new Callback<EnrolledCourses>() {
            @Override
            public void onResponse(@NonNull Call<EnrolledCourses> call, @NonNull Response<EnrolledCourses> response) {
                if (response.isSuccessful()) {
                    EnrolledCourses body = response.body();
                    // A missing body or course list is posted as an empty list, so observers of a
                    // success never get null.
                    ArrayList<Course> courses = body == null || body.courses == null ? new ArrayList<>() : body.courses;
                    enrolledCoursesLiveData.setValue(Response.success(courses, response.raw()));
                } else {
                    enrolledCoursesLiveData.setValue(Response.error(response.errorBody(), response.raw()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<EnrolledCourses> call, @NonNull Throwable t) {
                enrolledCoursesLiveData.setValue(null);
            }
        });
    }

    /** A teacher's courses of one kind ("created", "popular", "all", "collection"), a page at a time. */
    private void teacherCourses(String kind, String userId, int page, int start, int count) {
        // page, start and count are sent unchanged. When two kinds are loaded at once, the
        // observer sees whichever answer comes back last.
        load(service.teacherCourses(params("userId", userId, "type", kind, "page", page, "start", start, "count", count)),
                teacherCoursesLiveData);
    }

    public void getTeacherCreatedCourses(String userId, int page, int start, int count) {
        teacherCourses("created", userId, page, start, count);
    }

    public void getPopularCourses(String userId, int page, int start, int count) {
        teacherCourses("popular", userId, page, start, count);
    }

    public void getAllCourses(String userId, int page, int start, int count) {
        teacherCourses("all", userId, page, start, count);
    }

    public void getTeacherColCourses(String userId, int page, int start, int count) {
        teacherCourses("collection", userId, page, start, count);
    }

    /** The courses of an exam the other user follows (catCode). */
    public void programsOfInterestLiveData(int catCode) {
        // Uses the teacher-course endpoint with type "category", but posts to its own LiveData so
        // the two kinds of list stay apart.
        load(service.teacherCourses(params("catId", catCode, "type", "category")), programsLiveData);
    }

    /** Tells the server what the user did on the profile (for example "PROFILE_OPEN"). */
    public void userAction(String userId, long currentUserId, String action, String extra) {
        // Both callbacks are empty, so the answer and any failure are dropped and no LiveData
        // changes.
        service.userAction(params("userId", userId, "viewerId", currentUserId, "action", action, "extra", extra))
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                    }

                    @Override
                    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                    }
                });
    }
}
