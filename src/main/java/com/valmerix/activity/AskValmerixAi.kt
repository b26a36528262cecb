/*
 * Shows a user's question and requests an AI-written answer for it, with a staged loading display
 * while the request runs. onCreate looks up every required view, builds the binding, and reads the
 * question, chat group and quiz identifiers from the intent. It then shows the question text,
 * schedules the three loading steps and loads the user's avatar. Finally it sends one of two
 * requests, chosen by whether a question id was given, and hands the activity and the start time
 * to the response callback. It also loads the cached enrolled courses, filters them, and attaches
 * the click listeners; pressing back returns "result_key" = true with RESULT_OK.
 */
package com.valmerix.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.browser.trusted.g
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.Course.CourseClickListener4
import com.valmerix.Course.MultiClickListener2
import com.valmerix.Course.ViewClickHandler
import com.valmerix.R
import com.valmerix.adapter.ChapterListAdapter2
import com.valmerix.databinding.ActivityAskValmerixAiBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CircleCropTransform
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.regex.Pattern
import java.util.stream.Collectors

class AskValmerixAi : BaseActivity() {
    var responseHtml: String? = null
    lateinit var binding: ActivityAskValmerixAiBinding
    var chatGroupId: String? = null
    var chatName: String? = null
    var question: String? = null
    var loadingSteps: ArrayList<String>? = null
    var preferences: SharedPreferences? = null
    var quesId: String? = null
    var quizId: String? = null
    var enrolledCourses: ArrayList<Course>? = null
    var filteredCourses: ArrayList<Course>? = null
    var relatedRecycler: RecyclerView? = null
    var answerRecycler: RecyclerView? = null
    var titleText: TextView? = null
    var courseAdapter: ChapterListAdapter2? = null
    var testsByCourse: HashMap<String, ArrayList<Test>>? = null

    var startTime: Long = 0
    var userCacheManager: UserCacheManager? = null

    var analytics: FirebaseAnalytics? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The caller receives "result_key" = true with RESULT_OK, so it can tell that this screen was
     * closed with back.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result_key", true)
        setResult(RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated without a parent and without attaching, and its root is later
        // cast to ConstraintLayout. That cast fails if the layout's root is a different type.
        val inflatedView = layoutInflater.inflate(
        R.layout.activity_ask_valmerix_ai, null, false)
        // Every view the binding needs must exist in the inflated layout
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + inflatedView.resources.getResourceName(id))
        val attemptTest = g.t(R.id.attemptTest, inflatedView) as CardView?
            ?: throw missingView(R.id.attemptTest)
        val root = inflatedView as ConstraintLayout
        val clErrorView = g.t(R.id.clErrorView, inflatedView) as ConstraintLayout?
            ?: throw missingView(R.id.clErrorView)
        val clResponses = g.t(R.id.clResponses, inflatedView) as NestedScrollView?
            ?: throw missingView(R.id.clResponses)
        val exploreCourse = g.t(R.id.exploreCourse, inflatedView) as CardView?
            ?: throw missingView(R.id.exploreCourse)
        val ivBackButton = g.t(R.id.ivBackButton, inflatedView) as ImageView?
            ?: throw missingView(R.id.ivBackButton)
        val ivCopy = g.t(R.id.ivCopy, inflatedView) as ImageView?
            ?: throw missingView(R.id.ivCopy)
        val ivError = g.t(R.id.ivError, inflatedView) as ImageView?
            ?: throw missingView(R.id.ivError)
        // Views that are not passed to the binding (ivRobot, rlLeftSideIcon, toolbar, tv1, tv2,
        // tvErrorTitle, tvErrorSubtitle) are still looked up, so a layout without them fails here
        // with the resource name in the exception message.
        g.t(R.id.ivRobot, inflatedView) as RoundedImageView?
            ?: throw missingView(R.id.ivRobot)
        val ivUserImage = g.t(R.id.ivUserImage, inflatedView) as RoundedImageView?
            ?: throw missingView(R.id.ivUserImage)
        val llAsk = g.t(R.id.llAsk, inflatedView) as LinearLayout?
            ?: throw missingView(R.id.llAsk)
        val loaderAnimation = g.t(R.id.loader_animation, inflatedView) as LottieAnimationView?
            ?: throw missingView(R.id.loader_animation)
        g.t(R.id.rlLeftSideIcon, inflatedView) as RelativeLayout?
            ?: throw missingView(R.id.rlLeftSideIcon)
        g.t(R.id.toolbar, inflatedView) as ConstraintLayout?
            ?: throw missingView(R.id.toolbar)
        g.t(R.id.tv1, inflatedView) as TextView?
            ?: throw missingView(R.id.tv1)
        g.t(R.id.tv2, inflatedView) as TextView?
            ?: throw missingView(R.id.tv2)
        val tvAnsText = g.t(R.id.tvAnsText, inflatedView) as WebView?
            ?: throw missingView(R.id.tvAnsText)
        val tvAnswerText = g.t(R.id.tvAnswerText, inflatedView) as TextView?
            ?: throw missingView(R.id.tvAnswerText)
        val tvAskQues = g.t(R.id.tvAskQues, inflatedView) as TextView?
            ?: throw missingView(R.id.tvAskQues)
        g.t(R.id.tvErrorSubtitle, inflatedView) as TextView?
            ?: throw missingView(R.id.tvErrorSubtitle)
        g.t(R.id.tvErrorTitle, inflatedView) as TextView?
            ?: throw missingView(R.id.tvErrorTitle)
        val tvLoaderText = g.t(R.id.tvLoaderText, inflatedView) as TextView?
            ?: throw missingView(R.id.tvLoaderText)
        val tvQuesText = g.t(R.id.tvQuesText, inflatedView) as TextView?
            ?: throw missingView(R.id.tvQuesText)
        val tvShareAi = g.t(R.id.tvShareAi, inflatedView) as TextView?
            ?: throw missingView(R.id.tvShareAi)
        val viewDoc = g.t(R.id.viewDoc, inflatedView) as CardView?
            ?: throw missingView(R.id.viewDoc)
        // The arguments are positional and must stay in the binding constructor's parameter order.
        // setContentView runs only after every view has been found.
        binding = ActivityAskValmerixAiBinding(
            root,
            attemptTest,
            clErrorView,
            clResponses,
            exploreCourse,
            ivBackButton,
            ivCopy,
            ivError,
            ivUserImage,
            llAsk,
            loaderAnimation,
            tvAnsText,
            tvAnswerText,
            tvAskQues,
            tvLoaderText,
            tvQuesText,
            tvShareAi,
            viewDoc
        ); setContentView(binding.root)
        CommonUtil.setupActivity(this)
        userCacheManager = UserCacheManager(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // If the extras exist but a key is missing, chatGroupId falls back to "48" and chatName to
        // "UPSC". The question, quizId and quesId fall back to "", so quesId is non-null on this
        // path.
        if (getIntent().getExtras() != null) {
            chatGroupId = getIntent().getExtras()!!.getString("chat_group_id", "48")
            chatName = getIntent().getExtras()!!.getString("chat_name", "UPSC")
            question = getIntent().getExtras()!!.getString("question", "")
            quizId = getIntent().getExtras()!!.getString("quizId", "")
            quesId = getIntent().getExtras()!!.getString("quesId", "")
            // A question without a quesId is one the user typed, and it is shown trimmed with "?"
            // appended. For example, " What is GDP " becomes "What is GDP?".
            if (quesId!!.length == 0) {
                binding.tvQuesText.setText(question.toString().trim() + "?")
            } else {
                // A question taken from a quiz can carry HTML entities, and they are decoded into
                // plain characters before display.
                var qsubtitle = question!!
                qsubtitle = Pattern.compile("\\u0026nbsp;").matcher(qsubtitle).replaceAll(" ")
                qsubtitle = qsubtitle!!.replace("&nbsp;", " ")
                qsubtitle = qsubtitle.replace("&lt;", "<")
                qsubtitle = qsubtitle.replace("&gt;", ">")
                // &amp; is decoded after &lt; and &gt;, so "&amp;lt;" ends as the literal text
                // "&lt;" instead of being decoded twice into "<".
                qsubtitle = qsubtitle.replace("&amp;", "&")
                qsubtitle = qsubtitle.replace("&quot;", "\"")
                qsubtitle = qsubtitle.replace("&apos;", "'")
                binding.tvQuesText.setText(qsubtitle)
            }
        } else {
            // Without extras, quesId and quizId stay null, so the request block below is skipped
            // and no answer is fetched.
            chatGroupId = "48"
            chatName = "UPSC"
            question = "Tell about Examplia?"
            binding.tvQuesText.setText(question.toString().trim())
        }
        analytics = FirebaseAnalytics.getInstance(this)
        // The three status texts are held in order; the steps scheduled below are indexed 0 to 2.
        loadingSteps = ArrayList()
        loadingSteps!!.add("Understanding your question")
        loadingSteps!!.add("Gathering information")
        loadingSteps!!.add("Writing your answer")
        // With a plain WebViewClient set, links inside the answer page load in this WebView
        // instead of being handed to an external browser.
        binding.tvAnsText.getSettings().setJavaScriptEnabled(true)
        binding.tvAnsText.setWebViewClient(WebViewClient())
        registerForContextMenu(binding.tvAnswerText)
        binding.tvAnswerText.setOnLongClickListener(CopyResultLongClickListener(this, 0))
        // One callback is posted per step index, at step × 5500 ms, which gives delays of 0, 5500
        // and 11000 ms. They run on the looper of the thread calling onCreate.
        for (step in 0..2) {
            Handler().postDelayed(androidx.core.content.res.i(this, step, 1), (step * 5500).toLong())
        }
        // The avatar is loaded only when cached user data exists and that data has an image URL.
        // Otherwise the layout's default image stays.
        if (userCacheManager != null && userCacheManager!!.getUserData() != null) {
            val userProfileData = userCacheManager!!.getUserData()
            val img = userProfileData!!.getImageUrl()
            if (img != null) {
                val requestCreator = Picasso.get()
                    .load(img.replace(" ", "+").replace("http:", "https:"))
                requestCreator.fit()
                requestCreator.centerInside()
                requestCreator.placeholder(R.drawable.user_icon_placeholder)
                requestCreator.transform(CircleCropTransform(0))
                requestCreator.into(binding.ivUserImage, null)
            }
        }

        // An empty quesId sends the question as a new AI forum post, tagged with the chat name and
        // category. A non-empty quesId asks for the AI solution to that quiz question.
        if (quesId != null) {
            if (quesId!!.length == 0) {
                val question = question!!
                val formattedTags = chatName!!
                val chatGroupId = chatGroupId!!
                val type = "1"
                val builder = CommonParams.Builder()
                androidx.appcompat.widget.O.k(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
                // Each add call passes the value first and the field name second.
                builder.add(question, "Post")
                builder.add(formattedTags, "Tags")
                builder.add(type, "forumType")
                builder.add(chatGroupId, "ChatForumCategoryId")
                val params = CommonParams(builder)
                Objects.toString(params.getMap())
                val currentTimeMillis = System.currentTimeMillis()
                // Both requests are built with a timeout argument of 180. The callback receives
                // the activity, the time the request was sent and the params' string form.
                RestClient.getApiServiceWithTimeout(180).forumPostAi(params.getMap()).enqueue(
                    AskResponseCallback(this, currentTimeMillis, params.toString())
                )
            } else {
                val quiz = quizId!!
                val questionId = quesId!!
                val builder = CommonParams.Builder()
                androidx.appcompat.widget.O.k(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
                builder.add(quiz, "quizId")
                builder.add(questionId, "questionId")
                val params = CommonParams(builder)
                Objects.toString(params.getMap())
                val currentTimeMillis = System.currentTimeMillis()

                RestClient.getApiServiceWithTimeout(180).getSolutionAI(params.getMap()).enqueue(
                    AnswerResponseResolver(this, currentTimeMillis, params.toString())
                )
            }
        }

        binding.ivBackButton.setOnClickListener(ViewClickHandler(1, this))
        // Enrolled courses are cached as JSON in the preferences
        val listType = object : TypeToken<ArrayList<Course>>() {}.type
        // When the key is absent, getString returns null, and toString() turns it into the text
        // "null". Gson parses that text to a null list, which the check below replaces with an
        // empty list.
        enrolledCourses =
            Gson().fromJson((preferences!!.getString("enrolled_course", null) as String?).toString(), listType)
        filteredCourses = ArrayList()

        if (enrolledCourses == null || enrolledCourses!!.isEmpty() == true)
            enrolledCourses = ArrayList()

        val courses = enrolledCourses!!
        val allCourses = ArrayList<Course>()
        var courseList: List<Course> = allCourses
        // Streams need API 24 (N) or later. On older versions every course is copied without
        // filtering, while newer versions keep only the courses the filter accepts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            courseList = courses.stream()
                .filter(SwitchPredicate(EnrolledCourseFilter.INSTANCE, 0))
                .collect(Collectors.toList())
        } else {
            allCourses.addAll(courses)
        }
        filteredCourses = courseList as ArrayList<Course>
        // An analytics event is logged once per onCreate to record that the chat screen was shown.
        analytics!!.logEvent("AskAI_chatScr_view", null)
        binding.tvAskQues.setOnClickListener(ActionClickListener(this,0))
        binding.tvShareAi.setOnClickListener(MultiActionClickListener(this,1))
        binding.exploreCourse.setOnClickListener(CourseClickListener4(this,1))
        binding.viewDoc.setOnClickListener(SwitchClickListener(this,0))
        binding.attemptTest.setOnClickListener(MultiClickListener2(this,2))
        super.onCreate(savedInstanceState)
    }
}
