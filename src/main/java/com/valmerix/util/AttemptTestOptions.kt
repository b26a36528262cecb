package com.valmerix.util

import android.view.View
import com.valmerix.databinding.DialogAttemptTestBinding

/**
 * The option rows of the attempt-test sheet. A chosen row is marked selected, which its
 * background selector draws. Single-answer questions keep one row chosen; multiple-answer
 * questions toggle rows, and the check button shows while any row is chosen.
 */
object AttemptTestOptions {

    const val LETTERS = "abcde"

    @JvmStatic
    fun rows(binding: DialogAttemptTestBinding): List<View> = listOf(
        binding.llOptionALayout, binding.llOptionBLayout, binding.llOptionCLayout,
        binding.llOptionDLayout, binding.llOptionELayout
    )

    /** Chooses option index (0 for a to 4 for e) after a tap on its row. */
    @JvmStatic
    fun choose(binding: DialogAttemptTestBinding, index: Int, isRadioBox: Boolean, drawable: Int) {
        val rows = rows(binding)
        for ((i, row) in rows.withIndex()) {
            row.setBackgroundResource(drawable)
            if (isRadioBox) {
                row.isSelected = i == index
            } else if (i == index) {
                row.isSelected = !row.isSelected
            }
        }
        binding.tvCheck.visibility = if (rows.any { it.isSelected }) View.VISIBLE else View.GONE
    }

    /** The letters of the chosen rows, in order: "ac" for a and c. */
    @JvmStatic
    fun chosenLetters(binding: DialogAttemptTestBinding): String {
        val rows = rows(binding)
        val chosen = StringBuilder()
        for ((i, row) in rows.withIndex()) {
            if (row.isSelected) chosen.append(LETTERS[i])
        }
        return chosen.toString()
    }
}
