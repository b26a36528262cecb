package com.valmerix.Course

import android.app.Dialog
import android.view.View
import com.valmerix.leaderboardgroupchat.GroupDetailActivity

/** kind 7: "Delete" in the delete-class dialog deletes the class group. */
class DeleteConfirmClick(private val kind: Int, private val activity: GroupDetailActivity, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        activity.deleteGroup()
    }
}
