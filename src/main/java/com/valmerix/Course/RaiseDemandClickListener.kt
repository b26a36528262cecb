/*
 * Submits the raise-demand form from a bottom sheet. Every tap is logged first. The form then
 * needs a demand type chosen in the radio group and a non-empty topic accepted by FormValidator.
 * When both are present, the checked button becomes a numeric type, and SearchResultActivity opens
 * with the trimmed topic as its query.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import com.valmerix.ViewIds
import com.valmerix.activity.SearchResultActivity
import com.valmerix.util.FormValidator
import com.google.android.material.bottomsheet.BottomSheetDialog

class RaiseDemandClickListener(
    val activity: CourseActivity,
    val bundle: Bundle,
    val radioGroup: RadioGroup,
    val editText: EditText,
    val bottomSheet: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.getViewModel().firebaseAnalytics.logEvent("Raise_Demand_Submit", bundle)
        // This toast does not return, so the field validation below still runs and can show its
        // own message on the same tap.
        if (radioGroup.checkedRadioButtonId == -1) {
            Toast.makeText(activity.getActivity(), "Please select a type", Toast.LENGTH_SHORT)
                .show()
        }
        if (FormValidator(activity.getActivity()).validateField(
                editText,
                "Please enter a related topic"
            ) && radioGroup.checkedRadioButtonId != -1
        ) {
            // Maps the checked button to a type: document gives 1, video 2 and test 3, and any
            // other checked id stays 0. Checking the video button, for example, first sets 0 and
            // is then overwritten to 2.
            var type =
                if (radioGroup.checkedRadioButtonId == ViewIds.rbDocument) 1 else 0
            if (radioGroup.checkedRadioButtonId == ViewIds.rbVideo) type = 2
            if (radioGroup.checkedRadioButtonId == ViewIds.rbTest) type = 3
            activity.getViewModel().firebaseAnalytics.logEvent(
                "CourseScr_improve_raise_demand_click",
                null
            )
            val intent = Intent(activity, SearchResultActivity::class.java)
            val b = Bundle()
            // The predicate trims every character at or below a space from both ends, so "
            // algebra " becomes "algebra".
            b.putString("query", editText.text.toString().trim { it <= ' ' })
            b.putInt("caseAskQ", 3)
            b.putInt("DemandType", type)
            b.putString("courseId", activity.getViewModel().courseId)
            b.putBoolean("isFromQuestion", true)
            intent.putExtras(b)
            // The sheet is dismissed only while the activity is not finishing, but the search
            // screen opens in either case.
            if (!activity.getActivity().isFinishing) {
                bottomSheet.dismiss()
            }
            activity.startActivity(intent)
        }
    }
}
