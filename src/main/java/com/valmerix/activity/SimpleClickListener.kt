package com.valmerix.activity

import android.view.View
import com.valmerix.util.DialogUtil

/**
 * Click listener chosen by [id]: ids 0 and 1 do nothing, any other id dismisses
 * the dialog held in [DialogUtil.currentBottomSheet].
 */
class SimpleClickListener(val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {}
            1 -> {}
            else -> {
                // Throws NullPointerException if no sheet is stored in currentBottomSheet at click
                // time.
                val sheet = DialogUtil.currentBottomSheet!!
                sheet.dismiss()
            }
        }
    }
}
