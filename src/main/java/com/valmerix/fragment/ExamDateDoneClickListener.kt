package com.valmerix.fragment

import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.databinding.ExamDateDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * Saves the picked exam date, shows it on the learn tab and closes the sheet. Without a picked
 * date the sheet stays open.
 */
class ExamDateDoneClickListener(
    private val binding: ExamDateDialogBinding,
    private val ui: LearnFragmentNew,
    private val bsd: BottomSheetDialog,
    private val examDate: Ref.ObjectRef<Any>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val date = examDate.element as String
        if (date.isEmpty()) {
            Toast.makeText(ui.activity, R.string.learn_pick_exam_date, Toast.LENGTH_SHORT).show()
            return
        }
        ui.homeViewModel.defaultPreferences!!.edit().putString("exam_date", date).apply()
        ui.homeViewModel.firebaseAnalytics.logEvent("Learn_examDate_set", null)
        ui.showHeader()
        bsd.dismiss()
    }
}
