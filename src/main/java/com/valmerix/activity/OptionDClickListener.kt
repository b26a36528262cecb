package com.valmerix.activity

import android.view.View
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.Chapter
import com.valmerix.model.FlashCardSlidesRecord

/**
 * Option D of a multiple-choice question. On a flash card (FlashCardAdapter) the pick is handled
 * by FlashCardClickListener, which reports it as "d". In the attempt-test dialog a single-answer
 * question (radio) selects D alone, resetting the other rows to their default background; a
 * multiple-answer question toggles D.
 */
class OptionDClickListener : View.OnClickListener {
    private var adapter: FlashCardAdapter? = null
    private var type: Int? = null
    private var holder: FlashCardAdapter.QuestionViewHolder? = null
    private var record: FlashCardSlidesRecord? = null
    private var mode = 0

    private var isRadioBox = false
    private var quizItem: Chapter? = null
    private var dialogBinding: DialogAttemptTestBinding? = null
    private var defaultDrawable = 0

    constructor(
        adapter: FlashCardAdapter,
        type: Int?,
        holder: FlashCardAdapter.QuestionViewHolder,
        record: FlashCardSlidesRecord,
        mode: Int
    ) {
        this.adapter = adapter
        this.type = type
        this.holder = holder
        this.record = record
        this.mode = mode
    }

    constructor(isRadioBox: Boolean, quizItem: Chapter, binding: DialogAttemptTestBinding, defaultDrawable: Int) {
        this.isRadioBox = isRadioBox
        this.quizItem = quizItem
        this.dialogBinding = binding
        this.defaultDrawable = defaultDrawable
    }

    override fun onClick(view: View) {
        val flashAdapter = adapter
        if (flashAdapter != null) {
            FlashCardClickListener(flashAdapter, type, holder!!, record!!, mode).onClick(view)
            return
        }
        val binding = dialogBinding ?: return
        val rowD = binding.llOptionDLayout
        if (isRadioBox) {
            for (row in listOf(binding.llOptionALayout, binding.llOptionBLayout, binding.llOptionCLayout, binding.llOptionELayout)) {
                row.isSelected = false
                row.setBackgroundResource(defaultDrawable)
            }
            rowD.isSelected = true
        } else {
            rowD.isSelected = !rowD.isSelected
        }
    }
}
