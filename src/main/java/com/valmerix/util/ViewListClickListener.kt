package com.valmerix.util

import android.content.Intent
import android.view.View
import com.valmerix.activity.MySavedListActivity

/** "View" on the saved-to-list toast opens the saved list. */
class ViewListClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        DialogUtil.appContext.startActivity(Intent(DialogUtil.appContext, MySavedListActivity::class.java))
    }
}
