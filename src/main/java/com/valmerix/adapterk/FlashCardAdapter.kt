/*
 * Binds a list of flash-card slides to a RecyclerView using two row layouts: slides whose
 * slideType is 1 become web-rendered content cards (ImageTextViewHolder), and every other slide
 * becomes a question card (QuestionViewHolder) with up to five options A–E. For each slide,
 * onBindViewHolder first chooses the input controls by questionType, then renders the question and
 * each option either as HTML in a WebView (when it holds images) or as styled text in a TextView.
 * Clicks are handed to listener objects built with this adapter, the holder and the record, and
 * the holders' highlight methods recolour options afterwards. The adapter state shared across rows
 * is listOfUserAnswer, which highlightMultipleAnswers consumes, and headStyle and isDarkTheme,
 * which the caller must set before content cards are bound. A companion helper narrows the visible
 * options to the picked one and the correct one.
 */
package com.valmerix.adapterk

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.R
import com.valmerix.Course.OptionClickListener
import com.valmerix.Course.ui.ImageCardClickListener
import com.valmerix.activity.ActionClickListener
import com.valmerix.activity.DispatchClickListener
import com.valmerix.activity.OptionDClickListener
import com.valmerix.callback.FlashCardClickListener
import com.valmerix.databinding.FlashCardImageTextItemLayoutBinding
import com.valmerix.databinding.ItemFlashQuestionsBinding
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.regex.Pattern

/**
 * records may itself be null, which gives zero rows, and may hold null entries; a null entry gets
 * view type 2 and is left unbound, so its recycled holder keeps whatever it showed before. userId
 * is only passed to CommonUtil.hasAccess when the last card is bound.
 */
class FlashCardAdapter(
    val context: Context,
    private var userId: String?,
    private var records: List<FlashCardSlidesRecord?>?,
    private val flashCardClick: FlashCardClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback contract taking a single adapter position; the adapter keeps an optional instance
     * in listener.
     */
    interface OnPositionListener {
        fun onPosition(position: Int)
    }

    var listener: OnPositionListener? = null
    var hasPendingUpdate: Boolean = false

    /**
     * Read only while a content card with no themeName is being bound, where it swaps "color:
     * black" for "color: white"; rows already on screen change only after they are bound again.
     */
    var isDarkTheme: Boolean = false

    /**
     * Used once per bind of the last card, to log the completion event.
     */
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)


    /**
     * Letters such as "a" or "c" that the user picked on multi-answer questions;
     * highlightMultipleAnswers works on this same list object and removes the correct letters from
     * it, so after highlighting it holds only the wrong picks.
     */
    val listOfUserAnswer = ArrayList<String>()

    /**
     * CSS placed inside the <Head> of every content card; it is also searched for a theme's
     * "_parent" background colour, so it must be filled before content cards are bound or themed
     * cards keep their previous background.
     */
    var headStyle: String = ""

    /**
     * Fonts are read from assets once per adapter instance; the roboto variants are picked
     * whenever the text holds <sub> markup, the lato ones otherwise.
     */
    private val boldFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf")
    val blackFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/lato_black.ttf")
    val regularFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/lato_regular.ttf")
    private val robotoBlackFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/roboto_black.ttf")
    private val robotoBoldFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf")

    private var userCacheManager: UserCacheManager

    private val robotoRegularFont: Typeface = Typeface.createFromAsset(
        context.getAssets(),
        "fonts/roboto_regular.ttf"
    )

    private val greenClr =
        ContextCompat.getColor(context, R.color.green)
    private val redClr =
        ContextCompat.getColor(context, R.color.red)

    /**
     * Builds the cache manager from the same context; bindFlashCard needs it for the access check
     * on the last card.
     */
    init {
        userCacheManager = UserCacheManager(context)
    }

    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Any slide whose slideType is not exactly 1, including a null record or a null slideType, is
     * treated as a question (type 2), so onCreateViewHolder must map 2 and all other values to the
     * question layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (records?.get(position)?.slideType == 1) 1 else 2
    }

    /**
     * A null records list gives zero rows rather than throwing.
     */
    override fun getItemCount(): Int {
        return records?.size ?: 0
    }

    /**
     * View type 1 gets the content-card layout and any other value the question layout; both are
     * inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = FlashCardImageTextItemLayoutBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.flash_card_image_text_item_layout, parent, false)
                )
                ImageTextViewHolder(binding)
            }

            else -> {
                val binding = ItemFlashQuestionsBinding.bind(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(R.layout.item_flash_questions, parent, false)
                )
                QuestionViewHolder(binding)
            }
        }
    }

    /**
     * Dispatches on the holder's view type, not on the record, so the cast inside each branch
     * matches the layout that onCreateViewHolder made; a null record skips binding entirely.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                records?.get(position)?.let { record ->
                    val imageHolder = holder as ImageTextViewHolder
                    imageHolder.bindFlashCard(record, position)
                }
            }

            2 -> {
                records?.get(position)?.let { record ->

                    val questionViewHolder = holder as QuestionViewHolder
                    val type = record.questionType

                    // The row container gets a fresh ActionClickListener built with this adapter
                    // and the code 4 on every bind.
                    questionViewHolder.binding.llMain.setOnClickListener(
                        ActionClickListener(
                            this,
                            4
                        )
                    )

                    // The spacer is hidden only for questionType 2 and shown for every other
                    // value, null included.
                    if (type != null && type == 2) {
                        holder.binding.space.visibility = View.GONE
                    } else {
                        holder.binding.space.visibility = View.VISIBLE
                    }

                    val llOneTimeButtonLayout: LinearLayout = holder.binding.llOneTimeButtonLayout
                    val llOptionLayout: LinearLayout = holder.binding.llOptionLayout
                    val ivMarkFORreview = holder.binding.ivMarkFORreview

                    val etAnswer: EditText = holder.binding.etAnswer

                    // Each questionType picks which input controls are visible: 1 shows only the
                    // options, 2 shows options plus the review mark and the one-time buttons, and
                    // 3, 4 and 5 replace the options with the answer field. A null or other type
                    // matches no branch, so these views keep the state from the holder's previous
                    // binding.
                    if (type != null && type == 1) {
                        Log.d("TAG", "bind: ........1")
                        ivMarkFORreview.visibility = View.GONE
                        llOptionLayout.visibility = View.VISIBLE
                        etAnswer.visibility = View.GONE
                        llOneTimeButtonLayout.visibility = View.GONE

                    } else if (type != null && type == 2) {
                        Log.d("TAG", "bind: ........2")
                        // Type 2 is the only type that shows the review mark together with the
                        // options.
                        ivMarkFORreview.visibility = View.VISIBLE
                        llOptionLayout.visibility = View.VISIBLE
                        etAnswer.visibility = View.GONE
                        llOneTimeButtonLayout.visibility = View.VISIBLE
                        val content = record.solution
                        // content?.length == 0 is true only for a non-null empty solution; a null
                        // solution gives null == 0, which is false, so the solution block is left
                        // as it was.
                        if(content?.length==0){
                            holder.binding.llSolution.visibility = View.GONE
                        }
                    } else if (type != null && type == 3) {
                        Log.d("TAG", "bind: -------3")
                        // Type 3 takes free text: the answer field uses a plain text input type
                        // and the answer block is hidden.
                        ivMarkFORreview.visibility = View.GONE
                        llOptionLayout.visibility = View.GONE
                        etAnswer.visibility = View.VISIBLE
                        llOneTimeButtonLayout.visibility = View.VISIBLE
                        etAnswer.inputType = InputType.TYPE_CLASS_TEXT
                        val content = record.solution
                        if(content?.length==0){
                            holder.binding.llSolution.visibility = View.GONE
                        }
                        holder.binding.llAnswer.visibility = View.GONE

                    } else if (type != null && type == 4) {
                        Log.d("TAG", "bind: -------4")
                        ivMarkFORreview.visibility = View.GONE
                        llOptionLayout.visibility = View.GONE
                        etAnswer.visibility = View.VISIBLE
                        llOneTimeButtonLayout.visibility = View.VISIBLE
                        val content = record.solution
                        if(content?.length==0){
                            holder.binding.llSolution.visibility = View.GONE
                        }
                        // For type 4 the DigitsKeyListener with sign and decimal enabled decides
                        // which characters are accepted: digits with an optional leading sign and
                        // one decimal point.
                        etAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                        etAnswer.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                        etAnswer.keyListener = DigitsKeyListener.getInstance(true, true)
                        holder.binding.llAnswer.visibility = View.GONE

                    } else if (type != null && type == 5) {
                        Log.d("TAG", "bind: -------5")
                        ivMarkFORreview.visibility = View.GONE
                        llOptionLayout.visibility = View.GONE
                        etAnswer.visibility = View.VISIBLE
                        llOneTimeButtonLayout.visibility = View.VISIBLE
                        val content = record.solution
                        if(content?.length==0){
                            holder.binding.llSolution.visibility = View.GONE
                        }
                        // Type 5 accepts only the characters listed, digits plus '.' and ',', so
                        // both decimal separators can be typed, but no sign.
                        etAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                        etAnswer.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                        etAnswer.keyListener =
                            DigitsKeyListener.getInstance("0123456789.,")
                        holder.binding.llAnswer.visibility = View.GONE
                    }

                    // An empty or null question leaves both the WebView and the TextView as the
                    // previous binding left them.
                    if (!record.question.isNullOrEmpty()) {
                        val imageData = record.question
                        val wvQuestion: WebView = holder.binding.wvQuestion
                        val questionTv = holder.binding.tvQuestion
                        // Markup holding <img or <ol goes to the WebView, because the TextView's
                        // HTML conversion does not show images or list numbering the same way;
                        // anything else goes to the TextView.
                        if (imageData?.contains("<img") == true || imageData?.contains("<ol") == true) {
                            questionTv.visibility = View.GONE
                            wvQuestion.visibility = View.VISIBLE
                            // The inline style caps every image at the card width and gives it a
                            // white background; only tags written exactly as "<img " with a
                            // trailing space are changed.
                            val imgData = imageData!!.replace(
                                "<img ",
                                "<img style='max-width: 100%; background-color:#FFFFFF' "
                            )
                            val finalImgData = imgData.replace("\"".toRegex(), "\"")
                            // The whole question is wrapped in <b> and then in the adapter's HTML
                            // theme, so the WebView text is bold with the theme's text and
                            // background colours.
                            val data = "<b>" + applyHTMLTheme(finalImgData) + "</b>"
                            wvQuestion.loadDataWithBaseURL("", data, "text/html; charset=utf-8", "UTF-8", "")
                            wvQuestion.webViewClient = HtmlWebViewClient()
                        } else {
                            // The roboto black face is set only when subscripts are present;
                            // otherwise the TextView keeps whatever typeface it already had.
                            if(imageData?.contains("<sub>") ==true){
                                questionTv.typeface = robotoBlackFont
                            }
                            questionTv.visibility = View.VISIBLE
                            wvQuestion.visibility = View.GONE

                            try {
                                // Each sub and sup body is wrapped in two <small> tags to shrink
                                // it further, e.g. "H<sub>2</sub>O" becomes
                                // "H<sub><small><small>2</small></small></sub>O".
                                val data = imageData?.replace(
                                    "<sub>".toRegex(),
                                    "<sub><small><small>"
                                )?.replace(
                                    "</sub>".toRegex(),
                                    "</small></small></sub>"
                                )?.replace(
                                    "<sup>".toRegex(),
                                    "<sup><small><small>"
                                )?.replace(
                                    "</sup>".toRegex(),
                                    "</small></small></sup>"
                                )

                                // The shrunk markup is converted to spans, and trailing whitespace
                                // is trimmed from the result before it is shown.
                                val spannedImgData = CommonUtil.fromHtml(data)
                                val spanBuilder: SpannableStringBuilder =
                                    SpannableStringBuilder(
                                        CommonUtil.trimTrailingWhitespace(spannedImgData, spannedImgData.length)
                                    )
                                questionTv.text = spanBuilder
                            } catch (e: Exception) {
                                // If the conversion throws, the raw question is converted without
                                // the sub/sup shrinking.
                                questionTv.text = CommonUtil.fromHtml(imageData)
                            }
                        }
                    }

                    // Option A is shown when non-empty and hidden otherwise; the same pattern
                    // repeats for B to E below, with a WebView for image options and a TextView
                    // for text.
                    if (!TextUtils.isEmpty(record.optionA)) {
                        if(record.optionA?.contains("<img") == true) {
                            questionViewHolder.binding.llOptionALayout.visibility = View.VISIBLE
                            val wvOptionA = questionViewHolder.binding.wvOptionA
                            val tvOptionA = questionViewHolder.binding.tvOptionA
                            tvOptionA.visibility = View.GONE
                            wvOptionA.visibility = View.VISIBLE
                            // Image options go through applyBlackHtmlTheme inside a <p> and get a
                            // long-click handler on the WebView.
                            val data = "<p>" + applyBlackHtmlTheme(record.optionA) + "</p>"
                            questionViewHolder.binding.wvOptionA.loadDataWithBaseURL("", data, "text/html; charset=utf-8", "UTF-8", "")
                            wvOptionA.setOnLongClickListener(ImageLongClickListener())
                        } else {
                            questionViewHolder.binding.llOptionALayout.visibility = View.VISIBLE
                            val wvOptionA = questionViewHolder.binding.wvOptionA
                            val tvOptionA = questionViewHolder.binding.tvOptionA
                            tvOptionA.visibility = View.VISIBLE
                            wvOptionA.visibility = View.GONE
                            // Text options are flattened before conversion: newlines and any <p>
                            // or <br> tags are removed, then sub/sup are shrunk, e.g.
                            // "<p>H<sub>2</sub>O</p>\n" becomes
                            // "H<sub><small><small>2</small></small></sub>O".
                            var opt = record.optionA
                                ?.replace("\n".toRegex(), "")
                                ?.replace("</*p.*?>".toRegex(), "")
                                ?.replace("</*br.*?>".toRegex(), "")
                                ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                ?.replace(
                                    "</sup>".toRegex(),
                                    "</small></small></sup>"
                                )
                            // The roboto regular face is set only when the cleaned option holds
                            // <sub>; otherwise the typeface stays as the recycled view had it.
                            if(opt?.contains("<sub>") ==true){
                                tvOptionA.typeface = robotoRegularFont
                            }
                            tvOptionA.text = CommonUtil.fromHtml(opt)
                        }
                    } else {
                        questionViewHolder.binding.llOptionALayout.visibility = View.GONE
                    }

                    // Option B follows the same image-or-text rule as option A.
                    if (!TextUtils.isEmpty(record.optionB)) {
                        Log.d("TAG", "bind: opt2")

                        questionViewHolder.binding.llOptionBLayout.visibility = View.VISIBLE
                        if(record.optionB?.contains("<img") == true) {
                            val wvOptionB = questionViewHolder.binding.wvOptionB
                            val tvOptionB = questionViewHolder.binding.tvOptionB
                            tvOptionB.visibility = View.GONE
                            wvOptionB.visibility = View.VISIBLE
                            val data = "<p>" + applyBlackHtmlTheme(record.optionB) + "</p>"
                            questionViewHolder.binding.wvOptionB.loadDataWithBaseURL("", data, "text/html; charset=utf-8", "UTF-8", "")
                            wvOptionB.setOnLongClickListener(ImageLongClickListener())
                        } else {
                            Log.d("TAG", "bind: ...........opt2 else...")
                            val wvOptionB = questionViewHolder.binding.wvOptionB
                            val tvOptionB = questionViewHolder.binding.tvOptionB
                            // Same flattening and sub/sup shrinking as option A.
                            var opt = record.optionB
                                ?.replace("\n".toRegex(), "")
                                ?.replace("</*p.*?>".toRegex(), "")
                                ?.replace("</*br.*?>".toRegex(), "")
                                ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                ?.replace(
                                    "</sup>".toRegex(),
                                    "</small></small></sup>"
                                )
                            if(opt?.contains("<sub>") ==true){
                                tvOptionB.typeface = robotoRegularFont
                            }
                            tvOptionB.text = CommonUtil.fromHtml(opt)
                            tvOptionB.visibility = View.VISIBLE
                            wvOptionB.visibility = View.GONE
                        }
                    } else {
                        questionViewHolder.binding.llOptionBLayout.visibility = View.GONE
                    }

                    // Option C follows the same image-or-text rule as option A.
                    if (!TextUtils.isEmpty(record.optionC)) {
                        questionViewHolder.binding.llOptionCLayout.visibility = View.VISIBLE
                        Log.d("TAG", "bind: opt3")

                        if(record.optionC?.contains("<img") == true) {
                            val wvOptionC = questionViewHolder.binding.wvOptionC
                            val tvOptionC = questionViewHolder.binding.tvOptionC
                            tvOptionC.visibility = View.GONE
                            wvOptionC.visibility = View.VISIBLE
                            val data = "<p>" + applyBlackHtmlTheme(record.optionC) + "</p>"
                            questionViewHolder.binding.wvOptionC.loadDataWithBaseURL("", data, "text/html; charset=utf-8", "UTF-8", "")
                            wvOptionC.setOnLongClickListener(ImageLongClickListener())
                        } else {
                            Log.d("TAG", "bind: opt3 else")
                            val wvOptionC = questionViewHolder.binding.wvOptionC
                            val tvOptionC = questionViewHolder.binding.tvOptionC
                            var opt = record.optionC
                                ?.replace("\n".toRegex(), "")
                                ?.replace("</*p.*?>".toRegex(), "")
                                ?.replace("</*br.*?>".toRegex(), "")
                                ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                ?.replace(
                                    "</sup>".toRegex(),
                                   "</small></small></sup>"
                                )
                            if(opt?.contains("<sub>") ==true){
                                tvOptionC.typeface = robotoRegularFont
                            }

                            tvOptionC.visibility = View.VISIBLE
                            tvOptionC.text = CommonUtil.fromHtml(opt)
                            wvOptionC.visibility = View.GONE
                        }
                    } else {
                        Log.d("TAG", "bind: ...llOptionCLayout___ELSE........")
                        questionViewHolder.binding.llOptionCLayout.visibility = View.GONE
                    }

                    // Option D follows the same image-or-text rule as option A.
                    if (!TextUtils.isEmpty(record.optionD)) {
                        Log.d("TAG", "bind: .......opt4")
                        questionViewHolder.binding.llOptionDLayout.visibility = View.VISIBLE
                        if(record.optionD?.contains("<img") == true) {
                            val wvOptionD = questionViewHolder.binding.wvOptionD
                            val tvOptionD = questionViewHolder.binding.tvOptionD
                            tvOptionD.visibility = View.GONE
                            wvOptionD.visibility = View.VISIBLE
                            val data = "<p>" + applyBlackHtmlTheme(record.optionD) + "</p>"
                            questionViewHolder.binding.wvOptionD.loadDataWithBaseURL("", data, "text/html; charset=utf-8", "UTF-8", "")
                            wvOptionD.setOnLongClickListener(ImageLongClickListener())
                        } else {
                            Log.d("TAG", "bind: .....opt4 else")
                            val wvOptionD = questionViewHolder.binding.wvOptionD
                            val tvOptionD = questionViewHolder.binding.tvOptionD
                            tvOptionD.visibility = View.VISIBLE
                            wvOptionD.visibility = View.GONE
                            var opt = record.optionD
                                ?.replace("\n".toRegex(), "")
                                ?.replace("</*p.*?>".toRegex(), "")
                                ?.replace("</*br.*?>".toRegex(), "")
                                ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                ?.replace(
                                    "</sup>".toRegex(),
                                    "</small></small></sup>"
                                )
                            if (opt?.contains("<sub>") ==true){
                                tvOptionD.typeface = robotoRegularFont
                            }
                            tvOptionD.text = CommonUtil.fromHtml(opt)
                        }
                    } else {
                        Log.d("TAG", "bind: ;...........llOptionDLayout__ELSE..")
                        questionViewHolder.binding.llOptionDLayout.visibility = View.GONE
                    }

                    // Option E follows the same image-or-text rule as option A.
                    if (!TextUtils.isEmpty(record.optionE)) {
                        Log.d("TAG", "bind: ....opt5")
                        questionViewHolder.binding.llOptionELayout.visibility = View.VISIBLE
                        if(record.optionE?.contains("<img") == true) {
                            val wvOptionE = questionViewHolder.binding.wvOptionE
                            val tvOptionE = questionViewHolder.binding.tvOptionE
                            tvOptionE.visibility = View.GONE
                            wvOptionE.visibility = View.VISIBLE
                            val data = "<p>" + applyBlackHtmlTheme(record.optionE) + "</p>"
                            questionViewHolder.binding.wvOptionE.loadDataWithBaseURL("", data, "text/html; charset=utf-8", "UTF-8", "")
                            wvOptionE.setOnLongClickListener(ImageLongClickListener())
                        } else {
                            Log.d("TAG", "bind: opt5__else")
                            val wvOptionE = questionViewHolder.binding.wvOptionE
                            val tvOptionE = questionViewHolder.binding.tvOptionE
                            tvOptionE.visibility = View.VISIBLE
                            wvOptionE.visibility = View.GONE
                            var opt = record.optionE
                                ?.replace("\n".toRegex(), "")
                                ?.replace("</*p.*?>".toRegex(), "")
                                ?.replace("</*br.*?>".toRegex(), "")
                                ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                ?.replace(
                                    "</sup>".toRegex(),
                                    "</small></small></sup>"
                                )
                            if (opt?.contains("<sub>") ==true){
                                tvOptionE.typeface = robotoRegularFont
                            }

                            tvOptionE.text = CommonUtil.fromHtml(opt)
                        }
                    } else {
                        questionViewHolder.binding.llOptionELayout.visibility = View.GONE
                    }

                    // The option listeners are rebuilt on every bind, so each captures the current
                    // record, type and holder, not those of a slide the holder showed earlier.
                    questionViewHolder.binding.llOptionALayout.setOnClickListener(
                        OptionAClickListener(
                            this,
                            type,
                            questionViewHolder,
                            record
                        )
                    )

                    questionViewHolder.binding.llOptionBLayout.setOnClickListener(
                        OptionBClickListener(
                            this,
                            type,
                            questionViewHolder,
                            record
                        )
                    )

                    questionViewHolder.binding.llOptionCLayout.setOnClickListener(
                        OptionCClickListener(
                            this,
                            type,
                            questionViewHolder,
                            record
                        )
                    )

                    // Option D's listener is built with an extra argument, 1, which the other
                    // option listeners do not take.
                    questionViewHolder.binding.llOptionDLayout.setOnClickListener(
                        OptionDClickListener(
                            this,
                            type,
                            questionViewHolder,
                            record,
                            1
                        )
                    )

                    // Option E is wired to OptionImageLongClickListener as its click listener,
                    // built with the same arguments as the A–C listeners.
                    questionViewHolder.binding.llOptionELayout.setOnClickListener(
                        OptionImageLongClickListener(
                            this,
                            type,
                            questionViewHolder,
                            record
                        )
                    )

                    // The check button gets an OptionClickListener built with this holder, the
                    // record and the code 2.
                    questionViewHolder.binding.btnCheck.setOnClickListener(
                        OptionClickListener(
                            this,
                            questionViewHolder,
                            record,
                            2
                        )
                    )
                }
            }
        }
    }

    /**
     * Declared inner so its highlight methods can reach the adapter's context and
     * listOfUserAnswer.
     */
    inner class QuestionViewHolder(val binding: ItemFlashQuestionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val selectedIndex = 0

        /**
         * Maps one answer letter, "a" to "e" in lower case, to its option: that option gets the
         * green border and a tick icon at its end. Any other string, including null or "A",
         * changes nothing.
         */
        fun highlightCorrectAnswer(answer: String?) {
            Log.d("TAG", "selectTheBackGroundColorOfCorrectAnswer: ........$answer")
            when (answer) {
                "a" -> {
                    binding.llOptionALayout.background = ResourcesCompat.getDrawable(
                        context.getResources(),
                        R.drawable.green_border_new, null
                    )
                    binding.tvOptionA.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_tickrightoption,
                        0
                    )
                }

                "b" -> {
                    binding.llOptionBLayout.background = ResourcesCompat.getDrawable(
                        context.getResources(),
                        R.drawable.green_border_new, null
                    )

                    binding.tvOptionB.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_tickrightoption,
                        0
                    )
                }

                "c" -> {
                    binding.llOptionCLayout.background = ResourcesCompat.getDrawable(
                        context.getResources(),
                        R.drawable.green_border_new, null
                    )

                    binding.tvOptionC.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_tickrightoption,
                        0
                    )
                }

                "d" -> {
                    binding.llOptionDLayout.background = ResourcesCompat.getDrawable(
                        context.getResources(),
                        R.drawable.green_border_new, null
                    )

                    binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_tickrightoption,
                        0
                    )
                }

                "e" -> {
                    binding.llOptionELayout.background = ResourcesCompat.getDrawable(
                        context.getResources(),
                        R.drawable.green_border_new, null
                    )

                    binding.tvOptionE.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_tickrightoption,
                        0
                    )
                }
            }
        }

        /**
         * Marks every correct letter green via highlightCorrectAnswer, then every picked letter
         * left in listOfUserAnswer red with the wrong icon. Example: picks [a, c] with answers
         * "a,b" turns a and b green and c red, and leaves listOfUserAnswer as [c].
         */
        fun highlightMultipleAnswers(answers: String?) {
            // This is the adapter's own list, not a copy, so the removals below change
            // listOfUserAnswer itself.
            val subListOfUserAnswer: MutableList<String> = listOfUserAnswer
            // The split does not trim, so "a, b" gives "a" and " b", and " b" matches no option in
            // either highlight step.
            val correctAnswer: List<String>? = answers?.split(',')
            Log.d(
                "TAG",
                "setMultipleOptionBackGround: " + subListOfUserAnswer + ".............." + correctAnswer + "...."
            )
            if (correctAnswer != null) {
                Log.d("TAG", "setMultipleOptionBackGround: .correcAns != null...")

                // remove drops only the first matching entry, so a letter picked twice still has
                // one entry left and is painted red after being painted green.
                for (s2 in correctAnswer) {
                    subListOfUserAnswer.remove(s2)
                    highlightCorrectAnswer(s2)
                }
            }

            Log.d("TAG", "setMultipleOptionBackGround:.listOfUserAnswer.." + subListOfUserAnswer)
            // Only the letters a–e have an effect; the red border replaces any background the
            // option had, including the green one.
            for (s in subListOfUserAnswer) {
                Log.d("TAG", "selectTheBackGroundColorOfCorrectAnswer: ........$s")
                when (s) {
                    "a" -> {
                        binding.llOptionALayout.background = ResourcesCompat.getDrawable(
                            context.getResources(),
                            R.drawable.button_rounded_corner_red_new,
                            null
                        )
                        binding.tvOptionA.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickwrongoption,
                            0
                        )
                    }

                    "b" -> {
                        binding.llOptionBLayout.background = ResourcesCompat.getDrawable(
                            context.getResources(),
                            R.drawable.button_rounded_corner_red_new,
                            null
                        )
                        binding.tvOptionB.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickwrongoption,
                            0
                        )
                    }

                    "c" -> {
                        binding.llOptionCLayout.background = ResourcesCompat.getDrawable(
                            context.getResources(),
                            R.drawable.button_rounded_corner_red_new,
                            null
                        )
                        binding.tvOptionC.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickwrongoption,
                            0
                        )
                    }

                    "d" -> {
                        binding.llOptionDLayout.background = ResourcesCompat.getDrawable(
                            context.getResources(),
                            R.drawable.button_rounded_corner_red_new,
                            null
                        )
                        binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickwrongoption,
                            0
                        )
                    }

                    "e" -> {
                        binding.llOptionELayout.background = ResourcesCompat.getDrawable(
                            context.getResources(),
                            R.drawable.button_rounded_corner_red_new,
                            null
                        )
                        binding.tvOptionE.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickwrongoption,
                            0
                        )
                    }
                }
            }
        }
    }

    /**
     * Holds one content slide shown as HTML in a WebView, and on the last slide the completion
     * views instead.
     */
    inner class ImageTextViewHolder(val binding: FlashCardImageTextItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the loader and logo, wires clicks, scales the text size by content length, applies
         * dark or named theme colours, loads the HTML, and switches the card into its completion
         * state when it is the last row.
         */
        fun bindFlashCard(record: FlashCardSlidesRecord, position: Int) {
            binding.wvTextImageData.setScrollbarFadingEnabled(true)
            // The comparison is case-sensitive: only content exactly equal to "Loader" shows the
            // loader in place of the card.
            if (record.content.equals("Loader", false)) {
                binding.clCardWebViewClick.visibility = View.GONE
                binding.RLloader.visibility = View.VISIBLE
            } else {
                binding.RLloader.visibility = View.GONE
                binding.clCardWebViewClick.visibility = View.VISIBLE
            }

            // The logo appears only on the first slide.
            if (position == 0) {
                binding.ivFlashLogo.visibility = View.VISIBLE
            } else {
                binding.ivFlashLogo.visibility = View.GONE
            }

            // Both the card click and the WebView touch listener carry this row's position, so
            // they are rebuilt on each bind.
            binding.cvFlashCard.setOnClickListener(
                ImageCardClickListener(
                    this@FlashCardAdapter,
                    position,
                    1
                )
            )
                binding.wvTextImageData.setOnTouchListener(ImageTouchListener(this@FlashCardAdapter, position))

            // content must be non-null here, otherwise the !! throws; a "Loader" record passes as
            // long as its content is that string.
            val text = record.content!!
            var st: String? = ""

            // st is the plain text of the slide with tags removed, and its length drives the font
            // size below; API 24 and above use the legacy flag form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                st = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                @Suppress("DEPRECATION")
                st = Html.fromHtml(text).toString()
            }
            var content: String? = record.content

            // Images are capped at the card width with a white background, as in question
            // WebViews.
            content = content?.replace(
                "<img ",
                "<img style='max-width: 100%; background-color:#FFFFFF' "
            )
            content = content?.replace("\"".toRegex(), "\"")

                // font size depends on the plain text length and on whether the card has images
                if (st!!.isNotEmpty() && content!!.contains("<img") && st!!.length >= 1 && st!!.length <= 150) {
                    // With an image, 1–150 plain characters give 26px and 150–250 give 20px;
                    // without one the same ranges give 26px and 24px. Length 150 falls in the
                    // lower range because it is tested first, and empty text or more than 250
                    // characters leaves the markup unchanged.
                    if (!content!!.contains("style", true)) {

                        // Content without any style attribute gets a centred 26px span opened
                        // right after each <p class='flashCardTheme_text'> opening tag.
                        content = content!!.replace(
                            "(?<=<p class='flashCardTheme_text'>)".toRegex(),
                            "<span style=\"font-size: 26px; display: block; text-align: center\">"
                        )

                        // The lookahead inserts </span> before every </p>, so the spans opened
                        // above are closed at their paragraph ends.
                        content = content!!.replace(
                            "(?=</p>)".toRegex(),
                            "</span>"
                        )
                    } else {
                        // Spacing is normalised first so the 'style="' replacements below also hit
                        // attributes written as 'style ="'.
                        content = content!!.replace("style =", "style=")
                        // If an 18px size exists it is swapped for 26px and every style gets
                        // centring; otherwise centring and 26px are prepended to every style
                        // attribute.
                        if (content!!.contains("18px")) {
                            content = content!!.replace(
                                "style=\"",
                                "style=\"text-align: center; "
                            )
                            content = content!!.replace("18px", "26px")
                        } else content =
                            content!!.replace("style=\"", "style=\"text-align: center; font-size: 26px; ")
                    }

                } else if (st!!.isNotEmpty() && content!!.contains("<img") && st!!.length >= 150 && st!!.length <= 250) {
                    // Image slide with 150–250 plain characters: same rewriting as above but at
                    // 20px.
                    if (!content!!.contains("style", true)) {
                        content = content!!.replace(
                            "(?<=<p class='flashCardTheme_text'>)".toRegex(),
                            "<span style=\"font-size: 20px; display: block; text-align: center\">"
                        )
                        content = content!!.replace(
                            "(?=</p>)".toRegex(),
                            "</span>"
                        )
                    } else {
                        content = content!!.replace("style =", "style=")
                        if (content!!.contains("18px")) {
                            content = content!!.replace(
                                "style=\"",
                                "style=\"text-align: center; "
                            )
                            content = content!!.replace("18px", "20px")
                        } else content =
                            content!!.replace("style=\"", "style=\"text-align: center; font-size: 20px; ")
                    }

                } else if (st!!.isNotEmpty() && st!!.length >= 1 && st!!.length <= 150) {

                    // Text-only slide with 1–150 plain characters: 26px, with the same span or
                    // style rewriting.
                    if (!content!!.contains("style", ignoreCase = true)) {

                        content = content!!.replace(
                            "(?<=<p class='flashCardTheme_text'>)".toRegex(),
                            "<span style=\"font-size: 26px; display: block; text-align: center\">"
                        )
                        content = content!!.replace(
                            "(?=</p>)".toRegex(),
                            "</span>"
                        )
                    } else {
                        content = content!!.replace("style =", "style=")
                        if (content!!.contains("18px")) {
                            content = content!!.replace(
                                "style=\"",
                                "style=\"text-align: center; "
                            )
                            content = content!!.replace("18px", "26px")
                        } else content =
                            content!!.replace("style=\"", "style=\"text-align: center; font-size: 26px; ")
                    }
                } else if (st!!.isNotEmpty() && st!!.length >= 150 && st!!.length <= 250) {

                    // Text-only slide with 150–250 plain characters: 24px. Example: 200 characters
                    // with an inline 18px style becomes centred at 24px.
                    if (!content!!.contains("style", ignoreCase = true)) {

                        content = content!!.replace(
                            "(?<=<p class='flashCardTheme_text'>)".toRegex(),
                            "<span style=\"font-size: 24px; display: block; text-align: center\">"
                        )
                        content = content!!.replace(
                            "(?=</p>)".toRegex(),
                            "</span>"
                        )
                    } else {
                        content = content!!.replace("style =", "style=")
                        if (content!!.contains("18px")) {
                            content = content!!.replace(
                                "style=\"",
                                "style=\"text-align: center; "
                            )
                            content = content!!.replace("18px", "24px")
                        } else content =
                            content!!.replace("style=\"", "style=\"text-align: center; font-size: 24px; ")
                    }

                }


            Log.d("tetttt", content.toString())
            // Only unthemed slides are recoloured, and only where the markup says exactly "color:
            // black" with one space.
            if (isDarkTheme) {
                if (record.themeName == null) {
                    Log.d("final is Dark", "true")
                    content = content?.replace("color: black", "color: white")
                }
            }

            Log.d("v2v2v", content!!)
            // headStyle goes in the head, so the CSS for themed slides must already be in it when
            // this runs.
            var data = "<Html>\n <Head>$headStyle</Head>\n\n<body>$content</body>\n    \n</Html>"
            // Unthemed slides get fixed resource backgrounds, and the assembled page is passed
            // through applyHTMLTheme for its font and colour style.
            if (record.themeName == null) {
                binding.clCardWebViewClick.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_white))
                binding.wvTextImageData.setBackgroundColor(ContextCompat.getColor(context, R.color.white_only))
                data = applyHTMLTheme(data)
            } else {
                // cc stays empty unless the style sheet declares a six-digit hex background for
                // this theme.
                var cc: String? = ""
                // the theme's background colour is read from the head style sheet
                val reg = "\\." + record.themeName + "_parent" + "\\{" + "background-color:(#[0-9A-Fa-f]{6})"
                val pattern = Pattern.compile(reg)
                // Spaces are removed before matching, so ".t_parent { background-color: #1A2B3C }"
                // for themeName "t" matches and gives "#1A2B3C"; three-digit or named colours do
                // not match.
                val matcher = pattern.matcher(headStyle.replace(" ", ""))
                if (matcher.find()) {
                    cc = matcher.group(1)?.trim()
                    println("Background color of flashcardTheme_3_parent: " + cc!!)
                } else {
                    println("Background color not found.")
                }
                // With no colour found, both views keep the background from the holder's previous
                // binding.
                if (!TextUtils.isEmpty(cc)) {
                    binding.clCardWebViewClick.setBackgroundColor(Color.parseColor(cc))
                    binding.wvTextImageData.setBackgroundColor(Color.parseColor(cc))
                }
            }
            // Loaded with an empty base URL.
            binding.wvTextImageData.loadDataWithBaseURL(
                "",
                data,
                "text/html; charset=utf-8",
                "UTF-8",
                ""
            )

            // The last row is found by comparing this holder's adapter position with records.size
            // - 1; a null list gives 0.
            val currentItem = absoluteAdapterPosition
            val lastItemIndex = records?.size?.minus(1) ?: 0
            if (currentItem == lastItemIndex) {
                analytics.logEvent("FlashCard_completed_scr_view", null)
                binding.wvTextImageData.visibility = View.GONE
                binding.laFlashCard.visibility = View.VISIBLE
                binding.tvKeep.visibility = View.VISIBLE
                binding.tvCompleted.visibility = View.VISIBLE
                binding.laFlashCard.animate()

                // When CommonUtil.hasAccess returns true for this user the last-page buttons are
                // hidden, otherwise they are shown.
                if (CommonUtil.hasAccess(userCacheManager!!, userId)) binding.llLastPageBtn.visibility = View.GONE
                else binding.llLastPageBtn.visibility = View.VISIBLE

                // On the last card the frame wraps its content and the WebView's bottom constraint
                // is removed; both casts require the layout to keep these exact parent types.
                val cardParams = binding.clCardWebViewClick.layoutParams as FrameLayout.LayoutParams
                cardParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.clCardWebViewClick.layoutParams = cardParams

                val webParams = binding.wvTextImageData.layoutParams as ConstraintLayout.LayoutParams
                webParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                binding.wvTextImageData.layoutParams = webParams
            } else {
                // Other rows restore the full-height card and the bottom constraint, which a
                // recycled holder needs after it has shown the last card.
                binding.wvTextImageData.visibility = View.VISIBLE
                binding.laFlashCard.visibility = View.GONE
                binding.tvKeep.visibility = View.GONE
                binding.tvCompleted.visibility = View.GONE
                binding.llLastPageBtn.visibility = View.GONE

                val cardParams = binding.clCardWebViewClick.layoutParams as FrameLayout.LayoutParams
                cardParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.clCardWebViewClick.layoutParams = cardParams

                val webParams = binding.wvTextImageData.layoutParams as ConstraintLayout.LayoutParams
                webParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                binding.wvTextImageData.layoutParams = webParams
            }
            // The unlock text is wired to a DispatchClickListener built with the code 3.
            binding.unlockFlashCardTv.setOnClickListener(
                DispatchClickListener(
                    this@FlashCardAdapter,
                    3
                )
            )
        }
    }

    /**
     * Wraps data in a page whose style sets a MyFont face from the lato_regular asset and the body
     * text and background colours from resources. Alpha is masked off and the rest printed in hex
     * without zero padding, e.g. 0xFF123456 prints as 123456.
     */
    fun applyHTMLTheme(data: String?): String {
        return ("<html><head><style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" +
                "        } body {color: #" + Integer.toHexString(ContextCompat.getColor(context, R.color.pure_black) and 0x00ffffff) +
                "; background-color: #" + Integer.toHexString(ContextCompat.getColor(context, R.color.dialog_white) and 0x00ffffff) + ";} </style></head><body>" + data + "</body></html>")
            .replace("#0;", "#000;") //Value is abbreviated for Color.Black (AARRGGBB = 0x00000000)
    }

    /**
     * Builds the same wrapper as applyHTMLTheme; used for image options.
     */
    private fun applyBlackHtmlTheme(data: String?): String {
        return ("<html><head><style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" +
                "        } body {color: #" + Integer.toHexString(ContextCompat.getColor(context, R.color.pure_black) and 0x00ffffff) +
                "; background-color: #" + Integer.toHexString(ContextCompat.getColor(context, R.color.dialog_white) and 0x00ffffff) + ";} </style></head><body>" + data + "</body></html>")
            .replace("#0;", "#000;") //Value is abbreviated for Color.Black (AARRGGBB = 0x00000000)
    }

    /**
     * Returns the roboto bold face for text holding <sub>, the lato bold face for anything else,
     * including null or empty.
     */
    fun pickBoldTypeface(s: String?): Typeface {
        return if (!TextUtils.isEmpty(s) && s != null && s.contains("<sub>")) {
            robotoBoldFont
        } else {
            boldFont
        }
    }

    /**
     * Returns the roboto regular face for text holding <sub>, the lato regular face otherwise,
     * including null or empty.
     */
    fun pickRegularTypeface(s: String?): Typeface {
        return if (!TextUtils.isEmpty(s) && s != null && s.contains("<sub>")) {
            robotoRegularFont
        } else {
            regularFont
        }
    }

    companion object {

        /**
         * Narrows a question card to the picked option and the correct option by hiding every
         * other option layout; when both are the same letter, only that option stays. It only
         * hides, never shows, so callers must rely on bind resetting visibility, and unknown
         * letters change nothing.
         */
        fun highlightSelectedOption(
            binding: ItemFlashQuestionsBinding,
            imageActualAnswer: String,
            correctAnswer: String
        ) {
            // Example: picked "c", correct "a" hides B, D and E, leaving A and C visible.
            when (imageActualAnswer) {
                "a" ->
                    when (correctAnswer) {
                        "a" -> {
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "b" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "c" -> {
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "d" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "e" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                        }
                    }

                "b" ->
                    when (correctAnswer) {
                        "a" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "b" -> {
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "c" -> {
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "d" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "e" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                        }
                    }

                "c" ->
                    when (correctAnswer) {
                        "a" -> {
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "b" -> {
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "c" -> {
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "d" -> {
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "e" -> {
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                        }
                    }

                "d" ->
                    when (correctAnswer) {
                        "a" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "b" -> {
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "c" -> {
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "d" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionELayout.visibility = View.GONE
                        }

                        "e" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionALayout.visibility = View.GONE
                        }
                    }

                "e" ->
                    when (correctAnswer) {
                        "a" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                        }

                        "b" -> {
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                            binding.llOptionCLayout.visibility = View.GONE
                        }

                        "c" -> {
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                        }

                        "d" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionALayout.visibility = View.GONE
                        }

                        "e" -> {
                            binding.llOptionCLayout.visibility = View.GONE
                            binding.llOptionALayout.visibility = View.GONE
                            binding.llOptionBLayout.visibility = View.GONE
                            binding.llOptionDLayout.visibility = View.GONE
                        }
                    }
            }
        }

    }
}
