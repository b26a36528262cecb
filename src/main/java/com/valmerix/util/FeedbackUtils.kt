/*
 * Asks the user whether they liked a doc, video, test, course, chapter or flashcard (types 0 to 5)
 * and sends the answer to the server. showRatingPopup stores the token, content guid, type and
 * preferences in object fields. saveMoreFeedback and the submit methods read those fields later,
 * so the popup has to run first. For each type, preferences keep the last day key and a per-day
 * count of how often the popup was shown. Yes opens a bottom-sheet text input, No submits a
 * dislike at once, and both record the item in a per-type set.
 */
package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.adapter.FeedbackClickListener
import com.valmerix.databinding.FeedbackInputBinding
import com.valmerix.payment.ui.SpanClickListener
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale

object FeedbackUtils {

    /**
     * Set by loadRatingInfo and showRatingPopup; saveMoreFeedback only reads it, so calling that
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var defaultPreferences: SharedPreferences
    /**
     * Request parameters read by the submit methods. token and contentGuid are set by
     * showRatingPopup; chapterId is converted with toInt in submitCourseRating, so it must hold
     * only digits.
     */
    var token = ""
    var contentGuid = ""
    var chapterName = ""
    var chapterId = "0"
    /**
     * Day-level pattern, so a rating key changes once per calendar day in the device's default
     * locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Last type given to loadRatingInfo or showRatingPopup; the count bookkeeping reads it instead
     * of the type parameter.
     */
    var ratingType: Int = 0
    /**
     * Holds only the most recent bottom sheet; each showFeedbackDialog call replaces it.
     */
    var feedbackDialog: BottomSheetDialog? = null
    @JvmField var backPressListener: BackPressListener? = null

    // Today's date, prefixed by the content type of the rating
    @JvmStatic fun getRatingKey(type: Int): String = dateFormat.format(Date()).let {
        // Example: type 1 on a day formatted D gives "VIDEO" + D; any type outside 0 to 5 returns
        // D alone.
        when (type) {
            0 -> {
                "DOC" + it
            }
            1 -> {
                "VIDEO" + it
            }
            2 -> {
                "TEST" + it
            }
            3 -> {
                "COURSE" + it
            }
            4 -> {
                "CHAPTER" + it
            }
            5 -> {
                "FLASHCARD" + it
            }
            else -> {
                it
            }
        }
    }

    /**
     * The stored "..._rating_info" value is the full rating key (prefix plus day) written by
     * showRatingPopup, so the count lives under the prefix repeated, for example "DOC" + "DOC" +
     * day. The save side builds the key the same way, so both sides must change together. If
     * nothing is stored, today's key with count 0 is returned.
     */
    @JvmStatic fun loadRatingInfo(context: Context, type: Int): RatingInfo {
        ratingType = type
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        when (type) {
            0 -> {
                val date = defaultPreferences.getString("doc_rating_info", getRatingKey(ratingType))
                    ?: getRatingKey(ratingType)
                val count = defaultPreferences.getInt("DOC" + date, 0)
                return RatingInfo(date, count)
            }
            1 -> {
                val date =
                    defaultPreferences.getString("video_rating_info", getRatingKey(ratingType))
                        ?: getRatingKey(ratingType)
                val count = defaultPreferences.getInt("VIDEO" + date, 0)
                return RatingInfo(date, count)
            }
            2 -> {
                val date = defaultPreferences.getString("test_rating_info", getRatingKey(ratingType))
                    ?: getRatingKey(ratingType)
                val count = defaultPreferences.getInt("TEST" + date, 0)
                return RatingInfo(date, count)
            }
            3 -> {
                val date =
                    defaultPreferences.getString("course_rating_info", getRatingKey(ratingType))
                        ?: getRatingKey(ratingType)
                val count = defaultPreferences.getInt("COURSE" + date, 0)
                return RatingInfo(date, count)
            }
            4 -> {
                val date =
                    defaultPreferences.getString("chapter_rating_info", getRatingKey(ratingType))
                        ?: getRatingKey(ratingType)
                val count = defaultPreferences.getInt("CHAPTER" + date, 0)
                return RatingInfo(date, count)
            }
            5 -> {
                val date =
                    defaultPreferences.getString("flashcard_rating_info", getRatingKey(ratingType))
                        ?: getRatingKey(ratingType)
                val count = defaultPreferences.getInt("FLASHCARD" + date, 0)
                return RatingInfo(date, count)
            }
        }

        // Types outside 0 to 5 read nothing and always start at today's key with count 0.
        return RatingInfo(getRatingKey(ratingType), 0)
    }

    @JvmStatic fun showRatingPopup(activity: Activity, type: Int, token: String, guid: String,
                        chapterId: Long, text: String) {
        // These fields outlive the call and feed the later submit and save calls triggered from
        // the buttons.
        FeedbackUtils.token = token
        FeedbackUtils.contentGuid = guid
        ratingType = type
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(activity)

        val dialogView = LayoutInflater.from(activity).inflate(R.layout.feedback_dvtc_dialog,
            null, false)
        // Each lookup throws a NullPointerException naming the resource if the inflated layout
        // lacks that view.
        val guideline: Guideline = dialogView.findViewById<Guideline?>(R.id.guideline) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.guideline)))
        val tvCompletedPercent: TextView = dialogView.findViewById<TextView?>(R.id.tvCompletedPercent) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.tvCompletedPercent)))
        val tvOnTopicTitle = dialogView.findViewById<TextView?>(R.id.tvDialogTitle) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.tvDialogTitle)))
        val tvNo = dialogView.findViewById<TextView?>(R.id.tvNo) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.tvNo)))
        val tvYes = dialogView.findViewById<TextView?>(R.id.tvYes) ?: throw NullPointerException(
        "Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.tvYes)))
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.setContentView(dialogView)

        // Types 3 and 5 keep the layout's default title and log no event; only type 4 shows the
        // caller's text in tvCompletedPercent.
        when (type) {
            0 -> {
                tvOnTopicTitle.text = activity.getString(R.string.did_you_like_the_doc)
                FirebaseAnalytics.getInstance(activity).logEvent("doc_fdbck_popup_view", null)
            }

            1 -> {
                tvOnTopicTitle.text = activity.getString(R.string.did_you_like_the_video)
                FirebaseAnalytics.getInstance(activity).logEvent("vid_fdbck_popup_view", null)
            }

            2 -> {
                tvOnTopicTitle.text = activity.getString(R.string.did_you_like_the_test)
                FirebaseAnalytics.getInstance(activity).logEvent("TestResultScr_fdbck_popup_view", null)
            }

            4 -> {
                tvCompletedPercent.visibility = View.VISIBLE
                tvCompletedPercent.text = text
                tvOnTopicTitle.text = activity.getString(R.string.was_the_content_upto_mark)
                FirebaseAnalytics.getInstance(activity).logEvent("CourseScr_fdbck_popup_view", null)
            }
        }

        val editor = defaultPreferences.edit()
        val ratingKey = getRatingKey(ratingType)
        // loadRatingInfo also reassigns ratingType and defaultPreferences, to the same values set
        // above.
        val ratingInfo = loadRatingInfo(activity, ratingType)
        // Same day: the count goes up by one, so a stored 2 becomes 3. A new day, or a stored key
        // from an earlier day, resets it to 1 under today's key.
        if (ratingInfo.date == ratingKey) ratingInfo.count += 1
        else {
            ratingInfo.date = ratingKey
            ratingInfo.count = 1
        }
        Log.d("Rating type and count, ", "$ratingType....${ratingInfo.count}")
        // Each known type stores its day key and count; other types are counted in memory only.
        when (ratingType) {
            0 -> {
                editor.putString("doc_rating_info", ratingInfo.date)
                editor.putInt("DOC" + ratingInfo.date, ratingInfo.count)
                editor.apply()
            }

            1 -> {
                editor.putString("video_rating_info", ratingInfo.date)
                editor.putInt("VIDEO" + ratingInfo.date, ratingInfo.count)
                editor.apply()
            }

            2 -> {
                editor.putString("test_rating_info", ratingInfo.date)
                editor.putInt("TEST" + ratingInfo.date, ratingInfo.count)
                editor.apply()
            }

            3 -> {
                editor.putString("course_rating_info", ratingInfo.date)
                editor.putInt("COURSE" + ratingInfo.date, ratingInfo.count)
                editor.apply()

            }

            4 -> {
                editor.putString("chapter_rating_info", ratingInfo.date)
                editor.putInt("CHAPTER" + ratingInfo.date, ratingInfo.count)
                editor.apply()
            }

            5 -> {
                editor.putString("flashcard_rating_info", ratingInfo.date)
                editor.putInt("FLASHCARD" + ratingInfo.date, ratingInfo.count)
                editor.apply()
            }
        }

        // The input sheet is opened before the popup is dismissed, and the item is recorded
        // whether or not feedback is later sent.
        tvYes.setOnClickListener {
            showFeedbackDialog(activity, type)
            saveMoreFeedback(type, chapterId)
            dialog.dismiss()
        }

        tvNo.setOnClickListener {
            if (type != 2) { //not taking feedback from test
                // Rating 0 with empty feedback is sent through the content endpoint for every type
                // except tests, course and chapter types included.
                submitContentRating(0, activity, "")
            }
            saveMoreFeedback(type, chapterId)
            dialog.dismiss()
        }

        // Back is acted on at key-up and closes the popup without recording an answer or calling
        // saveMoreFeedback; key-down returns false.
        dialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                dialogInterface.dismiss()
                true
            } else false
        }
        try {
            // Showing a dialog on a finishing or destroyed activity would fail, so it is skipped
            // then; any other exception is only printed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
                if (dialog.window != null) {
                    val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
                    // A transparent background inset by 20 pixels on each side leaves a margin
                    // around the inflated layout.
                    val backgroundDrawableInset = InsetDrawable(backgroundDrawable, 20)
                    dialog.window?.setBackgroundDrawable(backgroundDrawableInset)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the free-text bottom sheet: the share button goes to FeedbackClickListener, the
     * cancel button to SpanClickListener(1), and dismissal to FeedbackDismissListener. The
     * keyboard is requested for the input field before the sheet is shown.
     */
    fun showFeedbackDialog(activity: Activity, type: Int) {
        val binding = FeedbackInputBinding.inflate(activity.layoutInflater)
        feedbackDialog = BottomSheetDialog(activity)
        feedbackDialog?.setContentView(binding.root)
        val feedbackClickListener = FeedbackClickListener(type, activity, binding)
        binding.tvFeedbackShare.setOnClickListener(feedbackClickListener)

        val cancelClickListener = SpanClickListener(1)
        (binding.tvFeedbackCancel as View).setOnClickListener(cancelClickListener)
        CommonUtil.showKeyboard(activity, binding.etUserFeedback as View)
        feedbackDialog!!.setOnDismissListener(FeedbackDismissListener(type, activity, binding))
        feedbackDialog!!.show()
    }

    /**
     * Adds the item to a per-type string set; duplicates collapse because it is a set. Types 0, 1
     * and 3 record chapterId, types 2 and 4 record contentGuid, and other types store nothing.
     */
    fun saveMoreFeedback(type: Int, chapterId: Long) {
        val editor = defaultPreferences.edit()
        when (type) {
            0 -> {
                // The set returned by getStringSet must not be modified, so it is copied into a
                // new HashSet before adding.
                val ratingList =
                    HashSet(defaultPreferences.getStringSet("doc_morefeedback_list",
                        HashSet())!!)
                ratingList.add(chapterId.toString())
                editor.putStringSet("doc_morefeedback_list", ratingList).apply()
            }

            1 -> {
                val ratingList =
                    HashSet(defaultPreferences.getStringSet("video_morefeedback_list",
                        HashSet())!!)
                ratingList.add(chapterId.toString())
                editor.putStringSet("video_morefeedback_list", ratingList).apply()
            }

            2 -> {
                val ratingList =
                    HashSet(defaultPreferences.getStringSet("test_morefeedback_list",
                        HashSet())!!)
                ratingList.add(contentGuid)
                editor.putStringSet("test_morefeedback_list", ratingList).apply()
            }

            3 -> {
                val ratingList =
                    HashSet(defaultPreferences.getStringSet("course_morefeedback_list",
                        HashSet())!!)
                ratingList.add(chapterId.toString())
                editor.putStringSet("course_morefeedback_list", ratingList).apply()
            }

            4 -> {
                val ratingList =
                    HashSet(defaultPreferences.getStringSet("chapter_morefeedback_list",
                        HashSet())!!)
                ratingList.add(contentGuid)
                editor.putStringSet("chapter_morefeedback_list", ratingList).apply()
            }
        }
    }

    fun submitCourseRating(rating: Int, activity: Activity, feedback: String) {
        // Builder takes the value first, then the key
        val builder = CommonParams.Builder()
        builder.add(contentGuid, "CourseId")
        // Rating 1 maps to 5 and any other value maps to 1, while islike carries the raw value;
        // for example, 0 sends Rating 1 and islike 0.
        builder.add(if (rating == 1) 5 else 1, "Rating")
        builder.add(rating, "islike")
        builder.add(feedback, "feedback")
        builder.add(chapterName, "chapterName")
        // Throws NumberFormatException if chapterId is not an integer string.
        builder.add(chapterId.toInt(), "chapterId")
        builder.add(token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        Log.e("ccc", "rating api called ".plus(params.toMap().keys))
        // The request is only queued; the activity is finished right after, before the callback
        // runs, and the callback still receives it.
        RestClient.getApiInterface(45).updateCourseRating(params.toMap())
            .enqueue(CourseRatingCallback(activity, "UpdateCourseRating", params.toString()))
        activity.finish()
    }

    fun submitContentRating(rating: Int, activity: Activity, feedback: String) {
        // With no content guid, nothing is sent and the activity stays open.
        if (TextUtils.isEmpty(contentGuid)) {
            return
        }
        val parameters = Bundle()
        parameters.putString("Screen_Name", "Document Screen")
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(token, "token")
        builder.add(contentGuid, "fileGuid")
        builder.add(rating, "islike")
        // Same mapping as the course call: 1 becomes 5 and anything else becomes 1.
        builder.add(if (rating == 1) 5 else 1, "rating")
        builder.add(feedback, "feedback")
        val params = CommonParams(builder)
        RestClient.getApiInterface(45).updateContentRating(params.toMap())
            .enqueue(ContentRatingCallback(activity, false, "UpdateContentRating", params.toString()))
        activity.finish()
    }

    fun submitTestRating(rating: Int, activity: Activity, message: String) {
        val builder = CommonParams.Builder()
        builder.add(if (rating == 1) 5 else 1, "rating")
        builder.add(message, "message")
        // contentGuid is sent as the quiz id; unlike submitContentRating, an empty guid is not
        // checked.
        builder.add(contentGuid, "quizid")
        builder.add(rating, "islike")
        builder.add(token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        RestClient.getApiInterface(45).updateTestRating(params.toMap())
            .enqueue(TestRatingCallback(activity, "Test_Rate", params.toString()))
        activity.finish()
    }

    /**
     * Mutable so showRatingPopup can update it in place; date holds the full prefixed rating key,
     * not just the day.
     */
    data class RatingInfo(@JvmField var date: String, @JvmField var count: Int)

    interface BackPressListener {
        fun onBackPressHandled()
    }
}
