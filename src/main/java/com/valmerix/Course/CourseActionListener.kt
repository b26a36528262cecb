package com.valmerix.Course

import android.view.View
import com.valmerix.ui.FlashCardActivityNew

/** kind 16: "View again" in the flash card menu closes the menu and starts the deck over. */
class CourseActionListener(private val activity: FlashCardActivityNew, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.popupWindow.dismiss()
        activity.recreate()
    }
}
