/*
 * Shows one document from the server, either as a PDF rendered from downloaded bytes or as a web
 * page in the WebView, under a header with progress, save, share and options. onCreate reads the
 * extras into the ContentViewModel, wires the header and scroll handler, and starts the load only
 * when the view model holds no details yet. The contentDetails LiveData drives showContent, which
 * picks the locked offer, the PDF view or the web page. Load errors and PDF failures both end in
 * showMessage on the loader text. Text size and each document's highlights are kept in the default
 * preferences. The time between onResume and onPause is added as study time.
 */
package com.valmerix.contentLearn

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.valmerix.Course.ClickHandler
import com.valmerix.Course.MultiClickListener
import com.valmerix.activity.OptionClickListener
import com.valmerix.databinding.ActivityDocViewerBinding
import com.valmerix.databinding.BottomSheetSetReminderBinding
import com.valmerix.databinding.FilterSheetBinding
import com.valmerix.databinding.TimePickerBinding
import com.valmerix.contentLearn.model.ContentItem
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.android.wonderslate.appinapp.views.SwitchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Document viewer. Extras: "conId", "contentType" (the caller's type code; a URL ending ".pdf" is shown as a PDF, else as a page), optionally
 * "guidWithType". The details come from getContentOtherDetail, which also records the view; a
 * locked document offers the plan that unlocks it. The header slides away on a tap of the title;
 * it holds the reading progress, save to my list, share, and the options (text size, daily
 * reminder, highlights). Highlights of a text page are kept on this device for each document.
 */
class DocViewerActivity : Hilt_DocViewerActivity() {

    val logTag = "DocViewerActivity"
    lateinit var binding: ActivityDocViewerBinding
    lateinit var mContVModel: ContentViewModel
    var motionLayout: MotionLayout? = null
    var contentDetails: ContentItem? = null
    val actionCallbacks = DocActions()

    /** Text zoom of a text page in percent (75 to 150). */
    var textSize = 100
    /**
     * This is another name for textSize. Setting it neither applies the zoom nor stores it;
     * applyTextSize does both.
     */
    var textSizePercent: Int
        get() = textSize
        set(value) {
            textSize = value
        }

    /**
     * Reading progress in percent, shown in the header. Its setter is renamed on the JVM, as
     * Activity already has a setProgress(int).
     */
    @set:JvmName("setReadingProgress")
    var progress = 0
    /**
     * Holds the highlights string of the open document. showContent fills it from the stored
     * preference when one exists.
     */
    var highlightList: String? = null
    var undoHighlightList: String? = null

    /**
     * Main-thread handler that runs the loader text rotation; onDestroy clears everything posted
     * to it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var loaderIndex = 0
    /**
     * These are the texts cycled under the loader while the details load. onCreate shows index 0
     * first.
     */
    private val loaderTexts = Ref.ObjectRef<ArrayList<String>>().apply {
        element = arrayListOf("Opening your document...", "Getting the pages ready...", "Almost there...")
    }
    private val loaderStep = object : Runnable {
        override fun run() {
            // Advances the index and wraps around: with three texts it goes 1, 2, 0, 1. The
            // runnable reposts itself every 2 seconds until showMessage, showContent or onDestroy
            // removes it.
            loaderIndex = (loaderIndex + 1) % loaderTexts.element.size
            androidx.activity.l(this@DocViewerActivity, loaderTexts, loaderIndex).run()
            handler.postDelayed(this, 2000L)
        }
    }

    /** Carries the activity into the script callbacks of the page. */
    class Holder(@JvmField val activity: DocViewerActivity)

    /** Asks for the notification permission of the reminders; the answer is logged and kept. */
    val notificationPermissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { granted ->
            mContVModel.firebaseAnalytics.logEvent(if (granted) "Popup_notifs_permit_allow" else "Popup_notifs_permit_deny", null)
            /**
             * The flag is true when the request was refused, so it always reflects the latest
             * answer.
             */
            mContVModel.defaultPreferences.edit().putBoolean("NOTIF_PERMISSION_DECLINED", !granted).apply()
        }

    /** Link targets of the deep link answer. */
    class DocActions {
        var deepLink: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        motionLayout = binding.rootView

        // ViewModelProvider returns the same ContentViewModel after a configuration change, so the
        // ids and loaded details survive a rotation. The preferences, analytics and cache manager
        // are set again on each creation.
        mContVModel = ViewModelProvider(this)[ContentViewModel::class.java]
        mContVModel.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        mContVModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContVModel.userCacheManager = UserCacheManager(this)
        // Missing extras are read as an empty bundle, giving conId 0 and contentType "p".
        val extras = intent.extras ?: Bundle()
        mContVModel.conId = extras.getLong("conId", 0L)
        mContVModel.contentType = extras.getString("contentType", "p")
        // Without guidWithType, the guid is built from the id; for example, conId 42 gives "c-42".
        mContVModel.guid = extras.getString("guidWithType") ?: "c-${mContVModel.conId}"
        // Restores the zoom kept by applyTextSize, or 100 when none was kept.
        textSize = mContVModel.defaultPreferences.getInt("doc_text_size", 100)

        binding.ivBackButton.setOnClickListener { finish() }
        binding.ivShare.setOnClickListener { shareContent() }
        binding.ivSave.setOnClickListener { toggleSaved(it) }
        binding.ivMore.setOnClickListener { showOptions() }
        binding.tvContentTitle.setOnClickListener(MultiClickListener(6, this, Ref.BooleanRef()))
        // The save icon is selected when the preferences hold a key equal to the conId.
        binding.ivSave.isSelected = isSaved()
        // JavaScript must be enabled for the selection script that highlightSelection runs through
        // evaluateJavascript. A plain WebViewClient keeps link loads inside this WebView.
        binding.content.wvDoc.settings.javaScriptEnabled = true
        binding.content.wvDoc.webViewClient = WebViewClient()
        binding.content.wvDoc.setOnScrollChangeListener { view, _, scrollY, _, _ ->
            val web = view as android.webkit.WebView
            // contentHeight is in CSS pixels, so it is scaled by density to match the view height
            // in pixels. For example, contentHeight 2000 at density 2 in a 1000-pixel view gives a
            // range of 3000, and scrollY 1500 shows 50. A page no taller than the view gives a
            // range of 0 or less, so no update is made and there is no division by zero.
            val range = (web.contentHeight * resources.displayMetrics.density).toInt() - web.height
            if (range > 0) showProgress(scrollY * 100 / range)
        }

        // After a rotation the retained value is delivered to the new observer. This shows the
        // content again and sends the broadcast again.
        mContVModel.contentDetails.observe(this) { item ->
            if (item != null) {
                showContent(item)
                // The view is recorded: a course screen below refreshes its progress.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("test_attempted").putExtra("ViewedContentID", mContVModel.conId))
            }
        }
        mContVModel.loadError.observe(this) { message -> if (message != null) showMessage(message) }
        // The load starts only when the view model has no details. After a rotation the kept
        // details are reused and no second request is sent.
        if (mContVModel.contentDetails.value == null) {
            binding.tvLoaderText.visibility = View.VISIBLE
            binding.tvLoaderText.text = loaderTexts.element[0]
            handler.postDelayed(loaderStep, 2000L)
            // lifecycleScope cancels the fetch when the activity is destroyed.
            lifecycleScope.launch { fetchContentDetails(this@DocViewerActivity) }
        }
        mContVModel.firebaseAnalytics.logEvent("DocScr_view", null)
    }

    /** The time in front counts as study time (ContentDisplayActivity.addStudyTime). */
    private var shownAt = 0L

    override fun onResume() {
        super.onResume()
        // elapsedRealtime is unaffected by wall-clock changes, so the measured span stays correct
        // if the user changes the time.
        shownAt = android.os.SystemClock.elapsedRealtime()
    }

    override fun onPause() {
        super.onPause()
        // Passes the start time taken in onResume; a pause always follows a resume.
        com.valmerix.activity.ContentDisplayActivity.addStudyTime(this, shownAt)
    }

    override fun onDestroy() {
        // Removes loaderStep so it cannot repost itself after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun getDocBinding(): ActivityDocViewerBinding = binding

    private fun showMessage(message: String) {
        // Stops the rotation so the next loader text cannot overwrite the message.
        handler.removeCallbacks(loaderStep)
        binding.tvLoaderText.visibility = View.VISIBLE
        binding.tvLoaderText.text = message
    }

    private fun showProgress(percent: Int) {
        // Scroll or page values outside 0 to 100 are clamped. An overscroll past the range shows
        // 100, and a negative value shows 0.
        progress = percent.coerceIn(0, 100)
        binding.tvProgress.post(androidx.room.o(this, 2))
    }

    /** Shows the loaded document, or the unlock offer when it is locked. */
    private fun showContent(item: ContentItem) {
        handler.removeCallbacks(loaderStep)
        contentDetails = item
        mContVModel.contentTitle = item.title
        binding.tvContentTitle.text = item.title
        // Highlights stored on this device for the document replace the ones that came with the
        // loaded item.
        val stored = mContVModel.defaultPreferences.getString(highlightsKey(), null)
        if (stored != null) {
            highlightList = stored
            item.highlights = stored
        }
        // For a locked document or an empty url, the loader text stays visible as the unlock offer
        // and a tap on it opens the plans. Returning here leaves both content views untouched.
        if (item.isLocked || TextUtils.isEmpty(item.url)) {
            showMessage("This document is part of a plan. Tap here to unlock it.")
            binding.tvLoaderText.setOnClickListener { openPlans() }
            return
        }
        binding.tvLoaderText.visibility = View.GONE
        // The suffix test ignores case, so "Notes.PDF" is a PDF. A url such as "x.pdf?v=1" ends in
        // "=1" and is loaded as a web page.
        if (isPdf(item)) {
            binding.content.wvDoc.visibility = View.GONE
            binding.content.pdfView.visibility = View.VISIBLE
            loadPdf(item.url)
        } else {
            binding.content.pdfView.visibility = View.GONE
            binding.content.wvDoc.visibility = View.VISIBLE
            // The zoom is set before loadUrl so the page first draws at the chosen size.
            applyTextSize()
            binding.content.wvDoc.loadUrl(item.url)
        }
    }

    private fun isPdf(item: ContentItem): Boolean =
        item.url.lowercase().endsWith(".pdf")

    private fun loadPdf(url: String) {
        lifecycleScope.launch {
            try {
                // The download runs on the IO dispatcher, and use closes the response. A
                // non-success status throws and is caught below, showing the same message as a
                // renderer error.
                val bytes = withContext(Dispatchers.IO) {
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code)
                        response.body!!.bytes()
                    }
                }
                binding.content.pdfView.fromBytes(bytes)
                    .onPageChange { page, pageCount -> if (pageCount > 0) showProgress((page + 1) * 100 / pageCount) }
                    .onError { showMessage("This document can't be opened right now. Please try again later.") }
                    .load()
            } catch (e: Exception) {
                showMessage("This document can't be opened right now. Please try again later.")
            }
        }
    }

    /** Applies textSize to the text page and keeps it for the next document. */
    fun applyTextSize() {
        binding.content.wvDoc.settings.textZoom = textSize
        // Storing the value here makes the next document open at the same zoom, since onCreate
        // reads it back.
        mContVModel.defaultPreferences.edit().putInt("doc_text_size", textSize).apply()
    }

    private fun openPlans() {
        val bundle = Bundle()
        // When details are missing, courseId falls back to "0" and catId and catName come from the
        // preferences. bundleId comes from this activity's intent, with 0 by default.
        bundle.putString("courseId", contentDetails?.courseId ?: "0")
        bundle.putInt("bundleId", intent.getIntExtra("bundleId", 0))
        bundle.putString("catId", contentDetails?.catId ?: mContVModel.defaultPreferences.getString("catId", ""))
        bundle.putString("catName", contentDetails?.catName ?: mContVModel.defaultPreferences.getString("catName", ""))
        bundle.putString("source", "Locked Document")
        // Identifies the document to the plans screen; for example, conId 42 gives "did=42".
        bundle.putString("id", "did=" + mContVModel.conId)
        bundle.putString("loader", "Locked Document")
        startActivity(Intent(this, PaymentBaseActivity::class.java).putExtras(bundle))
    }

    /** Asks the server for the document's share link; onDeepLinkCreated shares it. */
    private fun shareContent() {
        mContVModel.firebaseAnalytics.logEvent("DocScr_share_click", null)
        val builder = CommonParams.Builder()
        builder.add(mContVModel.userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.conId, "Id")
        builder.add(mContVModel.contentType, "type")
        builder.add("content", "linkType")
        val params = CommonParams(builder)
        RestClient.getApiService().createWebUrl(params.getMap())
            .enqueue(DeepLinkCallback(this, 1, 0, params.toString()))
    }

    /** The share link is ready: the system share sheet offers it with the document's title. */
    fun onDeepLinkCreated(count: Int, url: String) {
        // A null title leaves only a newline before the url.
        val text = (mContVModel.contentTitle ?: "") + "\n" + url
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, "Share"))
    }

    /**
     * This checks for a preference key named by the conId; toggleSaved itself writes no such key.
     */
    private fun isSaved(): Boolean = mContVModel.defaultPreferences.contains(mContVModel.conId.toString())

    /** Adds the document to the user's saved list, or takes it off when it is there. */
    private fun toggleSaved(view: View) {
        val builder = CommonParams.Builder()
        builder.add(mContVModel.userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.conId, "ContentId")
        builder.add(mContVModel.contentType, "Type")
        val params = CommonParams(builder)
        // The icon flips at once, before the server answers, in both branches.
        if (isSaved()) {
            mContVModel.firebaseAnalytics.logEvent("DocScr_unsave_click", null)
            RestClient.getApiService().removeFromSavedList(params.getMap())
                .enqueue(RemoveFromSavedListCallback(this, params.toString()))
            view.isSelected = false
        } else {
            mContVModel.firebaseAnalytics.logEvent("DocScr_save_click", null)
            val prefs = mContVModel.defaultPreferences
            // SAVED_TO_MY_LIST counts every save tap; unsaving does not lower it.
            prefs.edit().putInt("SAVED_TO_MY_LIST", prefs.getInt("SAVED_TO_MY_LIST", 0) + 1).apply()
            RestClient.getApiService().addToSavedList(params.getMap())
                .enqueue(SaveToListCallback(this, view, params.toString()))
            view.isSelected = true
        }
    }

    private fun optionRow(parent: LinearLayout, text: String, onClick: () -> Unit) {
        val row = TextView(this)
        row.text = text
        // setPadding takes raw pixels, not dp.
        row.setPadding(48, 36, 48, 36)
        row.setOnClickListener { onClick() }
        parent.addView(row)
    }

    private fun showOptions() {
        val dialog = BottomSheetDialog(this)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        optionRow(list, "Text size") { dialog.dismiss(); showTextSize() }
        optionRow(list, "Set a daily reminder") { dialog.dismiss(); showReminder() }
        // The highlight script runs in the WebView, so these rows appear only while the web page,
        // not the PDF, is shown.
        if (binding.content.wvDoc.visibility == View.VISIBLE) {
            optionRow(list, "Highlight the selected text") { dialog.dismiss(); highlightSelection(false) }
            optionRow(list, "Undo the last highlight") { dialog.dismiss(); highlightSelection(true) }
        }
        dialog.setContentView(list)
        dialog.show()
    }

    /** Text size sheet: a slider of the steps 75 to 150 with smaller and larger buttons. */
    private fun showTextSize() {
        val dialog = BottomSheetDialog(this)
        val root = ConstraintLayout(this)
        val row = LinearLayout(this)
        row.orientation = LinearLayout.HORIZONTAL
        val seekBar = SeekBar(this)
        // Max 3 gives four positions for 75, 100, 125 and 150, with position = (textSize - 75) /
        // 25; for example, 125 gives 2. A size between steps rounds down, so 110 gives 1. The bar
        // is disabled, so only the two buttons change it.
        seekBar.max = 3
        seekBar.progress = (textSize - 75) / 25
        seekBar.isEnabled = false
        val smaller = Button(this)
        smaller.text = "A-"
        val larger = Button(this)
        larger.text = "A+"
        row.addView(smaller)
        row.addView(seekBar, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(larger)
        root.addView(row, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Wraps the seek bar and root so both button handlers reach the same sheet.
        val sheet = FilterSheetBinding(1, seekBar, root, null)
        smaller.setOnClickListener(SwitchingClickListener(11, this, sheet))
        larger.setOnClickListener(ClickHandler(8, this, sheet))
        dialog.setContentView(root)
        dialog.show()
    }

    /**
     * Daily reminder sheet: suggested time chips (TimeSlotClickListener turns the wheels to the
     * picked one), hour, minute and AM/PM wheels and "Set reminder", which reads the wheels.
     */
    private fun showReminder() {
        val dialog = BottomSheetDialog(this)
        val picker = TimePickerBinding.inflate(layoutInflater)
        // The same holders go to every chip listener and to the Set reminder listener, so a value
        // one side stores is the one the other reads. amPm starts as "AM".
        val hour = AtomicInteger()
        val minute = AtomicInteger()
        val amPm = arrayOf("AM")
        // The time chips are the children of the subtitle view, and each gets its own listener.
        val chips = picker.timeSlots.subtitleView as ViewGroup
        for (i in 0 until chips.childCount) {
            chips.getChildAt(i).setOnClickListener(TimeSlotClickListener(picker, this, hour, minute, amPm, 0))
        }
        val wheels = BottomSheetSetReminderBinding(picker.hoursWheel.parent as LinearLayout, picker.amPmWheel, picker.hoursWheel, picker.minutesWheel)
        picker.setReminderButton.setOnClickListener(OptionClickListener(hour, wheels, minute, amPm, dialog, this, 1))
        picker.quitButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(picker.root)
        dialog.show()
    }

    /**
     * The key is per document; for example, conId 42 gives "highlights_42".
     */
    private fun highlightsKey() = "highlights_" + mContVModel.conId

    /**
     * Asks the page for the selected range as {startOffset, endOffset}; the callback keeps it as
     * a highlight, or with undo rebuilds the list.
     */
    private fun highlightSelection(undo: Boolean) {
        // Offsets count characters of the body's text, not of its HTML. The start is the text
        // length from the body's beginning to the selection's start, and the end adds the selected
        // text's length. For example, selecting "cat" after 10 characters gives 10 and 13. No
        // selection returns 0 and 0.
        val script = "(function(){var s=window.getSelection();if(!s||!s.rangeCount)return{startOffset:0,endOffset:0};" +
            "var r=s.getRangeAt(0);var p=r.cloneRange();p.selectNodeContents(document.body);p.setEnd(r.startContainer,r.startOffset);" +
            "var a=p.toString().length;return{startOffset:a,endOffset:a+r.toString().length};})()"
        val holder = Holder(this)
        if (undo) {
            binding.content.wvDoc.evaluateJavascript(script, UndoHighlightCallback(this, holder))
        } else {
            binding.content.wvDoc.evaluateJavascript(script, HighlightCallback(this, holder))
        }
    }
}
