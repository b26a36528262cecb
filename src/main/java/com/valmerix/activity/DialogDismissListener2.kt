/*
 * Closes a bottom sheet on click, and for kind 2 also opens MySavedListActivity through
 * DialogUtil's application context.
 */
package com.valmerix.activity

import android.content.Intent
import android.view.View
import com.valmerix.util.DialogUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener2(
    @JvmField val dialog: BottomSheetDialog,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (kind == 2) {
            dialog.dismiss()
            // The intent is started from DialogUtil.appContext, not from the dialog's own context.
            val intent = Intent(DialogUtil.appContext, MySavedListActivity::class.java)
            DialogUtil.appContext.startActivity(intent)
        } else {
            dialog.dismiss()
        }
    }
}
