/*
 * Click listener that dismisses the fragment's alertDialog, if one is set, whichever button was
 * pressed.
 */
package com.valmerix.fragment

import android.content.DialogInterface

class DismissDialogClickListener(private val fragment: RecentDiscussionFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.alertDialog?.dismiss()
    }
}
