package com.valmerix.ui

import android.widget.ImageView
import android.widget.TextView
import com.valmerix.databinding.ToolbarBinding

/*
 * The analysis screen reads its toolbar's back button and title under the layout's own id names
 * (ivBackButton, tvTitle); the shared toolbar binding holds them as backButton and titleText.
 */

val ToolbarBinding.ivBackButton: ImageView get() = backButton
val ToolbarBinding.tvTitle: TextView get() = titleText
