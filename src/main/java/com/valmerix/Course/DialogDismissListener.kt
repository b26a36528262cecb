package com.valmerix.Course

import android.app.Dialog
import android.view.View

/** Closes the dialog the button sits on (kind 1: an info dialog, 2: the saved-to-list sheet). */
class DialogDismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
