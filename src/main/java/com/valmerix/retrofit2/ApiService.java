/*
 * Declares the Retrofit endpoints that RestClient.getApiService() and MainRepository.apiService
 * hand out. Each method takes its form as a String map, which callers such as PlansViewModel build
 * with CommonParams and pass through getMap(). The declared return type chooses how the request
 * runs: a Call is one request the caller enqueues, while an Observable sends one per subscription.
 * The type argument is the model the reply is read into. Several reply models are shared by many
 * paths, and two paths are declared twice with different models, so changing a model affects every
 * method that names it.
 */
package com.valmerix.retrofit2;

import com.google.gson.JsonObject;
import com.valmerix.activity.CoursePlansResponse;
import com.valmerix.contentLearn.model.ContentItem;
import com.valmerix.datamodels.AiResponse;
import com.valmerix.datamodels.AllMarkedQuestionsModel;
import com.valmerix.datamodels.AnalyticCountResponse;
import com.valmerix.datamodels.Answer;
import com.valmerix.datamodels.AppVersionResponse;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryModel;
import com.valmerix.datamodels.Chapter2;
import com.valmerix.datamodels.ChatUserStatus;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassInfoResponse;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.ContentDetails;
import com.valmerix.datamodels.CountComparison;
import com.valmerix.datamodels.CouponModel;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.GroupMembersResponse;
import com.valmerix.datamodels.InCorrectQuestionCountModel;
import com.valmerix.datamodels.InviteLinkResponse;
import com.valmerix.datamodels.ItemListResponse;
import com.valmerix.datamodels.LastStreakData;
import com.valmerix.datamodels.LeaderboardUser;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.LevelInfo;
import com.valmerix.datamodels.ListItem;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.datamodels.PackageItem;
import com.valmerix.datamodels.PracticeChaptersResponse;
import com.valmerix.datamodels.QuestionTypeCount;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.RelatedExam;
import com.valmerix.datamodels.ScheduleCallData;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.StreakDate;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestResultResponse;
import com.valmerix.datamodels.TestSummary;
import com.valmerix.datamodels.UserData;
import com.valmerix.datamodels.ViewedContent;
import com.valmerix.model.CourseStatsByCategoryResponse;
import com.valmerix.model.FlashCardSlidesRecord;
import com.valmerix.model.MyPurchaseBundle;
import com.valmerix.model.MyPurchaseNew;
import com.valmerix.model.ResponseCoursesListForStatsFilter;
import com.valmerix.model.ResponseNewAnalysis;
import com.valmerix.model.UserProfileAnalysisV2Response;
import com.valmerix.model.WeakTopicsResponse;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

// The app's server calls: each posts a form to api/<method name>; Observable ones are subscribed to by their callers.
public interface ApiService {
    @FormUrlEncoded
    @POST("api/addAsAdmin")
    Call<FeedbackResponse> addAsAdmin(@FieldMap Map<String, String> params);

    /**
     * A Retrofit Call runs only once; to retry, clone it rather than enqueueing the same object
     * again.
     */
    @FormUrlEncoded
    @POST("api/addToSavedList")
    Call<FeedbackResponse> addToSavedList(@FieldMap Map<String, String> params);

    /**
     * addUpvote and removeUpvote both reply with FeedbackResponse, the model most write actions in
     * this interface share.
     */
    @FormUrlEncoded
    @POST("api/addUpvote")
    Call<FeedbackResponse> addUpvote(@FieldMap Map<String, String> params);

    /**
     * applyUserSpecificCouponCode and getUserSpecificCouponCode both read into FeedbackResponse.
     */
    @FormUrlEncoded
    @POST("api/applyUserSpecificCouponCode")
    Call<FeedbackResponse> applyUserSpecificCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/changeAddRemoveCategory")
    Call<FeedbackResponse> changeAddRemoveCategory(@FieldMap Map<String, String> params);

    /**
     * The only path in this interface read into AppVersionResponse.
     */
    @FormUrlEncoded
    @POST("api/checkAppUpdates")
    Call<AppVersionResponse> checkAppUpdates(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/checkDeviceUseAllowed")
    Call<FeedbackResponse> checkDeviceUseAllowed(@FieldMap Map<String, String> params);

    /**
     * The only path in this interface read into OneTimeAttemptResponse.
     */
    @FormUrlEncoded
    @POST("api/checkForOneTimeAttempt")
    Call<OneTimeAttemptResponse> checkForOneTimeAttempt(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/createWebUrl")
    Call<FeedbackResponse> createWebUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/deleteClassGroup")
    Call<FeedbackResponse> deleteClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/discussQuestion")
    Call<FeedbackResponse> discussQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/enrollMultipleCourses")
    Call<FeedbackResponse> enrollMultipleCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/followUnFollow")
    Call<FeedbackResponse> followUnFollow(@FieldMap Map<String, String> params);

    /**
     * Shares AiResponse with getSolutionAI, so both replies must fit one model.
     */
    @FormUrlEncoded
    @POST("api/forumPostAi")
    Call<AiResponse> forumPostAi(@FieldMap Map<String, String> params);

    /**
     * The count comes back as InCorrectQuestionCountModel, while the two question-list paths that
     * follow share AllMarkedQuestionsModel.
     */
    @FormUrlEncoded
    @POST("api/getAllIncorrectCountQuestions")
    Call<InCorrectQuestionCountModel> getAllIncorrectCountQuestions(@FieldMap Map<String, String> params);

    /**
     * Same model as getAllMarkedForReviewQuestions; a field added for one list also appears,
     * possibly unset, on the other.
     */
    @FormUrlEncoded
    @POST("api/getAllIncorrectQuestions")
    Call<AllMarkedQuestionsModel> getAllIncorrectQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getAllMarkedForReviewQuestions")
    Call<AllMarkedQuestionsModel> getAllMarkedForReviewQuestions(@FieldMap Map<String, String> params);

    /**
     * ArrayList<Test> is also the reply of getMarkedForReviewTestList and
     * getTestFromEnrolledCourses.
     */
    @FormUrlEncoded
    @POST("api/getAttemptedTests")
    Call<ArrayList<Test>> getAttemptedTests(@FieldMap Map<String, String> params);

    /**
     * A list of CouponModel. The plans screen instead prices a coupon by sending it as invitecode
     * to getSubscriptionDetailsv3.
     */
    @FormUrlEncoded
    @POST("api/getAvailableCoupons")
    Call<ArrayList<CouponModel>> getAvailableCoupons(@FieldMap Map<String, String> params);

    /**
     * Observable: nothing is sent until subscription, each subscription sends its own request, and
     * a non-2xx reply reaches onError as an HttpException.
     */
    @FormUrlEncoded
    @POST("api/getBuyTogethrContent")
    Observable<ItemListResponse> getBuyTogethrContent(@FieldMap Map<String, String> params);

    /**
     * ArrayList<CommonTest> is shared with getCommonTests.
     */
    @FormUrlEncoded
    @POST("api/getClassCommonTest")
    Call<ArrayList<CommonTest>> getClassCommonTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassDetail")
    Call<ClassDetails> getClassDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassGroupChatHistory")
    Call<ArrayList<FeedItem>> getClassGroupChatHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassGroupInvitationLink")
    Call<InviteLinkResponse> getClassGroupInvitationLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassGroupUsers")
    Call<GroupMembersResponse> getClassGroupUsers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassInfoByToken")
    Call<ClassInfoResponse> getClassInfoByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassQuestionsAnswered")
    Call<ArrayList<Answer>> getClassQuestionsAnswered(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassTestDetails")
    Call<ClassTestDetails> getClassTestDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getClassTestList")
    Call<ArrayList<TestSummary>> getClassTestList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/shareInClassGroup")
    Call<FeedbackResponse> shareInClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/uploadInClassGroup")
    Call<FeedbackResponse> uploadInClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/updateClassGroupName")
    Call<FeedbackResponse> updateClassGroupName(@FieldMap Map<String, String> params);

    /**
     * The reply is a bare list of strings, with no wrapper object.
     */
    @FormUrlEncoded
    @POST("api/getCommonCategoriesOfInterest")
    Call<ArrayList<String>> getCommonCategoriesOfInterest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCommonCounts")
    Call<CountComparison> getCommonCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCommonTests")
    Call<ArrayList<CommonTest>> getCommonTests(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCourseCertificate")
    Call<FeedbackResponse> getCourseCertificate(@FieldMap Map<String, String> params);

    /**
     * Same path as getDocContentDetail; this one reads the reply as ContentDetails and that one as
     * ContentItem.
     */
    @FormUrlEncoded
    @POST("api/getContentOtherDetail")
    Call<ContentDetails> getContentOtherDetail(@FieldMap Map<String, String> params);

    /**
     * An Observable, so the subscription rules noted on getBuyTogethrContent apply here too.
     */
    @FormUrlEncoded
    @POST("api/getCourseListOfAttemptedTest")
    Observable<ResponseCoursesListForStatsFilter> getCourseListOfAttemptedTest(@FieldMap Map<String, String> params);

    /**
     * JsonObject leaves parsing to the caller, so a renamed or retyped field fails only where the
     * caller reads it.
     */
    @FormUrlEncoded
    @POST("api/getCourseNextPreviousContent")
    Call<JsonObject> getCourseNextPreviousContent(@FieldMap Map<String, String> params);

    /**
     * Same path as getCourseStatsOfCourse; the two differ only in the model the reply is read
     * into, and each model takes just the fields it declares.
     */
    @FormUrlEncoded
    @POST("api/getCourseStats")
    Call<ResponseNewAnalysis> getCourseStats(@FieldMap Map<String, String> params);

    /** getCourseStats in the shape of one course's analysis, as the analysis tab reads it. */
    @FormUrlEncoded
    @POST("api/getCourseStats")
    Call<CourseStatsByCategoryResponse> getCourseStatsOfCourse(@FieldMap Map<String, String> params);

    /**
     * Shares CourseStatsByCategoryResponse with getCourseStatsOfCourse, so two different paths
     * fill one model.
     */
    @FormUrlEncoded
    @POST("api/getCourseStatsByCategory")
    Call<CourseStatsByCategoryResponse> getCourseStatsByCategory(@FieldMap Map<String, String> params);

    /**
     * Same ItemListResponse model and Observable form as getBuyTogethrContent.
     */
    @FormUrlEncoded
    @POST("api/getDataBuyTogethrContent")
    Observable<ItemListResponse> getDataBuyTogethrContent(@FieldMap Map<String, String> params);

    /**
     * Replies with the same ArrayList<Course> as getTopClasses and searchCourse.
     */
    @FormUrlEncoded
    @POST("api/getDataTopClasses")
    Call<ArrayList<Course>> getDataTopClasses(@FieldMap Map<String, String> params);

    /** getContentOtherDetail as the document viewer reads it. */
    @FormUrlEncoded
    @POST("api/getContentOtherDetail")
    Call<ContentItem> getDocContentDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getDividedSubCategoriesList")
    Call<ArrayList<Category>> getDividedSubCategoriesList(@FieldMap Map<String, String> params);

    /**
     * The only path in this interface read into CourseDictionary.
     */
    @FormUrlEncoded
    @POST("api/getEnrolledCourses")
    Call<CourseDictionary> getEnrolledCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getExamSearch")
    Call<ArrayList<RelatedExam>> getExamSearch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getFlashCardSlides")
    Call<ArrayList<FlashCardSlidesRecord>> getFlashCardSlides(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getLastStreakData")
    Call<LastStreakData> getLastStreakData(@FieldMap Map<String, String> params);

    /**
     * Observable: the reply is emitted once as a single LearningStats and the stream then
     * completes.
     */
    @FormUrlEncoded
    @POST("api/getLearningStatsNew")
    Observable<LearningStats> getLearningStatsNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getMarkedForReviewTestList")
    Call<ArrayList<Test>> getMarkedForReviewTestList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getMyPurchasesCourses")
    Call<MyPurchaseBundle> getMyPurchasesCourses(@FieldMap Map<String, String> params);

    /**
     * Another raw JsonObject reply; the caller picks out the fields it needs by name.
     */
    @FormUrlEncoded
    @POST("api/getNotificationCount")
    Call<JsonObject> getNotificationCount(@FieldMap Map<String, String> params);

    /**
     * Shares RecommendationsResponse with getRecommendations.
     */
    @FormUrlEncoded
    @POST("api/getOldRecommendations")
    Call<RecommendationsResponse> getOldRecommendations(@FieldMap Map<String, String> params);

    /**
     * OtherProfileCounts is also the reply of getTeacherProfileBasicCounts.
     */
    @FormUrlEncoded
    @POST("api/getOtherProfileBasicCounts")
    Call<OtherProfileCounts> getOtherProfileBasicCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getPracticeChaptersWithCourseId")
    Call<PracticeChaptersResponse> getPracticeChaptersWithCourseId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getPurchaseBundle")
    Call<MyPurchaseNew> getPurchaseBundle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getQuestionTypeCount")
    Call<QuestionTypeCount> getQuestionTypeCount(@FieldMap Map<String, String> params);

    /**
     * Observable of CommonResponse; updateNotifications reads the same model through a Call.
     */
    @FormUrlEncoded
    @POST("api/getRatedContent")
    Observable<CommonResponse> getRatedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getRecommendations")
    Call<RecommendationsResponse> getRecommendations(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getScheduleCallData")
    Call<ScheduleCallData> getScheduleCallData(@FieldMap Map<String, String> params);

    /**
     * A raw JsonObject, so the key names are checked only by the code that reads them.
     */
    @FormUrlEncoded
    @POST("api/getServerKeys")
    Call<JsonObject> getServerKeys(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSolutionAI")
    Call<AiResponse> getSolutionAI(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getStreakDataForDates")
    Call<ArrayList<StreakDate>> getStreakDataForDates(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getStreakLeaderBoard")
    Call<ArrayList<LeaderboardUser>> getStreakLeaderBoard(@FieldMap Map<String, String> params);

    /**
     * Observable of CommonResponse, like getRatedContent.
     */
    @FormUrlEncoded
    @POST("api/getStudyContent")
    Observable<CommonResponse> getStudyContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getStudyPackages")
    Call<ArrayList<PackageItem>> getStudyPackages(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSubCoursesListWithCourseId")
    Call<ArrayList<Chapter2>> getSubCoursesListWithCourseId(@FieldMap Map<String, String> params);

    /** The banners of the learn tab. */
    @FormUrlEncoded
    @POST("api/showLearnTabBannerAdsList")
    Call<JsonObject> showLearnTabBannerAdsList(@FieldMap Map<String, String> params);

    /**
     * PlansViewModel.loadBundleDetails calls this with apiKey, token, bundleid, course, catid and
     * catname. The reply is kept in subscriptionPaymentData and supplies the plans screen's title.
     * The key here is bundleid, in lower case.
     */
    @FormUrlEncoded
    @POST("api/getSubscriptionDetails")
    Call<SubscriptionPaymentData> getSubscriptionDetails(@FieldMap Map<String, String> params);

    /**
     * PlansViewModel.loadPlans calls this. It sends a set course id as catid, falling back to
     * catId and then "0", together with bundleId (mixed case here), course, catname, invitecode
     * and an empty selectedcurrency. The planInfo of each returned plan becomes one row of the
     * plans screen.
     */
    @FormUrlEncoded
    @POST("api/getSubscriptionDetailsv3")
    Call<CoursePlansResponse> getSubscriptionDetailsv3(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTeacherProfileBasicCounts")
    Call<OtherProfileCounts> getTeacherProfileBasicCounts(@FieldMap Map<String, String> params);

    /**
     * Shares TestResultResponse with submitTest, so fetching and submitting a result give the same
     * shape.
     */
    @FormUrlEncoded
    @POST("api/getTestResult")
    Call<TestResultResponse> getTestResult(@FieldMap Map<String, String> params);

    /**
     * Third path replying with ArrayList<Test>, alongside getAttemptedTests and
     * getMarkedForReviewTestList.
     */
    @FormUrlEncoded
    @POST("api/getTestFromEnrolledCourses")
    Call<ArrayList<Test>> getTestFromEnrolledCourses(@FieldMap Map<String, String> params);

    /**
     * Shares ArrayList<Course> with getDataTopClasses.
     */
    @FormUrlEncoded
    @POST("api/getTopClasses")
    Call<ArrayList<Course>> getTopClasses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTransactionDetailsAfterPayment")
    Call<FeedbackResponse> getTransactionDetailsAfterPayment(@FieldMap Map<String, String> params);

    /**
     * Raw JsonObject reply, read by field name in the caller.
     */
    @FormUrlEncoded
    @POST("api/getUpNextContent")
    Call<JsonObject> getUpNextContent(@FieldMap Map<String, String> params);

    /**
     * Shares ResponseNewAnalysis with getCourseStats.
     */
    @FormUrlEncoded
    @POST("api/getUserAnalysisNew")
    Call<ResponseNewAnalysis> getUserAnalysisNew(@FieldMap Map<String, String> params);

    /** The profile's analysis tab, which caches it as UserProfile_Analysis_v2. */
    @FormUrlEncoded
    @POST("api/getUserProfileAnalysis")
    Call<UserProfileAnalysisV2Response> getUserProfileAnalysis(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserAnalyticCount")
    Call<AnalyticCountResponse> getUserAnalyticCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserAnalyticsCounts")
    Call<AnalyticCountResponse> getUserAnalyticsCounts(@FieldMap Map<String, String> params);

    /**
     * Raw JsonObject reply.
     */
    @FormUrlEncoded
    @POST("api/getUserDynamicTestCount")
    Call<JsonObject> getUserDynamicTestCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserEnrolledCategory")
    Call<ArrayList<CategoryModel>> getUserEnrolledCategory(@FieldMap Map<String, String> params);

    /**
     * UserData is the reply of getUserInfo, signUp, tokenLogin and updateUserProfile, so all four
     * fill the same model.
     */
    @FormUrlEncoded
    @POST("api/getUserInfo")
    Call<UserData> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * Observable emitting one LevelInfo per subscription.
     */
    @FormUrlEncoded
    @POST("api/getUserLevelDetails")
    Observable<LevelInfo> getUserLevelDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserSpecificCouponCode")
    Call<FeedbackResponse> getUserSpecificCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserTimeline")
    Call<ArrayList<ListItem>> getUserTimeline(@FieldMap Map<String, String> params);

    /**
     * Observable of a list: the whole ArrayList arrives as one item, and the stream then
     * completes.
     */
    @FormUrlEncoded
    @POST("api/getViewedContent")
    Observable<ArrayList<ViewedContent>> getViewedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getWeakTopics")
    Call<WeakTopicsResponse> getWeakTopics(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/leaveClassGroup")
    Call<FeedbackResponse> leaveClassGroup(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("api/markForReview")
    Call<FeedbackResponse> markForReview(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/removeEnrolledCourse")
    Call<FeedbackResponse> removeEnrolledCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/removeFromSavedList")
    Call<FeedbackResponse> removeFromSavedList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/removeUpvote")
    Call<FeedbackResponse> removeUpvote(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/removeUserFromClass")
    Call<FeedbackResponse> removeUserFromClass(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/reportUser")
    Call<FeedbackResponse> reportUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/saveMessage")
    Call<FeedbackResponse> saveMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/saveStreakData")
    Call<FeedbackResponse> saveStreakData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/scheduleCallApi")
    Call<FeedbackResponse> scheduleCallApi(@FieldMap Map<String, String> params);

    /**
     * The three search methods are Observables, so each new subscription sends a new search, and
     * disposing cancels a search still in flight.
     */
    @FormUrlEncoded
    @POST("api/searchAllV1")
    Observable<JsonObject> searchAllV1(@FieldMap Map<String, String> params);

    /**
     * Emits the list of Content as one item.
     */
    @FormUrlEncoded
    @POST("api/searchContent")
    Observable<ArrayList<Content>> searchContent(@FieldMap Map<String, String> params);

    /**
     * Same ArrayList<Course> model as getTopClasses and getDataTopClasses.
     */
    @FormUrlEncoded
    @POST("api/searchCourse")
    Observable<ArrayList<Course>> searchCourse(@FieldMap Map<String, String> params);

    /**
     * PlansPurchaseFragment.submitProblem calls this with apiKey, token, message, screen_name and
     * appVersion, and shows its thanks toast only when the request succeeds.
     */
    @FormUrlEncoded
    @POST("api/sendFeedback")
    Call<FeedbackResponse> sendFeedback(@FieldMap Map<String, String> params);

    /**
     * signUp replies with UserData, the model also used by getUserInfo.
     */
    @FormUrlEncoded
    @POST("api/signUp")
    Call<UserData> signUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/startQuiz")
    Call<StartQuiz> startQuiz(@FieldMap Map<String, String> params);

    /**
     * Shares TestResultResponse with getTestResult.
     */
    @FormUrlEncoded
    @POST("api/submitTest")
    Call<TestResultResponse> submitTest(@FieldMap Map<String, String> params);

    /**
     * tokenLogin reads into UserData, the same model as signUp.
     */
    @FormUrlEncoded
    @POST("api/tokenLogin")
    Call<UserData> tokenLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/unblockClassGroup")
    Call<FeedbackResponse> unblockClassGroup(@FieldMap Map<String, String> params);

    /**
     * The only path in this interface read into ChatUserStatus.
     */
    @FormUrlEncoded
    @POST("api/unBlockIndividualUserForChat")
    Call<ChatUserStatus> unBlockIndividualUserForChat(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/updateContentRating")
    Call<FeedbackResponse> updateContentRating(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/updateCourseRating")
    Call<FeedbackResponse> updateCourseRating(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/updateFcmToken")
    Call<FeedbackResponse> updateFcmToken(@FieldMap Map<String, String> params);

    /**
     * The only Call in this interface read into CommonResponse; the other methods that use it are
     * Observables.
     */
    @FormUrlEncoded
    @POST("api/updateNotifications")
    Call<CommonResponse> updateNotifications(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/updateTestRating")
    Call<FeedbackResponse> updateTestRating(@FieldMap Map<String, String> params);

    /**
     * Replies with UserData, so an updated profile comes back in the same shape as getUserInfo's.
     */
    @FormUrlEncoded
    @POST("api/updateUserProfile")
    Call<UserData> updateUserProfile(@FieldMap Map<String, String> params);

    /**
     * Replies with FeedbackResponse, unlike updateUserProfile, which returns UserData.
     */
    @FormUrlEncoded
    @POST("api/updateUserPhone")
    Call<FeedbackResponse> updateUserPhone(@FieldMap Map<String, String> params);
}
