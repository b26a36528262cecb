package com.valmerix.ui.gifting.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** An explanatory step of the gift flow; the same binding setup as every step. */
abstract class BaseStepFragment<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseBindingFragment<B>(inflate)
