package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ItemClickCallback

// Hands the position of a picked course row to the screen's handler.
class CourseListClickListener(val onPick: (Int) -> Unit) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        onPick(position)
    }
}
