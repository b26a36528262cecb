package com.valmerix.testModule.adapters

import android.view.View

/** Swallows long presses on the question's WebView, so its text cannot be selected and copied. */
class WebViewLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}
