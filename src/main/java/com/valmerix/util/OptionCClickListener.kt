package com.valmerix.util

import android.view.View
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.Chapter

/** A tap on option c of the attempt-test sheet chooses it (see [AttemptTestOptions]). */
class OptionCClickListener(
    private val isRadioBox: Boolean,
    private val question: Chapter,
    private val binding: DialogAttemptTestBinding,
    private val drawable: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        AttemptTestOptions.choose(binding, 2, isRadioBox, drawable)
    }
}
