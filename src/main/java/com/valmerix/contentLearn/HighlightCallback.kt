/*
 * Receives the JSON result of a WebView selection script and records it as a highlight. A
 * zero-length selection gets a toast and a failure event. Any other selection is appended to the
 * JSON array string in highlightList, which UndoHighlightCallback also rewrites, and
 * SaveHighlightWork is then launched in lifecycleScope.
 */
package com.valmerix.contentLearn

import android.util.Log
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HighlightCallback(
    private val activity: DocViewerActivity,
    private val holder: DocViewerActivity.Holder
) : ValueCallback<String> {

    
    override fun onReceiveValue(value: String?) {
        val strSelectedTxt = value
        activity.apply {
            try {
                Log.e(logTag, "" + strSelectedTxt)
                val jsonText = JSONObject(strSelectedTxt)
                if (jsonText.get("endOffset") == jsonText.get("startOffset")) {
                    Toast.makeText(holder.activity, "Please try again.", Toast.LENGTH_SHORT)
                        .show()
                    mContVModel.getFirebaseAnalytics().logEvent("DocScr_highlight_failed", null)
                    // apply is inline, so this return leaves onReceiveValue itself and nothing is
                    // stored.
                    return
                }
                val previousSelectedText = highlightList
                // A null or empty highlightList starts a fresh array. Malformed text throws
                // JSONException, which the catch below swallows, so the list stays unchanged.
                val jsonArray = if (previousSelectedText != null && previousSelectedText.isNotEmpty()) {
                    JSONArray(previousSelectedText)
                } else {
                    JSONArray()
                }
                jsonArray.put(jsonText)
                highlightList = jsonArray.toString()
                mContVModel.getFirebaseAnalytics().logEvent("DocScr_highlight_successful", null)

                activity.lifecycleScope.launch { SaveHighlightWork(activity) }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
