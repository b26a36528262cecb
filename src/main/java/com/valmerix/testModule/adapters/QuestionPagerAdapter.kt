/*
 * Builds one quiz page per Chapter in `questions` for a PagerAdapter and returns each page's root
 * view as the page object. Question, solution and option HTML is rendered into TextViews, or into
 * a WebView when the question text holds images or ordered lists, and click listeners are attached
 * to the options and action buttons. When a stored answer exists in review mode, the page grades
 * it, writes score and type back onto the Chapter, notifies pagerListener and colours the chosen
 * and correct rows. `boundViews` maps each position to its root view; showAnswerResult and
 * startCountDown read it later, so they only work for pages that instantiateItem has already
 * built. The streak counter and the per-message "Shown" flags are shared mutable state that the
 * companion's showStreakToast reads and updates, so each milestone message appears once per
 * adapter.
 */
package com.valmerix.testModule.adapters

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter

import com.valmerix.ColorRes
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.RawIds
import com.valmerix.StringIds
import com.valmerix.ViewIds
import com.valmerix.Course.ButtonClickListener
import com.valmerix.Course.ChoiceClickListener
import com.valmerix.Course.ClearStreakRunnable
import com.valmerix.Course.CourseClickListener
import com.valmerix.Course.MultiClickListener2
import com.valmerix.Course.OptionClickListener
import com.valmerix.Course.QuestionActionListener
import com.valmerix.Course.ViewClickDispatcher
import com.valmerix.activity.MultiActionClickListener
import com.valmerix.callback.ItemClickCallback
import com.valmerix.contentLearn.DismissListener
import com.valmerix.databinding.ItemQuizBinding
import com.valmerix.databinding.ReportQuizQuestionDialogBinding
import com.valmerix.datamodels.Chapter
import com.valmerix.payment.ui.HideToastRunnable
import com.valmerix.util.CommonUtil
import com.valmerix.util.HtmlImageGetter
import com.valmerix.util.UserCacheManager
import com.valmerix.util.WebBridge
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Arrays
import java.util.Locale

/**
 * The constructor flags are read while each page is built, so changing behaviour needs a new
 * adapter or a re-instantiated page. `reviewMode` is fixed here, while the separate mutable
 * `isReviewMode` is also checked by instantiateItem. The vararg `extraArgs` is only folded into
 * `extraArgsText`.
 */
class QuestionPagerAdapter(
    val hideCorrectToast: Boolean,
    val activity: Activity,
    var questions: ArrayList<Chapter>?,
    val reviewMode: Boolean,
    val testId: String?,
    val hideStats: Boolean,
    val viewModel: TestRevisionViewModel,
    val practiceMode: Boolean,
    val showTimer: Boolean,
    val resultCallback: ItemClickCallback?,
    vararg extraArgs: String,
) : PagerAdapter() {

    /**
     * Every typeface is read from the asset folder once at construction and reused by all pages.
     * The bold and black faces mark selected or graded options, and the roboto faces are chosen
     * when option HTML contains `<sub>`.
     */
    val latoBold: Typeface = Typeface.createFromAsset(activity.assets, "fonts/lato_bold.ttf")
    val latoRegular: Typeface = Typeface.createFromAsset(activity.assets, "fonts/lato_regular.ttf")
    val robotoBlack: Typeface = Typeface.createFromAsset(activity.assets, "fonts/roboto_black.ttf")
    val robotoRegular: Typeface = Typeface.createFromAsset(activity.assets, "fonts/roboto_regular.ttf")
    val robotoBold: Typeface = Typeface.createFromAsset(activity.assets, "fonts/roboto_bold.ttf")
    val latoBlack: Typeface = Typeface.createFromAsset(activity.assets, "fonts/lato_black.ttf")
    /**
     * Resolved once so grading and showAnswerResult paint correct rows and their labels with
     * `correctColor`, and wrong choices with `wrongColor`, without looking the colours up again on
     * every page.
     */
    val correctColor = ContextCompat.getColor(activity, ColorRes.green)
    val wrongColor = ContextCompat.getColor(activity, ColorRes.red)
    /**
     * The analytics instance logs the submit-card view event from instantiateItem.
     * showReportDialog fetches its own instance with the same call rather than using this field.
     */
    val userCache = UserCacheManager(activity)
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter. Every
     * delayed runnable in this class, including the companion's toast runnables and the 3000 ms
     * option resets, is posted through it.
     */
    val handler = Handler()
    val reviewDelay = if (reviewMode) 1500 else 0
    /**
     * Maps a page position to the root view it was built with. instantiateItem appends each page,
     * and destroyItem does not remove the entry, so a position keeps its last root until that page
     * is built again.
     */
    val boundViews = SparseArray<View>()
    val canSkip = false
    /**
     * Holds the number of correct answers in a row as read by showStreakToast. The values 3, 5 and
     * 8 and anything above 8 pick streak messages there, and finishQuestion sets it back to 0.
     */
    var streakCount = 0
    /**
     * Arrays.toString joins the varargs in brackets, so the arguments "a" and "b" become "[a, b]"
     * and no arguments become "[]".
     */
    val extraArgsText: String = Arrays.toString(extraArgs)
    var choiceListener: ChoiceListener? = null
    var pagerListener: PagerListener? = null
    /**
     * Shifts displayed numbering in blocks of 20 pages. With questionOffset 2, the page at idx 4
     * is labelled "Question 45" (4 + 1 + 2 * 20).
     */
    var questionOffset = 0

    /**
     * Both flags are read only while a page is being built, with `showBookmarkButton` governing
     * btnCalculator and `showFlagButton` governing tvReferenceData. They must be set before pages
     * are instantiated, or re-instantiated, for a change to show.
     */
    var showBookmarkButton = false
    var showFlagButton = false
    var isReviewMode = false
    /**
     * Each score-band flag is compared in showStreakToast against its own number from 1 to 8 and
     * set to that number once its message fires, so each band's message appears at most once per
     * adapter instance.
     */
    var goodStartShown = 0
    var gettingBetterShown = 0
    var impressiveShown = 0
    var okayShown = 0
    var onFireShown = 0
    var geniusShown = 0
    var closeToPerfectShown = 0
    var masterShown = 0

    /**
     * These are the streak counterparts, set to 1, 2 and 3 after the 3-in-a-row, 5-in-a-row and
     * 8-in-a-row messages. Streaks above 8 have no flag, so that message can repeat.
     */
    var hatTrickShown = 0
    var fiveInRowShown = 0
    var streakShown = 0
    var lastTickTime: Long = 0
    /**
     * Holds the timer returned by start() in startCountDown. Each call overwrites the reference
     * with the newest timer.
     */
    var countDownTimer: CountDownTimer? = null
    var selectedAnswer: String? = null
    /**
     * startCountDown sets this to "0" whenever it hides the timer because the time string is null
     * or "0".
     */
    var lastTimerValue: String? = null

    /**
     * Tears a page down before ViewPager drops it. A root that is itself a WebView is blanked, has
     * its history and cache cleared, and is destroyed. Every root then has its animation cleared
     * and is removed from the container as the last step.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        if (view is WebView) {
            view.loadUrl("about:blank")
            view.clearHistory()
            view.clearCache(true)
            view.removeAllViews()
            view.destroy()
        }
        view.clearAnimation()
        // The credential-request call exists on View only from API level 35, so the SDK check
        // keeps older devices from hitting a missing method.
        if (Build.VERSION.SDK_INT >= 35) {
            view.clearPendingCredentialRequest()
        }
        // The safe call covers roots that lack an etAnswer view, where findViewById returns null.
        val etAnswer = view.findViewById<EditText>(ViewIds.etAnswer)
        etAnswer?.addTextChangedListener(null)
        container.removeView(view)
    }

    /**
     * A null question list reports zero pages, so instantiateItem is not asked for any position.
     */
    override fun getCount(): Int = questions?.size ?: 0

    /**
     * Returning POSITION_NONE makes ViewPager destroy and rebuild every page on
     * notifyDataSetChanged. Each rebuild reruns the full binding, including review-mode grading,
     * against the current Chapter objects.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    /**
     * Builds one page in a fixed order: flag-driven chrome, the layout for the question type,
     * question, solution and option HTML, and default listeners. It then restores or grades any
     * saved answer, which may replace those listeners, and finally sets the button layouts and
     * attaches the root. `questions` must be non-null with an item at idx, or the `!!` throws.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, idx: Int): Any {
        val inflater = activity.layoutInflater
        val binding = ItemQuizBinding.inflate(inflater)
        // This selector is the neutral row background. It goes to every option listener, and
        // grading uses it to reset rows the user did not pick.
        val layoutRes = DrawableIds.blue_bg_selector
        val question = questions?.get(idx)!!

        // The divider is found by plain id lookup on the inflated root rather than through a
        // binding field, and the code below dereferences it without a null check.
        val optionsDivider = binding.root.findViewById<View>(com.valmerix.R.id.optionsDivider)

        // Practice pages show the reattempt icon and tint the info strip, spacer and divider with
        // one shared colour. Other pages hide the icon and use the white screen background
        // resource.
        if (practiceMode) {
            binding.ivReattempt.visibility = View.VISIBLE
            binding.questionInfoLayout.setBackgroundColor(Color.parseColor("#FFF5D2"))
            binding.space.setBackgroundColor(Color.parseColor("#FFF5D2"))
            optionsDivider.setBackgroundColor(Color.parseColor("#FFF5D2"))
        } else {
            binding.ivReattempt.visibility = View.GONE
            binding.questionInfoLayout.setBackgroundResource(ColorRes.screen_bg_white)
            binding.space.setBackgroundResource(ColorRes.screen_bg_white)
            optionsDivider.setBackgroundResource(ColorRes.screen_bg_white)
        }

        // Hiding stats removes the discuss action and both marks chips. Later review code re-shows
        // tvReportQues when this flag is set.
        if (hideStats) {
            binding.tvDiscuss.visibility = View.GONE
            binding.tvMarksForCorrect.visibility = View.GONE
            binding.tvMarksForIncorrect.visibility = View.GONE
        }

        binding.tvReportQues.setOnClickListener(NavigationClickListener(this, idx))
        // The marks fields are formatted with %s, so marks 4 and negativeMarks 1 give the chips
        // "+4" and "-1".
        binding.tvMarksForCorrect.text = String.format("+%s", question.marks)
        binding.tvMarksForIncorrect.text = String.format("-%s", question.negativeMarks)
        binding.tvMarksForCorrect.setOnClickListener(ButtonClickListener(9, binding, question))
        binding.tvMarksForIncorrect.setOnClickListener(ChoiceClickListener(11, binding, question))

        // The calculator button follows showBookmarkButton and, when shown, gets a dispatcher with
        // code 11. The reference-data label follows showFlagButton in the same way with code 10.
        if (showBookmarkButton) {
            binding.btnCalculator.visibility = View.VISIBLE
            binding.btnCalculator.setOnClickListener(ViewClickDispatcher(this, 11))
        } else {
            binding.btnCalculator.visibility = View.GONE
        }

        if (showFlagButton) {
            binding.tvReferenceData.visibility = View.VISIBLE
            binding.tvReferenceData.setOnClickListener(CourseClickListener(this, 10))
        } else {
            binding.tvReferenceData.visibility = View.GONE
        }

        // The one-element array only holds the question type for the checks below, and nothing in
        // this method writes to it.
        val questionType = intArrayOf(question.questionType)

        // Only type 2 hides the spacer. Type 1 also replaces the adapter-wide choiceListener, so
        // after several type-1 pages are built it refers to the idx of the most recent one.
        if (questionType[0] == 2) binding.space.visibility = View.GONE else binding.space.visibility = View.VISIBLE
        if (questionType[0] == 1) choiceListener = ChoiceListener(this, idx)
        // The report label is made visible only on timed pages outside review mode. Other paths
        // leave its layout visibility unless the hideStats checks in grading turn it on.
        if (!reviewMode && showTimer) binding.tvReportQues.visibility = View.VISIBLE

        // Configure question type layout
        when (questionType[0]) {
            // Types 1 and 2 show the option rows, and only type 2 adds the divider. Types 3, 4 and
            // 5 hide the options and show answerInput as free text, signed decimal, or digits with
            // ".,-". Any other type value leaves the inflated layout's visibilities untouched.
            2 -> {
                optionsDivider.visibility = View.VISIBLE
                binding.optionLayout.visibility = View.VISIBLE
                binding.answerInput.visibility = View.GONE
            }
            1 -> {
                optionsDivider.visibility = View.GONE
                binding.optionLayout.visibility = View.VISIBLE
                binding.answerInput.visibility = View.GONE
            }
            3 -> {
                optionsDivider.visibility = View.GONE
                binding.optionLayout.visibility = View.GONE
                binding.answerInput.visibility = View.VISIBLE
                binding.answerInput.inputType = InputType.TYPE_CLASS_TEXT
            }
            4 -> {
                optionsDivider.visibility = View.GONE
                binding.optionLayout.visibility = View.GONE
                binding.answerInput.visibility = View.VISIBLE
                binding.answerInput.apply {
                    // The key listener is assigned after inputType, and TextView derives its input
                    // type from the key listener. The signed-decimal listener, which allows one
                    // leading minus and one decimal point, therefore decides which keys are
                    // accepted.
                    inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                    keyListener = DigitsKeyListener.getInstance(true, true)
                }
            }
            5 -> {
                optionsDivider.visibility = View.GONE
                binding.optionLayout.visibility = View.GONE
                binding.answerInput.visibility = View.VISIBLE
                binding.answerInput.apply {
                    inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // This listener accepts exactly the listed characters in any order, so entries
                    // such as "1,5" or "-2.5" can be typed.
                    keyListener = DigitsKeyListener.getInstance("0123456789.,-")
                }
            }
        }

        // The label is 1-based and offset by 20 per block. idx 0 with questionOffset 0 shows
        // "Question 1", and idx 19 with offset 1 shows "Question 40".
        val questionDisplayNumber = idx + 1 + (questionOffset * 20)
        binding.tvQuestionNo.text = "Question $questionDisplayNumber"

        // Configure mark for review button
        if (!question.markedFlag.isNullOrEmpty() && question.markedFlag.equals("1", true)) {
            // A markedFlag of "1" gives the orange "marked" text with the mark icon. Null, empty
            // or any other value falls to the else branch, which also clears the icon so a rebuilt
            // page does not keep it.
            binding.btnMark.setText(StringIds.marked)
            binding.btnMark.setTextColor(ContextCompat.getColor(activity, ColorRes.orange_new))
            binding.btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_mark_question, 0, 0, 0)
        } else {
            binding.btnMark.setText(StringIds.mark_for_review)
            binding.btnMark.setTextColor(ContextCompat.getColor(activity, ColorRes.text_Blue))
            binding.btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Question text (with WebView support)
        if (!question.question.isNullOrEmpty()) {
            // Each img tag gets an inline max-width of 100% and a white background so images scale
            // to the view width. The replacement is case-sensitive and only matches lowercase
            // "<img ".
            var ques = question.question
            ques = ques.replace("<img ".toRegex(), "<img style='max-width: 100%; background-color:#FFFFFF' ")
            ques = ques.replace("\"".toRegex(), "\"")

            // The WebView path is chosen when the original text contains "<img" or "<ol".
            // Everything else goes to tvQuestion through HtmlCompat, and the WebView is hidden if
            // the layout has one.
            val showWebView = question.question.contains("<img") || question.question.contains("<ol")
            val textView = binding.tvQuestion
            val webView = binding.wvQuestion

            if (!showWebView) {
                // Text containing subscripts switches tvQuestion to robotoBlack before the HTML is
                // set, so subscript-heavy formulas use that face.
                if (ques.contains("<sub>")) {
                    textView.typeface = robotoBlack
                }
                textView.visibility = View.VISIBLE
                webView?.visibility = View.GONE

                // Each sub or sup body is wrapped in two small tags so it renders two steps
                // smaller. "H<sub>2</sub>O" becomes
                // "H<sub><small><small>2</small></small></sub>O".
                ques = ques
                    .replace("<sub>".toRegex(), "<sub><small><small>")
                    .replace("</sub>".toRegex(), "</small></small></sub>")
                    .replace("<sup>".toRegex(), "<sup><small><small>")
                    .replace("</sup>".toRegex(), "</small></small></sup>")

                // Lowercase "<img" has already routed the page to the WebView, so this
                // case-insensitive check only fires here for tags spelled differently, such as
                // "<IMG". Those are rendered through HtmlImageGetter.
                if (ques.contains("<img", ignoreCase = true)) {
                    textView.text = HtmlCompat.fromHtml(ques, HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(textView, activity, 0), null)
                } else {
                    // trim() removes the leading and trailing whitespace that HtmlCompat leaves
                    // around block elements, so the question text does not end in blank lines.
                    textView.text = HtmlCompat.fromHtml(ques, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
                }

                textView.text.length
                textView.lineHeight
                // The global layout listener is registered after the text is set and is called on
                // later layout passes of the view tree. tvSeeMore gets a click listener built on
                // the same binding.
                textView.viewTreeObserver.addOnGlobalLayoutListener(QuestionLayoutListener(binding))
                binding.tvSeeMore.setOnClickListener(MultiActionClickListener(binding, 10))
            } else {
                textView.visibility = View.GONE
                webView!!.visibility = View.VISIBLE

                // buildHtml wraps the question in forced text and background colours. JavaScript,
                // DOM storage and overview mode are enabled, and WebBridge is exposed to page
                // scripts under the name "AndroidInterface".
                val data = buildHtml(ques)
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.loadWithOverviewMode = true
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                webView.overScrollMode = View.OVER_SCROLL_NEVER
                webView.addJavascriptInterface(WebBridge(activity), "AndroidInterface")

                // runOnUiThread runs the runnable immediately when called on the UI thread, as
                // PagerAdapter callbacks are. It therefore executes before the cache mode and
                // touch listeners below are set.
                activity.runOnUiThread(QuestionWebRunnable(binding, this, data))

                webView.settings.cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
                // The long-click and touch listeners are attached to the WebView itself, and the
                // touch listener also gets this adapter and the question.
                webView.setOnLongClickListener(WebViewLongClickListener())
                webView.setOnTouchListener(WebViewTouchListener(this, question))
            }
        }

        // Solution
        if (!question.solution.isNullOrEmpty()) {
            // Solution HTML gets the same max-width for images, a 20px left margin on ul and 18px
            // text on each li. The solution is always shown in tvQuizSolution, and wvSolution is
            // hidden.
            var solution = question.solution
            solution = solution.replace("<img ", "<img style=\"max-width: 100%\" ")
            solution = solution.replace("\"".toRegex(), "\"")
            solution = solution.replace("<ul>", "<ul style='margin-left:20px;'>")
            solution = solution.replace("<li>", "<li style='font-size:18px;'>")

            // Solutions with images use HtmlImageGetter with mode 1, while the question and
            // options pass 0. Plain solutions drop font padding and extra line spacing before the
            // trimmed HTML is set.
            if (solution.contains("<img", ignoreCase = true)) {
                binding.tvQuizSolution.text = HtmlCompat.fromHtml(solution, HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(binding.tvQuizSolution, activity, 1), null)
            } else {
                binding.tvQuizSolution.includeFontPadding = false
                binding.tvQuizSolution.setLineSpacing(0f, 1f)
                binding.tvQuizSolution.text = HtmlCompat.fromHtml(solution, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
            }

            binding.wvSolution.visibility = View.GONE
            binding.tvQuizSolution.visibility = View.VISIBLE
        }

        Integer.toHexString(ContextCompat.getColor(activity, ColorRes.pure_black) and 0xFFFFFF)

        // Options (A, B, C, D, E)

        // Option A
        if (!question.optionA.isNullOrEmpty()) {
            binding.wvOptionA.visibility = View.GONE
            var optionA = question.optionA
            optionA = optionA.replace("\n".toRegex(), "")
            optionA = optionA.replace("</*p.*?>".toRegex(), "")
            optionA = optionA.replace("</*br.*?>".toRegex(), "")
            optionA = optionA.replace("<sub>".toRegex(), "<sub><small><small>")
            optionA = optionA.replace("</sub>".toRegex(), "</small></small></sub>")
            optionA = optionA.replace("<sup>".toRegex(), "<sup><small><small>")
            optionA = optionA.replace("</sup>".toRegex(), "</small></small></sup>")

            // Options containing subscripts switch to robotoRegular. An empty optionA or optionB
            // has no else branch, so those rows keep the layout's visibility, while an empty C, D
            // or E hides its whole row.
            if (optionA.contains("<sub>")) {
                binding.tvOptionA.typeface = robotoRegular
            }

            binding.tvOptionA.visibility = View.VISIBLE
            binding.tvOptionA.text = HtmlCompat.fromHtml(optionA, HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(binding.tvOptionA, activity, 0), null)
        }

        // Option B
        if (!question.optionB.isNullOrEmpty()) {
            binding.tvOptionB.visibility = View.VISIBLE
            binding.wvOptionB.visibility = View.GONE

            var optionB = question.optionB
            optionB = optionB.replace("\n".toRegex(), "")
            optionB = optionB.replace("</*p.*?>".toRegex(), "")
            optionB = optionB.replace("</*br.*?>".toRegex(), "")
            optionB = optionB.replace("<sub>".toRegex(), "<sub><small><small>")
            optionB = optionB.replace("</sub>".toRegex(), "</small></small></sub>")
            optionB = optionB.replace("<sup>".toRegex(), "<sup><small><small>")
            optionB = optionB.replace("</sup>".toRegex(), "</small></small></sup>")

            if (optionB.contains("<sub>")) {
                binding.tvOptionB.typeface = robotoRegular
            }
            binding.tvOptionB.setText(HtmlCompat.fromHtml(optionB, HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(binding.tvOptionB, activity, 0), null))
        }

        // Option C
        if (!question.optionC.isNullOrEmpty()) {
            binding.tvOptionC.visibility = View.VISIBLE
            // The WebView fields for options C to E are accessed with safe calls because the
            // binding exposes them as nullable, meaning those views are not present in every
            // layout variant.
            binding.wvOptionC?.visibility = View.GONE

            var optionC = question.optionC
            optionC = optionC.replace("\n".toRegex(), "")
            optionC = optionC.replace("</*p.*?>".toRegex(), "")
            optionC = optionC.replace("</*br.*?>".toRegex(), "")
            optionC = optionC.replace("<sub>".toRegex(), "<sub><small><small>")
            optionC = optionC.replace("</sub>".toRegex(), "</small></small></sub>")
            optionC = optionC.replace("<sup>".toRegex(), "<sup><small><small>")
            optionC = optionC.replace("</sup>".toRegex(), "</small></small></sup>")

            if (optionC.contains("<sub>")) {
                binding.tvOptionC.typeface = robotoRegular
            }
            binding.tvOptionC.setText(HtmlCompat.fromHtml(optionC, HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(binding.tvOptionC, activity, 0), null))
        } else {
            binding.optionCLayout.visibility = View.GONE
        }

        // Option D
        if (!question.optionD.isNullOrEmpty()) {
            binding.tvOptionD.visibility = View.VISIBLE
            binding.wvOptionD?.visibility = View.GONE

            var optionD = question.optionD
            optionD = optionD.replace("\n".toRegex(), "")
            optionD = optionD.replace("</*p.*?>".toRegex(), "")
            optionD = optionD.replace("</*br.*?>".toRegex(), "")
            optionD = optionD.replace("<sub>".toRegex(), "<sub><small><small>")
            optionD = optionD.replace("</sub>".toRegex(), "</small></small></sub>")
            optionD = optionD.replace("<sup>".toRegex(), "<sup><small><small>")
            optionD = optionD.replace("</sup>".toRegex(), "</small></small></sup>")

            if (optionD.contains("<sub>")) {
                binding.tvOptionD.typeface = robotoRegular
            }
            binding.tvOptionD.setText(HtmlCompat.fromHtml(optionD, HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(binding.tvOptionD, activity, 0), null))
        } else {
            binding.optionDLayout.visibility = View.GONE
        }

        // Option E
        if (!question.optionE.isNullOrEmpty()) {
            binding.tvOptionE.visibility = View.VISIBLE
            binding.wvOptionE?.visibility = View.GONE

            var optionE = question.optionE
            optionE = optionE.replace("\n".toRegex(), "")
            optionE = optionE.replace("</*p.*?>".toRegex(), "")
            optionE = optionE.replace("</*br.*?>".toRegex(), "")
            optionE = optionE.replace("<sub>".toRegex(), "<sub><small><small>")
            optionE = optionE.replace("</sub>".toRegex(), "</small></small></sub>")
            optionE = optionE.replace("<sup>".toRegex(), "<sup><small><small>")
            optionE = optionE.replace("</sup>".toRegex(), "</small></small></sup>")

            if (optionE.contains("<sub>")) {
                binding.tvOptionE.typeface = robotoRegular
            }
            binding.tvOptionE.setText(HtmlCompat.fromHtml(optionE, HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(binding.tvOptionE, activity, 0), null))
        } else {
            binding.optionELayout.visibility = View.GONE
        }

        // Option click listeners
        binding.optionALayout.setOnClickListener(
            OptionSelectListener(questionType[0] == 1, question, binding, this, layoutRes, idx)
        )
        // Every option row's listener, including option A's just above, receives whether the
        // question type is 1, the question, the binding, this adapter, the neutral background and
        // idx. Review grading below may remove them again.
        binding.optionBLayout.setOnClickListener(
            OptionCheckListener(questionType[0] == 1, question, binding, this, layoutRes, idx)
        )
        binding.optionCLayout.setOnClickListener(
            ChoiceCheckListener(questionType[0] == 1, question, binding, this, layoutRes, idx)
        )
        binding.optionDLayout.setOnClickListener(
            PlainOptionListener(questionType[0] == 1, question, binding, this, layoutRes, idx)
        )
        binding.optionELayout.setOnClickListener(
            ClearOptionListener(questionType[0] == 1, question, binding, this, layoutRes, idx)
        )

        // Answer text watcher
        binding.answerInput.addTextChangedListener(AnswerTextWatcher(question, binding))

        // Review mode UI adjustments
        if (reviewMode) {
            // Review pages hide the mark-for-review icon and pin the negative-marks chip to the
            // end of its parent. The cast requires that chip's parent to be a RelativeLayout, and
            // assigning the params back applies the new rule.
            binding.ivMarkForReview.visibility = View.GONE
            val params = binding.tvMarksForIncorrect.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            binding.tvMarksForIncorrect.layoutParams = params
        }

        // The mutable isReviewMode flag applies the same adjustment independently, so it can take
        // effect on adapters constructed with reviewMode false.
        if (isReviewMode) {
            binding.ivMarkForReview.visibility = View.GONE
            val params = binding.tvMarksForIncorrect.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            binding.tvMarksForIncorrect.layoutParams = params
        }

        // The icon's selected state uses an exact match on "1" while the text button above uses a
        // case-insensitive one. Both mark controls share an OptionClickListener with code 5.
        binding.ivMarkForReview.isSelected = question.markedFlag == "1"
        binding.ivMarkForReview.setOnClickListener(
            OptionClickListener(this, binding, question, 5)
        )
        binding.btnMark.setOnClickListener(OptionClickListener(this, binding, question, 5))
        binding.tvDiscuss.setOnClickListener(QuestionActionListener(9, this, question))
        // btnCheck gets a CheckClickListener. The restore branch below can trigger it
        // programmatically with performClick.
        binding.btnCheck.setOnClickListener(CheckClickListener(question, this, binding, layoutRes))

        // Handle user answer display
        if (!question.userAnswer.isNullOrEmpty()) {
            // Any letter A to E found anywhere in the answer, in either case, selects that row.
            // "ac" selects A and C. The test runs for every type, so a text answer such as "cab"
            // also selects rows A, B and C even though optionLayout is hidden for types 3 to 5.
            val userAnswer = question.userAnswer

            if (userAnswer.contains("A") || userAnswer.contains("a")) {
                binding.tvOptionA.typeface = selectOptionTypeface(question.optionA)
                binding.tvOptionALabel.setTypeface(latoBlack)
                binding.tvOptionALabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black))
                binding.optionALayout.isSelected = true
            }
            if (userAnswer.contains("B") || userAnswer.contains("b")) {
                binding.tvOptionB.typeface = selectOptionTypeface(question.optionB)
                binding.tvOptionBLabel.setTypeface(latoBlack)
                binding.tvOptionBLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black))
                binding.optionBLayout.isSelected = true
            }
            if (userAnswer.contains("C") || userAnswer.contains("c")) {
                binding.tvOptionC.typeface = selectOptionTypeface(question.optionC)
                binding.tvOptionCLabel.setTypeface(latoBlack)
                binding.tvOptionCLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black))
                binding.optionCLayout.isSelected = true
            }
            if (userAnswer.contains("D") || userAnswer.contains("d")) {
                binding.tvOptionD.typeface = selectOptionTypeface(question.optionD)
                binding.tvOptionDLabel.setTypeface(latoBlack)
                binding.tvOptionDLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black))
                binding.optionDLayout.isSelected = true
            }
            if (userAnswer.contains("E") || userAnswer.contains("e")) {
                binding.tvOptionE.typeface = selectOptionTypeface(question.optionE)
                binding.tvOptionELabel.setTypeface(latoBlack)
                binding.tvOptionELabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black))
                binding.optionELayout.isSelected = true
            }

            // Types 3 and above restore the saved text and put the cursor at its end. The check
            // uses a trim on characters up to the space character so whitespace-only answers are
            // not written back.
            if (userAnswer.trim { it <= ' ' }.isNotEmpty() && questionType[0] >= 3) {
                binding.answerInput.setText(userAnswer)
                binding.answerInput.setSelection(userAnswer.length)
            }

            // Review mode answer evaluation
            if (reviewMode) {
                // Review grading hides the check button, swaps to the practice button layout,
                // shows the answer panel for every type except 1, and calls onOptionsLocked before
                // any option is coloured.
                val userAnswerText = question.userAnswer
                binding.btnCheck.visibility = View.GONE
                binding.practiceButtonLayout.visibility = View.VISIBLE
                binding.oneTimeButtonLayout.visibility = View.GONE

                val answerType = question.questionType
                if (answerType != 1) {
                    binding.answerLayout.visibility = View.VISIBLE
                }

                pagerListener?.onOptionsLocked()

                when (answerType) {
                    1 -> {
                        val bgResIndex: Int
                        val marker: Int
                        val optionColor: Int
                        val answeredWrong: Boolean

                        // A single-choice answer is correct only if the whole string equals
                        // question.answer, ignoring case. The type becomes 5 or 55 only when it is
                        // neither yet, so the first grading sticks across rebuilds. Score is
                        // +marks or -negativeMarks, for example 4 or -1.0, and only practice mode
                        // drops the id from viewModel.answers on a correct answer.
                        if (userAnswerText.equals(question.answer, ignoreCase = true)) {
                            bgResIndex = DrawableIds.green_border
                            marker = StringIds.correct_answer_emoji
                            if (question.type != 5 && question.type != 55) {
                                question.type = 5
                            }
                            if (practiceMode) {
                                viewModel.answers.remove(question.id)
                            }
                            question.setScore(question.marks.toDouble())
                            optionColor = correctColor
                            answeredWrong = false
                        } else {
                            bgResIndex = DrawableIds.button_rounded_corner_red
                            marker = StringIds.your_answer_emoji
                            if (!practiceMode) {
                                viewModel.recordIncorrect(question)
                            }
                            question.setScore(0 - question.negativeMarks.toDouble())
                            if (question.type != 5 && question.type != 55) {
                                question.type = 55
                            }
                            optionColor = wrongColor
                            answeredWrong = true
                        }

                        // This block matches only uppercase letters, unlike the selection above.
                        // Each matching row is coloured, its label hidden and a reset posted 3000
                        // ms later, and the other four rows go back to layoutRes unselected, so
                        // with "AC" only C stays highlighted.
                        if (userAnswerText!!.contains("A")) {
                            binding.optionALayout.setBackgroundResource(bgResIndex)
                            binding.tvOptionA.typeface = selectOptionTypeface(question.optionA)
                            binding.tvOptionA.setTextColor(optionColor)
                            binding.tvOptionALabel.setTypeface(latoBlack)
                            binding.tvOptionALabel.setTextColor(optionColor)
                            binding.optionALayout.isSelected = true
                            binding.tvOptionALabel.visibility = View.GONE

                            handler.postDelayed(ResetOptionRunnable(binding, 1), 3000L)
                            binding.optionBLayout.setBackgroundResource(layoutRes)
                            binding.optionCLayout.setBackgroundResource(layoutRes)
                            binding.optionDLayout.setBackgroundResource(layoutRes)
                            binding.optionELayout.setBackgroundResource(layoutRes)
                            binding.optionBLayout.isSelected = false
                            binding.optionCLayout.isSelected = false
                            binding.optionDLayout.isSelected = false
                            binding.optionELayout.isSelected = false

                            binding.tvOptionAStatus.setText(marker)
                            binding.tvOptionAStatus.visibility = View.VISIBLE
                        }
                        if (userAnswerText.contains("B")) {
                            binding.optionBLayout.setBackgroundResource(bgResIndex)
                            binding.tvOptionB.typeface = selectOptionTypeface(question.optionB)
                            binding.tvOptionB.setTextColor(optionColor)
                            binding.tvOptionBLabel.setTypeface(latoBlack)
                            binding.tvOptionBLabel.setTextColor(optionColor)
                            binding.optionBLayout.isSelected = true
                            binding.tvOptionBLabel.visibility = View.GONE

                            // The B row posts its own restore runnable after the same 3000 ms and
                            // resets A, C, D and E, following the same pattern as the A block.
                            handler.postDelayed(LabelRestoreRunnable(binding, 0), 3000L)
                            binding.optionALayout.setBackgroundResource(layoutRes)
                            binding.optionCLayout.setBackgroundResource(layoutRes)
                            binding.optionDLayout.setBackgroundResource(layoutRes)
                            binding.optionELayout.setBackgroundResource(layoutRes)
                            binding.optionALayout.isSelected = false
                            binding.optionCLayout.isSelected = false
                            binding.optionDLayout.isSelected = false
                            binding.optionELayout.isSelected = false

                            binding.tvOptionBStatus.setText(marker)
                            binding.tvOptionBStatus.visibility = View.VISIBLE
                        }
                        if (userAnswerText.contains("C")) {
                            binding.optionCLayout.setBackgroundResource(bgResIndex)
                            binding.tvOptionC.typeface = selectOptionTypeface(question.optionC)
                            binding.tvOptionC.setTextColor(optionColor)
                            binding.tvOptionCLabel.setTypeface(latoBlack)
                            binding.tvOptionCLabel.setTextColor(optionColor)
                            binding.optionCLayout.isSelected = true
                            binding.tvOptionCLabel.visibility = View.GONE

                            handler.postDelayed(ResetOptionRunnable(binding, 0), 3000L)
                            binding.optionALayout.setBackgroundResource(layoutRes)
                            binding.optionBLayout.setBackgroundResource(layoutRes)
                            binding.optionDLayout.setBackgroundResource(layoutRes)
                            binding.optionELayout.setBackgroundResource(layoutRes)
                            binding.optionALayout.isSelected = false
                            binding.optionBLayout.isSelected = false
                            binding.optionDLayout.isSelected = false
                            binding.optionELayout.isSelected = false

                            binding.tvOptionCStatus.setText(marker)
                            binding.tvOptionCStatus.visibility = View.VISIBLE
                        }
                        if (userAnswerText.contains("D")) {
                            binding.optionDLayout.setBackgroundResource(bgResIndex)
                            binding.tvOptionD.typeface = selectOptionTypeface(question.optionD)
                            binding.tvOptionD.setTextColor(optionColor)
                            binding.tvOptionDLabel.setTypeface(latoBlack)
                            binding.tvOptionDLabel.setTextColor(optionColor)
                            binding.optionDLayout.isSelected = true
                            binding.tvOptionDLabel.visibility = View.GONE

                            // The D and E blocks post their delayed runnables the same 3000 ms
                            // later and reset the other rows like the blocks before them.
                            handler.postDelayed(androidx.appcompat.widget.X(binding, 10), 3000L)
                            binding.optionALayout.setBackgroundResource(layoutRes)
                            binding.optionBLayout.setBackgroundResource(layoutRes)
                            binding.optionCLayout.setBackgroundResource(layoutRes)
                            binding.optionELayout.setBackgroundResource(layoutRes)
                            binding.optionALayout.isSelected = false
                            binding.optionBLayout.isSelected = false
                            binding.optionCLayout.isSelected = false
                            binding.optionELayout.isSelected = false

                            binding.tvOptionDStatus.setText(marker)
                            binding.tvOptionDStatus.visibility = View.VISIBLE
                        }
                        if (userAnswerText.contains("E")) {
                            binding.optionELayout.setBackgroundResource(bgResIndex)
                            binding.tvOptionE.typeface = selectOptionTypeface(question.optionE)
                            binding.tvOptionE.setTextColor(optionColor)
                            binding.tvOptionELabel.setTypeface(latoBlack)
                            binding.tvOptionELabel.setTextColor(optionColor)
                            binding.optionELayout.isSelected = true
                            binding.tvOptionELabel.visibility = View.GONE

                            handler.postDelayed(androidx.compose.ui.viewinterop.a(binding, 9), 3000L)
                            binding.optionALayout.setBackgroundResource(layoutRes)
                            binding.optionBLayout.setBackgroundResource(layoutRes)
                            binding.optionCLayout.setBackgroundResource(layoutRes)
                            binding.optionDLayout.setBackgroundResource(layoutRes)
                            binding.optionALayout.isSelected = false
                            binding.optionBLayout.isSelected = false
                            binding.optionCLayout.isSelected = false
                            binding.optionDLayout.isSelected = false

                            binding.tvOptionEStatus.setText(marker)
                            binding.tvOptionEStatus.visibility = View.VISIBLE
                        }

                        // On a wrong answer, also highlight the correct option
                        if (answeredWrong) {
                            // The correct rows are painted after the user's choice so that the
                            // resets in the blocks above cannot clear them. Here both cases are
                            // matched and the status reads the without-emoji text. question.answer
                            // must be non-null on this path.
                            val correctPlainBg = DrawableIds.green_border
                            val ans = question.answer!!

                            if (ans.contains("A") || ans.contains("a")) {
                                binding.optionALayout.setBackgroundResource(correctPlainBg)
                                binding.tvOptionA.typeface = selectOptionTypeface(question.optionA)
                                binding.tvOptionA.setTextColor(correctColor)
                                binding.tvOptionALabel.setTypeface(latoBlack)
                                binding.tvOptionALabel.setTextColor(correctColor)
                                binding.optionALayout.isSelected = true
                                binding.tvOptionAStatus.setText(StringIds.correct_answer_without_emoji)
                                binding.tvOptionAStatus.visibility = View.VISIBLE
                            }
                            if (ans.contains("B") || ans.contains("b")) {
                                binding.optionBLayout.setBackgroundResource(correctPlainBg)
                                binding.tvOptionB.typeface = selectOptionTypeface(question.optionB)
                                binding.tvOptionB.setTextColor(correctColor)
                                binding.tvOptionBLabel.setTypeface(latoBlack)
                                binding.tvOptionBLabel.setTextColor(correctColor)
                                binding.optionBLayout.isSelected = true
                                binding.tvOptionBStatus.setText(StringIds.correct_answer_without_emoji)
                                binding.tvOptionBStatus.visibility = View.VISIBLE
                            }
                            if (ans.contains("C") || ans.contains("c")) {
                                binding.optionCLayout.setBackgroundResource(correctPlainBg)
                                binding.tvOptionC.typeface = selectOptionTypeface(question.optionC)
                                binding.tvOptionC.setTextColor(correctColor)
                                binding.tvOptionCLabel.setTypeface(latoBlack)
                                binding.tvOptionCLabel.setTextColor(correctColor)
                                binding.optionCLayout.isSelected = true
                                binding.tvOptionCStatus.setText(StringIds.correct_answer_without_emoji)
                                binding.tvOptionCStatus.visibility = View.VISIBLE
                            }
                            if (ans.contains("D") || ans.contains("d")) {
                                binding.optionDLayout.setBackgroundResource(correctPlainBg)
                                binding.tvOptionD.typeface = selectOptionTypeface(question.optionD)
                                binding.tvOptionD.setTextColor(correctColor)
                                binding.tvOptionDLabel.setTypeface(latoBlack)
                                binding.tvOptionDLabel.setTextColor(correctColor)
                                binding.optionDLayout.isSelected = true
                                binding.tvOptionDStatus.setText(StringIds.correct_answer_without_emoji)
                                binding.tvOptionDStatus.visibility = View.VISIBLE
                            }
                            if (ans.contains("E") || ans.contains("e")) {
                                binding.optionELayout.setBackgroundResource(correctPlainBg)
                                binding.tvOptionE.typeface = selectOptionTypeface(question.optionE)
                                binding.tvOptionE.setTextColor(correctColor)
                                binding.tvOptionELabel.setTypeface(latoBlack)
                                binding.tvOptionELabel.setTextColor(correctColor)
                                binding.optionELayout.isSelected = true
                                binding.tvOptionEStatus.setText(StringIds.correct_answer_without_emoji)
                                binding.tvOptionEStatus.visibility = View.VISIBLE
                            }
                        }

                        // Removing the row listeners after grading stops a graded type-1 page from
                        // being answered again.
                        binding.optionALayout.setOnClickListener(null)
                        binding.optionBLayout.setOnClickListener(null)
                        binding.optionCLayout.setOnClickListener(null)
                        binding.optionDLayout.setOnClickListener(null)
                        binding.optionELayout.setOnClickListener(null)
                    }
                    2 -> {
                        val bgResIndex: Int
                        val marker: Int
                        // Type 2 compares whole strings as well, so a partial overlap counts as
                        // wrong. User "AC" against answer "AB" loses negativeMarks, and both A and
                        // C turn red with the your-answer marker, since this branch does not reset
                        // rows and does not paint the correct options.
                        var optionColor = correctColor

                        if (userAnswerText.equals(question.answer, ignoreCase = true)) {
                            question.setScore(question.marks.toDouble())
                            bgResIndex = DrawableIds.green_border
                            marker = StringIds.correct_answer_emoji
                            if (question.type != 5 && question.type != 55) {
                                question.type = 5
                            }
                        } else {
                            question.setScore(0 - question.negativeMarks.toDouble())
                            bgResIndex = DrawableIds.button_rounded_corner_red
                            marker = StringIds.your_answer_emoji
                            if (question.type != 5 && question.type != 55) {
                                question.type = 55
                            }
                            optionColor = wrongColor
                        }

                        if (userAnswerText!!.contains("A") || userAnswerText.contains("a")) {
                            binding.optionALayout.setBackgroundResource(bgResIndex)
                            binding.tvOptionA.typeface = selectOptionTypeface(question.optionA)
                            binding.tvOptionA.setTextColor(optionColor)
                            binding.tvOptionALabel.setTypeface(latoBlack)
                            binding.tvOptionALabel.setTextColor(optionColor)
                            binding.optionALayout.isSelected = true
                            binding.tvOptionAStatus.setText(marker)
                            binding.tvOptionAStatus.visibility = View.VISIBLE
                        }
                        if (userAnswerText.contains("B") || userAnswerText.contains("b")) {
                            binding.optionBLayout.setBackgroundResource(bgResIndex)
                            binding.tvOptionB.typeface = selectOptionTypeface(question.optionB)
                            binding.tvOptionB.setTextColor(optionColor)
                            binding.tvOptionBLabel.setTypeface(latoBlack)
                            binding.tvOptionBLabel.setTextColor(optionColor)
                            binding.optionBLayout.isSelected = true
                            binding.tvOptionBStatus.setText(marker)
                            binding.tvOptionBStatus.visibility = View.VISIBLE
                        }
                        if (userAnswerText.contains("C") || userAnswerText.contains("c")) {
                            binding.optionCLayout.setBackgroundResource(bgResIndex)
                            binding.tvOptionC.typeface = selectOptionTypeface(question.optionC)
                            binding.tvOptionC.setTextColor(optionColor)
                            binding.tvOptionCLabel.setTypeface(latoBlack)
                            binding.tvOptionCLabel.setTextColor(optionColor)
                            binding.optionCLayout.isSelected = true
                            binding.tvOptionCStatus.setText(marker)
                            binding.tvOptionCStatus.visibility = View.VISIBLE
                        }
                        if (userAnswerText.contains("D") || userAnswerText.contains("d")) {
                            binding.optionDLayout.setBackgroundResource(bgResIndex)
                            binding.tvOptionD.typeface = selectOptionTypeface(question.optionD)
                            binding.tvOptionD.setTextColor(optionColor)
                            binding.tvOptionDLabel.setTypeface(latoBlack)
                            binding.tvOptionDLabel.setTextColor(optionColor)
                            binding.optionDLayout.isSelected = true
                            binding.tvOptionDStatus.setText(marker)
                            binding.tvOptionDStatus.visibility = View.VISIBLE
                        }
                        if (userAnswerText.contains("E") || userAnswerText.contains("e")) {
                            binding.optionELayout.setBackgroundResource(bgResIndex)
                            binding.tvOptionE.typeface = selectOptionTypeface(question.optionE)
                            binding.tvOptionE.setTextColor(optionColor)
                            binding.tvOptionELabel.setTypeface(latoBlack)
                            binding.tvOptionELabel.setTextColor(optionColor)
                            binding.optionELayout.isSelected = true
                            binding.tvOptionEStatus.setText(marker)
                            binding.tvOptionEStatus.visibility = View.VISIBLE
                        }

                        binding.optionALayout.setOnClickListener(null)
                        binding.optionBLayout.setOnClickListener(null)
                        binding.optionCLayout.setOnClickListener(null)
                        binding.optionDLayout.setOnClickListener(null)
                        binding.optionELayout.setOnClickListener(null)
                    }
                    3 -> {
                        // Type 3 trims characters up to the space character from both ends and
                        // compares ignoring case, so " Paris " matches "paris".
                        val trimmedUser = userAnswerText!!.trim { it <= ' ' }
                        val trimmedAnswer = question.answer.trim { it <= ' ' }
                        val bgResIndex: Int

                        if (trimmedUser.equals(trimmedAnswer, ignoreCase = true)) {
                            question.setScore(question.marks.toDouble())
                            if (question.type != 5 && question.type != 55) {
                                question.type = 5
                            }
                            bgResIndex = DrawableIds.green_border
                        } else {
                            question.setScore(0 - question.negativeMarks.toDouble())
                            bgResIndex = DrawableIds.button_rounded_corner_red
                            if (question.type != 5 && question.type != 55) {
                                question.type = 55
                            }
                        }
                        binding.answerInput.setBackgroundResource(bgResIndex)
                        binding.answerInput.isEnabled = false
                        binding.answerInput.isFocusable = false
                    }
                    4 -> {
                        // Type 4 parses both sides to double only when CommonUtil.isNumeric
                        // accepts them, and a rejected side stays 0.0. Exact double equality makes
                        // "2.50" and "2.5" both 2.5 and therefore correct.
                        var ansDouble = 0.0
                        if (CommonUtil.isNumeric(question.answer)) {
                            ansDouble = java.lang.Double.parseDouble(question.answer)
                        }

                        var userDouble = 0.0
                        if (CommonUtil.isNumeric(userAnswerText)) {
                            userDouble = java.lang.Double.parseDouble(userAnswerText!!)
                        }

                        if (userDouble == ansDouble) {
                            question.setScore(question.marks.toDouble())
                            if (question.type != 5 && question.type != 55) {
                                question.type = 5
                            }
                            binding.answerInput.setBackgroundResource(DrawableIds.green_border)
                        } else {
                            question.setScore(0 - question.negativeMarks.toDouble())
                            if (question.type != 5 && question.type != 55) {
                                question.type = 55
                            }
                            binding.answerInput.setBackgroundResource(DrawableIds.button_rounded_corner_red)
                        }
                        binding.answerInput.isEnabled = false
                        binding.answerInput.isFocusable = false
                    }
                    5 -> {
                        // Type 5 splits the answer on commas and drops trailing empty pieces.
                        // "1.5,2.5" gives min 1.5 and max 2.5, and a user value of 2 passes the
                        // inclusive check. The first piece is read without a size check, so the
                        // answer must produce at least one piece.
                        val fullAnswer = question.answer
                        val range = fullAnswer.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        var minVal = 0.0
                        if (CommonUtil.isNumeric(range[0])) {
                            minVal = java.lang.Double.parseDouble(range[0])
                        }

                        var maxVal = 0.0
                        if (range.size > 1 && CommonUtil.isNumeric(range[1])) {
                            maxVal = java.lang.Double.parseDouble(range[1])
                        }

                        var parsedUser = 0.0
                        if (CommonUtil.isNumeric(userAnswerText)) {
                            parsedUser = java.lang.Double.parseDouble(userAnswerText!!)
                        }

                        if (minVal <= parsedUser && maxVal >= parsedUser) {
                            question.setScore(question.marks.toDouble())
                            if (question.type != 5 && question.type != 55) {
                                question.type = 5
                            }
                            binding.answerInput.setBackgroundResource(DrawableIds.green_border)
                        } else {
                            question.setScore(0 - question.negativeMarks.toDouble())
                            if (question.type != 5 && question.type != 55) {
                                question.type = 55
                            }
                            binding.answerInput.setBackgroundResource(DrawableIds.button_rounded_corner_red)
                        }
                        // Every text-input type ends by disabling and defocusing answerInput, so
                        // the graded value cannot be edited.
                        binding.answerInput.isEnabled = false
                        binding.answerInput.isFocusable = false
                    }
                }

                // The solution panel follows whether solution text exists. The text itself was
                // already set on tvQuizSolution earlier in this method.
                if (!question.solution.isNullOrEmpty()) {
                    binding.solutionLayout.visibility = View.VISIBLE
                    var solutionText = question.solution
                    solutionText = solutionText.replace("<img ", "<img style=\"max-width: 100%\" ")
                    solutionText = solutionText.replace("\"".toRegex(), "\"")
                    binding.tvQuizSolution.visibility = View.VISIBLE
                } else {
                    binding.solutionLayout.visibility = View.GONE
                }

                // With hideStats set, grading re-shows the report label that the stats check hid
                // earlier.
                if (hideStats) binding.tvReportQues.visibility = View.VISIBLE

                // Inside this review block reviewMode is true, so only a non-zero difficulty
                // decides visibility. CommonUtil supplies the label, levels 1 to 3 get icons, and
                // other non-zero values show the label without an icon change.
                if (reviewMode && question.difficulty != 0) {
                    binding.tvDifficultyLevel.visibility = View.VISIBLE
                    binding.tvDifficultyLevel.text = CommonUtil.getLevelLabel(question.difficulty)

                    when (question.difficulty) {
                        1 -> binding.tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_level_easy, 0, 0, 0)
                        2 -> binding.tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_level_medium, 0, 0, 0)
                        3 -> binding.tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_level_hard, 0, 0, 0)
                    }
                } else {
                    binding.tvDifficultyLevel.visibility = View.GONE
                }
            }
        } else if (!question.answerFlag.isNullOrEmpty()) {
            // Restore a previously submitted answer
            val answerFlag = question.answerFlag

            // An answerFlag of "n" in either case restores nothing. Otherwise letters select rows
            // as for userAnswer, and types 3 and above get the text restored and the input locked.
            if (answerFlag != null && !answerFlag.equals("n", ignoreCase = true)) {
                if (answerFlag.contains("A") || answerFlag.contains("a")) {
                    binding.tvOptionA.typeface = selectOptionTypeface(question.optionA)
                    binding.tvOptionALabel.setTypeface(latoBlack)
                    binding.tvOptionALabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black))
                    binding.optionALayout.isSelected = true
                }
                if (answerFlag.contains("B") || answerFlag.contains("b")) {
                    binding.tvOptionB.typeface = selectOptionTypeface(question.optionB)
                    binding.tvOptionBLabel.setTypeface(latoBlack)
                    binding.tvOptionBLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black))
                    binding.optionBLayout.isSelected = true
                }
                if (answerFlag.contains("C") || answerFlag.contains("c")) {
                    binding.tvOptionC.typeface = selectOptionTypeface(question.optionC)
                    binding.tvOptionCLabel.setTypeface(latoBlack)
                    binding.tvOptionCLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black))
                    binding.optionCLayout.isSelected = true
                }
                if (answerFlag.contains("D") || answerFlag.contains("d")) {
                    binding.tvOptionD.typeface = selectOptionTypeface(question.optionD)
                    binding.tvOptionDLabel.setTypeface(latoBlack)
                    binding.tvOptionDLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black))
                    binding.optionDLayout.isSelected = true
                }
                if (answerFlag.contains("E") || answerFlag.contains("e")) {
                    binding.tvOptionE.typeface = selectOptionTypeface(question.optionE)
                    binding.tvOptionELabel.setTypeface(latoBlack)
                    binding.tvOptionELabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black))
                    binding.optionELayout.isSelected = true
                }

                if (answerFlag.trim { it <= ' ' }.isNotEmpty() && questionType[0] >= 3) {
                    binding.answerInput.setText(answerFlag)
                    binding.answerInput.setSelection(answerFlag.length)
                    binding.answerInput.isEnabled = false
                    binding.answerInput.isFocusable = false
                }
            }

            // A type-1 question in review mode with only an answerFlag is checked by simulating a
            // click, which runs CheckClickListener on this freshly built page.
            if (questionType[0] == 1 && reviewMode) {
                binding.btnCheck.performClick()
            }
        }

        // The same Chapter object is written back at idx, so any type or score set during grading
        // stays in the list.
        questions?.set(idx, question)

        // Navigation button states
        if (reviewMode || practiceMode) {
            // Review and practice pages hide the discuss action. Type 1 hides btnCheck, and other
            // types show it for checking.
            binding.tvDiscuss.visibility = View.GONE
            if (questionType[0] == 1) binding.btnCheck.visibility = View.GONE else binding.btnCheck.visibility = View.VISIBLE

            // A one-character answer is shown lowercased with the default locale, so "B" appears
            // as "b", while longer answers such as ranges are shown unchanged.
            if (!question.answer.isNullOrEmpty() && question.answer.length == 1) {
                binding.tvCorrectAnswer.text = question.answer.lowercase(Locale.getDefault())
            } else {
                binding.tvCorrectAnswer.text = question.answer
            }

            // Without a saved userAnswer the one-time buttons show; once an answer exists, the
            // practice buttons replace them.
            if (question.userAnswer.isNullOrEmpty()) {
                binding.practiceButtonLayout.visibility = View.GONE
                binding.oneTimeButtonLayout.visibility = View.VISIBLE
            } else {
                binding.practiceButtonLayout.visibility = View.VISIBLE
                binding.oneTimeButtonLayout.visibility = View.GONE
            }
        } else {
            // Outside review and practice, only the one-time button layout stays visible.
            binding.btnCheck.visibility = View.GONE
            binding.practiceButtonLayout.visibility = View.GONE
            binding.oneTimeButtonLayout.visibility = View.VISIBLE
        }

        // Every path leaves submitCard GONE. On the last page, when stats are shown and it is not
        // review-without-isReviewMode, the view event is logged and a submit listener with code 12
        // is attached.
        if (!hideStats && idx == count - 1) {
            if (reviewMode && !isReviewMode) {
                binding.submitCard.visibility = View.GONE
            } else {
                binding.submitCard.visibility = View.GONE
                analytics.logEvent("TestScr_submit_btn_view", null)
                binding.submitCard.setOnClickListener(MultiClickListener2(this, 12))
            }
        } else {
            binding.submitCard.visibility = View.GONE
        }

        // The root is added, recorded under idx in boundViews and returned as the page object that
        // isViewFromObject compares against.
        container.addView(binding.root)
        boundViews.append(idx, binding.root)
        return binding.root
    }

    /**
     * Identity comparison works because instantiateItem returns the very root view it added to the
     * container.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * Each colour is masked with 0xFFFFFF to drop alpha and printed as six lowercase hex digits,
     * so 0xFF1A2B3C becomes "1a2b3c". The style forces that text colour and background on all
     * elements with !important and declares a MyFont face from the asset fonts. The body tag is
     * opened here and closed by the return line.
     */
    fun buildHtml(content: String): String {
        val bgHex = String.format("%06x", ContextCompat.getColor(activity, ColorRes.screen_bg_white) and 0xFFFFFF)
        val textHex = String.format("%06x", ContextCompat.getColor(activity, ColorRes.pure_black) and 0xFFFFFF)
        val bodyBg = String.format("%06x", ContextCompat.getColor(activity, ColorRes.screen_bg_white) and 0xFFFFFF)

        val fontFace = "<style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n} p {\nbackground-color: #$bgHex !important;} * ,body {color: #$textHex !important; background-color: #$bodyBg !important;},li span { color:#$textHex !important; } </style><body>"
        // Each colour above is padded to six hex digits, so pure black is written as "#000000".
        // This replace turns any remaining "#0;" into the valid "#000;".
        return "<html>$fontFace$content</body></html>".replace("#0;", "#000;")
    }

    /**
     * Empty or null text falls back to latoBold. Only text containing "<sub>" gets robotoBold,
     * matching the roboto faces used when the options were rendered.
     */
    fun selectOptionTypeface(text: String?): Typeface {
        return if (!text.isNullOrEmpty() && text.contains("<sub>")) robotoBold else latoBold
    }

    /**
     * This is the regular-weight counterpart of the selection above, with robotoRegular for
     * subscript text and latoRegular otherwise.
     */
    fun selectRegularTypeface(text: String?): Typeface {
        return if (!text.isNullOrEmpty() && text.contains("<sub>")) robotoRegular else latoRegular
    }

    /**
     * When elapsed is true, the answer is revealed first through showAnswerResult. The streak is
     * reset to 0 whether or not time has elapsed.
     */
    fun finishQuestion(position: Int, elapsed: Boolean) {
        if (elapsed) showAnswerResult(position)
        streakCount = 0
    }

    /**
     * The companion state is shared by every adapter instance, and each toast built below replaces
     * currentToast.
     */
    companion object {
        @JvmField
        var currentToast: Toast? = null

        @JvmStatic
        fun playCorrectSound(adapter: QuestionPagerAdapter): MediaPlayer {
            val mediaPlayer = MediaPlayer.create(adapter.activity, RawIds.correct_1)
            mediaPlayer.setVolume(0.2f, 0.2f)
            return mediaPlayer
        }

        @JvmStatic
        fun showIncorrectToast(adapter: QuestionPagerAdapter, question: Chapter) {
            if (!adapter.practiceMode && (question.answerFlag.isNullOrEmpty() || question.answerFlag.equals("N", ignoreCase = true))) {
                val inflater = adapter.activity
                val view = View.inflate(inflater, LayoutIds.toast_incorrect, null)
                currentToast = Toast(inflater)
                currentToast?.setGravity(16, 0, 0)
                currentToast?.duration = Toast.LENGTH_SHORT
                currentToast?.view = view
                adapter.handler.postDelayed(ToastHideRunnable(0), 400L)
            }
        }

        @JvmStatic
        fun showStreakToast(adapter: QuestionPagerAdapter, question: Chapter) {
            // Practice mode skips all streak and score messages, so question.correctText is left
            // untouched.
            if (adapter.practiceMode) return

            val inflater = adapter.activity
            val view = View.inflate(inflater, LayoutIds.toast_practise_test, null)
            currentToast = Toast(inflater)
            currentToast?.setGravity(55, 0, 20)
            currentToast?.duration = Toast.LENGTH_SHORT
            currentToast?.view = view

            val ivInspiration = view.findViewById<ImageView>(ViewIds.ivInspirationToast)
            val tvHeading = view.findViewById<TextView>(ViewIds.tvHeadingInspirationToast)
            val llCard = view.findViewById<LinearLayout>(ViewIds.llCard)

            // Score is 100 per question of type 5, divided with integer division by the questions
            // of types 99, 5 or 55 plus those of types 9 or 99999. Three of type 5 and one of type
            // 55 give 300 / 4 = 75, while two of three give 66. The divisor must be non-zero.
            val score = adapter.questions!!.count { it.type == 5 } * 100
            val totalAnswered = adapter.questions!!.count { it.type == 99 || it.type == 5 || it.type == 55 }
            val skippedAnswered = adapter.questions!!.count { it.type == 9 || it.type == 99999 }
            val weightedScore = score / (totalAnswered + skippedAnswered)

            val strk = adapter.streakCount
            val handler = adapter.handler

            // Streak milestones at 3, 5, 8 and above 8 are checked before any score band, so a
            // third correct in a row shows the hat-trick message even if a score band is also due.
            // Each message also sets question.correctText.
            if (strk == 3 && adapter.hatTrickShown != 1) {
                ivInspiration.setImageResource(DrawableIds.ic_dart_board)
                tvHeading.text = "That\u2019s a Hat-trick!"
                question.correctText = "That\u2019s a Hat-trick!"
                llCard.setBackgroundColor(Color.parseColor("#BCD4FF"))
                handler.postDelayed(HatTrickRunnable(0), 600L)
                adapter.hatTrickShown = 1
            } else if (strk == 5 && adapter.fiveInRowShown != 2) {
                ivInspiration.setImageResource(DrawableIds.ic_wow)
                llCard.setBackgroundColor(Color.parseColor("#FFD15B"))
                tvHeading.text = "Superb, 5 in a row!"
                question.correctText = "Superb, 5 in a row!"
                handler.postDelayed(ToastRunnable(0), 600L)
                adapter.fiveInRowShown = 2
            } else if (strk == 8 && adapter.streakShown != 3) {
                ivInspiration.setImageResource(DrawableIds.ic_hot_streak)
                tvHeading.text = "You are on a winning streak!"
                question.correctText = "You are on a winning streak!"
                llCard.setBackgroundColor(Color.parseColor("#97D5FF"))
                handler.postDelayed(WinningStreakRunnable(0), 600L)
                adapter.streakShown = 3
            } else if (strk > 8) {
                ivInspiration.setImageResource(DrawableIds.ic_smileyy)
                tvHeading.text = "${adapter.streakCount} in a row - winning streak!"
                question.correctText = "${adapter.streakCount} in a row - winning streak!"
                llCard.setBackgroundColor(Color.parseColor("#DF99C1"))
                handler.postDelayed(ClearStreakRunnable(1), 600L)
            } else if (weightedScore in 0..12 && adapter.goodStartShown != 1) {
                ivInspiration.setImageResource(DrawableIds.ic_pencil_rocket)
                tvHeading.text = "Good Start!"
                question.correctText = "Good Start!"
                handler.postDelayed(GoodStartRunnable(0), 600L)
                adapter.goodStartShown = 1
            } else if (weightedScore >= 12.5 && weightedScore < 25 && adapter.gettingBetterShown != 2) {
                ivInspiration.setImageResource(DrawableIds.ic_thumbs_up)
                tvHeading.text = "Getting Better!"
                question.correctText = "Getting Better!"
                llCard.setBackgroundColor(Color.parseColor("#FFEC9B"))
                handler.postDelayed(GettingBetterRunnable(), 600L)
                adapter.gettingBetterShown = 2
            } else if (weightedScore >= 25 && weightedScore < 37.5 && adapter.impressiveShown != 3) {
                ivInspiration.setImageResource(DrawableIds.ic_congo)
                tvHeading.text = "Getting impressive!"
                question.correctText = "Getting impressive!"
                llCard.setBackgroundColor(Color.parseColor("#FFCA7F"))
                handler.postDelayed(GettingImpressiveRunnable(), 600L)
                adapter.impressiveShown = 3
            } else if (weightedScore >= 37.5 && weightedScore < 50 && adapter.okayShown != 4) {
                ivInspiration.setImageResource(DrawableIds.ic_okay)
                tvHeading.text = "Good going, keep it up!"
                question.correctText = "Good going, keep it up!"
                llCard.setBackgroundColor(Color.parseColor("#D9FFD0"))
                handler.postDelayed(ToastHideRunnable(1), 600L)
                adapter.okayShown = 4
            } else if (weightedScore >= 50 && weightedScore < 62.5 && adapter.onFireShown != 5) {
                ivInspiration.setImageResource(DrawableIds.ic_fire)
                tvHeading.text = "Superb, you're on fire!"
                question.correctText = "Superb, you're on fire!"
                llCard.setBackgroundColor(Color.parseColor("#D3EB77"))
                handler.postDelayed(HideToastRunnable(1), 600L)
                adapter.onFireShown = 5
            } else if (weightedScore >= 62.5 && weightedScore < 75 && adapter.geniusShown != 6) {
                ivInspiration.setImageResource(DrawableIds.ic_brain)
                tvHeading.text = "Hidden Genius"
                question.correctText = "Hidden Genius"
                llCard.setBackgroundColor(Color.parseColor("#FFEC9B"))
                handler.postDelayed(HiddenGeniusRunnable(0), 600L)
                adapter.geniusShown = 6
            } else if (weightedScore >= 75 && weightedScore < 87.5 && adapter.closeToPerfectShown != 7) {
                ivInspiration.setImageResource(DrawableIds.ic_growth)
                tvHeading.text = "Getting close to Perfection!"
                question.correctText = "Getting close to Perfection!"
                llCard.setBackgroundColor(Color.parseColor("#FFB17E"))
                handler.postDelayed(ClosePerfectionRunnable(0), 600L)
                adapter.closeToPerfectShown = 7
            } else if (weightedScore >= 87.5 && weightedScore <= 100 && adapter.masterShown != 8) {
                ivInspiration.setImageResource(DrawableIds.ic_trophy)
                tvHeading.text = "You are the MASTER!"
                question.correctText = "You are the MASTER!"
                llCard.setBackgroundColor(Color.parseColor("#FFF16A"))
                handler.postDelayed(MasterRunnable(0), 600L)
                adapter.masterShown = 8
            } else {
                // The fallback sets correctText to "Correct!" before its early returns, so the
                // text is recorded even when hideCorrectToast is set or an answerFlag other than
                // "N" exists. Only this branch calls show() itself, and it posts its runnable
                // after 400 ms instead of the 600 ms used above.
                question.correctText = "Correct!"
                if (adapter.hideCorrectToast) return
                if (!question.answerFlag.isNullOrEmpty() && !question.answerFlag.equals("N", ignoreCase = true)) return
                val correctView = View.inflate(inflater, LayoutIds.toast_correct, null)
                currentToast = Toast(inflater)
                currentToast?.setGravity(16, 0, 0)
                currentToast?.duration = Toast.LENGTH_SHORT
                currentToast?.view = correctView
                currentToast?.show()
                handler.postDelayed(ToastRunnable(1), 400L)
            }
        }
    }

    /**
     * Reveals the correct answer on an already built page. The question and the root from
     * boundViews must exist for position, or the `!!` throws. bind() reuses that view tree instead
     * of inflating a new one.
     */
    fun showAnswerResult(position: Int) {
        val viewList = boundViews
        viewList.size()
        val positionIndex = questions?.get(position)!!
        val boundView = viewList.get(position)!!
        val binding = ItemQuizBinding.bind(boundView)
        // The array starts with the position, and types 1 and 2 overwrite it with the green border
        // before reading it.
        val questionTypeArray = intArrayOf(position)

        if (hideStats) binding.tvReportQues.visibility = View.VISIBLE

        if (!positionIndex.solution.isNullOrEmpty()) {
            binding.solutionLayout.visibility = View.VISIBLE
            binding.tvQuizSolution.visibility = View.VISIBLE
        } else {
            binding.solutionLayout.visibility = View.GONE
        }

        // viewModel.recordIncorrect is called for every revealed question, whatever its type and
        // before any check of an answer.
        viewModel.recordIncorrect(positionIndex)
        binding.btnCheck.visibility = View.GONE
        binding.practiceButtonLayout.visibility = View.VISIBLE
        binding.oneTimeButtonLayout.visibility = View.GONE

        // As in review grading, every type except 1 shows the answer panel, and pagerListener
        // hears onOptionsLocked before the rows change.
        if (positionIndex.questionType != 1) {
            binding.answerLayout.visibility = View.VISIBLE
        }

        pagerListener?.onOptionsLocked()

        val tvOptionALabel = binding.tvOptionALabel
        val tvOptionBLabel = binding.tvOptionBLabel
        val tvOptionCLabel = binding.tvOptionCLabel
        val tvOptionDLabel = binding.tvOptionDLabel
        val tvOptionELabel = binding.tvOptionELabel

        val tvOptionAStatus = binding.tvOptionAStatus
        val tvOptionBStatus = binding.tvOptionBStatus
        val tvOptionCStatus = binding.tvOptionCStatus
        val tvOptionDStatus = binding.tvOptionDStatus
        val tvOptionEStatus = binding.tvOptionEStatus

        val tvOptionA = binding.tvOptionA
        val tvOptionB = binding.tvOptionB
        val tvOptionC = binding.tvOptionC
        val tvOptionD = binding.tvOptionD
        val tvOptionE = binding.tvOptionE

        val optionALayout = binding.optionALayout
        val optionBLayout = binding.optionBLayout
        val optionCLayout = binding.optionCLayout
        val optionDLayout = binding.optionDLayout
        val optionELayout = binding.optionELayout

        when (positionIndex.questionType) {
            1 -> {
                // Type 1 paints every option whose letter appears in question.answer, in either
                // case, with the green border, correct colours, selection and the without-emoji
                // status. question.answer must be non-null.
                questionTypeArray[0] = DrawableIds.green_border
                val answer = positionIndex.answer!!

                if (answer.contains("A") || answer.contains("a")) {
                    optionALayout.setBackgroundResource(questionTypeArray[0])
                    tvOptionA.typeface = selectOptionTypeface(positionIndex.optionA)
                    tvOptionA.setTextColor(correctColor)
                    tvOptionALabel.setTypeface(latoBlack)
                    tvOptionALabel.setTextColor(correctColor)
                    optionALayout.isSelected = true
                    tvOptionAStatus.setText(StringIds.correct_answer_without_emoji)
                    tvOptionAStatus.visibility = View.VISIBLE
                }
                if (answer.contains("B") || answer.contains("b")) {
                    optionBLayout.setBackgroundResource(questionTypeArray[0])
                    tvOptionB.typeface = selectOptionTypeface(positionIndex.optionB)
                    tvOptionB.setTextColor(correctColor)
                    tvOptionBLabel.setTypeface(latoBlack)
                    tvOptionBLabel.setTextColor(correctColor)
                    optionBLayout.isSelected = true
                    tvOptionBStatus.setText(StringIds.correct_answer_without_emoji)
                    tvOptionBStatus.visibility = View.VISIBLE
                }
                if (answer.contains("C") || answer.contains("c")) {
                    optionCLayout.setBackgroundResource(questionTypeArray[0])
                    tvOptionC.typeface = selectOptionTypeface(positionIndex.optionC)
                    tvOptionC.setTextColor(correctColor)
                    tvOptionCLabel.setTypeface(latoBlack)
                    tvOptionCLabel.setTextColor(correctColor)
                    optionCLayout.isSelected = true
                    tvOptionCStatus.setText(StringIds.correct_answer_without_emoji)
                    tvOptionCStatus.visibility = View.VISIBLE
                }
                if (answer.contains("D") || answer.contains("d")) {
                    optionDLayout.setBackgroundResource(questionTypeArray[0])
                    tvOptionD.typeface = selectOptionTypeface(positionIndex.optionD)
                    tvOptionD.setTextColor(correctColor)
                    tvOptionDLabel.setTypeface(latoBlack)
                    tvOptionDLabel.setTextColor(correctColor)
                    optionDLayout.isSelected = true
                    tvOptionDStatus.setText(StringIds.correct_answer_without_emoji)
                    tvOptionDStatus.visibility = View.VISIBLE
                }
                if (answer.contains("E") || answer.contains("e")) {
                    optionELayout.setBackgroundResource(questionTypeArray[0])
                    tvOptionE.typeface = selectOptionTypeface(positionIndex.optionE)
                    tvOptionE.setTextColor(correctColor)
                    tvOptionELabel.setTypeface(latoBlack)
                    tvOptionELabel.setTextColor(correctColor)
                    optionELayout.isSelected = true
                    tvOptionEStatus.setText(StringIds.correct_answer_without_emoji)
                    tvOptionEStatus.visibility = View.VISIBLE
                }
            }
            2 -> {
                // Type 2 first paints the correct options as type 1 does, and then marks the
                // user's letters with a black label and selection without changing backgrounds.
                // With answer "AB" and user "BC", A and B get green borders, B's label is turned
                // black, and C is selected on its own background. userAnswer must be non-null.
                questionTypeArray[0] = DrawableIds.green_border
                val answer = positionIndex.answer!!

                if (answer.contains("A") || answer.contains("a")) {
                    optionALayout.setBackgroundResource(questionTypeArray[0])
                    tvOptionA.typeface = selectOptionTypeface(positionIndex.optionA)
                    tvOptionA.setTextColor(correctColor)
                    tvOptionALabel.setTypeface(latoBlack)
                    tvOptionALabel.setTextColor(correctColor)
                    optionALayout.isSelected = true
                    tvOptionAStatus.setText(StringIds.correct_answer_without_emoji)
                    tvOptionAStatus.visibility = View.VISIBLE
                }
                if (answer.contains("B") || answer.contains("b")) {
                    optionBLayout.setBackgroundResource(questionTypeArray[0])
                    tvOptionB.typeface = selectOptionTypeface(positionIndex.optionB)
                    tvOptionB.setTextColor(correctColor)
                    tvOptionBLabel.setTypeface(latoBlack)
                    tvOptionBLabel.setTextColor(correctColor)
                    optionBLayout.isSelected = true
                    tvOptionBStatus.setText(StringIds.correct_answer_without_emoji)
                    tvOptionBStatus.visibility = View.VISIBLE
                }
                if (answer.contains("C") || answer.contains("c")) {
                    optionCLayout.setBackgroundResource(questionTypeArray[0])
                    tvOptionC.typeface = selectOptionTypeface(positionIndex.optionC)
                    tvOptionC.setTextColor(correctColor)
                    tvOptionCLabel.setTypeface(latoBlack)
                    tvOptionCLabel.setTextColor(correctColor)
                    optionCLayout.isSelected = true
                    tvOptionCStatus.setText(StringIds.correct_answer_without_emoji)
                    tvOptionCStatus.visibility = View.VISIBLE
                }
                if (answer.contains("D") || answer.contains("d")) {
                    optionDLayout.setBackgroundResource(questionTypeArray[0])
                    tvOptionD.typeface = selectOptionTypeface(positionIndex.optionD)
                    tvOptionD.setTextColor(correctColor)
                    tvOptionDLabel.setTypeface(latoBlack)
                    tvOptionDLabel.setTextColor(correctColor)
                    optionDLayout.isSelected = true
                    tvOptionDStatus.setText(StringIds.correct_answer_without_emoji)
                    tvOptionDStatus.visibility = View.VISIBLE
                }
                if (answer.contains("E") || answer.contains("e")) {
                    optionELayout.setBackgroundResource(questionTypeArray[0])
                    tvOptionE.typeface = selectOptionTypeface(positionIndex.optionE)
                    tvOptionE.setTextColor(correctColor)
                    tvOptionELabel.setTypeface(latoBlack)
                    tvOptionELabel.setTextColor(correctColor)
                    optionELayout.isSelected = true
                    tvOptionEStatus.setText(StringIds.correct_answer_without_emoji)
                    tvOptionEStatus.visibility = View.VISIBLE
                }

                val userAnswer = positionIndex.userAnswer!!
                val ctx = activity

                if (userAnswer.contains("A") || userAnswer.contains("a")) {
                    tvOptionA.typeface = selectOptionTypeface(positionIndex.optionA)
                    tvOptionALabel.setTypeface(latoBlack)
                    tvOptionALabel.setTextColor(ContextCompat.getColor(ctx, ColorRes.pure_black))
                    optionALayout.isSelected = true
                }
                if (userAnswer.contains("B") || userAnswer.contains("b")) {
                    tvOptionB.typeface = selectOptionTypeface(positionIndex.optionB)
                    tvOptionBLabel.setTypeface(latoBlack)
                    tvOptionBLabel.setTextColor(ContextCompat.getColor(ctx, ColorRes.pure_black))
                    optionBLayout.isSelected = true
                }
                if (userAnswer.contains("C") || userAnswer.contains("c")) {
                    tvOptionC.typeface = selectOptionTypeface(positionIndex.optionC)
                    tvOptionCLabel.setTypeface(latoBlack)
                    tvOptionCLabel.setTextColor(ContextCompat.getColor(ctx, ColorRes.pure_black))
                    optionCLayout.isSelected = true
                }
                if (userAnswer.contains("D") || userAnswer.contains("d")) {
                    tvOptionD.typeface = selectOptionTypeface(positionIndex.optionD)
                    tvOptionDLabel.setTypeface(latoBlack)
                    tvOptionDLabel.setTextColor(ContextCompat.getColor(ctx, ColorRes.pure_black))
                    optionDLayout.isSelected = true
                }
                if (userAnswer.contains("E") || userAnswer.contains("e")) {
                    tvOptionE.typeface = selectOptionTypeface(positionIndex.optionE)
                    tvOptionELabel.setTypeface(latoBlack)
                    tvOptionELabel.setTextColor(ContextCompat.getColor(ctx, ColorRes.pure_black))
                    optionELayout.isSelected = true
                }

                optionALayout.setOnClickListener(null)
                optionBLayout.setOnClickListener(null)
                optionCLayout.setOnClickListener(null)
                optionDLayout.setOnClickListener(null)
                optionELayout.setOnClickListener(null)
            }
        }

        // Difficulty is shown only in review mode with a non-zero level, as in instantiateItem's
        // grading block, and levels 1 to 3 get their icons.
        if (reviewMode && positionIndex.difficulty != 0) {
            binding.tvDifficultyLevel.visibility = View.VISIBLE
            binding.tvDifficultyLevel.text = CommonUtil.getLevelLabel(positionIndex.difficulty)

            when (positionIndex.difficulty) {
                1 -> binding.tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_level_easy, 0, 0, 0)
                2 -> binding.tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_level_medium, 0, 0, 0)
                3 -> binding.tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_level_hard, 0, 0, 0)
            }
        } else {
            binding.tvDifficultyLevel.visibility = View.GONE
        }

        // Listeners are removed for every question type here, so after the reveal no option row
        // reacts to taps.
        optionALayout.setOnClickListener(null)
        optionBLayout.setOnClickListener(null)
        optionCLayout.setOnClickListener(null)
        optionDLayout.setOnClickListener(null)
        optionELayout.setOnClickListener(null)

        // mainLayout fades from fully transparent to opaque over 400 ms with ease-in-out, and the
        // delayed runnable below is posted for 1000 ms, after the fade ends.
        val animator = ObjectAnimator.ofFloat(binding.mainLayout, "alpha", 0f, 1f)
        animator.duration = 400L
        animator.interpolator = AccelerateDecelerateInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.start()

        handler.postDelayed(androidx.compose.ui.platform.t(binding, 10), 1000L)
    }

    /**
     * The call does nothing unless the page at position is in boundViews and has tvCountDownTimer.
     * A null or "0" time hides the timer and records "0". Otherwise the string is whole seconds,
     * so "90" starts a 90000 ms countdown, and non-integer text such as "1.5" throws in toInt.
     */
    fun startCountDown(position: Int, timeString: String?) {
        val view = boundViews.get(position)
        if (view?.findViewById<TextView>(ViewIds.tvCountDownTimer) != null) {
            val tvTimer = view.findViewById<TextView>(ViewIds.tvCountDownTimer)

            if (timeString == null || timeString.equals("0", ignoreCase = true)) {
                tvTimer.visibility = View.GONE
                lastTimerValue = "0"
            } else {
                tvTimer.visibility = View.VISIBLE
                // The multiplication is done in Int before widening, so values above 2147483
                // seconds overflow before toLong is applied.
                val timeMillis = (timeString.toInt() * 1000).toLong()
                countDownTimer = QuestionCountDownTimer(this, tvTimer, position, timeMillis).start()

                // While a countdown runs, both marks chips on that page are hidden.
                view.findViewById<View>(ViewIds.tvMarksForCorrect).visibility = View.GONE
                view.findViewById<View>(ViewIds.tvMarksForIncorrect).visibility = View.GONE
            }
        }
    }

    /**
     * A report click is logged and a bottom sheet with a peek height of 2000 px is shown right
     * away. Outside review mode the wrong-question box is relabelled, the no-solution box is
     * hidden and the wrong-answer box becomes "Technical issue".
     */
    fun showReportDialog(position: Int, view: View?) {
        val owner = activity
        val instance = FirebaseAnalytics.getInstance(owner)
        instance.logEvent("TestScr_report_click", null)

        val dialog = BottomSheetDialog(owner)
        val dialogBinding = ReportQuizQuestionDialogBinding.inflate(owner.layoutInflater)
        dialog.setContentView(dialogBinding.container as NestedScrollView)
        dialog.behavior.setPeekHeight(2000, false)
        dialog.show()

        if (!reviewMode) {
            (dialogBinding.wrongQuestionCheckBox as CheckBox).text = "Wrong question or options"
            (dialogBinding.noSolutionCheckBox as CheckBox).visibility = View.GONE
            (dialogBinding.wrongAnswerCheckBox as CheckBox).text = "Technical issue"
        }

        // The submit listener gets the dialog, position and the clicked view, and cancel closes
        // the dialog through DismissListener with code 4.
        dialogBinding.reportText.setOnClickListener(ReportSubmitListener(dialogBinding, this, dialog, position, view))
        dialogBinding.cancelText.setOnClickListener(DismissListener(dialog, 4))

        // The second show happens only while the activity is neither finishing nor destroyed, and
        // any exception it throws is printed rather than propagated.
        try {
            if (!owner.isFinishing && !owner.isDestroyed) {
                dialog.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Among these callbacks, this adapter calls only onOptionsLocked, from review grading and
     * showAnswerResult.
     */
    interface PagerListener {
        fun onQuestionOpened(position: Int)
        fun onTestSubmitted()
        fun onOptionsLocked()
        fun onReviewToggled(isReviewMode: Boolean)
        fun onTimerFinished()
    }
}
