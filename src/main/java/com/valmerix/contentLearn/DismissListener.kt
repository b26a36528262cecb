package com.valmerix.contentLearn

import android.app.Dialog
import android.view.View

/** "Cancel" of a sheet: closes it without doing anything else. */
class DismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
