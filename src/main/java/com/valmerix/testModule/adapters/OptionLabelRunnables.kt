package com.valmerix.testModule.adapters

import android.view.View
import com.valmerix.databinding.ItemQuizBinding

/*
 * A reviewed page hides the letter label of the user's option while its status text shows; these
 * bring the label back 3 s later.
 */

/** Brings back the label of option B. */
class LabelRestoreRunnable(val binding: ItemQuizBinding, val kind: Int) : Runnable {
    override fun run() {
        binding.tvOptionBLabel.visibility = View.VISIBLE
    }
}

/** Brings back the label of option A (kind 1) or option C (kind 0). */
class ResetOptionRunnable(val binding: ItemQuizBinding, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            binding.tvOptionALabel.visibility = View.VISIBLE
        } else {
            binding.tvOptionCLabel.visibility = View.VISIBLE
        }
    }
}
