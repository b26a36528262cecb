/*
 * Closes a bottom sheet when run: selector 0 defers to ContentDisplayActivity.closeBottomSheet,
 * and any other value dismisses the sheet only while it is showing.
 */
package com.valmerix.activity

import com.google.android.material.bottomsheet.BottomSheetDialog

class SwitchRunnable(
    val bottomSheetDialog: BottomSheetDialog,
    val selector: Int
) : Runnable {

    override fun run() {
        when (selector) {

            0 -> {
                ContentDisplayActivity.closeBottomSheet(bottomSheetDialog)
            }

            else -> {
                if (bottomSheetDialog.isShowing) {
                    bottomSheetDialog.dismiss()
                }
            }

        }
    }
}
