package com.valmerix.testModule.adapters

import com.valmerix.util.DialogHolder

/**
 * Runs after the rating popup has said thanks (kind 1): closes the popup if it is still open.
 */
class PendingTask(val kind: Int) : Runnable {
    override fun run() {
        val dialog = DialogHolder.dialog
        if (kind == 1 && dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
