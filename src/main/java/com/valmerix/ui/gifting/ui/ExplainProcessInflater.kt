/*
 * Passes all three arguments unchanged to the generated LayoutHowGiftingWorksBinding.inflate, in
 * the function shape the step fragment's base class takes.
 */
package com.valmerix.ui.gifting.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmerix.databinding.LayoutHowGiftingWorksBinding

object ExplainProcessInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutHowGiftingWorksBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): LayoutHowGiftingWorksBinding {
        return LayoutHowGiftingWorksBinding.inflate(inflater, parent, attachToParent)
    }
}
