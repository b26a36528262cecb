package com.valmerix.contentLearn

import android.util.Log
import android.webkit.ValueCallback
import android.widget.Toast
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the JSON result of the undo script. It rebuilds the list from contentDetails.highlights
 * and writes the result to both undoHighlightList and contentDetails.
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
                }
                // A stored "0", in any letter case, counts as no highlights, the same as null or
                // empty.
                val previousSelectedText = contentDetails?.highlights?.takeIf { !it.equals("0",true) }
                val jsonArray = if (previousSelectedText != null && previousSelectedText.isNotEmpty()) {
                    JSONArray(previousSelectedText)
                } else {
                    JSONArray()
                }
                // Nothing is written when contentDetails is null.
                contentDetails?.let {
                    jsonArray.put(json)
                    Log.e("Highlighted String undo", "${it.highlights}")
                    jsonArray.put(json)
                    undoHighlightList = jsonArray.toString()
                    contentDetails!!.highlights = undoHighlightList
                    Log.e("Highlighted  after undo", "$jsonArray")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
