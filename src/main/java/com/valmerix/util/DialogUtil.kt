/*
 * Builds and shows the app's bottom sheets and a custom snackbar, using one shared Activity held
 * in DialogUtil.appContext, which callers must assign before calling any builder. Each builder
 * inflates a layout, looks up its child views, fills them from a shared counter or a Chapter item,
 * and attaches listener objects that receive the dialog, binding or snackbar they act on. The
 * sheets are shown only while that activity is neither finishing nor destroyed. The signup sheet
 * reads AppConstants.signupBackpressCount and then raises it on every call, so the number of calls
 * decides both its styling and whether it appears. The practice-question sheet is stored in
 * currentBottomSheet, replacing any earlier one. Its question and options go either to WebViews,
 * when they contain images, or to TextViews after their HTML is rewritten.
 */
package com.valmerix.util

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.valmerix.Course.DialogDismissListener
import com.valmerix.Course.SignupActionListener
import com.valmerix.Course.SwitchClickListener
import com.valmerix.R
import com.valmerix.activity.ClickRouter
import com.valmerix.activity.ContentDismissListener
import com.valmerix.activity.DialogDismissListener2
import com.valmerix.activity.DispatchClickListener
import com.valmerix.activity.OptionDClickListener
import com.valmerix.activity.SeeMoreClickListener
import com.valmerix.activity.SimpleClickListener
import com.valmerix.callback.SignupCallback
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.Chapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import java.util.regex.Pattern

/**
 * Singleton holding the state the dialog builders share. Because it is an object, appContext and
 * currentBottomSheet are the same for all callers and keep their values until reassigned.
 */
object DialogUtil {

    /**
     * Activity used to inflate layouts, resolve colors, strings and assets, and test isFinishing
     * and isDestroyed. It must be set before any builder that uses it runs, since reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Activity

    /**
     * Last practice-question sheet built by showAttemptTestDialog. It is null until that method
     * first runs, and each later call overwrites it without dismissing the sheet it held, even
     * when the new sheet ends up not shown.
     */
    var currentBottomSheet: BottomSheetDialog? = null

    /**
     * Groups the builders. Each one that inflates a layout reads DialogUtil.appContext directly
     * rather than taking a context parameter.
     */
    object Dialogs {

        // Looks up a required child view and fails with the view's resource name when it is missing.
        private fun <T : View> requireView(root: View, id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        /**
         * Puts content into a fixed page whose style gives black text on a white background. The
         * content is inserted verbatim, so any tags it holds are rendered as markup; for example
         * "<b>x</b>" ends up as <body><b>x</b></body></html> after the style block.
         */
        fun wrapInHtml(content: String): String {
            return "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}</style></head><body>" +
                    content + "</body></html>"
        }

        /**
         * Builds a signup-prompt sheet whose look depends on AppConstants.signupBackpressCount. At
         * 2 it uses the purple card color, the second gift image and its texts; at 3 it uses the
         * orange variant; any other value keeps the layout's own content. The callback goes both
         * to the continue button's listener and to the cancel listener.
         */
        fun showSignupBackpressDialog(signupCallback: SignupCallback?) {
            val bottomSheetDialog = BottomSheetDialog(appContext)

            val dialogView = LayoutInflater.from(appContext).run {
                inflate(R.layout.signup_backpress_dialog, null)
            }

            dialogView.run {
                // All five views are looked up before any is styled, so a layout missing one
                // throws with its resource name before the sheet is touched.
                val cvBackground: CardView = requireView(this, R.id.cvBackground)
                val ivGiftIng: ImageView = requireView(this, R.id.ivGiftIng)
                val tvContinue: TextView = requireView(this, R.id.tvContinue)
                val tvHeading: TextView = requireView(this, R.id.tvHeading)
                val tvSubHeading: MaterialTextView = requireView(this, R.id.tvSubHeading)

                bottomSheetDialog.setContentView(dialogView)
                Log.e("signup", "${AppConstants.signupBackpressCount}__${appContext.isDestroyed}")
                // Only counts 2 and 3 restyle the sheet. For example, a call at count 1 still
                // shows the layout's default card color, image and texts.
                when (AppConstants.signupBackpressCount) {
                    2 -> {
                        cvBackground.setCardBackgroundColor(
                            ContextCompat.getColor(appContext, R.color.light_purple_1)
                        )
                        ivGiftIng.setImageResource(R.drawable.ic_gift_signup_2)
                        tvHeading.text = appContext.getString(R.string.dont_leave_empty_handed)
                        tvSubHeading.text = appContext.getString(R.string.access_100_free_docs)
                        tvContinue.text = appContext.getString(R.string.start_preparing_for_free)
                    }

                    3 -> {
                        cvBackground.setCardBackgroundColor(
                            ContextCompat.getColor(appContext, R.color.light_orange_1)
                        )
                        ivGiftIng.setImageResource(R.drawable.ic_gift_signup_3)
                        tvHeading.text = appContext.getString(R.string.welcome_gift_on_signup)
                        tvSubHeading.text = appContext.getString(R.string.signup_now_and_unlock)
                        tvContinue.text = appContext.getString(R.string.claim_now)
                    }
                }
                // The listener receives the sheet itself and a fixed code, so it works on this
                // dialog. The callback may be null and is passed on as it is.
                tvContinue.setOnClickListener(
                    SignupActionListener(
                        8, signupCallback,
                        bottomSheetDialog
                    )
                )
            }
            // A cancel listener runs when the sheet is cancelled, for example by the back key or
            // an outside touch, and not when code calls dismiss.
            bottomSheetDialog.setOnCancelListener(SignupCancelListener(signupCallback))
            Log.e("signup___", "${AppConstants.signupBackpressCount}__${appContext.isDestroyed}")
            // The dialog is shown at most for the first few back presses.
            if (AppConstants.signupBackpressCount <= 3)
                // Showing a dialog window on a finishing or destroyed activity can throw, so the
                // sheet is shown only while the activity is alive. Otherwise it is built and then
                // dropped.
                if (!((appContext.isFinishing) || (appContext.isDestroyed))) {
                    bottomSheetDialog.show()
                }
            // The counter rises on every call, whether or not the sheet was shown. A call at 2
            // shows the purple sheet and leaves 3, a call at 3 shows the orange sheet and leaves
            // 4, and from 4 on nothing is shown while the count keeps growing.
            AppConstants.signupBackpressCount++
        }

        /**
         * Shows a bottom sheet with an okay button and a show-my-list button. Each button is wired
         * to a listener that receives this sheet and the same code 2.
         */
        fun showSaveToMyListSheet() {
            val sheetView = LayoutInflater.from(appContext).run {
                inflate(R.layout.bottom_sheet_save_to_my_list, null, false)
            }
            // These lookups keep no result. They only make a layout that lacks any of these ids
            // fail at once with the resource name.
            requireView<ImageView>(sheetView, R.id.imageView10)
            val okGotitBtn: TextView = requireView(sheetView, R.id.okGotitBtn)
            val showMySavedListBtn: TextView = requireView(sheetView, R.id.showMySavedListBtn)
            requireView<TextView>(sheetView, R.id.textView2)
            requireView<TextView>(sheetView, R.id.textView7)
            requireView<TextView>(sheetView, R.id.textView8)
            requireView<TextView>(sheetView, R.id.tvDot)
            requireView<TextView>(sheetView, R.id.tvDotTo)

            BottomSheetDialog(appContext, R.style.AppBottomSheetDialogTheme3).run {
                // The cast requires the layout's root to be a RelativeLayout; any other root
                // throws ClassCastException.
                setContentView(sheetView as RelativeLayout)
                // Both listeners are given this sheet, the receiver of run, so each handler acts
                // on the dialog it belongs to.
                okGotitBtn.setOnClickListener(DialogDismissListener(this, 2))

                showMySavedListBtn.setOnClickListener(
                    DialogDismissListener2(this, 2)
                )

                // Same liveness guard as the signup sheet. When the activity is finishing or
                // destroyed, the sheet is built but never shown.
                if (!((appContext.isFinishing) || (appContext.isDestroyed))) {
                    show()
                }
            }
        }

        /**
         * Shows a snackbar with empty text and a transparent background. A custom saved-to-list
         * view is placed inside it, and it is pinned to the bottom and kept for three seconds.
         */
        fun showSaveToMyListToast(view: View?) {
            // The view must not be null: the !! throws NullPointerException before anything is
            // built. Snackbar walks up from this view to choose the parent it attaches to.
            val snackbar = Snackbar.make(view!!, "", Snackbar.LENGTH_LONG)
            // Inflated without a parent, so its root gets layout params only when addView places
            // it in the snackbar layout below.
            val toastView = LayoutInflater.from(appContext).inflate(
                R.layout.toast_save_to_my_list,
                null,
            )
            val snackbarView = snackbar.view
            // The transparent background lets the custom view's bordered drawable show in place of
            // the default snackbar fill.
            snackbarView.setBackgroundColor(Color.TRANSPARENT)
            (snackbarView as Snackbar.SnackbarLayout).run {
                (layoutParams as FrameLayout.LayoutParams).run {
                    gravity = Gravity.BOTTOM
                    // Assigning the changed params back asks the view to lay out again with the
                    // bottom gravity.
                    layoutParams = this
                }
                // This fixed 3000 ms replaces the LENGTH_LONG given to make, because the later
                // setting wins.
                snackbar.setDuration(3000)
                // Unlike requireView, these findViewById lookups return platform types. A missing
                // id throws only when the view is first used, and the error does not name the id.
                val rlToastPopUp = toastView.findViewById<RelativeLayout>(R.id.rlToastPopUp)
                rlToastPopUp.background =
                    AppCompatResources.getDrawable(appContext, R.drawable.saved_popup_blue_border_with_white_new)
                // The top padding is 50 raw pixels, so its size on screen varies with screen
                // density.
                setPadding(0, 50, 0, 0)
                val tvMessage: TextView = toastView.findViewById(R.id.tvMessage)
                val tvViewList: TextView = toastView.findViewById(R.id.tvViewList)
                tvMessage.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_bookmark_filled_20dp, 0, 0, 0
                )
                tvMessage.setText(R.string.saved_to_my_list)
                tvViewList.setText(R.string.view_bold)
                // The view-list text and the whole popup get separate listeners. Only the popup's
                // listener receives the snackbar, together with the code 12.
                tvViewList.setOnClickListener(ViewListClickListener())
                rlToastPopUp.setOnClickListener(
                    DispatchClickListener(
                        snackbar, 12
                    )
                )

                // Index 0 places the custom view before the snackbar's own content, so it is drawn
                // first, beneath the empty text.
                addView(toastView, 0)
                snackbar.show()
            }
        }

        /**
         * Builds the practice-question sheet for one Chapter item. It binds the sheet's views,
         * sets the answer area from the question type, renders the question and options A to E,
         * and wires every listener with the shared binding. It then shows the sheet and logs a
         * view event.
         */
        @SuppressLint("ClickableViewAccessibility")
        fun showAttemptTestDialog(mQuizItem: Chapter, t: ClickRouter?) {
            // Both fonts are loaded from assets again on each call. lato_bold and the two colors
            // go only to the submit listener, while roboto_black is used only for questions that
            // contain <sub>.
            val typeface = Typeface.createFromAsset(
                appContext.assets,
                "fonts/lato_bold.ttf"
            )
            val withChoicesTextColor: Int = ContextCompat.getColor(appContext, R.color.green)
            val withOutChoicesTextColor: Int = ContextCompat.getColor(appContext, R.color.red)
            val typefaceBlack = Typeface.createFromAsset(
                appContext.assets,
                "fonts/roboto_black.ttf"
            )
            // Inflated with no parent, so the root's layout params are decided when the bottom
            // sheet takes it as its content view.
            val dialogView = LayoutInflater.from(appContext)
                .inflate(R.layout.dialog_attempt_test, null, false)
            val cvSkip: CardView = requireView(dialogView, R.id.cvSkip)
            val etAnswer: EditText = requireView(dialogView, R.id.etAnswer)
            val llAnswer: LinearLayout = requireView(dialogView, R.id.llAnswer)
            val llOptionALayout: TapAwareLinearLayout = requireView(dialogView, R.id.llOptionALayout)
            val llOptionBLayout: TapAwareLinearLayout = requireView(dialogView, R.id.llOptionBLayout)
            val llOptionCLayout: TapAwareLinearLayout = requireView(dialogView, R.id.llOptionCLayout)
            val llOptionDLayout: TapAwareLinearLayout = requireView(dialogView, R.id.llOptionDLayout)
            val llOptionELayout: TapAwareLinearLayout = requireView(dialogView, R.id.llOptionELayout)
            val llOptionLayout: LinearLayout = requireView(dialogView, R.id.llOptionLayout)
            // Kept only for its check: a missing llQuestionLayout, or tvLabelCorrectAnswer below,
            // still throws here, although neither is passed to the binding.
            requireView<LinearLayout>(dialogView, R.id.llQuestionLayout)
            val llSolution: LinearLayout = requireView(dialogView, R.id.llSolution)
            // The layout's root must be a ScrollView, or this cast throws ClassCastException.
            val rootView = dialogView as ScrollView
            val space: View = requireView(dialogView, R.id.space)
            val tvCheck: CardView = requireView(dialogView, R.id.tvCheck)
            val tvCorrectAnswer: TextView = requireView(dialogView, R.id.tvCorrectAnswer)
            val tvDifficultyLevel: TextView = requireView(dialogView, R.id.tvDifficultyLevel)
            requireView<TextView>(dialogView, R.id.tvLabelCorrectAnswer)
            val tvMultipleMsg: TextView = requireView(dialogView, R.id.tvMultipleMsg)
            val tvOkayGotIt: CardView = requireView(dialogView, R.id.tvOkayGotIt)
            val tvOptionA: TextView = requireView(dialogView, R.id.tvOptionA)
            val tvOptionALabel: TextView = requireView(dialogView, R.id.tvOptionALabel)
            val tvOptionAStatus: TextView = requireView(dialogView, R.id.tvOptionAStatus)
            val tvOptionB: TextView = requireView(dialogView, R.id.tvOptionB)
            val tvOptionBLabel: TextView = requireView(dialogView, R.id.tvOptionBLabel)
            val tvOptionBStatus: TextView = requireView(dialogView, R.id.tvOptionBStatus)
            val tvOptionC: TextView = requireView(dialogView, R.id.tvOptionC)
            val tvOptionCLabel: TextView = requireView(dialogView, R.id.tvOptionCLabel)
            val tvOptionCStatus: TextView = requireView(dialogView, R.id.tvOptionCStatus)
            val tvOptionD: TextView = requireView(dialogView, R.id.tvOptionD)
            val tvOptionDLabel: TextView = requireView(dialogView, R.id.tvOptionDLabel)
            val tvOptionDStatus: TextView = requireView(dialogView, R.id.tvOptionDStatus)
            val tvOptionE: TextView = requireView(dialogView, R.id.tvOptionE)
            val tvOptionELabel: TextView = requireView(dialogView, R.id.tvOptionELabel)
            val tvOptionEStatus: TextView = requireView(dialogView, R.id.tvOptionEStatus)
            val tvQuestion: TextView = requireView(dialogView, R.id.tvQuestion)
            val tvSeeMore: TextView = requireView(dialogView, R.id.tvSeeMore)
            val tvSkip: TextView = requireView(dialogView, R.id.tvSkip)
            val wvOptionA: WebView = requireView(dialogView, R.id.wvOptionA)
            val wvOptionB: WebView = requireView(dialogView, R.id.wvOptionB)
            val wvOptionC: WebView = requireView(dialogView, R.id.wvOptionC)
            val wvOptionD: WebView = requireView(dialogView, R.id.wvOptionD)
            val wvOptionE: WebView = requireView(dialogView, R.id.wvOptionE)
            val wvQuestion: WebView = requireView(dialogView, R.id.wvQuestion)
            val wvSolution: WebView = requireView(dialogView, R.id.wvSolution)
            // The binding is built by hand rather than by inflate, so arguments are matched by
            // position and must follow the constructor's parameter order exactly. Swapping two
            // views of the same type would still compile and wire them to the wrong fields.
            val dialogBinding = DialogAttemptTestBinding(
                rootView, cvSkip, etAnswer, llAnswer, llOptionALayout, llOptionBLayout,
                llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionLayout,
                llSolution, space, tvCheck, tvCorrectAnswer, tvDifficultyLevel,
                tvMultipleMsg, tvOkayGotIt, tvOptionA, tvOptionALabel, tvOptionAStatus,
                tvOptionB, tvOptionBLabel, tvOptionBStatus, tvOptionC, tvOptionCLabel,
                tvOptionCStatus, tvOptionD, tvOptionDLabel, tvOptionDStatus, tvOptionE,
                tvOptionELabel, tvOptionEStatus, tvQuestion, tvSeeMore, tvSkip,
                wvOptionA, wvOptionB, wvOptionC, wvOptionD, wvOptionE,
                wvQuestion, wvSolution
            )

            with(dialogBinding) {
                // Only type 2 hides the spacer; every other type, unknown ones included, shows it.
                if (mQuizItem.getQuestionType() == 2) space.visibility =
                    View.GONE else space.visibility =
                    View.VISIBLE
                // Handed to every option listener and, through finalDrawable, to the submit
                // listener.
                var defaultDrawable = R.drawable.blue_bg_selector
                // Types 1 and 2 show the option rows, and type 2 also shows tvMultipleMsg. Type 3
                // takes free text, and types 4 and 5 take numbers. Any other value leaves these
                // three views as the layout defines them.
                when (mQuizItem.getQuestionType()) {
                    1 -> {
                        tvMultipleMsg.visibility = View.GONE
                        llOptionLayout.visibility = View.VISIBLE
                        etAnswer.visibility = View.GONE
                    }

                    2 -> {
                        tvMultipleMsg.visibility = View.VISIBLE
                        llOptionLayout.visibility = View.VISIBLE
                        etAnswer.visibility = View.GONE
                    }

                    3 -> {
                        tvMultipleMsg.visibility = View.GONE
                        llOptionLayout.visibility = View.GONE
                        etAnswer.visibility = View.VISIBLE
                        etAnswer.inputType = InputType.TYPE_CLASS_TEXT
                    }

                    5, 4 -> {
                        tvMultipleMsg.visibility = View.GONE
                        llOptionLayout.visibility = View.GONE
                        etAnswer.visibility = View.VISIBLE
                        etAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                        etAnswer.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                        // Setting a key listener also sets the field's input type from that
                        // listener. The field therefore ends up accepting digits with an optional
                        // leading sign and one decimal point, for example -12.5.
                        etAnswer.keyListener = DigitsKeyListener.getInstance(true, true)
                    }
                }
                // isRadioBox is true only for type 1. The option listeners receive it, and
                // tvCheck, which carries the submit listener, is visible only in that case, so
                // users can submit through it only for type 1.
                val isRadioBox = mQuizItem.getQuestionType() == 1
                Log.e("ffff", "__$isRadioBox" + "__" + mQuizItem.getQuestionType())
                if (isRadioBox) {
                    tvCheck.visibility = View.VISIBLE
                } else {
                    tvCheck.visibility = View.GONE
                }
                // An empty or null question leaves both tvQuestion and wvQuestion as the layout
                // sets them.
                if (!TextUtils.isEmpty(mQuizItem.getQues())) {
                    // A question containing <img is rendered as a web page; any other question
                    // goes to the TextView.
                    if (mQuizItem.getQues().contains("<img")) {
                        // The five_dp dimension is converted to whole pixels. The body style below
                        // sets 15px, which overrides this default for body text.
                        wvQuestion.settings.defaultFontSize =
                            appContext.resources.getDimension(R.dimen.five_dp).toInt()
                        tvQuestion.visibility = View.GONE
                        wvQuestion.visibility = View.VISIBLE
                        // The page loads lato_regular from the app assets through @font-face. It
                        // also adds max-width: 100% to each "<img " tag so images shrink to the
                        // view width; a tag written without a space after img is left unstyled.
                        wvQuestion.loadDataWithBaseURL(
                            "",
                            "<b>" + "<html><head><style type=\"text/css\">@font-face {\n" +
                                    "    font-family: MyFont;\n" +
                                    "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" +
                                    "} " +
                                    "body{color: #000; background-color: #fff; font-family:MyFont;font-size:15px}" +
                                    "</style></head><body>" + Pattern.compile("\"").matcher(
                                mQuizItem.getQues().replace("<img ", "<img style=\"max-width: 100%\" ")
                            ).replaceAll("\"") + "</body></html>" + "</b>",
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        wvQuestion.setOnLongClickListener(LongClickCopyListener())
                    } else {
                        // Only questions containing <sub> switch to the black typeface; all others
                        // keep the view's font from the layout.
                        if (mQuizItem.getQues().contains("<sub>")) {
                            tvQuestion.setTypeface(typefaceBlack)
                        }
                        tvQuestion.visibility = View.VISIBLE
                        wvQuestion.visibility = View.GONE
                        // Each sub and sup is wrapped in two small tags to shrink it further; for
                        // example H<sub>2</sub>O becomes
                        // H<sub><small><small>2</small></small></sub>O before fromHtml. Any
                        // exception in these steps falls back to fromHtml on the unchanged
                        // question.
                        try {
                            var text = mQuizItem.getQues()
                            text = Pattern.compile("<sub>").matcher(text).replaceAll("<sub><small><small>")
                            text = Pattern.compile("</sub>").matcher(text).replaceAll("</small></small></sub>")
                            text = Pattern.compile("<sup>").matcher(text).replaceAll("<sup><small><small>")
                            text = Pattern.compile("</sup>").matcher(text).replaceAll("</small></small></sup>")
                            val htmlText = CommonUtil.fromHtml(text)
                            val originalText = htmlText.toString()
                            text = CommonUtil.trimTrailing(htmlText.length, originalText)
                            tvQuestion.text = SpannableStringBuilder(text)
                        } catch (e: Exception) {
                            tvQuestion.text = CommonUtil.fromHtml(mQuizItem.getQues())
                        }
                        // The layout listener and SeeMoreClickListener both get the whole binding.
                        // They are attached only on this TextView path, so image questions get
                        // neither.
                        tvQuestion.viewTreeObserver
                            .addOnGlobalLayoutListener(LayoutReadyListener(this@with))
                        tvSeeMore.setOnClickListener(SeeMoreClickListener(this@with, 18))
                    }
                }
                // Options A to E each follow the same split as the question. With <img, the raw
                // option goes into a page with a black-on-white style; otherwise it is cleaned and
                // passed to fromHtml. An empty A or B leaves its row visible, while C, D and E
                // hide their rows when empty.
                if (!TextUtils.isEmpty(mQuizItem.getA())) {
                    if (mQuizItem.getA().contains("<img")) {
                        tvOptionA.visibility = View.GONE
                        wvOptionA.visibility = View.VISIBLE
                        wvOptionA.loadDataWithBaseURL(
                            "",
                            "<p>" + "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}" +
                                    "</style></head><body>" + mQuizItem.getA() + "</body></html>" + "</p>",
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        wvOptionA.setOnLongClickListener(LongClickCopyListener())
                    } else {
                        tvOptionA.visibility = View.VISIBLE
                        wvOptionA.visibility = View.GONE
                        // Newlines and p and br tags are stripped first, so "<p>x</p><br/>y"
                        // becomes "xy". Sub and sup are then shrunk the same way as in the
                        // question.
                        var text = mQuizItem.getA().replace("\n".toRegex(), "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                        text = Pattern.compile("<sub>").matcher(text)
                            .replaceAll("<sub><small><small>")
                        text = Pattern.compile("</sub>").matcher(text)
                            .replaceAll("</small></small></sub>")
                        text = Pattern.compile("<sup>").matcher(text)
                            .replaceAll("<sup><small><small>")
                        text = Pattern.compile("</sup>").matcher(text)
                            .replaceAll("</small></small></sup>")
                        tvOptionA.text = CommonUtil.fromHtml(text)
                    }
                }
                if (!TextUtils.isEmpty(mQuizItem.getB())) {
                    if (mQuizItem.getB().contains("<img")) {
                        tvOptionB.visibility = View.GONE
                        wvOptionB.visibility = View.VISIBLE
                        wvOptionB.loadDataWithBaseURL(
                            "",
                            "<p>" + "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}" +
                                    "</style></head><body>" + mQuizItem.getB() + "</body></html>" + "</p>",
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        wvOptionB.setOnLongClickListener(LongClickCopyListener())
                    } else {
                        tvOptionB.visibility = View.VISIBLE
                        wvOptionB.visibility = View.GONE
                        var text = mQuizItem.getB().replace("\n".toRegex(), "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                        text = Pattern.compile("<sub>").matcher(text)
                            .replaceAll("<sub><small><small>")
                        text = Pattern.compile("</sub>").matcher(text)
                            .replaceAll("</small></small></sub>")
                        text = Pattern.compile("<sup>").matcher(text)
                            .replaceAll("<sup><small><small>")
                        text = Pattern.compile("</sup>").matcher(text)
                            .replaceAll("</small></small></sup>")
                        tvOptionB.text = CommonUtil.fromHtml(text)
                    }
                }
                if (!TextUtils.isEmpty(mQuizItem.getC())) {
                    if (mQuizItem.getC() != null && mQuizItem.getC().contains("<img")) {
                        tvOptionC.visibility = View.GONE
                        wvOptionC.visibility = View.VISIBLE
                        wvOptionC.loadDataWithBaseURL(
                            "",
                            "<p>" + "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}" +
                                    "</style></head><body>" + mQuizItem.getC() + "</body></html>" + "</p>",
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        wvOptionC.setOnLongClickListener(LongClickCopyListener())
                    } else {
                        tvOptionC.visibility = View.VISIBLE
                        wvOptionC.visibility = View.GONE
                        var text = mQuizItem.getC().replace("\n".toRegex(), "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                        text = Pattern.compile("<sub>").matcher(text)
                            .replaceAll("<sub><small><small>")
                        text = Pattern.compile("</sub>").matcher(text)
                            .replaceAll("</small></small></sub>")
                        text = Pattern.compile("<sup>").matcher(text)
                            .replaceAll("<sup><small><small>")
                        text = Pattern.compile("</sup>").matcher(text)
                            .replaceAll("</small></small></sup>")
                        tvOptionC.text = CommonUtil.fromHtml(text)
                    }
                } else llOptionCLayout.visibility = View.GONE
                if (!TextUtils.isEmpty(mQuizItem.getD())) {
                    if (mQuizItem.getD().contains("<img")) {
                        tvOptionD.visibility = View.GONE
                        wvOptionD.visibility = View.VISIBLE
                        wvOptionD.loadDataWithBaseURL(
                            "",
                            "<p>" + "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}" +
                                    "</style></head><body>" + mQuizItem.getD() + "</body></html>" + "</p>",
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        wvOptionD.setOnLongClickListener(LongClickCopyListener())
                    } else {
                        tvOptionD.visibility = View.VISIBLE
                        wvOptionD.visibility = View.GONE
                        var text = mQuizItem.getD().replace("\n".toRegex(), "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                        text = Pattern.compile("<sub>").matcher(text)
                            .replaceAll("<sub><small><small>")
                        text = Pattern.compile("</sub>").matcher(text)
                            .replaceAll("</small></small></sub>")
                        text = Pattern.compile("<sup>").matcher(text)
                            .replaceAll("<sup><small><small>")
                        text = Pattern.compile("</sup>").matcher(text)
                            .replaceAll("</small></small></sup>")
                        tvOptionD.text = CommonUtil.fromHtml(text)
                    }
                } else llOptionDLayout.visibility = View.GONE
                if (!TextUtils.isEmpty(mQuizItem.getE())) {
                    if (mQuizItem.getE().contains("<img")) {
                        tvOptionE.visibility = View.GONE
                        wvOptionE.visibility = View.VISIBLE
                        wvOptionE.loadDataWithBaseURL(
                            "",
                            "<p>" + "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}" +
                                    "</style></head><body>" + mQuizItem.getE() + "</body></html>" + "</p>",
                            "text/html; charset=utf-8",
                            "UTF-8",
                            ""
                        )
                        wvOptionE.setOnLongClickListener(LongClickCopyListener())
                    } else {
                        tvOptionE.visibility = View.VISIBLE
                        wvOptionE.visibility = View.GONE
                        var text = mQuizItem.getE().replace("\n".toRegex(), "")
                            .replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                        text = Pattern.compile("<sub>").matcher(text)
                            .replaceAll("<sub><small><small>")
                        text = Pattern.compile("</sub>").matcher(text)
                            .replaceAll("</small></small></sub>")
                        text = Pattern.compile("<sup>").matcher(text)
                            .replaceAll("<sup><small><small>")
                        text = Pattern.compile("</sup>").matcher(text)
                            .replaceAll("</small></small></sup>")
                        tvOptionE.text = CommonUtil.fromHtml(text)
                    }
                } else llOptionELayout.visibility = View.GONE
                // Each option row gets its own listener. All five share the same binding, item,
                // isRadioBox flag and drawable.
                llOptionALayout.setOnClickListener(OptionAClickListener(
                    isRadioBox,
                    mQuizItem, this@with, defaultDrawable
                ))
                llOptionBLayout.setOnClickListener(OptionBClickListener(
                    isRadioBox, mQuizItem,
                    this@with, defaultDrawable
                ))
                llOptionCLayout.setOnClickListener(OptionCClickListener(
                    isRadioBox, mQuizItem,
                    this@with, defaultDrawable
                ))
                llOptionDLayout.setOnClickListener(OptionDClickListener(
                    isRadioBox, mQuizItem,
                    this@with, defaultDrawable
                ))
                llOptionELayout.setOnClickListener(OptionEClickListener(
                    isRadioBox, mQuizItem,
                    this@with, defaultDrawable
                ))
                // The watcher is attached for every type, including 1 and 2, where etAnswer is
                // hidden, so it can only get typed input when types 3 to 5 show the field.
                etAnswer.addTextChangedListener(
                    AnswerTextWatcher(
                        mQuizItem,
                        this@with
                    )
                )
                val finalDrawable = defaultDrawable
                // The submit listener is the only one that gets the bold typeface and the green
                // and red colors loaded at the top.
                tvCheck.setOnClickListener(
                    SubmitClickListener(
                        mQuizItem, this@with, withChoicesTextColor, withOutChoicesTextColor,
                        typeface, finalDrawable
                    )
                )
                cvSkip.setOnClickListener(SwitchClickListener(this@with, 16))
                // A one-character answer is shown lowercased, so "B" appears as "b". Longer
                // answers, such as "12.5", are shown unchanged, and an empty answer takes the else
                // branch.
                if (!TextUtils.isEmpty(mQuizItem.getAnswer()) &&
                    mQuizItem.getAnswer().length == 1) {
                    tvCorrectAnswer.text = mQuizItem.getAnswer()
                        .lowercase(Locale.getDefault())
                } else {
                    tvCorrectAnswer.text = mQuizItem.getAnswer()
                }
                // The sheet is stored in currentBottomSheet before the liveness check, so the
                // field holds this sheet whether or not it is shown.
                currentBottomSheet = BottomSheetDialog(appContext)
                currentBottomSheet!!.setContentView(this@with.root)
                // The okay button's listener receives only a fixed code, not the sheet.
                tvOkayGotIt.setOnClickListener(SimpleClickListener(2))
                // The dismiss listener and the analytics event are added only when the sheet is
                // actually shown. In that case t must be non-null, since !! throws otherwise.
                if (!((appContext.isFinishing) || (appContext.isDestroyed))) {
                    currentBottomSheet!!.show()
                    currentBottomSheet!!.setOnDismissListener(ContentDismissListener(t!!, 1))
                    // The event VidScr_Practice_question_view is logged with no parameters, once
                    // per sheet actually shown.
                    FirebaseAnalytics.getInstance(appContext)
                        .logEvent("VidScr_Practice_question_view", null)
                }
            }
        }
    }
}
