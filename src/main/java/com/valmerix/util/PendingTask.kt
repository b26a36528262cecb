/*
 * Runnable that takes untyped arguments and chooses its work by extra3. Mode 0 routes a user after
 * loading: to the join-course screen if no course is joined, otherwise to home with any stored
 * deep link replayed, and then it finishes the activity. Any other value runs the Facebook SDK's
 * suggested-event prediction for a clicked view, reaching private SDK members through reflection;
 * the file-level suppression lets the file refer to SDK-internal classes. Arguments are cast by
 * position, so a caller passing the wrong types for the mode gets a ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.datamodels.UserData
import com.valmerix.home.HomeActivity
import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject
import java.util.Locale

/**
 * Mode 0 expects payload UserData, obj Activity, extra1 SharedPreferences and extra2
 * UserCacheManager. Other modes expect payload JSONObject view data, obj button text, extra1
 * ViewOnClickListener and extra2 the path id string.
 */
class PendingTask(
    private val payload: Any?,
    private val obj: Any?,
    private val extra1: Any?,
    private val extra2: Any?,
    private val extra3: Int,
) : Runnable {
    override fun run() {
        when (extra3) {
            0 -> {
                val userCacheManager = extra2 as UserCacheManager
                val userData = payload as UserData
                val activity = obj as Activity
                if (!userData.hasJoinedCourse()) {
                    val intent = Intent(activity, JoinNewCourseActivity::class.java)
                    // The first space-separated token is used when there are two or more, so "A B"
                    // gives "A"; a name with a leading space splits into an empty first token.
                    val firstName = if (userData.name.split(" ").size > 1) {
                        userData.name.split(" ").toTypedArray()[0]
                    } else {
                        userData.name
                    }
                    intent.putExtra("first_name", firstName)
                    // Clearing the task means Back cannot return to the screen that ran this task.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                } else {
                    val preferences = extra1 as SharedPreferences
                    // Categories are saved before home starts.
                    CommonUtil.saveCategory(preferences, userData.categories)
                    val clickedLink = preferences.getString("clicked_link", "")
                    val intent = Intent(activity, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Home starts first, and the deep link is handled afterwards from the same
                    // activity.
                    activity.startActivity(intent)
                    if (!TextUtils.isEmpty(clickedLink)) {
                        val data = Uri.parse(clickedLink)
                        val courseId = userCacheManager.getCourseId()
                        CommonUtil.logLinkClick(activity, clickedLink, courseId)
                        CommonUtil.handleDeepLink(
                            data,
                            activity,
                            activity.localClassName
                        )
                        // The link is removed so it is handled only once.
                        preferences.edit().remove("clicked_link").apply()
                    }
                }
                // The activity finishes in both branches.
                activity.finish()
            }

            else -> {
                val viewData = payload as JSONObject
                val buttonText = obj as String
                val app = extra1 as ViewOnClickListener
                val pathID = extra2 as String
                // If the SDK has marked this class as crashing, nothing runs.
                if (CrashShieldHandler.isObjectCrashing(
                        ViewOnClickListener::class.java
                    )
                ) return
                try {
                    try {
                        // The lowercased app name is what goes into the locale argument; a null
                        // name throws at !! and is caught by the inner catch below.
                        val localeStr = Utility.getAppName(FacebookSdk.getApplicationContext())!!
                            .lowercase(Locale.getDefault())
                        // Despite the names, textFeature holds the dense features from the view
                        // data, and dense holds the text features built from the button text and
                        // the listener's private activityName field.
                        val textFeature =
                            FeatureExtractor.getDenseFeatures(viewData, localeStr)
                        val dense =
                            FeatureExtractor.getTextFeature(buttonText, ViewOnClickListener::class.java.getDeclaredField("activityName").apply { isAccessible = true }.get(app) as String, localeStr)
                        if (textFeature == null) {
                            return
                        }
                        val predictedEvents =
                            ModelManager.predict(
                                ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(textFeature),
                                arrayOf(dense)
                            )
                                ?: return
                        // The first predicted label is recorded against the path id even when it
                        // is "other".
                        val eventMapping = predictedEvents[0]
                        PredictionHistoryManager.addPrediction(pathID, eventMapping)
                        if (eventMapping != "other") {
                            // Only labels other than "other" reach the companion's private
                            // processPredictedResult, called by reflection with the button text
                            // and the dense features.
                            ViewOnClickListener.Companion::class.java.getDeclaredMethod("processPredictedResult", String::class.java, String::class.java, FloatArray::class.java).apply { isAccessible = true }.invoke(ViewOnClickListener.Companion,
                                eventMapping,
                                buttonText,
                                textFeature
                            )
                        }
                    } catch (e: Exception) {
                    }
                } catch (t: Throwable) {
                    // Exceptions, including reflection failures, are swallowed by the inner catch;
                    // only other Throwables reach the SDK's crash handler here.
                    CrashShieldHandler.handleThrowable(
                        t,
                        ViewOnClickListener::class.java
                    )
                }
            }
        }
    }
}
