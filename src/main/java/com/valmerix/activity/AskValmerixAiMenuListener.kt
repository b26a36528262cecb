/*
 * Runs the popup menu's copy action on the AskValmerixAi screen, putting the screen's text on the
 * system clipboard and confirming with a short toast.
 */
package com.valmerix.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast

import com.valmerix.ViewIds
import com.valmerix.util.CommonUtil

class AskValmerixAiMenuListener(
    val activity: AskValmerixAi
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The copied text comes from CommonUtil.toPlainText on the activity's binding.
            // Returning true consumes the click, while any other item id returns false and is left
            // to other handlers.
            ViewIds.menu_copy -> {
                val clipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Creates a new text clip to put on the clipboard.
                val clip = ClipData.newPlainText("copied text", CommonUtil.toPlainText(activity.binding))
                // Set the clipboard's primary clip.
                clipboardManager.setPrimaryClip(clip)
                Toast.makeText(activity, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
                true
            }

            else -> false
        }
    }
}
