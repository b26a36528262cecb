/*
 * Gathers app-wide helpers in one companion object so Java and Kotlin screens can call them
 * statically: connectivity checks, text and number formatting, Picasso image loading, Firebase
 * Analytics events, theme and status bar setup, access checks over the cached user, navigation,
 * session storage and a few server calls. Most stored state sits in the default shared preferences
 * reached through prefs, beside the user that UserCacheManager holds. Google sign-in runs
 * socialLogin, then onLoginSuccess, storeUserDetails and token registration, before routing to
 * home or course selection. Each server call builds a CommonParams map and enqueues it with
 * LoggingResolver, which only logs the answer.
 */
package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.payu.india.Model.PayuHashes
import com.payu.paymentparamhelper.PaymentParams
import com.squareup.picasso.Picasso
import com.valmerix.R
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.datamodels.TimeSlot
import com.valmerix.datamodels.UserData
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.DbContract
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.security.MessageDigest
import java.text.NumberFormat
import java.util.Locale
import java.util.WeakHashMap

/**
 * Shared helpers. Several members are the same job under the names different screens call it by;
 * each such name hands on to one implementation. Screens are started by class name through
 * [CourseNavigationUtil], so this class needs none of them to build.
 */
class CommonUtil {

    companion object {

        /** The companion under a field name, for Java callers that keep it in a local. */
        @JvmField
        val companion: Companion = this

        /** The star count picked in the open rating sheet. */
        @JvmField
        var selectedRating = 0f

        /** The plan index the plans screen opens with. */
        @JvmField
        var defaultSelectedPlan = 0

        // The popup shown by the home checks below, kept so the screen can drop it when it closes.
        @JvmField
        var retainedContext: Context? = null

        /**
         * Set by showPopup together with retainedContext and cleared by the dialog's dismiss
         * listener, so it is null whenever no home popup is up.
         */
        @JvmField
        var retainedDialog: Dialog? = null

        @JvmField
        var retainedListener: Any? = null

        // The last analysis answer, kept while the analysis tab lives; the tab clears them.
        @JvmField
        var cachedAnalysisData: Any? = null

        @JvmField
        var cachedAnalysisList: Any? = null

        @JvmField
        var cachedAnalysisSelection: Any? = null

        /**
         * Sent as the app version with the messaging token update, the Google sign-in and the
         * feedback call, under the field name each call uses.
         */
        private const val APP_VERSION = 530
        /**
         * Key of the stored theme choice in the default preferences, read by getThemeMode.
         */
        private const val THEME_KEY = "dark_mode"

        // Cached answers and their dates; dropping them makes the next screen ask the server.
        private val CACHED_RESPONSE_KEYS = arrayOf(
            "RECOMMENDED_API_RESPONSE", "RECOMENDATION_API_DATE",
            "RECOMMENDED_OLD_API_RESPONSE", "RECOMENDATION_OLD_API_DATE",
            "BundlesBoughtTogether", "BUNDLE_BUY_TOGETHER", "BUNDLE_BUY_TOGETHER_DATE",
            "TOP_CLASSES_DATA", "GetUserAnalyticsCounts", "study_package_api_hit",
            "store_api_hit_date", "banner_list_api_hit", "EXPLORESCREENCATEGORY_API_CALL_DATE",
            "enrolled_course"
        )

        // Reminder times offered by the time picker sheets, in chip order.
        private val TIME_SLOTS = arrayOf("7:00 AM", "9:00 AM", "1:00 PM", "5:00 PM", "7:00 PM", "9:00 PM")

        /**
         * Holds the last tap time per target for isActionBlocked. Weak keys let an entry go once
         * its target is no longer referenced, so the map does not keep closed screens alive.
         */
        private val lastActionTimes = WeakHashMap<Any, Long>()

        /**
         * The default shared preferences, where most keys read and written here live.
         * saveBooleanPreference is the one helper in this class that writes to a named file
         * instead.
         */
        private fun prefs(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        // ---- connection ----

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            // A null context or a missing connectivity service gives false instead of throwing.
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            // activeNetworkInfo is null when there is no network at all. The check reports a
            // connected link, not that any server can be reached.
            @Suppress("DEPRECATION")
            return manager.activeNetworkInfo?.isConnected == true
        }

        @JvmStatic
        fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)

        @JvmStatic
        fun isInternetAvailable(context: Context?): Boolean = isNetworkAvailable(context)

        @JvmStatic
        fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

        @JvmStatic
        fun isOnline(context: Context?): Boolean = isNetworkAvailable(context)

        @JvmStatic
        fun isNetConnected(context: Context?): Boolean = isNetworkAvailable(context)

        /** The kind of the active connection, as the device names it ("WIFI", "MOBILE"), or "NONE". */
        @JvmStatic
        fun getConnectionType(context: Context?): String {
            // Falls back to "NONE" for a null context, a missing service or no active network, so
            // callers can put the result straight into text such as the feedback device info.
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return "NONE"
            @Suppress("DEPRECATION")
            return manager.activeNetworkInfo?.typeName ?: "NONE"
        }

        @JvmStatic
        fun getNetworkType(context: Context?): String = getConnectionType(context)

        @JvmStatic
        fun getNetworkMode(context: Context?): String = getConnectionType(context)

        // ---- text ----

        @JvmStatic
        fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        @JvmStatic
        fun formatText(html: String?): Spanned = fromHtml(html)

        /** Entities and tags read as the plain text they stand for ("&#8230;" gives "…"). */
        @JvmStatic
        fun decodeHtml(html: String?): String = fromHtml(html).toString()

        /** The text without the blank lines and spaces that HTML paragraphs leave at its end. */
        @JvmStatic
        fun trimSpanned(text: Spanned, length: Int): CharSequence {
            var end = length
            // length must not exceed the text's length, else indexing throws. Trailing whitespace
            // is stepped back from there: "Hi\n\n" with length 4 stops at index 2 and gives "Hi".
            while (end > 0 && Character.isWhitespace(text[end - 1])) {
                end--
            }
            return text.subSequence(0, end)
        }

        @JvmStatic
        fun trimTrailingWhitespace(text: Spanned, length: Int): CharSequence = trimSpanned(text, length)

        @JvmStatic
        fun trimTrailing(length: Int, text: String): String {
            // Does the same trim as trimSpanned on a plain String, with the length first: "ab  "
            // with length 4 gives "ab", and length 0 gives an empty string.
            var end = length
            while (end > 0 && Character.isWhitespace(text[end - 1])) {
                end--
            }
            return text.substring(0, end)
        }

        /** The text of the shown answer, without markup. */
        @JvmStatic
        fun toPlainText(binding: ViewBinding): String {
            // Finds the answer by id under the binding's root, so any binding whose layout has
            // tvAnswer works. A layout without it gives an empty string.
            val answer = binding.root.findViewById<TextView>(R.id.tvAnswer)
            return answer?.text?.toString()?.trim() ?: ""
        }

        @JvmStatic
        fun formatTitle(title: String?): String = decodeHtml(title).trim()

        /** Counts as people read them: 950, 1.2k, 3.4M. */
        @JvmStatic
        fun formatCount(count: Number?): String {
            // A null count reads as 0. Counts are cut to whole numbers first, so 2.9 shows as 2.
            val value = count?.toLong() ?: 0L
            return when {
                // Thresholds are checked largest first: 1,234 becomes 1.234, formatted "1.2" plus
                // "k"; 3,400,000 gives "3.4M"; 1,000 gives "1.0", trimmed to "1k".
                value >= 1_000_000L -> trimZero(value / 1_000_000.0) + "M"
                value >= 1_000L -> trimZero(value / 1_000.0) + "k"
                else -> value.toString()
            }
        }

        private fun trimZero(value: Double): String {
            // Locale.US keeps a dot as the decimal mark on every device, which the ".0" check
            // below relies on.
            val text = String.format(Locale.US, "%.1f", value)
            return if (text.endsWith(".0")) text.substring(0, text.length - 2) else text
        }

        /** The text cut to [max] characters, with an ellipsis when something was cut. */
        @JvmStatic
        fun truncateText(max: Int, text: String?): String {
            // max must be zero or more, else substring throws. The ellipsis comes on top of max,
            // so max 3 on "abcdef" gives "abc…", four characters.
            val value = text ?: ""
            return if (value.length > max) value.substring(0, max) + "…" else value
        }

        @JvmStatic
        fun truncate(max: Int, text: String?): String = truncateText(max, text)

        @JvmStatic
        fun isNumeric(text: String?): Boolean = text?.trim()?.toDoubleOrNull() != null

        /** Two decimal places at most: 124.9166 gives 124.92. */
        @JvmStatic
        fun roundOff(value: Double): Double = Math.round(value * 100.0) / 100.0

        /** An amount with the user's currency symbol and two decimals, e.g. "₹1,499.00". */
        @JvmStatic
        fun getCurrencyFormat(context: Context?, amount: String): String {
            // The symbol comes from "total_emoney_currency", with the rupee sign when the key is
            // absent or there is no context.
            val symbol = if (context == null) "₹" else prefs(context).getString("total_emoney_currency", "₹")
            // An amount that is not a number comes back unformatted after the symbol, so "Free"
            // gives "₹Free".
            val value = amount.trim().toDoubleOrNull() ?: return symbol + amount
            // The US number format gives comma grouping and a dot for decimals whatever the device
            // locale, so 12.5 shows as "12.50".
            val format = NumberFormat.getNumberInstance(Locale.US)
            format.minimumFractionDigits = 2
            format.maximumFractionDigits = 2
            return symbol + format.format(value)
        }

        @JvmStatic
        fun getLevelText(level: Int): String = "Level $level"

        /** The difficulty of a question: 1 easy, 2 medium, 3 hard. */
        @JvmStatic
        fun getLevelLabel(difficulty: Int): String = when (difficulty) {
            // Any other value, 0 included, gives an empty label.
            1 -> "Easy"
            2 -> "Medium"
            3 -> "Hard"
            else -> ""
        }

        // ---- names ----

        /** The signed-in user's first name, empty before sign-in. */
        @JvmStatic
        fun getUserName(context: Context?): String =
            if (context == null) "" else UserCacheManager.getInstance(context).getFirstName()

        @JvmStatic
        fun getCurrentUserName(context: Context?): String = getUserName(context)

        /** A name with each word capitalised: "asha rao" gives "Asha Rao". */
        @JvmStatic
        fun formatUserName(context: Context?, name: String?): String =
            (name ?: "").trim().split(Regex("\\s+")).joinToString(" ") { word ->
                word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
            }

        /** The first word of a name, capitalised. */
        @JvmStatic
        fun formatName(context: Context?, name: String?): String =
            formatUserName(context, name).split(" ")[0]

        // ---- loading texts ----

        @JvmStatic
        fun getLoadingMessage(context: Context?): String {
            if (context == null) return ""
            val messages = context.resources.getStringArray(R.array.util_loading_messages)
            // Math.random is below 1, so the index stays within the array. An empty
            // util_loading_messages array would throw here.
            return messages[(Math.random() * messages.size).toInt()]
        }

        @JvmStatic
        fun getLoadingText(context: Context?): String = getLoadingMessage(context)

        @JvmStatic
        fun getPlaceholderMessage(context: Context?): String = getLoadingMessage(context)

        @JvmStatic
        fun getPlaceholderText(context: Context?): String = getLoadingMessage(context)

        /** A study quote shown while a list loads. */
        @JvmStatic
        fun getQuote(context: Context?): String {
            // Makes the same random pick as getLoadingMessage, over util_quotes.
            if (context == null) return ""
            val quotes = context.resources.getStringArray(R.array.util_quotes)
            return quotes[(Math.random() * quotes.size).toInt()]
        }

        @JvmStatic
        fun getRandomQuote(context: Context?): String = getQuote(context)

        // ---- shimmer ----

        @JvmStatic
        fun startShimmer(shimmer: ShimmerFrameLayout?) {
            // A null layout is ignored, so screens whose layout lacks a shimmer can still call
            // this.
            shimmer ?: return
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
        }

        @JvmStatic
        fun stopShimmer(shimmer: ShimmerFrameLayout?) {
            shimmer ?: return
            shimmer.stopShimmer()
            // GONE also frees the space the placeholder took, so the content laid out in its place
            // can show.
            shimmer.visibility = View.GONE
        }

        @JvmStatic
        fun hideShimmer(shimmer: ShimmerFrameLayout?) = stopShimmer(shimmer)

        // ---- images ----

        /**
         * Loads [url] into [view], else [fallback]. type picks the placeholder: "u" user, "c"
         * course, "v" video, "f" and others a document. fit scales the image to the view.
         */
        @JvmStatic
        fun loadImage(context: Context?, view: ImageView?, url: String?, fallback: String?, type: String?, fit: Boolean) {
            // Nothing is loaded unless there is both a context and a view.
            if (context == null || view == null) return
            val placeholder = when (type) {
                "u" -> R.drawable.user_icon_placeholder
                "c" -> R.drawable.no_image_icon
                "v" -> R.drawable.ic_video_icon
                else -> R.drawable.ic_doc_icon
            }
            // url wins when it is non-empty; fallback is used only when url is null or empty.
            val source = if (!TextUtils.isEmpty(url)) url else fallback
            // With neither address, the placeholder is set directly and Picasso is never asked.
            if (TextUtils.isEmpty(source)) {
                view.setImageResource(placeholder)
                return
            }
            // Every "http:" in the address becomes "https:". The placeholder shows while loading
            // and also stands in when the load fails.
            val request = Picasso.get().load(source!!.replace("http:", "https:"))
                .placeholder(placeholder).error(placeholder)
            // fit() waits for the view's measured size and scales the image to it with a centre
            // crop. Without fit, the image keeps its own size.
            if (fit) request.fit().centerCrop()
            request.into(view)
        }

        @JvmStatic
        fun loadContentImage(context: Context?, view: ImageView?, url: String?, fallback: String?, type: String?, fit: Boolean) =
            loadImage(context, view, url, fallback, type, fit)

        @JvmStatic
        fun loadContentIcon(context: Context?, view: ImageView?, url: String?, fallback: String?, type: String?, fit: Boolean) =
            loadImage(context, view, url, fallback, type, fit)

        @JvmStatic
        fun loadUserImage(context: Context?, view: ImageView?, url: String?, fallback: String?, type: String?, fit: Boolean) =
            loadImage(context, view, url, fallback, type, fit)

        @JvmStatic
        fun loadImageWithFallback(context: Context?, view: ImageView?, url: String?, fallback: String?, type: String?, fit: Boolean) =
            loadImage(context, view, url, fallback, type, fit)

        // ---- analytics ----

        private fun log(context: Context?, event: String, vararg pairs: Pair<String, String?>) {
            // Events are dropped without a context. Each pair becomes a string parameter, null
            // values included.
            context ?: return
            val bundle = Bundle()
            for ((key, value) in pairs) bundle.putString(key, value)
            FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
        }

        /**
         * Logged as the standard screen_view event, with the name as its screen_name parameter.
         */
        @JvmStatic
        fun trackScreen(context: Context?, screenName: String?) =
            log(context, FirebaseAnalytics.Event.SCREEN_VIEW, FirebaseAnalytics.Param.SCREEN_NAME to screenName)

        @JvmStatic
        fun trackScreenView(context: Context?, screenName: String?) = trackScreen(context, screenName)

        @JvmStatic
        fun logScreenView(context: Context?, screenName: String?) = trackScreen(context, screenName)

        /** A home tab was opened; source names where the user came from. */
        private fun logTabOpen(context: Context?, tab: String, source: String?) =
            log(context, "Home_tab_open", "tab" to tab, "source" to source)

        @JvmStatic
        fun logLearnTabOpen(context: Context?, source: String?) = logTabOpen(context, "Learn", source)

        @JvmStatic
        fun logLearnTabOpened(context: Context?, source: String?) = logTabOpen(context, "Learn", source)

        @JvmStatic
        fun logDiscussTabOpen(context: Context?, source: String?) = logTabOpen(context, "Discuss", source)

        @JvmStatic
        fun logDiscussTabOpened(context: Context?, source: String?) = logTabOpen(context, "Discuss", source)

        @JvmStatic
        fun logProfileTabOpen(context: Context?, source: String?) = logTabOpen(context, "Profile", source)

        @JvmStatic
        fun logProfileTabOpened(context: Context?, source: String?) = logTabOpen(context, "Profile", source)

        @JvmStatic
        fun logStoreTabOpen(context: Context?) = logTabOpen(context, "Store", null)

        @JvmStatic
        fun logStoreTabOpened(context: Context?) = logTabOpen(context, "Store", null)

        /**
         * Remembers which screen element led the user on (the payment screen reads
         * "payment_source") and logs it.
         */
        @JvmStatic
        fun recordPaymentSource(context: Context?, source: String?) {
            context ?: return
            // Stored before logging, and each call overwrites the last, so the payment screen
            // reads the element tapped most recently.
            prefs(context).edit().putString("payment_source", source).apply()
            log(context, "Payment_source", "source" to source)
        }

        @JvmStatic
        fun logPaidClick(context: Context?, source: String?) = recordPaymentSource(context, source)

        @JvmStatic
        fun trackPaymentSource(context: Context?, source: String?) = recordPaymentSource(context, source)

        @JvmStatic
        fun savePaymentSource(context: Context?, source: String?) = recordPaymentSource(context, source)

        @JvmStatic
        fun logPaymentSource(context: Context?, source: String?) = recordPaymentSource(context, source)

        @JvmStatic
        fun logSourceEvent(context: Context?, source: String?) = recordPaymentSource(context, source)

        @JvmStatic
        fun logScreenSource(context: Context?, source: String?) = recordPaymentSource(context, source)

        @JvmStatic
        fun trackSource(context: Context?, source: String?) = recordPaymentSource(context, source)

        @JvmStatic
        fun logFeatureClick(context: Context?, source: String?) = recordPaymentSource(context, source)

        /**
         * The generic names logEvent and trackEvent also store payment_source and log
         * Payment_source, like every other name in this group.
         */
        @JvmStatic
        fun logEvent(context: Context?, source: String?) = recordPaymentSource(context, source)

        @JvmStatic
        fun trackEvent(context: Context?, source: String?) = recordPaymentSource(context, source)

        /** A content item was opened from [screen]; type is its content type. */
        @JvmStatic
        fun logContentOpen(context: Context?, screen: String?, type: String?) =
            log(context, "Content_open", "screen" to screen, "type" to type)

        @JvmStatic
        fun logContentClick(context: Context?, screen: String?, type: String?) = logContentOpen(context, screen, type)

        @JvmStatic
        fun trackContentOpened(context: Context?, screen: String?, type: String?) = logContentOpen(context, screen, type)

        @JvmStatic
        fun onContentClick(context: Context?, screen: String?, type: String?) = logContentOpen(context, screen, type)

        /**
         * Test openings are logged as Content_open with the type "test".
         */
        @JvmStatic
        fun logTestOpen(context: Context?, screen: String?) = logContentOpen(context, screen, "test")

        @JvmStatic
        fun logShareClick(context: Context?, screen: String?) = log(context, "Share_click", "screen" to screen)

        @JvmStatic
        fun recordShareScreen(context: Context?, screen: String?) = logShareClick(context, screen)

        /** An in-app notification was opened. */
        @JvmStatic
        fun logNotificationClick(context: Context?, title: String?, description: String?, type: String?, typeName: String?) =
            log(context, "InApp_notification_open", "title" to title, "description" to description,
                "type" to type, "typeName" to typeName)

        @JvmStatic
        fun trackInAppNotification(context: Context?, title: String?, description: String?, type: String?, typeName: String?) =
            logNotificationClick(context, title, description, type, typeName)

        @JvmStatic
        fun showInAppNotification(context: Context?, title: String?, description: String?, type: String?, typeName: String?) =
            logNotificationClick(context, title, description, type, typeName)

        /**
         * courseId may be any object. It is sent as its string form, or as null.
         */
        @JvmStatic
        fun logLinkClick(context: Context?, link: String?, courseId: Any?) =
            log(context, "Deep_link_open", "link" to link, "courseId" to courseId?.toString())

        /**
         * Logs the same Deep_link_open event as logLinkClick, but with the link alone.
         */
        @JvmStatic
        fun trackDeepLink(context: Context?, link: String?, token: String?) =
            log(context, "Deep_link_open", "link" to link)

        /** Counts app launches in "app_launch_count" and logs the count. */
        @JvmStatic
        fun logLaunchEvents(preferences: SharedPreferences, analytics: FirebaseAnalytics) {
            // The stored count starts at 0, so the first launch writes and logs 1. The count is
            // saved before the event is logged; apply writes it in the background.
            val count = preferences.getLong("app_launch_count", 0) + 1
            preferences.edit().putLong("app_launch_count", count).apply()
            val bundle = Bundle()
            bundle.putLong("count", count)
            analytics.logEvent("App_launch", bundle)
        }

        // ---- keyboard ----

        @JvmStatic
        fun hideKeyboard(activity: Activity?, view: View?) {
            if (activity == null || view == null) return
            // Hiding works through the view's window token, so the view must be attached to a
            // window. The activity only supplies the input method service.
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun showKeyboard(activity: Activity?, view: View?) {
            if (activity == null || view == null) return
            // Focus is taken first because the input method shows for the focused view.
            view.requestFocus()
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        // ---- theme ----

        /** The chosen theme: "dark_mode_yes", "dark_mode_no" or "dark_mode_system" (the default). */
        @JvmStatic
        fun getThemeMode(context: Context?): String =
            if (context == null) "dark_mode_system"
            else prefs(context).getString(THEME_KEY, "dark_mode_system") ?: "dark_mode_system"

        @JvmStatic
        fun getDarkModeSetting(context: Context?): String = getThemeMode(context)

        @JvmStatic
        fun getDarkModePreference(context: Context?): String = getThemeMode(context)

        /** Whether the screens are drawn dark, by the chosen theme or, on "system", by the device. */
        @JvmStatic
        fun isDarkMode(context: Context?): Boolean {
            // Without a context, the screens count as light.
            context ?: return false
            // For "dark_mode_system", or any other stored value, the night bit of the device
            // configuration decides.
            return when (getThemeMode(context)) {
                "dark_mode_yes" -> true
                "dark_mode_no" -> false
                else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                        Configuration.UI_MODE_NIGHT_YES
            }
        }

        /** Applies the chosen theme to the app's night mode. */
        @JvmStatic
        fun refreshThemeMode(context: Context?) {
            // Sets the night mode for the whole process, and AppCompat recreates running
            // activities to match. Call it after the choice is stored, since it reads the stored
            // choice. A null context follows the system.
            AppCompatDelegate.setDefaultNightMode(
                when (getThemeMode(context)) {
                    "dark_mode_yes" -> AppCompatDelegate.MODE_NIGHT_YES
                    "dark_mode_no" -> AppCompatDelegate.MODE_NIGHT_NO
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }

        /** Status bar in the screen's background colour, with icons readable on it. */
        @JvmStatic
        fun setupActivity(activity: Activity?) {
            activity ?: return
            val dark = isDarkMode(activity)
            val window = activity.window
            // Uses black in dark mode and white otherwise, not a theme colour.
            window.statusBarColor = ContextCompat.getColor(activity, if (dark) android.R.color.black else android.R.color.white)
            // A light status bar appearance draws dark icons. It is needed on the white bar and
            // turned off on the black one.
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !dark
        }

        @JvmStatic
        fun prepareActivity(activity: Activity?) = setupActivity(activity)

        @JvmStatic
        fun initActivity(activity: Activity?) = setupActivity(activity)

        @JvmStatic
        fun initScreen(activity: Activity?) = setupActivity(activity)

        @JvmStatic
        fun prepareScreen(activity: Activity?) = setupActivity(activity)

        @JvmStatic
        fun configure(activity: Activity?) = setupActivity(activity)

        @JvmStatic
        fun configureActivity(activity: Activity?) = setupActivity(activity)

        @JvmStatic
        fun applyWindowSettings(activity: Activity?) = setupActivity(activity)

        @JvmStatic
        fun applyStatusBar(activity: Activity?) = setupActivity(activity)

        // ---- access, from what the server said about the user ----

        /** Bundle ids of the user's live subscriptions. */
        private fun subscribedBundles(cache: UserCacheManager?): Set<String> {
            // No cache or no user means no subscribed bundles.
            val user = cache?.getUserData() ?: return emptySet()
            val bundles = HashSet<String>()
            for (subscription in user.getSubscriptions() ?: emptyList()) {
                // Bundle ids come comma-separated; they are trimmed and blanks are skipped, so
                // "12, 15,,7" gives 12, 15 and 7. A subscription without ids adds nothing.
                for (id in (subscription.getBundleIds() ?: "").split(",")) {
                    if (id.trim().isNotEmpty()) bundles.add(id.trim())
                }
            }
            return bundles
        }

        /** A course counts as bought when its bundle is among the user's live subscriptions. */
        @JvmStatic
        fun isCoursePurchased(cache: UserCacheManager?, courseId: String?): Boolean {
            // Both the course and the bundle must match: an enrollment of course 42 under bundle 7
            // counts only if 7 is among the subscribed bundles. Ids are compared as strings, so a
            // null courseId never matches. Null enrollments give false through the == true check.
            val user = cache?.getUserData() ?: return false
            val bundles = subscribedBundles(cache)
            return user.getEnrollments()?.any {
                it.getCourseId().toString() == courseId && bundles.contains(it.getBundleId().toString())
            } == true
        }

        @JvmStatic
        fun hasSubscription(cache: UserCacheManager?, courseId: String?): Boolean = isCoursePurchased(cache, courseId)

        /** Some live subscription covers a course of the category. */
        @JvmStatic
        fun hasActiveSubscription(cache: UserCacheManager?, categoryId: String?): Boolean {
            // Runs the same test as isCoursePurchased, keyed on the enrollment's category instead
            // of its course.
            val user = cache?.getUserData() ?: return false
            val bundles = subscribedBundles(cache)
            return user.getEnrollments()?.any {
                it.getCatId().toString() == categoryId && bundles.contains(it.getBundleId().toString())
            } == true
        }

        @JvmStatic
        fun isPremiumCategory(cache: UserCacheManager?, categoryId: String?): Boolean = hasActiveSubscription(cache, categoryId)

        /**
         * The id must equal a trimmed stored id exactly. A null id is never purchased.
         */
        @JvmStatic
        fun isPackagePurchased(cache: UserCacheManager?, bundleId: String?): Boolean =
            bundleId != null && subscribedBundles(cache).contains(bundleId)

        @JvmStatic
        fun isCategoryEnrolled(cache: UserCacheManager?, categoryId: String?): Boolean {
            // Checks only membership of the user's categories, not any subscription.
            val user = cache?.getUserData() ?: return false
            return user.getCategories()?.any { it.getId().toString() == categoryId } == true
        }

        /** Premium users, as the server marks them, have access to everything. */
        @JvmStatic
        fun hasAccess(cache: UserCacheManager?, userId: String?): Boolean =
            cache?.getUserData()?.isPremiumUser() == true

        /** Items can be saved for revision from courses the user is enrolled in. */
        @JvmStatic
        fun hasSaveAccess(cache: UserCacheManager?, courseId: String?): Boolean {
            // Any enrollment of the course counts, whether or not its bundle is subscribed.
            val user = cache?.getUserData() ?: return false
            return user.getEnrollments()?.any { it.getCourseId().toString() == courseId } == true
        }

        /**
         * A verified payment needs a verified phone number; without one the phone screen opens and
         * the payment waits.
         */
        @JvmStatic
        fun canMakePayment(preferences: SharedPreferences, cache: UserCacheManager?, activity: Activity): Boolean {
            // Either the server's flag on the user or the local "number_already_verified" flag is
            // enough.
            if (cache?.getUserData()?.isPhoneVerified() == true || preferences.getBoolean("number_already_verified", false)) {
                return true
            }
            // Opening the phone screen is a side effect, so a caller getting false should stop its
            // payment flow rather than open another screen.
            CourseNavigationUtil.start(activity, CourseNavigationUtil.PHONE_VERIFY, Bundle())
            return false
        }

        @JvmStatic
        fun canProceedWithPayment(preferences: SharedPreferences, cache: UserCacheManager?, activity: Activity): Boolean =
            canMakePayment(preferences, cache, activity)

        /** A second tap on the same screen within a second is blocked. */
        @JvmStatic
        fun isActionBlocked(target: Any): Boolean {
            // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the
            // gap is real elapsed time.
            val now = SystemClock.elapsedRealtime()
            val last = lastActionTimes[target]
            // The time is stored even when the tap is blocked, so a run of taps under a second
            // apart stays blocked: taps at 0, 600 and 1400 ms give false, true, true.
            lastActionTimes[target] = now
            return last != null && now - last < 1000L
        }

        /** The gateway the payment went through, as the server records it. */
        @JvmStatic
        fun getPaymentThrough(paymentOption: Any?): String = paymentOption?.toString() ?: ""

        /** PayU's payment hash: SHA-512 of key|txnid|amount|productinfo|firstname|email|udf1-5||||||salt. */
        @JvmStatic
        fun generateHashes(params: PaymentParams, salt: String?): PayuHashes {
            // Null fields become empty strings, and five empty fields follow udf5 as in the layout
            // above. A null salt also becomes empty.
            val text = listOf(
                params.key, params.txnId, params.amount, params.productInfo, params.firstName, params.email,
                params.udf1, params.udf2, params.udf3, params.udf4, params.udf5, "", "", "", "", "", salt
            ).joinToString("|") { it ?: "" }
            // The UTF-8 bytes are hashed, so names outside ASCII contribute their multibyte
            // encoding.
            val digest = MessageDigest.getInstance("SHA-512").digest(text.toByteArray(Charsets.UTF_8))
            val hashes = PayuHashes()
            // Each byte becomes two lowercase hex digits, since Formatter treats a negative byte
            // as unsigned. The 64-byte digest gives 128 characters.
            hashes.setPaymentHash(digest.joinToString("") { String.format("%02x", it) })
            return hashes
        }

        // ---- navigation ----

        /** Opens the screen the link names (see [CourseNavigationUtil.navigate]). */
        @JvmStatic
        fun openDeepLink(uri: Uri?, activity: Activity?, source: String?) {
            // Does nothing without a link or an activity. Otherwise the whole link goes on as a
            // string along with the source.
            if (uri == null || activity == null) return
            CourseNavigationUtil.navigate(activity, uri.toString(), false, source)
        }

        @JvmStatic
        fun handleDeepLink(uri: Uri?, activity: Activity?, source: String?) = openDeepLink(uri, activity, source)

        /** Opens the first link in an HTML message. */
        @JvmStatic
        fun openHtmlLink(activity: Activity, html: String) {
            // Takes only the first href in double or single quotes. A message without one throws
            // IllegalArgumentException, so callers must pass HTML that holds a link. The link
            // opens with "Discuss" as its source.
            val match = Regex("href=[\"']([^\"']+)[\"']").find(html) ?: throw IllegalArgumentException("no link in $html")
            openDeepLink(Uri.parse(match.groupValues[1]), activity, "Discuss")
        }

        @JvmStatic
        fun openLink(context: Context?, url: String?) {
            // Null or empty addresses are ignored. Any other address goes to whatever app handles
            // ACTION_VIEW for it.
            if (context == null || TextUtils.isEmpty(url)) return
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        @JvmStatic
        fun playVideo(context: Context?, url: String?) = openLink(context, url)

        /** Plays a YouTube video in the YouTube app, or in the browser without it. */
        @JvmStatic
        fun openYoutubeVideo(context: Context?, videoId: String) {
            context ?: return
            // The vnd.youtube scheme targets the installed app. resolveActivity returns null when
            // no app claims that scheme, and then the web watch page opens instead.
            val app = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
            if (app.resolveActivity(context.packageManager) != null) {
                context.startActivity(app)
            } else {
                openLink(context, "https://www.youtube.com/watch?v=$videoId")
            }
        }

        /** The app's store page, where the user can rate it. */
        @JvmStatic
        fun openPlayStoreRating(activity: Activity) {
            // Follows the same pattern as openYoutubeVideo: the market scheme for a store app,
            // else the web store page.
            val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            if (market.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(market)
            } else {
                openLink(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName)
            }
        }

        @JvmStatic
        fun openAttemptedTests(activity: Activity, preferences: SharedPreferences?) =
            CourseNavigationUtil.start(activity, CourseNavigationUtil.ATTEMPTED_TESTS, Bundle())

        /** Practice of the course last chosen for practice. */
        @JvmStatic
        fun openPractice(activity: Activity, preferences: SharedPreferences) {
            val bundle = Bundle()
            // Missing keys give an empty course id and name.
            bundle.putString("courseId", preferences.getString("practiceReviseCourseId", ""))
            bundle.putString("courseName", preferences.getString("practiceReviseCourseName", ""))
            CourseNavigationUtil.start(activity, CourseNavigationUtil.PRACTICE, bundle)
        }

        /**
         * A null preferences argument falls back to the default preferences.
         */
        @JvmStatic
        fun handleAction(activity: Activity, preferences: SharedPreferences?) =
            openPractice(activity, preferences ?: prefs(activity))

        @JvmStatic
        fun openCourseDetailsFromCourseId(activity: Activity, courseId: String?) =
            CourseNavigationUtil.openCourse(activity, courseId)

        // ---- session ----

        @JvmStatic
        fun storeToken(context: Context?, token: String?) {
            context ?: return
            // The token is kept by UserCacheManager, which the server calls below read it back
            // from.
            UserCacheManager.getInstance(context).saveToken(token)
        }

        @JvmStatic
        fun saveToken(context: Context?, token: String?) = storeToken(context, token)

        /** Stores the signed-in user; returning says whether the session came back from a stored one. */
        @JvmStatic
        fun storeUserDetails(context: Context?, token: String?, userData: UserData?, returning: Boolean) {
            // A null user stores nothing, not even the token. returning_session records whether
            // the sign-in restored a stored session.
            if (context == null || userData == null) return
            UserCacheManager.getInstance(context).saveUser(userData)
            storeToken(context, token)
            prefs(context).edit().putBoolean("returning_session", returning).apply()
        }

        @JvmStatic
        fun saveUserData(context: Context?, token: String?, userData: UserData?, returning: Boolean) =
            storeUserDetails(context, token, userData, returning)

        /** A new sign-in: answers cached for the previous user are dropped. */
        @JvmStatic
        fun onLoginSuccess(context: Context?) {
            context ?: return
            // Only the answers listed in CACHED_RESPONSE_KEYS are dropped. The stored enrolled
            // courses stay, unlike in syncPreferences.
            clearCachedResponses(prefs(context))
        }

        /**
         * Sends this device's messaging token to the server for the signed-in user. Messaging needs
         * a configured Firebase app; without one there is no token to send.
         */
        @JvmStatic
        fun registerToken(context: Context?, sessionToken: String?) {
            context ?: return
            // getApps is empty when no Firebase app was initialised, and
            // FirebaseMessaging.getInstance would throw in that case.
            if (FirebaseApp.getApps(context).isEmpty()) return
            // The user id is read now, before the token arrives asynchronously, so the token goes
            // to the user signed in at the time of this call.
            val userId = UserCacheManager.getInstance(context).getUserId()
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful && !TextUtils.isEmpty(task.result)) {
                    // Only a successful, non-empty token is sent. Failures are dropped without
                    // notice.
                    updateToken(context, task.result, userId)
                }
            }
        }

        @JvmStatic
        fun onTokenReceived(context: Context?, sessionToken: String?) = registerToken(context, sessionToken)

        /** After an app update the messaging token is registered again. */
        @JvmStatic
        fun onAppVersionUpdated(context: Context?, userKey: String?) =
            registerToken(context, context?.let { UserCacheManager.getInstance(it).getToken() })

        @JvmStatic
        fun updateToken(context: Context?, fcmToken: String?, userId: Any?) {
            context ?: return
            // Each add takes the value first and the server's field name second.
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(UserCacheManager.getInstance(context).getToken(), "token")
            builder.add(fcmToken, "fcmToken")
            builder.add(userId, "UserId")
            builder.add(APP_VERSION, "AppVersion")
            val params = CommonParams(builder)
            // The call runs in the background. LoggingResolver only logs the answer, so a failed
            // update is not retried here.
            RestClient.getApiService().updateFcmToken(params.getMap())
                .enqueue(LoggingResolver(context, "UpdateFcmToken", params.toString()))
        }

        /**
         * Signs in with a verified Google account through the server's social log-in, then stores
         * the session and goes on as after any log-in.
         */
        @JvmStatic
        fun loginWithGoogle(activity: Activity?, email: String?, name: String?, photoUrl: String?,
                            givenName: String?, familyName: String?, verified: Boolean) {
            activity ?: return
            val preferences = prefs(activity)
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(email, "email")
            // Prefers the given name, falling back to the full name when none was supplied.
            builder.add(givenName ?: name, "first_name")
            builder.add(familyName, "last_name")
            builder.add("", "birthday_date")
            builder.add("", "sex")
            builder.add("", "access_token")
            builder.add(photoUrl, "pic_big")
            // The e-mail doubles as the social user id, and "g+" marks the account type.
            builder.add(email, "socialUserID")
            builder.add("g+", "userType")
            builder.add(APP_VERSION, "AppVersion")
            // The install referrer and advertiser id are read from preferences; absent ones are
            // sent empty.
            builder.add(preferences.getString("install_referrer", ""), "registrationUrl")
            builder.add(preferences.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
            val params = CommonParams(builder)
            // The request runs on the io scheduler and its answer is handled on the main thread,
            // where starting screens and showing toasts must happen.
            RestClient.getRxApiService().socialLogin(params.toRequestMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserData> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(userData: UserData) {
                        // Cached answers of any previous user are cleared before the new user is
                        // stored. The messaging token is then registered with the new session
                        // token.
                        onLoginSuccess(activity)
                        storeUserDetails(activity, userData.getToken(), userData, false)
                        onTokenReceived(activity, userData.getToken())
                        // As after any log-in: course selection for a user without a course, else home.
                        val screen = if (userData.hasJoinedCourse()) "com.valmerix.home.HomeActivity"
                        else CourseNavigationUtil.JOIN_COURSE
                        // The flags clear the back stack so that back does not return to the
                        // log-in screens, and finish closes the current screen too.
                        activity.startActivity(
                            Intent().setClassName(activity, screen).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        )
                        activity.finish()
                    }

                    override fun onError(e: Throwable) {
                        // A failed log-in only shows a toast; the user stays on the current
                        // screen.
                        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {}
                })
        }

        // ---- preferences ----

        @JvmStatic
        fun saveBooleanPreference(context: Context, key: String, value: Boolean) =
            context.getSharedPreferences("ValmerixPreferences", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()

        @JvmStatic
        fun saveString(context: Context, key: String, value: String?) =
            prefs(context).edit().putString(key, value).apply()

        private fun clearCachedResponses(preferences: SharedPreferences) {
            // All removals go through one editor and one apply, so readers see every cached answer
            // gone at once.
            val editor = preferences.edit()
            for (key in CACHED_RESPONSE_KEYS) editor.remove(key)
            editor.apply()
        }

        /**
         * The user's categories changed: cached answers and the stored enrolled courses are dropped
         * so every screen loads them again.
         */
        @JvmStatic
        fun syncPreferences(preferences: SharedPreferences, resolver: ContentResolver) {
            clearCachedResponses(preferences)
            // A null selection deletes every enrolled-course row the provider holds.
            resolver.delete(DbContract.ContractEntryF.ENROLLED_COURSES_URI, null, null)
        }

        @JvmStatic
        fun refreshUserPreferences(preferences: SharedPreferences, resolver: ContentResolver) =
            syncPreferences(preferences, resolver)

        /**
         * Stores the enrolled courses in the app's provider and, when no category is chosen yet,
         * makes the first category of interest the current one.
         */
        @JvmStatic
        fun saveEnrolledCourses(context: Context, dictionary: CourseDictionary?, preferences: SharedPreferences) {
            dictionary ?: return
            val gson = Gson()
            for (course in dictionary.getCourses() ?: ArrayList()) {
                // Each course becomes one row: its id as text, its title, and the whole course as
                // JSON in the data column, so readers can rebuild it with Gson.
                val values = ContentValues()
                values.put(DbContract.ContractEntryF.COLUMN_COURSE_ID, course.getId().toString())
                values.put(DbContract.ContractEntryF.COLUMN_TITLE, course.getTitle())
                values.put(DbContract.ContractEntryF.COLUMN_DATA, gson.toJson(course))
                context.contentResolver.insert(DbContract.ContractEntryF.ENROLLED_COURSES_URI, values)
            }
            // The category is considered only after the courses are stored, and is set only if
            // none is chosen yet.
            saveCategory(preferences, dictionary.getCategoriesOfInterest())
        }

        /** Makes the first of the user's categories the current one when none is chosen yet. */
        @JvmStatic
        fun saveCategory(preferences: SharedPreferences, categories: List<CourseDictionary.UserCategoriesOfInterest>?) {
            // catId "0" means no category is chosen, whether the key is absent or was stored as
            // "0". A chosen category is never replaced here.
            if (!categories.isNullOrEmpty() && preferences.getString("catId", "0") == "0") {
                preferences.edit()
                    .putString("catId", categories[0].getId().toString())
                    .putString("catName", categories[0].getName())
                    .apply()
            }
        }

        /** Items for the reminder time chips, in the order the chips are drawn. */
        @JvmStatic
        fun getTimeSlots(): ArrayList<TimeSlot> {
            // Builds {"time": …} objects for Gson to map onto TimeSlot. The property name must
            // match the name TimeSlot maps its time to, else each slot comes back without a time.
            val array = JsonArray()
            for (time in TIME_SLOTS) {
                val slot = JsonObject()
                slot.addProperty("time", time)
                array.add(slot)
            }
            // The anonymous TypeToken keeps the generic type, so Gson builds TimeSlot elements
            // rather than maps.
            return Gson().fromJson(array, object : TypeToken<ArrayList<TimeSlot>>() {}.type)
        }

        /** Keeps the next item of the result screen, so the screen that opens it has it at hand. */
        @JvmStatic
        fun prefetchContent(context: Context, item: ContentPageList?) {
            // Stored as JSON under next_content_item, replacing any earlier item. A null item is
            // stored as the JSON text null.
            prefs(context).edit().putString("next_content_item", Gson().toJson(item)).apply()
        }

        /**
         * The app's 11-character signature hash that SMS Retriever messages must end with: base64
         * of the first 9 bytes of SHA-256("package signature").
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getHashKey(context: Context): String {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            // An app with no signatures gives an empty hash.
            val signature = info.signatures?.firstOrNull() ?: return ""
            val digest = MessageDigest.getInstance("SHA-256")
            // The input is the package name, one space, then the signature's hex text.
            digest.update((context.packageName + " " + signature.toCharsString()).toByteArray(Charsets.UTF_8))
            val hash = digest.digest().copyOfRange(0, 9)
            // Nine bytes are 72 bits, exactly 12 base64 characters with no padding; the first 11
            // are kept.
            return Base64.encodeToString(hash, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
        }

        /**
         * Any result other than SUCCESS, such as a missing or outdated install, counts as
         * unavailable.
         */
        @JvmStatic
        fun isGooglePlayServicesAvailable(context: Context): Boolean =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        // ---- server calls ----

        /** Logs what the server answered; the callers show their own confirmation. */
        private class LoggingResolver(context: Context, tag: String, params: String) :
            ResponseResolver<FeedbackResponse>(context, tag, params) {
            override fun success(response: FeedbackResponse) {
                // A null message is logged as empty.
                Log.d(tag, response.getMessage() ?: "")
            }
        }

        /** Sends the user's feedback: a message, a star rating or both. */
        @JvmStatic
        fun sendFeedback(activity: Activity?, userId: String?, message: String?, rating: Int) {
            activity ?: return
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(UserCacheManager.getInstance(activity).getToken(), "token")
            builder.add(message, "message")
            builder.add(rating, "rating")
            // localClassName names the screen the feedback came from, relative to the app package.
            builder.add(activity.localClassName, "screen_name")
            // Joins the device model, the Android release and the connection kind into one text
            // ending in, for example, "Mode: WIFI", or "Mode: NONE" when offline.
            builder.add("Model: " + android.os.Build.MODEL + " Android Version: " + android.os.Build.VERSION.RELEASE +
                    " Mode: " + getConnectionType(activity), "deviceInfo")
            builder.add(APP_VERSION, "appVersion")
            val params = CommonParams(builder)
            RestClient.getApiService().sendFeedback(params.getMap())
                .enqueue(LoggingResolver(activity, "AddFeedback", params.toString()))
        }

        @JvmStatic
        fun submitRating(activity: Activity?, userId: String?, message: String?, rating: Int) =
            sendFeedback(activity, userId, message, rating)

        /**
         * Both upvote calls share this helper; without an activity nothing is sent.
         */
        private fun vote(activity: Activity?, answerId: String?, add: Boolean) {
            activity ?: return
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(UserCacheManager.getInstance(activity).getToken(), "token")
            builder.add(answerId, "AnswerId")
            val params = CommonParams(builder)
            // add picks between the add and remove endpoints, and the log tag follows the same
            // choice.
            val call = if (add) RestClient.getApiService().addUpvote(params.getMap())
            else RestClient.getApiService().removeUpvote(params.getMap())
            call.enqueue(LoggingResolver(activity, if (add) "AddUpvote" else "RemoveUpvote", params.toString()))
        }

        @JvmStatic
        fun addUpvote(activity: Activity?, answerId: String?) = vote(activity, answerId, true)

        @JvmStatic
        fun removeUpvote(activity: Activity?, answerId: String?) = vote(activity, answerId, false)

        // ---- rating stars ----

        private val STAR_IDS = intArrayOf(R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5)

        /** Fills the first [rating] stars of the sheet and empties the rest. */
        @JvmStatic
        fun setRatingStars(rating: Float, binding: ViewBinding, activity: Activity?) {
            for (i in STAR_IDS.indices) {
                // A star missing from the layout is skipped instead of failing.
                val star = binding.root.findViewById<ImageView>(STAR_IDS[i]) ?: continue
                // Star i is filled when i is below the rating, so 3.5 fills four stars (indexes 0
                // to 3) and 0 fills none.
                star.setImageResource(
                    if (i < rating) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
                )
            }
        }

        @JvmStatic
        fun updateRatingView(rating: Float, binding: ViewBinding, activity: Activity?) =
            setRatingStars(rating, binding, activity)

        // ---- home popups and badges ----

        @JvmStatic
        fun canShowPopups(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

        /** False once the update check found a newer version ("update_found"). */
        @JvmStatic
        fun isAppUpToDate(context: Context): Boolean = !prefs(context).getBoolean("update_found", false)

        private fun showPopup(activity: Activity, dialog: AlertDialog) {
            // A finishing or destroyed activity cannot host a dialog, so nothing is shown or
            // retained then.
            if (!canShowPopups(activity)) return
            // Both are set before show so they hold while the dialog is up. The listener set here
            // replaces any dismiss listener the dialog had.
            retainedContext = activity
            retainedDialog = dialog
            dialog.setOnDismissListener {
                retainedContext = null
                retainedDialog = null
            }
            dialog.show()
        }

        /** Offers the store page once a day while a newer version exists. */
        @JvmStatic
        fun checkAppPopup(activity: Activity) {
            val preferences = prefs(activity)
            // The day is the device's local date, so the once-a-day limit turns over at local
            // midnight.
            val today = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date())
            if (isAppUpToDate(activity) || preferences.getString("app_popup_date", "") == today) return
            // The date is stamped before showPopup, so the day counts as used even when the
            // activity can no longer show the dialog.
            preferences.edit().putString("app_popup_date", today).apply()
            showPopup(activity, AlertDialog.Builder(activity)
                .setTitle(R.string.util_update_title)
                .setMessage(R.string.util_update_message)
                .setPositiveButton(R.string.util_update) { _, _ -> openPlayStoreRating(activity) }
                .setNegativeButton(R.string.util_later, null)
                .create())
        }

        /** A user with no exam chosen is taken to pick one, once a day. */
        @JvmStatic
        fun checkExamPopup(activity: Activity) {
            val preferences = prefs(activity)
            val today = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date())
            // Without cached user data there is nothing to check, and no date is stamped.
            val user = UserCacheManager.getInstance(activity).getUserData() ?: return
            if (!user.getCategories().isNullOrEmpty() || preferences.getString("exam_popup_date", "") == today) return
            preferences.edit().putString("exam_popup_date", today).apply()
            val bundle = Bundle()
            bundle.putBoolean("show_all_courses", true)
            // Opens the course selection screen directly, with no dialog in between.
            CourseNavigationUtil.start(activity, CourseNavigationUtil.JOIN_COURSE, bundle)
        }

        /** The side menu is opened once, so a new user sees what it holds. */
        @JvmStatic
        fun checkDrawerPopup(activity: Activity, drawer: DrawerLayout, preferences: SharedPreferences) {
            if (preferences.getBoolean("drawer_popup_shown", false)) return
            // The flag is set first, so only the first call ever made with these preferences opens
            // the drawer.
            preferences.edit().putBoolean("drawer_popup_shown", true).apply()
            drawer.openDrawer(Gravity.START)
        }

        /** Sets the count on the learn badge; 0 dismisses it. */
        @JvmStatic
        fun setCounter(context: Context?, count: Int) {
            context ?: return
            // isBadgeDismissed reads the same key.
            prefs(context).edit().putInt("learn_badge_count", count).apply()
        }

        /**
         * Writes the same learn_badge_count key as setCounter.
         */
        @JvmStatic
        fun updateDiscussBadge(context: Context?, count: Int) = setCounter(context, count)

        /**
         * An absent key counts as 1, so the badge shows until a 0 is stored.
         */
        @JvmStatic
        fun isBadgeDismissed(context: Context): Boolean = prefs(context).getInt("learn_badge_count", 1) == 0

        /**
         * The banner is hidden only when the cached user says so; with no user data it shows.
         */
        @JvmStatic
        fun isInfinityBannerDisabled(context: Context): Boolean =
            UserCacheManager.getInstance(context).getUserData()?.isBannerHidden() == true

        /** A one-time tip on a screen the user opens for the first time. */
        @JvmStatic
        fun onFirstVisit(activity: Activity) {
            // Shows the tip on every call; deciding that a visit is the first is left to the
            // caller.
            Toast.makeText(activity, R.string.util_first_visit_tip, Toast.LENGTH_LONG).show()
        }

        fun showAskDoubtTip(activity: Activity) {
            val preferences = prefs(activity)
            if (preferences.getBoolean("ask_doubt_tip_shown", false)) return
            preferences.edit().putBoolean("ask_doubt_tip_shown", true).apply()
            Toast.makeText(activity, R.string.util_ask_doubt_tip, Toast.LENGTH_LONG).show()
        }

        /** Counts the visits of a screen that can show the special offer; index names the screen. */
        @JvmStatic
        fun updateSpecialOffer(context: Context, screenIndex: Int) {
            val preferences = prefs(context)
            // Each screen has its own counter: index 2 moves special_offer_visits_2 from 0 to 1 on
            // the first visit.
            val key = "special_offer_visits_$screenIndex"
            preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
        }

        /** The infinity plan card of the category: texts, and a tap that opens its plans. */
        @JvmStatic
        fun bindInfinityBanner(activity: Activity?, card: View?, title: TextView?, subtitle: TextView?,
                               description: TextView?, icon: ImageView?, image: ImageView?, action: TextView?,
                               categoryName: String?) {
            activity ?: return
            // The category name fills the title's format argument; a null name is formatted as the
            // text null.
            title?.text = activity.getString(R.string.util_infinity_title, categoryName)
            subtitle?.text = activity.getString(R.string.valmerix_infinity_member)
            description?.text = activity.getString(R.string.util_infinity_description)
            action?.text = activity.getString(R.string.util_infinity_action)
            // payment_source is written before the payment screen opens, so that screen finds it
            // already stored.
            card?.setOnClickListener {
                recordPaymentSource(activity, "Infinity Banner")
                val bundle = Bundle()
                // catId is the stored current category, "0" if none, while the name is the one
                // passed in.
                bundle.putString("catId", prefs(activity).getString("catId", "0"))
                bundle.putString("catName", categoryName)
                bundle.putString("courseId", "0")
                bundle.putBoolean("isInfinity", true)
                bundle.putString("source", "Infinity Banner")
                CourseNavigationUtil.start(activity, CourseNavigationUtil.PAYMENT, bundle)
            }
        }

        @JvmStatic
        fun showInfinityAd(activity: Activity?, card: View?, title: TextView?, subtitle: TextView?,
                           description: TextView?, icon: ImageView?, image: ImageView?, action: TextView?,
                           categoryName: String?) =
            bindInfinityBanner(activity, card, title, subtitle, description, icon, image, action, categoryName)

        /** Tells the user the eMoney they hold and offers the plans of their category. */
        @JvmStatic
        fun showEmoneyPopup(activity: Activity, preferences: SharedPreferences, amount: String?, categoryId: String?,
                            bundleId: Int, isInfinity: Boolean, courseId: String?, loader: Boolean) {
            // Goes through showPopup, so it is skipped on a finishing activity and retained until
            // dismissed.
            showPopup(activity, AlertDialog.Builder(activity)
                .setTitle(R.string.util_emoney_title)
                .setMessage(activity.getString(R.string.util_emoney_message, amount))
                .setPositiveButton(R.string.util_use_now) { _, _ ->
                    recordPaymentSource(activity, "Emoney Popup")
                    // Every value comes from the arguments except catName, which is read from
                    // preferences with "0" when absent.
                    val bundle = Bundle()
                    bundle.putString("catId", categoryId)
                    bundle.putString("catName", preferences.getString("catName", "0"))
                    bundle.putString("courseId", courseId)
                    bundle.putInt("bundleId", bundleId)
                    bundle.putBoolean("isInfinity", isInfinity)
                    bundle.putBoolean("loader", loader)
                    bundle.putString("source", "Emoney Popup")
                    CourseNavigationUtil.start(activity, CourseNavigationUtil.PAYMENT, bundle)
                }
                .setNegativeButton(R.string.util_later, null)
                .create())
        }
    }
}
