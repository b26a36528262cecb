/*
 * Opens a date picker on today's date and writes the picked day into the shared examDate holder
 * and into tvExamDate.
 */
package com.valmerix.fragment

import android.app.DatePickerDialog
import android.view.View
import com.valmerix.databinding.ExamDateDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Picks the exam date from today on; the chosen date goes into examDate (shared with the done
 * listener) and is shown in the sheet.
 */
class ExamDateRowClickListener(
    private val binding: ExamDateDialogBinding,
    private val ui: LearnFragmentNew,
    private val bsd: BottomSheetDialog,
    private val examDate: Ref.ObjectRef<Any>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val calendar = Calendar.getInstance()
        val picker = DatePickerDialog(
            ui.requireActivity(),
            { _, year, month, day ->
                calendar.set(year, month, day)
                // Locale.ENGLISH keeps the month abbreviation the same in every device language: a
                // two-digit day, a short month and a four-digit year.
                examDate.element = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.time)
                binding.tvExamDate.text = examDate.element as String
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        // minDate is now, so earlier days cannot be picked while today still can.
        picker.datePicker.minDate = System.currentTimeMillis()
        picker.show()
    }
}
