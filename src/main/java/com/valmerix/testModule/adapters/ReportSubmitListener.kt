package com.valmerix.testModule.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.databinding.ReportQuizQuestionDialogBinding
import com.valmerix.util.CommonUtil

/**
 * "Report" in the report sheet: sends the ticked reasons and the user's words about the
 * question (as feedback), thanks the user and closes the sheet. The report link of the page
 * (view) is disabled once the question has been reported.
 */
class ReportSubmitListener(
    val dialogBinding: ReportQuizQuestionDialogBinding,
    val adapter: QuestionPagerAdapter,
    val dialog: BottomSheetDialog,
    val position: Int,
    val view: View?
) : View.OnClickListener {

    override fun onClick(v: View) {
        val reasons = ArrayList<String>()
        for (box in listOf(dialogBinding.wrongQuestionCheckBox, dialogBinding.noSolutionCheckBox,
                dialogBinding.wrongAnswerCheckBox, dialogBinding.otherIssuesCheckBox)) {
            if (box is CheckBox && box.visibility == View.VISIBLE && box.isChecked) {
                reasons.add(box.text.toString())
            }
        }
        val text = dialogBinding.userInputEditText.text.toString().trim()
        if (reasons.isEmpty() && text.isEmpty()) {
            Toast.makeText(adapter.activity, "Please tell us what is wrong", Toast.LENGTH_SHORT).show()
            return
        }
        val question = adapter.questions?.getOrNull(position)
        val message = "Test question report: test " + adapter.testId + ", question " + question?.questionId +
                ": " + reasons.joinToString(", ") + (if (text.isEmpty()) "" else " - $text")
        CommonUtil.sendFeedback(adapter.activity, adapter.userCache.getUserId(), message, 0)
        Toast.makeText(adapter.activity, "Thanks, we will look into it", Toast.LENGTH_SHORT).show()
        view?.isEnabled = false
        dialog.dismiss()
    }
}
