package com.valmerix.activity

import android.view.View
import android.app.Dialog

/**
 * Click listener for a bottom sheet: id 0 hands the click to [ContentDisplayActivity],
 * any other id dismisses the sheet.
 */
class DialogDismissListener(val dialog: Dialog, val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            // Only id 0 delegates the click. Ids 1 and above both just dismiss the sheet.
            0 -> ContentDisplayActivity.onBottomSheetClick(dialog, view)
            1 -> {
                val btd = dialog
                btd.dismiss()
            }

            else -> {
                val giftSuccessDialog = dialog
                giftSuccessDialog.dismiss()
            }
        }
    }
}
