package com.valmerix.util

import android.view.View
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.Chapter

/** A tap on option a of the attempt-test sheet chooses it (see [AttemptTestOptions]). */
class OptionAClickListener(
    private val isRadioBox: Boolean,
    private val question: Chapter,
    private val binding: DialogAttemptTestBinding,
    private val drawable: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        AttemptTestOptions.choose(binding, 0, isRadioBox, drawable)
    }
}
