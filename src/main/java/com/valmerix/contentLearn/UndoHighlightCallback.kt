package com.valmerix.contentLearn

import android.util.Log
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the JSON result of the undo script. It rebuilds the list from contentDetails.highlights
 * without the highlights the selection overlaps, writes the result to undoHighlightList,
 * highlightList and contentDetails, and saves it.
 */
class UndoHighlightCallback(
    private val activity: DocViewerActivity,
    private val holder: DocViewerActivity.Holder
) : ValueCallback<String> {

    
    override fun onReceiveValue(value: String?) {
        val strSelectedTxt = value
        activity.apply {
            try {
                Log.e(logTag, "" + strSelectedTxt)
                val json = JSONObject(strSelectedTxt)
                if (json.get("endOffset") == json.get("startOffset")) {
                    Toast.makeText(holder.activity, "Please try again.", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // A stored "0", in any letter case, counts as no highlights, the same as null or
                // empty.
                val previousSelectedText = contentDetails?.highlights?.takeIf { !it.equals("0",true) }
                val jsonArray = if (previousSelectedText != null && previousSelectedText.isNotEmpty()) {
                    JSONArray(previousSelectedText)
                } else {
                    JSONArray()
                }
                // Nothing is written when contentDetails is null. The highlights that overlap the
                // selection are taken off, and the rest is kept as the new list and saved.
                contentDetails?.let {
                    Log.e("Highlighted String undo", "${it.highlights}")
                    val kept = JSONArray()
                    for (i in 0 until jsonArray.length()) {
                        val highlight = jsonArray.getJSONObject(i)
                        if (highlight.getInt("startOffset") >= json.getInt("endOffset") || highlight.getInt("endOffset") <= json.getInt("startOffset")) {
                            kept.put(highlight)
                        }
                    }
                    undoHighlightList = kept.toString()
                    contentDetails!!.highlights = undoHighlightList
                    highlightList = undoHighlightList
                    lifecycleScope.launch { SaveHighlightWork(activity) }
                    Log.e("Highlighted  after undo", "$kept")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
