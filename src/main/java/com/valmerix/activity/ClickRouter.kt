/*
 * Serves as both an item-click handler and an activity-result callback, with kind choosing the
 * item-click behaviour. Kind 0 passes the click to ContentDisplayActivity. Any other kind treats
 * it as a pick from a test result screen's Up Next list: it logs the pick and opens the content in
 * a viewer chosen by its type letter. The result callback ignores kind and hands the
 * ActivityResult to target, which must then be a function taking one.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.valmerix.callback.ItemClickListener
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.util.CommonUtil
import com.google.gson.Gson

class ClickRouter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ItemClickListener, ActivityResultCallback<Any?> {

    override fun onItemClick(position: Int, view: View?) {
        if (kind == 0) {
            ContentDisplayActivity.handleItemClick(target as ContentDisplayActivity, view, position)
        } else {
            val parent = target as UpNextHost
            val activity = parent.activity
            val resType = activity.contentPages[position].type

            val bundle = Bundle()
            bundle.putString("Clicked_Index", position.toString() + "")
            activity.analytics.logEvent("TestResultScr_next_click", bundle)

            val videoList = activity.contentPages
            val videoObj = videoList[position]
            CommonUtil.onContentClick(activity, "Test Result Screen", resType)

            // Type "t" or "p" in any case opens DocViewerActivity, and "v" or "c" opens
            // ContentDisplayActivity. Any other type starts nothing, though the event is still
            // logged and onContentClick still runs.
            val i: Intent? = if (resType.equals("t", true) || resType.equals("p", true)) {
                Intent(activity, DocViewerActivity::class.java)
            } else null

            val bn: Intent? = if (resType.equals("v", true) || resType.equals("c", true)) {
                Intent(activity, ContentDisplayActivity::class.java)
            } else null

            val bundle2 = Bundle()
            bundle2.putLong("conId", videoObj.conId)
            bundle2.putString("contentType", resType)
            bundle2.putString("docsVideosList", Gson().toJson(videoList))
            // indexOf returns the first equal element, so with duplicate equal entries this can be
            // lower than position.
            bundle2.putInt("position", videoList.indexOf(videoObj))
            bundle2.putString("click_src", "Test Result Screen")
            bundle2.putString("click_src_name", "Up Next")
            bundle2.putInt("bundleId", activity.bundleId)
            bundle2.putInt("sourceType", 3)
            val quizId = activity.quizId
            if (quizId != null && quizId.isNotEmpty()) {
                bundle2.putString("sourceId", quizId.toString())
            }
            if (i != null) {
                i.putExtras(bundle2)
                activity.startActivity(i)
            } else if (bn != null) {
                bn.putExtras(bundle2)
                activity.startActivity(bn)
            }
        }
    }

    override fun onActivityResult(o: Any?) {
        (target as (ActivityResult) -> Unit).invoke(o as ActivityResult)
    }
}
