/*
 * Shows another user's profile side by side with the signed-in user's stats and adapts the page to
 * whether that user teaches courses or only learns. onCreate reads the cached user and the
 * "user_id" and "sourceUrl" extras and attaches the click listeners. It then starts
 * fetchProfileUserData when the id parses to a positive number and registers one LiveData observer
 * per CommonViewModel stream. Each observer renders its section only from a Retrofit response with
 * HTTP 200 and a non-null body. The profile-info observer decides between the learner and teacher
 * layouts and launches that layout's loaders. The observers share state: the lists backing the
 * adapters, followLabel, isTeacherProfile and courseCount, which the teacher-course summary reads
 * after the profile response has set it.
 */
package com.valmerix.ui.activities

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.BaseBindingActivity
import com.valmerix.Course.ViewClickHandler
import com.valmerix.Course.ClickDispatcher
import com.valmerix.Course.TestAttachClickListener
import com.valmerix.Course.MultiClickListener2
import com.valmerix.Course.SignupActionListener
import com.valmerix.Course.QuestionActionListener
import com.valmerix.R
import com.valmerix.activity.ProfileCallbacks
import com.valmerix.activity.CallbackDispatcher
import com.valmerix.adapter.ClickableAdapter
import com.valmerix.adapter.CourseAdapter2
import com.valmerix.adapter.PopularCourseAdapter
import com.valmerix.adapter.TeacherCollectionAdapter
import com.valmerix.adapter.TimelineAdapter
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.adapterk.RatedCourseAdapter
import com.valmerix.adapterk.TeacherContentAdapter
import com.valmerix.adapterk.TopScoringTestAdapter
import com.valmerix.commondialog.CommonDialog
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ActivityOtherProfileComparisonBinding
import com.valmerix.datamodels.ListItem
import com.valmerix.datamodels.CategoryModel
import com.valmerix.datamodels.UserData
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseCollection
import com.valmerix.fragment.ExpandListClickListener
import com.valmerix.model.AllCourse
import com.valmerix.model.CourseCreatedTeacher
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResults
import com.valmerix.model.OtherUsersTopResultsItem
import com.valmerix.model.Popular
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.payment.ui.CourseItemClickListener
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.util.DpUtil
import com.valmerix.util.CircleCropTransform
import com.valmerix.util.ProgressWheel
import com.valmerix.viewholderk.CommonViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Hilt entry point, so the CommonViewModel obtained through viewModels can receive injected
 * dependencies. The binding returned by createBinding is reached through ui everywhere below.
 */
@AndroidEntryPoint
class NewCompProfileActivity : BaseBindingActivity<ActivityOtherProfileComparisonBinding>() {

    /**
     * Signed-in user read from UserCacheManager in onCreate. Its id goes with every profile
     * request and is compared with userId to tell whether the profile is the user's own.
     */
    private var currentUserData: UserData? = null
    /**
     * Value of the "sourceUrl" extra, or "" when the intent has no extras. Only a non-empty value
     * makes fetchProfileUserData send the PROFILE_OPEN user action.
     */
    private var sourceUrl: String? = null
    /**
     * Last profile body received. The block and unblock observers change its follow-enabled flag
     * in place, alongside followEnabled.
     */
    private var otherUserInfo: OtherUserInfoNew? = null
    private var profileImageUrl: String? = null
    /**
     * Profile owner's id as text from the "user_id" extra. onCreate parses it to decide whether to
     * load, and every loader sends it as a string.
     */
    var userId: String? = null
    /**
     * Set by the profile-info observer: false when the course count is zero, true on the teacher
     * branch. Read by the timeline, unblock and block observers to pick the layout.
     */
    private var isTeacherProfile = false
    private var isActive = true
    /**
     * Copied from the profile response, set to false after a block and true after an unblock. It
     * picks between adjustTopMargin and refreshLayoutParams.
     */
    var followEnabled: Boolean? = false

    private  var timelineAdapter: TimelineAdapter? = null
    /**
     * The exact list handed to TimelineAdapter. The timeline observer and the show-more or
     * show-less functions clear and refill it in place and then notify the adapter, so it must
     * stay the same instance once the adapter exists.
     */
    var timelineItems: ArrayList<ListItem>? = null
    /**
     * Collects every top-scoring result delivered, while the adapter may show only part of them.
     */
    var topScoringResults: OtherUsersTopResults? = null
    /**
     * Receives every enrolled course of the other user that the enrolled-courses observer gets.
     */
    private var enrolledCourses: ArrayList<Course>? = null

    var dialog: androidx.appcompat.app.AppCompatDialog? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var firstName: String? = null

    /**
     * Full list of discussion items filtered from the feed. showLessTimeLine and showMoreTimeLine
     * rebuild timelineItems from it.
     */
    private  var onlyDiscussList: List<ListItem?>? = null
    /**
     * Full list of five-star feed items. showAllRatedFive chooses between all of them and the
     * first five.
     */
    private  var rated5List: List<ListItem?>? = null

    private var currentUserName: String? = null
    /**
     * Study times are kept as the server's strings and are parsed with toInt only when both are
     * present for the comparison.
     */
    private var userTotalStudyTime: String? = null
    private var otherTotalStudyTime: String? = null
    lateinit var userCacheManager: UserCacheManager

    /**
     * Default preferences. The "catId" key chooses which category of interest to load, and
     * "converted_earn_emoney" fills the learn-and-earn banner.
     */
    lateinit var defaultSharedPref: SharedPreferences

    /**
     * Created by the enrolled-courses observer, whose limit decides how many of the other user's
     * courses are shown.
     */
    var enrolledAdapter: ClickableAdapter? = null
    /**
     * Grows with every teacher-uploaded-content response. The content adapter receives either its
     * first three items or all of them.
     */
    val uploadedContentList: ArrayList<UploadedTeachcontent> = ArrayList()

    private val viewModel by viewModels<CommonViewModel>()

    /**
     * Date string from the discussion timeline response. It is overwritten only when the response
     * carries a non-empty one.
     */
    var date = ""
    /**
     * The function reference lets adapter clicks land in onTestItemClicked. The same pattern is
     * used for the rated and content adapters below.
     */
    val topScoringAdapter = TopScoringTestAdapter(::onTestItemClicked)

    init {
        DpUtil.dpToPx(15)
        DpUtil.dpToPx(10)
        DpUtil.dpToPx(25)
    }

    /**
     * Backing lists for the teacher adapters built in the profile observer. The teacher-courses
     * observer clears and refills these same instances before notifying the adapters.
     */
    val popularCourses = ArrayList<Popular>()
    val allCourses = ArrayList<AllCourse>()
    val teacherCourses = ArrayList<CourseCollection.Item>()
    /**
     * Set to -2 until the profile response stores the teacher's course count. The
     * course-and-student summary prints whatever value it holds at that time.
     */
    private var courseCount = -2
    private var studentCount = -2
    /**
     * Current title of the follow action, starting at "Follow". The follow observer switches it by
     * comparing it with the literals "Follow" and "Follow Back", and followText exposes it.
     */
    private var followLabel = "Follow"

    /**
     * Gets either the first five or all five-star items. Clicks are routed to onCourseItemClicked.
     */
    private val rated5Adapter = RatedCourseAdapter(::onCourseItemClicked)
    val contentAdapter = TeacherContentAdapter(::onTeacherContentClick)

    /**
     * These three adapters are created only on the teacher branch of the profile observer. Until
     * then they are null, and the ?. calls in the teacher-courses observer do nothing.
     */
    private var popularAdapter: PopularCourseAdapter? = null
    var courseAdapter: CourseAdapter2? = null

    var teacherCourseAdapter: TeacherCollectionAdapter? = null


    /**
     * Inflates with no parent and attachToRoot false, so the root receives its layout params only
     * when onCreate passes ui.root to setContentView.
     */
    override fun createBinding(): ActivityOtherProfileComparisonBinding {
        val view = layoutInflater.inflate(R.layout.activity_other_profile_comparison, null, false)

        return ActivityOtherProfileComparisonBinding.bind(view)
    }
    /**
     * Sets the name's top margin to the _12sdp dimension, converted to whole pixels by toInt, and
     * requests a layout pass. It is used for the own profile, for teacher profiles, when follow is
     * disabled and when the user is blocked.
     */
    private fun adjustTopMargin() {
        val layoutParams = ui.tvUserName.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
        ui.tvUserName.layoutParams = layoutParams
        ui.tvUserName.requestLayout()
    }
    /**
     * Reapplies the name's current layout params unchanged and requests a layout pass. A margin
     * set earlier by adjustTopMargin therefore stays in place.
     */
    private fun refreshLayoutParams(){
        val layoutParams = ui.tvUserName.layoutParams as ConstraintLayout.LayoutParams
        ui.tvUserName.layoutParams = layoutParams
        ui.tvUserName.requestLayout()
    }

    /* -------------------------
     * Lifecycle
     * ------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is the binding root, so every ui reference below points at views that
        // are on screen.
        setContentView(ui.root)


        // These three collections are created before any observer is registered, because the
        // observers add to them with ?. calls that would do nothing on null.
        topScoringResults = OtherUsersTopResults()
        enrolledCourses = ArrayList()
        timelineItems = ArrayList()

        val otherTimelineItems= ArrayList<ListItem>()

        // Analytics, the user cache and the default preferences must exist before the observers
        // run, since the profile, teacher and block handlers read them.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this)

        CommonUtil.setupActivity(this)

        // Null when nothing is cached, in which case the name falls back to "ValmeRix User".
        // fetchProfileUserData dereferences this with !!, so the profile load needs a cached user.
        currentUserData = userCacheManager.getUserData()
        // Reads the cache again instead of reusing currentUserData. The literal name covers the
        // case where no user is cached.
        currentUserName =
            if (userCacheManager.getUserData() == null) "ValmeRix User" else userCacheManager.getUserData()?.getName()
        sourceUrl = if (intent?.extras == null) "" else intent?.extras
                ?.getString("sourceUrl", "")

        // With extras present but no "user_id" key, the default "" applies. In that case no
        // profile load and no deleted-user dialog happen.
        userId = if (intent?.extras == null) "" else intent?.extras
            ?.getString("user_id", "")

        Log.d("NewCompProfileActivity", "onCreate: ---sourceURL--$sourceUrl")
        Log.d("NewCompProfileActivity", "onCreate: ---userId--$userId")
        Log.d("NewCompProfileActivity", "onCreate: ---currentUserData--$currentUserData")

        // Quote shown on the loading shimmer
        (ui.shimmerLayout.quotes as TextView).text = CommonUtil.getQuote(this)

        // Each view gets a listener class together with an integer, and the listener receives this
        // activity so it can call back into it.
        ui.ivClose.setOnClickListener(ViewClickHandler(12,this))
        ui.ivMoreNew.setOnClickListener(ClickDispatcher(this,13))
        ui.cvVIewMoreCategories.setOnClickListener(com.valmerix.activity.SwitchClickListener(this,16))
        ui.ivMoreNew1.setOnClickListener(QuestionActionListener(this,13))

        ui.tvInfinityNew.setOnClickListener (TestAttachClickListener(this,11))

        // Each "view more" listener receives its own BooleanRef, starting true, so it can flip the
        // flag between clicks. onCreate never reads these flags again.
        val isFullText = Ref.BooleanRef()
        isFullText.element = true
        ui.tvViewMore1.setOnClickListener(ToggleExpandListener(isFullText,this,0))

        val isTimeLineVisible = Ref.BooleanRef()
        isTimeLineVisible.element = true
        ui.tvViewMoreEnrolCourse.setOnClickListener(ToggleViewListener(isTimeLineVisible,this,0))

        val isRated5StarVisible = Ref.BooleanRef()
        isRated5StarVisible.element = true
        ui.tvVIewMoreRated5Star.setOnClickListener(SignupActionListener(7,isRated5StarVisible,this))

        val isTopScoringsVisible = Ref.BooleanRef()
        isTopScoringsVisible.element = true
        ui.tvViewMoreTeacherCourse.setOnClickListener(ToggleViewListener(isTopScoringsVisible,this,2))

        val isParentCountVisible = Ref.BooleanRef()
        isParentCountVisible.element = true
        ui.parentCount.setOnClickListener(ProfileSeeMoreListener(this,0))

        ui.tvViewMoreDisTimeLine.setOnClickListener(com.android.wonderslate.appinapp.views.SwitchingClickListener(19,isParentCountVisible,this))
        val isParentCurPrepVisible = Ref.BooleanRef()
        isParentCurPrepVisible.element = true

        ui.tvViewMoreConCreated.setOnClickListener(ToggleViewListener(isParentCurPrepVisible,this,1))

        // Backend call using userId (if provided)
        if (!TextUtils.isEmpty(userId)) {
            // Any text that does not fit an Int becomes 0. For example, "123" gives 123, while
            // "abc" or "99999999999" give 0 and lead to the deleted/blocked dialog.
            val idInt = try {
                userId?.toInt()
            } catch (e: Exception) {
                0
            }
            if (idInt != null) {
                // Only a positive id starts the loads. Their results come back through the
                // observers registered further down, not as return values.
                if (idInt > 0) {
                    Log.d("NewCompProfileActivity", "onCreate: .....>0")
                    lifecycleScope.launch {
                        fetchProfileUserData(this@NewCompProfileActivity)
                    }
                } else {
                    // An id of zero or below, including unparseable text, is treated as a deleted
                    // or blocked user. The dialog uses CallbackDispatcher with the activity for
                    // its button.
                    CommonDialog(this).showDialog(
                        null,
                        "This user has been deleted/blocked",
                        getString(R.string.okay), false,
                        CallbackDispatcher(this, 6)
                    )
                }
            }
        }


        lifecycleScope.launch {
            loadCurrentUserData(this@NewCompProfileActivity)
        }

        // Renders the four-row stats comparison and the other user's categories of interest. Each
        // row shows only when both users have a non-empty value for it.
        viewModel.commonCountLiveData.observe(this) { response ->
            if (response != null) {
               if (response.code() ==  HttpURLConnection.HTTP_OK) {
                    val data = response.body()
                    if (data != null) {

                    // If either side's points object is missing, the whole comparison is hidden.
                    // The categories block below still runs from the other user's points.
                    if (data.getMyUserPoints() != null && data.getOtherUserPoints() != null) {
                        ui.parentCount.visibility = View.VISIBLE
                        // Check individual sublists and set visibility
                        val myPoints = data.getMyUserPoints()
                        val otherPoints = data.getOtherUserPoints()

                        // Study time compares numerically. For example, mine "45" against theirs
                        // "30" shows "45m" in bold green on my side and "30m" in normal dark text
                        // on theirs, with the left trophy drawable.
                        if (!TextUtils.isEmpty(myPoints.getStudyTime()) && !TextUtils.isEmpty(otherPoints.getStudyTime())) {
                            // When both values are exactly "0", the trophy is hidden. Any other
                            // pair shows it, and an equal comparison below may hide it again.
                            if (myPoints.getStudyTime().equals("0", ignoreCase = false)
                                && otherPoints.getStudyTime() != null && otherPoints.getStudyTime() == "0"
                            ) {
                                ui.ivTrophyStudyTime.visibility = View.INVISIBLE
                            } else {
                                ui.ivTrophyStudyTime.visibility = View.VISIBLE
                            }
                            ui.llTotalStudyTime.visibility = View.VISIBLE

                            if (myPoints.getStudyTime() != null) {

                                userTotalStudyTime = myPoints.getStudyTime()
                                // A value of "0" prints "0m", and any other value prints the raw
                                // text followed by 'm'. Neither case reformats or validates the
                                // number.
                                if (userTotalStudyTime.equals("0", ignoreCase = true)) {
                                    ui.tvUserTotalStudyTime.text = "0m"
                                } else {
                                    ui.tvUserTotalStudyTime.text = "$userTotalStudyTime" + 'm'
                                }

                            }

                            if (otherPoints.getStudyTime() != null) {
                                otherTotalStudyTime = otherPoints.getStudyTime()
                                if (otherTotalStudyTime.equals("0", ignoreCase = true)) {
                                    ui.tvOtherUserTotalStudyTime.text = "0m"
                                } else {
                                    ui.tvOtherUserTotalStudyTime.text = "$otherTotalStudyTime" + 'm'
                                }

                                // Both strings must hold integers, because toInt throws
                                // NumberFormatException on anything else, such as "12.5" or "".
                                if (otherTotalStudyTime != null && userTotalStudyTime != null) {
                                    if (userTotalStudyTime!!.toInt() > otherTotalStudyTime!!.toInt()) {

                                        ui.tvUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.green))
                                        ui.tvUserTotalStudyTime.setTypeface(null, Typeface.BOLD)
                                        ui.tvOtherUserTotalStudyTime.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.almost_black
                                            )
                                        )
                                        ui.tvOtherUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)
                                        ui.ivTrophyStudyTime.background =
                                            ContextCompat.getDrawable(this, R.drawable.ic_toggle_left)

                                    } else if (userTotalStudyTime!!.toInt() == otherTotalStudyTime!!.toInt()) {
                                        ui.ivTrophyStudyTime.visibility = View.INVISIBLE
                                        ui.tvOtherUserTotalStudyTime.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.almost_black
                                            )
                                        )
                                        ui.tvOtherUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)
                                        ui.tvUserTotalStudyTime.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.almost_black
                                            )
                                        )
                                        ui.tvUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)

                                    } else {

                                        ui.ivTrophyStudyTime.background =
                                            ContextCompat.getDrawable(this, R.drawable.ic_toggle_right)
                                        ui.tvOtherUserTotalStudyTime.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.green
                                            )
                                        )
                                        ui.tvOtherUserTotalStudyTime.setTypeface(null, Typeface.BOLD)
                                        ui.tvUserTotalStudyTime.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.almost_black
                                            )
                                        )
                                        ui.tvUserTotalStudyTime.setTypeface(null, Typeface.NORMAL)

                                    }
                                }
                            }
                        } else {
                            // With an empty study time on either side, the whole study-time row is
                            // removed instead of showing one value alone.
                            ui.llTotalStudyTime.visibility = View.GONE
                        }


                        // Level follows the same both-present, zero and greater-equal-less pattern
                        // as study time, but shows the raw values without a unit.
                        if (!TextUtils.isEmpty(myPoints.getLevel()) && !TextUtils.isEmpty(otherPoints.getLevel())) {
                            if (myPoints.getLevel().equals("0", ignoreCase = false)
                                && otherPoints.getLevel() != null && otherPoints.getLevel() == "0"
                            ) {
                                ui.ivTrophyLevel.visibility = View.INVISIBLE
                            } else {
                                ui.ivTrophyLevel.visibility = View.VISIBLE
                            }

                            ui.llLevel.visibility = View.VISIBLE
                            ui.tvUserLevel.text = myPoints.getLevel()
                            ui.tvOtherUserLevel.text = otherPoints.getLevel() //other
                            if (otherPoints.getLevel() != null && myPoints.getLevel() != null) {
                                // Levels must be integer strings for toInt. For example, "7"
                                // against "9" highlights the other user and uses ic_toggle_right.
                                if (myPoints.getLevel().toInt() > otherPoints.getLevel().toInt()) {
                                    ui.tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.green))
                                    ui.tvUserLevel.setTypeface(null, Typeface.BOLD)
                                    ui.tvOtherUserLevel.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    ui.tvOtherUserLevel.setTypeface(null, Typeface.NORMAL)
                                    ui.ivTrophyLevel.background =
                                        ContextCompat.getDrawable(this, R.drawable.ic_toggle_left)
                                } else if (myPoints.getLevel().toInt() == otherPoints.getLevel().toInt()) {
                                    ui.ivTrophyLevel.visibility = View.INVISIBLE
                                    ui.tvUserLevel.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    ui.tvUserLevel.setTypeface(null, Typeface.NORMAL)
                                    ui.tvOtherUserLevel.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    ui.tvOtherUserLevel.setTypeface(null, Typeface.NORMAL)
                                } else {
                                    ui.ivTrophyLevel.background =
                                        ContextCompat.getDrawable(this, R.drawable.ic_toggle_right)
                                    ui.tvOtherUserLevel.setTextColor(ContextCompat.getColor(this, R.color.green))
                                    ui.tvOtherUserLevel.setTypeface(null, Typeface.BOLD)
                                    ui.tvUserLevel.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    ui.tvUserLevel.setTypeface(null, Typeface.NORMAL)
                                }
                            }
                        } else {
                            ui.llLevel.visibility = View.GONE
                        }


                        // Correct answers use the same comparison. After the emptiness check both
                        // values go straight to toInt, so each must be integer text.
                        if (!TextUtils.isEmpty(myPoints.getCorrectAnswers()) && !TextUtils.isEmpty(otherPoints.getCorrectAnswers())) {
                            if (myPoints.getCorrectAnswers().equals("0", ignoreCase = false)
                                && otherPoints.getCorrectAnswers() != null && otherPoints.getCorrectAnswers() == "0"
                            ) {
                                ui.ivTrophyCorrectAns.visibility = View.INVISIBLE
                            } else {
                                ui.ivTrophyCorrectAns.visibility = View.VISIBLE
                            }
                            ui.llCorrectAnswers.visibility = View.VISIBLE

                            ui.tvUserCorrectAnswers.text = myPoints.getCorrectAnswers()
                            ui.tvOtherUserCorrectAnswers.text = otherPoints.getCorrectAnswers()
                            if (myPoints.getCorrectAnswers().toInt() > otherPoints.getCorrectAnswers().toInt()) {
                                ui.tvUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.green))
                                ui.tvUserCorrectAnswers.setTypeface(null, Typeface.BOLD)
                                ui.tvOtherUserCorrectAnswers.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.almost_black
                                    )
                                )
                                ui.tvOtherUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                                ui.ivTrophyCorrectAns.background = ContextCompat.getDrawable(this, R.drawable.ic_toggle_left)
                            } else if (myPoints.getCorrectAnswers().toInt() == otherPoints.getCorrectAnswers().toInt()) {
                                ui.ivTrophyCorrectAns.visibility = View.INVISIBLE
                                ui.tvUserCorrectAnswers.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.almost_black
                                    )
                                )
                                ui.tvUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                                ui.tvOtherUserCorrectAnswers.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.almost_black
                                    )
                                )
                                ui.tvOtherUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                            } else {
                                ui.ivTrophyCorrectAns.background = ContextCompat.getDrawable(this, R.drawable.ic_toggle_right)
                                ui.tvOtherUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.green))
                                ui.tvOtherUserCorrectAnswers.setTypeface(null, Typeface.BOLD)
                                ui.tvUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                ui.tvUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                            }
                        } else {
                            ui.llCorrectAnswers.visibility = View.GONE
                        }


                        // Upvotes follow the identical pattern: non-empty on both sides, a hidden
                        // trophy when both are "0" or when they are equal, and green bold on the
                        // larger side.
                        if (!TextUtils.isEmpty(myPoints.getUpvotes()) && !TextUtils.isEmpty(otherPoints.getUpvotes())) {
                            if (myPoints.getUpvotes().equals("0", ignoreCase = false)
                                && otherPoints.getUpvotes() != null && otherPoints.getUpvotes() == "0"
                            ) {
                                ui.ivTrophyUpVotes.visibility = View.INVISIBLE
                            } else {
                                ui.ivTrophyUpVotes.visibility = View.VISIBLE
                            }
                            ui.llTotalUpvotes.visibility = View.VISIBLE

                            ui.tvUserTotalUpvotes.text = myPoints.getUpvotes()
                            ui.tvOtherUserTotalUpvotes.text = otherPoints.getUpvotes()
                            if (myPoints.getUpvotes().toInt() > otherPoints.getUpvotes().toInt()) {
                                ui.tvUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.green))
                                ui.tvUserTotalUpvotes.setTypeface(null, Typeface.BOLD)
                                ui.tvOtherUserTotalUpvotes.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.almost_black
                                    )
                                )
                                ui.tvOtherUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                ui.ivTrophyUpVotes.background = ContextCompat.getDrawable(this, R.drawable.ic_toggle_left)
                            } else if (myPoints.getUpvotes().toInt() == otherPoints.getUpvotes().toInt()) {
                                ui.ivTrophyUpVotes.visibility = View.INVISIBLE
                                ui.tvUserTotalUpvotes.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.almost_black
                                    )
                                )
                                ui.tvUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                ui.tvOtherUserTotalUpvotes.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.almost_black
                                    )
                                )
                                ui.tvOtherUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                            } else {
                                ui.ivTrophyUpVotes.background = ContextCompat.getDrawable(this, R.drawable.ic_toggle_right)
                                ui.tvOtherUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.green))
                                ui.tvOtherUserTotalUpvotes.setTypeface(null, Typeface.BOLD)
                                ui.tvUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                ui.tvUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                            }
                        } else {
                            ui.llTotalUpvotes.visibility = View.GONE
                        }

                    } else {
                        // Hide the comparison section when either side is missing
                        ui.parentCount.visibility = View.GONE
                    }


                    // The interests list comes from the other user's points and is processed even
                    // when the comparison rows above were hidden.
                    val otherPoints = data.getOtherUserPoints()
                    if (otherPoints != null) {
                        val interests = otherPoints.getCategoriesOfInterest()
                        if (interests != null) {
                        if (interests.isNotEmpty()) {
                            // The first interest must be non-null because of the !!. Its id
                            // decides which category's courses are requested.
                            val catOfIntCode = interests[0]!!.getId()
                            if (catOfIntCode != null) {
                                Log.d("NewCompProfileActivity",
                                    "onCreate: -----"+catOfIntCode +"-----66666-----"+defaultSharedPref.getString("catId", "0"))
                                // The id is compared with the stored "catId", which defaults to
                                // "0". For example, with a stored "7" and interests [5, 7],
                                // category 5 is loaded.
                                if (catOfIntCode.toString() != defaultSharedPref.getString("catId", "0")
                                ) {
                                    lifecycleScope.launch {
                                        loadCategoryCourses(this@NewCompProfileActivity, catOfIntCode)
                                    }
                                } else {
                                    // If the first interest is already the stored category, the
                                    // second one is loaded when present. For example, a stored "7"
                                    // with interests [7, 12] loads 12, while [7] alone only logs.
                                    if(interests.size >=2){
                                        // Current category is already selected, use the second one
                                        val catOfIntCodeSec = interests[1]!!.getId()
                                        if (catOfIntCodeSec != null) {
                                            lifecycleScope.launch {
                                                loadCategoryCourses(this@NewCompProfileActivity,
                                                    catOfIntCodeSec
                                                )
                                            }
                                        }
                                    }else{
                                        Log.d("NewCompProfileActivity", "onCreate: ....."+interests)
                                    }

                                }
                            }

                            ui.parentCurPrep.visibility = View.VISIBLE
                            val finalModalArrayList: MutableList<Category> = ArrayList()
                            // The list sits in an ObjectRef so that the adapter's ProfileCallbacks
                            // and the "view more" listener share one reference to it.
                            val modalArrayList = Ref.ObjectRef<ArrayList<CategoryModel>>()
                            modalArrayList.element = ArrayList()
                            for (modal in interests) {
                                finalModalArrayList.add(
                                    Category(
                                        modal.getId().toString(),
                                        1,
                                        modal.getName(),
                                        modal.getImage()
                                    )
                                )
                                modalArrayList.element.add(
                                    CategoryModel(
                                        modal.getId().toString(),
                                        modal.getName(),
                                        modal.getImage()
                                    )
                                )
                            }
                            Log.e("size", modalArrayList.element.size.toString())
                            if (modalArrayList.element.size > 0) {
                                ui.parentCurPrep.visibility = View.VISIBLE
                                // The adapter shows the other user's categories with the
                                // OTHER_PROFILE screen type and calls back through
                                // ProfileCallbacks.
                                val adapter = BuyTogetherAdapter(
                                    this@NewCompProfileActivity,
                                    modalArrayList.element,
                                    ProfileCallbacks(modalArrayList, this@NewCompProfileActivity)
                                )
                                val layoutManager = LinearLayoutManager(this@NewCompProfileActivity)
                                ui.rvCatEnrolled.layoutManager = layoutManager
                                val animator = DefaultItemAnimator()
                                ui.rvCatEnrolled.itemAnimator = animator
                                ui.rvCatEnrolled.adapter = adapter
                                adapter.screenType = "OTHER_PROFILE"

                                // More than three categories limit the adapter to three and show
                                // "view more". For example, five interests show three, and three
                                // or fewer show all with the link hidden.
                                if (modalArrayList.element.size > 3) {
                                    adapter.limit = 3
                                    ui.tvVIewMore.visibility = View.VISIBLE
                                    ui.tvVIewMore.setOnClickListener(ExpandListClickListener(this@NewCompProfileActivity, adapter, modalArrayList, 1))
                                } else {
                                    adapter.limit = modalArrayList.element.size
                                    ui.tvVIewMore.visibility = View.GONE
                                }
                            } else {
                                ui.parentCurPrep.visibility = View.GONE
                            }
                        } else {
                            ui.parentCurPrep.visibility = View.GONE
                        }
                        }
                    }
                    }

                }
            }
        }



        // Renders the "top scoring tests" section from a list of results. An empty list leaves the
        // section in the state set by the empty-list branch.
        viewModel.topScoringLiveData.observe(this) { resourceResult ->
            if (resourceResult != null) {
                if (resourceResult.code() == HttpURLConnection.HTTP_OK) {
                    val r = resourceResult.body()
                    if (r != null) {
                        if (r.size != 0) {
                            Log.d("NewCompProfileActivity", "onCreate: ...." + r.size)
                            androidx.appcompat.content.res.a.w(ui.parentTopScoring)

                            // Only more than five results cut the list. Six results show three,
                            // while four or five results show all of them.
                            if (r.size > 5) {
                                topScoringAdapter.submitList(r.take(3))
                                androidx.appcompat.content.res.a.v(ui.tvViewMore1)
                            } else {
                                androidx.appcompat.content.res.a.p(ui.tvViewMore1)
                                topScoringAdapter.submitList(r)
                            }
                            // The full list is kept in topScoringResults whatever the adapter
                            // received.
                            topScoringResults?.addAll(r)

                            ui.topScoringByOther.setAdapter(topScoringAdapter)
                        } else {
                            androidx.appcompat.content.res.a.p(ui.parentTopScoring)
                        }
                    }
                }
            }
        }


        // Central handler for the profile body. It fills the header, about text, follow state and
        // counts, ends the loading state and picks the learner or teacher layout.
        viewModel.otherUserInfoLiveData.observe(
            this@NewCompProfileActivity
        ) { resourceResult ->
            if (resourceResult != null) {
               if (resourceResult.code() == HttpURLConnection.HTTP_OK) {
                    val r = resourceResult.body()
                    if (r != null) {
                        otherUserInfo = r
                        followEnabled = r.getFollowEnabled()

                        Log.d("NewCompProfileActivity",
                            "setProfileData: ---" + r.getIsFollowing())

                        // first name
                        val name = r.getName()
                        // The first name is the text before the first space. For example, "Asha
                        // Rao" gives "Asha", which is reused in the section titles below.
                        firstName = if (name != null) {
                            val parts = name
                                .split(" ".toRegex())
                                .toTypedArray()
                            parts[0]
                        } else null

                        var nameWithVotes = r.getName().toString()
                        nameWithVotes = CommonUtil.truncateText(30, nameWithVotes)
                        ui.tvUserName.text = nameWithVotes
                        ui.tvUserName1.text = CommonUtil.getCurrentUserName(this@NewCompProfileActivity)

                        ui.tvOtherUserName1.text = firstName
                        val topTestBy =
                            getString(R.string.top_scoring_tests_by) + " " + firstName
                        ui.topScoringUserName.text = topTestBy
                        val topContentBy = "by $firstName"
                        ui.byUser.text = topContentBy

                        ui.tvContentCretaedTv.text = "Top Content"
                        ui.tvAllCourse.text = "Top Courses"

                        // The title is the first name followed directly by the string resource, so
                        // any spacing has to come from the resource itself.
                        val enrolledTitle = firstName + getString(
                            R.string.s_enrolled_courses_you_can_join
                        )
                        ui.enrolledCourseTv.text = enrolledTitle
                        // With follow enabled the current margin is kept, otherwise the name gets
                        // the 12sdp top margin.
                        if (followEnabled == true) {
                            refreshLayoutParams()
                        } else {
                            adjustTopMargin()
                        }

                        // About
                        if (!TextUtils.isEmpty(r.getAbout())) {
                            ui.tvAbout.visibility = View.VISIBLE
                            ui.tvAbout.tag = null
                            // Removes one space after each newline. For example, "line1\n line2"
                            // becomes "line1\nline2".
                            val about=r.getAbout()?.replace("\n ","\n")
                            ui.tvAbout.text = about

                          Log.d("NewCompProfileActivity", "setProfileData: ....$"+  ui.tvAbout.lineCount)
                            // lineCount reflects the layout the TextView has at this moment. The
                            // global layout listener added next is called by the view tree on each
                            // later layout pass.
                            if (ui.tvAbout.lineCount > 3) {
                                ui.tvSeeMore.visibility = View.VISIBLE
                            } else {
                                ui.tvSeeMore.visibility = View.GONE
                            }

                            ui.tvAbout.viewTreeObserver.addOnGlobalLayoutListener(
                                AboutTextLayoutListener(this)
                            )

                            // A separate flag, starting true, is kept for the about text's "see
                            // more" listener. It is independent of the top-scoring flag created in
                            // onCreate.
                            val isFullText = Ref.BooleanRef()
                            isFullText.element = true
                            ui.tvSeeMore.setOnClickListener(ToggleExpandListener(isFullText,this,1))
                        } else {
                            ui.tvAbout.visibility = View.GONE
                        }

                        if (r.getIsInfinityUser() == true) {
                            ui.tvInfinityNew.visibility = View.VISIBLE
                        } else {
                            ui.tvInfinityNew.visibility = View.GONE
                        }

                        // Nothing in this block runs without a cached user, so the menu and follow
                        // label stay at their defaults.
                        val userData = currentUserData
                        if (userData != null) {
                            // The menu is shown only for another user's profile, meaning a
                            // positive signed-in id that differs from userId as text. For example,
                            // id 42 with userId "42" hides the menu.
                            if (userData.getUserId() > 0L && !userId.equals(
                                    userData.getUserId().toString(),
                                    ignoreCase = true
                                )
                            ) {
                                refreshLayoutParams()
                                ui.ivMoreNew.visibility = View.VISIBLE
                                // The label becomes "following" when the response says the current
                                // user follows this profile, and otherwise "follow back" or
                                // "follow".
                                if (r.getIsFollowing() == true) {
                                    followLabel = getString(R.string.following)
                                } else {
                                    if (otherUserInfo?.getIsFollowing() == true) {
                                        followLabel = getString(R.string.follow_back)
                                    } else {
                                        followLabel = getString(R.string.follow)
                                    }
                                }
                                // Logs the screen view with the other user's name cut to 30
                                // characters.
                                CommonUtil.logScreenView(
                                    this@NewCompProfileActivity,
                                    "Other Profile: " + CommonUtil.truncateText(
                                        30, r
                                            .getName().toString()
                                    )
                                )
                            } else {
                                ui.ivMoreNew.visibility = View.GONE
                                adjustTopMargin()
                            }
                        }

                        // profile image (rounded)
                        if (!TextUtils.isEmpty(r.getImage())) {
                            // Every "http:" becomes "https:", and spaces in the address become "+"
                            // before Picasso loads it with a circular crop and a placeholder.
                            profileImageUrl = r.getImage()
                            profileImageUrl = profileImageUrl?.replace("http:", "https:")
                            val picassoBuilder = Picasso.get()
                                .load(profileImageUrl?.replace(" ", "+"))
                            picassoBuilder.transform(CircleCropTransform(0))
                            picassoBuilder.placeholder(R.mipmap.user_icon_placeholder)
                            picassoBuilder.into(ui.ivUserImage, com.google.android.play.core.appupdate.d())
                        }

                        // followers / following counts
                        ui.tvFollowersValue.text = r.getFollowers().toString()
                        ui.tvFollowingValue.text = r.getFollowing().toString()

                        // The first successful profile response ends loading: the placeholder and
                        // progress wheel are removed, the shimmer is hidden and the main content
                        // appears.
                        ui.rlPlaceholder.relativeLayout.setVisibility(View.GONE)
                        (ui.rlPlaceholder.progressWheel as ProgressWheel).stopSpinning()
                        ui.rlPlaceholder.progressWheel.visibility = View.GONE

                        ui.parentMain.visibility = View.VISIBLE
                        ui.shimmerLayout.root.visibility = View.GONE

                        ui.parentFandF.visibility = View.VISIBLE
                        val teacher = r.getCourseCount()

                        // A course count of exactly zero marks a learner profile. It loads
                        // enrolled courses, shows the comparison and banner, and hides the teacher
                        // parts and toolbar.
                        if (teacher != null && teacher == 0) {
                            isTeacherProfile = false
                            val c = ui.parentMain.layoutParams as ConstraintLayout.LayoutParams
                            c.topMargin = resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
                            ui.parentMain.setLayoutParams(c)
                            ui.parentMain.requestLayout()
                            ui.cardLearnEarnBanner.visibility = View.VISIBLE
                            ui.ivInfinity.visibility = View.GONE
                            ui.parentCount.visibility = View.VISIBLE
                            // Each loader runs in its own coroutine on lifecycleScope, so both are
                            // cancelled together with the activity.
                            lifecycleScope.launch { loadEnrolledTeacherCourses(this@NewCompProfileActivity) }
                            lifecycleScope.launch { loadDiscussionTimeline(this@NewCompProfileActivity) }
                            ui.teacherParent.visibility = View.GONE
                            ui.tvCourseAndUsers.visibility = View.GONE
                            refreshLayoutParams()
                            ui.toolbar.visibility = View.GONE
                            ui.ivMoreNew1.visibility = View.VISIBLE
                        } else {

                            // Teacher-specific UI: load teacher courses
                            lifecycleScope.launch {
                                // The teacher branch starts with the popular and all-course
                                // requests. Their results fill the lists the adapters below are
                                // bound to.
                                loadOtherUserData(this@NewCompProfileActivity)
                            }
                            isTeacherProfile = true
                            ui.cardLearnEarnBanner.visibility = View.GONE
                            ui.teacherParent.visibility = View.VISIBLE
                            ui.ivInfinity.visibility = View.VISIBLE
                            ui.parentCount.visibility = View.GONE
                            ui.patrent5Start.visibility = View.GONE

                            // Popular courses
                            var manager = LinearLayoutManager(this)
                            manager.orientation = RecyclerView.HORIZONTAL
                            ui.rvPopularCourses.setNestedScrollingEnabled(false)
                            ui.rvPopularCourses.setLayoutManager(manager)
                            // The adapter is given popularCourses itself, so filling that list and
                            // notifying the adapter updates the row.
                            popularAdapter = PopularCourseAdapter(popularCourses, androidx.compose.ui.graphics.colorspace.n(this, 6))
                            ui.rvPopularCourses.setAdapter(popularAdapter)

                            // Course created by teacher (all courses)
                            manager = LinearLayoutManager(this)
                            manager.orientation = RecyclerView.VERTICAL
                            ui.rvAllCourses.setNestedScrollingEnabled(false)
                            ui.rvAllCourses.setLayoutManager(manager)
                            courseAdapter = CourseAdapter2(this, androidx.compose.ui.graphics.colorspace.o(this, 3), allCourses)
                            ui.rvAllCourses.setAdapter(courseAdapter)

                            // Course created by teacher (teacher courses)
                            manager = LinearLayoutManager(this)
                            manager.orientation = RecyclerView.HORIZONTAL
                            ui.rvBundlePackage.setNestedScrollingEnabled(false)
                            ui.rvBundlePackage.setLayoutManager(manager)
                            // teacherCourses is shared with this adapter, and the teacher-courses
                            // observer clears and refills it before calling notifyDataSetChanged.
                            teacherCourseAdapter = TeacherCollectionAdapter(this, teacherCourses)
                            ui.rvBundlePackage.setAdapter(teacherCourseAdapter)
                            lifecycleScope.launch {
                                loadTeacherCourses(this@NewCompProfileActivity)
                            }
                            firebaseAnalytics.logEvent("TeacherProfile_view", null)
                            adjustTopMargin()
                            ui.tvCourseAndUsers.visibility = View.VISIBLE

                            // Stores the non-zero course count for the summary line. This runs
                            // after the launch above is started, and the summary reads the value
                            // when the course response arrives.
                            courseCount = teacher!!
                            ui.toolbar.visibility = View.VISIBLE
                            ui.ivMoreNew1.visibility = View.GONE
                        }
                    }
                } else {
                    // For a non-200 profile response only the loader and the follower section are
                    // hidden. Neither main content nor shimmer visibility is changed here.
                    ui.parentFandF.visibility = View.GONE
                    ui.rlPlaceholder.relativeLayout.setVisibility(View.GONE)
                    (ui.rlPlaceholder.progressWheel as ProgressWheel).stopSpinning()
                    ui.rlPlaceholder.progressWheel.visibility = View.GONE
                }
            }
        }

        // Block user
        viewModel.blockUserLiveData .observe( 
             this@NewCompProfileActivity
        ) { resourceResult ->
            if (resourceResult != null) {
               if (resourceResult.code() == HttpURLConnection.HTTP_OK) {
                    ProgressDialogHelper.dismiss()
                    val r = resourceResult.body()
                    if (r != null && r.getStatus() == 200) {
                        // A block turns following off both on the stored profile and in
                        // followEnabled.
                        otherUserInfo?.setFollowEnabled(false)
                        followEnabled = false
                        if (r.isBlocked()) {
                            adjustTopMargin()
                            // Block state is read back from tvBlocked's visibility by isBlocked,
                            // so its visibility here is what the menu uses.
                            androidx.appcompat.content.res.a.v(ui.tvBlocked)
                        } else {
                            refreshLayoutParams()
                            androidx.appcompat.content.res.a.p(ui.tvBlocked)
                        }
                        // Teacher profiles keep the 12sdp margin whichever way the block came out.
                        if(isTeacherProfile) {
                            adjustTopMargin()
                        }
                        Toast.makeText(
                            this@NewCompProfileActivity,
                            "You have blocked this user successfully",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    ProgressDialogHelper.dismiss()
                }
            }
        }

        // Unblock user
        viewModel.unblockUserLiveData .observe(
             this@NewCompProfileActivity
        ) { resourceResult ->
            if (resourceResult != null) {
               if (resourceResult.code() == HttpURLConnection.HTTP_OK) {
                    ProgressDialogHelper.dismiss()
                    val r = resourceResult.body()
                    if (r != null) {
                        otherUserInfo?.setFollowEnabled(true)
                        followEnabled = true
                        if (!isTeacherProfile) {
                            refreshLayoutParams()
                        }
                        ui.tvBlocked.visibility = View.GONE
                        Toast.makeText(
                            this@NewCompProfileActivity,
                            "You have unblocked this user successfully",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    ProgressDialogHelper.dismiss()
                }
            }
        }

        // Follow / unfollow
        viewModel.followLiveData .observe(
             this@NewCompProfileActivity
        ) { resourceResult ->
            if (resourceResult != null) {
               if (resourceResult.code() == HttpURLConnection.HTTP_OK) {
                    ProgressDialogHelper.dismiss()
                    val r = resourceResult.body()
                    if (r != null) {
                        // A non-numeric response is an error message from the server
                        if (!TextUtils.isEmpty(r)) {
                            // The pattern accepts the textual forms of a floating-point number,
                            // optionally surrounded by whitespace or control characters. Anything
                            // else is shown as a warning dialog.
                            if (!Pattern.matches(
                                    "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                                    r
                                )
                            ) {
                                CommonDialog(this@NewCompProfileActivity).showDialog(
                                        getString(R.string.warning),
                                    r,
                                    getString(R.string.okay), false,
                                    androidx.compose.foundation.text.b()
                                )
                                // Returning here leaves followLabel unchanged, so the menu keeps
                                // its previous title after a rejected request.
                                return@observe
                            }
                        }
                        // The label flips: "Follow" or "Follow Back" becomes "following". Any
                        // other label goes back to "follow back" or "follow", depending on the
                        // stored profile's following flag.
                        if (followLabel == "Follow" || followLabel == "Follow Back") {
                            Log.d("NewCompProfileActivity", "onCreate: .....11")
                            followLabel = getString(R.string.following)
                        } else {
                            Log.d("NewCompProfileActivity", "onCreate: .....22")
                            if (otherUserInfo?.getIsFollowing() == true) {
                                followLabel = getString(R.string.follow_back)
                            } else {
                                followLabel = getString(R.string.follow)
                            }
                        }
                    }
                } else {
                    ProgressDialogHelper.dismiss()
                }
            }
        }

        // Discussion timeline & Rated 5
        viewModel.discussionTimelineLiveData  .observe( 
             this@NewCompProfileActivity
        ) { resourceResult ->
            if (resourceResult != null) {
              if (resourceResult.code() == HttpURLConnection.HTTP_OK) {
                    val r = resourceResult.body()
                    if (r != null) {
                        if (!TextUtils.isEmpty(r.getDate())) {
                            date = r.getDate()
                        }

                        if (r.getFeedList() != null) {
                            // Rated 5
                            val ratedFive =
                                ArrayList<ListItem?>()
                            // Only a rating of exactly the string "5" counts. Null items give a
                            // null rating and are skipped.
                            for (`object` in r.getFeedList()) {
                                val rate =
                                    `object`?.getRating()
                                if (rate == "5") {
                                    ratedFive.add(`object`)
                                }
                            }
                            rated5List = ratedFive
                            Log.d("NewCompProfileActivity",
                                "onCreate: ---rated5List-----" + rated5List?.size.toString() + '-' + rated5List
                            )


                            Log.e("USERTIMELINE", "onCreate: -----$isTeacherProfile")
                            val feedList = r.getFeedList()
                            if (feedList != null) {
                                val onlyDiscuss =
                                    ArrayList<ListItem?>()
                                // Only items whose type is one of the codes "18", "20", "21" or
                                // "22" go into the discussion timeline.
                                for (`object` in feedList) {
                                    if (`object` != null && (`object`.getType() == "20"
                                        || `object`.getType() == "18"
                                        || `object`.getType() == "22"
                                        || `object`.getType() == "21")
                                    ) {
                                        onlyDiscuss.add(`object`)
                                    }
                                }
                                onlyDiscussList = onlyDiscuss
                                Log.d("onlyDisCussList",
                                    "onCreate: onlyDisCussList----" + onlyDiscussList?.size
                                )
                                onlyDiscussList?.let {
                                    if (it.isNotEmpty()) {
                                        ui.parentDisTimeLine.visibility = View.VISIBLE
                                        // More than three discussions show the first three and
                                        // "view more". For example, seven items show three, and
                                        // showLessTimeLine can later show all seven.
                                        if (it.size > 3) {
                                            ui.tvViewMoreDisTimeLine.visibility = View.VISIBLE
                                            // Items are added to timelineItems without clearing it
                                            // first. The cast relies on the items being non-null,
                                            // which the filter above guarantees.
                                            timelineItems?.addAll(it.take(3) as Collection<ListItem>)
                                        } else {
                                            ui.tvViewMoreDisTimeLine.visibility = View.GONE
                                            timelineItems?.addAll(it as Collection<ListItem>)
                                        }

                                    } else {
                                        ui.parentDisTimeLine.visibility = View.GONE
                                    }
                                }

                                // The adapter holds timelineItems itself, which is why the
                                // timeline toggles mutate that list instead of replacing it.
                                timelineAdapter = TimelineAdapter(
                                    this@NewCompProfileActivity,
                                    timelineItems,
                                    ui.rvDiscussTimeLine, "",
                                    userId,
                                    currentUserName)
                                ui.rvDiscussTimeLine.setAdapter(timelineAdapter)
                            }

                            // Five-star items are shown only for learner profiles. For teachers
                            // the section stays hidden, as the profile observer set it.
                            if (!isTeacherProfile) {
                                // Show Rated-5 (users)
                                if (rated5List != null && !rated5List!!.isEmpty()) {
                                    ui.patrent5Start.visibility = View.VISIBLE

                                    rated5List?.let {
                                        if (it.isNotEmpty()) {
                                            ui.patrent5Start.visibility = View.VISIBLE
                                            // More than five five-star items show the first five
                                            // and "view more". For example, eight items show five,
                                            // and showAllRatedFive(true) shows all eight.
                                            if (it.size > 5) {
                                                Log.d("NewCompProfileActivity", "onCreate: ....>5")
                                                rated5Adapter.submitList(it.take(5))
                                                ui.tvVIewMoreRated5Star.visibility = View.VISIBLE
                                            } else {
                                                rated5Adapter.submitList(it)
                                                ui.tvVIewMoreRated5Star.visibility = View.GONE
                                            }
                                        } else {
                                            ui.patrent5Start.visibility = View.GONE
                                        }
                                    }
                                    ui.rvRatedFiveStar.adapter = rated5Adapter
                                } else {
                                    ui.patrent5Start.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }

        // Other user enrolled courses
        viewModel.enrolledCoursesLiveData  .observe(
             this@NewCompProfileActivity
        ) { resourceResult ->
            if (resourceResult != null) {
               if (resourceResult.code() == HttpURLConnection.HTTP_OK) {
                    val r = resourceResult.body()
                    if (r != null) {
                        if (r.size > 0) {
                            ui.parentEnrolledCourse.visibility = View.VISIBLE
                            Log.d("NewCompProfileActivity",
                                "onCreate: -" + r.size + "--------jj" + r
                            )
                            // The body must really be an ArrayList of Course for this cast. The
                            // same list is passed to the click listener so clicks can find the
                            // course by position.
                            enrolledAdapter = ClickableAdapter(
                                this@NewCompProfileActivity,
                                r as ArrayList<Course>,
                                CourseItemClickListener(
                                    r,
                                    this@NewCompProfileActivity,
                                    1
                                )
                            )
                            // More than five courses limit the adapter to five and show "view
                            // more". Otherwise the limit equals the list size.
                            if (r.size > 5) {
                                ui.tvViewMoreEnrolCourse.visibility = View.VISIBLE
                                enrolledAdapter?.limit = 5
                            } else {
                                enrolledAdapter?.limit = r.size
                                ui.tvViewMoreEnrolCourse.visibility = View.GONE
                            }
                            enrolledCourses?.addAll(r)
                            ui.rvEnrolledCourseYouCanJoin.adapter = enrolledAdapter
                        } else {
                            ui.parentEnrolledCourse.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Fills the teacher's course lists and the course-and-student summary. All three backing
        // lists are cleared first, so a repeated response replaces the old content instead of
        // adding to it.
        viewModel.teacherCoursesLiveData  .observe(
             this@NewCompProfileActivity
        ) { resourceResult: Response<CourseCreatedTeacher?>? ->
            if (resourceResult != null) {
                if (resourceResult.code() == HttpURLConnection.HTTP_OK) {
                    val r = resourceResult.body()
                    if (r != null) {
                        popularCourses.clear()
                        allCourses.clear()
                        teacherCourses.clear()

                        // Collections fill the bundle row. An empty list hides llBundle, and the
                        // adapter is notified either way.
                        if (r.getCollections().isNotEmpty()) {
                            teacherCourses.addAll(r.getCollections())
                            ui.llBundle.visibility = View.VISIBLE
                        } else {
                            ui.llBundle.visibility = View.GONE
                        }
                        teacherCourseAdapter?.notifyDataSetChanged()

                        if (r.getAllCourses() != null && !r.getAllCourses()
                                .isEmpty()
                        ) {
                            ui.llAllCourses.visibility = View.VISIBLE
                            allCourses.addAll(r.getAllCourses())
                            // The student count is only read when the response has courses.
                            // Otherwise studentCount keeps its previous value and no summary is
                            // written.
                            studentCount = r.getStudentCount()

                            // Seven or more digits print as millions with one decimal. For
                            // example, 2,345,678 becomes 2.345678, then round(23.45678)/10 = 2.3,
                            // giving "3 Courses     2.3M+ students".
                            if (studentCount.toString().length >= 7) {
                                var number = studentCount / 1000000.0
                                number = Math.round(number * 10.0) / 10.0
                                val builder =
                                    StringBuilder()
                                builder.append(courseCount)
                                builder.append(" Courses     ")
                                builder.append(number)
                                builder.append("M+ students")
                                // Span offsets rely on " Courses     " being 13 characters. With 3
                                // courses the second span runs from 16 to 21 ("2.3M+") and the
                                // first from 0 to 1.
                                val ss = SpannableString(builder.toString())
                                // The black colour is applied only outside dark mode. The size and
                                // bold spans apply in both modes.
                                if (!CommonUtil.isDarkMode(this)) {
                                    ss.setSpan(
                                        ForegroundColorSpan(Color.BLACK), 0,
                                        courseCount.toString().length, 0
                                    )
                                    ss.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        courseCount.toString().length + 13,
                                        courseCount.toString().length + number
                                            .toString().length + 15,
                                        0
                                    )
                                }
                                ss.setSpan(
                                    RelativeSizeSpan(1.2f), 0,
                                    courseCount.toString().length, 0
                                )
                                ss.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + number
                                        .toString().length + 15,
                                    0
                                )
                                ss.setSpan(
                                    StyleSpan(Typeface.BOLD), 0,
                                    courseCount.toString().length, 0
                                )
                                ss.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + number
                                        .toString().length + 15,
                                    0
                                )
                                ui.tvCourseAndUsers.text = ss //to display course count
                            } else if (studentCount.toString().length >= 6) {
                                val builder =
                                    StringBuilder()
                                builder.append(courseCount)
                                builder.append(" Courses     ")
                                builder.append(studentCount / 1000)
                                builder.append("k+ students")
                                val ss = SpannableString(builder.toString())
                                if (!CommonUtil.isDarkMode(this)) {
                                    ss.setSpan(
                                        ForegroundColorSpan(Color.BLACK), 0,
                                        courseCount.toString().length, 0
                                    )
                                    ss.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        courseCount.toString().length + 13,
                                        courseCount.toString().length + (studentCount / 1000)
                                            .toString().length + 15,
                                        0
                                    )
                                }
                                ss.setSpan(
                                    RelativeSizeSpan(1.2f), 0,
                                    courseCount.toString().length, 0
                                )
                                ss.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + (studentCount / 1000)
                                        .toString().length + 15,
                                    0
                                )
                                ss.setSpan(
                                    StyleSpan(Typeface.BOLD), 0,
                                    courseCount.toString().length, 0
                                )
                                ss.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + (studentCount / 1000)
                                        .toString().length + 15,
                                    0
                                )
                                ui.tvCourseAndUsers.text = ss //to display course count
                            } else {
                                val builder =
                                    StringBuilder()
                                builder.append(courseCount)
                                builder.append(" Courses     ")
                                builder.append(studentCount)
                                builder.append(" students")
                                val ss = SpannableString(builder.toString())
                                if (!CommonUtil.isDarkMode(this)) {
                                    ss.setSpan(
                                        ForegroundColorSpan(Color.BLACK), 0,
                                        courseCount.toString().length, 0
                                    )
                                    ss.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        courseCount.toString().length + 13,
                                        courseCount.toString().length + studentCount
                                            .toString().length + 13,
                                        0
                                    )
                                }
                                ss.setSpan(
                                    RelativeSizeSpan(1.2f), 0,
                                    courseCount.toString().length, 0
                                )
                                ss.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + studentCount
                                        .toString().length + 13,
                                    0
                                )
                                ss.setSpan(
                                    StyleSpan(Typeface.BOLD), 0,
                                    courseCount.toString().length, 0
                                )
                                ss.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + studentCount
                                        .toString().length + 13,
                                    0
                                )
                                ui.tvCourseAndUsers.text = ss //to display course count
                            }
                        } else {
                            ui.llAllCourses.visibility = View.GONE
                        }
                        // The course adapter's itemCount is capped at five, with "view more" shown
                        // only when more than five courses exist.
                        if(allCourses.size>5){
                            ui.tvViewMoreTeacherCourse.visibility = View.VISIBLE
                            courseAdapter?.itemCount = 5
                        }else {
                            ui.tvViewMoreTeacherCourse.visibility = View.GONE
                            courseAdapter?.itemCount = allCourses.size
                        }
                        courseAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // For a non-200 teacher-course response the user sees the HTTP code and
                    // message, such as "500-Internal Server Error".
                    Toast.makeText(
                        this@NewCompProfileActivity,
                        resourceResult.code().toString() + "-" + resourceResult.message(),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }

        // Renders the content the teacher uploaded. An empty contents list leaves the section in
        // the state set by the empty-list branch.
        viewModel.teacherUploadedLiveData   .observe(
             this@NewCompProfileActivity
        ) { resourceResult ->
            if (resourceResult != null) {
              if (resourceResult.code() == HttpURLConnection.HTTP_OK) {
                    val r = resourceResult.body()
                    if (r != null) {
                        if (r.getContents().isNotEmpty()) {
                            Log.d("NewCompProfileActivity",
                                "onCreate: getTeacherUploadedLiveData...." + r.getContents().size
                            )
                            androidx.appcompat.content.res.a.w(ui.llContentCreated)
                            // New contents are appended to uploadedContentList, and the three-item
                            // cut is chosen from this response's size.
                            uploadedContentList.addAll(r.getContents())
                            if (r.getContents().size > 3) {
                                androidx.appcompat.content.res.a.v(ui.tvViewMoreConCreated)
                                contentAdapter.submitList(uploadedContentList.take(3))
                            } else {
                                androidx.appcompat.content.res.a.p(ui.tvViewMoreConCreated)
                                contentAdapter.submitList(uploadedContentList)
                            }
                            ui.rvContentCreted.adapter = contentAdapter
                        } else {
                            androidx.appcompat.content.res.a.p(ui.llContentCreated)
                        }
                    }
                }
            }
        }


        // Show the learn & earn banner only for non-teacher profiles
        if (isTeacherProfile) {
            ui.cardLearnEarnBanner.visibility = View.GONE
        } else {
            ui.cardLearnEarnBanner.visibility = View.VISIBLE
        }

        // Share layout text
        val shareCodeLabelTv = ui.lLearnEarnBanner.tvShareCodeLabel as TextView
        // The earn amount stored under "converted_earn_emoney" is shown in bold between the two
        // string resources. A missing value leaves an empty bold part.
        shareCodeLabelTv.text =
            androidx.core.text.HtmlCompat.fromHtml( getString(R.string.share_your_code) + " <b>" + defaultSharedPref.getString(
            "converted_earn_emoney",
            ""
        ) + "</b> " + getString(R.string.for_every_friend), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The referral code and terms views receive their own listeners, each taking this activity
        // and an integer.
        val codeTv = ui.lLearnEarnBanner.tvCode as TextView
        codeTv.setOnClickListener(com.valmerix.Course.SwitchClickListener(this,15))
        val tncTv = ui.lLearnEarnBanner.tvTnc as TextView
        tncTv.setOnClickListener(ProfileSeeMoreListener(this,1))

        // Makes the whole profile visible at the end of onCreate, while the sections inside keep
        // their own visibility until their data arrives.
        ui.profileParent.visibility = View.VISIBLE
    }

    /* -------------------------
     * Clicks & handlers
     * ------------------------- */

    fun onTestItemClicked(item: OtherUsersTopResultsItem, position: Int) {
    }

    fun onCourseItemClicked(item: ListItem, position: Int) {
    }

    fun onTeacherContentClick(content: UploadedTeachcontent, position: Int) {
    }

    /* -------------------------
     * Data loaders that call ViewModel
     * ------------------------- */

    suspend fun fetchProfileUserData(mContext: Context?) {
        // Fires every profile request for userId. It returns without a request when currentUserData is null.
        // Results arrive through the observers registered in onCreate.
        Log.d("NewCompProfileActivity", "onCreate: .....fetchProfileUserData")
        if (currentUserData == null) return

        // The profile info request carries the tag "NewCompProfileActivity" along with both ids.
        // Its response drives most of the page.
        viewModel.getOtherUserInfo(
            userId .toString(),
            currentUserData!!.getUserId().toString(),
            "NewCompProfileActivity"
        )

        // The signed-in id is converted to Int through its text, which throws
        // NumberFormatException if the Long does not fit in an Int. The same holds for the
        // top-scoring call.
        viewModel.getDiscussionTimeLine(
            userId .toString(), currentUserData!!.getUserId()
                .toString().toInt()

        )

        viewModel.getTeacherCreatedCourses(
            userId .toString(), 1,
            0, 3
        )

        viewModel.getUserTopScoringTestOfOthers(
            userId .toString(), currentUserData!!.getUserId()
                .toString().toInt()

        )

        // This request takes the signed-in id first and the profile id second, the reverse of the
        // calls above.
        viewModel.getOtherUserCurrentPrep(
            currentUserData!!.getUserId().toString(),
            userId .toString()
        )

        // The stored "catId", "0" when unset, is sent along with the profile id, which is the same
        // preference the categories-of-interest block compares with.
        viewModel.getCatOfInterestofOthersLiveData(
            userId .toString(),
            defaultSharedPref.getString("catId", "0")
        )

        // The PROFILE_OPEN action is sent only when the intent carried a non-empty "sourceUrl".
        if (sourceUrl != null && !sourceUrl .isNullOrEmpty()) {
            viewModel.userAction(
                userId .toString(),
                currentUserData!!.getUserId().toString().toLong(),
                "PROFILE_OPEN", null
            )
        }

    }

    suspend fun loadCurrentUserData(mContext: Context?) {
    }

    suspend fun loadOtherUserData(mContext: Context?) {

        // Teacher-only loaders started by the profile observer. Their results reach the observers
        // registered in onCreate.
        viewModel.getPopularCourses(userId .toString(), 1, 0, 3)
        viewModel.getAllCourses(userId .toString(), 1, 0, 3)
    }

    suspend fun loadTeacherCourses(mContext: Context?) {
        // Requests the teacher's collection courses, whose response is handled by the
        // teacher-courses observer with the same 1, 0, 3 arguments used by the other course calls.
        viewModel.getTeacherColCourses(userId .toString(), 1, 0, 3)
    }

    suspend fun loadCategoryCourses(mContext: Context?,catCode: Int) {
        // catCode is the id chosen from the first or second category of interest in the comparison
        // observer.
        viewModel.programsOfInterestLiveData(catCode)
    }

    fun loadEnrolledTeacherCourses(mContext: Context?) {
        // Started on the learner branch only. Its response goes to the enrolled-courses observer.
        viewModel.getEnrolledCourseOfOtherUsers(userId .toString())
    }

    fun loadDiscussionTimeline(mContext: Context?) {
    }

    /** The report-user dialog while it is open. */
    var reportDialog: android.app.Dialog? = null

    /** Title of the follow item of the profile menu ("Follow", "Follow Back" or "Following"). */
    val followText: String get() = followLabel

    /** Whether this user has blocked the profile's owner, as the profile shows it. */
    val isBlocked: Boolean get() = ui.tvBlocked.visibility == View.VISIBLE

    /** The blocked state as the profile menu reads it. */
    val loginPreferences: Boolean get() = isBlocked

    /** Shows every discussion of the timeline, with "View less" under it. */
    fun showLessTimeLine() {
        // The list is cleared in place because TimelineAdapter holds this same instance, and
        // replacing it would leave the adapter on the old list.
        timelineItems?.clear()
        // Null entries are dropped because timelineItems holds only non-null items.
        onlyDiscussList?.let { timelineItems?.addAll(it.filterNotNull()) }
        timelineAdapter?.notifyDataSetChanged()
        ui.tvViewMoreDisTimeLine.text = "View less"
        ProgressDialogHelper.dismiss()
    }

    /** Shows the first three discussions of the timeline, with "View more" under it. */
    fun showMoreTimeLine() {
        timelineItems?.clear()
        // Shows the same first three discussions as the timeline observer's initial cut.
        onlyDiscussList?.let { timelineItems?.addAll(it.filterNotNull().take(3)) }
        timelineAdapter?.notifyDataSetChanged()
        ui.tvViewMoreDisTimeLine.text = "View more"
        ProgressDialogHelper.dismiss()
    }

    /** All five-star ratings when all is true, else the first five. */
    fun showAllRatedFive(all: Boolean) {
        // Nothing happens until the timeline observer has set rated5List.
        val list = rated5List?.filterNotNull() ?: return
        rated5Adapter.submitList(if (all) list else list.take(5))
    }

    /** Answer of "report this user": the report is stored on the server and the user is told so. */
    class ReportUserCallback(private val activity: NewCompProfileActivity, params: String?) :
        com.valmerix.retrofit2.ResponseResolver<com.valmerix.datamodels.FeedbackResponse?>(activity, true, "ReportUser", params) {
        /**
         * Logs the report-submitted analytics event before the thank-you toast. Both use the
         * activity passed in the constructor.
         */
        override fun success(response: com.valmerix.datamodels.FeedbackResponse?) {
            activity.firebaseAnalytics.logEvent("OtherProfile_report_submit", null)
            Toast.makeText(activity, "Thanks, we will look into it.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val defaultPosition = 0
    }


}
