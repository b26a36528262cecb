/*
 * Shows a course's practice chapters in a list, with a card for the chapter last viewed in this
 * same course and an optional add-exam package card. onCreate binds the layout by hand, reads the
 * course and category extras from the intent, and calls loadChapters. loadChapters requests the
 * chapter list, then sets up ChapterListAdapter2 on success or shows a retry dialog on error. The
 * recent-chapter card is driven only by values in the default SharedPreferences. onCreate must
 * create the map, the lists and the UserCacheManager before loadChapters runs, because the
 * response callback dereferences them with !!.
 */
package com.valmerix.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ColorRes
import com.valmerix.Course.MultiClickListener2
import com.valmerix.Course.SwitchClickListener
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.ViewIds
import com.valmerix.adapter.ChapterListAdapter2
import com.valmerix.commondialog.CommonDialog2
import com.valmerix.databinding.PracticeReviseBinding
import com.valmerix.databinding.PracticedChapterBinding
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.datamodels.PracticeChaptersResponse
import com.valmerix.datamodels.Test
import com.valmerix.model.ChapterModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import java.util.Objects

class PracticeReviseActivity : BaseActivity() {

    lateinit var binding: PracticeReviseBinding
    var courseId: String = ""
    var courseName: String = ""
    /**
     * Null until onCreate replaces it with an empty map; the same instance is later handed to the
     * adapter.
     */
    var testsByKey: HashMap<String, ArrayList<Test>>? = null
    var chapterAdapter: ChapterListAdapter2? = null
    var chapters: ArrayList<ChapterModel>? = null
    var chapterIds: ArrayList<String>? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var preferences: SharedPreferences? = null
    /**
     * Read from preferences in onCreate and again on every onResume, so it picks up changes made
     * while the activity was in the background.
     */
    var practiceOpenCount: Int? = 0

    var userCacheManager: UserCacheManager? = null
    var categoryId = ""
    var categoryName = ""
    /**
     * Filled from the chapter response in loadChapters and passed on to the adapter.
     */
    var bundleId: String = ""

    /**
     * onCreate always overwrites this initial value: it becomes true only when the subscription
     * extra is present.
     */
    var hasSubscriptionExtra = true
    var isActiveSubscription = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the exception thrown for a missing view; getResourceName yields the
        // "package:type/entry" form, so the message names the exact id that failed.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Bind the layout by hand; a missing view aborts with its resource name
        val view = layoutInflater.inflate(LayoutIds.activity_practice_revise, null, false)
        val cvAddExam = androidx.browser.trusted.g.t(ViewIds.cvAddExam, view) as CardView?
            ?: throw missingView(view, ViewIds.cvAddExam)
        val ivAddExam = androidx.browser.trusted.g.t(ViewIds.ivAddExam, view) as ImageView?
            ?: throw missingView(view, ViewIds.ivAddExam)
        val main = androidx.browser.trusted.g.t(ViewIds.main, view) as NestedScrollView?
            ?: throw missingView(view, ViewIds.main)
        val rvChapterList = androidx.browser.trusted.g.t(ViewIds.rvChapterList, view) as RecyclerView?
            ?: throw missingView(view, ViewIds.rvChapterList)
        val toolbarView = androidx.browser.trusted.g.t<View>(ViewIds.toolbar, view)
            ?: throw missingView(view, ViewIds.toolbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        val tvAddExam = androidx.browser.trusted.g.t(ViewIds.tvAddExam, view) as TextView?
            ?: throw missingView(view, ViewIds.tvAddExam)
        val tvAddExamTitle = androidx.browser.trusted.g.t(ViewIds.tvAddExamTitle, view) as TextView?
            ?: throw missingView(view, ViewIds.tvAddExamTitle)
        val tvChapters = androidx.browser.trusted.g.t(ViewIds.tvChapters, view) as TextView?
            ?: throw missingView(view, ViewIds.tvChapters)
        val tvPractice = androidx.browser.trusted.g.t(ViewIds.tvPractice, view) as TextView?
            ?: throw missingView(view, ViewIds.tvPractice)
        val view2 = androidx.browser.trusted.g.t<View>(ViewIds.view2, view)
            ?: throw missingView(view, ViewIds.view2)
        val viewPracticed = androidx.browser.trusted.g.t<View>(ViewIds.viewPracticed, view)
            ?: throw missingView(view, ViewIds.viewPracticed)
        // These three are looked up inside viewPracticed, not the root, so the ViewIds.tvPractice
        // lookup here returns a different view from the tvPractice found above.
        val tvChapterName = androidx.browser.trusted.g.t(ViewIds.tvChapterName, viewPracticed) as TextView?
            ?: throw missingView(viewPracticed, ViewIds.tvChapterName)
        val tvPracticedChapter = androidx.browser.trusted.g.t(ViewIds.tvPractice, viewPracticed) as TextView?
            ?: throw missingView(viewPracticed, ViewIds.tvPractice)
        val tvQuesCount = androidx.browser.trusted.g.t(ViewIds.tvQuesCount, viewPracticed) as TextView?
            ?: throw missingView(viewPracticed, ViewIds.tvQuesCount)
        val practicedBinding = PracticedChapterBinding(
            viewPracticed as ConstraintLayout,
            tvChapterName,
            tvPracticedChapter,
            tvQuesCount
        )
        binding = PracticeReviseBinding(
            view as RelativeLayout,
            cvAddExam,
            ivAddExam,
            main,
            rvChapterList,
            toolbar,
            tvAddExam,
            tvAddExamTitle,
            tvChapters,
            tvPractice,
            view2,
            practicedBinding
        )
        // The content view is set before any listener or text is applied, and before the callback
        // in loadChapters can touch binding.
        setContentView(binding.root)
        preferences = PreferenceManager.getDefaultSharedPreferences(this@PracticeReviseActivity)
        userCacheManager = UserCacheManager(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // These collections must exist before loadChapters at the end of the extras block, since
        // its success callback writes into chapters with !!.
        testsByKey = HashMap()
        chapterIds = ArrayList()
        chapters = ArrayList()
        binding.toolbar.backButton.setOnClickListener(SwitchClickListener(this, 2))

        binding.rvChapterList.layoutManager = LinearLayoutManager(this)
        // Without extras, courseId keeps its initial value, no title is shown and no chapters are
        // requested, yet the code below still runs with that courseId.
        if (intent.extras != null) {
            courseId = intent.extras!!.getString("courseId", "")
            courseName = intent.extras!!.getString("courseName", "")

            binding.toolbar.titleText.text = courseName
            binding.toolbar.titleText.visibility = View.VISIBLE
            binding.toolbar.backButton.visibility = View.VISIBLE

            loadChapters(courseId, courseName)
        }

        // isActiveSubscription defaults to false even when the extra is present with no value;
        // hasSubscriptionExtra records only whether the extra was supplied.
        if (intent.hasExtra("isActiveSubscriptionOfCourseID")) {
            isActiveSubscription = intent.getBooleanExtra("isActiveSubscriptionOfCourseID", false)
            val isActiveSubscriptionId = isActiveSubscription.toString()
            hasSubscriptionExtra = true
        } else {
            hasSubscriptionExtra = false
        }

        if (intent.hasExtra("CAT_NAME")) {
            // When CAT_NAME is present, CAT_ID must be present too; otherwise !! throws before the
            // card is filled in.
            categoryId = intent.getStringExtra("CAT_ID")!!
            categoryName = intent.getStringExtra("CAT_NAME")!!
            binding.tvAddExamTitle.text = intent.getStringExtra("CAT_NAME") + " package"
            // Picasso loads the image asynchronously into ivAddExam with no completion callback.
            Picasso.get().load(intent.getStringExtra("CAT_IMAGE")).into(binding.ivAddExam, null)
            binding.cvAddExam.setOnClickListener(SimpleClickListener(0))
        }

        practiceOpenCount = preferences!!.getInt("practiceOpenCount", 0)
        // Computed once here and captured by the recent-chapter button listener; the adapter gets
        // a separate value computed when the response arrives.
        val hasSubscription = CommonUtil.hasSubscription(userCacheManager!!, courseId)

        // The inner if, which has no braces, is the outer if's only statement: the card appears
        // only when a chapter id is stored and its stored course id equals this courseId.
        if (preferences!!.getString("latestViewedChapterId", "") != "")
            if (courseId == preferences!!.getString("latestViewedCourseId", "")) {
                binding.tvPractice.visibility = View.VISIBLE
                binding.tvChapters.visibility = View.VISIBLE
                binding.viewPracticed.rootView.visibility = View.VISIBLE
                binding.viewPracticed.messageText.text =
                    preferences!!.getString("latestViewedChapterName", "")

                // The stored test count is multiplied by 15, with 1 as the default; for example, 4
                // stored tests give 60, shown as "60+ Practice Questions".
                val chapterTotalQuestions =
                    preferences!!.getInt("latestViewedChapterTests", 1) * 15

                binding.viewPracticed.image.text =
                    "${chapterTotalQuestions}+ Practice Questions"
                // The stored chapter id itself serves as the preference key that holds that
                // chapter's saved question data.
                val chapterQuestions = preferences!!.getString(
                    preferences!!.getString("latestViewedChapterId", ""),
                    ""
                )

                // Saved progress for the chapter decides between starting and continuing
                if (Gson().fromJson<ArrayList<Any>>(
                        chapterQuestions,
                        object : TypeToken<ArrayList<Any>>() {}.type
                    ) == null
                ) {
                    binding.viewPracticed.verifyCard.text = "Practice"
                    binding.viewPracticed.verifyCard.setTextColor(
                        ContextCompat.getColor(
                            this,
                            ColorRes.white_black
                        )
                    )
                    binding.viewPracticed.verifyCard.setBackgroundResource(DrawableIds.btn_common_rounded_corner_blue_4)
                } else {
                    binding.viewPracticed.verifyCard.setBackgroundResource(DrawableIds.blue_border_whitecard)
                    binding.viewPracticed.verifyCard.setTextColor(
                        ContextCompat.getColor(
                            this,
                            ColorRes.btn_blue
                        )
                    )
                    binding.viewPracticed.verifyCard.text = "Continue"
                }

                binding.viewPracticed.verifyCard.setOnClickListener(
                    PracticeAttemptClickListener(
                        hasSubscription,
                        this@PracticeReviseActivity
                    )
                )
            }

        // A one-element array gives a mutable int cell that the scroll callback can hold along
        // with this activity.
        val check = intArrayOf(0)

        binding.main.setOnScrollChangeListener(ProfileCallbacks(this, check))
        binding.tvAddExam.setOnClickListener(MultiClickListener2(this, 4))
    }

    /**
     * Requests the chapters for one course. The result is appended to chapters, which this method
     * never clears. The course id and name are also handed to the retry listener on error.
     */
    fun loadChapters(mCourseId: String, mCourseName: String) {
        // The request parameters carry the user token and the course id.
        val params = CommonParams(androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY").apply {
            add(userCacheManager!!.getToken(), "token")
            add(mCourseId, "courseId")
        })
        Objects.toString(params.getParams())
        val bundle = Bundle()
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId")
        bundle.putString("userid", "" + userCacheManager!!.getUserId())
        RestClient.getService()
            .getPracticeChaptersWithCourseId(params.getParams())
            .enqueue(object : ResponseResolver<PracticeChaptersResponse?>(
                this@PracticeReviseActivity,
                true,
                "",
                ""
            ) {
                override fun success(response: PracticeChaptersResponse?) {
                    // A null or empty chapter list leaves the adapter unset, so the RecyclerView
                    // stays blank and no error dialog is shown.
                    if (response!!.getChapters() != null && response.getChapters().size > 0) {
                        chapters!!.addAll(response.getChapters())
                        bundleId = response.getBundleId()
                        val hasSubscription =
                            CommonUtil.hasSubscription(userCacheManager!!, mCourseId)
                        // The adapter receives the map and lists that this activity created in
                        // onCreate, plus the bundle id and the subscription flag taken from the
                        // response.
                        chapterAdapter = ChapterListAdapter2(
                            this@PracticeReviseActivity,
                            testsByKey,
                            chapterIds,
                            chapters,
                            mCourseId,
                            bundleId,
                            hasSubscription,
                        )
                        binding.rvChapterList.adapter = chapterAdapter
                    }
                }

                // On failure, a dialog offers to try again through RetryListener, built from the
                // same course id and name.
                override fun onError(e: APIError) {
                    CommonDialog2(this@PracticeReviseActivity).show(
                        getString(StringIds.error),
                        "Something went wrong!\n Try again.",
                        getString(StringIds.okay),
                        getString(StringIds.cancel),
                        true,
                        RetryListener(this@PracticeReviseActivity, mCourseId, mCourseName)
                    );
                }
            })
    }

    /**
     * Only practiceOpenCount is refreshed on resume; the recent-chapter card and the chapter list
     * keep the state they were given in onCreate.
     */
    override fun onResume() {
        super.onResume()
        practiceOpenCount = preferences!!.getInt("practiceOpenCount", 0)
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
