/*
 * Declares form-posted server calls that answer with RxJava 3 Observables.
 * RestClient.getRxApiService creates the proxy, and its RxJava3CallAdapterFactory runs the request
 * when the Observable is subscribed. The Observable emits the body, which Gson converts to the
 * declared type, and then completes. A non-2xx status or a failed request ends it with an error
 * instead. Each map is sent as url-encoded form fields.
 */
package com.valmerix.retrofit2;

import com.google.gson.JsonObject;
import com.valmerix.datamodels.AttemptedQuestionsResponse;
import com.valmerix.datamodels.AttemptedTest;
import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.datamodels.JoinCourseResponse;
import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.OtpResponse;
import com.valmerix.datamodels.StreakDate;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserCurrencySymbolModel;
import com.valmerix.datamodels.UserData;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

// The server calls made through the Rx accessors: each posts a form to api/<method name>.
public interface RxApiService {
    @FormUrlEncoded
    @POST("api/generateCode")
    Observable<FeedbackResponse> generateCode(@FieldMap Map<String, String> params);

    /**
     * CommonResponse is shared with getCourseAllDoc and getQuestionTypeCount, and each reads only
     * the fields its own answer fills.
     */
    @FormUrlEncoded
    @POST("api/getAttemptedTest")
    Observable<CommonResponse> getAttemptedTest(@FieldMap Map<String, String> params);

    /**
     * The body must be a bare JSON array for Gson to build the ArrayList. An object body ends the
     * Observable with an error.
     */
    @FormUrlEncoded
    @POST("api/getAttemptedTestFilters")
    Observable<ArrayList<AttemptedTest>> getAttemptedTestFilters(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getAttemptedTestFiltersQuestions")
    Observable<AttemptedQuestionsResponse> getAttemptedTestFiltersQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCategoriesCoursesList_Pagination")
    Observable<CoursesResponse> getCategoriesCoursesList_Pagination(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCourseAllDoc")
    Observable<CommonResponse> getCourseAllDoc(@FieldMap Map<String, String> params);

    /**
     * Posts to the same path as getJoinCourseList. The two differ only in the type Gson builds
     * from the answer.
     */
    @FormUrlEncoded
    @POST("api/getExploreCourseSubcategoryCourseList_Pagination")
    Observable<CoursesResponse> getExploreCourseSubcategoryCourseList_Pagination(@FieldMap Map<String, String> params);

    /** The courses of one category, a page at a time, for the course-selection screen. */
    @FormUrlEncoded
    @POST("api/getExploreCourseSubcategoryCourseList_Pagination")
    Observable<JoinCourseResponse> getJoinCourseList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getExploreScreenCategories")
    Observable<CategoryResponse> getExploreScreenCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getLearningStatsNew")
    Observable<LearningStats> getLearningStatsNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getQuestionTypeCount")
    Observable<CommonResponse> getQuestionTypeCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getRecommendedPartnerCoursesList")
    Observable<CoursesResponse> getRecommendedPartnerCoursesList(@FieldMap Map<String, String> params);

    /**
     * Like searchTest and getAttemptedTestFilters, this expects a top-level JSON array.
     */
    @FormUrlEncoded
    @POST("api/getStreakDataForDates")
    Observable<ArrayList<StreakDate>> getStreakDataForDates(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserCurrencyTypeAndSymbol")
    Observable<UserCurrencySymbolModel> getUserCurrencyTypeAndSymbol(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/searchTest")
    Observable<ArrayList<Test>> searchTest(@FieldMap Map<String, String> params);

    /**
     * Returns the raw JSON tree without mapping it to a model, so callers read its keys
     * themselves.
     */
    @FormUrlEncoded
    @POST("api/showDynamicTest")
    Observable<JsonObject> showDynamicTest(@FieldMap Map<String, String> params);

    /**
     * login, loginWithOtp and socialLogin all answer with the same UserData model.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<UserData> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/forgotPassword")
    Observable<OtpResponse> forgotPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/loginWithOtp")
    Observable<UserData> loginWithOtp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/socialLogin")
    Observable<UserData> socialLogin(@FieldMap Map<String, String> params);

    /**
     * Shares FeedbackResponse with generateCode.
     */
    @FormUrlEncoded
    @POST("api/updateAdvertiserId")
    Observable<FeedbackResponse> updateAdvertiserId(@FieldMap Map<String, String> params);
}
