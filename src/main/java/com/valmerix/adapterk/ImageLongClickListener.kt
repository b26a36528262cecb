package com.valmerix.adapterk

import android.view.View

/** Swallows long presses on an option drawn as HTML, so its text and images cannot be copied. */
class ImageLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}
