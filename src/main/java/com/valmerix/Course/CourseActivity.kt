/*
 * Runs one course screen, drawn in Compose by CourseScreen over the state in CourseViewModeln,
 * with CourseUiCallbacks passing the screen's events back here. onCreate copies the intent extras
 * into the view model, registers one receiver for both refresh broadcasts and starts the load.
 * Observers then open the locked price sheet or the store rating prompt. onCourseAction maps a tag
 * to either a server call or a sheet or dialog built in code. Most requests carry the api key and
 * the cached token, so userCacheManager must be set first. The sheets' buttons are listener
 * objects that call back into the methods here.
 */
package com.valmerix.Course

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.callbacks.MessageCallback
import com.valmerix.Course.ui.AttemptIncorrectClickListener
import com.valmerix.Course.ui.CourseScreen
import com.valmerix.R
import com.valmerix.ViewIds
import com.valmerix.activity.CoursePlansResponse
import com.valmerix.activity.CourseAnalysisActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.LeaveCourseActivity
import com.android.wonderslate.appinapp.views.ClickDispatcher
import com.android.wonderslate.appinapp.views.SwitchingClickListener
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.DialogLockedCourseBottomBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.jvm.internal.Ref

/**
 * A course: its chapters, contents and tests (see [CourseScreen]), joining it, its rating, its
 * study planner, its certificate, its price with or without a coupon, and sharing. It loads again
 * when a test is attempted or something is bought ("test_attempted", "content_purchased").
 * Extras: "courseId" (required), "courseName", "catId", "catName".
 */
class CourseActivity : AppCompatActivity() {

    /**
     * The JVM getter is renamed so it does not clash with the getViewModel() function below, which
     * has the same JVM name and signature. Set in onCreate; reading it earlier throws.
     */
    @get:JvmName("viewModelRef")
    lateinit var viewModel: CourseViewModeln

    val courseViewModel: CourseViewModeln
        get() = viewModel

    /**
     * Set in onCreate; every later `!!` on it relies on that having run.
     */
    var userCacheManager: UserCacheManager? = null
    /**
     * Set by showSearch, showStudyPlannerSheet and showLockedSheet. Once it is non-null, the
     * chapters observer no longer opens the locked sheet, even if the stored sheet was closed.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Holds the latest rating, about or store-prompt dialog; each new one replaces the reference.
     */
    var alertDialog: AlertDialog? = null
    /** The event the course is shared for, when it was opened for one; its text heads the share. */
    var eventDescription: String? = null
    /**
     * Read from the "isInfinity" extra and copied into vm.isInfinity for the Compose screen.
     */
    var isInfinityCourse = false
    /** Search results of the course search: the contents found and their course ids. */
    var contents: ArrayList<Content>? = ArrayList()
    /**
     * Filled in step with contents, so courseIdList[i] belongs to contents[i]. The view model's
     * courseId is used where a content has none.
     */
    var courseIdList: ArrayList<String>? = ArrayList()
    /**
     * The search list's adapter, replaced each time showSearch builds a new sheet.
     */
    var adapter: RecyclerView.Adapter<*>? = null

    fun getViewModel(): CourseViewModeln = viewModel

    fun getActivity(): AppCompatActivity = this

    /** A test attempted or a purchase made elsewhere changes the course's progress and locks. */
    private val refreshReceiver = object : BroadcastReceiver() {
        // Both actions trigger the same reload with the current courseId; the intent's content is
        // not read.
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.load(viewModel.courseId)
        }
    }

    /**
     * The opt-in covers LocalOverscrollConfiguration, used below to turn off the overscroll effect
     * for the whole screen.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.setupActivity(this)
        userCacheManager = UserCacheManager(this)
        // The provider gives back the same view model after a configuration change. The extras are
        // therefore copied in again on every creation.
        val vm = ViewModelProvider(this)[CourseViewModeln::class.java]
        viewModel = vm
        val extras = intent.extras ?: Bundle()
        vm.courseName = extras.getString("courseName", vm.courseName)
        // Falls back to the saved "catId" preference, then "0". With no extra and no preference,
        // catId is "0"; catName follows the same chain.
        vm.catId = extras.getString("catId", vm.defaultPreferences.getString("catId", "0") ?: "0")
        vm.catName = extras.getString("catName", vm.defaultPreferences.getString("catName", "0") ?: "0")
        vm.subCourseId = extras.getString("subCourseId", "")
        isInfinityCourse = extras.getBoolean("isInfinity", false)
        eventDescription = extras.getString("eventDescription")
        vm.isInfinity.value = isInfinityCourse
        // One callbacks object per activity instance, shared by everything the Compose screen
        // reports.
        val callbacks = CourseUiCallbacks(this, vm)
        setContent { CompositionLocalProvider(LocalOverscrollConfiguration provides null) { CourseScreen(vm, callbacks) } }
        val broadcasts = LocalBroadcastManager.getInstance(this)
        // One receiver is registered under two filters. The single unregister in onDestroy removes
        // both.
        broadcasts.registerReceiver(refreshReceiver, IntentFilter("test_attempted"))
        broadcasts.registerReceiver(refreshReceiver, IntentFilter("content_purchased"))
        // Only the value 1 opens the store prompt; any other value is ignored here.
        vm.reviewPromptState.observe(this) { if (it == 1) showRatingPrompt(this) }
        // A locked course (paid items, no plan) opens under its price sheet, once (before any other sheet).
        vm.chapters.observe(this) { chapters -> if (bottomSheetDialog == null && vm.isCoursePurchased.value != true &&
            chapters.any { ch -> ch.getContents().orEmpty().any { (it.getPrice()?.toFloatOrNull() ?: 0f) > 0f } }) showLockedSheet() }
        vm.firebaseAnalytics.logEvent("CourseScr_view", null)
        // A missing "courseId" extra loads with an empty id.
        vm.load(extras.getString("courseId", ""))
    }

    override fun onDestroy() {
        // Unregistered before super so no refresh reaches a destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    /** The course screen's own controls and options, by the tag they report; stars rate from 1 to 5. */
    fun onCourseAction(tag: String, stars: Int) {
        val vm = getViewModel()
        // Every tag gets the api key and token, though only the server-calling tags use them.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager!!.getToken(), "token")
        when (tag) {
            "enrol" -> {
                // The server field takes a comma-separated list; here it gets the single current
                // course id.
                builder.add(vm.courseId, "CourseIdListCommaSeprated")
                val params = CommonParams(builder)
                RestClient.getApiService().enrollMultipleCourses(params.getMap())
                    .enqueue(object : ResponseResolver<FeedbackResponse>(this, true, "EnrollMultipleCourses", params.toString()) {
                        override fun success(response: FeedbackResponse) {
                            // After joining, the "IsAddRemove" flag is saved and the course is
                            // reloaded so the joined state shows.
                            vm.defaultPreferences.edit().putBoolean("IsAddRemove", true).apply()
                            vm.load(vm.courseId)
                        }
                    })
            }
            "share" -> {
                val sheet = BottomSheetDialog(this)
                // Each pair is a button label and the listener that button gets.
                optionSheet(sheet, "Share this course", "WhatsApp" to ClickHandler2(1, sheet, this),
                    "Other apps" to CourseBottomSheetClickListener(this, sheet, 1))
            }
            "planner" -> {
                val sheet = BottomSheetDialog(this)
                // A missing or non-numeric schedule offers to start a plan. A number offers the
                // plan options: "15" gives the title "Your plan: 15 days".
                val days = vm.courseSchedule.value?.toIntOrNull()
                // The three plan buttons share one listener class and differ only by their IntRef,
                // holding 1, 2 or 3.
                if (days == null) optionSheet(sheet, "Plan your study of this course?", "Yes, plan it" to ClickDispatcher(1, this, sheet),
                    "Not now" to SwitchingClickListener(1, this, sheet))
                else optionSheet(sheet, "Your plan: $days days", "Keep my plan" to CourseActionClickListener(this, Ref.IntRef().apply { element = 1 }, sheet, days),
                    "Start again from today" to CourseActionClickListener(this, Ref.IntRef().apply { element = 2 }, sheet, days),
                    "Change the days" to CourseActionClickListener(this, Ref.IntRef().apply { element = 3 }, sheet, days),
                    "Stop the plan" to CourseBottomSheetClickListener(this, sheet, 0))
            }
            "rating" -> {
                val input = EditText(this)
                input.hint = "Tell us more (optional)"
                // The star count indexes this list: 1 star picks ProgressListenerOne, 4 stars the
                // inline callback that rates 4, 5 stars CourseRatingCallback. Any count outside
                // 1..5 throws IndexOutOfBoundsException.
                val callback = listOf(ProgressListenerOne(this), ProgressListenerTwo(this), ProgressListenerThree(this),
                    object : MessageCallback { override fun showMessage(msg: String) = submitRating(msg, 4f) }, CourseRatingCallback(this))[stars - 1]
                // Submit passes the trimmed text, which may be empty, to the chosen callback.
                alertDialog = AlertDialog.Builder(this).setTitle("Rate this course: $stars of 5").setView(input)
                    .setPositiveButton("Submit") { _, _ -> callback.showMessage(input.text.toString().trim()) }
                    .setNegativeButton("Cancel", null).show()
            }
            "tvDownloadCertificat", "tvGetCertificat" -> {
                builder.add(vm.courseId, "courseId")
                downloadCertificate(CommonParams(builder))
            }
            "tvAnalysis", "tvPerformance", "tvAnalysisFree" -> startActivity(Intent(this, CourseAnalysisActivity::class.java))
            "tvLeaveCourse" -> startActivity(Intent(this, LeaveCourseActivity::class.java))
            "tvAbtTheCourse" -> {
                val course = vm.courseDetails.value?.course
                val chapters = vm.chapters.value.orEmpty()
                // With three chapters titled A, B and C the message starts "3 chapters: A, B, C".
                // A missing course shows 0 documents and 0 learners.
                alertDialog = AlertDialog.Builder(this).setTitle(vm.courseName).setMessage("${chapters.size} chapters: " +
                    chapters.joinToString { it.getTitle() ?: "" } + "\n${course?.contentCount ?: 0} documents, videos and tests\nLearners: ${course?.learners ?: 0}")
                    .setPositiveButton("OK", null).show()
            }
            "tvrelatedForum", "tvStudyGroup" -> startActivity(Intent(this, GroupChatActivity::class.java)
                .putExtra("chat_group_id", vm.catId).putExtra("chat_name", vm.catName))
            "search" -> showSearch()
            "tvCreateDynamic" -> AttemptIncorrectClickListener(vm, 0).onClick(null)
            "tvRaisedemand" -> {
                val sheet = BottomSheetDialog(this)
                val list = LinearLayout(this)
                list.orientation = LinearLayout.VERTICAL
                list.setPadding(48, 48, 48, 48)
                list.addView(TextView(this).apply { setText(R.string.raise_a_demand) })
                val types = RadioGroup(this)
                // Each radio button takes its id from ViewIds, so the group's checked id is one of
                // these three, or -1 when none is chosen.
                for ((id, label) in listOf(ViewIds.rbDocument to "Document", ViewIds.rbVideo to "Video", ViewIds.rbTest to "Test")) {
                    types.addView(RadioButton(this).apply { this.id = id; text = label })
                }
                val topic = EditText(this)
                topic.hint = "Related topic"
                val submit = TextView(this)
                submit.text = "Submit"
                submit.setPadding(0, 32, 0, 32)
                submit.setOnClickListener(RaiseDemandClickListener(this, Bundle(), types, topic, sheet))
                for (view in listOf(types, topic, submit)) list.addView(view)
                sheet.setContentView(list)
                // Showing a dialog on a finishing or destroyed activity throws, so the sheet is
                // shown only while the activity is alive.
                if (!isFinishing && !isDestroyed) sheet.show()
            }
        }
    }

    /** An attempted test: its result, or a new attempt (the first-attempt check decides how). */
    fun showAttemptedTest(test: ContentItem2) {
        val sheet = BottomSheetDialog(this)
        // "Attempt again" first closes the sheet, then asks the server whether this quiz allows
        // only one attempt. The resolver decides what follows.
        optionSheet(sheet, test.getTitle() ?: "", "View result" to CourseClickListener2(sheet, test, this, 0), "Attempt again" to View.OnClickListener {
            sheet.dismiss()
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add(test.getQuizId(), "quizId")
            val params = CommonParams(builder)
            val courseId = getViewModel().courseId
            RestClient.getApiService().checkForOneTimeAttempt(params.getMap()).enqueue(CheckOneTimeAttemptResolver(this,
                test.getQuizGuid() ?: "", courseId, courseId, test.getQuizId() ?: "", params.toString()))
        })
    }

    /**
     * The course search: the keyboard's search key lists the course's contents whose title holds
     * the words typed (none found shows so); typing again clears the list; a result opens it.
     */
    fun showSearch() {
        val vm = getViewModel()
        val sheet = BottomSheetDialog(this)
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        column.setPadding(48, 48, 48, 48)
        val input = EditText(this)
        input.hint = getString(R.string.search_any_topic)
        input.isSingleLine = true
        input.imeOptions = EditorInfo.IME_ACTION_SEARCH
        val empty = TextView(this)
        empty.text = "Nothing found"
        empty.visibility = View.GONE
        val results = RelativeLayout(this)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        // The adapter reads contents on every bind. Search refills that list in place and calls
        // notifyDataSetChanged instead of creating a new adapter.
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(0, 32, 0, 32) }) {}
            override fun getItemCount() = contents!!.size
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = contents!![position].getTitle()
                // The position is captured at bind time. The tap closes the sheet and opens the
                // content through a fresh callbacks object.
                holder.itemView.setOnClickListener { sheet.dismiss(); CourseUiCallbacks(this@CourseActivity, vm).openContent(contents!![position]) }
            }
        }
        list.adapter = adapter
        results.addView(list)
        input.addTextChangedListener(CourseSearchWatcher(results, this, empty))
        // Any editor action runs the search, since its arguments are ignored; returning true
        // consumes the event.
        input.setOnEditorActionListener { _, _, _ ->
            val words = input.text.toString().trim()
            contents!!.clear()
            courseIdList!!.clear()
            // Searches all chapters' contents in chapter order; a chapter with no content list
            // adds nothing.
            for (content in vm.chapters.value.orEmpty().flatMap { it.getContents().orEmpty() }) {
                if (content.getTitle()?.contains(words, true) == true) {
                    contents!!.add(content)
                    courseIdList!!.add(content.getCourseId() ?: vm.courseId)
                }
            }
            adapter!!.notifyDataSetChanged()
            // Exactly one of the result list and the "Nothing found" text is visible after each
            // search.
            results.visibility = if (contents!!.isEmpty()) View.GONE else View.VISIBLE
            empty.visibility = if (contents!!.isEmpty()) View.VISIBLE else View.GONE
            true
        }
        column.addView(input)
        column.addView(empty)
        column.addView(results)
        sheet.setContentView(column)
        bottomSheetDialog = sheet
        if (!isFinishing && !isDestroyed) sheet.show()
    }

    fun showLoader() {
        ProgressDialogHelper.show(this)
    }

    /** Rates the course; the answer is handled by [CourseRatingResolver]. */
    fun submitRating(feedback: String, rating: Float) {
        val vm = getViewModel()
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager!!.getToken(), "token")
        builder.add(vm.courseId, "CourseId")
        // The rating is cut to an integer and counts as a like from 4 up. 4f sends Rating 4 with
        // islike 1; 3.5f sends 3 with 0.
        builder.add(rating.toInt(), "Rating")
        builder.add(if (rating >= 4f) 1 else 0, "islike")
        builder.add(feedback, "feedback")
        // An empty chapter name and chapter id 0 make this a rating of the whole course.
        builder.add("", "chapterName")
        builder.add(0, "chapterId")
        val params = CommonParams(builder)
        // The local rating count goes up before the request is sent, whether or not it succeeds.
        vm.defaultPreferences.edit().putInt("rating_count", vm.defaultPreferences.getInt("rating_count", 0) + 1).apply()
        RestClient.getApiInterface(45).updateCourseRating(params.toMap())
            .enqueue(CourseRatingResolver(this, rating, params.toString()))
    }

    /** The study planner: spread the course over 7, 15 or 30 days. */
    fun showStudyPlannerSheet() {
        val vm = getViewModel()
        val sheet = BottomSheetDialog(this)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        list.setPadding(48, 48, 48, 48)
        val title = TextView(this)
        title.text = "Finish this course in"
        list.addView(title)
        for (days in intArrayOf(7, 15, 30)) {
            val option = TextView(this)
            option.text = "$days days"
            option.setPadding(0, 32, 0, 32)
            option.setOnClickListener {
                sheet.dismiss()
                // The event name carries the days, for example "CourseScr_planner_set_15".
                vm.firebaseAnalytics.logEvent("CourseScr_planner_set_$days", null)
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(vm.courseId, "courseId")
                builder.add(days, "days")
                builder.add(userCacheManager!!.getToken(), "token")
                val task = UpdateCourseScheduleTask(vm, CommonParams(builder).map, null)
                // Runs in the view model's scope, so the update outlives the closed sheet and is
                // cancelled only when the view model is cleared.
                vm.viewModelScope.launch { task(this) }
            }
            list.addView(option)
        }
        sheet.setContentView(list)
        bottomSheetDialog = sheet
        if (!isFinishing && !isDestroyed) sheet.show()
    }

    fun clearCourseSchedule() {
        val vm = getViewModel()
        // Both keys end with the course id: course "12" removes "courseSchedule12" and
        // "constantForLag12".
        vm.courseSchedulerPreferences.edit()
            .remove("courseSchedule" + vm.courseId)
            .remove("constantForLag" + vm.courseId)
            .apply()
        // With the schedule null, the next "planner" tag offers to start a plan again.
        vm.courseSchedule.value = null
    }

    /** The locked course's price sheet: its coupon applied or removed, its plans; closing it leaves the course. */
    fun showLockedSheet() {
        val binding = DialogLockedCourseBottomBinding.inflate(layoutInflater)
        val sheet = BottomSheetDialog(this)
        // Stored before anything else, so later chapter updates do not open a second locked sheet.
        bottomSheetDialog = sheet
        binding.removeText.setOnClickListener(ClickHandler2(0, binding, this))
        // Closes this sheet before asking the callbacks to show the pricing plans.
        binding.viewMorePlanText.setOnClickListener { sheet.dismiss(); CourseUiCallbacks(this, getViewModel()).onClick(0, -1, "pricingPlan") }
        sheet.setOnKeyListener(CourseKeyListener(this))
        sheet.setOnCancelListener(CourseCancelListener(this))
        sheet.setContentView(binding.root)
        // The first load asks with the coupon; the sheet is shown at once and filled when the
        // answer arrives.
        loadPriceDetails(true, binding, this, sheet)
        if (!isFinishing && !isDestroyed) sheet.show()
    }

    /**
     * Fills the locked-course sheet with the first plan's price, with the coupon when withCoupon
     * (the button then offers to remove it) or without (it offers to apply it again).
     */
    fun loadPriceDetails(withCoupon: Boolean, binding: DialogLockedCourseBottomBinding, activity: CourseActivity,
                         dialog: BottomSheetDialog) {
        val vm = getViewModel()
        val builder = CommonParams.Builder()
        builder.add(userCacheManager!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(vm.courseId, "catid")
        builder.add(vm.catName, "catname")
        builder.add(vm.courseName, "course")
        builder.add(vm.bundleId, "bundleId")
        // The coupon is the fixed code "PROMO200"; without it the field is sent empty.
        builder.add(if (withCoupon) "PROMO200" else "", "invitecode")
        // The currency comes from preferences and defaults to "INR".
        builder.add(vm.defaultPreferences.getString("payment_currency_type", "INR"), "selectedcurrency")
        RestClient.getApiService().getSubscriptionDetailsv3(CommonParams(builder).getMap())
            .enqueue(object : Callback<CoursePlansResponse> {
                override fun onResponse(call: Call<CoursePlansResponse>, response: Response<CoursePlansResponse>) {
                    // Only the first plan is read; any other plans are ignored.
                    val plan = response.body()?.getPlans()?.firstOrNull()?.getPlanInfo()
                    // On a non-200 answer or no plan, only a toast shows and the sheet keeps its
                    // earlier text.
                    if (response.code() != 200 || plan == null) {
                        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Every ".00" is removed from the formatted amounts, so whole prices show
                    // without decimals.
                    val price = plan.getPrice()?.let { CommonUtil.getCurrencyFormat(activity, it).replace(".00", "") } ?: ""
                    val discounted = plan.getDiscountedPrice()?.let { CommonUtil.getCurrencyFormat(activity, it).replace(".00", "") }
                    // A coupon counts as applied only when it was sent and the server's discounted
                    // price differs from the full price. For 499 and 299 the sheet reads "299
                    // instead of 499" with a "Remove" button. If both are equal, the code still
                    // shows but the button reads "Apply".
                    val couponApplied = withCoupon && discounted != null && discounted != price
                    vm.isCouponCodeApplied.value = couponApplied
                    binding.dialogText.text = if (couponApplied) "$discounted instead of $price" else price
                    binding.couponCodeText.text = if (withCoupon) "PROMO200" else ""
                    binding.removeText.text = if (couponApplied) "Remove" else "Apply"
                    binding.savedExtraText.visibility = if (couponApplied) View.VISIBLE else View.GONE
                }

                override fun onFailure(call: Call<CoursePlansResponse>, t: Throwable) {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /** Shares a link to the course, through WhatsApp (mode 0) or any app. */
    fun shareCourse(mode: Int, linkType: Int, withText: Boolean) = shareLink(mode, linkType, if (withText) null else "")

    /** Shares the event text with a link to the course. */
    fun takeAndShareScreenshot(mode: Int, description: String?) = shareLink(mode, 16, description?.takeIf { it.isNotEmpty() })

    /**
     * The text decides the message prefix. Null gives "Study <course name> with me: ", empty gives
     * the link alone, and anything else gives "<text>: ". shareCourse with withText false
     * therefore shares only the link. takeAndShareScreenshot with a null or empty description
     * falls back to the default prefix.
     */
    private fun shareLink(mode: Int, linkType: Int, text: String?) {
        val vm = getViewModel()
        val cache = userCacheManager!!
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(cache.getToken(), "token")
        builder.add(vm.courseId, "Id")
        builder.add("course", "type")
        builder.add(cache.getUserId(), "userId")
        builder.add(vm.catId, "catId")
        builder.add(vm.catName, "catName")
        builder.add(linkType, "linkType")
        val params = CommonParams(builder)
        RestClient.getApiService().createWebUrl(params.getMap())
            .enqueue(object : ResponseResolver<FeedbackResponse>(this, true, "CreateWebUrl", params.toString()) {
                override fun success(response: FeedbackResponse) {
                    // An empty url from the server ends the share silently, with no message to the
                    // user.
                    if (TextUtils.isEmpty(response.getUrl())) return
                    val message = (if (text == null) "Study ${vm.courseName} with me: " else if (text.isEmpty()) "" else "$text: ") + response.getUrl()
                    DateUtils.shareApp(mode, this@CourseActivity, vm.firebaseAnalytics, message)
                }
            })
    }

    /** Asks the server for the user's certificate of the course and hands its address on. */
    suspend fun fetchCertificate(callback: (String) -> Unit, viewModel: CourseViewModeln, params: Map<String, String>) {
        // The blocking execute runs on the IO dispatcher. A network error throws out of this
        // function to the caller.
        val response = withContext(Dispatchers.IO) {
            RestClient.getApiService().getCourseCertificate(params).execute()
        }
        val url = response.body()?.getUrl()
        // The rest runs on the caller's dispatcher. Because of the Toast, this function must be
        // called from the main thread.
        if (!TextUtils.isEmpty(url)) {
            callback(url!!)
        } else {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** After a five-star rating: an offer to rate the app on the store. */
        @JvmStatic
        fun showRatingPrompt(activity: CourseActivity) {
            // A finishing or destroyed screen gets no prompt, since showing a dialog on it throws.
            if (activity.isFinishing || activity.isDestroyed) return
            activity.alertDialog = AlertDialog.Builder(activity)
                .setTitle("Enjoying the course?")
                .setMessage("Tell others by rating the app on the store.")
                .setPositiveButton("Rate now") { _, _ -> CommonUtil.openPlayStoreRating(activity) }
                .setNegativeButton("Later", null)
                .show()
        }
    }
}
