package com.valmerix.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

/**
 * Opens the app's screens from ids and links. Screens are named by class so that the shared
 * helpers build without them.
 */
object CourseNavigationUtil {

    const val COURSE = "com.valmerix.Course.CourseActivity"
    const val TEST_INSTRUCTIONS = "com.valmerix.activity.TestInstructionsActivity"
    const val QUESTION = "com.valmerix.activity.ViewAnswersActivity"
    const val PROFILE = "com.valmerix.activity.NewProfileActivity"
    const val DOC_VIEWER = "com.valmerix.contentLearn.DocViewerActivity"
    const val CONTENT_DISPLAY = "com.valmerix.activity.ContentDisplayActivity"
    const val CLASS_GROUP = "com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity"
    const val ATTEMPTED_TESTS = "com.valmerix.activity.UnAttemptedTestActivity"
    const val RECOMMENDED_TESTS = "com.valmerix.activity.RecommendedTestActivity"
    const val PRACTICE = "com.valmerix.activity.PracticeReviseActivity"
    const val PAYMENT = "com.valmerix.payment.ui.PaymentBaseActivity"
    const val PHONE_VERIFY = "com.valmerix.activity.PhoneVerifyActivity"
    const val JOIN_COURSE = "com.valmerix.activity.JoinNewCourseActivity"
    const val WEB_PAGE = "com.valmerix.Course.LoadUrlActivity"

    @JvmStatic
    fun start(context: Context?, screen: String, extras: Bundle) {
        context ?: return
        context.startActivity(Intent().setClassName(context, screen).putExtras(extras))
    }

    @JvmStatic
    fun openCourse(context: Context?, courseId: Any?) {
        val bundle = Bundle()
        bundle.putString("courseId", courseId?.toString())
        start(context, COURSE, bundle)
    }

    /** The course a sub-course belongs to. */
    @JvmStatic
    fun openBaseCourse(context: Context?, baseCourseId: String?) = openCourse(context, baseCourseId)

    /** A question with its answers; answer opens the answer box at once. */
    @JvmStatic
    fun openQuestion(context: Context?, questionId: Any?, answer: Boolean, source: String?) {
        val bundle = Bundle()
        bundle.putString("questionId", questionId?.toString())
        bundle.putBoolean("isAnswer", answer)
        bundle.putString("source", source)
        start(context, QUESTION, bundle)
    }

    @JvmStatic
    fun openProfile(context: Context?, userId: String?) {
        val bundle = Bundle()
        bundle.putString("user_id", userId)
        start(context, PROFILE, bundle)
    }

    /** The instructions screen of a test, from which it is started. */
    @JvmStatic
    fun openTest(context: Context?, quizId: Any?, name: String?, courseId: Any?) {
        val bundle = Bundle()
        bundle.putString("quizId", quizId?.toString())
        bundle.putString("courseId", courseId?.toString() ?: "")
        bundle.putString("quizName", name)
        start(context, TEST_INSTRUCTIONS, bundle)
    }

    /**
     * A test that is one item of a list of contents: the list (as JSON) and the test's position in
     * it go along, so the screens after the test can move on to the next item.
     */
    @JvmStatic
    fun openQuiz(context: Context?, quizId: String?, quizName: String?, courseId: String?, contentList: String?,
                 position: Int, sourceType: Int, sourceId: String?) {
        val bundle = Bundle()
        bundle.putString("quizId", quizId)
        bundle.putString("quizName", quizName)
        bundle.putString("courseId", courseId ?: "")
        bundle.putString("docsVideosList", contentList)
        bundle.putInt("position", position)
        bundle.putInt("sourceType", sourceType)
        bundle.putString("sourceId", sourceId)
        start(context, TEST_INSTRUCTIONS, bundle)
    }

    /** The list of the user's tests. */
    @JvmStatic
    fun openTestList(context: Context?) = start(context, RECOMMENDED_TESTS, Bundle())

    /**
     * Opens the screen a link names. The app's links name it by their first path segment and the
     * id by the second (https://host/course/101), or by a query parameter (?courseId=101):
     * course, test (quizId or qid), doc (conId or did), video, class (classId), profile (userId).
     * Any other web link opens in the browser, or in the app's web screen when inApp is set.
     */
    @JvmStatic
    fun navigate(context: Context?, link: String?, inApp: Boolean, source: String?) {
        if (context == null || TextUtils.isEmpty(link)) return
        val uri = Uri.parse(link)
        if (uri.isOpaque) return
        val segments = uri.pathSegments
        val kind = if (segments.isNotEmpty()) segments[0].lowercase() else ""
        fun id(vararg keys: String): String? {
            for (key in keys) {
                val value = uri.getQueryParameter(key)
                if (!TextUtils.isEmpty(value)) return value
            }
            return if (segments.size > 1) segments[1] else null
        }
        val bundle = Bundle()
        bundle.putString("source", source)
        bundle.putString("sourceUrl", link)
        when {
            kind == "course" || uri.getQueryParameter("courseId") != null && uri.getQueryParameter("quizId") == null -> {
                bundle.putString("courseId", id("courseId"))
                start(context, COURSE, bundle)
            }
            kind == "test" || uri.getQueryParameter("quizId") != null || uri.getQueryParameter("qid") != null -> {
                bundle.putString("quizId", id("quizId", "qid"))
                bundle.putString("courseId", uri.getQueryParameter("courseId") ?: "")
                start(context, TEST_INSTRUCTIONS, bundle)
            }
            kind == "doc" || kind == "content" || uri.getQueryParameter("conId") != null || uri.getQueryParameter("did") != null -> {
                bundle.putLong("conId", id("conId", "did")?.toLongOrNull() ?: 0L)
                bundle.putString("contentType", uri.getQueryParameter("type") ?: "p")
                start(context, DOC_VIEWER, bundle)
            }
            kind == "video" -> {
                bundle.putLong("conId", id("conId")?.toLongOrNull() ?: 0L)
                bundle.putString("contentType", "v")
                start(context, CONTENT_DISPLAY, bundle)
            }
            kind == "class" || uri.getQueryParameter("classId") != null -> {
                val intent = Intent().setClassName(context, CLASS_GROUP).putExtras(bundle)
                val token = id("classId")
                if (token != null && token.toIntOrNull() == null && context is android.app.Activity) {
                    // An invite link names its class by token: the server answers which class it opens.
                    val builder = com.valmerix.retrofit2.CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                        .add(UserCacheManager(context).getToken(), "token").add(token, "inviteToken")
                    val params = com.valmerix.retrofit2.CommonParams(builder)
                    com.valmerix.retrofit2.RestClient.getApiService().getClassInfoByToken(params.getMap()).enqueue(object :
                        com.valmerix.retrofit2.ResponseResolver<com.valmerix.datamodels.ClassInfoResponse>(context, "Class_GetClassInfoByToken", params.toString()) {
                        override fun success(t: com.valmerix.datamodels.ClassInfoResponse) {
                            context.startActivity(intent.putExtra("classId", t.getClassId()).putExtra("classInviteLink", t.getClassInviteLink())
                                .putExtra("ClassGroupName", t.getClassGroupName()))
                        }
                    })
                    return
                }
                intent.putExtra("classId", token?.toIntOrNull() ?: -1)
                context.startActivity(intent)
            }
            kind == "profile" || uri.getQueryParameter("userId") != null -> {
                bundle.putString("user_id", id("userId"))
                start(context, PROFILE, bundle)
            }
            inApp -> {
                bundle.putString("url", link)
                start(context, WEB_PAGE, bundle)
            }
            uri.scheme == "http" || uri.scheme == "https" ->
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
