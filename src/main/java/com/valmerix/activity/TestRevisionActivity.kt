/*
 * Shows a pager of practice questions for revision. onCreate builds the view binding by hand and
 * checks each required view, then sets up the view model, preferences, analytics and intent
 * extras. It copies the entries of K.a_4 into courses and into the view model's savedCourses,
 * clears K.a_4, and hands courses to a QuestionPagerAdapter. A Next button moves through the
 * pager. Back press opens a leave sheet that summarises questionsAttempted, which starts from an
 * intent extra and grows each time the adapter reports a locked answer. A missing required view
 * makes onCreate throw NullPointerException naming that view.
 */
package com.valmerix.activity

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.browser.trusted.g
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.ActivityTestRevisionBinding
import com.valmerix.databinding.LeavePracticeBinding
import com.valmerix.datamodels.Chapter
import com.valmerix.testModule.adapters.QuestionPagerAdapter
import com.valmerix.testModule.adapters.TestRevisionViewModel
import com.valmerix.util.CommonUtil
import com.valmerix.util.CustomViewPager1
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.makeramen.roundedimageview.RoundedImageView
import com.valmerix.callback.B
import kotlinx.coroutines.K

class TestRevisionActivity : BaseActivity() {
    lateinit var binding: ActivityTestRevisionBinding
    lateinit var adapter: QuestionPagerAdapter
    lateinit var viewModel: TestRevisionViewModel
    lateinit var courses: ArrayList<Chapter>
    var isReady: Boolean = false
    var isActiveSubscription = false
    /**
     * Starts from the "QuestionsAttempted" extra (0 when absent), is raised by onOptionsLocked,
     * and is read by the leave sheet when back is pressed.
     */
    var questionsAttempted = 0
    lateinit var prefs: SharedPreferences
    lateinit var analytics: FirebaseAnalytics
    /**
     * Read from the "COURSEID" extra, so it is null when that extra is absent; the sheet's course
     * card passes it to openCourseDetailsFromCourseId.
     */
    var courseId: String? = ""

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        CommonUtil.configure(this)
        window.statusBarColor = Color.parseColor("#FFF5D2")
        val rootView = layoutInflater.inflate(LayoutIds.activity_test_revision, null, false)
        // the binding is built by hand; the id of the first missing view is reported below
        var missingId = ViewIds.line
        // missingId is updated before each lookup, so if a lookup returns null the code falls
        // through to the throw with that view's id; if tvNext1 is null, for example, the message
        // names tvNext1.
        val line = g.t<View>(missingId, rootView)
        if (line != null) {
            missingId = ViewIds.lrPreviousNext
            val lrPreviousNext = g.t(missingId, rootView) as ConstraintLayout?
            if (lrPreviousNext != null) {
                // A root of any other type throws ClassCastException here instead of the
                // missing-view error.
                val root = rootView as ConstraintLayout
                missingId = ViewIds.tvNext1
                val tvNext1 = g.t(missingId, rootView) as TextView?
                if (tvNext1 != null) {
                    missingId = ViewIds.viewPagerIncorrect
                    val viewPagerIncorrect = g.t(missingId, rootView) as CustomViewPager1?
                    if (viewPagerIncorrect != null) {
                        // The binding is only assigned once all four views are found, and every
                        // later use of binding depends on reaching this point.
                        binding = ActivityTestRevisionBinding(root, line, lrPreviousNext, tvNext1, viewPagerIncorrect)
                        setContentView(root)
                        viewModel = ViewModelProvider(this)[TestRevisionViewModel::class.java]
                        prefs = PreferenceManager.getDefaultSharedPreferences(this)
                        analytics = FirebaseAnalytics.getInstance(this)
                        isActiveSubscription = intent.getBooleanExtra("isActiveSubscription",false)
                        questionsAttempted = intent.getIntExtra("QuestionsAttempted",0)
                        courseId = intent.getStringExtra("COURSEID")
                        // A null K.a_4 gives an empty list, and the check below then finishes the
                        // activity.
                        courses = ArrayList((K.a_4 ?: HashMap()).values)
                        viewModel.savedCourses.putAll(K.a_4 ?: HashMap())
                        // finish() does not return from onCreate, so the setup below still runs
                        // with the empty list before the activity closes.
                        if(courses.isEmpty())
                            finish()
                        // Cleared only after both copies are made, so an activity created after
                        // this finds no entries and finishes unless K.a_4 is filled again.
                        K.a_4 = null
                        courses.size.toString()
                        adapter = QuestionPagerAdapter(false, this, courses, true, "", true, viewModel,
                            true, isActiveSubscription, B())
                        binding.viewPagerIncorrect.adapter = adapter
                        // The adapter reports each answer it locks in, which counts as an attempt
                        // for the leave sheet.
                        adapter.pagerListener = object : QuestionPagerAdapter.PagerListener {
                            override fun onQuestionOpened(position: Int) {}
                            override fun onTestSubmitted() {}
                            override fun onOptionsLocked() {
                                questionsAttempted++
                            }
                            override fun onReviewToggled(isReviewMode: Boolean) {}
                            override fun onTimerFinished() {}
                        }
                        binding.viewPagerIncorrect.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {})
                        binding.tvNext1.setOnClickListener { v ->
                            val currentItem = binding.viewPagerIncorrect.currentItem
                            // isAnswered == true counts a null value as unanswered.
                            if (courses[currentItem].isAnswered == true) {
                                if (currentItem < courses.size - 1) binding.viewPagerIncorrect.arrowScroll(2)
                            } else if (binding.viewPagerIncorrect.currentItem == courses.size - 1) {
                            } else {
                                // 2 matches View.FOCUS_FORWARD, so this moves one page on.
                                // Only the last page does not advance.
                                binding.viewPagerIncorrect.arrowScroll(2)
                            }

                        }
                        // The callback is bound to this activity's lifecycle and enabled from the
                        // start, so every back press shows the sheet instead of leaving; the
                        // sheet's exit button is what calls finish().
                        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                // A new sheet and binding are built on each press, so the counts
                                // and preferences shown are read fresh every time.
                                val binding1 = LeavePracticeBinding.inflate(layoutInflater)
                                val dialog = BottomSheetDialog(this@TestRevisionActivity)
                                dialog.setContentView(binding1.root)

                                binding1.continueText.setOnClickListener { dialog.dismiss() }

                                // The count is read once, when back is pressed; answers locked
                                // later appear only on the next press.
                                val attempted = questionsAttempted
                                val courseImage = prefs.getString("practiceReviseCourseImage", "")
                                val fallbackImage = prefs.getString("practiceReviseCourseImage", "")
                                CommonUtil.loadImageWithFallback(this@TestRevisionActivity,
                                    binding1.courseImage as RoundedImageView, courseImage, fallbackImage, "c", true)
                                binding1.titleText.text = prefs.getString("practiceReviseCourseName", "")
                                val imageView = binding1.image as ImageView
                                val descriptionText = binding1.descriptionText
                                val numberText = binding1.numberText
                                // Worked cases: 12 gives "12 questions attempted" with the stairs
                                // image; 1 gives "1 question attempted", 0 gives "No questions
                                // attempted" and 3 gives "3 questions attempted", all three with
                                // the target image and the shared encouragement text.
                                when {
                                    attempted >= 10 -> {
                                        numberText.text = "$attempted questions attempted"
                                        descriptionText.text = "Great effort! Sessions like these build a good foundation."
                                        imageView.setImageDrawable(resources.getDrawable(DrawableIds.ic_stairs))
                                    }

                                    else -> {
                                        when (attempted) {
                                            0 -> numberText.text = "No questions attempted"
                                            1 -> numberText.text = "$attempted question" + " attempted"
                                            else -> numberText.text = "$attempted questions" + " attempted"
                                        }
                                        descriptionText.text = "Every attempt counts! Keep practicing more to master this topic."
                                        imageView.setImageDrawable(resources.getDrawable(DrawableIds.ic_target_big))
                                    }
                                }

                                val linearLayouts: View = binding1.courseItem
                                // The course card and subtitle stay visible only when the saved
                                // id, name and image all differ from the empty default; if any one
                                // is missing or empty, both are hidden.
                                if (prefs.getString("practiceReviseCourseId","") != ""
                                    && prefs.getString("practiceReviseCourseName","") != ""
                                    && prefs.getString("practiceReviseCourseImage","") != ""){
                                }else{
                                    linearLayouts.visibility = View.GONE
                                    binding1.subtitleText.visibility = View.GONE
                                }
                                // The click opens details for the courseId from the intent, not
                                // for the saved practiceReviseCourseId.
                                linearLayouts.setOnClickListener {
                                    dialog.dismiss()
                                    CommonUtil.openCourseDetailsFromCourseId(this@TestRevisionActivity,courseId)
                                }

                                binding1.exitText.setOnClickListener {
                                    dialog.dismiss()
                                    finish()
                                }
                                // Logged with no parameters each time the sheet is shown.
                                analytics.logEvent("PrctRev_atmpt_exit_view", null)
                                dialog.show()
                            }
                        })
                        // Returning here skips the throw below, which is reached only when a
                        // required view was not found.
                        return
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form of the missing id for the
        // message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
