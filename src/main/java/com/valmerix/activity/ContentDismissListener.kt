/*
 * Routes a dialog's dismissal by mode: mode 0 hands it to ContentDisplayActivity's handler, and
 * any other mode reports item 0 with a null value to an ItemClickCallback.
 */
package com.valmerix.activity

import android.content.DialogInterface
import com.valmerix.callback.ItemClickCallback

class ContentDismissListener(
    val target: Any,
    val mode: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (mode) {
            0 -> { ContentDisplayActivity.onContentDialogDismissed(target as ContentDisplayActivity, di) }
            else -> { val onDismiss = target as ItemClickCallback; onDismiss.onItemClicked(0, null) }
        }
    }
}
